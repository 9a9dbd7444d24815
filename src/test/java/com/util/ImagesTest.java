/*
 * Checks the JPEG, GIF and format-conversion helpers of Utils on small pictures that each test
 * draws into a temporary folder. draw paints four coloured quadrants, and size and colour read
 * results back through ImageIO. Asserts check dimensions, and after scaling to sizes that divide
 * the source, that each quadrant kept its colour.
 */
package com.util;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The image jobs L17 and L18 of ../shared/jobs.md, on pictures the tests draw.
 */
public class ImagesTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** Draws a w x h picture as format: red and blue in the top half, green and white below. */
	File draw(String name,String format,int w,int h) throws Exception
	{
		// TYPE_INT_RGB has no alpha channel, so the ImageIO JPEG writer accepts it.
		BufferedImage bi = new BufferedImage(w,h,BufferedImage.TYPE_INT_RGB);
		Graphics2D g = bi.createGraphics();
		g.setColor(Color.RED);
		g.fillRect(0,0,w / 2,h);
		g.setColor(Color.BLUE);
		// The right half is w - w / 2 wide, so odd sizes leave no unpainted column or row.
		g.fillRect(w / 2,0,w - w / 2,h);
		g.setColor(Color.GREEN);
		g.fillRect(0,h / 2,w / 2,h - h / 2);
		g.setColor(Color.WHITE);
		g.fillRect(w / 2,h / 2,w - w / 2,h - h / 2);
		File f = new File(tmp.getRoot(),name);
		ImageIO.write(bi,format,f);
		return f;
	}

	static String size(File f) throws Exception
	{
		BufferedImage bi = ImageIO.read(f);
		return bi.getWidth() + "x" + bi.getHeight();
	}

	/** The colour at x,y of f, as the channels above 128: r, g, b, or rgb for white. */
	static String colour(File f,int x,int y) throws Exception
	{
		// Testing each channel above 128 absorbs the colour shifts caused by JPEG compression.
		Color c = new Color(ImageIO.read(f).getRGB(x,y));
		return (c.getRed() > 128 ? "r" : "") + (c.getGreen() > 128 ? "g" : "") + (c.getBlue() > 128 ? "b" : "");
	}

	@Test
	public void jpegImages() throws Exception
	{
		File src = draw("src.jpg","jpeg",40,30);
		File dest = new File(tmp.getRoot(),"dest.jpg");
		// Width and height are both set exactly, and 60x45 keeps the 4:3 ratio of the 40x30
		// source.
		assertTrue(Utils.resizeJPEG(src,dest,60,45));
		assertEquals("60x45",size(dest));
		// A 20x10 cut at the origin lies wholly inside the red top-left quadrant, so its middle
		// pixel is red.
		assertTrue(Utils.subJPEG(src,dest,0,0,20,10));
		assertEquals("20x10",size(dest));
		BufferedImage red = ImageIO.read(dest);
		assertTrue(new Color(red.getRGB(10,5)).getRed() > 200);
		// Only the width changes and the height stays 30; likewise resizeJPEGHeight keeps the
		// width at 40.
		assertTrue(Utils.resizeJPEGWidth(src,dest,70));
		assertEquals("70x30",size(dest));
		assertTrue(Utils.resizeJPEGHeight(src,dest,50));
		assertEquals("40x50",size(dest));
		assertTrue(Utils.resizeJPEG_tmp(src.getPath(),dest.getPath(),30,20));
		assertEquals("30x20",size(dest));
		// Sizes that divide the source: each side keeps its own colour
		assertTrue(Utils.resizeJPEGWidth(src,dest,20));
		// At width 20 the colour boundary sits at x 10, so x 3 is red and x 16 is blue.
		assertEquals("r b",colour(dest,3,3) + " " + colour(dest,16,3));
		assertTrue(Utils.resizeJPEGHeight(src,dest,15));
		assertEquals("r g",colour(dest,3,3) + " " + colour(dest,3,12));
		assertTrue(Utils.resizeJPEG_tmp(src.getPath(),dest.getPath(),40,15));
		// 40x15 halves the height, putting the row boundary at y 7 or 8, so y 3 and y 12 fall in
		// opposite halves.
		assertEquals("r b g rgb",colour(dest,3,3) + " " + colour(dest,36,3) + " " + colour(dest,3,12) + " " + colour(dest,36,12));
		assertEquals(40,Utils.getJPEGImageWidth(src.getPath()));
		assertEquals(30,Utils.getJPEGImageHeight(src.getPath()));
	}

	@Test
	public void jpegErrors() throws Exception
	{
		File src = draw("src.jpg","jpeg",40,30);
		String missing = tmp.getRoot() + "/none.jpg";
		String dest = tmp.getRoot() + "/dest.jpg";
		// A 20-wide region starting at x 30 runs past the width of 40, so the call fails and no
		// file is written.
		assertFalse(Utils.subJPEG(src.getPath(),dest,30,0,20,10));
		assertFalse(new File(dest).exists());
		assertFalse(Utils.subJPEG(missing,dest,0,0,1,1));
		assertFalse(Utils.resizeJPEG(missing,dest,1,1));
		assertFalse(Utils.resizeJPEGWidth(missing,dest,1));
		assertFalse(Utils.resizeJPEGHeight(missing,dest,1));
		// A missing file reports its width as -1.
		assertEquals(-1,Utils.getJPEGImageWidth(missing));
		assertTrue(Utils.resizeJPEGWidth(src.getPath(),dest,20));
		assertEquals("20x30",size(new File(dest)));
		assertTrue(Utils.resizeJPEGHeight(src.getPath(),dest,30));
		assertEquals("40x30",size(new File(dest)));
	}

	@Test
	public void convertImages() throws Exception
	{
		File png = draw("src.png","png",40,30);
		File jpg = new File(tmp.getRoot(),"out.jpg");
		assertTrue(Utils.saveAsJPEG(png,jpg));
		assertEquals("40x30",size(jpg));
		assertFalse(Utils.saveAsJPEG(tmp.getRoot() + "/none.png",jpg.getPath()));
		File gif = new File(tmp.getRoot(),"out.gif");
		// Converting the JPEG output again proves that the written file is readable.
		assertTrue(Utils.saveAsGIF(jpg,gif));
		assertEquals("40x30",size(gif));
		assertEquals("gif",ImageIO.getImageReaders(ImageIO.createImageInputStream(gif)).next().getFormatName().toLowerCase());
	}
}
