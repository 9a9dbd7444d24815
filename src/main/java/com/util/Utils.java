package com.util;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.Reader;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

public final class Utils {


	public int yearint;
	public int monthint;
	public int dateint;
	
	public int hourint;
	public int minuteint;
	public int secondint;
	
	public int dayint;
	
    public static final int RIGHT = 11; 
    public static final int LEFT = 12;
	
	public final static int BAIYANG = 1;  
	public final static int JINNIU = 2;   
	public final static int SHUANGZI = 3;   
	public final static int JUXIE = 4;    
	public final static int SHIZI = 5;     
	public final static int CHUNV = 6; 
	public final static int TIANPING = 7;      
	public final static int TIANXIE = 8;    
	public final static int SHESHOU = 9;      
	public final static int SHANYANG = 10;      
	public final static int SHUIPING = 11;    
	public final static int SHUANGYU = 12;
    
    public final static int SUN = 0;
    public final static int MON = 1;
    public final static int TUE = 2;
    public final static int WED = 3;
    public final static int THU = 4;
    public final static int FRI = 5;
    public final static int SAT = 6;
    
	public final static int B = 20;
	public final static int K = 21;
	public final static int M = 22;
	public final static int G = 23;
	
	public final static int INSERT_TYPE_WIDTHOUT_HEADTAIL = 30;
	public final static int INSERT_TYPE_WIDTHOUT_HEAD = 31;
	public final static int INSERT_TYPE_WIDTHOUT_TAIL = 32;
	public final static int INSERT_TYPE_WIDTH_HEADTAIL = 33;
	
	public static final int COMPARE_TYPE_GT = 41;
	public static final int COMPARE_TYPE_LT = 42;

    public static final int FIELD_YEAR = Calendar.YEAR;
    public static final int FIELD_MONTH = Calendar.MONTH;
    public static final int FIELD_DATE = Calendar.DAY_OF_MONTH;
    public static final int FIELD_HOUR = Calendar.HOUR;
    public static final int FIELD_MINUTE = Calendar.MINUTE;
    public static final int FIELD_SECOND = Calendar.SECOND;
    public static final int FIELD_MILLISECOND = Calendar.MILLISECOND;

	private static int salt = 0;
	private static final String JCE_PROVIDER = "INFOSEC";

	public static final int SIMCARD_TYPE_MOBILE = 1;
	public static final int SIMCARD_TYPE_UNICOM = 2;

	/**
	 * These equal Calendar.YEAR, MONTH and DAY_OF_MONTH, so they can be passed wherever the FIELD_
	 * constants are accepted.
	 */
	public static final int DATA_FIELD_DAY = 5;
	public static final int DATA_FIELD_MONTH = 2;
	public static final int DATA_FIELD_YEAR = 1;

	public static Vector arrayToVector(Object[] obj) {
		Vector v = new Vector();
		int len = obj.length;
		for (int k = 0; k < len; k++) {
			v.addElement(obj[k]);
		}
		return v;
	}

	/**
	 * Year and month differences compare calendar fields, so the last day of one year against the
	 * first day of the next counts as 1 year. For months, March against November of the year
	 * before gives 1*12 + (2 - 10) = 4. Days, hours and minutes divide the millisecond gap,
	 * truncating toward zero. Any other field returns the raw milliseconds.
	 */
	public static long getDateDispersion(long ld1, long ld2, int field) {
		Calendar c1 = Calendar.getInstance();
		c1.setTime(new Date(ld1));
		Calendar c2 = Calendar.getInstance();
		c2.setTime(new Date(ld2));
        int ret;
		switch (field) {
		case FIELD_YEAR:
			ret = c1.get(Calendar.YEAR) - c2.get(Calendar.YEAR);
			return new Integer(ret).longValue();
		case FIELD_MONTH:
			ret = (c1.get(Calendar.YEAR) - c2.get(Calendar.YEAR)) * 12
					+ (c1.get(Calendar.MONTH) - c2.get(Calendar.MONTH));
			return new Integer(ret).longValue();
		case FIELD_DATE:
			return (ld1 - ld2) / (24 * 60 * 60 * 1000);
		case FIELD_HOUR:
			return (ld1 - ld2) / (60 * 60 * 1000);
		case FIELD_MINUTE:
			return (ld1 - ld2) / (60 * 1000);
		default:
			return ld1 - ld2;
		}
	}
	
	/**
	 * Each byte from 0 to 127 counts as one character, and bytes 128 to 255 count in pairs with an
	 * odd one rounded up. For example, "ab" plus three high bytes gives 2 + 1 + 1 = 4. Characters
	 * outside ISO8859-1 become the encoder's replacement byte, which is below 128, so each counts
	 * as one.
	 */
	public static int getLengthAsChar(String message){
		if (checkNull(message))
			return 0;
		int et = 0;
		int ct = 0;
		try {
			byte[] bMessage = message.getBytes("ISO8859-1");
			int len = bMessage.length;
			for (int i = 0; i < len; i++) {
				if (new Byte(bMessage[i]).intValue() >= 0) {
					++et;
				} else {
					++ct;
				}
			}
		} catch (Exception e) {
			return 0;
		}
		if ((ct % 2) == 0) {
			return et + (ct / 2);
		} else {
			return et + (ct / 2) + 1;
		}
	}
	
	/**
	 * With increment zero or below, the same array object comes back rather than a copy. Added
	 * slots hold the type's default value, and a null root throws.
	 */
	public static String[] getLongerStringArray(String[] root, int increment) {

		if (increment <= 0)
			return root;
		int length = root.length;
		String[] newStringArray = new String[length + increment];
		System.arraycopy(root, 0, newStringArray, 0, length);
		return newStringArray;
	}
	
	public static Object[] getLongerObjectArray(Object[] root, int increment) {

		if (increment <= 0)
			return root;
		int length = root.length;
		Object[] newObjArray = new Object[length + increment];
		System.arraycopy(root, 0, newObjArray, 0, length);
		return newObjArray;
	}
	
	public static boolean[] getLongerbooleanArray(boolean[] root, int increment) {

		if (increment <= 0)
			return root;
		int length = root.length;
		boolean[] newbooleanArray = new boolean[length + increment];
		System.arraycopy(root, 0, newbooleanArray, 0, length);
		return newbooleanArray;
	}
	
	public static short[] getLongershortArray(short[] root, int increment) {

		if (increment <= 0)
			return root;
		int length = root.length;
		short[] newshortArray = new short[length + increment];
		System.arraycopy(root, 0, newshortArray, 0, length);
		return newshortArray;
	}
	
	public static float[] getLongerfloatArray(float[] root, int increment) {

		if (increment <= 0)
			return root;
		int length = root.length;
		float[] newfloatArray = new float[length + increment];
		System.arraycopy(root, 0, newfloatArray, 0, length);
		return newfloatArray;
	}
	
	public static double[] getLongerdoublesArray(double[] root, int increment) {

		if (increment <= 0)
			return root;
		int length = root.length;
		double[] newdoublesArray = new double[length + increment];
		System.arraycopy(root, 0, newdoublesArray, 0, length);
		return newdoublesArray;
	}
	
	public static long[] getLongerlongArray(long[] root, int increment) {
		if (increment <= 0)
			return root;
		int length = root.length;
		long[] newlongArray = new long[length + increment];
		System.arraycopy(root, 0, newlongArray, 0, length);
		return newlongArray;
	}

	public static int[] getLongerintArray(int[] root, int increment) {

		if (increment <= 0)
			return root;
		int length = root.length;
		int[] newintArray = new int[length + increment];
		System.arraycopy(root, 0, newintArray, 0, length);
		return newintArray;
	}
	
	public static char[] getLongerintArray(char[] root, int increment) {

		if (increment <= 0)
			return root;
		int length = root.length;
		char[] newintArray = new char[length + increment];
		System.arraycopy(root, 0, newintArray, 0, length);
		return newintArray;
	}

	public static byte[] getLongerbyteArray(byte[] root, int increment) {

		if (increment <= 0)
			return root;
		int length = root.length;
		byte[] newByteArray = new byte[length + increment];
		System.arraycopy(root, 0, newByteArray, 0, length);
		return newByteArray;
	}
	
	public static Hashtable updatePages(String servername,String filename,String filepath, boolean overwrite){
		Hashtable dest = new Hashtable();
		if(checkNull(servername) || checkNull(filename)){
			dest.put("status","3");
			dest.put("notice","serverName or filePath : null");
			return dest;
		}
		Hashtable linkStreams = linkURLStream("http",servername,filename);
		if(checkNull(linkStreams)){
			dest.put("status","3");
			dest.put("notice","linkURLStream error : null");
			return dest;
		}
		String flag = (String)linkStreams.get("status");
		if(flag==null || !flag.equals("0")){
			dest.put("status","3");
			dest.put("notice",(String)linkStreams.get("notice"));
			return dest;			
		}
		BufferedReader br = (BufferedReader)linkStreams.get("value");
		// The caller's overwrite flag arrives as checkstate, so it only decides whether a missing
		// file is created. The downloaded text always replaces the file content.
		if(writeFile(filepath,br,true,false,overwrite)){
			dest.put("status","0");
			return dest;
		}else{
			dest.put("status","3");
			dest.put("notice","write file "+filepath+" error ");
			return dest;	
		}

		
	}

	/**
	 * Does one read of up to length bytes and keeps those before the first byte 10 (line feed). A
	 * carriage return before it is kept. Bytes are decoded with the platform default charset.
	 */
	public static String getSystemInputString(int length) {
		if (length < 1) {
			return "";
		}
		try {
			InputStream is = System.in;
			BufferedInputStream bis = new BufferedInputStream(is);
			int count = 0;
			byte[] b = new byte[length];
			bis.read(b);
			for (int i = 0; i < length; i++) {
				if (new Byte(b[i]).intValue() == 10) {
					break;
				}
				++count;
			}
			byte[] b1 = new byte[count];
			for (int i = 0; i < count; i++) {
				if (new Byte(b[i]).intValue() == 10) {
					break;
				}
				b1[i] = b[i];
			}
			return new String(b1);
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	
	/**
	 * RIGHT removes the last occurrence; any other location removes the first. For example, "ab"
	 * from "abcab" with RIGHT gives "abc". Null or empty arguments, or delete equal to root, give
	 * "".
	 */
	public static String deleteStringAt(String delete,String root,int location){
		if(checkNull(delete)||checkNull(root))return "";
		if(delete.equals(root)) return "";
		int index = root.indexOf(delete);
		if(index<0) return root;
		int len = delete.length();
		StringBuffer buffer = new StringBuffer(root);
		if(location == RIGHT){
			index = root.lastIndexOf(delete);
			return buffer.delete(index,index+len).toString();
		}else{
			return buffer.delete(index,index+len).toString();
		}

	}

	/**
	 * Elements are stored as decimal strings, which is the form vectorToIntArray reads back.
	 */
	public static Vector intArrayToVector(int[] in) {
		Vector out = new Vector();
		for (int i = 0; i < in.length; i++) {
			out.addElement(String.valueOf(in[i]));
		}
		return out;
	}

	public static int[] vectorToIntArray(Vector in) {

		if (checkNull(in)) {
			return null;
		}
		int k = in.size();
		int[] out = new int[k];
		for (int i = 0; i < k; i++) {
			// Every element must be a String holding an int, or a ClassCastException or
			// NumberFormatException leaves the method.
			String obj = (String) in.get(i);
			out[i] = Integer.valueOf(obj).intValue();
		}
		return out;
	}

	/**
	 * Gives length decimal strings starting at initial; (3, 2, 4) gives "3","5","7","9". A length
	 * of zero or below throws inside the try and yields just { initial }. The int sum wraps on
	 * overflow.
	 */
	public static String[] getArithmetical(int initial, int increment,
			int length) {
		try {
			String[] arithmetical = new String[length];
			int sum = initial;
			arithmetical[0] = String.valueOf(initial);
			for (int i = 1; i < length; i++) {
				sum += increment;
				arithmetical[i] = String.valueOf(sum);
			}
			return arithmetical;
		} catch (Exception e) {
			String[] arithmetical = new String[1];
			arithmetical[0] = String.valueOf(initial);
			return arithmetical;
		}
	}


	public static Vector getIndexesInAbnormalString(String summary,
			String matchwords, boolean deletesame) {
		Vector vresult = new Vector();

		if (checkNull(summary) || checkNull(matchwords)) {
			return vresult;
		}

		// The search restarts one past each hit, so overlapping matches count: "aa" in "aaa" gives
		// 0 and 1.
		if (!deletesame) {
			int start = 0;
			while ((start = summary.indexOf(matchwords, start)) != -1) {
				vresult.addElement(String.valueOf(start));
				start++;
			}
		} 
		else {
			// This first position comes from the untouched string and is added even when there is
			// no match, as "-1". Later positions are shifted by one match length.
			int oldstart = summary.indexOf(matchwords);
			vresult.addElement(String.valueOf(oldstart));
			int qq = matchwords.length();
			summary = deleteStringAt(matchwords, summary);
			int start = summary.indexOf(matchwords);
			while (start != -1) {
				start = summary.indexOf(matchwords);
				if (start == -1)
					break;
				int abc = start + qq;
				vresult.addElement(String.valueOf(abc));
				summary = deleteStringAt(matchwords, summary);
			}

		}
		return vresult;
	}

	/**
	 * Fills length copies of initial, then puts abnormai at each index. For example, (5, '0', '1',
	 * {2, 4}) gives "00101". Any index below 1 makes the whole result "", so position 0 cannot be
	 * marked. An index at or past length throws.
	 */
	public static String getAbnormalString(int length, char initial,
			char abnormai, int[] index) {
		if (length < 1) {
			return "";
		}
		if (checkNull(initial)) {
			return "";
		}
		char[] charray = new char[length];
		for (int i = 0; i < length; i++) {
			charray[i] = initial;
		}
		if (checkNull(abnormai) || checkNull(index)) {

			return new String(charray);
		} else {
			for (int i = 0; i < index.length; i++) {
				if (index[i] < 1) {
					return "";
				}
				charray[index[i]] = abnormai;
			}
		}
		return new String(charray);
	}

	public static String getAbnormalString(int length, char initial,
			char abnormai, String[] index) {
		if (length < 1) {
			return "";
		}
		if (checkNull(initial)) {
			return "";
		}
		char[] charray = new char[length];
		for (int i = 0; i < length; i++) {
			charray[i] = initial;
		}
		if (checkNull(abnormai) || checkNull(index)) {

			return new String(charray);
		} else {
			for (int i = 0; i < index.length; i++) {
				// Each entry must parse as an int; otherwise NumberFormatException leaves the
				// method.
				if (Integer.parseInt(index[i]) < 1) {
					return "";
				}
				charray[Integer.parseInt(index[i])] = abnormai;
			}
		}
		return new String(charray);
	}

	/**
	 * Sizes use integer division, so 1536 bytes asked in M returns "1K". A missing file gives
	 * "0B", and units other than G, M or K give plain bytes.
	 */
	public static String getFileSize(String filepath, int units) {

		try {
			File file = new File(filepath);
			if (!file.exists())
				return "0B";
			long flength = file.length();
			// each unit falls through to the next smaller one when the size is below it
			if (units == G) {
				if ((flength / (1024 * 1024 * 1024)) > 0) {
					return (flength / (1024 * 1024 * 1024)) + "G";
				}
				units = M;
			}
			if (units == M) {
				if (flength / (1024 * 1024) > 0) {
					return (flength / (1024 * 1024)) + "M";
				}
				units = K;
			}
			if (units == K) {
				if (flength / 1024 > 0) {
					return (flength / 1024) + "K";
				}
			}
			return flength + "B";
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
	
	/**
	 * A missing file gives "" here, not "0B" as in the overload with units.
	 */
	public static String getFileSize(String filepath) {

		try {
			File file = new File(filepath);
			if (!file.exists())
				return "";
			long flength = file.length();
			return String.valueOf(flength);
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	public static boolean checkNull(char src){
		Character ch = new Character(src);
		if(ch == null) return true;
		return false;
	}
	
	public static boolean checkNull(Reader reader) {
		if (reader == null) {
			return true;
		}
		return false;
	}
	
	/**
	 * Drops every line that contains the key anywhere, not only lines equal to it. Kept lines are
	 * rewritten with the platform line separator.
	 */
	public static boolean deleteLineInFile(String filepath,String keyoftheline){
		if(checkNull(filepath)||checkNull(keyoftheline)){
			return false;
		}
		FileReader fr = null;
		FileWriter fw = null;
		File file;
		String tempfilepath;
		try{
			tempfilepath=filepath+".temp";
			file = new File(filepath);
			if(checkNull(file)) return false;
			fr = new FileReader(file);
			BufferedReader br  = new BufferedReader(fr);
			File filetemp = new File(tempfilepath);
			if(checkNull(filetemp)){
				filetemp.exists();
			}
		    fw = new FileWriter(filetemp);
			BufferedWriter bw = new BufferedWriter(fw);
			String aline = null;
			while((aline = br.readLine())!=null){
				if(aline.indexOf(keyoftheline) ==-1){
					bw.write(aline);
					bw.newLine();
				}
			}
			// The buffered writer is never closed, so this flush is what puts the filtered text
			// into the temp file before it is handed to fileCopy.
			bw.flush();
			fileCopy(filetemp,file,true);
			filetemp.delete();
		}catch(Exception e){
			e.printStackTrace();
			return false;
		}finally{
			try{
				if(fw!=null)
					fw.close();
				if(fr!=null)
					fr.close();
			}catch(Exception e){
				e.printStackTrace();
			}
			
		}
		return true;
		
	}
	
	
	/**
	 * When the file is missing, checkstate chooses between creating it empty and returning false.
	 */
	public static boolean writeFile(String filePath,Reader reader,boolean isoverwrite,boolean atlast,boolean checkstate){

		if(checkNull(filePath) || checkNull(reader)) return false;

		try{
			File file = new File(filePath);
		    if(!file.exists()){
		    	if(!checkstate){
		    		return false;
		    	}else{
		    		file.createNewFile();
		        }
		    }
		    return writeFile(filePath,reader,isoverwrite,atlast);
			

		}catch(Exception e){
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * The target must already exist. Lines from reader are rewritten with the platform line
	 * separator, so original line endings are not kept.
	 */
	public static boolean writeFile(String filepath,Reader reader,boolean isoverwrite,boolean atlast){
		if(checkNull(filepath) || checkNull(reader)) return false;
		BufferedReader breader = new BufferedReader(reader);
		FileWriter fw = null;
		FileReader fr = null;
		try{
		    File file = new File(filepath);
		    if(!file.exists()){
		    	return false;
		    }
		    
		    if(isoverwrite){
				fw = new FileWriter(file);
				BufferedWriter bw = new BufferedWriter(fw);
				String aline = null;
				while((aline = breader.readLine())!=null){
					bw.write(aline);
					bw.newLine();
				}
				bw.flush();
			}else{
				// Without overwrite, old and new text are merged in filepath + ".temp". This temp
				// file is left in place afterwards.
				String filetemppath = filepath+".temp";
				File filetemp = new File(filetemppath);
				if(!filetemp.exists()){
					filetemp.createNewFile();
				}
				fw = new FileWriter(filetemp);
				BufferedWriter bw = new BufferedWriter(fw);
				fr = new FileReader(file);
				BufferedReader br = new BufferedReader(fr);
				String aline = null;
				// With atlast, old lines come first and the new lines follow. Otherwise the new
				// lines come first and the old follow. Either way one extra blank line follows the
				// new block.
				if(atlast){
				    while((aline = br.readLine())!=null){
					   bw.write(aline);
					   bw.newLine();
				    }
				    aline = null;
					while((aline = breader.readLine())!=null){
						bw.write(aline);
						bw.newLine();
					}
					bw.newLine();
				}else{
					
					aline = null;
					while((aline = breader.readLine())!=null){
						bw.write(aline);
						bw.newLine();
					}
					bw.newLine();
					while((aline = br.readLine())!=null){
						bw.write(aline);
						bw.newLine();
					}
				}
				
				// Must run before fileCopy so the temp file holds every buffered line.
				bw.flush();
				fileCopy(filetemp,file,true);
			}
		
		}catch(Exception e){
			e.printStackTrace();
			return false;
		}finally{
			try{
				if(fr!=null)
					fr.close();
				if(fw!=null)
					fw.close();
			}catch(Exception e){
				e.printStackTrace();
			}
			
		}
		return true;
	}

	
}
