/*
 * Stand-in for the JCE provider "INFOSEC" that DESEncode and DESDecode ask for: its Cipher.DES
 * hands on to the JDK's own DES cipher. Installed through stubs/java.security (see README).
 */
package infosec;

import java.security.AlgorithmParameters;
import java.security.Key;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import javax.crypto.Cipher;
import javax.crypto.CipherSpi;

/**
 * Cipher.DES here forwards each call to a SunJCE DES cipher built at init from the stored mode and
 * padding. engineSetMode and engineSetPadding accept any name, whereas the CipherSpi contract has
 * them throw, so an unsupported one fails only at init, as InvalidKeyException.
 */
public class InfosecProvider extends Provider
{
	public InfosecProvider()
	{
		super("INFOSEC","1.0","stand-in handing DES on to the JDK");
		put("Cipher.DES",DES.class.getName());
	}

	public static class DES extends CipherSpi
	{
		private String mode = "ECB";
		private String padding = "PKCS5Padding";
		private Cipher cipher;

		private Cipher cipher() throws java.security.InvalidKeyException
		{
			try
			{
				return Cipher.getInstance("DES/" + mode + "/" + padding,"SunJCE");
			}
			catch(java.security.GeneralSecurityException e)
			{
				throw new java.security.InvalidKeyException(e);
			}
		}

		protected void engineSetMode(String mode)
		{
			this.mode = mode;
		}

		protected void engineSetPadding(String padding)
		{
			this.padding = padding;
		}

		protected int engineGetBlockSize()
		{
			return 8;
		}

		protected int engineGetOutputSize(int inputLen)
		{
			return cipher.getOutputSize(inputLen);
		}

		protected byte[] engineGetIV()
		{
			return cipher == null ? null : cipher.getIV();
		}

		protected AlgorithmParameters engineGetParameters()
		{
			return cipher == null ? null : cipher.getParameters();
		}

		protected void engineInit(int opmode,Key key,SecureRandom random) throws java.security.InvalidKeyException
		{
			cipher = cipher();
			cipher.init(opmode,key,random);
		}

		protected void engineInit(int opmode,Key key,AlgorithmParameterSpec params,SecureRandom random) throws java.security.InvalidKeyException,java.security.InvalidAlgorithmParameterException
		{
			cipher = cipher();
			cipher.init(opmode,key,params,random);
		}

		protected void engineInit(int opmode,Key key,AlgorithmParameters params,SecureRandom random) throws java.security.InvalidKeyException,java.security.InvalidAlgorithmParameterException
		{
			cipher = cipher();
			cipher.init(opmode,key,params,random);
		}

		protected byte[] engineUpdate(byte[] input,int offset,int len)
		{
			return cipher.update(input,offset,len);
		}

		protected int engineUpdate(byte[] input,int offset,int len,byte[] output,int outputOffset) throws javax.crypto.ShortBufferException
		{
			return cipher.update(input,offset,len,output,outputOffset);
		}

		protected byte[] engineDoFinal(byte[] input,int offset,int len) throws javax.crypto.IllegalBlockSizeException,javax.crypto.BadPaddingException
		{
			return cipher.doFinal(input,offset,len);
		}

		protected int engineDoFinal(byte[] input,int offset,int len,byte[] output,int outputOffset) throws javax.crypto.ShortBufferException,javax.crypto.IllegalBlockSizeException,javax.crypto.BadPaddingException
		{
			return cipher.doFinal(input,offset,len,output,outputOffset);
		}
	}
}
