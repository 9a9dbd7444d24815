/*
 * Stand-in for the JPEG encoder interface that JDK 17 no longer has (see JPEGCodec).
 */
package com.sun.image.codec.jpeg;

import java.awt.image.BufferedImage;

public interface JPEGImageEncoder
{
	public void encode(BufferedImage bi) throws java.io.IOException;
}
