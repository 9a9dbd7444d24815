/*
 * Stand-in for the Jimi image library, which no registry serves: getImage reads what
 * javax.imageio reads, putImage writes the format that the destination's extension names.
 */
package com.sun.jimi.core;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import javax.imageio.ImageIO;

public class Jimi
{
	public static Image getImage(String src) throws IOException
	{
		BufferedImage bi = ImageIO.read(new File(src));
		if(bi == null)
		{
			throw new IOException("can not read " + src);
		}
		return bi;
	}

	public static void putImage(Image image,String dest) throws IOException
	{
		String format = dest.substring(dest.lastIndexOf(".") + 1).toLowerCase();
		BufferedImage bi = (BufferedImage)image;
		if(bi.getColorModel().hasAlpha() && (format.equals("jpg") || format.equals("jpeg")))
		{
			// JPEG holds no alpha: draw onto an RGB image first.
			BufferedImage rgb = new BufferedImage(bi.getWidth(),bi.getHeight(),BufferedImage.TYPE_INT_RGB);
			Graphics2D g = rgb.createGraphics();
			g.drawImage(bi,0,0,java.awt.Color.WHITE,null);
			g.dispose();
			bi = rgb;
		}
		if(!ImageIO.write(bi,format,new File(dest)))
		{
			throw new IOException("no writer for " + format);
		}
	}
}
