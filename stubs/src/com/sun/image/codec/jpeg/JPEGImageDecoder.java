/*
 * Stand-in for the JPEG decoder interface that JDK 17 no longer has (see JPEGCodec).
 */
package com.sun.image.codec.jpeg;

import java.awt.image.BufferedImage;

public interface JPEGImageDecoder
{
	public BufferedImage decodeAsBufferedImage() throws java.io.IOException;
}
