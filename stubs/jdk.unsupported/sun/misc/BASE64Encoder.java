/*
 * Stand-in for sun.misc.BASE64Encoder, which JDK 17 no longer has: encode over java.util.Base64.
 * Compiled into the module jdk.unsupported with --patch-module (see README).
 */
package sun.misc;

public class BASE64Encoder
{
	public String encode(byte[] bs)
	{
		return java.util.Base64.getEncoder().encodeToString(bs);
	}
}
