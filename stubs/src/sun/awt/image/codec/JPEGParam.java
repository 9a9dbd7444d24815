/*
 * Stand-in for the JPEG encoding parameters that JDK 17 no longer has: the quality that
 * JPEGImageEncoderImpl uses. The width and height are taken from the image itself, so their
 * setters keep nothing.
 */
package sun.awt.image.codec;

public class JPEGParam
{
	float quality = 0.75f;

	public JPEGParam(int colorId)
	{
	}

	public void setQuality(float quality,boolean forceBaseline)
	{
		this.quality = quality;
	}

	public void setWidth(int width)
	{
	}

	public void setHeight(int height)
	{
	}
}
