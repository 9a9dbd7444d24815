/*
 * Stand-in for the JPEG encoding parameters that JDK 17 no longer has: the quality, width and
 * height that JPEGImageEncoderImpl uses.
 */
package sun.awt.image.codec;

public class JPEGParam
{
	float quality = 0.75f;
	int width;
	int height;

	public JPEGParam(int colorId)
	{
	}

	public void setQuality(float quality,boolean forceBaseline)
	{
		this.quality = quality;
	}

	public void setWidth(int width)
	{
		this.width = width;
	}

	public void setHeight(int height)
	{
		this.height = height;
	}
}
