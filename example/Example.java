import com.util.Utils;

/**
 * A short use of the library: base64 there and back, DES there and back, the first letter of a
 * Chinese word (written as escapes: the launcher reads this file as GBK).
 */
public class Example
{
	public static void main(String[] args)
	{
		String base64 = Utils.base64Encode("hello world");
		System.out.println(base64);
		System.out.println(new String(Utils.base64Decode(base64)));
		byte[] des = Utils.DESEncode("12345678","hello des".getBytes());
		System.out.println(des.length + " bytes: " + Utils.byteArrToHexStr(des));
		System.out.println(new String(Utils.DESDecode("12345678",des)));
		System.out.println(Utils.getFirstLetter("\u4e2d\u56fd"));
	}
}
