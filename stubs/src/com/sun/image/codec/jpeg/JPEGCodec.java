/*
 * Stand-in for the JPEG codec that JDK 17 no longer has: only the two factories the project
 * calls, working through javax.imageio.
 */
package com.sun.image.codec.jpeg;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.io.OutputStream;
import javax.imageio.ImageIO;

public class JPEGCodec
{
	public static JPEGImageDecoder createJPEGDecoder(final InputStream in)
	{
		return new JPEGImageDecoder()
		{
			public BufferedImage decodeAsBufferedImage() throws java.io.IOException
			{
				BufferedImage bi = ImageIO.read(in);
				if(bi == null)
				{
					throw new java.io.IOException("not a JPEG image");
				}
				return bi;
			}
		};
	}

	public static JPEGImageEncoder createJPEGEncoder(OutputStream out)
	{
		return new sun.awt.image.codec.JPEGImageEncoderImpl(out,null);
	}
}
