/*
 * Stand-in for sun.misc.BASE64Decoder, which JDK 17 no longer has: decodeBuffer over
 * java.util.Base64. Compiled into the module jdk.unsupported with --patch-module (see README).
 */
package sun.misc;

public class BASE64Decoder
{
	public byte[] decodeBuffer(String str) throws java.io.IOException
	{
		return java.util.Base64.getMimeDecoder().decode(str);
	}
}
