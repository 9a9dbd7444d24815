package com.util;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStream;
import java.io.Reader;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;
import java.util.Vector;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

public final class Utils {
	/** salt = 0 for getRandom(int max)  */
	private static int salt = 0;
	
	/**
	 * 用key连接字符串数组, key为空时用" "连接
	 * 
	 * @param str
	 * @param key
	 * @return String
	 */
	public static String stringGroupToString(String[] str,String key){
		if(str == null){
			return "";
		}
		if(key == null || key.equals("")){
			key = " ";
		}
		int length = str.length;
		StringBuffer strbuffer = new StringBuffer();
		for(int loop = 0;loop < length;loop ++){
			if(loop == length - 1){
				strbuffer.append(str[loop]);
			}
			else{
				// String.valueOf writes a null element as "null". For example, {"a","b"} with a
				// null key gives "a b", and an empty array gives "".
				strbuffer.append(String.valueOf(str[loop]) + key);
			}
		}
		return strbuffer.toString();
	}
	
	/**
	 * 返回value在objectarray的排名 ,若无则返回-1
	 * 
	 * 
	 * @param object
	 * @param theobject
	 * @return int
	 */
	public static int indexInGroup(Object[] object,Object theobject){
		int size = object.length;
		for(int loop = 0 ; loop < size ; loop ++){
			// Uses each element's equals, so elements must be non-null. A null theobject just
			// never matches.
			if(object[loop].equals(theobject)){
				return loop;
			}
		}
		return -1;
	}
	
	/**
	 * todelete 必须是一个唯一的字符串,不能够在todelete中有任何间隔
	 * delectAllStringAt
	 * 
	 * @param todelete
	 * @param source
	 * @return String
	 */
	public static String delectAllStringAt(String todelete,String source){
		
		if(Utils.checkNull(source)){
			return "";
		}
		if(Utils.checkNull(todelete)){
			return source;
		}
		if(source.indexOf(todelete) == -1){
			return source;
		}
		// Each pass removes one occurrence and never lengthens the string, so the loop ends. Text
		// joined by a removal is matched again: deleting "ab" from "aabb" gives "ab", then "".
		for(;source.indexOf(todelete) != -1;source = Utils.deleteStringAt(todelete,source));
		return source;
	}
	
	/**
	 * 
	 * todelete 必须是一个唯一的字符串,不能够在todelete中有任何间隔
	 * delectAllStringAt
	 * 
	 * @param todelete
	 * @param source
	 * @return String
	 */
	public static String deleteAllStringAt(String todelete,String source){
		
		if(Utils.checkNull(source)){
			return "";
		}
		if(Utils.checkNull(todelete)){
			return source;
		}
		if(source.indexOf(todelete) == -1){
			return source;
		}
		for(;source.indexOf(todelete) != -1;source = Utils.deleteStringAt(todelete,source));
		return source;
	}
	
	/***
	 * 
	 * todelete 必须是一个唯一的字符串,不能够在todelete中有任何间隔
	 * deleteStringAt
	 * 
	 * @param todelete
	 * @param source
	 * @return String
	 */
	public static String deleteStringAt(String todelete,String source){
		if(source == null || source.equals("")){
			return "";
		}
		if(todelete == null || todelete.equals("")){
			return source;
		}
		
		if(source.indexOf(todelete) == -1){
			return source;
		}

		// Only the first occurrence is removed. The result is trimmed, so whitespace at the ends
		// of source is dropped too. For example, deleting "ab" from "xabyab" gives "xyab".
		source = source + " ";
		
		if(source.indexOf(todelete) != -1){
			String sourcetemp1 = "";
			String sourcetemp2 = "";
			int beginindex = source.indexOf(todelete);
			int endindex = (todelete.length() + beginindex);
			if(endindex <= source.length()){
				sourcetemp1 = source.substring(0,beginindex);
				sourcetemp2 = source.substring(endindex);
				source = sourcetemp1 + sourcetemp2;
			}
			else{
				source = source.substring(0,beginindex);
			}
			source = source.trim();
		}
		return source;
	}
	
	/**
	 * delete char in string
	 * 
	 * deleteCharAt
	 * 
	 * @param todelete
	 * @param source
	 * @return String
	 */
	public static String deleteCharAt(String todelete,String source){
		if(source == null || source.equals("")){
			return "";
		}
		
		// With a null key the whole source is one piece, so it is dropped only when source equals
		// todelete as a whole.
		String[] string = Utils.divideString(source,null);
		int length = string.length;
		StringBuffer stringbuffer = new StringBuffer();
		for(int i = 0;i < length;i ++){
			if(!string[i].equals(todelete)){
				stringbuffer.append(string[i]);
			}
		}
		
		return stringbuffer.toString();
	}
	
	/**
	 * 
	 * 
	 * @param father		:	father字符串
	 * @param times			:	要重复的次数
	 * @param maxlength		:	重复生成后的字符串的最大长度，若= 0则无限制
	 * 
	 * @return String		:	如果father = "" 则为空串
	 */
	public static String getProduceString(String father,int times,int maxlength){
		if((father == null) || (father.equals(""))){
			return "";
		}
		
		if(times < 0){
			return "";
		}
		
		if(maxlength < 0){
			return "";
		}	
		
		StringBuffer sonbuffer = new StringBuffer();
		
		if(maxlength == 0){
			for(int i = 0;i < times;i++){	
				sonbuffer.append(father);
			}
		}

		else{/**if maxlength != 0*/
			// Each step appends one whole piece, here the whole father. So father is appended
			// maxlength times, and times is not used in this branch.
			String[] fatherdivide = Utils.divideString(father,null);
			int length = fatherdivide.length;
			int loop = 0;
			for(int i = 0;i < maxlength;i ++){
				sonbuffer.append(fatherdivide[loop]);
				loop ++;
				if(loop == length){
					loop = 0;
				}
			}
		}
		return sonbuffer.toString();
	}
	
	/**
	 * 
	 * objectToVector
	 * 
	 * @param objects
	 * @return Vector
	 */
	public static Vector objectToVector(Object[] objects){
		Vector vector = new Vector();
		if(objects == null){
			return vector;
		}
		for(int i = 0;i < objects.length;i ++){
			vector.addElement(objects[i]);
		}
		return vector;
	}
	
	/**
	 * 
	 * stringToVector
	 * 
	 * @param astring
	 * @return Vector
	 */
	public static Vector stringToVector(String[] astring){
		// Unlike objectToVector, a null array returns null instead of an empty Vector.
		if(astring == null){
			return null;
		}
		Vector vector = new Vector();
		for(int i = 0;i < astring.length;i ++){
			vector.addElement(astring[i]);
		}
		return vector;
	}
	
	public static String getNumberInString(String source,String from){/** start 1 right  start 2 left */
		final int right = 1;
		final int left = 2;
		String c = "";
		
		
		
		if(source == null || source.equals("")){
			return "";
		}
		source = source.trim();
		
		if(Utils.isNumber(source)){
			return source;
		}
		// Wrapping with "a" puts a non-digit at both ends, so each scan below always meets a
		// boundary after a digit run. This keeps beginindex and endindex set before substring.
		source = "a" + source + "a";
		
		boolean haveanumber = true;
		// haveanumber stays true only when no ASCII digit 0 to 9 occurs, and then the result is
		// empty.
		for(int i = 0;i < 10;i ++){
			int j = source.indexOf(String.valueOf(i));
			if(j != -1){
				haveanumber = false;
				break;
			}
		}
		
		if(haveanumber){
			return "";
		}
		
		
		int sourcelengthint = 0;
		int beginindex = -1;
		int endindex = -1;
		int otype = Character.DECIMAL_DIGIT_NUMBER;
		
		
		if(from == null || (!from.equalsIgnoreCase("left") && !from.equalsIgnoreCase("right"))){
			from = "right";
		}

		if(from.equalsIgnoreCase("right")){
			from = String.valueOf(right);
		}
		if(from.equalsIgnoreCase("left")){
			from = String.valueOf(left);
		}
		
		sourcelengthint = source.length();
		
		if(sourcelengthint == 1){
			char achar = source.charAt(0);
			int type = Character.getType(achar);
			if(type == otype){
				return source;
			}
			return "";
		}
		
		// from is reduced to "1" or "2" above, so only these two cases run. From the right,
		// "ab12cd34e" gives "34"; from the left it gives "12".
		switch(Integer.valueOf(from).intValue()){
			case right :/**if start is right*/
				for(int i = sourcelengthint - 1;i >= 0;i --){
					char achar = source.charAt(i);
					int type = Character.getType(achar);
					if(type == otype){
						if(endindex == -1){
							endindex = i + 1;
						}
					}
					else{
						if(endindex != -1){
							beginindex = i + 1;
							break;
						}
					}
				}
				
				if(endindex > sourcelengthint){
					c = source.substring(beginindex);
				}
				else{
					c = source.substring(beginindex,endindex);
				}
				return c;
				
			case left:/**if start is left*/
				for(int i = 0;i < sourcelengthint;i ++){
					char achar = source.charAt(i);
					int type = Character.getType(achar);
					if(type == otype){
						if(beginindex == -1){
							beginindex = i;
						}
					}
					else{
						if(beginindex != -1){
							endindex = i;
							break;
						}
					}
				}
				if(endindex > sourcelengthint){
					c = source.substring(beginindex);
				}
				else{
					c = source.substring(beginindex,endindex);
				}
				return c;
				
			default:
				break;	
		}
		return "";
	}
	
	/**
	 * 
	 * @param model
	 * @param content
	 * @param from		:	if equals left or right then from = left or right, otherwise  from = right
	 * @return
	 */
	public static String replaceString(String model,String content,String from){
		
		final int right = 1;
		final int left = 2;
		
		if (Utils.checkNull(model)){
			return "";
		}
		
		if (Utils.checkNull(content)){
			return model;
		}
		
		if(from == null || (!from.equalsIgnoreCase("left") && !from.equalsIgnoreCase("right"))){
			from = "right";
		}
		
		// Content overlays the right or left end of model and keeps model's length. For model
		// "000123" and content "45", right gives "000145" and left gives "450123". Equal length
		// returns content, and longer content returns model unchanged.
		int modellengthint = model.length();
		int contentlengthint = content.length();
		
		if(contentlengthint == modellengthint){
			return content;
		}
		
		if(contentlengthint > modellengthint){
			return model;
		}
		
		if(from.equalsIgnoreCase("right")){
			from = String.valueOf(right);
		}
		if(from.equalsIgnoreCase("left")){
			from = String.valueOf(left);
		}
		
		switch(Integer.valueOf(from).intValue()){
			case right:/**if start is right*/
				int iright = modellengthint - contentlengthint;
				model = model.substring(0,iright).concat(content);
				return model;
				
			case left:/**if start is left*/
				int ileft = modellengthint - contentlengthint;
				content = content.concat(model.substring(modellengthint - ileft));
				return content;
			default:
				break;	
		}
		return "";
	}
	
	/**
	 * getStringLength
	 * 
	 * @param string
	 * @return int
	 */
	public static int getStringLength(String string){
		if(checkStringNull(string)){
			return 0;
		}
		// getBytes uses the platform charset, so the count is bytes, not characters. A CJK
		// character counts 3 under UTF-8 and 2 under GBK.
		byte[] b = string.getBytes();
		return b.length;
	}
	
	/**
	 * "null" key return string
	 * 
	 * @param string :	如果为空 则返回空数组 , 如果string以key结尾 则最后一个元素为""
	 * @param key
	 * @return
	 */
	public static String[] divideString(String string,String key){
		
		if (checkNull(string)){
			return new String[0];
		}
		if(checkNull(key)){
			// A null or empty key returns the whole string as the only element. Callers passing
			// null (deleteCharAt, getProduceString) therefore work on the whole string as one
			// piece.
			return new String[] {string};
		}
		// String.split treats key as a regular expression, so keys such as "." or "|" must be
		// escaped. split also drops trailing empty strings, which is why a string ending in key
		// gets one "" appended: "a-b-" splits to {"a","b"} and becomes {"a","b",""}.
		String[] pieces = string.split(key);
		
		if(string.endsWith(key)){
			String[] pieces2 = new String[pieces.length+1];
			System.arraycopy(pieces,0,pieces2,0,pieces.length);
			pieces2[pieces2.length-1] = "";
			pieces = pieces2;
		}
		return pieces;
	}
	
	/**
	 * 
	 * vector切换为Object[]
	 * 
	 * @param vector
	 * @return Object[]
	 */
	public static Object[] vectorToObject(Vector vector){
		if(checkNull(vector)){
			return new Object[0];
		}
		return vector.toArray();
	}
	
	/**
	 * 
	 * vector切换为String
	 * 
	 * @param vector
	 * @return String[]
	 */
	public static String[] vectorToString(Vector vector){
		String[] string = new String[vector.size()];
		int index = 0;
		int length = string.length;
		for(index = 0;index < length;index ++){
			string[index] = vector.get(index).toString();
		}
		return string;
	}
	
	public static String getPassword() {
		Random ran = new SecureRandom();
		int x = Math.abs(ran.nextInt());
		String password = Integer.toString(x);
		return password;
	}
	
	/**
	 * 0-)	1-!	2-@	3-#	4-$
	 * 5-%	6-^	7-&	8-*	9-(
	 * @param password
	 * @return
	 */
	public static String getPassword(String password){
		
		// replacePassword undoes this mapping only when the input held none of these ten symbols,
		// since it turns every such symbol back into a digit.
		password = password.replace('0',')');
		password = password.replace('1','!');
		password = password.replace('2','@');
		password = password.replace('3','#');
		password = password.replace('4','$');
		
		password = password.replace('5','%');
		password = password.replace('6','^');
		password = password.replace('7','&');
		password = password.replace('8','*');
		password = password.replace('9','(');
		
		return password;
	}
	
	/**
	 * 0-)	1-!	2-@	3-#	4-$
	 * 5-%	6-^	7-&	8-*	9-(
	 * @param password
	 * @return
	 */
	public static String replacePassword(String password) {

		password = password.replace(')','0');
		password = password.replace('!','1');
		password = password.replace('@','2');
		password = password.replace('#','3');
		password = password.replace('$','4');
		
		password = password.replace('%','5');
		password = password.replace('^','6');
		password = password.replace('&','7');
		password = password.replace('*','8');
		password = password.replace('(','9');
		
		return password;
	}
	
	/**
	 * 
	 * 判断密码位数
	 *
	 * @return boolean
	 */
	public static boolean passwordLength(String password) {
		int length = password.length();
		// Valid lengths are 4 to 16 inclusive.
		if(length < 4 || length > 16){
			return false;
		}
		return true;
	}
	
	/**
	 * 
	 * by mobile
	 * 
	 * @param mobile
	 * @return boolean
	 */
	public static boolean ismobile(String mobile) {
		
		if(mobile == null || mobile.equals("")){
			return false;
		}
		
		mobile = mobile.trim();
		
		int length = mobile.length();
		
		if(length != 11 ){
			return false;
		}
		
		try{
			Long.parseLong(mobile);
		}
		catch(NumberFormatException nfe){
			System.out.println(nfe);
			return false;
		}
		
		// Long.parseLong also accepts a leading sign, so "-1234567890" passes the parse with 11
		// characters; this prefix check rejects it.
		if(!mobile.startsWith("1")){
			return false;
		}
		
		return true;
	}

	/**
	 * isMobile
	 * 
	 * ex:
	 * start = "1"
	 * 
	 * start = "130"
	 * 
	 * @param mobile
	 * @param start
	 * @return boolean
	 */
	public static boolean ismobile(String mobile,String start) {
		
		if(mobile == null || mobile.equals("")){
			return false;
		}
		
		mobile = mobile.trim();
		
		int length = mobile.length();
		
		if(length != 11 ){
			return false;
		}
		
		try{
			Long.parseLong(mobile);
		}
		catch(NumberFormatException nfe){
			System.out.println(nfe);
			return false;
		}
		
		if(start == null){
			return false;
		}
		
		// A start of "0" accepts any 11-character number without a prefix check.
		if(start.equals("0")){
			return true;
		}
		
		if(mobile.startsWith(start)){
			return true;
		}
		return false;
	}
	
	/**
	 * 手机号不以130开头时返回"true", 否则返回"false"
	 * 
	 * @param mobile
	 * @param i		:	若不等于130 则先检查手机号格式
	 * 
	 * @return
	 */
	public static String is130User(String mobile,int i){
		
		// The result is the string "true" when the number does not start with 130, and "false"
		// otherwise. When i is 130 no format check runs, and mobile needs at least 3 characters
		// for substring.
		if(i != 130){
			boolean isamobile = Utils.ismobile(mobile);
			
			if(!isamobile){
				return "false";
			}
			
			String submobile = mobile.substring(0,3);
			
			if(!submobile.equals("130")){
				return "true";
			}
		
			return "false";
		}
		
		if(i == 130){
			String submobile = mobile.substring(0,3);	
			if(!submobile.equals("130")){
				return "true";
			}
			
			return "false";
			
		}
		
		return "error";
	}

	/**
	 * A max of 0 returns 1 rather than evaluating x % 0, which would throw ArithmeticException.
	 * The drawn value plus salt becomes the next salt: drawing 1234567 with salt 0 stores 34567.
	 */
	public static synchronized int getRandom(int max){
		if(max == 0){
			return 1;
		}
		Random ran = new Random(); 
		int x = Math.abs(ran.nextInt()); 
		x += salt;
		salt = x%100000;
		return x % max;
	}
	
	public static boolean isDivade(int a,int b){
		// A b of 0 throws ArithmeticException.
		int remainder = a % b;
		if(remainder == 0){
			return true;
		}
		return false;
	}
	
	public static boolean isNumber(String number){
		if(checkNull(number)){
			return false;
		}
		
		// Every byte must be ASCII '0' to '9'. Signs, decimal points and multibyte characters make
		// it false, so "-1" and "1.5" are rejected.
		byte[] bs = number.getBytes();
		int length = bs.length;
		
		for(int loop = 0;loop < length;loop ++){
			int i = new Byte(bs[loop]).intValue();
			if(i < 0x30 || i > 0x39){
				return false;
			}
		}
		return true;
	}
	

	
	public static byte[] readFile(String filePath){
		byte[] bs = new byte[0];
		if(checkNull(filePath)){
			return bs;
		}
		
		try{
			File file =new File(filePath);
			if(!file.exists()){
				return bs;
			}
			
			// The buffer starts at 0x100000 (1048576) entries and doubles when full. The whole
			// buffer is returned, so its length is the capacity, not the number of values read,
			// and unused entries stay 0.
			int maxIndex = 0x100000;
			int indexNow = 0;
			FileReader in = new FileReader(file);
			int b = 0;
			
			bs = new byte[maxIndex];	
			
			while ((b = in.read()) != -1){
				if(maxIndex <= indexNow){
					maxIndex = maxIndex * 2;
					bs = getLongerbyteArray(bs,maxIndex);
				}
				// FileReader decodes characters with the platform charset, and byteValue keeps
				// only the low 8 bits of each char.
				bs[indexNow] = new Integer(b).byteValue();
				indexNow ++;
			}
		}
		catch(Exception e){
			e.printStackTrace();	
		}
		return bs;
	}
	
	public static byte[] readFile(File file){
		byte[] bs = new byte[0];
		if(checkNull(file)){
			return bs;
		}
		
		try{
		
			int maxIndex = 0x100000;
			int indexNow = 0;
			FileReader in = new FileReader(file);
			int b = 0;
			
			bs = new byte[maxIndex];	
			
			while ((b = in.read()) != -1){
				if(maxIndex <= indexNow){
					maxIndex = maxIndex * 2;
					bs = getLongerbyteArray(bs,maxIndex);
				}
				bs[indexNow] = new Integer(b).byteValue();
				indexNow ++;
			}
		}
		catch(Exception e){
			e.printStackTrace();	
		}
		return bs;
	}
	
	/**
	 * getFileSize
	 * 
	 * @param file
	 * @param format	:  21 = K, 22 = M, 23 = G, 其他 = B
	 * @return String
	 */
	public static String getFileSize(File file,int format){

		try{
			if(!file.exists()){
				return "0B";
			}
			
			long length = file.length();
			
			// Each unit falls through to the next smaller one when its quotient is 0. Division
			// truncates: 1536 bytes with format 21 gives "1K". A null file makes exists() throw,
			// and the catch returns "".
			if(format == 23){
				if(length/1024/1024/1024 > 0){
					return String.valueOf(length/1024/1024/1024) + "G";
				}
				else{
					format = 22;
				}
			}
			
			if(format == 22){
				if(length/1024/1024 > 0){
					return String.valueOf(length/1024/1024) + "M";
				}
				else{
					format = 21;
				}
			}
			
			if(format == 21){
				if(length/1024 > 0){
					return String.valueOf(length/1024) + "K";
				}
			}
			
			return String.valueOf(length) + "B";
		}
		catch(Exception e){
			e.printStackTrace();
		}
		return "";
	}
	
	public static byte[] readReader(Reader in){

		byte[] bs = new byte[0];
		if(checkNull(in)){
			return bs;
		}
		BufferedReader bufin = new BufferedReader(in);
		int maxIndex = 0x100000;
		int indexNow = 0;
		
		try{
			
			bs = new byte[maxIndex];
			int b = 0;
			while ((b = bufin.read()) != -1){
				System.out.println(indexNow + " " + b);
				// Growth happens exactly when the next index would fall outside the buffer.
				if(indexNow == maxIndex){
					maxIndex = maxIndex * 2;
					bs = getLongerbyteArray(bs,maxIndex);
				}
				bs[indexNow] = new Integer(b).byteValue();
				indexNow ++;
			}
		}
		catch(Exception e){
			e.printStackTrace();	
		}
		return bs;
	}
	
	public static byte[] readInputStream(InputStream in){
		byte[] bs = new byte[0];
		if(checkNull(in)){
			return bs;
		}
		int maxIndex = 0x100000;
		int indexNow = 0;
		
		try{
			bs = new byte[maxIndex];
			int b = 0;
			while ((b = in.read()) != -1){
				if(indexNow == maxIndex){
					maxIndex = maxIndex * 2;
					bs = getLongerbyteArray(bs,maxIndex);
				}
				// InputStream.read returns 0 to 255, so byteValue turns 128 to 255 into negative
				// bytes without losing bits.
				bs[indexNow] = new Integer(b).byteValue();
				indexNow ++;
			}
		}
		catch(Exception e){
			e.printStackTrace();	
		}
		return bs;
	}
	
	public static byte[] trimByteArray(byte[] bs){
		int length = 0;
		int start = -1;
		int end = 0;
		
		int l = bs.length;
		
		for(int i = 0;i < l;i ++){
			if(bs[i] != 0x00){
				start = i;
			}
		}
		
		for(int i = bs.length;i > 0;i --){
			if(bs[i - 1] != 0x00){
				end = i;
			}
		}
		
		length = end - start + 1;
		
		if(length == 0){
			return new byte[0];
		}
		if(length == 1){
			byte[] bst = new byte[1];
			bst[1] = bs[end];
			return bst;
		}
		byte[] bst = new byte[length];
		for(;start <= end;start++){
			bst[start] = bs[start];
		}
		return bst;
	}
	
	
	/**
	 * 
	 * getStringWidthInsertWord
	 * 
	 * @param os
	 * @param insertWord
	 * @param insertType :	33 = 头尾都插入, 32 = 头部插入, 31 = 尾部插入, 其他 = 只在元素之间插入
	 * 
	 * @return String
	 */
	public static String getStringWidthInsertWord(Object[] os,String insertWord,int insertType){
		StringBuffer buf = new StringBuffer();
		if(Utils.checkNull(os)){
			return "";
		}
		if(insertWord == null){
			insertWord = "";
		}
		// For {"a","b"} and ",", type 33 gives ",a,b,", 32 gives ",a,b", 31 gives "a,b," and any
		// other gives "a,b".
		if(insertType == 33  || insertType == 32){
			buf.append(insertWord);
		}
		int size = os.length;
		for(int loop = 0;loop < size;loop ++){
			buf.append(os[loop].toString());
			if(loop  != size-1 ){
				buf.append(insertWord);
			}
			else{
				if(insertType == 33 || insertType == 31){  
					buf.append(insertWord);
				}
			}
		}
		return buf.toString();
	}
	
	/**
	 * 
	 * getStringWidthInsertWord
	 * 
	 * @param vec
	 * @param insertWord
	 * @param insertType :	33 = 头尾都插入, 32 = 头部插入, 31 = 尾部插入, 其他 = 只在元素之间插入
	 * 
	 * @return String
	 */
	public static String getStringWidthInsertWord(Vector vec,String insertWord,int insertType){
		StringBuffer buf = new StringBuffer();
		if(Utils.checkNull(vec)){
			return "";
		}
		if(insertWord == null){
			insertWord = "";
		}
		if(insertType == 33  || insertType == 32){
			buf.append(insertWord);
		}
		int size = vec.size();
		for(int loop = 0;loop < size;loop ++){
			buf.append(vec.get(loop).toString());
			if(loop  != size-1 ){
				buf.append(insertWord);
			}
			else{
				if(insertType == 33 || insertType == 31){  
					buf.append(insertWord);
				}
			}
		}
		return buf.toString();
	}
	
	public static boolean checkNull(boolean[] booleans){
		if(booleans == null || booleans.length == 0){
			return true;
		}
		return false;
	}
	
	public static boolean checkNull(NodeList nl){
		if(nl == null || nl.getLength() == 0){
			return true;
		}
		return false;
	}
	
	/**
	 * getObjectArray
	 * 
	 * @param booleans
	 * @return Boolean[]
	 */
	public static Boolean[] getObjectArray(boolean[] booleans){
		if(checkNull(booleans)){
			return new Boolean[0];
		}
		int size = booleans.length;
		Boolean[] o = new Boolean[size];
		for(int loop = 0;loop < size;loop ++){
			o[loop] = new Boolean(booleans[loop]);
		}
		return o;
	}
	
	/**
	 * checkNull
	 * 
	 * @param chars
	 * @return boolean
	 */
	public static boolean checkNull(char[] chars){
		if(chars == null || chars.length == 0){
			return true;
		}
		return false;
	}
	
	public static boolean checkNull(byte[] bs){
		if(bs == null || bs.length == 0){
			return true;
		}
		return false;
	}
	
	public static boolean checkNull(Text text){
		// A node whose value checkNull(String) rejects also counts as null.
		if(text == null || checkNull(text.getNodeValue())){
			return true;
		}
		return false;
	}
	
	/**
	 * getObjectArray
	 * 
	 * @param chars
	 * @return Character[]
	 */
	public static Character[] getObjectArray(char[] chars){
		if(checkNull(chars)){
			return new Character[0];
		}
		int size = chars.length;
		Character[] o = new Character[size];
		for(int loop = 0;loop < size;loop ++){
			o[loop] = new Character(chars[loop]);
		}
		return o;
	}
	
	public static boolean checkNull(short[] shorts){
		if(shorts == null || shorts.length == 0){
			return true;
		}
		return false;
	}
	
/**
 * @param shorts
 * @return
 */
public static Short[] getObjectArray(short[] shorts)
{
		if(checkNull(shorts))
		{
			return new Short[0];
		}
		int size = shorts.length;
		Short[] o = new Short[size];
		for(int loop = 0;loop < size;loop ++)
		{
			o[loop] = new Short(shorts[loop]);
		}
		return o;
}
	
	public static boolean checkNull(int[] ints){
		if(ints == null || ints.length == 0){
			return true;
		}
		return false;
	}
	
	public static Integer[] getObjectArray(int[] ints){
		if(checkNull(ints)){
			return new Integer[0];
		}
		int size = ints.length;
		Integer[] o = new Integer[size];
		for(int loop = 0;loop < size;loop ++){
			o[loop] = new Integer(ints[loop]);
		}
		return o;
	}
	
	
	
	public static boolean checkNull(long[] longs){
		if(longs == null || longs.length == 0){
			return true;
		}
		return false;
	}
	
	public static Long[] getObjectArray(long[] longs){
		if(checkNull(longs)){
			return new Long[0];
		}
		int size = longs.length;
		Long[] o = new Long[size];
		for(int loop = 0;loop < size;loop ++){
			o[loop] = new Long(longs[loop]);
		}
		return o;
	}
	
	
	public static boolean checkNull(float[] floats){
		if(floats == null || floats.length == 0){
			return true;
		}
		return false;
	}
	
	public static Float[] getObjectArray(float[] floats){
		if(checkNull(floats)){
			return new Float[0];
		}
		int size = floats.length;
		Float[] o = new Float[size];
		for(int loop = 0;loop < size;loop ++){
			o[loop] = new Float(floats[loop]);
		}
		return o;
	}
	
	
	public static boolean checkNull(double[] doubles){
		if(doubles == null || doubles.length == 0){
			return true;
		}
		return false;
	}
	
	public static Double[] getObjectArray(double[] doubles){
		if(checkNull(doubles)){
			return new Double[0];
		}
		int size = doubles.length;
		Double[] o = new Double[size];
		for(int loop = 0;loop < size;loop ++){
			o[loop] = new Double(doubles[loop]);
		}
		return o;
	}
	
	public static String[] getSysDate(){
		// A new SimpleDateFormat is made on each call because instances are not thread-safe and
		// must not be shared.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-E");
		String date = dateFormat.format(new Date());
		// The pattern yields seven pieces: year, month, day, hour, minute, second and weekday
		// name. The weekday text follows the default locale.
		return divideString(date,"-");
	}
	
	public static String getFormatedDate(String style){
		SimpleDateFormat format = new SimpleDateFormat(style);
		return format.format(new Date());
	}
	
}
