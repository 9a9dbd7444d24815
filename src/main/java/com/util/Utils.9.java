package com.util;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;
import java.net.URLConnection;
import java.security.Key;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;
import java.util.PropertyResourceBundle;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.servlet.jsp.JspWriter;

public final class Utils {
	public static boolean[] insertArray(boolean[] src, int point, boolean value) {
        if (point > src.length)  return src;

        boolean[] dest = new boolean[src.length + 1];

        if (point == 0) {
            // 前插
            System.arraycopy(src, 0, dest, 1, src.length);
            dest[point] = value;
        } else if (point == src.length) {
            // 后插
            System.arraycopy(src, 0, dest, 0, src.length);
            dest[point] = value;
        } else {
            // 在中间插入
            System.arraycopy(src, 0, dest, 0, point);
            System.arraycopy(src, point, dest, point + 1, src.length - point);
            dest[point] = value;
        }

        return dest;
	}

	public static float[] insertArray(float[] src, int point, float value) {
        if (point > src.length)  return src;

        float[] dest = new float[src.length + 1];

        if (point == 0) {
            // 前插
            System.arraycopy(src, 0, dest, 1, src.length);
            dest[point] = value;
        } else if (point == src.length) {
            // 后插
            System.arraycopy(src, 0, dest, 0, src.length);
            dest[point] = value;
        } else {
            // 在中间插入
            System.arraycopy(src, 0, dest, 0, point);
            System.arraycopy(src, point, dest, point + 1, src.length - point);
            dest[point] = value;
        }

		return dest;
	}

	public static short[] insertArray(short[] src, int point, short value) {
        if (point > src.length)  return src;

		short[] dest = new short[src.length + 1];

		if (point == 0) {
			// 前插
			System.arraycopy(src, 0, dest, 1, src.length);
			dest[point] = value;
		} else if (point == src.length) {
			// 后插
			System.arraycopy(src, 0, dest, 0, src.length);
			dest[point] = value;
		} else {
			// 在中间插入
			System.arraycopy(src, 0, dest, 0, point);
			System.arraycopy(src, point, dest, point + 1, src.length - point);
			dest[point] = value;
		}

		return dest;
	}

	public static Object[] insertArray(Object[] src, int point, Object value) {
        if (point > src.length)  return src;

        Object[] dest = new Object[src.length + 1];

        if (point == 0) {
            // 前插
            System.arraycopy(src, 0, dest, 1, src.length);
            dest[point] = value;
        } else if (point == src.length) {
            // 后插
            System.arraycopy(src, 0, dest, 0, src.length);
            dest[point] = value;
        } else {
            // 在中间插入
            System.arraycopy(src, 0, dest, 0, point);
            System.arraycopy(src, point, dest, point + 1, src.length - point);
            dest[point] = value;
        }

        return dest;
	}

	public static String[] insertArray(String[] src, int point, String value) {
        if (point > src.length)  return src;

        String[] dest = new String[src.length + 1];

        if (point == 0) {
            // 前插
            System.arraycopy(src, 0, dest, 1, src.length);
            dest[point] = value;
        } else if (point == src.length) {
            // 后插
            System.arraycopy(src, 0, dest, 0, src.length);
            dest[point] = value;
        } else {
            // 在中间插入
            System.arraycopy(src, 0, dest, 0, point);
            System.arraycopy(src, point, dest, point + 1, src.length - point);
            dest[point] = value;
        }

        return dest;
	}

	public static boolean[] delArray(boolean[] src, int index) {
    	int length = src.length;

    	if (index < 0 || index >= length) return src;

    	boolean[] dest = new boolean[length - 1];
    	
    	// 删除首元素
    	if (index == 0) {
    		System.arraycopy(src, 1, dest, 0, length - 1);
    	}

    	// 删除尾元素
    	if (index == (length - 1)) {
			System.arraycopy(src, 0, dest, 0, length - 1);
    	} else {
			System.arraycopy(src, 0, dest, 0, index);
			System.arraycopy(src, index + 1, dest, index, length - 1 - index);
    	}

    	return dest;
	}

	public static char[] delArray(char[] src, int index) {
    	int length = src.length;

    	if (index < 0 || index >= length) return src;

    	char[] dest = new char[length - 1];

    	// 删除首元素
    	if (index == 0) {
    		System.arraycopy(src, 1, dest, 0, length - 1);
    	}

    	// 删除尾元素
    	if (index == (length - 1)) {
			System.arraycopy(src, 0, dest, 0, length - 1);
    	} else {
			System.arraycopy(src, 0, dest, 0, index);
			System.arraycopy(src, index + 1, dest, index, length - 1 - index);
    	}

    	return dest;
	}

	public static byte[] delArray(byte[] src, int index) {
    	int length = src.length;

    	if (index < 0 || index >= length) return src;

    	byte[] dest = new byte[length - 1];

    	// 删除首元素
    	if (index == 0) {
    		System.arraycopy(src, 1, dest, 0, length - 1);
    	}

    	// 删除尾元素
    	if (index == (length - 1)) {
			System.arraycopy(src, 0, dest, 0, length - 1);
    	} else {
			System.arraycopy(src, 0, dest, 0, index);
			System.arraycopy(src, index + 1, dest, index, length - 1 - index);
    	}

    	return dest;
	}

	public static short[] delArray(short[] src, int index) {
    	int length = src.length;

    	if (index < 0 || index >= length) return src;

    	short[] dest = new short[length - 1];
    	
    	// 删除首元素
    	if (index == 0) {
    		System.arraycopy(src, 1, dest, 0, length - 1);
    	}

    	// 删除尾元素
    	if (index == (length - 1)) {
			System.arraycopy(src, 0, dest, 0, length - 1);
    	} else {
			System.arraycopy(src, 0, dest, 0, index);
			System.arraycopy(src, index + 1, dest, index, length - 1 - index);
    	}

    	return dest;
	}

	public static int[] delArray(int[] src, int index) {
    	int length = src.length;

    	if (index < 0 || index >= length) return src;

    	int[] dest = new int[length - 1];

    	// 删除首元素
    	if (index == 0) {
    		System.arraycopy(src, 1, dest, 0, length - 1);
    	}

    	// 删除尾元素
    	if (index == (length - 1)) {
			System.arraycopy(src, 0, dest, 0, length - 1);
    	} else {
			System.arraycopy(src, 0, dest, 0, index);
			System.arraycopy(src, index + 1, dest, index, length - 1 - index);
    	}

    	return dest;
	}

	public static long[] delArray(long[] src, int index) {
    	int length = src.length;

    	if (index < 0 || index >= length) return src;

    	long[] dest = new long[length - 1];
    	
    	// 删除首元素
    	if (index == 0) {
    		System.arraycopy(src, 1, dest, 0, length - 1);
    	}

    	// 删除尾元素
    	if (index == (length - 1)) {
			System.arraycopy(src, 0, dest, 0, length - 1);
    	} else {
			System.arraycopy(src, 0, dest, 0, index);
			System.arraycopy(src, index + 1, dest, index, length - 1 - index);
    	}

    	return dest;
	}

	public static float[] delArray(float[] src, int index) {
    	int length = src.length;

    	if (index < 0 || index >= length) return src;

    	float[] dest = new float[length - 1];

    	// 删除首元素
    	if (index == 0) {
    		System.arraycopy(src, 1, dest, 0, length - 1);
    	}

    	// 删除尾元素
    	if (index == (length - 1)) {
			System.arraycopy(src, 0, dest, 0, length - 1);
    	} else {
			System.arraycopy(src, 0, dest, 0, index);
			System.arraycopy(src, index + 1, dest, index, length - 1 - index);
    	}

    	return dest;
	}

	public static double[] delArray(double[] src, int index) {
    	int length = src.length;

    	if (index < 0 || index >= length) return src;

    	double[] dest = new double[length - 1];
    	
    	// 删除首元素
    	if (index == 0) {
    		System.arraycopy(src, 1, dest, 0, length - 1);
    	}

    	// 删除尾元素
    	if (index == (length - 1)) {
			System.arraycopy(src, 0, dest, 0, length - 1);
    	} else {
			System.arraycopy(src, 0, dest, 0, index);
			System.arraycopy(src, index + 1, dest, index, length - 1 - index);
    	}

    	return dest;
	}

	public static Object[] delArray(Object[] src, int index) {
    	int length = src.length;

    	if (index < 0 || index >= length) return src;

    	Object[] dest = new Object[length - 1];
    	
    	// 删除首元素
    	if (index == 0) {
    		System.arraycopy(src, 1, dest, 0, length - 1);
    	}

    	// 删除尾元素
    	if (index == (length - 1)) {
			System.arraycopy(src, 0, dest, 0, length - 1);
    	} else {
			System.arraycopy(src, 0, dest, 0, index);
			System.arraycopy(src, index + 1, dest, index, length - 1 - index);
    	}

    	return dest;
	}

	public static String[] delArray(String[] src, int index) {
    	int length = src.length;

    	if (index < 0 || index >= length) return src;

    	String[] dest = new String[length - 1];
    	
    	// 删除首元素
    	if (index == 0) {
    		System.arraycopy(src, 1, dest, 0, length - 1);
    	}

    	// 删除尾元素
    	if (index == (length - 1)) {
			System.arraycopy(src, 0, dest, 0, length - 1);
    	} else {
			System.arraycopy(src, 0, dest, 0, index);
			System.arraycopy(src, index + 1, dest, index, length - 1 - index);
    	}

    	return dest;
	}

	public static String byteArrToHexStr(byte[] bs) {
    	StringBuffer buf = new StringBuffer();

    	if (Utils.checkNull(bs)) return null;

    	int length =  bs.length;

    	for(int i = 0 ; i < length ; i++) {
     		String hex = Integer.toHexString(bs[i] & 0xff);

     		if (hex.length()<2) hex = new StringBuffer("0").append(hex).toString(); 
     		buf.append(hex);
    	}

    	return buf.toString();
	}

	public static byte[] hexStrToByteArr(String hex) {
		if (Utils.checkNull(hex) || hex.length() % 2 != 0) return new byte[0];

		byte[] bs = new byte[hex.length() / 2];

		int length = hex.length()/2;

		for (int i = 0; i < length; i++) {
			String sub_hex = hex.substring(i * 2, i * 2 + 2);
			bs[i] = (byte) Integer.parseInt(sub_hex, 16);
		}

		return bs;
	}

	/**
		此des加密算法只支持8位的加密key
	*/
	public static byte[] DESEncode(String key,byte[] source) {
  	 	try {
			if(Utils.checkNull(key) || Utils.checkNull(source)) return new byte[0];

			Key k = new SecretKeySpec(getDESKey(key,8),"DES");/*调用生成密钥算法生成密钥*/

			/*生成Cipher对象,指定其支持的DES算法*/
			Cipher cipher=Cipher.getInstance("DES","INFOSEC");
			/*根据密钥，对Cipher对象进行初始化，ENCRYPT_MODE表示加密模式*/
			cipher.init(Cipher.ENCRYPT_MODE,k);
			byte[] cipherByte=cipher.doFinal(source);

			return cipherByte;
		} catch(Exception e) {
			e.printStackTrace(System.out);
		}

		return null;
	}

  	public static byte[] DESDecode(String key,byte[] source){
  	 	try {
			if(Utils.checkNull(key) || Utils.checkNull(source)) return new byte[0];

			Key k = new SecretKeySpec(getDESKey(key,8),"DES");/*调用生成密钥算法生成密钥*/

			/*生成Cipher对象,指定其支持的DES算法*/
			Cipher cipher=Cipher.getInstance("DES","INFOSEC");
			/*根据密钥，对Cipher对象进行初始化，DECRYPT_MODE表示解密模式*/
			cipher.init(Cipher.DECRYPT_MODE,k);
			byte[] cipherByte=cipher.doFinal(source);

			return cipherByte;
		} catch(Exception e) {
			e.printStackTrace(System.out);
		}

		return null;
	}

	private static byte[] getDESKey(String key,int length){
		byte[] dest_key=new byte[length];
		byte[] o_key=key.getBytes();
		int o_length=o_key.length;

		for(int i=0;i<length && i<o_length;i++){
			dest_key[i]=o_key[i];
		}

		return dest_key;
	}

	public static void printHashtalbe(Hashtable h){
		if(h==null || h.size()==0){
			System.out.println("Hashtable" + ":null");
			return ;
		}

		System.out.println(h.toString());

		Enumeration e=h.keys();

		while(e.hasMoreElements()){
			String key=(String)e.nextElement();
			System.out.println(key+":"+h.get(key).toString());
		}

	}

	public static String toUpperCase(String str,int index){
		StringBuffer buf=new StringBuffer(str);
		char c=Character.toUpperCase(str.charAt(index));
		buf.setCharAt(index,c);
		return buf.toString();
	}

	public static Hashtable getURLHeaders(String url){
		try{
			URL u=new URL(url);

			URLConnection conn=u.openConnection();

			Map m=conn.getHeaderFields();

			Set key=m.keySet();

			Object[] keys=key.toArray();

			Hashtable headers=new Hashtable();

			int length=keys.length;

			for(int i=0;i<length;i++){
				/**
				属性值会以[]括起来，需要去除
				**/
				String value=m.get(keys[i]).toString();
				value=value.substring(1,value.length()-1);
				headers.put(Utils.killAllNull(keys[i],"null").toString(),value);
			}

			return headers;
		}catch(Exception e){
			e.printStackTrace(System.out);
		}

		return null;
	}

	public static Hashtable getURLHeaders(URL url){
		try{
			URLConnection conn=url.openConnection();

			Map m=conn.getHeaderFields();

			Set key=m.keySet();

			Object[] keys=key.toArray();

			Hashtable headers=new Hashtable();

			int length=keys.length;

			for(int i=0;i<length;i++){
				/**
				属性值会以[]括起来，需要去除
				**/
				String value=m.get(keys[i]).toString();
				value=value.substring(1,value.length()-1);
				headers.put(Utils.killAllNull(keys[i],"null").toString(),value);
			}

			return headers;
		}catch(Exception e){
			e.printStackTrace(System.out);
		}

		return null;
	}

	public static Hashtable getURLHeaders(URLConnection conn){
		try{
			Map m=conn.getHeaderFields();

			Set key=m.keySet();

			Object[] keys=key.toArray();

			Hashtable headers=new Hashtable();

			int length=keys.length;

			for(int i=0;i<length;i++){
				/**
				属性值会以[]括起来，需要去除
				**/
				String value=m.get(keys[i]).toString();
				value=value.substring(1,value.length()-1);
				headers.put(Utils.killAllNull(keys[i],"null").toString(),value);
			}

			return headers;
		}catch(Exception e){
			e.printStackTrace(System.out);
		}

		return null;
	}

	public static String getFileExt(String file_path){
		if(Utils.checkNull(file_path)) return "";

		int index=file_path.indexOf(".");

		if(index<0 || index==(file_path.length()-1)) return "";

		return file_path.substring(index+1);
	}

	public static String characterEncode(String str,String char_set_from,String char_set_to){
		return new String(characterEncodeBuf(str,char_set_from,char_set_to));
	}

	public static byte[] characterEncodeBuf(String str,String char_set_from,String char_set_to){
		try{
			byte[] buf1=str.getBytes();

			ByteArrayOutputStream b_out=new ByteArrayOutputStream(buf1.length);

			b_out.write(buf1);

			PipedOutputStream pout=new PipedOutputStream();

			PipedInputStream pin=new PipedInputStream(pout);

			b_out.writeTo(pout);

			pout.close();

			b_out.close();

			PipedOutputStream pout2 =new PipedOutputStream();

			PipedInputStream pin2 =new PipedInputStream(pout2);

			Reader r=new BufferedReader(new InputStreamReader(pin,char_set_from));

			Writer w=new BufferedWriter(new OutputStreamWriter(pout2,char_set_to));

			char[] buffer=new char[5*1024];

			int len=0;

			while((len=r.read(buffer))!=-1){
				w.write(buffer,0,len);
			}

			r.close();

			pin.close();

			w.flush();

			w.close();

			pout2.close();

			int len2=pin2.available();

			byte[] buf2=new byte[len2];

			pin2.read(buf2);

			pin2.close();

			return buf2;
		}catch(Exception e){
			e.printStackTrace(System.out);
		}

		return null;
	}

	public static String getAreaID(String area_name){
		try{
			PropertyResourceBundle prb =new PropertyResourceBundle (new FileInputStream("/chroot/conf/area.conf"));
			return prb.getString(new StringBuffer("areaid.").append(area_name).toString());
		}catch(Exception e){
			e.printStackTrace(System.out);
		}

		return null;
	}

	public static String getAreaName(String area_id){
		try{
			PropertyResourceBundle prb =new PropertyResourceBundle (new FileInputStream("/chroot/conf/area.conf"));
			return prb.getString(new StringBuffer("areaname.").append(area_id).toString());
		}catch(Exception e){
			e.printStackTrace(System.out);
		}

		return null;
	}

	public static void quickPrint(PrintWriter out,String line){
		try{
			out.print(line);
			out.flush();
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public static void quickPrint(JspWriter out,String line){
		try{
			out.print(line);
			out.flush();
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public static void quickPrint(OutputStream out,String line){
		try{
			out.write(line.getBytes());
			out.flush();
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public static void quickPrint(OutputStream out,byte[] bs){
		try{
			out.write(bs);
			out.flush();
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public static int factorial(int n) {
		//递归算法，注意停止条件
		if(n == 0 || n == 1) return  1;

		return n * factorial(n - 1);
	}

	public static int permutation(int n,int r){
		return factorial(n)/factorial(n-r);
	}

	public static int combination(int n,int r){
		return factorial(n)/(factorial(r)*factorial(n-r));
	}

	public static Object[][]  combination(Object[] collection,int r){
		Object[][] c = null;

		if(collection == null || collection.length==0 || r<=0)  return new Object[0][0];

		if(collection.length > r){
			if(r==1){
				//根据n和r构造一个数组(n行,r列)
				c = new Object[collection.length][1];

				//遍历collection数组，然后进行赋值操作
				int length=collection.length;
				for(int i = 0 ; i < length ; i++){
					c[i][0] = collection[i];
				}

				return c;
			}

			//得到总个数
			int total = combination(collection.length,r);
			c = new Object[total][r];

			//创建一个临时数组
			Object[] tmp = new Object[collection.length];
			int length=collection.length;
			for(int i = r ; i < length ; i++){
				tmp[i] = null;
			}
			System.arraycopy(collection,0,tmp,0,r);

			//每次移动的组临时数组
			Object[] tmp2 = new Object[collection.length];
			int length1=collection.length;
			for(int i = 0; i < length1 ; i++){
				tmp2[i] = null;
			}

			//临时临时数组
			Object[] c_tmp = null;

			for(int i = 0 ; i < total ;i++){
				//得到组合的方式
				int ci = 0;

				c_tmp = new Object[collection.length];

				System.arraycopy(collection,0,c_tmp,0,collection.length);

				int length2=collection.length;
				for(int j = 0 ; j < length2 ; j++){
					if(tmp[j] != null){
						c[i][ci] = tmp[j];
						ci++;
					}
				}

				int m = -1;

				boolean did = false;

				int length3=collection.length;
				for(int j = 0 ; j < length3; j++){
					if(j < length3-1 && tmp[j] != null && tmp[j+1] ==null && !did){
						tmp2[j] = null;
						tmp2[j + 1] = c_tmp[j+1];
						did = true;

						//记下移动的位置
						m = j+1;

						int n = 0;
						for(int p = 0; p < j ; p++){
							if(tmp2[p] != null){
								tmp2[p] = null;
								tmp2[n] = c_tmp[n];
								n++;
							}
						}
					}else if(j != m){
						tmp2[j] = tmp[j];
					}
				}

				System.arraycopy(tmp2,0,tmp,0,collection.length);
			}
		}else{
			c = new Object[1][collection.length];
			c[0] = collection;
		}

		return c;
	}

	public Log getLog(String user,String log_file){
		return new Log(user,log_file);
	}

	public Log getLog(String user,String log_file,String date_style){
		return new Log(user,log_file,date_style);
	}

	public class Log{
		private FileOutputStream out;
		private String user;
		private String date_style;

		public Log(String user,String log_file){
			try{
				File f=new File(log_file);
		
				if(!f.exists()) f.createNewFile();

				out = new FileOutputStream(f,true);

				this.user=user;

				date_style="yyyy-MM-dd HH:mm:ss";
			}catch(Exception e){
				e.printStackTrace();
			}
		}

		public Log(String user,String log_file,String date_style){
			try{
				File f=new File(log_file);
		
				if(!f.exists()) f.createNewFile();

				out = new FileOutputStream(f,true);

				this.user=user;

				this.date_style=date_style;
			}catch(Exception e){
				e.printStackTrace();
			}
		}

		public void setUser(String user){
			this.user=user;
		}

		public void setDateStyle(String date_style){
			this.date_style=date_style;
		}

		public void write(String log){
			try{
				String line=new StringBuffer("[").append(Utils.getFormatedDate(new Date(),date_style)).append("] ( ").append(getClassName()).append(" ) ").append(user).append(" > ").append(log).append("\n").toString();

				out.write(line.getBytes());

				out.flush();
			}catch(Exception e){
				e.printStackTrace();
			}
		}

		// 通过异常堆栈取得调用write的位置
		private String getClassName(){
			try{
				throwE();
				return "";
			}catch(Exception e){
				StackTraceElement[] ste=e.getStackTrace();
				return ste[3].toString();
			}
		}

		private void throwE() throws NullPointerException{
			throw new NullPointerException();
		}

		public void close(){
			try{
				out.close();
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}


	public static boolean arrayEquals(Object[] o1,Object[] o2) {
		
		if(o1 == o2) return true;
		
		if(o1 == null || o2 == null) return false;
		
		if(!o1.getClass().equals(o2.getClass()))  return false;
		
		if(o1.length != o2.length) return false;
		
		int o1_length = o1.length;
		
		for(int i = 0; i < o1_length; i++) {
		
			if(o1[i] == null || o2[i] == null) {
			
				return false;
			
			}
		
			else if(!o1[i].equals(o2[i])) {
				
				return false;
			
			}
		
		}
		
		return true;
	}
}
