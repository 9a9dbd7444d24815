/*
 * Stand-in for the JPEG encoder that JDK 17 no longer has: writes the image through
 * javax.imageio, at the param's quality when a param is given.
 */
package sun.awt.image.codec;

import com.sun.image.codec.jpeg.JPEGImageEncoder;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

public class JPEGImageEncoderImpl implements JPEGImageEncoder
{
	private OutputStream out;
	private JPEGParam param;

	public JPEGImageEncoderImpl(OutputStream out,JPEGParam param)
	{
		this.out = out;
		this.param = param;
	}

	public void encode(BufferedImage bi) throws IOException
	{
		ImageWriter writer = (ImageWriter)ImageIO.getImageWritersByFormatName("jpeg").next();
		ImageWriteParam iwp = writer.getDefaultWriteParam();
		if(param != null)
		{
			iwp.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
			iwp.setCompressionQuality(Math.max(0f,Math.min(1f,param.quality)));
		}
		ImageOutputStream ios = ImageIO.createImageOutputStream(out);
		writer.setOutput(ios);
		writer.write(null,new IIOImage(bi,null,null),iwp);
		ios.close();
		writer.dispose();
	}
}
