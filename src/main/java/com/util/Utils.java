/*
 * Gathers static helpers for null checks, array resizing, string splitting and replacement,
 * line-based file rewriting, URL fetching, date arithmetic, byte conversion, JPEG resizing, ZIP
 * handling and logging. Rewrites that keep the old content build the new text in a path ending in
 * .temp, then copy it back with fileCopy. URL helpers answer with Hashtables keyed status, notice
 * and value, where status "0" means success. The date methods share instance fields that GetDate
 * fills, and they call it before reading them. The inner Invoker, TimeLimit and Log classes need a
 * Utils instance to be created.
 */
package com.util;
import com.sun.image.codec.jpeg.JPEGCodec;
import com.sun.image.codec.jpeg.JPEGImageDecoder;
import com.sun.image.codec.jpeg.JPEGImageEncoder;
import com.sun.jimi.core.Jimi;
import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.security.Key;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.PropertyResourceBundle;
import java.util.Random;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;
import java.util.zip.Adler32;
import java.util.zip.CheckedOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.servlet.jsp.JspWriter;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * 功能描述                                 <br>
 * 工具类                                   <br>
 *
 * Description:利用java计算工具类
 *
 * Static helpers for JPEG cropping and resizing through the com.sun JPEG codec, a GIF conversion
 * script, launching shell commands and inserting one array element. File methods print the stack
 * trace to System.out and return false, -1 or null instead of throwing.
 */
public final class Utils {


	
	
	
    /**
     * RIGHT makes the three-argument deleteStringAt cut the last occurrence. LEFT makes the
     * four-argument replaceAtString and parseURL's prefix removal work on the first one. Each of
     * these methods treats any other value as the opposite choice.
     */
    public static final int RIGHT = 11; 
    public static final int LEFT = 12;
	
	/**
	 * Sign codes that getConstellation returns. They follow the signs' calendar order one step
	 * apart, so the sign after a code is code + 1, and SHUANGYU (12) is followed by BAIYANG (1).
	 */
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
    
    /**
     * Day codes 0 to 6 that GetDate stores in dayint. Each equals the position of the English
     * short day name in the list GetDate builds, with Sun first.
     */
    public final static int SUN = 0;
    public final static int MON = 1;
    public final static int TUE = 2;
    public final static int WED = 3;
    public final static int THU = 4;
    public final static int FRI = 5;
    public final static int SAT = 6;
    
	/**
	 * Unit selectors read by getFileSize and getFileTotalLength. Only K, M and G are tested; any
	 * other value, B included, gives a plain byte count.
	 */
	public final static int B = 20;
	public final static int K = 21;
	public final static int M = 22;
	public final static int G = 23;
	
	/**
	 * insertType values for getStringWidthInsertWord. 33 puts insertWord before the first and
	 * after the last element, 32 only before the first, 31 only after the last, and 30 or any
	 * other value only between elements.
	 */
	public final static int INSERT_TYPE_WIDTHOUT_HEADTAIL = 30;
	public final static int INSERT_TYPE_WIDTHOUT_HEAD = 31;
	public final static int INSERT_TYPE_WIDTHOUT_TAIL = 32;
	public final static int INSERT_TYPE_WIDTH_HEADTAIL = 33;
	
	public static final int COMPARE_TYPE_GT = 41;
	public static final int COMPARE_TYPE_LT = 42;

    /**
     * Calendar field numbers under local names. getDateDispersion switches on them; FIELD_SECOND
     * and FIELD_MILLISECOND fall to its default branch, which returns raw milliseconds.
     */
    public static final int FIELD_YEAR = Calendar.YEAR;
    public static final int FIELD_MONTH = Calendar.MONTH;
    public static final int FIELD_DATE = Calendar.DAY_OF_MONTH;
    public static final int FIELD_HOUR = Calendar.HOUR;
    public static final int FIELD_MINUTE = Calendar.MINUTE;
    public static final int FIELD_SECOND = Calendar.SECOND;
    public static final int FIELD_MILLISECOND = Calendar.MILLISECOND;

	/**
	 * Provider name that DESEncode and DESDecode pass to Cipher.getInstance. When no provider of
	 * that name is registered, getInstance throws, and both methods print the trace and return
	 * null.
	 */
	private static final String JCE_PROVIDER = "INFOSEC";

	public static final int SIMCARD_TYPE_MOBILE = 1;
	public static final int SIMCARD_TYPE_UNICOM = 2;

	/**
	 * These hold the same numbers as Calendar.YEAR (1), Calendar.MONTH (2) and
	 * Calendar.DAY_OF_MONTH (5). They can therefore be passed to getFormatedDate(style, field,
	 * add), which hands the field to Calendar.add.
	 */
	public static final int DATA_FIELD_DAY = 5;
	public static final int DATA_FIELD_MONTH = 2;
	public static final int DATA_FIELD_YEAR = 1;

	/**
	 * Copies the elements in index order into a new Vector. A null array throws a
	 * NullPointerException at obj.length.
	 */
	public static Vector arrayToVector(Object[] obj) {
		Vector v = new Vector();
		int len = obj.length;
		for (int k = 0; k < len; k++) {
			v.addElement(obj[k]);
		}
		return v;
	}

	/**
	 * The difference is ld1 minus ld2, so it is negative when ld1 is earlier. FIELD_YEAR and
	 * FIELD_MONTH subtract calendar fields in the default time zone and ignore the days, so the
	 * last day of one year and the first day of the next are one year apart. Example for months:
	 * ld1 in March and ld2 in November of the year before give 1*12 + (2 - 10) = 4.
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
			return ret;
		case FIELD_MONTH:
			ret = (c1.get(Calendar.YEAR) - c2.get(Calendar.YEAR)) * 12
					+ (c1.get(Calendar.MONTH) - c2.get(Calendar.MONTH));
			return ret;
		// The shorter fields divide elapsed milliseconds, and Java truncates toward zero. A gap of
		// 36 hours gives 1 for FIELD_DATE, 36 for FIELD_HOUR and 2160 for FIELD_MINUTE, with no
		// daylight-saving adjustment.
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
	 * Counts a width in which ASCII characters count as one each and bytes 0x80 to 0xFF count as
	 * half each, with the halves rounded up over the whole string. ISO8859-1 encoding turns each
	 * character above 0xFF into the byte '?', so such characters count as one. Example: two ASCII
	 * letters plus three characters between 0x80 and 0xFF give 2 + 1 + 1 = 4. Null or empty input
	 * gives 0.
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
				if (bMessage[i] >= 0) {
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
	 * Returns root itself when increment is not positive. Otherwise it returns a new array
	 * increment longer, with root's elements at the front and nulls after them. A null root
	 * throws. The typed overloads below follow the same rules, and their new slots hold zero or
	 * false.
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
	
	/**
	 * char overload under the int-array name; the added slots hold the char value 0.
	 */
	public static char[] getLongerintArray(char[] root, int increment) {

		if (increment <= 0)
			return root;
		int length = root.length;
		char[] newintArray = new char[length + increment];
		System.arraycopy(root, 0, newintArray, 0, length);
		return newintArray;
	}

	/**
	 * readFile, readReader, readInputStream and getSystemInputString use this byte version to grow
	 * their buffers. They pass the new target size as the increment, so each growth adds that much
	 * room.
	 */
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
		// linkURLStream answers "0" on success and "103" or "104" on failure. Any non-zero status
		// becomes "3" here, and its notice is passed through.
		String flag = (String)linkStreams.get("status");
		if(flag==null || !flag.equals("0")){
			dest.put("status","3");
			dest.put("notice",linkStreams.get("notice"));
			return dest;			
		}
		// The open reader is handed to writeFile, which wraps it in a BufferedReader and reads it
		// to the end.
		BufferedReader br = (BufferedReader)linkStreams.get("value");
		// The caller's overwrite flag arrives as iscreate, so it only decides whether a missing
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
	 * Reads up to length bytes, stopping after the first byte 10 (line feed), and keeps those
	 * before it. A carriage return before it is kept. Bytes are decoded with the platform default
	 * charset.
	 */
	public static String getSystemInputString(int length) {
		// A non-positive length returns at once without reading from System.in.
		if (length < 1) {
			return "";
		}
		try {
			InputStream is = System.in;
			int count = 0;
			byte[] b = new byte[length];
			int value = 0;
			// One byte at a time, so what follows the line feed stays in System.in for the next
			// call.
			while (count < length && (value = is.read()) != -1 && value != 10) {
				b[count++] = (byte) value;
			}
			// Only the count bytes read before the line feed are copied out, so the result holds
			// no padding.
			byte[] b1 = new byte[count];
			for (int i = 0; i < count; i++) {
				if (b[i] == 10) {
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
	 * Removes one occurrence of delete from root: the last when location is RIGHT, the first for
	 * any other value. Example: ("ab", "xabyab", RIGHT) gives "xaby", and LEFT gives "xyab". A
	 * null or empty argument, or delete equal to root, gives "". root comes back unchanged when
	 * delete is absent. Unlike the two-argument deleteStringAt further down, nothing is trimmed.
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
	 * Stores each int as its decimal String, the form vectorToIntArray parses back.
	 */
	public static Vector intArrayToVector(int[] in) {
		Vector out = new Vector();
		for (int i = 0; i < in.length; i++) {
			out.addElement(String.valueOf(in[i]));
		}
		return out;
	}

	/**
	 * Expects a Vector of decimal Strings, as intArrayToVector builds it. Another element type
	 * throws ClassCastException, and non-numeric text throws NumberFormatException. A null or
	 * empty Vector gives null, not an empty array.
	 */
	public static int[] vectorToIntArray(Vector in) {

		if (checkNull(in)) {
			return null;
		}
		int k = in.size();
		int[] out = new int[k];
		for (int i = 0; i < k; i++) {
			String obj = (String) in.get(i);
			out[i] = Integer.valueOf(obj).intValue();
		}
		return out;
	}

	/**
	 * Builds length terms of an arithmetic sequence as Strings: (3, 2, 4) gives "3", "5", "7",
	 * "9". A length of 0 fails on arithmetical[0] and a negative length fails at allocation; the
	 * catch turns both into the single term initial. Sums past Integer.MAX_VALUE wrap around.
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


	/**
	 * Returns the match positions as decimal Strings, and null or empty input gives an empty
	 * Vector. Without deletesame every start is listed, overlaps included, because the search
	 * resumes one character after each hit: ("aaa", "aa") gives 0 and 1.
	 */
	public static Vector getIndexesInAbnormalString(String summary,
			String matchwords, boolean deletesame) {
		Vector vresult = new Vector();

		if (checkNull(summary) || checkNull(matchwords)) {
			return vresult;
		}

		if (!deletesame) {
			int start = 0;
			while ((start = summary.indexOf(matchwords, start)) != -1) {
				vresult.addElement(String.valueOf(start));
				start++;
			}
		} 
		else {
			// With deletesame the first index is recorded, even -1 when matchwords is absent. Each
			// hit is then cut out by the two-argument deleteStringAt, which also trims. Each later
			// entry is its position in the shortened text plus one matchwords length: ("abXab",
			// "ab") records 0, then finds "ab" at 1 in "Xab" and records 3.
			int oldstart = summary.indexOf(matchwords);
			vresult.addElement(String.valueOf(oldstart));
			int matchLength = matchwords.length();
			summary = deleteStringAt(matchwords, summary);
			int start = summary.indexOf(matchwords);
			while (start != -1) {
				start = summary.indexOf(matchwords);
				if (start == -1)
					break;
				int index = start + matchLength;
				vresult.addElement(String.valueOf(index));
				summary = deleteStringAt(matchwords, summary);
			}

		}
		return vresult;
	}

	/**
	 * Fills length copies of initial, then puts abnormal at each index. For example, (5, '0', '1',
	 * {2, 4}) gives "00101". Any index below 1 makes the whole result "", so position 0 cannot be
	 * marked. An index at or past length throws.
	 */
	public static String getAbnormalString(int length, char initial,
			char abnormal, int[] index) {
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
		if (checkNull(abnormal) || checkNull(index)) {

			return new String(charray);
		} else {
			for (int i = 0; i < index.length; i++) {
				if (index[i] < 1) {
					return "";
				}
				charray[index[i]] = abnormal;
			}
		}
		return new String(charray);
	}

	/**
	 * Works like the int[] overload, except that each index is text parsed with Integer.parseInt.
	 * A non-numeric entry throws NumberFormatException, and a parsed index below 1 turns the whole
	 * result into "".
	 */
	public static String getAbnormalString(int length, char initial,
			char abnormal, String[] index) {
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
		if (checkNull(abnormal) || checkNull(index)) {

			return new String(charray);
		} else {
			for (int i = 0; i < index.length; i++) {
				if (Integer.parseInt(index[i]) < 1) {
					return "";
				}
				charray[Integer.parseInt(index[i])] = abnormal;
			}
		}
		return new String(charray);
	}

	/**
	 * Reports the size as a whole number in the requested unit, falling back to smaller units.
	 * Example: 3,000,000 bytes asked in G give 0 G, then 2 M, so the result is "2M". A missing
	 * file gives "0B", and a null path makes new File throw so the catch returns "". Any unit
	 * other than K, M or G gives bytes.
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
	 * Plain byte count as decimal text. A missing file gives "" here, where the two-argument
	 * overload gives "0B".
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

	/**
	 * Returns false for every char, '\0' included, since a freshly boxed Character is never null.
	 */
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
	 * Drops every line that contains keyoftheline as a substring and rewrites the file with the
	 * remaining lines, each ended by the platform line separator. The kept lines go to filepath +
	 * ".temp"; fileCopy then copies them over the original, and the temporary path is deleted. A
	 * missing file, or a null or empty argument, returns false.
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
			// The buffered lines must reach the temporary file before fileCopy reads it. Without
			// this flush the copy could miss the last lines.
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
	 * When the file is missing, iscreate chooses between creating it empty and returning false.
	 */
	public static boolean writeFile(String filePath,Reader reader,boolean isoverwrite,boolean atlast,boolean iscreate){

		if(checkNull(filePath) || checkNull(reader)) return false;

		try{
			File file = new File(filePath);
		    if(!file.exists()){
		    	if(!iscreate){
		    		return false;
		    	}else{
		    		file.createNewFile();
		        }
		    }
		    // The four-argument overload returns false for a missing file, so creating the file
		    // above is what lets iscreate take effect.
		    return writeFile(filePath,reader,isoverwrite,atlast);
			

		}catch(Exception e){
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * With isoverwrite the file is replaced by the reader's lines. Otherwise the reader's lines
	 * and the existing lines are merged in filepath + ".temp" and fileCopy copies the merge back.
	 * The reader's lines go after the old ones when atlast is true and before them otherwise. The
	 * file must already exist, and every line ends with the platform separator. Example: a file
	 * holding "a", reader "b" and atlast true give "a", "b" and one empty line.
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
					// Here the empty line comes after the reader's lines, at the very end of the
					// file.
					bw.newLine();
				}else{
					
					aline = null;
					while((aline = breader.readLine())!=null){
						bw.write(aline);
						bw.newLine();
					}
					// Here the empty line separates the reader's lines from the old lines that
					// follow.
					bw.newLine();
					while((aline = br.readLine())!=null){
						bw.write(aline);
						bw.newLine();
					}
				}
				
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

	


	/**
	 * Writes one line into an existing file. With isoverwrite the line replaces the content;
	 * otherwise it goes after the old lines when atlast is set, or before them, merged through
	 * filepath + ".temp" and fileCopy. A missing file, or a null or empty path or line, returns
	 * false.
	 */
	public static boolean writeFile(String filepath, String line, boolean isoverwrite, boolean atlast) {
		if (checkNull(filepath)) {
			return false;
		}
		if (checkNull(line)) {
			return false;
		}
		FileWriter fw = null;
		FileReader fr = null;
		try {
			File file = new File(filepath);
			if (!file.exists()) {
				return false;
			}
			if (isoverwrite) {
				fw = new FileWriter(file);
				BufferedWriter bw = new BufferedWriter(fw);
				bw.write(line);
				bw.newLine();
				bw.flush();
			} else {
				// build the new content in a temporary file, then copy it over the original
				String filetemppath = filepath + ".temp";
				File filetemp = new File(filetemppath);
				if (!filetemp.exists()) {
					filetemp.createNewFile();
				}
				fw = new FileWriter(filetemp);
				BufferedWriter bw = new BufferedWriter(fw);
				fr = new FileReader(file);
				BufferedReader br = new BufferedReader(fr);
				String aline = null;
				if (atlast) {
					while ((aline = br.readLine()) != null) {
						bw.write(aline);
						bw.newLine();
					}
					bw.write(line);
					bw.newLine();
				} else {
					bw.write(line);
					bw.newLine();
					while ((aline = br.readLine()) != null) {
						bw.write(aline);
						bw.newLine();
					}
				}
				bw.flush();
				fileCopy(filetemp, file, true);
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			try {
				if (fr != null) {
					fr.close();
				}
				if (fw != null) {
					fw.close();
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Same as the four-argument String overload, except that a missing file is created first when
	 * iscreate is true. The new empty file then holds the line as its only content.
	 */
	public static boolean writeFile(String filepath, String line, boolean isoverwrite, boolean atlast, boolean iscreate) {
		if (checkNull(filepath)) {
			return false;
		}
		if (checkNull(line)) {
			return false;
		}
		FileWriter fw = null;
		FileReader fr = null;
		try {
			File file = new File(filepath);
			if (!file.exists()) {
				if (iscreate) {
					file.createNewFile();
				} else {
					return false;
				}
			}
			if (isoverwrite) {
				fw = new FileWriter(file);
				BufferedWriter bw = new BufferedWriter(fw);
				bw.write(line);
				bw.newLine();
				bw.flush();
			} else {
				String filetemppath = filepath + ".temp";
				File filetemp = new File(filetemppath);
				if (!filetemp.exists()) {
					filetemp.createNewFile();
				}
				fw = new FileWriter(filetemp);
				BufferedWriter bw = new BufferedWriter(fw);
				fr = new FileReader(file);
				BufferedReader br = new BufferedReader(fr);
				String aline = null;
				if (atlast) {
					while ((aline = br.readLine()) != null) {
						bw.write(aline);
						bw.newLine();
					}
					bw.write(line);
					bw.newLine();
				} else {
					bw.write(line);
					bw.newLine();
					while ((aline = br.readLine()) != null) {
						bw.write(aline);
						bw.newLine();
					}
				}
				bw.flush();
				fileCopy(filetemp, file, true);
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			try {
				if (fr != null) {
					fr.close();
				}
				if (fw != null) {
					fw.close();
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Both paths must be non-empty, and the source must exist because checkNull(File) also tests
	 * existence. The File overload does the copying.
	 */
	public static boolean fileCopy(String sourcefilepath, String tofilepath, boolean ifcreate) {
		if (checkNull(sourcefilepath)) {
			return false;
		}
		if (checkNull(tofilepath)) {
			return false;
		}
		try {
			File sourcefile = new File(sourcefilepath);
			if (checkNull(sourcefile)) {
				return false;
			}
			File tofile = new File(tofilepath);
			return fileCopy(sourcefile, tofile, ifcreate);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Copies the whole content of sourcefile over tofile. When tofile is missing, iscreate decides
	 * between creating it and returning false; opening the FileOutputStream truncates any old
	 * content. Returns true only after the data is written and flushed; any exception prints its
	 * trace and returns false.
	 */
	public static boolean fileCopy(File sourcefile, File tofile, boolean iscreate) {
		if (checkNull(sourcefile)) {
			return false;
		}
		FileOutputStream fw = null;
		FileInputStream fr = null;
		try {
			if (checkNull(tofile)) {
				if (iscreate) {
					tofile.createNewFile();
				} else {
					return false;
				}
			}
			long length = sourcefile.length();
			fw = new FileOutputStream(tofile);
			fr = new FileInputStream(sourcefile);
			// files larger than an int can index are copied in chunks of 0x100000 bytes (1 MB), an
			// array the JVM can make
			if (length > Integer.MAX_VALUE) {
				long total = 0L;
				while (total < length) {
					long balance = (length - total);
					if (balance <= 0x100000) {
						byte[] data = new byte[(int) balance];
						fr.read(data);
						fw.write(data);
						break;
					} else {
						byte[] data = new byte[0x100000];
						fr.read(data);
						fw.write(data);
					}
					total += 0x100000;
				}
				fw.flush();
			} else {
				// Files up to Integer.MAX_VALUE bytes are read into one array of their full
				// length.
				byte[] data = new byte[(int) length];
				fr.read(data);
				fw.write(data);
				fw.flush();
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (fw != null) {
					fw.close();
				}
				if (fr != null) {
					fr.close();
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		return false;
	}

	/**
	 * Vector version of the line writer: each element is written through toString as its own line.
	 * A null or empty Vector returns false, as do a missing file and an empty path.
	 */
	public static boolean writeFile(String filepath, Vector lines, boolean isoverwrite, boolean atlast) {
		if (checkNull(filepath)) {
			return false;
		}
		if (checkNull(lines)) {
			return false;
		}
		FileWriter fw = null;
		FileReader fr = null;
		try {
			File file = new File(filepath);
			if (!file.exists()) {
				return false;
			}
			if (isoverwrite) {
				fw = new FileWriter(file);
				BufferedWriter bw = new BufferedWriter(fw);
				for (int loop = 0; loop < lines.size(); loop++) {
					bw.write(lines.get(loop).toString());
					bw.newLine();
				}
				bw.flush();
			} else {
				String filetemppath = filepath + ".temp";
				File filetemp = new File(filetemppath);
				if (!filetemp.exists()) {
					filetemp.createNewFile();
				}
				fw = new FileWriter(filetemp);
				BufferedWriter bw = new BufferedWriter(fw);
				fr = new FileReader(file);
				BufferedReader br = new BufferedReader(fr);
				String aline = null;
				if (atlast) {
					while ((aline = br.readLine()) != null) {
						bw.write(aline);
						bw.newLine();
					}
					for (int loop = 0; loop < lines.size(); loop++) {
						bw.write(lines.get(loop).toString());
						bw.newLine();
					}
				} else {
					for (int loop = 0; loop < lines.size(); loop++) {
						bw.write(lines.get(loop).toString());
						bw.newLine();
					}
					while ((aline = br.readLine()) != null) {
						bw.write(aline);
						bw.newLine();
					}
				}
				bw.flush();
				fileCopy(filetemp, file, true);
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			try {
				if (fr != null) {
					fr.close();
				}
				if (fw != null) {
					fw.close();
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Treats a missing path like null. Callers that use this check, such as fileCopy, readFile and
	 * getFileBufferedReader, therefore also reject files that are not on disk.
	 */
	public static boolean checkNull(File file) {
		if (file == null) {
			return true;
		}
		return !file.exists();
	}

	public static boolean checkNull(Object[] o) {
		if (o == null) {
			return true;
		}
		return o.length == 0;
	}

	/**
	 * A closed connection counts as null. If isClosed itself throws, the trace is printed and
	 * false is returned.
	 */
	public static boolean checkNull(Connection conn) {
		try {
			if (conn == null) {
				return true;
			}
			return conn.isClosed();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Null or empty counts as true. When the static type allows, overload resolution picks the
	 * List, Map or Set version first; those give the same answer.
	 */
	public static boolean checkNull(Collection c) {
		if (c == null) {
			return true;
		}
		return c.size() < 1;
	}

	public static boolean checkNull(List l) {
		if (l == null) {
			return true;
		}
		return l.size() == 0;
	}

	public static boolean checkNull(Map m) {
		if (m == null) {
			return true;
		}
		return m.size() == 0;
	}

	public static boolean checkNull(Set s) {
		if (s == null) {
			return true;
		}
		return s.size() == 0;
	}

	/**
	 * Whitespace-only text is not empty here, so " " returns false.
	 */
	public static boolean checkNull(String str) {
		if (str == null) {
			return true;
		}
		return str.equals("");
	}

	// zodiac sign index for a month and day: 1 = Aries ... 12 = Pisces, -1 for invalid input
	public static int getConstellation(String mm, String dd) {
		// isNumber accepts only ASCII digits, so signs, spaces and decimals give -1. A month
		// outside 1 to 12 leaves -1. The day is not range-checked: ("2", "40") gives SHUANGYU. A
		// digit string too large for an int makes Integer.valueOf throw.
		if (checkStringNull(mm) || checkStringNull(dd)) {
			return -1;
		}
		if (!(isNumber(mm) && isNumber(dd))) {
			return -1;
		}
		int month = Integer.valueOf(mm);
		int day = Integer.valueOf(dd);
		int result = -1;
		switch (month) {
		// Each case splits its month at the first day of the next sign; a day below the cutoff
		// keeps the earlier sign. Example: ("3", "21") gives BAIYANG and ("3", "20") gives
		// SHUANGYU.
		case 1: {
			if (day < 21) {
				result = SHANYANG;
			} else {
				result = SHUIPING;
			}
		}
			break;
		case 2: {
			if (day < 20) {
				result = SHUIPING;
			} else {
				result = SHUANGYU;
			}
		}
			break;
		case 3: {
			if (day < 21) {
				result = SHUANGYU;
			} else {
				result = BAIYANG;
			}
		}
			break;
		case 4: {
			if (day < 21) {
				result = BAIYANG;
			} else {
				result = JINNIU;
			}
		}
			break;
		case 5: {
			if (day < 21) {
				result = JINNIU;
			} else {
				result = SHUANGZI;
			}
		}
			break;
		case 6: {
			if (day < 21) {
				result = SHUANGZI;
			} else {
				result = JUXIE;
			}
		}
			break;
		case 7: {
			if (day < 23) {
				result = JUXIE;
			} else {
				result = SHIZI;
			}
		}
			break;
		case 8: {
			if (day < 23) {
				result = SHIZI;
			} else {
				result = CHUNV;
			}
		}
			break;
		case 9: {
			if (day < 23) {
				result = CHUNV;
			} else {
				result = TIANPING;
			}
		}
			break;
		case 10: {
			if (day < 23) {
				result = TIANPING;
			} else {
				result = TIANXIE;
			}
		}
			break;
		case 11: {
			if (day < 23) {
				result = TIANXIE;
			} else {
				result = SHESHOU;
			}
		}
			break;
		case 12: {
			if (day < 20) {
				result = SHESHOU;
			} else {
				result = SHANYANG;
			}
		}
			break;
		}
		return result;
	}

	/**
	 * Only constructs an instance; nothing is printed or returned.
	 */
	public static void main(String[] args) {
		new Utils();
	}

	/**
	 * Cuts the trimmed text into pieces measured in bytes of the platform charset. getMaxIndex
	 * fixes the number of pieces first. Each piece then takes characters while its byte count is
	 * below length, so one multi-byte character can push a piece past length. Example: ("abcdefg",
	 * 3) gives "abc", "def", "g". Empty text gives an empty Vector, and a null source throws
	 * before the try.
	 */
	public static Vector divideString(String source, int length) {
		source = source.trim();
		int total = getStringLength(source);
		int l = getMaxIndex(length, total);
		Vector results = new Vector();
		try {
			if (l == 1) {
				results.addElement(source);
			} else {
				int begin = 0;
				for (int div = 0; div < l; div++) {
					StringBuffer buffer = new StringBuffer();
					for (int loop = 0; loop < source.length(); loop++) {
						int i = getStringLength(buffer.toString());
						if (i >= length) {
							begin = loop;
							break;
						} else {
							buffer.append(source.charAt(loop));
						}
					}
					results.addElement(buffer.toString());
					source = source.substring(begin);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return results;
	}

	/**
	 * Replaces every non-overlapping occurrence from left to right: ("aaa", "aa", "b") gives "ba".
	 * A null or empty source or aimstr gives "", and a null tostr is concatenated as the text
	 * "null".
	 */
	public static String replaceAllString(String source, String aimstr, String tostr) {
		if (checkStringNull(source) || checkStringNull(aimstr)) {
			return "";
		}
		if (aimstr.equals(tostr)) {
			return source;
		}
		int i = 0;
		int r = 0;
		String dest = "";
		while ((r = source.indexOf(aimstr, i)) >= 0) {
			dest += source.substring(i, r) + tostr;
			i = r + aimstr.length();
		}
		dest += source.substring(i, source.length());
		return dest;
	}

	/**
	 * Replaces only the first occurrence: ("a-b-c", "-", "+") gives "a+b-c". Unlike
	 * replaceAllString, a null tostr gives "" here. An absent aimstr returns source unchanged.
	 */
	public static String replaceAtString(String source, String aimstr, String tostr) {
		if (checkStringNull(source) || checkStringNull(aimstr) || (tostr == null)) {
			return "";
		}
		int i = source.indexOf(aimstr);
		if (i < 0) {
			return source;
		}
		if (aimstr.equals(tostr)) {
			return source;
		}
		int l = aimstr.length();
		if (i == 0) {
			source = tostr + source.substring(l);
			return source;
		}
		if ((i + l) >= source.length()) {
			source = source.substring(0, i) + tostr;
			return source;
		}
		source = source.substring(0, i) + tostr + source.substring(i + l);
		return source;
	}

	/**
	 * Only a null reference counts. Overloads are chosen by static type, so an empty String passed
	 * as Object returns false.
	 */
	public static boolean checkNull(Object o) {
		boolean in = false;
		if (o == null) {
			in = true;
		}
		return in;
	}

	public static boolean checkStringNull(String str) {
		boolean in = false;
		if (str == null || str.equals("")) {
			in = true;
		}
		return in;
	}

	/**
	 * omessage is dereferenced before the try, so null throws NullPointerException to the caller.
	 * The trimmed text is URL-encoded in ISO-8859-1. URLEncoder encodes a literal plus sign as
	 * %2B, so the loop below only rewrites the pluses that stood for spaces. Encoding errors
	 * return null.
	 */
	public static String EncodeMessage(Object omessage) {
		String message = omessage.toString();
		if (message == null || message.trim().equals("")) {
			return "";
		}
		try {
			message = URLEncoder.encode(message.trim(), "ISO-8859-1");
			// URLEncoder encodes spaces as '+', replace them with %20
			while (message.indexOf("+") != -1) {
				int i = message.indexOf("+");
				String s1 = message.substring(0, i);
				String s2 = message.substring(i + 1, message.length());
				message = s1 + "%20" + s2;
			}
		} catch (Exception ex) {
			ex.printStackTrace(System.out);
			return null;
		}
		return message;
	}

	/**
	 * A missing key or a null bundle prints the trace and yields "".
	 */
	public static String loadString(ResourceBundle load, String name) {
		try {
			return load.getString(name);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return "";
	}

	/**
	 * Looks up the bundle base on the class path with the default locale on every call. A missing
	 * bundle or key yields "".
	 */
	public static String loadString(String base, String name) {
		try {
			ResourceBundle load = ResourceBundle.getBundle(base);
			return load.getString(name);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return "";
	}

	/**
	 * Returns null when loadArray returns null, because stringToVector maps null to null.
	 */
	public static Vector loadVector(ResourceBundle load, String name, String key) {
		Vector values = null;
		try {
			values = stringToVector(loadArray(load, name, key));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return values;
	}

	public static Vector loadVector(String base, String name, String key) {
		Vector values = null;
		try {
			values = stringToVector(loadArray(base, name, key));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return values;
	}

	/**
	 * Splits the value at each literal occurrence of key through divideString. An empty value
	 * gives an empty array, and a missing key gives null.
	 */
	public static String[] loadArray(ResourceBundle load, String name, String key) {
		try {
			String str = load.getString(name);
			if (!checkNull(str)) {
				return divideString(str, key);
			} else {
				String[] a = {};
				return a;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}


	/**
	 * 查找数组
	 * @param path 数组与其对应关系文件位置 String
	 * @param id 数组对应的关键字 String
	 * @param divide 对数组的分割字符串 String
	 * @return ret 返回需要查找的数组 String[]
	 */
	public static String[] loadArray(String path, String id, String divide){
		// Unlike the ResourceBundle overload, an empty value needs no special case here, because
		// divideString already returns an empty array for it.
		String[] ret = null;
		try{
			ResourceBundle rb=ResourceBundle.getBundle(path);
			String arraystr = rb.getString(id);
			ret = divideString(arraystr, divide);
		}catch (Exception e){
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	 * 获取文件中包含特定字符串的最后一行索引并放入Hashtable
	 * @param filename 文件名 String
	 * @param flag 特定字符串 String
	 * @return strs 查询索引构成的Hashtable  Hashtable
	 */
	public static Hashtable getLinesNumberInFile(String filename, String flag){
		// Scans the whole file and overwrites both entries on each match, so the last matching
		// line wins; numbering starts at 1. A missing file prints the trace and leaves the table
		// empty.
		BufferedReader in = null;
		Hashtable strs = new Hashtable();
		if ((flag==null)||(flag.equals(""))){
			return strs;
		}
		try{
			in = new BufferedReader (new FileReader(new File(filename)));
			long num=0;
			String line = null;
			while ( (line = in.readLine()) != null ){
				num++;
				if (line.indexOf(flag) != -1){
					strs.put("line", line);
					strs.put("linenumber", String.valueOf(num));
				}
			}
		}catch (Exception e){
			e.printStackTrace();
		}finally{
			try{in.close();}catch(Exception e){e.printStackTrace();}
		}
		return strs;
	}
	
	/**
	 * 获取文件中包含特定字符串的行索引并放入第一个Hashtable
	 * @param filename 文件名 String
	 * @param flag 特定字符串 String
	 * @return strs 查询索引构成的Hashtable  Hashtable
	 */
	public static Hashtable getLineNumberInFile(String filename, String flag){
		// Stops at the first line containing flag, so the result names the first match. No match
		// leaves the table empty.
		BufferedReader in = null;
		Hashtable strs = new Hashtable();
		if ((flag==null)||(flag.equals(""))){
			return strs;
		}
		try{
			in = new BufferedReader (new FileReader(new File(filename)));
			long num=0;
			String line = null;
			while ( (line = in.readLine()) != null ){
				num++;
				if (line.indexOf(flag) != -1){
					strs.put("line", line);
					strs.put("linenumber", String.valueOf(num));
					break;
				}
			}
		}catch (Exception e){
			e.printStackTrace();
		}finally{
			try{in.close();}catch(Exception e){e.printStackTrace();}
		}
		return strs;
	}
	
	/**
	 * 获取文件的特定区域内容
	 * @param filename 文件名 String
	 * @param beginnum 起始索引 long
	 * @param endnum 结束索引 long
	 * @return values 特定区域内容 Vector
	 */
	public static Vector getLinesInFile(String filename, long beginnum, long endnum){
		BufferedReader in = null;
		Vector values = new Vector();
		if ((endnum!=0)&&(beginnum > endnum)){
			return values;
		}
		try{
			in = new BufferedReader (new FileReader(new File(filename)));
			if (beginnum == 0){
				if (endnum == 0){
					String value = null;
					while( (value = in.readLine())!=null ){
						values.addElement(value);
					}
				}else{
					long num = 0;
					String value = null;
					while( (value = in.readLine())!=null ){
						num++;
						if (num >= endnum){
							break;
						}else{
							values.addElement(value);
						}
					}
				}
			}else{
				if (endnum == 0){
					long num = 0;
					String value = null;
					while( (value = in.readLine())!=null ){
						num++;
						if (num >= beginnum){
							values.addElement(value);
						}
					}
				}else{
					long num = 0;
					String value = null;
					while( (value = in.readLine())!=null ){
						num++;
						if (num >= beginnum){
							if (num < endnum){
								values.addElement(value);
							}else{
								break;
							}
						}
					}
				}

			}

		}catch(Exception e){
			e.printStackTrace();
		}finally{
			try{in.close();}catch(Exception e){e.printStackTrace();}
		}
		return values;
	}
	
	/**
	 * 获取文件的BufferedReader对象
	 * @param filename 文件名 String
	 * @return BufferedReader 文件的BufferedReader对象 BufferedReader
	 */
	public static BufferedReader getFileBufferedReader(String filename){
		// Returns an open reader that the caller must close, or null when the file is missing or
		// cannot be opened.
		BufferedReader in = null;
		try{
			File file=new File(filename);
			if (checkNull(file)){
				return in;
			}
			in = new BufferedReader (new FileReader(file));
		}catch (Exception e){
			e.printStackTrace();
		}
		return in;
	}
	
	/**
	 * 获取文件的行数
	 * @param filename 文件名 String
	 * @return num 文件的行数,文件不存在或出错时返回0 long
	 */
	public static long getFileLineNum(String filename){
		// Counts lines as BufferedReader.readLine sees them, so a final line without a line break
		// still counts. A missing file or a read error gives 0.
		long num = 0;
		BufferedReader in = null;
		try{
			File file=new File(filename);
			if(!file.exists()){
				return 0;
			}
			in = new BufferedReader (new FileReader(file));
			while (in.readLine() != null){num++;}
			return num;
		}catch (Exception e){
			e.printStackTrace();
		}finally{
			try{if (in  != null) in.close();}catch(Exception e){e.printStackTrace();}
		}
		return 0;
	}
	
	/**
	 * 获取文件的指定行内容
	 * @param filename 文件名 String
	 * @param flag 文件的指定行索引 long
	 * @return stmp 文件的指定行内容 String
	 */
	public static String getLineInFile(String filename, long flag){
		// Returns the line at 1-based position flag, or "" when the file is shorter or flag is
		// below 1.
		BufferedReader in = null;
		String stmp = ""; 
		try{
			in = new BufferedReader (new FileReader(new File(filename)));
			stmp = "";
			String line = null;
			long num=0;
			while ((line=in.readLine()) != null){
				num++;
				if (num == flag){
					stmp = line;
					break;
				}
			}

		}catch(Exception e){
			e.printStackTrace();	
		}finally{
			try{in.close();}catch(Exception e){e.printStackTrace();}
		}
		return stmp;
	}

	/**
	 * 获取文件中包含特定字符串的行内容，并放入到第一个Vector
	 * @param filename 文件名 String
	 * @param flag 特定字符串 String
	 * @return values 符合条件的文件行内容构成的Vector Vector
	 */
	public static Vector getLinesInFile(String filename, String flag){
		// Collects every line that contains flag, in file order. A null or empty flag returns an
		// empty Vector without opening the file.
		BufferedReader in = null;
		Vector values = new Vector();
		if ((flag==null)||(flag.equals(""))){
			return values;
		}
		try{
			in = new BufferedReader (new FileReader(new File(filename)));
			String value = null;
			while ( (value = in.readLine()) != null ){
				if (value.indexOf(flag) != -1){
					values.addElement(value);
				}
			}
		}catch (Exception e){
			e.printStackTrace();
		}finally{
			try{in.close();}catch(Exception e){e.printStackTrace();}
		}
		return values;
	}

	/**
	 * 获取包含特定字符串的文件行内容
	 * @param filename 文件名 String
	 * @param flag 特定字符串 String
	 * @return value 符合条件的文件行内容 String
	 */
	public static String getLineInFile(String filename, String flag){
		// Returns the first line containing flag. An empty flag matches the first line, because
		// indexOf("") is 0. A null flag or a missing file ends in the catch and gives "".
		BufferedReader in = null;
		try{
			in = new BufferedReader (new FileReader(new File(filename)));
			String value = new String();
			while ( (value = in.readLine()) != null ){
				if (value.indexOf(flag) != -1){
					return value;
				}
			}
		}catch (Exception e){
			e.printStackTrace();
		}finally{
			try{in.close();}catch(Exception e){e.printStackTrace();}
		}
		return "";
	}
	
	/**
	 * 链接网页
	 * @param protocol 连接协议参数 String
	 * @param host 连接主机参数 String
	 * @param path 连接路径参数 String
	 * @return Hashtable 成功返回Status->"0"值,失败返回"非0"值并附带Notice->"错误描述"值
	 */
	public static Hashtable linkURLStream(String protocol, String host, String path){
		// Status "103" marks a missing argument, and "104" a URL that cannot be built or opened.
		// On "0" the value entry is a BufferedReader over the response in the platform default
		// charset, left open for the caller to close.
		Hashtable values = new Hashtable();
        if((protocol==null)||(protocol.equals(""))){
    		values.put("status", "103");
            values.put("notice", "参数不全");
        	return values;
        }
        if((host==null)||(host.equals(""))){
    		values.put("status", "103");
            values.put("notice", "参数不全");
        	return values;
        }
        if((path==null)||(path.equals(""))){
    		values.put("status", "103");
            values.put("notice", "参数不全");
        	return values;
        }
        BufferedReader in = null;
        try{
        	URL uri = new URL(protocol,host,path);
        	sysLog(uri);
        	in = new BufferedReader(new InputStreamReader(uri.openStream()));
        	values.put("status", "0");
    		values.put("notice", "连接成功");
        	values.put("value", in);
        }catch(Exception e){
        	e.printStackTrace();
    		values.put("status", "104");
            values.put("notice", "URL错误");
        }
        return values;
	}
	
	/**
	 * 获取URL的流
	 * @param protocol 连接协议参数 String
	 * @param host 连接主机参数 String
	 * @param path 连接路径参数 String
	 * @return Hashtable 成功返回Status->"0"值,失败返回"非0"值并附带Notice->"错误描述"值
	 */
	public static Hashtable getURLStream(String protocol, String host, String path){
		// Same argument and stream handling as linkURLStream, but every failure is status "3", and
		// value holds the raw InputStream rather than a reader.
		Hashtable values = new Hashtable();
		if (checkNull(protocol)){
			values.put("status", "3");
		    values.put("notice", "parameters null");
			return values;
		}
		if (checkNull(host)){
			values.put("status", "3");
		    values.put("notice", "parameters null");
			return values;
		}
        try{
        	// Only protocol and host are checked here, and path goes straight into the URL. On
        	// success the stream is returned open for the caller to close. On failure the exception
        	// text becomes the notice.
        	InputStream in = (new URL(protocol,host,path)).openStream();
        	values.put("status", "0");
			values.put("value", in);
			return values;
        }catch(Exception e){
    		values.put("status", "3");
            values.put("notice", e.toString());
        	return values;
        }
	}

	/**
	 * 链接一组网页
	 * @param protocol 连接协议参数 String
	 * @param host 连接位置参数 String
	 * @param paths 连接路径参数 Vector
	 * @return Hashtable 成功返回Status->"0"值,失败返回"非0"值并附带Notices->"错误描述"值构成Vector
	 */
	public static Hashtable groupLinkURLStream(String protocol, String host, Vector paths){
        // Opens one reader per path, in order. notices gets one entry per path, while value gets
        // only the readers that opened, so after a failure the two lists no longer line up by
        // index. status becomes "101" if any path failed and stays "0" otherwise.
        Hashtable values = new Hashtable();
        if((protocol==null)||(protocol.equals(""))){
    		values.put("status", "103");
            values.put("notice", "参数不全");
        	return values;
        }
        if((host==null)||(host.equals(""))){
    		values.put("status", "103");
            values.put("notice", "参数不全");
        	return values;
        }
        if((paths==null)||(paths.size()<1)){
    		values.put("status", "103");
            values.put("notice", "参数不全");
        	return values;
        }
        BufferedReader in = null;
        Vector notices = new Vector();
        Vector ins = new Vector();
        String sign = "0";
        for (int i=0;i<paths.size();i++){
            try{
            	URL uri = new URL(protocol,host,paths.get(i).toString());
            	sysLog(new StringBuffer(String.valueOf(protocol)).append("://").append(host).append((String)paths.get(i)).toString());
            	in = new BufferedReader(new InputStreamReader(uri.openStream()));
            	notices.addElement("连接成功");
            	ins.addElement(in);
            }catch(Exception e){
            	e.printStackTrace();
            	sign = "101";
            	notices.addElement("URL错误");
            }
        }
		values.put("status", sign);
		values.put("notices", notices);
		// the readers of the paths that opened, in path order, still open for the caller
		values.put("value", ins);
        return values;
	}

	/**
	 * 链接网页并返回与特定字符串一致的URL响应
	 * @param protocol 连接协议参数 String
	 * @param host 连接主机参数 String
	 * @param path 连接路径参数 String
	 * @param flag 情况标志参数 String
	 * @return Hashtable 成功返回Status->"0"值,失败返回"非0"值并附带Notice->"错误描述"值
	 */
	public static Hashtable linkURLFeedback(String protocol, String host, String path, String flag){
        // Reads the response until the first line containing flag and returns that line under
        // value with status "0". A response without that line gives "102". The finally block
        // closes the reader, and a failing close rewrites the status to "104" even after success.
        Hashtable values = new Hashtable();
        if((protocol==null)||(protocol.equals(""))){
    		values.put("status", "103");
            values.put("notice", "参数不全");
        	return values;
        }
        if((host==null)||(host.equals(""))){
    		values.put("status", "103");
            values.put("notice", "参数不全");
        	return values;
        }
        if((path==null)||(path.equals(""))){
    		values.put("status", "103");
            values.put("notice", "参数不全");
        	return values;
        }
        if((flag==null)||(flag.equals(""))){
    		values.put("status", "103");
            values.put("notice", "参数不全");
        	return values;
        }
        BufferedReader in = null;
        try{
        	URL uri = new URL(protocol,host,path);
        	in = new BufferedReader(new InputStreamReader(uri.openStream()));
            String strInput ="";
            while ( (strInput = in.readLine()) != null ){
            	if (strInput.indexOf(flag) != -1){
            		values.put("status", "0");
                    values.put("notice", "连接成功");
            		values.put("value", strInput);
            		break;
            	}
            }
            // 读完整个响应仍未找到标志字符串
            if (strInput == null){
            	values.put("status", "102");
                values.put("notice", "连接失败");
            }
        }catch(Exception e){
        	e.printStackTrace();
        	values.put("status", "104");
            values.put("notice", "URL错误");
        }finally{
        	try{if (in  != null) in.close();}catch(Exception e){
        		e.printStackTrace();
            	values.put("status", "104");
                values.put("notice", "URL错误");
        	}
        }
        
        return values;
	}

  // 今年的年
  public int yearint;
  // 今年的月
  public int monthint;
  // 这个月的号
  public int dateint;
  // 当前小时
  public int hourint;
  // 当前分钟
  public int minuteint;
  // 当前秒数
  public int secondint;
  // 这周第几天
  public int dayint;

/**
 * Reads every path and gathers all lines containing fileTypes into one value Vector. notices gets
 * one success entry per matching line rather than per path. It also gets one failure entry for
 * each path with no match or an error, and any such path sets status "101".
 */
public static Hashtable groupLinkURLFeedback(String protocol,String host,Vector linkList,String fileTypes)
	{
		Hashtable contentTable = new Hashtable();
		
		if(protocol==null||protocol.equals(""))
		{
			contentTable.put("status","103");
			contentTable.put("notice","参数不全");
			return contentTable;
		}
		if(host==null||host.equals(""))
		{
			contentTable.put("status","103");
			contentTable.put("notice","参数不全");
			return contentTable;
		}
		if(linkList==null||linkList.size()<1)
		{
			contentTable.put("status","103");
			contentTable.put("notice","参数不全");
			return contentTable;
		}
		if(fileTypes==null||fileTypes.equals(""))
		{
			contentTable.put("status","103");
			contentTable.put("notice","参数不全");
			return contentTable;
		}

		Vector notice = new Vector();
		Vector tempContent = new Vector();
		//status "0"代表成功
		String contentStatus = "0";
		for(int i=0;i<linkList.size();++i)
		{
			BufferedReader in = null;
			try
			{
				URL url = new URL(protocol,host,linkList.get(i).toString());					
				in = new BufferedReader(new InputStreamReader(url.openStream()));
				String inputLine = new String();
				// found is the Vector size before this path, so an unchanged size after reading
				// means this path had no matching line.
				int found = tempContent.size();
				while ((inputLine = in.readLine()) != null)
				{
					if (inputLine.indexOf(fileTypes) != -1)
					{
						notice.addElement("连接成功");
						tempContent.addElement(inputLine);
					}
				}	
				// 读完整个响应仍未找到fileTypes
				if (tempContent.size() == found)
				{
					contentStatus = "101";
					notice.addElement("连接失败");
				}
			} catch (Exception e) 
			{
				e.printStackTrace();
				//status代表连接状态
				contentStatus = "101";
				notice.addElement("URL错误");
			} finally
			{
				try{if (in != null) in.close();}catch(Exception e){e.printStackTrace();}
			}
		}
		contentTable.put("status",contentStatus);
		contentTable.put("notices",notice);
		contentTable.put("value",tempContent);
		return contentTable;
	}
  
    //读取到首个包含fileTypes的行，判断该行是否包含constStr
    public static Hashtable linkURL(String protocol,String host,String file,String fileTypes,String constStr)
    {
    	Hashtable contentTable = new Hashtable();
	
		if(protocol==null||protocol.equals(""))
		{
			contentTable.put("status","103");
			contentTable.put("notice","参数不全");
			return contentTable;
		}
		if(host==null||host.equals(""))
		{
			contentTable.put("status","103");
			contentTable.put("notice","参数不全");
			return contentTable;
		}
		if(file==null||file.equals(""))
		{
			contentTable.put("status","103");
			contentTable.put("notice","参数不全");
			return contentTable;
		}
		if(fileTypes==null||fileTypes.equals(""))
		{
			contentTable.put("status","103");
			contentTable.put("notice","参数不全");
			return contentTable;
		}
		if(constStr==null||constStr.equals(""))
		{
			contentTable.put("status","103");
			contentTable.put("notice","参数不全");
			return contentTable;
		}

		BufferedReader in = null;		
		try 
		{
			URL url = new URL(protocol,host,file);					
			in = new BufferedReader(new InputStreamReader(url.openStream()));
			String inputLine = new String();
			
			// Only the first line containing fileTypes decides: "0" if it also contains constStr,
			// "102" otherwise, and "102" as well when no line contains fileTypes. Read errors give
			// "104". If closing fails, the return inside finally replaces any earlier result with
			// "104".
			while ((inputLine = in.readLine()) != null)
			{
				if (inputLine.indexOf(fileTypes) != -1)
				{
					if(inputLine.indexOf(constStr)!=-1)
					{
						contentTable.put("status","0");
						contentTable.put("notice","连接成功");
						return contentTable;
					}
					else
					{
						contentTable.put("status","102");
						contentTable.put("notice","连接失败");
						return contentTable;
					}
				}
			}
			
			contentTable.put("status","102");
			contentTable.put("notice","连接失败");
			return contentTable;				
				
		} catch (Exception e) 
		{
			e.printStackTrace();
			
			contentTable.put("status","104");
			contentTable.put("notice","URL错误");
			return contentTable;				
				
		} finally
		{
			try 
			{
				if (in != null)
				{
					in.close();
				}	
			} 
			catch (Exception ex) 
			{
				ex.printStackTrace();

				contentTable.put("status","104");
				contentTable.put("notice","URL错误");
				return contentTable;				
								
			} 
		}
		
    }

    /**
     * For each path, reads until a fileTypes line that also contains constStr and adds a success
     * notice then. Every earlier fileTypes line without constStr adds a failure notice and sets
     * status "101", even if a later line on that path succeeds. A path with no fileTypes line adds
     * no notice. The notices are stored under "notice", not "notices" as in groupLinkURLFeedback.
     */
    public static Hashtable groupLinkURL(String protocol,String host,Vector linkList,String fileTypes,String constStr)
    {
    	Hashtable contentTable = new Hashtable();
		
    	if(protocol==null||protocol.equals(""))
    	{
    		contentTable.put("status","103");
    		contentTable.put("notice","参数不全");
    		return contentTable;
    	}
    	if(host==null||host.equals(""))
    	{
    		contentTable.put("status","103");
    		contentTable.put("notice","参数不全");
    		return contentTable;
    	}
    	if(linkList==null||linkList.size()<1)
    	{
    		contentTable.put("status","103");
    		contentTable.put("notice","参数不全");
    		return contentTable;
    	}
    	if(fileTypes==null||fileTypes.equals(""))
    	{
    		contentTable.put("status","103");
    		contentTable.put("notice","参数不全");
    		return contentTable;
    	}
    	if(constStr==null||constStr.equals(""))
    	{
    		contentTable.put("status","103");
    		contentTable.put("notice","参数不全");
    		return contentTable;
    	}

		Vector notice = new Vector();
		//status "0"代表成功
		String contentStatus = "0";
		for(int i=0;i<linkList.size();++i)
		{
			BufferedReader in = null;
			try
			{
				URL url = new URL(protocol,host,(String) linkList.get(i));					
				in = new BufferedReader(new InputStreamReader(url.openStream()));
				String inputLine = new String();
				
				while ((inputLine = in.readLine()) != null)
				{
					if (inputLine.indexOf(fileTypes) != -1)
					{
						if(inputLine.indexOf(constStr)!=-1)
						{
							notice.addElement("连接成功");
							break;
						}
						else
						{
							notice.addElement("连接失败");
							contentStatus = "101";
						}
					}
				}	
			
			} catch (Exception e) 
			{
				e.printStackTrace();
				notice.addElement("连接失败");
				contentStatus = "101";
					
			} finally
			{
				try{if (in != null) in.close();}catch(Exception e){e.printStackTrace();}
			}
		}
		contentTable.put("status",contentStatus);
		contentTable.put("notice",notice);
		return contentTable;
    }    
    
  /**
   * 功能描述                                <br>
   * 根据每一页的个数求出当前最大页		           <br>
   * <p>                                     <br>
   * @param	maxRecord	每一页的条数
   * @param	maxRow	总共的条数
   * @return	最大页
   * 返回值类型:int
   *
   */
	public static int getMaxIndex(int maxRecord,int maxRow)
	{
	    // Ceiling division: 25 rows at 10 per page give 3 pages, and 20 rows give 2. maxRow 0
	    // returns 0 first, so only a zero maxRecord with rows left throws ArithmeticException.
	    if (maxRow==0)
	    {
			return 0;
    	}      	 
		return (maxRow % maxRecord) == 0 ? maxRow/maxRecord : (maxRow/maxRecord) + 1;
 
	}  
	
  /**
   * 功能描述                                <br>
   * 使转换的对象没有null                     <br>
   * 替换为""                               <br>
   * <p>                                     <br>
   * @param	original	任何对象
   * @return	转换之后的结果
   * 返回值类型:Object                        <br>
   *
   */
  public static Object killAllNull(Object original)
  {
  		// Returns "" for null and the object itself otherwise; the declared type stays Object.
  		return original == null ? "" : original;
  }

	/**
	 * Returns replaceStr only for a null reference; empty strings pass through.
	 */
	public static Object killAllNull(Object o, Object replaceStr) 
	{
		return (o == null) ? replaceStr : o;
	}
  
  /**
   * 功能描述                                <br>
   * 使转换的字符串类型没有null                <br>
   * 替换为""                               <br>
   * <p>                                     <br>
   * @param	original	字符串
   * @return	转换之后的结果
   * 返回值类型:String                        <br>
   *
   */
	public static String killAllNull(String original)
	{

		return original == null ? "" : original;
	}  
	
	public static String killAllNull(String original, String replaceStr) 
	{
		// Replaces "" as well as null, since checkNull(String) treats both as empty. The
		// one-argument version keeps "".
		return checkNull( original ) ? replaceStr : original;
	}  	
	
  /**
   * 功能描述                                <br>
   * 等级的算法                                 <br>
   * <p>                                     <br>
   * @param yearTemp 年
   * @param monthTemp 月
   * @param dateTemp 日
   * @param day 每一级的天数
   * @param oneTimes 当前次数
   * @param oneTimesLeve 每一级的次数
   * @param maxLeve 最大的级别
   * @return	级别
   * 返回值类型:	int
   *
   */
   public static int getLeve(String yearTemp,String monthTemp,String dateTemp,int day,String oneTimes,int oneTimesLeve,int maxLeve)
	{
   	// All three date strings and oneTimes must be decimal integers, or Integer.valueOf throws.
   	// Today's date comes from a fresh Utils through GetStringDate.
   	int tempYear = Integer.valueOf(yearTemp).intValue();
   	int tempMonth = Integer.valueOf(monthTemp).intValue();
   	int tempDate = Integer.valueOf(dateTemp).intValue();
   	Utils tempTime = new Utils();
   	Hashtable dateTime = tempTime.GetStringDate();

		int yearNow = Integer.valueOf((String) dateTime.get("year")).intValue(); 
		int monthNow = Integer.valueOf((String) dateTime.get("month")).intValue(); 
		int dateNow = Integer.valueOf((String) dateTime.get("date")).intValue(); 
		//天数的算法 每年按12*31天、每月按31天计
		int dateMonth = ((tempYear - yearNow)*12*31 + (tempMonth - monthNow)*31 + (tempDate - dateNow));
		
   	// dateMonth counts days from today to the given date, using 31-day months and 372-day years,
   	// and is negative for the past. Integer division then gives the level. Example: day 10,
   	// maxLeve 5 and dateMonth -20 give 5 - (50 + 20) / 10 = -2; oneTimes "30" with oneTimesLeve 10
   	// adds 3, giving 1. The result is clamped to 0..maxLeve. A day or oneTimesLeve of 0 throws
   	// ArithmeticException.
   	int nowLevel = maxLeve - (day*maxLeve-dateMonth)/day;

		//当前次数
		int currentTime = Integer.valueOf(oneTimes).intValue();
   	//按次数增加现在的级别
   	nowLevel = (nowLevel + currentTime/oneTimesLeve);   
		if (nowLevel < 0)
		{
			return 0;
		}   	
		if (nowLevel > maxLeve)
		{   	
	   	nowLevel = maxLeve;
		}
   	return nowLevel;
	}
     /**
   * 功能描述							<br>
   * 将str1中所包含的str2用str3替换        <br>
   * <p>                                     <br>
   * @param	str1	原始字符串
   * @param	str2	需被替换的字符串
   * @param	str3	替换字符串
   * @return	替换之后的字符串
   * 返回值类型:String                        <br>
   *
   */
  public static String replaceStrInStr(String str1, String str2, String str3) 
  {
	  // Replaces every occurrence of str2 in str1 with str3, treating a null str3 as "".
	  // divideString keeps the empty piece before a leading str2 and after a trailing one, so
	  // joining the pieces reproduces each occurrence. Example: "-a-b-" with "-" and "+" splits
	  // into "", "a", "b", "" and becomes "+a+b+". A null str2 throws at indexOf.
	  String result = str1;
	  int flag=0;
   	
  	//如果长度小于1返回""
   	if (str1==null||str1.equals(""))
   	{
   	 	return "";
   	}
   	if (str3 == null)
   	{
   	 	str3 = "";	
   	}
   	//不包含str2则原样返回
   	if (str1.indexOf(str2)==-1)
   	{
   	  	return str1;
   	}

   	//判断首尾有无str2
   	if (str1.startsWith(str2))
   	{
   		flag = 1;
   	}
   	if (str1.endsWith(str2))
   	{
   		if (flag==1)
   		{
   			flag =3;
   		}
   		else
   		{
   			flag = 2;   			
   		}
   	}
   	
   	String[] stringTemp = divideString(str1,str2);
   	int maxNum = stringTemp.length;
   	result = new String();
   	//如果首部没有str2字符串
   	if (!(flag == 1||flag==3))
   	{
   		for (int i=0;i<maxNum-1;i++)
   		{
   			result += stringTemp[i]+str3;
   		}
  		//尾部有str2字符串
  		if (flag == 2)
  		{
  			result += stringTemp[maxNum-1];
  			return result; 	
  		}
   		else
   		{
				result += stringTemp[maxNum-1];
   			return result;
   		}   		
   	}
   	else
	{   
		//到循环添加
		for (int i=1;i<maxNum;i++)
		{
			result += str3+stringTemp[i];
		}
		return result;
	}
  }
  /**
   * 功能描述                                <br>
   * 获取时间                                 <br>
   * <p>                                     <br>
   * 将当前的时间信息存入成员变量              <br>
   * 返回值类型:void                          <br>
   *
   */
  public void GetDate()
  {
  	// Formats the current time as date, time and day name separated by commas, then cuts the text
  	// apart with divideString. monthint runs 1 to 12 and hourint 0 to 23, unlike Calendar's
  	// zero-based months. dayint comes from the English short day name, or, for Chinese day names,
  	// from the numeral character they contain. In any other locale dayint keeps its previous
  	// value, which is 0 on a fresh instance.
  	SimpleDateFormat formatter = new SimpleDateFormat ("yyyyMMdd,HHmmss,E");
	String nowDate = formatter.format(new Date());
	//用"," 隔开
	String[] date = divideString(nowDate,",");
	String yearStr = date[0].trim();
	String timeStr = date[1].trim();
	String dayStr = date[2].trim();
	yearint = Integer.valueOf(yearStr.substring(0,4));
	monthint = Integer.valueOf(yearStr.substring(4,6));
	dateint = Integer.valueOf(yearStr.substring(6));

  	hourint = Integer.valueOf(timeStr.substring(0,2));
	minuteint = Integer.valueOf(timeStr.substring(2,4));
	secondint = Integer.valueOf(timeStr.substring(4));
	
	Vector days = new Vector();
	days.addElement("Sun");
	days.addElement("Mon");
	days.addElement("Tue");
	days.addElement("Wed");
	days.addElement("Thu");
	days.addElement("Fri");
	days.addElement("Sat");
	if (days.indexOf(dayStr)!=-1)
	{
		dayint = days.indexOf(dayStr);
	}
	else
	{
		if (dayStr.indexOf("日")!=-1)
		{
			dayint = SUN;
			return ;
		}
		if(dayStr.indexOf("一")!=-1)
		{
			dayint = MON;
			return ;
		}	
		if(dayStr.indexOf("二")!=-1)
		{
			dayint = TUE;
			return ;
	
		}		
		if(dayStr.indexOf("三")!=-1)
		{
			dayint = WED;		
			return ;
	
		}
		if(dayStr.indexOf("四")!=-1)
		{
			dayint = THU;		
			return ;
	
		}		
		if(dayStr.indexOf("五")!=-1)
		{
			dayint = FRI;		
			return ;
	
		}
		if(dayStr.indexOf("六")!=-1)
		{
			dayint = SAT;		
			return ;
	
		}
	}
  }

  /**
   * 功能描述                                <br>
   * 获取时间                                 <br>
   * <p>                                     <br>
   * @return	当前的时间信息，返回时间串Hashtable
   * 返回值类型:Hashtable                     <br>
   *
   */
  public Hashtable GetStringDate()
  {
  	// Calls GetDate first, so every call reads the clock again. The Hashtable holds the fields as
  	// decimal Strings without padding, such as "3" for March.
  	GetDate();
  	Hashtable dateStringPara = new Hashtable();
	dateStringPara.put("year",String.valueOf(yearint));
	dateStringPara.put("month",String.valueOf(monthint));
	dateStringPara.put("date",String.valueOf(dateint));
	dateStringPara.put("hour",String.valueOf(hourint));
	dateStringPara.put("minute",String.valueOf(minuteint));
	dateStringPara.put("second",String.valueOf(secondint));
	dateStringPara.put("day",String.valueOf(dayint));
	return dateStringPara;
  }
  /**
   * 功能描述                                <br>
   * 计算指定年份还剩下的月数                  <br>
   * <p>                                     <br>
   * @param year 年份
   * @return	返回剩下的月数 过去的年份返回0
   * 返回值类型:int                           <br>
   *
   */
  public int GetMonthLeft(int year)
  {
  	// A past year gives 0 and a future year 12. The current year gives 12 minus the current month,
  	// so 9 in March.
  	GetDate();
  	int monthLeft = 0;
  	if (year < yearint)
  	{
  		return monthLeft;
  	}
  	if (year != yearint)
  	{
	  	monthLeft = 12;
	  	return monthLeft;
  	}
  	monthLeft = 12 - monthint;
  	return monthLeft;
  }
  /**
   * 功能描述                                <br>
   * 计算最大的天数                              <br>
   * <p>                                     <br>
   * @param yearTemp 年份
   * @param monthTemp 月份
   * @return	返回月的最大的天数
   * 返回值类型:int
   *
   */
   public static int GetDateMax(int yearTemp,int monthTemp)
	{
		// Applies the Gregorian leap rule: February has 29 days when the year divides by 400, or
		// by 4 but not by 100. A year divisible by 100 but not 400 therefore gives 28. A month
		// outside 1 to 12 gives 0.
		boolean ifYear4 = isDivade(yearTemp,4);
		boolean ifYear400 = isDivade(yearTemp,400);
		if (monthTemp <1||monthTemp>12)
		{
			return 0;
		}
		if (ifYear400)
		{
			if (monthTemp == 2)
			{
				return 29;
			}
		}
		else if (ifYear4&&!isDivade(yearTemp,100))
		{
			if (monthTemp == 2)
			{
				return 29;
			}
			
		}
		else if (monthTemp ==2)
		{
			return 28;			
		}
				
		if (monthTemp == 1||monthTemp ==3||monthTemp == 5||monthTemp ==7)
		{
			return 31;
		}	

		if (monthTemp ==8||monthTemp == 10||monthTemp ==12)
		{
			return 31;
		}	

		if (monthTemp ==4||monthTemp ==6||monthTemp ==9||monthTemp ==11)
		{
			return 30;
		}	
		return 0;	
	}   
  /**
   * 功能描述                                <br>
   * 这个月没有过天数的计算                         <br>
   * <p>                                     <br>
   * @param yearTemp 年份
   * @param monthTemp 月份
   * @return int
   * 返回值类型:int
   *
   */
  
  public static int GetDateLeft(int yearTemp, int monthTemp)
  {
  	Calendar cal = Calendar.getInstance();     
	int yearNow = cal.get(Calendar.YEAR);     
	int monthNow = cal.get(Calendar.MONTH)+1;
	// For the current month the result excludes today: on day 12 of a 30-day month it is 18.
	if (yearNow == yearTemp&&monthNow == monthTemp)
	{
		return cal.getActualMaximum ( Calendar.DATE ) - cal.get(Calendar.DATE);
	}
	// Any other month has all its days left.
	cal.set(Calendar.YEAR,yearTemp); 
	cal.set(Calendar.MONTH,monthTemp-1);    	
	// Setting day 1 before asking for the maximum keeps a day such as 31 from rolling the lenient
	// calendar into the following month when the target month is shorter.
	cal.set(Calendar.DATE,1);
  	return cal.getActualMaximum(Calendar.DATE);
  }
  
  /**
   * 功能描述                                <br>
   * 计算指定日期还剩下的小时数               <br>
   * <p>                                     <br>
   * @param yearTemp 第几年
   * @param monthTemp 第几个月
   * @param dateTemp 第几个天
   * @return	返回剩下的小时数 101代表没有日期  100代表没有月份
   * 返回值类型:int
   *
   */   
  public int GetHourLeft(int yearTemp,int monthTemp,int dateTemp)
  {
  	// Returns 100 for a month outside 1 to 12 and 101 for a day the month lacks; both are larger
  	// than any real answer. Any valid day other than today gives 23. Today gives 22 minus the
  	// current hour, so 7 at hour 15.
  	if (monthTemp < 1||monthTemp > 12)
  	{
  		return 100;
  	}
  	//该月不存在该日
  	int dateMax = GetDateMax(yearTemp,monthTemp);
  	if (dateTemp < 1||dateTemp > dateMax)
  	{
  		return 101;
  	}
  	//获取现在的时间					
  	GetDate();  	
  	int hourLeft = 0;
  	//不是今天则返回23
  	if (yearTemp != yearint)
  	{
  		hourLeft = 23;
  		return hourLeft;
  	}
  	if (monthTemp != monthint)
  	{
  		hourLeft = 23;
  		return hourLeft;

  	}
  	if (dateTemp != dateint)
  	{
  		hourLeft = 23;
  		return hourLeft;  		
  	}
  	//今天则再减去一个小时
  	hourLeft = 23 - hourint -1;
  	return hourLeft;
  }  
  /**
   * 功能描述                                <br>
   * 计算指定小时还剩下的分钟数                <br>
   * <p>                                     <br>	
   * @param yearTemp 第几年
   * @param monthTemp 第几个月
   * @param dateTemp 第几天
   * @param hourTemp 小时
   * @return	返回剩下的分钟数
   * 返回值类型:int
   *
   */ 
  public int GetMinuteLeft(int yearTemp,int monthTemp,int dateTemp,int hourTemp)
  {
  	//获取现在的时间					
  	GetDate();  	
  	// Any hour other than the current one gives 59; the current hour gives 59 minus the current
  	// minute.
  	int minuteLeft = 0;
  	//不是当前小时则返回59
  	if (yearTemp != yearint)
  	{
  		minuteLeft = 59;
  		return minuteLeft;
  	}
  	if (monthTemp != monthint)
  	{
  		minuteLeft = 59;
  		return minuteLeft;

  	}
  	if (dateTemp != dateint)
  	{
  		minuteLeft = 59;
  		return minuteLeft;  		
  	}
  	if (hourTemp != hourint)
  	{
  		minuteLeft = 59;
  		return minuteLeft;  		
  	}  	
  	minuteLeft = 59 - minuteint;
  	return minuteLeft;
  }   
  /**
   * 功能描述                                <br>
   * 得出正确的日期设置 24点换算为第二天的零点   <br>
   * <p>                                     <br>
   * @param year 第几年
   * @param month 第几个月
   * @param date 第几天
   * @param hour 小时
   * @return	Hashtable
   * 返回值类型:Hashtable
   *
   */ 
  public Hashtable GetCorrectDate(String year,String month,String date,String hour)
  {
  	// All inputs must be decimal strings, and any hour other than 24 returns them unchanged. Hour
  	// 24 becomes hour 0 of the next day, with carries into the month and year: month 12, day 31,
  	// hour 24 gives month 1, day 1, hour 0 of the following year.
  	Hashtable correctDate = new Hashtable();
  	
  	int yearInt = Integer.valueOf(year).intValue();
  	int monthInt = Integer.valueOf(month).intValue();
  	int dateInt = Integer.valueOf(date).intValue();
  	int hourInt = Integer.valueOf(hour).intValue();
  	
  	if (hourInt!=24)
  	{
  		correctDate.put("year",year);
		correctDate.put("month",month);
		correctDate.put("date",date);
		correctDate.put("hour",hour);
  		return correctDate;
  	}
  	//判断日期
  	hourInt = 0;
  	dateInt++;
  	//获取这个月有多少天
    int maxDateTemp = GetDateMax(yearInt,monthInt);
  	if (dateInt > maxDateTemp)
  	{
  		 dateInt = 1;
  		 monthInt++;
  		 if (monthInt > 12)
  		 {
  		 	monthInt = 1;
  		 	yearInt++;
  		 }
  	}  	
  	String yearTemp = String.valueOf(yearInt);
  	String monthTemp = String.valueOf(monthInt);
  	String dateTemp = String.valueOf(dateInt);
  	String hourTemp = String.valueOf(hourInt);
  	
	correctDate.put("year",yearTemp);
	correctDate.put("month",monthTemp);
	correctDate.put("date",dateTemp);
	correctDate.put("hour",hourTemp);
	return correctDate;
  }  
  /**
   * 功能描述                                <br>
   * 判断指定的时间是否可以安排               <br>
   * <p>                                     <br>
   * @param year 第几年
   * @param month 第几个月
   * @param date 第几天
   * @param hour 小时
   * @param addYear 安排
   * @return	boolean
   * 返回值类型:boolean
   *
   */ 
  public boolean IsBetweenDate(String year,String month,String date,String hour,int addYear)
  {
  	//获取现在的时间
  	GetDate();  
  	// Accepts only a moment in the current year that, if it falls today, is at least two hours
  	// ahead. Months before the current one fail the month check, and days before today in the
  	// current month fail the day check. The hour check compares 24 - hour with GetHourLeft: on
  	// another day hour 0 fails, and today at hour 15 an hour of 17 passes while 16 fails.
  	int yearTemp = Integer.valueOf(year).intValue();
  	int monthTemp = Integer.valueOf(month).intValue();
  	int dateTemp = Integer.valueOf(date).intValue();
  	int hourTemp = Integer.valueOf(hour).intValue();
  	//只允许今年
  	if (yearTemp < yearint||yearTemp > yearint)
  	{
  		return false;
  	}  	
  	int monthLeft = GetMonthLeft(yearTemp);
  	int monthLeftTemp = 12 - monthTemp;
  	//月份不足
  	if(monthLeftTemp > monthLeft)
  	{
  		return false;
  	}
  	int dateLeft = GetDateLeft(yearTemp,monthTemp);//不包括今天
  	int maxDate = GetDateMax(yearTemp,monthTemp);
  	int dateLeftTemp = maxDate - dateTemp;//不包括今天 

  	if(dateLeftTemp > dateLeft)
  	{
  		return false;
  	}
  	
  	int hourLeft = GetHourLeft(yearTemp,monthTemp,dateTemp);
  	int hourLeftTemp = 24 - hourTemp;	
  	if(hourLeftTemp > hourLeft)
  	{
  		return false;
  	}
  	return true;
  }  
  /**
   * 功能描述                                <br>
   * 返回下一个安排的时间                                 <br>
   * <p>                                     <br>
   * @param year 第几年
   * @param month 第几个月
   * @param date 第几天
   * @param hour 小时
   * @return	年-月-日 小时
   * 返回值类型:String
   *
   */ 
  public String SendDate(int year,int month,int date,int hour)
  {
  	String sendDate = new String();
  	String yearTemp = String.valueOf(year);
  	String monthTemp = String.valueOf(month);
  	String dateTemp = String.valueOf(date);
  	String hourTemp = new String();
  	// Single-digit hours get a leading zero, but month and day are not padded: year Y with (3, 5,
  	// 7) gives "Y-3-5 07".
  	int temp = hour / 10;
  	if (temp > 0)
  	{
	  	hourTemp = String.valueOf(hour);	
  	}
  	else
  	{
  		hourTemp = "0"+String.valueOf(hour);
 	}
 	
  	// Hour 24 is written as hour 00 of the next day, with the same month and year carries as
  	// GetCorrectDate.
  	if (hour ==24)
  	{
  		hour = 0;
  		//如果是24点 则应该返回第二天的零点
		date++;
		//获取这个月有多少天
		int maxDateTemp = GetDateMax(year,month);

		if (date > maxDateTemp)
		{
			 date = 1;
			 month++;
			 if (month > 12)
			 {
			 	month = 1;
			 	year++;
			 }
		}		
		yearTemp = String.valueOf(year);
		monthTemp = String.valueOf(month);
		dateTemp = String.valueOf(date);
		hourTemp = String.valueOf(hour);	  		
		hourTemp = hourTemp + "0";
		sendDate =yearTemp+"-"+monthTemp+"-"+dateTemp+" "+hourTemp;
		return sendDate;
  	}
	  	 	
  	sendDate =yearTemp+"-"+monthTemp+"-"+dateTemp+" "+hourTemp;
  	return sendDate;
  }   
  /**
   * 功能描述                                <br>
   * 返回当前的时间,格式：yyyy-MM-dd HH:mm:ss                                   <br>
   * <p>                                     <br>
   * @return	yyyy-MM-dd HH:mm:ss
   * 返回值类型:String
   *
   */ 
  public static String getLoginDate()
  {
    SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
    String nowDate = formatter.format(new Date());
    return nowDate;
  }
  
  /**
   * 功能描述                                <br>
   * 输出一个没有属性样式日志操作                   <br>
   * 操作实例 Utils.sysLog(text)             <br>
   * <p>                                     <br>
   * @param content 需要打印的内容
   * 返回值类型:void
   *
   */
	public static void sysLog( Object content )
	{
    	// The private log method picks stack frame 3, which here is the caller of sysLog. The log
    	// line therefore names that caller's method, class and source line.
    	PrintStream out = System.out;
		int level = 3;
    
		String log = checkNull( content ) ? "" : content.toString();
    
		log( log, out, level );
	}
  
  /**
   * 功能描述                                <br>
   * 输出一个只有类属性样式日志操作 		  	 <br>
   * 操作实例                                 <br>
   * Utils.sysLog(className,text)             <br>
   * <p>                                     <br>
   * @param className	类名                   <br>
   * @param content	输出内容                <br>
   * 返回值类型:void                          <br>
   *
   */
	public static void sysLog( String className, Object content )
	{
		// Prints one line straight to System.out. className is written as given, and a null
		// content prints as empty text.
		String nowDate = getLoginDate();
		String logString = "[" + nowDate + " ]  < Log for the class " + className + " > " + killAllNull( content, "" ).toString();
    
		//直接打印出到控制台
		System.out.println( logString );
	}
  
  /**
   * 功能描述                                <br>
   * 输出一个具有类属性同时拥有方法属性       <br>
   * 操作实例                                 <br>
   *  Utils.sysLog(className,method,text)     <br>
   * <p>                                     <br>
   * @param className	类名                   <br>
   * @param method	方法名                   <br>
   * @param content	输出内容                <br>
   * 返回值类型:void                          <br>
   *
   */
	public static void sysLog( String className, String method, Object content )
	{
		String nowDate = getLoginDate();
	
		String logString =  new StringBuffer( "[" )
                        .append( nowDate )
                        .append( " ]  < Log for the method " )
                        .append( method )
                        .append( " of class " )
                        .append( className )
                        .append( " > " )
                        .append( killAllNull( content, "" ).toString() )
                        .toString();  
                      
		//直接打印到控制台
		System.out.println( logString );
	}
  
  /**
   * 功能描述                                <br>
   * 输出一个具有行属性的日志      		   <br>
   * 操作实例                                 <br>
   * Utils.sysLog(className,method,line,text)     <br>
   * <p>                                     <br>
   * @param className  类名                    <br>
   * @param method     方法名                 <br>
   * @param line	   出现在第几行               <br>
   * @param content    输出内容               <br>
   * 返回值类型:void                          <br>
   *
   */
	public static void sysLog( String className, String method, String line, Object content )
	{
		String nowDate = getLoginDate();
		String logString = new StringBuffer( "[" )
								.append( nowDate )
								.append( " ]  < Log for the method " )
								.append( method )
								.append( " of class " )
								.append( className )
								.append( " at line " )
								.append( line )
								.append( "  > " )
								.append( killAllNull( content, "" ).toString() )
								.toString();
  
		System.out.println( logString );
	}	
  
  /**
   * 功能描述                                <br>
   * 输出一个具有行属性的日志      		   <br>
   * 操作实例                                 <br>
   * Utils.sysLog(className,method,line,text)     <br>
   * <p>                                     <br>
   * @param className  类名                   <br>
   * @param method    方法名                   <br>
   * @param line	   出现在第几行             <br>
   * @param content   输出内容                <br>
   * 返回值类型:void                          <br>
   *
   */
	public static void sysLog( String className, String method, int line, Object content )
	{
		// Same as the String-line overload, but takes the line number as an int.
		String nowDate = getLoginDate();
	
		String logString = new StringBuffer( "[" )
								.append( nowDate )
								.append( " ]  < Log for the method " )
								.append( method )
								.append( " of class " )
								.append( className )
								.append( " at line " )
								.append( String.valueOf( line ) )
								.append( "  > " )
								.append( killAllNull( content, "" ).toString() )
								.toString();
	
		//直接打印
		System.out.println( logString );
	}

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
		// Joins the elements with key between them only, and null elements appear as "null".
		// Example: ({"a", "b"}, ",") gives "a,b". A null array gives "", and a null or empty key
		// becomes a single space.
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
		// Compares each element with equals in turn, so the first equal one wins. A null element
		// or a null array throws NullPointerException.
		int size = object.length;
		for(int loop = 0 ; loop < size ; loop ++){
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
		
		// Removes every occurrence by repeating the two-argument deleteStringAt. That method trims
		// after each cut, so surrounding blanks go too: ("a", "a b a") gives "b".
		// deleteAllStringAt below does the same.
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
	
	/**
	 * 
	 * todelete 必须是一个唯一的字符串,不能够在todelete中有任何间隔
	 * deleteAllStringAt
	 * 
	 * @param todelete
	 * @param source
	 * @return String
	 */
	public static String deleteAllStringAt(String todelete,String source){
		
		// Same steps and results as delectAllStringAt.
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
		// Removes the first occurrence, then trims the whole result: ("ab", "  xaby ") gives "xy".
		// The trim also removes the space appended below.
		if(source == null || source.equals("")){
			return "";
		}
		if(todelete == null || todelete.equals("")){
			return source;
		}
		
		if(source.indexOf(todelete) == -1){
			return source;
		}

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
		
		// With a null key each character is one piece, so each one equal to todelete is dropped.
		String[] string = Utils.divideString(source,null);
		// A todelete longer than one character never equals a one-character piece, so the source
		// comes back unchanged.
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
		
		// Without a length cap, father is repeated times times: ("ab", 3, 0) gives "ababab". With
		// a cap, ("abc", 9, 5) gives "abcab".
		if(maxlength == 0){
			for(int i = 0;i < times;i++){	
				sonbuffer.append(father);
			}
		}

		else{/**if maxlength != 0*/
			// Each step appends one character of father, round and round, maxlength in all; times
			// is not used in this branch.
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
		// A null array gives an empty Vector, whereas stringToVector returns null for null input.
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
		if(astring == null){
			return null;
		}
		Vector vector = new Vector();
		for(int i = 0;i < astring.length;i ++){
			vector.addElement(astring[i]);
		}
		return vector;
	}
	
	/**
	 * Extracts one run of decimal digits: the last run by default or for "right", the first run
	 * for "left". Example: "v-12.5" gives "5" from the right and "12" from the left. A fully
	 * numeric trimmed source is returned as is, and text without ASCII digits gives "".
	 */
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
		// Padding both ends with a letter guarantees a non-digit on each side, so both scans
		// always find where a run starts and ends.
		source = "a" + source + "a";
		
		boolean nonumber = true;
		// nonumber stays true only when no ASCII digit 0 to 9 occurs, and then the result is
		// empty.
		for(int i = 0;i < 10;i ++){
			int j = source.indexOf(String.valueOf(i));
			if(j != -1){
				nonumber = false;
				break;
			}
		}
		
		if(nonumber){
			return "";
		}
		
		
		int sourcelengthint = 0;
		int beginindex = -1;
		int endindex = -1;
		// Once an ASCII digit is present, the scans use Character.getType, so other Unicode
		// decimal digits also count as part of a run.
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
		// Length in bytes of the platform default charset, not in characters.
		if(checkStringNull(string)){
			return 0;
		}
		byte[] b = string.getBytes();
		return b.length;
	}
	
	/**
	 * "null" key: one piece per character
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
			// A null or empty key gives one piece per character, as deleteCharAt and
			// getProduceString need: "ab" gives {"a","b"}.
			return string.split("");
		}
		// key is taken literally, and the limit -1 keeps every empty piece, so a string ending in
		// key ends in "": "a-b-" gives {"a","b",""}.
		String[] pieces = string.split(java.util.regex.Pattern.quote(key), -1);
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
		// A null or empty Vector gives an empty array.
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
		// Calls toString on each element, so a null Vector or a null element throws.
		String[] string = new String[vector.size()];
		int index = 0;
		int length = string.length;
		for(index = 0;index < length;index ++){
			string[index] = vector.get(index).toString();
		}
		return string;
	}
	
	/**
	 * Decimal text of the absolute value of one SecureRandom int, up to ten digits.
	 */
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

		// Undoes getPassword(String) only for text that held none of the ten symbols beforehand:
		// "a1)" becomes "a!)" there and "a10" here.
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
		// Accepts 4 to 16 characters inclusive; null throws.
		int length = password.length();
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
		
		// Trims, then requires exactly 11 characters that Long.parseLong accepts, beginning with
		// 1. A parse failure is printed to System.out.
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
		
		// start "0" accepts any value that passes the length and parse checks, and a null start
		// rejects. Any other start must be a prefix, as "130" is.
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
		
		// Returns text, not a boolean. Any i other than 130 validates the number with ismobile
		// first. i equal to 130 skips that check, so a null number or one shorter than three
		// characters throws in substring.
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
	 * synchronized keeps each read and update of salt together. Each call adds salt to the
	 * absolute value of a fresh random int and stores the sum modulo 100000 in salt for the next
	 * call. max 0 returns 1 instead of dividing by zero.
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
	
	/**
	 * b equal to 0 throws ArithmeticException.
	 */
	public static boolean isDivade(int a,int b){
		int remainder = a % b;
		if(remainder == 0){
			return true;
		}
		return false;
	}
	
	/**
	 * Checks the bytes of the platform charset, so only ASCII 0 to 9 pass. Signs, spaces and
	 * decimal points fail, as do null and "".
	 */
	public static boolean isNumber(String number){
		if(checkNull(number)){
			return false;
		}
		
		byte[] bs = number.getBytes();
		int length = bs.length;
		
		for(int loop = 0;loop < length;loop ++){
			int i = bs[loop];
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
			
			// The buffer starts at 0x100000 (1048576) entries and grows when full. Only the bytes
			// read are returned.
			int maxIndex = 0x100000;
			int indexNow = 0;
			InputStream in = new BufferedInputStream(new FileInputStream(file));
			int b = 0;
			
			bs = new byte[maxIndex];	
			
			while ((b = in.read()) != -1){
				if(maxIndex <= indexNow){
					maxIndex = maxIndex * 2;
					bs = getLongerbyteArray(bs,maxIndex);
				}
				// read returns 0 to 255, so the byte cast keeps every bit of the file's bytes.
				bs[indexNow] = (byte) b;
				indexNow ++;
			}
			in.close();
			bs = java.util.Arrays.copyOf(bs,indexNow);
		}
		catch(Exception e){
			e.printStackTrace();	
		}
		return bs;
	}
	
	/**
	 * Same growth and trimming as readFile(String). checkNull(File) already rejects a null or
	 * missing file.
	 */
	public static byte[] readFile(File file){
		byte[] bs = new byte[0];
		if(checkNull(file)){
			return bs;
		}
		
		try{
		
			int maxIndex = 0x100000;
			int indexNow = 0;
			InputStream in = new BufferedInputStream(new FileInputStream(file));
			int b = 0;
			
			bs = new byte[maxIndex];	
			
			while ((b = in.read()) != -1){
				if(maxIndex <= indexNow){
					maxIndex = maxIndex * 2;
					bs = getLongerbyteArray(bs,maxIndex);
				}
				bs[indexNow] = (byte) b;
				indexNow ++;
			}
			in.close();
			bs = java.util.Arrays.copyOf(bs,indexNow);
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
			// truncates: 1536 bytes with format K gives "1K". A null file makes exists() throw,
			// and the catch returns "".
			if(format == G){
				if(length/1024/1024/1024 > 0){
					return String.valueOf(length/1024/1024/1024) + "G";
				}
				else{
					format = M;
				}
			}
			
			if(format == M){
				if(length/1024/1024 > 0){
					return String.valueOf(length/1024/1024) + "M";
				}
				else{
					format = K;
				}
			}
			
			if(format == K){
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
	
	/**
	 * Reads chars, prints each position and char code to System.out, and stores the low 8 bits of
	 * each char. The returned array is the whole grown buffer, at least 0x100000 long, with zeros
	 * after the data. Callers need trimByteArray or their own length.
	 */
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
				if(indexNow == maxIndex){
					maxIndex = maxIndex * 2;
					bs = getLongerbyteArray(bs,maxIndex);
				}
				bs[indexNow] = (byte) b;
				indexNow ++;
			}
		}
		catch(Exception e){
			e.printStackTrace();	
		}
		return bs;
	}
	
	/**
	 * Reads to the end of the stream without closing it. As with readReader, the buffer comes back
	 * with zero padding after the data rather than cut to the bytes read.
	 */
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
				// InputStream.read returns 0 to 255, so the byte cast turns 128 to 255 into
				// negative bytes without losing bits.
				bs[indexNow] = (byte) b;
				indexNow ++;
			}
		}
		catch(Exception e){
			e.printStackTrace();	
		}
		return bs;
	}
	
	/**
	 * Drops leading and trailing zero bytes, including real zeros at the edges: {0, 5, 0, 7, 0}
	 * gives {5, 0, 7}. An empty or all-zero array gives an empty array, and null throws.
	 */
	public static byte[] trimByteArray(byte[] bs){
		int length = 0;
		int start = -1;
		int end = 0;
		
		int l = bs.length;
		
		for(int i = 0;i < l;i ++){
			if(bs[i] != 0x00){
				start = i;
				break;
			}
		}
		
		for(int i = bs.length;i > 0;i --){
			if(bs[i - 1] != 0x00){
				end = i - 1;
				break;
			}
		}
		
		length = start < 0 ? 0 : end - start + 1;
		
		if(length == 0){
			return new byte[0];
		}
		if(length == 1){
			byte[] bst = new byte[1];
			bst[0] = bs[end];
			return bst;
		}
		byte[] bst = new byte[length];
		for(int i = 0;start <= end;start++,i++){
			bst[i] = bs[start];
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
		// Example with elements "a" and "b" and word "-": 33 gives "-a-b-", 32 gives "-a-b", 31
		// gives "a-b-", and 30 gives "a-b". A null word is treated as "", and a null element
		// throws in toString.
		StringBuffer buf = new StringBuffer();
		if(Utils.checkNull(os)){
			return "";
		}
		if(insertWord == null){
			insertWord = "";
		}
		if(insertType == INSERT_TYPE_WIDTH_HEADTAIL || insertType == INSERT_TYPE_WIDTHOUT_TAIL){
			buf.append(insertWord);
		}
		int size = os.length;
		for(int loop = 0;loop < size;loop ++){
			buf.append(os[loop].toString());
			if(loop  != size-1 ){
				buf.append(insertWord);
			}
			else{
				if(insertType == INSERT_TYPE_WIDTH_HEADTAIL || insertType == INSERT_TYPE_WIDTHOUT_HEAD){  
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
		// Vector form of the Object[] version, with the same insertType rules.
		StringBuffer buf = new StringBuffer();
		if(Utils.checkNull(vec)){
			return "";
		}
		if(insertWord == null){
			insertWord = "";
		}
		if(insertType == INSERT_TYPE_WIDTH_HEADTAIL || insertType == INSERT_TYPE_WIDTHOUT_TAIL){
			buf.append(insertWord);
		}
		int size = vec.size();
		for(int loop = 0;loop < size;loop ++){
			buf.append(vec.get(loop).toString());
			if(loop  != size-1 ){
				buf.append(insertWord);
			}
			else{
				if(insertType == INSERT_TYPE_WIDTH_HEADTAIL || insertType == INSERT_TYPE_WIDTHOUT_HEAD){  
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
		// Boxes each value into a new array. Null or empty input gives an empty array, never null,
		// and the overloads for other primitive types below do the same.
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
		// A Text node counts as empty when its node value is null or "".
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
	
	/**
	 * Splits on "-", giving seven entries: year, month, day, hour, minute, second and the short
	 * day name in the default locale.
	 */
	public static String[] getSysDate(){
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-E");
		String date = dateFormat.format(new Date());
		return divideString(date,"-");
	}
	
	public static String getFormatedDate(String style){
		// An invalid pattern makes the SimpleDateFormat constructor throw IllegalArgumentException
		// to the caller.
		SimpleDateFormat format = new SimpleDateFormat(style);
		return format.format(new Date());
	}
	


		/**
		 * Method taxisArray <p>:to the Original Array by ASCII code.(ASC or
		 * DESC) you can use desc to choose how you want to taxis the Array
		 * 
		 * Please Note:It will not change the Original Array but return
		 * 
		 * a taxis AFTERWARDS COPY.
		 * </p>
		 * 
		 * @param strs
		 *          String[]
		 * @param desc
		 *          boolean
		 * @return String[]
		 */
		public static String[] taxisArray(String[] strs, boolean desc)
			{
				// Selection sort on a Vector copy. Each pass finds the smallest (or largest, with
				// desc) of the front part not yet moved, ignoring case, and moves it to the end,
				// so after length passes the copy is in order. Example: {"b", "A", "c"} gives
				// {"A", "b", "c"}. On ties the element found first moves first.
				if (Utils.checkNull(strs))
					return new String[0];
				else
					{
						int length = strs.length;
						Vector v = Utils.stringToVector(strs);
						for (int loop1 = 0; loop1 < length; loop1++)
							{
								String first = (String) v.get(0);
								int index = 0;
								for (int loop2 = 1; loop2 < length - loop1; loop2++)
									{
										String temp = (String) v.get(loop2);
										if (desc)
											{
												if (first.compareToIgnoreCase(temp) < 0)
													{
														first = temp;
														index = loop2;
													}
											}
										else
											{
												if (first.compareToIgnoreCase(temp) > 0)
													{
														first = temp;
														index = loop2;
													}
											}

									}
								v.remove(index);
								v.addElement(first);
							}
						return Utils.vectorToString(v);

					}
			}

		/**
		 * Method replaceAtString
		 * 
		 * <p>You can use this method to get the replaced String of a certain
		 * String by what position you want to replace by "fromHead" or "fromTail"
		 * at the String you have chosen.
		 * 
		 * Please Note:It will only change the first String you point out.
		 * 
		 * Please Note:It will replace the String <b>fromHead</b> or <b>
		 * fromTail</b></p>
		 * 
		 * @param source
		 *          String
		 * @param aimstr
		 *          String
		 * @param tostr
		 *          String
		 * @param from
		 *          int int[12::fromHead|13::fromTail]
		 * @return String
		 */

		public static String replaceAtString(String source, String aimstr,
				String tostr, int from)
			{
				// Example: ("a-b-c", "-", "+", LEFT) gives "a+b-c", and RIGHT gives "a-b+c". A
				// null tostr gives "".
				if (Utils.checkStringNull(source) || Utils.checkStringNull(aimstr)
						|| tostr == null)
					return "";
				else
					{
						if (aimstr.equals(tostr))
							return source;
						int i;
						// Only LEFT (12) picks the first occurrence; every other value picks the
						// last.
						if (from == LEFT)
							{
								i = source.indexOf(aimstr);
							}
						else
							{
								i = source.lastIndexOf(aimstr);
							}
						if (i >= 0)
							{
								int l = aimstr.length();
								if (i == 0)
									{
										source = tostr + source.substring(l);
										return source;
									}
								else
									{
										if (i + l >= source.length())
											{
												source = source.substring(0, i) + tostr;
												return source;
											}
										source = source.substring(0, i) + tostr
												+ source.substring(i + l);
										return source;

									}
							}
						return source;
					}
			}

		/**
		 * Method getFileTotalLength
		 * 
		 * <p>
		 * You can use this method to Return the total-length OF A FILE(No
		 * matter it is a Dir or a common file)
		 * </p>
		 * 
		 * @param file
		 *          File
		 * @return long
		 */
		public static long getFileTotalLength(File file)
			{
				// Sums length() of the entry and, for a directory, of everything below it, walking
				// breadth first through a work list. Directory entries add their own length() as
				// well, whatever the platform reports for them. A missing path gives 0, and a null
				// File throws.
				long size = 0;
				if (!file.exists())
					return size;
				else
					{
						if (!file.isDirectory())
							return file.length();
						else
							{
								size += file.length();
								File[] files = file.listFiles();
								Vector fileVec = Utils.objectToVector(files);
								while (fileVec.size() > 0)
									{
										File fileTemp = (File) fileVec.remove(0);
										size += fileTemp.length();
										if (fileTemp.isDirectory())
											{
												File[] filesTemp = fileTemp.listFiles();
												// null for a folder that cannot be read
												int length = filesTemp == null ? 0 : filesTemp.length;
												for (int loop = 0; loop < length; loop++)
													{
														fileVec.addElement(filesTemp[loop]);
													}
											}

									}
								return size;
							}
					}
			}

		public static java.util.Stack objectToStack(Object[] o)
			{
				// Pushes in array order, so the last element ends on top and is popped first.
				java.util.Stack stack = new java.util.Stack();
				int length = o.length;
				for (int loop = 0; loop < length; loop++)
					{
						stack.push(o[loop]);
					}
				return stack;
			}

		/**
		 * Method dateIsBetween <p> : priority:MinCal--->MayCal--->MaxCal</p>
		 * 
		 * @param min
		 *          Calendar
		 * @param max
		 *          Calendar
		 * 
		 * @param mayBetween
		 *          Calendar
		 * @return boolean
		 */
		public static boolean dateIsBetween(Calendar min, Calendar max,
				Calendar mayBetween)
			{
				// Strictly between: a value equal to min or max gives false, as does any null
				// argument.
				if (Utils.checkNull(min) || Utils.checkNull(max)
						|| Utils.checkNull(mayBetween))
					return false;
				else
					{
					  if(min.before(mayBetween) && max.after(mayBetween))
					  	return true;
					  return false;
					}
			}

		/**
		 *
		 * Method getFileTotalLength [you can
		 * use this method to get a SPECIALIZED formatted return]<p> :[21->K
		 * (kb),22->M(MB),23->G(GB); a size too small for the unit falls back to
		 * the next smaller one, down to B]</p>
		 *
		 * Please Note:It will Remove any decimal-point
		 *
		 * @param path
		 *          String
		 * @param format
		 *          int int[21|22|23]
		 * @return String
		 */
		public static String getFileTotalLength(String path, int format)
			{

				// Uses the recursive total from getFileTotalLength(File), so a missing path totals
				// 0 and prints as "0B". Example: 1,572,864 bytes asked in M give "1M".
				if (path == null)
					return "0B";
				else
					{
						File file = new File(path);
						long length = Utils.getFileTotalLength(file);

						if (format == G)
							{
								if (length / (1024 * 1024 * 1024) > 0)
									return length / (1024 * 1024 * 1024) + "G";
								else
									{
										format = M;
									}
							}
						if (format == M)
							{
								if (length / (1024 * 1024) > 0)
									return length / (1024 * 1024) + "M";
								else
									format = K;
							}
						if (format == K)
							{
								if (length / 1024 > 0)
									return length / 1024 + "K";
							}

						return length + "B";
					}
			}

		public static String getFirstLetter(String str)
			{
				if (Utils.checkNull(str))
					return "";
				else
					{
						// Works on the bytes of the platform default charset, and a positive first
						// byte is an ASCII character returned in upper case. Otherwise the first
						// two bytes form the key (b0 + 256) * 256 + (b1 + 256): bytes -70 and -60
						// give 186 * 256 + 196 = 47812. A lone non-ASCII byte with nothing after
						// it throws.
						byte[] bs = str.getBytes();
						if (bs[0] > 0)
							{
								byte[] bstemp = new byte[]
								  { bs[0] };
								return new String(bstemp).toUpperCase();
							}
						int first = (bs[0] + 256) * 256;
						int last = bs[1] + 256;
						int tmp = first + last;

						// The ranges are checked in order and run from 45217 to 55289 without a
						// gap, so only a key outside them all returns an empty string.
						if (tmp >= 45217 && tmp <= 45252)
							return "A";
						if (tmp >= 45253 && tmp <= 45760)
							return "B";
						if (tmp >= 45761 && tmp <= 46317)
							return "C";
						if (tmp >= 46318 && tmp <= 46825)
							return "D";
						if (tmp >= 46826 && tmp <= 47009)
							return "E";
						if (tmp >= 47010 && tmp <= 47296)
							return "F";
						if (tmp >= 47297 && tmp <= 47613)
							return "G";
						if (tmp >= 47614 && tmp <= 48118)
							return "H";
						if (tmp >= 48119 && tmp <= 49061)
							return "J";
						if (tmp >= 49062 && tmp <= 49323)
							return "K";
						if (tmp >= 49324 && tmp <= 49895)
							return "L";
						if (tmp >= 49896 && tmp <= 50370)
							return "M";
						if (tmp >= 50371 && tmp <= 50613)
							return "N";
						if (tmp >= 50614 && tmp <= 50621)
							return "O";
						if (tmp >= 50622 && tmp <= 50905)
							return "P";
						if (tmp >= 50906 && tmp <= 51386)
							return "Q";
						if (tmp >= 51387 && tmp <= 51445)
							return "R";
						if (tmp >= 51446 && tmp <= 52217)
							return "S";
						if (tmp >= 52218 && tmp <= 52697)
							return "T";
						if (tmp >= 52698 && tmp <= 52979)
							return "W";
						if (tmp >= 52980 && tmp <= 53688)
							return "X";
						if (tmp >= 53689 && tmp <= 54480)
							return "Y";
						if (tmp >= 54481 && tmp <= 55289)
							return "Z";
						return "";
					}

			}

		public static String getSystemInputString()
			{
				try
					{
						// Reads System.in byte by byte until a carriage return, line feed, zero
						// byte or end of input. The buffer starts at 30 bytes and doubles when
						// full. new String decodes the whole buffer, and trim removes the zero
						// padding and the stored line-end byte.
						InputStream in = System.in;
						int indexNow = 0;
						int maxIndex = 30;
						byte[] input = new byte[maxIndex];
						int value = 0;
						while ((value = in.read()) > 0)
							{
								if (indexNow == maxIndex)
									{
										input = getLongerbyteArray(input, maxIndex);
										maxIndex *= 2;
									}

								input[indexNow] = (byte) value;
								if (input[indexNow] == 10 || input[indexNow] == 13)
									break;

								indexNow++;

							}
						return new String(input).trim();
					}
				catch (Exception e)
					{
						e.printStackTrace();
						return "";
					}
			}

		public static String getSystemInputString(String notice)
			{
				try
					{
						// Prints the prompt without a line break, then reads one line through
						// getSystemInputString().
						java.lang.System.out.print(notice);
						return getSystemInputString();
					}
				catch (Exception e)
					{
						e.printStackTrace();
						return "";
					}
			}

		public static String getLineInFile(File file, String key)
			{
				// Returns the first line containing key. A missing file, an empty key or no match
				// gives "".
				if (Utils.checkNull(file) || Utils.checkNull(key))
					return "";
				else
					{
						BufferedReader bufferedreader = null;

						try
							{
								bufferedreader = new BufferedReader(new FileReader(file));
								String line = new String();
								while ((line = bufferedreader.readLine()) != null)
									{
										if (line.indexOf(key) != -1)
											return line;
									}
								return "";
							}
						catch (Exception e)
							{
								e.printStackTrace();
								return "";
							}
						finally
							{
								try
									{
										bufferedreader.close();
									}
								catch (Exception e)
									{
										e.printStackTrace();
									}
							}

					}
			}

		/**
		 * Method timeLimitInvoke <p>: invokes the method in its own thread and
		 * waits at most limit milliseconds for it</p>
		 * 
		 * @return Hashtable ["status","0" succeed;"3" timeout or error]
		 */
		public Hashtable timeLimitInvoke(String className, String methodName,
				Class[] params, Object obj, Object[] os, long limit)
			{
				// Starts the worker and the timer, then polls every 10 ms while the timer runs. A
				// finished worker gives status "0", with value only when the call returned
				// non-null. A method that threw also ends with "0" and no value, because run
				// catches the exception. When the timer expires first, status is "3" with notice
				// "time out".
				Invoker i = new Invoker(className, methodName, params, obj, os);
				TimeLimit t = new TimeLimit(limit);
				Hashtable values = new Hashtable();
				try
					{
						i.start();
						t.start();
						while (t.isAlive())
							{
								if (!i.isAlive())
									{
										t.stop();
										values.put("status", "0");
										if (i.result != null)
											values.put("value", i.result);
										return values;
									}
								Thread.sleep(10);
							}
						if (i.isAlive())
							{
								// stop only clears the Invoker's thread reference. isAlive turns
								// false while the worker thread keeps running until its call
								// returns.
								i.stop();
								values.put("status", "3");
								values.put("notice", "time out");
								return values;
							}
						values.put("status", "0");
						if (i.result != null)
							values.put("value", i.result);
						return values;
					}
				catch (Exception e)
					{
						e.printStackTrace(System.out);
						i.stop();
						t.stop();
						values.put("status", "3");
						values.put("notice", e.toString());
						return values;
					}
			}

		/**
		 * Runs one reflective method call on its own thread. It is an inner class, so creating one
		 * needs a Utils instance, which is why static callers go through new Utils() and
		 * getInvoker. Each start launches a new thread that calls the method again, and result
		 * holds the latest return value.
		 */
		public class Invoker implements Runnable
			{
				private Object result = null;
				private String className = null;
				private String methodName = null;
				private Class[] params = null;
				private Object target = null;
				private Object[] args = null;
				private volatile Thread blinker;

				public Object getResult()
					{
						return result;
					}

				/**
				 * A second call replaces blinker with a fresh thread; an earlier thread that is
				 * still running is no longer tracked.
				 */
				public void start()
					{
						blinker = null;
						blinker = new Thread(this);
						blinker.start();
					}

				public void sleep(long time) throws Exception
					{

						Thread.sleep(time);
					}

				/**
				 * False before the first start and after stop or destory, whatever the thread is
				 * doing.
				 */
				public boolean isAlive()
					{
						if (blinker == null)
							return false;
						return blinker.isAlive();
					}

				private Invoker()
					{
						this.start();
					}

				/**
				 * Copies the params and args arrays element by element, so later changes to the
				 * caller's arrays don't affect the call; the elements themselves are shared.
				 */
				public Invoker(String className, String methodName, Class[] params,
						Object obj, Object[] os)
					{
						try
							{
								this.className = new String(className);
								this.methodName = new String(methodName);
								if (params != null)
									{
										this.params = new Class[params.length];
										int length = params.length;
										for (int loop = 0; loop < length; loop++)
											{
												this.params[loop] = params[loop];
											}
									}
								else
									{
										this.params = null;
									}

								target = obj;

								if (os != null)
									{
										this.args = new Object[os.length];
										int length = os.length;
										for (int loop = 0; loop < length; loop++)
											{
												this.args[loop] = os[loop];
											}
									}
								else
									{
										this.args = null;
									}
							}
						catch (Exception e)
							{
								e.printStackTrace();
							}
					}

				public void run()
					{
						try
							{
								// getMethod finds only public methods, matched by the exact
								// parameter types given.
								Class c = Class.forName(className);
								Method m = c.getMethod(methodName, params);
								// A null target is accepted by Method.invoke only for a static method.
								// The result is read by other threads once isAlive() reports the
								// thread ended, which makes this write visible to them.
								result = m.invoke(target, args);
							}
						catch (Exception e)
							{
								e.printStackTrace(System.out);
							}
					}

				public void destory()
					{
						blinker = null;
					}

				public void stop()
					{
						blinker = null;
					}

			}


		/**
		 * Zips filePath, walking directories breadth first. Each regular file becomes one entry
		 * named by its absolute path, and directories get no entry of their own. addToPath is
		 * opened for writing, which replaces its old content; when it is missing, exist decides
		 * between creating it and returning false. Bytes are copied one at a time.
		 */
		public static boolean createZIPPackage(String filePath, String addToPath,
				boolean exist)
			{
				if (Utils.checkNull(filePath)
						|| Utils.checkNull(addToPath))
					return false;
				else
					{
						try
							{
								File file = new File(filePath);
								if (!file.exists())
									return false;
								else
									{
										File sf = new File(addToPath);
										if (!sf.exists() && exist)
											sf.createNewFile();
										else if (!sf.exists() && !exist)
											return false;
										ZipOutputStream zout = new ZipOutputStream(
												new CheckedOutputStream(new FileOutputStream(
														sf), new Adler32()));

										Vector fs = new Vector();
										fs.addElement(file);
										while (fs.size() > 0)
											{

												file = (File) fs.remove(0);
												if (file.isDirectory())
													{
														File[] fl = file.listFiles();
														int length = fl.length;
														for (int loop = 0; loop < length; loop++)
															{
																fs.addElement(fl[loop]);
															}
													}
												else
													{
														FileInputStream in = new FileInputStream(
																file);
														// Add ZIP entry to
														// output stream.
														zout.putNextEntry(new ZipEntry(file
																.getAbsolutePath()));
														// Transfer bytes from the file to the
														// ZIP file
														int b;
														while ((b = in.read()) != -1)
															{
																zout.write(b);
															}
														// Complete the entry
														in.close();
													}
											}
										// Complete the ZIP file
										zout.flush();
										zout.close();
										return true;
									}
							}
						catch (Exception e)
							{
								e.printStackTrace();
								return false;
							}
					}
			}

		/**
		 * String form of getFileTotalLength(File) that also returns 0 for a null or empty path.
		 */
		public static long getFileTotalLength(String filePath)
			{
				long size = 0;
				if (Utils.checkNull(filePath))
					return size;
				else
					{
						File file = new File(filePath);
						if (!file.exists())
							return size;
						else
							{
								if (!file.isDirectory())
									return file.length();
								else
									{
										size += file.length();
										File[] files = file.listFiles();
										Vector fileVec = Utils.objectToVector(files);
										while (fileVec.size() > 0)
											{
												File fileTemp = (File) fileVec.remove(0);
												size += fileTemp.length();
												if (fileTemp.isDirectory())
													{
														File[] filesTemp = fileTemp.listFiles();
														int length = filesTemp == null ? 0 : filesTemp.length;
														for (int loop = 0; loop < length; loop++)
															{
																fileVec.addElement(filesTemp[loop]);
															}
													}
											}
										return size;
									}
							}
					}
			}

		/**
		 * Factories for callers that hold a Utils instance, which is needed because Invoker and
		 * TimeLimit are inner classes.
		 */
		public Invoker getInvoker(String className, String methodName,
				Class[] params, Object obj, Object[] os)
			{
				return new Invoker(className, methodName, params, obj, os);
			}

		public TimeLimit getTimeLimit(long limit)
			{
				return new TimeLimit(limit);
			}

		/**
		 * Method timeLimitInvokeWithRetry <p>: this method will stop both invoker
		 * and timer(a timeLimit object)</p>
		 * 
		 * @param i
		 *          Invoker
		 * @param t
		 *          TimeLimit
		 * @param times
		 *          int times>=1;
		 * @return Hashtable ["status","0" succeed;"3" timeout]
		 */
		public static Hashtable timeLimitInvokeWithRetry(Invoker i, TimeLimit t,
				int times)
			{

				// times is the total number of attempts, and each attempt gets one timer period.
				// When the timer ends with the worker still running, both are stopped and started
				// again, so the method is called anew on a fresh thread while the old one may
				// still run. Example: times 2 and a 100 ms limit allow two calls over about 200 ms
				// before "3" and "time out". A finished worker gives "0", with value only for a
				// non-null result.
				Hashtable values = new Hashtable();
				if (i == null || t == null || times < 1)
					{
						values.put("status", "3");
						values.put("notice", "parameters:error");
						return values;
					}
				else
					{
						try
							{
								int loop = 1;
								i.start();
								t.start();
								while (true)
									{
										if (t.isAlive())
											{
												if (!i.isAlive())
													{
														t.stop();
														values.put("status", "0");
														if (i.getResult() != null)
															values.put("value", i.getResult());
														return values;
													}
												else
													{
														Thread.sleep(10);
														continue;
													}
											}
										else if (!i.isAlive())
											{
												t.stop();
												values.put("status", "0");
												if (i.getResult() != null)
													values.put("value", i.getResult());
												return values;
											}

										if (loop == times)
											{
												t.stop();
												i.stop();
												values.put("status", "3");
												values.put("notice", "time out");
												return values;
											}
										else
											{
												i.stop();
												t.stop();
												i.start();
												t.start();
												loop++;
											}
									}
							}
						catch (Exception e)
							{
								values.put("status", "3");
								values.put("notice", e.toString());
								e.printStackTrace();
								return values;
							}
					}
			}

		/**
		 * Object version of taxisArray that compares toString values without case. It returns a
		 * new Object[] and leaves o unchanged.
		 */
		public static Object[] taxisArray(Object[] o, boolean desc)
			{
				if (Utils.checkNull(o))
					return new Object[0];
				else
					{
						int length = o.length;
						Vector v = objectToVector(o);
						for (int loop1 = 0; loop1 < length; loop1++)
							{
								Object first = v.get(0);
								int index = 0;
								for (int loop2 = 1; loop2 < length - loop1; loop2++)
									{
										Object temp = v.get(loop2);
										if (desc)
											{
												if (first.toString().compareToIgnoreCase(
														temp.toString()) < 0)
													{
														first = temp;
														index = loop2;
													}
											}
										else
											{
												if (first.toString().compareToIgnoreCase(
														temp.toString()) > 0)
													{
														first = temp;
														index = loop2;
													}
											}
									}
								v.remove(index);
								v.addElement(first);
							}
						return v.toArray();

					}
			}

		/**
		 * Method killAllNull <p>:replaces every NULL object in an Array with
		 * toObject and returns the same Array; when the Array itself is NULL an
		 * Array holding only toObject is returned</p>
		 * 
		 * @param maybeNull
		 *          Object[]
		 * @param toObject
		 *          Object
		 * @return Object[]
		 */
		public static Object[] killAllNull(Object[] maybeNull, Object toObject)
			{
				// Replaces nulls in place, so the caller's array changes. An empty array counts as
				// null here and also yields a new one-element array.
				if (Utils.checkNull(maybeNull))
					return new Object[]
					  { toObject };
				else
					{
						int length = maybeNull.length;
						for (int loop = 0; loop < length; loop++)
							{
								if (Utils.checkNull(maybeNull[loop]))
									maybeNull[loop] = toObject;
							}
						return maybeNull;
					}
			}

		/**
		 * Method spitStringAtCharacter <p>: to spit a string per how much characters
		 * you want, working on the bytes of the string; a negative byte is taken
		 * as the first of a two-byte character</p>
		 * 
		 * @param str
		 *          String
		 * @param length
		 *          int
		 * 
		 * @return String[]
		 */
		public static String[] spitStringAtCharacter(String str, int length)
			{
				if (Utils.checkNull(str))
					return new String[0];
				else
					{
						// bsTemp holds length * 2 bytes, room for length characters of at most two
						// bytes each. Example with length 2 on "ab" followed by a two-byte
						// character: "ab" is flushed when charIndex reaches 2, and the
						// end-of-input check adds the last character. length must be at least 1,
						// or the first store overflows bsTemp.
						byte[] bs = str.getBytes();
						byte[] bsTemp = new byte[length * 2];
						int charIndex = 0;
						int bsTempIndex = 0;
						Vector values = new Vector();
						int l = bs.length;
						byte b;
						for (int loop = 0; loop < l; loop++)
							{
								b = bs[loop];
								if (b > -1)
									{
										bsTemp[bsTempIndex] = bs[loop];
										bsTempIndex++;
									}
								else
									{
										bsTemp[bsTempIndex] = bs[loop];
										loop++;
										bsTempIndex++;
										if (loop < l)
											{
												bsTemp[bsTempIndex] = bs[loop];
												bsTempIndex++;
											}
									}
								charIndex++;
								if (charIndex == length)
									{
										values.addElement(new String(bsTemp, 0, bsTempIndex));
										bsTemp = new byte[length * 2];
										charIndex = 0;
										bsTempIndex = 0;
									}
								if (loop >= l - 1 && charIndex > 0)
									values.addElement(new String(bsTemp, 0, bsTempIndex));

							}
						return Utils.vectorToString(values);
					}
			}

		/**
		 * Method splitStringAtCharacter
		 * 
		 * <p>:to spit a string per how much characters You want, based on the
		 * single letters given by splitStr2SingleLetter</p>
		 * 
		 * @param str
		 *          String
		 * @param length
		 *          int
		 * @return String[]
		 */

		public static String[] splitStringAtCharacter(String str, int length)
			{
				if (Utils.checkNull(str))
					return new String[0];

				// The number of pieces is the ceiling of letters / length: 5 letters with length 2
				// give pieces of 2, 2 and 1. length 0 throws ArithmeticException.
				String[] letters = splitStr2SingleLetter(str);
				int ll = letters.length;
				int pl;
				if (ll % length == 0)
					pl = ll / length;
				else
					pl = ll / length + 1;
				String[] pieces = new String[pl];
				for (int i = 0; i < pl; i++)
					{
						StringBuffer buf = new StringBuffer();
						for (int j = 0; j < length; j++)
							{
								if (i * length + j != letters.length)
									{
										buf.append(letters[i * length + j]);
									}
								else
									{
										break;
									}
							}
						pieces[i] = buf.toString();
					}
				return pieces;
			}

		/**
		 * Method getIndexes <p>: the indexes of abnormal in source, as given by
		 * getIndexesInAbnormalString</p>
		 * 
		 * @param source
		 *          String the original string
		 * 
		 * @param abnormal
		 *          String the string to look for
		 * @param deletesame
		 *          boolean
		 * @return String[]
		 */
		public static String[] getIndexes(String source, String abnormal,
				boolean deletesame)
			{
				// Null or empty input gives an empty array. Otherwise the result holds the
				// positions from getIndexesInAbnormalString as Strings.
				if (Utils.checkNull(source) || Utils.checkNull(abnormal))
					return new String[0];
				else
					return Utils.vectorToString(getIndexesInAbnormalString(source,
							abnormal, deletesame));

			}

		/**
		 * Method MD5 digest
		 * 
		 * @param str
		 *          String
		 * @return String
		 * 
		 */
		public static String MD5(String str)
			{
				try
					{
						// The 16 raw digest bytes are turned into a String with the platform
						// default charset, not hex; byteArrToHexStr gives hex for raw bytes. The
						// input is also encoded with the platform charset, and a null str ends in
						// the catch as "".
						MessageDigest md = MessageDigest.getInstance("MD5");
						md.update(str.getBytes());
						byte[] raw = md.digest();
						return new String(raw);
					}
				catch (Exception ex)
					{
						return "";
					}
			}

		/**
		 * Method isSameFile
		 * 
		 * @param f1
		 *          File
		 * @param f2
		 *          File
		 * @return boolean true means the two files have the same content;false
		 *         means they differ
		 */

		public static boolean isSameFile(File f1, File f2)
			{
				// Both files must exist. Different lengths return false without reading; otherwise
				// the bytes are compared in order until the first difference.
				if (Utils.checkNull(f1) || Utils.checkNull(f2))
					return false;
				else
					{
						if (f1.length() != f2.length())
							return false;
						else
							{
								FileInputStream in1 = null;
								FileInputStream in2 = null;
								int b1 = 0;
								int b2 = 0;
								try
									{
										in1 = new FileInputStream(f1);
										in2 = new FileInputStream(f2);
										while ((b1 = in1.read()) > -1)
											{
												b2 = in2.read();
												if (b1 != b2)
													return false;
											}
										return true;
									}
								catch (Exception e)
									{
										sysLog(e.toString());
										return false;
									}
								finally
									{
										try
											{
												if (in1 != null)
													in1.close();
												if(in2 != null)
													in2.close();
											}
										catch (Exception e)
											{
												sysLog(e.toString());
											}
									}
							}
					}

			}


    /**
     * null gives "". Escapes <, >, & and the double quote, and turns NUL into a space, so a<"b
     * becomes a&lt;&quot;b.
     */
    public static String getHTMLText(String word)
    {
        if (word == null)
        {
            return "";
        }
        else
        {
            StringBuffer results = new StringBuffer();
            int len = word.length();
            for (int i = 0; i < len; i++)
            {
                char c = word.charAt(i);
                switch (c)
                {
                    case '\0':
                        results.append(' ');
                        break;
                    case '<':
                        results.append("&lt;");
                        break;
                    case '>':
                        results.append("&gt;");
                        break;
                    case '&':
                        results.append("&amp;");
                        break;
                    case '"':
                        results.append("&quot;");
                        break;
                    default:
                    {
                        results.append(c);
                        break;
                    }
                }
            }
            return results.toString();
        }
    }

    /**
     * Returns the File written, or null. An existing file is overwritten when isOverwrite is set.
     * Otherwise isRename picks a new free name through getFileNotExists, and without isRename the
     * call returns null. A directory path returns null. The stream is read to its end but not
     * closed here.
     */
    public static File writeFile(String filePath, InputStream in, boolean isOverwrite, boolean isRename)
    {
        File f = new File(filePath);
        if (f.isDirectory())
        {
            return null;
        }
        else
        {
            if ((f.exists()) && (isOverwrite))
            {
                return writeFile(f, in) ? f : null;
            }
            else if ((f.exists()) && (!isOverwrite))
            {
                if (isRename)
                {
                    f = getFileNotExists(f, true);
                    return writeFile(f, in) ?  f : null;
                }
                else
                {
                    return null;
                }
            }
            else if (!f.exists())
            {
                return writeFile(f, in) ? f : null;
            }
            return null;
        }
    }

    /**
     * An existing file needs isOverwrite, and a missing one needs isCreate. Every other
     * combination returns false.
     */
    public static boolean writeFile(File f, InputStream in, boolean isCreate, boolean isOverwrite)
    {
        if ((f.exists()) && !(isOverwrite))
        {
            return false;
        }
        else
        {
            if ((f.exists()) && (isOverwrite))
            {
                return writeFile(f, in);
            }
            else if (!(f.exists()))
            {
                if (isCreate)
                {
                    try
                    {
                        f.createNewFile();
                    }
                    catch(Exception e)
                    {
                        e.printStackTrace();
                        return false;
                    }
                    return writeFile(f, in);
                }
                else
                {
                    return false;
                }
            }
            return false;
        }
    }

    /**
     * Copies byte by byte; FileOutputStream truncates or creates f. Only out is closed, and the
     * caller keeps in.
     */
    private static boolean writeFile(File f, InputStream in)
    {
        FileOutputStream out = null;
        try
        {
            out = new FileOutputStream(f);
            int i = -1;
            while((i = in.read()) > -1)
            {
                out.write(i);
            }
            out.flush();
            return true;
        }
        catch(Exception e)
        {
            e.printStackTrace();
            return false;
        }
        finally
        {
            try
            {
                if(out != null)
                {
                    out.close();
                }
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    public static File getFileNotExists(File f, boolean iscreate)
    {
        // Tries numbered names in f's directory until one is free; a path that is already free is
        // returned as is. With an extension the counter starts at 0 and goes before the last dot:
        // "a.txt" becomes "a0.txt", then "a1.txt", and "a.b.txt" becomes "a.b0.txt". Without a dot
        // the counter starts at 1, so "a" becomes "a1". iscreate then creates the chosen file.
        String[] names = divideString(f.getName(), ".");
        String dir = f.getParent();
        int i = 0;
        File fileTmp = f;
        while(fileTmp.exists())
        {
            String name = "";
            if(names.length != 1)
            {
                for(int l=0;l<names.length-1;l++)
                {
                    name = new StringBuffer(String.valueOf(name)).append(l == 0 ? "" : ".").append(names[l]).toString();
                }
                name = new StringBuffer(String.valueOf(name)).append(i).append(".").append(names[(names.length - 1)]).toString();
            }
            else
            {
                name = new StringBuffer(String.valueOf(names[0])).append(i + 1).toString();
            }
            // a bare name has no parent, and its new name stays bare
            String filePath = dir == null ? name : new StringBuffer(String.valueOf(dir)).append("/").append(name).toString();
            fileTmp = new File(filePath);
            i++;
        }
        try
        {
            if(iscreate && !fileTmp.exists())
            {
                fileTmp.createNewFile();
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return fileTmp;
    }

    public static java.util.Hashtable parseURL(String url)
    {
        // Every entry goes through killAllNull because Hashtable rejects null values. Missing
        // parts become "", and port is "-1" when the URL names none. resourcefile is the last
        // segment of the path. A malformed URL gives status "3" with the exception text.
        java.util.Hashtable values = new java.util.Hashtable();
        try
        {
            java.net.URL u = new java.net.URL(url);
            values.put("authority",killAllNull(u.getAuthority(), ""));
            values.put("file",killAllNull(u.getFile(), ""));
            values.put("host",killAllNull(u.getHost(), ""));
            String path = killAllNull(u.getPath(), "");
            values.put("path",path);
            values.put("port",new StringBuffer().append(u.getPort()).toString());
            values.put("protocol",killAllNull(u.getProtocol(), ""));
            values.put("query",killAllNull(u.getQuery(),""));
            values.put("ref",killAllNull(u.getRef(),""));
            values.put("userinfo",killAllNull(u.getUserInfo(),""));

            values.put("externalform",killAllNull(u.toExternalForm(),""));
            java.io.File f = new java.io.File(path);
            values.put("resourcefile" , killAllNull(f.getName(),""));
            values.put("status","0");
            return values;
        }
        catch(Exception e)
        {
            e.printStackTrace();
            values.put("status","3");
            values.put("notice", e.toString());
            return values;
        }
    }

    /**
     * Opens the URL through an Invoker bounded by a TimeLimit of wait ms, polling every 100 ms.
     * retry counts extra attempts, so retry 2 allows three. If openStream fails inside the worker,
     * result stays null and putting null into the Hashtable throws; the catch then reports status
     * "3" with that exception text.
     */
    public java.util.Hashtable linkURLStream(String url, long wait, int retry)
    {
        java.util.Hashtable values = new java.util.Hashtable();
        try
        {
            java.net.URL u = new java.net.URL(url);
            Invoker i = new Invoker("java.net.URL", "openStream", null, u, null);
            TimeLimit t = new TimeLimit(wait);
            int loop = 0;
            i.start();
            t.start();
            while (true)
            {
                if(!t.isAlive())
                {
                    if(!i.isAlive())
                    {
                        values.put("status","0");
                        values.put("value", i.result);
                        break;
                    }
                    else
                    {
                        i.stop();
                    }
                    // increase the loop
                    if(loop < retry)
                    {
                        i.start();
                        t.start();
                        loop++;
                    }
                    else
                    {
                        values.put("status","3");
                        values.put("notice", "time out");
                        break;
                    }
                }
                else
                {
                    if(!i.isAlive())
                    {
                        values.put("status","0");
                        values.put("value", i.result);
                        break;
                    }
                }
                Thread.sleep(100);
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
            values.put("status","3");
            values.put("notice", e.toString());
        }
        return values;
    }

    /**
     * Resolves file against protocol, host and the folder parentPath, and an absolute URL in file
     * is used as is. Otherwise a leading protocol prefix and host are stripped, and each leading
     * "../" moves one folder up. The folder path, without its first character, is then joined with
     * file: parentPath "/a/b" and file "../c.html" give the path /a/c.html after the host. A file
     * starting with "/" is appended to the host directly. Climbing above the root leaves f null,
     * and the method throws.
     */
    public static java.net.URL parseURL(String protocol, String host, String parentPath, String file)
    {
        try
        {
            return new java.net.URL(file);
        }
        catch(Exception e)
        {
            StringBuffer url = new StringBuffer();
            url.append(new StringBuffer(String.valueOf(protocol)).append("://").append(host).toString());
            file = Utils.deleteStringAt(new StringBuffer(String.valueOf(protocol)).append("://").toString(), file, LEFT);
            // only a leading host is dropped: "h/p.html" gives "/p.html", "../p.html" stays
            file = file.startsWith(host) ? Utils.deleteStringAt(host, file, LEFT) : file;
            java.io.File f = new java.io.File(parentPath);
            if(file.indexOf("/") != 0)
            {
                if(file.indexOf("../") == 0)
                {
                    while(file.indexOf("../") == 0)
                    {
                        f = f.getParentFile();
                        file = deleteStringAt("../", file, LEFT);
                    }
                }
                String path = f.getPath().substring(1);
                if(!checkNull(path))
                {
                    url.append("/");
                }
                url.append(new StringBuffer(String.valueOf(path)).append("/").append(file).toString());
            }
            else
            {
                url.append(file);
            }
            try
            {
                return new java.net.URL(url.toString());
            }
            catch(Exception ex)
            {
                ex.printStackTrace();
                return null;
            }
        }
    }

    /**
     * Same polling and retry rules as the String overload, starting from a URL object.
     */
    public java.util.Hashtable linkURLStream(java.net.URL url, long wait, int retry)
    {
        java.util.Hashtable values = new java.util.Hashtable();
        try
        {
            Invoker i = new Invoker("java.net.URL", "openStream", null, url, null);
            TimeLimit t = new TimeLimit(wait);
            int loop = 0;
            i.start();
            t.start();
            while (true)
            {
                if(!t.isAlive())
                {
                    if(!i.isAlive())
                    {
                        values.put("status","0");
                        values.put("value", i.result);
                        break;
                    }
                    else
                    {
                        i.stop();
                    }
                    // increase the loop
                    if(loop < retry)
                    {
                        i.start();
                        t.start();
                        loop++;
                    }
                    else
                    {
                        values.put("status","3");
                        values.put("notice", "time out");
                        break;
                    }
                }
                else
                {
                    if(!i.isAlive())
                    {
                        values.put("status","0");
                        values.put("value", i.result);
                        break;
                    }
                }
                Thread.sleep(100);
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
            values.put("status","3");
            values.put("notice", e.toString());
        }
        return values;
    }

    public static java.util.Hashtable parseURL(java.net.URL url)
    {
        // Same entries as parseURL(String). A null url ends in the catch with status "3".
        java.util.Hashtable values = new java.util.Hashtable();
        try
        {
            java.net.URL u = url;
            values.put("authority",killAllNull(u.getAuthority(), ""));
            values.put("file",killAllNull(u.getFile(), ""));
            values.put("host",killAllNull(u.getHost(), ""));
            String path = killAllNull(u.getPath(), "");
            values.put("path",path);
            values.put("port",new StringBuffer().append(u.getPort()).toString());
            values.put("protocol",killAllNull(u.getProtocol(), ""));
            values.put("query",killAllNull(u.getQuery(),""));
            values.put("ref",killAllNull(u.getRef(),""));
            values.put("userinfo",killAllNull(u.getUserInfo(),""));
            values.put("externalform",killAllNull(u.toExternalForm(),""));
            java.io.File f = new java.io.File(path);
            values.put("resourcefile" , killAllNull(f.getName(),""));
            values.put("status","0");
            return values;
        }
        catch(Exception e)
        {
            e.printStackTrace();
            values.put("status","3");
            values.put("notice", e.toString());
            return values;
        }
    }

    private static boolean deleteSameFiles(String dirPath)
    {
        java.io.File f = new java.io.File(dirPath);
        if(!f.exists())
        {
            System.out.println("f is not existed");
            return false;
        }
        Vector fs = arrayToVector(f.listFiles());
        Vector flengths = new Vector();
        int size = fs.size();
        File tempf1 = null;
        for(int i=0;i<size;i++)
        {
            flengths.addElement(String.valueOf(((java.io.File)fs.get(i)).length()));
        }
        int size1 = fs.size();
        for(int i=0;i<size1;i++)
        {
            int s;
            java.io.File tempf2;
            tempf1 = (java.io.File)fs.remove(0);
            // keep the lengths list aligned with the files list
            flengths.remove(0);
            if(!tempf1.isDirectory())
            {
                System.out.println(new StringBuffer("scane ").append(tempf1.getName()).toString());
                String length = String.valueOf(tempf1.length());
                if(flengths.contains(length))
                {
                    s = flengths.indexOf(length);
                    tempf2 = (java.io.File)fs.get(s);
                    while(!checkNull(tempf2))
                    {
                        if(isSameFile(tempf1,tempf2))
                        {
                            System.out.println(new StringBuffer("delete ").append(tempf1.getName()).toString());
                            tempf1.delete();
                            break;
                        }
                        else
                        {
                            s = flengths.indexOf(length, s+1);
                            if(s>-1)
                            {
                                tempf2 = (java.io.File)fs.get(s);
                            }
                            else
                            {
                                tempf2 = null;
                            }
                        }
                    }
                }
            }
        }
        return true;
    }

    private static boolean superCopy(String fromPath, String toPath)
    {
        java.io.File dir1 = new java.io.File(fromPath);
        java.io.File dir2 = new java.io.File(toPath);
        try
        {
            Vector dir2Files = objectToVector(dir2.list());
            File[] dir1Files = dir1.listFiles();
            int length = dir1Files.length;
            String nameTemp = "";
            for(int i=0;i<length;i++)
            {
                nameTemp = dir1Files[i].getName();
                System.out.println(new StringBuffer("copy ").append(nameTemp).append(" to ").append(toPath).toString());
                if(dir2Files.contains(nameTemp))
                {
                    File ftemp = null;
                    int ext = 0;
                    while(dir2Files.contains(nameTemp))
                    {
                        // the counter goes before the last dot, or at the end of a name without one
                        String name = dir1Files[i].getName();
                        int dot = name.lastIndexOf(".") < 0 ? name.length() : name.lastIndexOf(".");
                        nameTemp = new StringBuffer(name.substring(0, dot)).append("(").append(ext).append(")").append(name.substring(dot)).toString();
                        ext++;
                    }
                    ftemp = new File(new StringBuffer(String.valueOf(toPath)).append("/").append(nameTemp).toString());
                    Utils.fileCopy(dir1Files[i], ftemp, true);
                    dir2Files = Utils.objectToVector(dir2.list());
                }
                else
                {
                    File ftemp = new File(new StringBuffer(String.valueOf(toPath)).append("/").append(dir1Files[i].getName()).toString());
                    Utils.fileCopy(dir1Files[i], ftemp, true);
                    dir2Files = Utils.objectToVector(dir2.list());
                }
            }
            return true;
        }
        catch(Exception e)
        {
            e.printStackTrace(System.out);
            return false;
        }
    }

    /**
     * Spreads the files of path into numbered subdirectories inside it, skipping numbers already
     * in use. A new directory starts when the next file would bring the running size to bytes or
     * more. With bytes 100 and files of 60, 30 and 20, the first two share directory 1 and the
     * third goes to directory 2.
     */
    private static boolean splitDir(String path, long bytes, boolean move)
    {
        try
        {
            java.io.File dir = new java.io.File(path);
            // The listing is taken before any numbered directory is made, so the new directories
            // never move into each other. The first entry always opens the first directory without
            // a size check.
            java.io.File[] fs = dir.listFiles();
            int i = 1;
            long size = 0;
            File newDir = null;
            int length = fs.length;
            for(int loop=0;loop<length;loop++)
            {
                if(newDir == null)
                {
                    newDir = new File(new StringBuffer(String.valueOf(dir.getAbsolutePath())).append("/").append(i).toString());
                    while(newDir.exists())
                    {
                        i++;
                        newDir = new File(new StringBuffer(String.valueOf(dir.getAbsolutePath())).append("/").append(i).toString());
                    }
                    newDir.mkdirs();
                }
                else
                {
                    // The test adds the next entry's length to the running size. A file whose own
                    // length reaches bytes therefore always ends up alone in its directory.
                    if((size + fs[loop].length()) >= bytes)
                    {
                        i++;
                        newDir = new File(new StringBuffer(String.valueOf(dir.getAbsolutePath())).append("/").append(i).toString());
                        while(newDir.exists())
                        {
                            i++;
                            newDir = new File(new StringBuffer(String.valueOf(dir.getAbsolutePath())).append("/").append(i).toString());
                        }
                        newDir.mkdirs();
                        size = 0;
                    }
                }
                if(!fs[loop].isDirectory())
                {
                    size += fs[loop].length();
                    File tempf = new File(new StringBuffer(String.valueOf(newDir.getAbsolutePath())).append("/").append(fs[loop].getName()).toString());
                    if (move) {
                        System.out.println(new StringBuffer("move to ").append(tempf.getAbsolutePath()).toString());
                        fs[loop].renameTo(tempf);
                    } else {
                        System.out.println(new StringBuffer("copy ").append(fs[loop].getName()).append(" to ").append(newDir.getAbsolutePath()).toString());
                        fileCopy(fs[loop], tempf, true);
                    }
                }
            }
            return true;
        }
        catch(Exception e)
        {
            e.printStackTrace(System.out);
            return false;
        }
    }

    public static String getFormatedDate(Date d, String style)
    {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat(style);
        return format.format(d);
    }

    /**
     * Only the first three characters decide: below 134 gives SIMCARD_TYPE_UNICOM (2), anything
     * else SIMCARD_TYPE_MOBILE (1), so "130..." gives 2 and "150..." gives 1. A null value, fewer
     * than three characters or a non-digit prefix throws.
     */
    public static int getSimcardType(String mobile)
    {
        int head = Integer.parseInt(mobile.substring(0, 3));
        int type = 0;
        if(head< 134)
        {
            type = SIMCARD_TYPE_UNICOM;
        }
        else
        {
            type = SIMCARD_TYPE_MOBILE;
        }
        return type;
    }

    public static byte[] base64Decode(String base64)
    {
        // Decoding errors print the trace and return null.
        sun.misc.BASE64Decoder decoder = new sun.misc.BASE64Decoder();
        try{
            return decoder.decodeBuffer(base64);
        } catch (Exception e){
            e.printStackTrace(System.out);
            return null;
        }
    }

    public static boolean base64Decode(String base64, OutputStream out)
    {
        // Writes the decoded bytes to out without flushing or closing it. Returns false on a
        // decode or write error.
        sun.misc.BASE64Decoder decoder = new sun.misc.BASE64Decoder();
        try{
            out.write(decoder.decodeBuffer(base64));
            return true;
        } catch (Exception e){
            e.printStackTrace(System.out);
            return false;
        }
    }

    public static String base64Encode(byte[] bs)
    {
        sun.misc.BASE64Encoder encoder = new  sun.misc.BASE64Encoder();
        return encoder.encode(bs);
    }

    public static String base64Encode(String str)
    {
        // Encodes the text's ISO8859-1 bytes, so characters above 0xFF are sent as '?'. Null or
        // empty text gives "".
        if(checkNull(str))
        {
            return "";
        }
        return base64Encode(str, "ISO8859-1");
    }

    public static String base64Encode(String strInput, String charSet)
    {
        // Encodes the bytes of strInput in charSet, then rebuilds the result from the Base64
        // output's bytes with the same charSet. An unsupported charSet returns null.
        if(strInput == null)
        {
            return null;
        }
        String strOutput    = null;
        byte[] byteData = null;
        try
        {
            byteData = strInput.getBytes(charSet);
            strOutput = new String(base64Encode(byteData).getBytes(), charSet);
        }
        catch(java.io.UnsupportedEncodingException e)
        {
            return null;
        }
        return strOutput;
    }

    public static String base64Encode(InputStream in, String charSet)
    {
        try
        {
            // readInputStream hands back a zero-padded buffer, which trimByteArray trims
            byte[] buff = trimByteArray(readInputStream(in));
            // An unknown charSet throws UnsupportedEncodingException, an IOException, which the
            // catch turns into "".
            return new String(base64Encode(buff).getBytes(), charSet);
        }
        catch(IOException e)
        {
            e.printStackTrace(System.out);
            return "";
        }
    }

    public static int getFileLineCount(File f)
    {
        // Counts lines as readLine sees them; a missing file, a directory or a read error gives 0.
        // The String overload below does the same from a path.
        int count = 0;
        if(!f.exists() || f.isDirectory())
        {
            return count;
        }
        BufferedReader in = null;
        try
        {
            in = new BufferedReader(new java.io.FileReader(f));
            String line = null;
            while((line = in.readLine()) != null)
            {
                count = count + 1;
            }
            return count;
        }
        catch(Exception e)
        {
            e.printStackTrace(System.out);
            count = 0;
            return count;
        }
        finally
        {
            try
            {
                if(in != null)
                {
                    in.close();
                }
            }
            catch(Exception e)
            {
                e.printStackTrace(System.out);
            }
        }
    }

    public static int getFileLineCount(String path)
    {
        int count = 0;
        File f = new java.io.File(path);
        if(!f.exists() || f.isDirectory())
        {
            return count;
        }
        BufferedReader in = null;
        try
        {
            in = new BufferedReader(new java.io.FileReader(f));
            String line = null;
            while((line = in.readLine()) != null)
            {
                count = count + 1;
            }
            return count;
        }
        catch(Exception e)
        {
            e.printStackTrace(System.out);
            count = 0;
            return count;
        }
        finally
        {
            try
            {
                if(in != null)
                {
                    in.close();
                }
            }
            catch(Exception e)
            {
                e.printStackTrace(System.out);
            }
        }
    }

    public static Date getFormatedDate(String date, String style)
    {
        // SimpleDateFormat is lenient by default, so an out-of-range field such as day 30 of
        // February rolls into March instead of failing. Text that does not match the pattern gives
        // null.
        try
        {
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat(style);
            return sdf.parse(date);
        }
        catch(Exception e)
        {
            e.printStackTrace(System.out);
            return null;
        }
    }

    /**
     * src must exist. The Jimi library reads it and writes dest, and any exception prints the
     * trace and returns false.
     */
    public static boolean saveAsJPEG(String src, String dest)
    {
        java.io.File src_file = new java.io.File(src);
        if(!src_file.exists())
        {
            System.out.println("Utils : Image file does not exists");
            return false;
        }
        try{
            java.awt.Image image = Jimi.getImage(src);
            Jimi.putImage(image, dest);
            return true;
        }catch(Exception e){
            e.printStackTrace(System.out);
            return false;
        }
    }

    public static boolean saveAsJPEG(File src,String dest)
    {
        return saveAsJPEG(src.getAbsolutePath(), dest);
    }

    public static boolean saveAsJPEG(File src,File dest)
    {
        return saveAsJPEG(src.getAbsoluteFile(), dest.getAbsolutePath());
    }

    public static boolean checkFileNull(String path)
    {
        if(checkNull(path))
        {
            return true;
        }
        File f = new File(path);
        return f.exists();
    }

    public static boolean checkFileNull(File file) {
        // Unlike the String overload, this returns true when the file is missing or null, through
        // checkNull(File).
        return checkNull(file);
    }

    /**
     * A timer whose thread only sleeps for sleep milliseconds, so isAlive stays true until the
     * period ends. The constructor with a limit does not start it. Callers call start, and each
     * start begins a fresh period on a new thread. stop and destroy only drop the thread
     * reference, which makes isAlive false at once.
     */
    public class TimeLimit implements Runnable {
        long sleep = 1;
        private volatile java.lang.Thread blinker;
        public void sleep(long time) throws Exception {
            Thread.sleep(time);
        }
        public boolean isAlive() {
            if (blinker == null) {
                return false;
            } else {
                return blinker.isAlive();
            }
        }
        public void start() {
            blinker = null;
            blinker = new java.lang.Thread(this);
            blinker.start();
        }
        private TimeLimit() {
            this.start();
        }
        public TimeLimit(long limit) {
            this.sleep = limit;
        }
        public void run() {
            try {
                Thread.sleep(sleep);
            } catch (Exception e) {
                e.printStackTrace(System.out);
            }
        }
        public void destroy() {
            blinker = null;
        }
        public void stop() {
            blinker = null;
        }
    }



  /**
   * 抓取JPEG内容
   * @param  src  源文件
   * @param  dest 目标文件
   * @param  x    抓取开始X
   * @param  y    抓取开始Y
   * @param  w    抓取宽度
   * @param  h    抓图高度
   * @return      是否抓取成功
   */
  public static boolean subJPEG(String src, String dest, int x, int y, int w, int h){
    // Crops the w by h rectangle at x, y and writes it as a new JPEG. A region outside the image
    // makes getSubimage throw, and the catch returns false.
    if (!checkFileNull(src)){
      System.out.println("Utils:src file dose not exists");
      return false;
    }
    try{
      InputStream in = new FileInputStream(src);
      JPEGImageDecoder jpegd = JPEGCodec.createJPEGDecoder(in);
      BufferedImage bi = jpegd.decodeAsBufferedImage();
      in.close();
      bi = bi.getSubimage(x, y, w, h);
      OutputStream out = new FileOutputStream(dest);
      JPEGImageEncoder jpege = JPEGCodec.createJPEGEncoder(out);
      jpege.encode(bi);
      out.flush();
      out.close();
      return true;
    }catch (Exception e){
      e.printStackTrace(System.out);
      return false;
    }
  }

  public static boolean subJPEG(File src, String dest, int x, int y, int w, int h){
    return subJPEG(src.getAbsolutePath(), dest, x, y, w, h);
  }


  public static boolean subJPEG(File src, File dest, int x, int y, int w, int h){
    return subJPEG(src.getAbsolutePath(), dest.getAbsolutePath(), x, y, w, h);
  }


  /* 先左右,再上下 */
  public static boolean resizeJPEG_tmp(String src, String dest, int w, int h){
    // Resizes in two passes through dest. First the columns are stretched or thinned to width w
    // and the result is encoded into dest. That file is then decoded again, and the rows are
    // stretched or thinned to height h. The intermediate image therefore goes through JPEG
    // compression twice.
    try{
      InputStream in = new FileInputStream(src);
      JPEGImageDecoder jpegd = JPEGCodec.createJPEGDecoder(in);
      BufferedImage bi1 = jpegd.decodeAsBufferedImage();
      int width = bi1.getWidth();
      int height = bi1.getHeight();
      BufferedImage bi2 = new BufferedImage(w > width ? w : width, h > height ? h : height, bi1.getType());
      // Widening writes each column w / width times, plus once more for each index from
      // getHashPoints. Example: width 3 and w 7 give 2 copies per column and the point "0", so 3 *
      // 2 + 1 = 7 columns. Narrowing skips the listed columns instead. Columns still unwritten at
      // the end repeat the last pixel of the row.
      boolean produce = w > width;
      int change = Math.abs(width - w);
      int produce_time = w / width;
      Vector points_str = new Vector();
      if ((change % width) != 0){
        points_str = getHashPoints(width, w);
      }
      if (produce){ /* 加宽 */
        int RGB = 0;
        for (int ih = 0; ih < height; ih++){
          int loop = 0;
          for (int iw = 0; iw < width; iw++){
            RGB = bi1.getRGB(iw, ih);
            if (loop > w) break;
            for (int i = 0; i < produce_time; i++){
              bi2.setRGB(loop, ih, RGB);
              loop++;
            }
            if (!Utils.checkNull(points_str) && points_str.contains("" + iw )){
              bi2.setRGB(loop, ih, RGB);
              loop++;
            }
          }
          for (int i = loop; i < w; i++){
            bi2.setRGB(i, ih, RGB);
          }
        }
      }else{ /* narrow */
        int RGB = 0;
        for (int ih = 0; ih < height; ih++){
          int loop = 0;
          for (int iw = 0; iw < width; iw++){
            RGB = bi1.getRGB(iw, ih);
            if (loop == w) break;
            if (!points_str.contains("" + iw )){
              bi2.setRGB(loop, ih, RGB);
              loop++;
            }
          }
          for (int i = loop; i < w; i++){
            bi2.setRGB(i, ih, RGB);
          }
        }
      }
      bi2 = bi2.getSubimage(0, 0, w, h > height ? h : height);
      OutputStream out = new FileOutputStream(dest);
      JPEGImageEncoder jpege = JPEGCodec.createJPEGEncoder(out);
      jpege.encode(bi2);
      out.flush();
      /* 水平方向拉伸结束 */
      in = new FileInputStream(dest);
      jpegd = JPEGCodec.createJPEGDecoder(in);
      bi1 = jpegd.decodeAsBufferedImage();
      if (height != h){
        produce = h > height;
        change = Math.abs(height - h);
        produce_time = h / height;
        points_str = new Vector();
        if ((change % height) != 0){
          points_str = getHashPoints(height, h);
        }
        if (produce){ /* h > height */
          int RGB = 0;
          for (int iw = 0; iw < w; iw++){
            int loop = 0;
            for (int ih = 0; ih < height; ih++){
              RGB = bi1.getRGB(iw, ih);
              if (loop == h) break;
              for (int i = 0; i < produce_time; i++){
                bi2.setRGB(iw, loop, RGB);
                loop++;
              }
              if (!Utils.checkNull(points_str) && points_str.contains("" + ih )){
                bi2.setRGB(iw, loop, RGB);
                loop++;
              }
            }
            for (int i = loop; i < h; i++){
              bi2.setRGB(iw, i, RGB);
            }
          }
        }else{
          int RGB = 0;
          for (int iw = 0; iw < w; iw++){
            int loop = 0;
            for (int ih = 0; ih < height; ih++){
              RGB = bi1.getRGB(iw, ih);
              if (loop == h) break;
              if (!Utils.checkNull(points_str) && !points_str.contains("" + ih )){
                bi2.setRGB(iw, loop, RGB);
                loop++;
              }
            }
            for (int i = loop; i < h; i++){
              bi2.setRGB(iw, i, RGB);
            }
          }
        }
      }
      else{
        bi2 = bi1;
      }
      bi2 = bi2.getSubimage(0, 0, w, h);
      out = new FileOutputStream(dest);
      jpege = JPEGCodec.createJPEGEncoder(out);
      jpege.encode(bi2);
      out.flush();
      return true;
    }catch (Exception e){
      e.printStackTrace(System.out);
      return false;
    }
  }

  /**
   * Stretches or thins columns to width w with the same column-repeat scheme as resizeJPEG_tmp and
   * keeps the height; equal widths reuse the decoded image. The source dimensions are printed to
   * System.out.
   */
  public static boolean resizeJPEGWidth(String src, String dest, int w){
    try{
      InputStream in = new FileInputStream(src);
      JPEGImageDecoder jpegd = JPEGCodec.createJPEGDecoder(in);
      BufferedImage bi1 = jpegd.decodeAsBufferedImage();
      int width = bi1.getWidth();
      int height = bi1.getHeight();
      BufferedImage bi2 = new BufferedImage(w, height, bi1.getType());
      System.out.println("source file width : " + width);
      System.out.println("source file height : " + height);
      if (width == w){
        bi2 = bi1;
      }
      else{
        int change = Math.abs(width - w);
        // Widening writes each source column produce_time = w / width times, plus once more for
        // every index in points_str. Example: width 4, w 10 gives produce_time 2 and points
        // "0","2", so 4*2 + 2 = 10 columns. The list is built only when change % width is non-zero;
        // otherwise it stays empty.
        int produce_time = w / width;
        Vector points_str = new Vector();
        if ((change % width) != 0){
          points_str = getHashPoints(width, w);
        }
        if (w > width){
          /* 加宽 */
          int RGB = 0;
          for (int ih = 0; ih < height; ih++){
            int loop = 0;
            for (int iw = 0; iw < width; iw++){
              RGB = bi1.getRGB(iw, ih);
              if (loop > w) break;
              for (int i = 0; i < produce_time; i++){
                bi2.setRGB(loop, ih, RGB);
                loop++;
              }
              if (!Utils.checkNull(points_str) && points_str.contains("" + iw )){
                bi2.setRGB(loop, ih, RGB);
                loop++;
              }
            }
            for (int i = loop; i < w; i++){
              bi2.setRGB(i, ih, RGB);
            }
          }
        }
        else{ /* narrow */
          // Narrowing skips the columns getHashPoints lists. Width 10 and w 7 give 3 points at
          // steps of 10 / 3, namely 0, 3 and 6, which leaves 7 columns.
          int RGB = 0;
          for (int ih = 0; ih < height; ih++){
            int loop = 0;
            for (int iw = 0; iw < width; iw++){
              RGB = bi1.getRGB(iw, ih);
              if (loop == w) break;
              if (!Utils.checkNull(points_str) && !points_str.contains("" + iw )){
                bi2.setRGB(loop, ih, RGB);
                loop++;
              }
            }
            for (int i = loop; i < w; i++){
              bi2.setRGB(i, ih, RGB);
            }
          }
        }
      }
      OutputStream out = new FileOutputStream(dest);
      JPEGImageEncoder jpege = JPEGCodec.createJPEGEncoder(out);
      jpege.encode(bi2);
      out.flush();
      return true;
    }catch (Exception e){
      e.printStackTrace(System.out);
      return false;
    }
  }

  /**
   * Row version of resizeJPEGWidth: rows are repeated or skipped to reach height h, and the number
   * of extra or skipped rows is printed.
   */
  public static boolean resizeJPEGHeight(String src, String dest, int h){
    try{
      InputStream in = new FileInputStream(src);
      JPEGImageDecoder jpegd = JPEGCodec.createJPEGDecoder(in);

      BufferedImage bi1 = jpegd.decodeAsBufferedImage();
      int width = bi1.getWidth();
      int height = bi1.getHeight();
      BufferedImage bi2 = new BufferedImage(width, h, bi1.getType());
      if (height == h){
        bi2 = bi1;
      }
      else{
        int change = Math.abs(height - h);
        int produce_time = h / height;
        Vector points_str = new Vector();
        if ((change % height) != 0){
          points_str = getHashPoints(height, h);
        }
        System.out.println(points_str.size());
        if (h > height){ /* h > height */
          int RGB = 0;
          for (int iw = 0; iw < width; iw++){
            int loop = 0;
            for (int ih = 0; ih < height; ih++){
              RGB = bi1.getRGB(iw, ih);
              if (loop == h) break;
              for (int i = 0; i < produce_time; i++){
                bi2.setRGB(iw, loop, RGB);
                loop++;
              }
              if (!Utils.checkNull(points_str) && points_str.contains("" + ih )){
                bi2.setRGB(iw, loop, RGB);
                loop++;
              }
            }
            for (int i = loop; i < h; i++){
              bi2.setRGB(iw, i, RGB);
            }
          }
        }
        else{
          int RGB = 0;
          for (int iw = 0; iw < width; iw++){
            int loop = 0;
            for (int ih = 0; ih < height; ih++){
              RGB = bi1.getRGB(iw, ih);
              if (loop == h) break;
              if (!Utils.checkNull(points_str) && !points_str.contains("" + ih )){
                bi2.setRGB(iw, loop, RGB);
                loop++;
              }
            }
            for (int i = loop; i < h; i++){
              bi2.setRGB(iw, i, RGB);
            }
          }
        }
      }
      OutputStream out = new FileOutputStream(dest);
      JPEGImageEncoder jpege = JPEGCodec.createJPEGEncoder(out);
      jpege.encode(bi2);
      out.flush();
      return true;
    }catch (Exception e){
      e.printStackTrace(System.out);
      return false;
    }
  }


 /**
  * 填充或抠像算法
  * @param src    原像素
  * @param dest   达到像素
  * 原图:   11111111 11111111 11111111 11111111
  * 如果需要达到img_count张图片,且每张图片长满seq_count,则总共需要img_count * seq_count
  * 如果需要达到40张图片,且每张图片长满3,则总共需要120
  * 如果seq_count大于w,即60,将造成不够,则需要跳跃,tmp_seq_count = seq_count - w,需要抠取的重复次数,p_count = tmp_seq_count % w
  * 如果seq_count小于w,即20,则超额,需要跳跃,tmp_seq_count = w - seq_count,需要抛出的数量,p_count = tmp_seq_count % w
  * 此时一个step值为count_per_seq = w / seq_count
  * 将此循环p_count次,所得字符串写入vector,用以决定是否抛出某一像素
  */
  private static Vector getHashPoints(int src, int dest){
    // p_count is how many source positions get an extra copy or are dropped. The positions are
    // spread at steps of src / p_count, truncated. Example: src 10 and dest 7 give p_count 3, step
    // 3.33 and points "0", "3", "6". A zero p_count gives an empty Vector. The points are Strings
    // because callers test them with contains on an index's decimal text.
    int p_count = Math.abs(src - dest) % src;
    float step = (float) src / p_count;
    Vector str_points = new Vector();
    for (int i = 0; i < p_count; i++){
      int p = (int) (i * step);
      str_points.addElement(p + "");
    }
    return str_points;
  }


  /**
   * These File overloads pass absolute paths to the String versions.
   */
  public static boolean resizeJPEG(File src, String dest, int w, int h){
    return resizeJPEG(src.getAbsolutePath(), dest, w, h);
  }

  public static boolean resizeJPEG(File src, File dest, int w, int h){
    return resizeJPEG(src.getAbsolutePath(), dest.getAbsolutePath(), w, h);
  }

  public static boolean resizeJPEGWidth(File src, String dest, int w){
    return resizeJPEGWidth(src.getAbsolutePath(), dest, w);
  }

  public static boolean resizeJPEGWidth(File src, File dest, int w){
    return resizeJPEGWidth(src.getAbsolutePath(), dest.getAbsolutePath(), w);
  }

  public static boolean resizeJPEGHeight(File src, String dest, int h){
    return resizeJPEGHeight(src.getAbsolutePath(), dest, h);
  }

  public static boolean resizeJPEGHeight(File src, File dest, int h){
    return resizeJPEGHeight(src.getAbsolutePath(), dest.getAbsolutePath(), h);
  }



  public static boolean saveAsGIF(String src, String dest){
    try{
      // The script gets src and dest as separate arguments, so no shell parses them. Its output,
      // merged with its errors, is drained so the process cannot stall on a full pipe, and waitFor
      // then blocks until it ends. The exit code is not read, so true means only that the script
      // ran.
      String[] cmd = {"/chroot/www/WEB-INF/sh/savegif", src, dest};
      Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
      InputStream pin = p.getInputStream();
      byte[] buf = new byte[1024];
      while (pin.read(buf) != -1){
      }
      pin.close();
      p.waitFor();
      return true;
    }catch(Exception e){
      e.printStackTrace(System.out);
      return false;
    }
  }


  public static boolean saveAsGIF(File src, String dest){
    return saveAsGIF(src.getAbsolutePath(), dest);
  }

  public static boolean saveAsGIF(File src, File dest){
    return saveAsGIF(src.getAbsolutePath(), dest.getAbsolutePath());
  }



  /**
   * 运行系统shell命令
   * @param cmd shell 命令行
  */
  public static InputStream runCommand(String cmd){
    // Runtime.exec splits cmd at whitespace and runs it without a shell, so quotes, pipes and
    // redirections are not interpreted. Only the standard output stream is returned, for the
    // caller to read; null means exec failed.
    try{
      Runtime run = Runtime.getRuntime();
      Process p = run.exec(cmd);
      return p.getInputStream();
    }catch(Exception e){
      e.printStackTrace(System.out);
      return null;
    }
  }

  public static InputStream runCommand(String[] cmdArray){
    try{
      Runtime run = Runtime.getRuntime();
      Process p = run.exec(cmdArray);
      return p.getInputStream();
    }catch(Exception e){
      e.printStackTrace(System.out);
      return null;
    }
  }

  /**
   * A null envp inherits the current environment.
   */
  public static InputStream runCommand(String[] cmdArray, String[] envp){
    try{
      Runtime run = Runtime.getRuntime();
      Process p = run.exec(cmdArray, envp);
      return p.getInputStream();
    }catch(Exception e){
      e.printStackTrace(System.out);
      return null;
    }
  }

  /**
   * A null dir runs the command in the current working directory.
   */
  public static InputStream runCommand(String[] cmdArray, String[] envp, File dir){
    try{
      Runtime run = Runtime.getRuntime();
      Process p = run.exec(cmdArray, envp, dir);
      return p.getInputStream();
    }catch(Exception e){
      e.printStackTrace(System.out);
      return null;
    }
  }

  public static InputStream runCommand(String cmd, String[] envp){
    try{
      Runtime run = Runtime.getRuntime();
      Process p = run.exec(cmd, envp);
      return p.getInputStream();
    }catch(Exception e){
      e.printStackTrace(System.out);
      return null;
    }
  }

  public static InputStream runCommand(String cmd, String[] envp, File dir){
    try{
      Runtime run = Runtime.getRuntime();
      Process p = run.exec(cmd, envp, dir);
      return p.getInputStream();
    }catch(Exception e){
      e.printStackTrace(System.out);
      return null;
    }
  }






  /**
   * Nearest-neighbour resize in two passes through dest. Each target column takes the source
   * column that getSourcePoints maps to it, and the result is encoded into dest. That file is
   * decoded again, and the rows are mapped the same way to height h.
   */
  public static boolean resizeJPEG(String src, String dest, int w, int h){
    try{
      InputStream in = new FileInputStream(src);
      JPEGImageDecoder jpegd = JPEGCodec.createJPEGDecoder(in);

      BufferedImage bi1 = jpegd.decodeAsBufferedImage();
      int width = bi1.getWidth();
      int height = bi1.getHeight();
      BufferedImage bi2 = new BufferedImage(w > width ? w : width, h > height ? h : height, bi1.getType());
      Vector points = getSourcePoints(width, w);
      int RGB = 0;
      for (int i_h = 0; i_h < height; i_h++){
        for (int i_w = 0; i_w < w; i_w++){
          RGB = bi1.getRGB(Integer.parseInt((String)points.get(i_w)), i_h);
          bi2.setRGB(i_w, i_h, RGB);
        }
      }
      bi2 = bi2.getSubimage(0, 0, w, h > height ? h : height);
      OutputStream out = new FileOutputStream(dest);
      JPEGImageEncoder jpege = JPEGCodec.createJPEGEncoder(out);
      jpege.encode(bi2);
      out.flush();

      in = new FileInputStream(dest);
      jpegd = JPEGCodec.createJPEGDecoder(in);
      bi1 = jpegd.decodeAsBufferedImage();
      points = getSourcePoints(height, h);
      for (int i_w = 0; i_w < w; i_w++){
        for (int i_h = 0; i_h < h; i_h++){
          RGB = bi1.getRGB(i_w, Integer.parseInt((String)points.get(i_h)));
          bi2.setRGB(i_w, i_h, RGB);
        }
      }

      bi2 = bi2.getSubimage(0, 0, w, h);
      out = new FileOutputStream(dest);
      jpege = JPEGCodec.createJPEGEncoder(out);
      jpege.encode(bi2);
      out.flush();
      return true;
    }catch (Exception e){
      e.printStackTrace(System.out);
      return false;
    }
  }


 /**
  * 填充或抠像算法: 为目标的每个像素计算对应的源像素位置
  * @param src    原像素
  * @param dest   达到像素
  */
  private static Vector getSourcePoints(int src, int dest){
    // Maps target index i to source index floor(i * src / dest): src 4 and dest 6 give 0, 0, 1, 2,
    // 2, 3. The values are Strings because callers parse them with Integer.parseInt.
    float step = (float) src / dest;
    Vector str_points = new Vector();
    for (int i = 0; i < dest; i++){
      int p = (int) (i * step);
      str_points.addElement(p + "");
    }
    return str_points;
  }


  /**
   * Decodes the whole image to read its height and returns -1 on any failure; the width method
   * below works the same way.
   */
  public static int getJPEGImageHeight(String file){
    try{
      InputStream in = new FileInputStream(file);
      JPEGImageDecoder jpegd = JPEGCodec.createJPEGDecoder(in);
      BufferedImage bi1 = jpegd.decodeAsBufferedImage();
      return bi1.getHeight();
    }catch (Exception e){
      e.printStackTrace(System.out);
      return -1;
    }
  }

  public static int getJPEGImageWidth(String file){
    try{
      InputStream in = new FileInputStream(file);
      JPEGImageDecoder jpegd = JPEGCodec.createJPEGDecoder(in);
      BufferedImage bi1 = jpegd.decodeAsBufferedImage();
      return bi1.getWidth();
    }catch (Exception e){
      e.printStackTrace(System.out);
      return -1;
    }
  }

  /**
   * Returns a new array with value at index point and the later elements shifted right: ({1, 2,
   * 3}, 1, 9) gives {1, 9, 2, 3}. A point past the end returns src itself, not a copy, and a
   * negative point makes arraycopy throw. The overloads for the other element types follow the
   * same rules.
   */
  public static int[] insertArray(int[] src, int point, int value){
    if (point > src.length) return src;
    int[] dest = new int[src.length + 1];
    if (point == 0){
      System.arraycopy(src, 0, dest, 1, src.length);
      dest[point] = value;
    }else if (point == src.length){
      System.arraycopy(src, 0, dest, 0, src.length);
      dest[point] = value;
    }else{
      System.arraycopy(src, 0, dest, 0, point);
      System.arraycopy(src, point, dest, point + 1, src.length - point);
      dest[point] = value;
    }
    return dest;
  }

  public static long[] insertArray(long[] src, int point, long value){
    if (point > src.length) return src;
    long[] dest = new long[src.length + 1];
    if (point == 0){
      System.arraycopy(src, 0, dest, 1, src.length);
      dest[point] = value;
    }else if (point == src.length){
      System.arraycopy(src, 0, dest, 0, src.length);
      dest[point] = value;
    }else{
      System.arraycopy(src, 0, dest, 0, point);
      System.arraycopy(src, point, dest, point + 1, src.length - point);
      dest[point] = value;
    }
    return dest;
  }

  public static double[] insertArray(double[] src, int point, double value){
    if (point > src.length) return src;
    double[] dest = new double[src.length + 1];
    if (point == 0){
      System.arraycopy(src, 0, dest, 1, src.length);
      dest[point] = value;
    }else if (point == src.length){
      System.arraycopy(src, 0, dest, 0, src.length);
      dest[point] = value;
    }else{
      System.arraycopy(src, 0, dest, 0, point);
      System.arraycopy(src, point, dest, point + 1, src.length - point);
      dest[point] = value;
    }
    return dest;
  }

  public static char[] insertArray(char[] src, int point, char value){
    if (point > src.length) return src;
    char[] dest = new char[src.length + 1];
    if (point == 0){
      System.arraycopy(src, 0, dest, 1, src.length);
      dest[point] = value;
    }else if (point == src.length){
      System.arraycopy(src, 0, dest, 0, src.length);
      dest[point] = value;
    }else{
      System.arraycopy(src, 0, dest, 0, point);
      System.arraycopy(src, point, dest, point + 1, src.length - point);
      dest[point] = value;
    }
    return dest;
  }

  public static byte[] insertArray(byte[] src, int point, byte value){
    if (point > src.length) return src;
    byte[] dest = new byte[src.length + 1];
    if (point == 0){
      System.arraycopy(src, 0, dest, 1, src.length);
      dest[point] = value;
    }else if (point == src.length){
      System.arraycopy(src, 0, dest, 0, src.length);
      dest[point] = value;
    }else{
      System.arraycopy(src, 0, dest, 0, point);
      System.arraycopy(src, point, dest, point + 1, src.length - point);
      dest[point] = value;
    }
    return dest;
  }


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

	/**
	 * Returns a copy one element shorter without element index: ({1, 2, 3}, 1) gives {1, 3}. An
	 * index out of range returns src itself. For index 0 the else branch copies the same tail
	 * again, which leaves the result unchanged. The other element types below behave the same way.
	 */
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

	/**
	 * Two lowercase hex digits per byte, high nibble first: {10, -1} gives "0aff". The 0xff mask
	 * keeps negative bytes from sign-extending. Null or empty input gives null, not "".
	 */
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
		// Inverse of byteArrToHexStr that accepts either letter case: "0aff" gives {10, -1}. Empty
		// or odd-length input gives an empty array, and a non-hex pair throws
		// NumberFormatException.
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
  	 	// The key is the first eight bytes of key in the platform charset, padded with zero bytes
  	 	// by getDESKey. An empty key or source returns an empty array; any cipher error prints the
  	 	// trace and returns null.
  	 	try {
			if(Utils.checkNull(key) || Utils.checkNull(source)) return new byte[0];

			Key k = new SecretKeySpec(getDESKey(key,8),"DES");/*调用生成密钥算法生成密钥*/

			/*生成Cipher对象,指定其支持的DES算法*/
			Cipher cipher=Cipher.getInstance("DES",JCE_PROVIDER);
			/*根据密钥，对Cipher对象进行初始化，ENCRYPT_MODE表示加密模式*/
			cipher.init(Cipher.ENCRYPT_MODE,k);
			byte[] cipherByte=cipher.doFinal(source);

			return cipherByte;
		} catch(Exception e) {
			e.printStackTrace(System.out);
		}

		return null;
	}

  	/**
  	 * Reverses DESEncode only with the same key text and provider.
  	 */
  	public static byte[] DESDecode(String key,byte[] source){
  	 	try {
			if(Utils.checkNull(key) || Utils.checkNull(source)) return new byte[0];

			Key k = new SecretKeySpec(getDESKey(key,8),"DES");/*调用生成密钥算法生成密钥*/

			/*生成Cipher对象,指定其支持的DES算法*/
			Cipher cipher=Cipher.getInstance("DES",JCE_PROVIDER);
			/*根据密钥，对Cipher对象进行初始化，DECRYPT_MODE表示解密模式*/
			cipher.init(Cipher.DECRYPT_MODE,k);
			byte[] cipherByte=cipher.doFinal(source);

			return cipherByte;
		} catch(Exception e) {
			e.printStackTrace(System.out);
		}

		return null;
	}

	/**
	 * Copies at most length bytes and leaves the rest zero. Longer keys are cut, so two keys that
	 * share their first eight bytes give the same DES key.
	 */
	private static byte[] getDESKey(String key,int length){
		byte[] dest_key=new byte[length];
		byte[] o_key=key.getBytes();
		int o_length=o_key.length;

		for(int i=0;i<length && i<o_length;i++){
			dest_key[i]=o_key[i];
		}

		return dest_key;
	}

	/**
	 * Keys must be Strings, or the cast throws ClassCastException.
	 */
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

	/**
	 * index must lie within str, or charAt throws.
	 */
	public static String toUpperCase(String str,int index){
		StringBuffer buf=new StringBuffer(str);
		char c=Character.toUpperCase(str.charAt(index));
		buf.setCharAt(index,c);
		return buf.toString();
	}

	/**
	 * getHeaderFields connects. The HTTP status line comes under a null key, which is stored as
	 * "null" because Hashtable refuses null keys. Each value is a List whose toString is
	 * bracketed, so removing the first and last character leaves the values joined by ", ".
	 */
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

	/**
	 * Same header handling as the String overload.
	 */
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

	/**
	 * Same header handling, for an existing connection.
	 */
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

		// Examples: "a/b.tar.gz" gives "gz", while "a.d/file" and "file." give "".
		int index=file_path.lastIndexOf(".");

		// a dot before the last "/" is in a folder's name
		if(index<0 || index==(file_path.length()-1) || index<file_path.lastIndexOf("/")) return "";

		return file_path.substring(index+1);
	}

	public static String characterEncode(String str,String char_set_from,String char_set_to){
		// Turns the converted bytes back into a String with the platform default charset.
		return new String(characterEncodeBuf(str,char_set_from,char_set_to));
	}

	/**
	 * Takes str's bytes in the platform charset, decodes them as char_set_from and encodes the
	 * text as char_set_to. Returns those bytes, or null on error.
	 */
	public static byte[] characterEncodeBuf(String str,String char_set_from,String char_set_to){
		try{
			byte[] buf1=str.getBytes();

			ByteArrayOutputStream b_out=new ByteArrayOutputStream(buf1.length);

			b_out.write(buf1);

			PipedOutputStream pout=new PipedOutputStream();

			// Nothing reads a pipe while it is written, so each holds all that goes into it: the
			// bytes of str, then at most four bytes for each character they decode to.
			PipedInputStream pin=new PipedInputStream(pout,buf1.length+1);

			b_out.writeTo(pout);

			pout.close();

			b_out.close();

			PipedOutputStream pout2 =new PipedOutputStream();

			PipedInputStream pin2 =new PipedInputStream(pout2,buf1.length*4+8);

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

			// The writer side is closed by now, so available reports every converted byte and one
			// read gets them all.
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
			// Reads the properties file on every call and looks up "areaid." + area_name. A
			// missing file or key prints the trace and returns null.
			PropertyResourceBundle prb =new PropertyResourceBundle (new FileInputStream("/chroot/conf/area.conf"));
			return prb.getString(new StringBuffer("areaid.").append(area_name).toString());
		}catch(Exception e){
			e.printStackTrace(System.out);
		}

		return null;
	}

	public static String getAreaName(String area_id){
		try{
			// Same lookup with the key "areaname." + area_id.
			PropertyResourceBundle prb =new PropertyResourceBundle (new FileInputStream("/chroot/conf/area.conf"));
			return prb.getString(new StringBuffer("areaname.").append(area_id).toString());
		}catch(Exception e){
			e.printStackTrace(System.out);
		}

		return null;
	}

	/**
	 * Flushes after every print so the text leaves at once; the other quickPrint overloads do the
	 * same.
	 */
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

	/**
	 * n must be 0 or more. A negative n never reaches the stop case and recurses until the stack
	 * overflows.
	 */
	public static int factorial(int n) {
		//递归算法，注意停止条件
		if(n == 0 || n == 1) return  1;

		return n * factorial(n - 1);
	}

	public static int permutation(int n,int r){
		// n*(n-1)*...*(n-r+1), without n! that overflows an int from 13 on
		int p = 1;
		// Example: (5, 2) multiplies 4 * 5 = 20, and r 0 gives 1.
		for(int i = n - r + 1; i <= n; i++) p *= i;
		return p;
	}

	public static int combination(int n,int r){
		// each step's product divides by i exactly, and the long holds it
		long c = 1;
		// Example (5, 2): c becomes 4 / 1 = 4, then 4 * 5 / 2 = 10.
		for(int i = 1; i <= r; i++) c = c * (n - r + i) / i;
		return (int)c;
	}

	/**
	 * Lists every r-element subset in position order. An r of 0 or less, or an empty collection,
	 * gives a 0 by 0 array. r at or above the length gives one row holding collection itself, the
	 * same array object, and r of 1 gives one row per element. Elements must not be null, because
	 * null marks an unchosen slot in tmp.
	 */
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

			// tmp marks the chosen positions with their elements. Each round records them, then
			// moves the first chosen element that has a free slot after it one step right and
			// packs the chosen ones before it back to the front. For a, b, c with r 2 the rows are
			// {a, b}, {a, c}, {b, c}.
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

	/**
	 * Log is an inner class, so these factories let holders of a Utils instance create one.
	 */
	public Log getLog(String user,String log_file){
		return new Log(user,log_file);
	}

	public Log getLog(String user,String log_file,String date_style){
		return new Log(user,log_file,date_style);
	}

	/**
	 * Appends timestamped lines to a log file that the constructor opens in append mode. If
	 * opening fails, out stays null and every write prints the resulting exception instead. close
	 * must be called to release the file.
	 */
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
				// A line holds the date in date_style, the caller from getClassName, the user and
				// the text. A bad date_style throws inside the try, and that line is dropped.
				String line=new StringBuffer("[").append(Utils.getFormatedDate(new Date(),date_style)).append("] ( ").append(getClassName()).append(" ) ").append(user).append(" > ").append(log).append("\n").toString();

				out.write(line.getBytes());

				out.flush();
			}catch(Exception e){
				e.printStackTrace();
			}
		}

		// 通过异常堆栈取得调用write的位置
		private String getClassName(){
			// Frame 0 is throwE, 1 is this method, 2 is write and 3 is the code that called write.
			// Calling this from anywhere else shifts the frame shown.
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


	/**
	 * Compares elements with equals, under stricter rules than Arrays.equals. The arrays must have
	 * the same runtime class, so a String[] and an Object[] with equal contents differ. A null
	 * element makes the result false even when both sides hold null at that index.
	 */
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



  public static boolean arrayEquals(byte[] b1, byte[] b2) {
    if (b1 == b2) {
      return true;
    }

    if (b1 == null || b2 == null) {
      return false;
    }

    if (b1.length != b2.length) {
      return false;
    }

    for (int i = 0, length = b1.length; i < length; i++) {
      if (b1[i] != b2[i]) {
        return false;
      }
    }

    return true;
  }

  public static boolean arrayEquals(short[] s1, short[] s2) {
    if (s1 == s2) {
      return true;
    }

    if (s1 == null || s2 == null) {
      return false;
    }

    if (s1.length != s2.length) {
      return false;
    }

    for (int i = 0, length = s1.length; i < length; i++) {
      if (s1[i] != s2[i]) {
        return false;
      }
    }

    return true;
  }

  public static boolean arrayEquals(int[] i1, int[] i2) {
    if (i1 == i2) {
      return true;
    }

    if (i1 == null || i2 == null) {
      return false;
    }

    if (i1.length != i2.length) {
      return false;
    }

    for (int i = 0, length = i1.length; i < length; i++) {
      if (i1[i] != i2[i]) {
        return false;
      }
    }

    return true;
  }

  public static boolean arrayEquals(long[] l1, long[] l2) {
    if (l1 == l2) {
      return true;
    }

    if (l1 == null || l2 == null) {
      return false;
    }

    if (l1.length != l2.length) {
      return false;
    }

    for (int i = 0, length = l1.length; i < length; i++) {
      if (l1[i] != l2[i]) {
        return false;
      }
    }

    return true;
  }

  /**
   * Compares with ==, so NaN never matches itself and 0.0 matches -0.0; the double overload below
   * works the same way.
   */
  public static boolean arrayEquals(float[] f1, float[] f2) {
    if (f1 == f2) {
      return true;
    }

    if (f1 == null || f2 == null) {
      return false;
    }

    if (f1.length != f2.length) {
      return false;
    }

    for (int i = 0, length = f1.length; i < length; i++) {
      if (f1[i] != f2[i]) {
        return false;
      }
    }

    return true;
  }

  public static boolean arrayEquals(double[] d1, double[] d2) {
    if (d1 == d2) {
      return true;
    }

    if (d1 == null || d2 == null) {
      return false;
    }

    if (d1.length != d2.length) {
      return false;
    }

    for (int i = 0, length = d1.length; i < length; i++) {
      if (d1[i] != d2[i]) {
        return false;
      }
    }

    return true;
  }

  public static boolean arrayEquals(char[] c1, char[] c2) {
    if (c1 == c2) {
      return true;
    }

    if (c1 == null || c2 == null) {
      return false;
    }

    if (c1.length != c2.length) {
      return false;
    }

    for (int i = 0, length = c1.length; i < length; i++) {
      if (c1[i] != c2[i]) {
        return false;
      }
    }

    return true;
  }

  public static void readInputStream(InputStream in, byte[] bs)
      throws IOException {

    // read may return fewer bytes than asked for, so the loop keeps reading into the rest of bs
    // until it is full.
    for (int total_length = bs.length, total = 0, length = 0; total < total_length; total += length) {
      length = in.read(bs, total, total_length - total);
      // end of stream reached before the buffer was filled
      if (length < 0) {
        break;
      }
    }
  }

  /**
   * Runs the filling overload above on a worker thread through Invoker, found by its parameter
   * types, with null as target because it is static. Up to two attempts of time_out ms each are
   * allowed. The outcome is not reported, so bs may be full, partly filled, or still being filled
   * by a worker when this returns.
   */
  public static void readInputStream(InputStream in, byte[] bs, long time_out) {
    try {
      Utils u = new Utils();

      Class[] params = new Class[] { InputStream.class, bs.getClass() };
      Object[] values = new Object[] { in, bs };

      Invoker i = u.getInvoker("com.util.Utils", "readInputStream", params,
          null, values);
      TimeLimit t = u.getTimeLimit(time_out);

      Utils.timeLimitInvokeWithRetry(i, t, 2);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Returns the opened stream, or null when both attempts time out or openStream fails.
   */
  public static InputStream openURLStream(URL url, long timeout) {
    Utils u = new Utils();

    Invoker i = u.getInvoker("java.net.URL", "openStream", null, url, null);
    TimeLimit t = u.getTimeLimit(timeout);

    Hashtable values = Utils.timeLimitInvokeWithRetry(i, t, 2);
    return (InputStream) values.get("value");
  }

  public static byte[] number2ByteArray(int i) {
    // Builds big-endian bytes from binary text. toBinaryString gives up to 32 digits,
    // replaceString pads them to 32 on the left, and divideString cuts them into four groups of
    // eight parsed in base 2. Example: 258 gives {0, 0, 1, 2}, the same bytes as int2bytes. A
    // negative int already has 32 digits.
    String str = Integer.toBinaryString(i);
    str = replaceString("00000000000000000000000000000000", str, "right");
    Vector b_str = divideString(str, 8);

    byte[] bs = new byte[4];

    for (int a = 0; a < 4; a++) {
      bs[a] = (byte) Integer.parseInt((String) b_str.remove(0), 2);
    }

    return bs;
  }

  public static byte[] number2ByteArray(short s) {
    // The mask keeps the 16 bits of the short, so a negative value yields 16 digits too.
    String str = Integer.toBinaryString(s & 0xffff);
    str = replaceString("0000000000000000", str, "right");
    Vector b_str = divideString(str, 8);

    byte[] bs = new byte[2];

    for (int a = 0; a < 2; a++) {
      bs[a] = (byte) Integer.parseInt((String) b_str.remove(0), 2);
    }

    return bs;
  }

  public static byte[] number2ByteArray(long l) {
    // Long version: 64 digits in eight groups. A group such as 11111111 parses to 255, and the
    // byte cast makes it -1.
    String str = Long.toBinaryString(l);
    str = replaceString(
        "0000000000000000000000000000000000000000000000000000000000000000", str,
        "right");
    Vector b_str = divideString(str, 8);

    byte[] bs = new byte[8];

    for (int a = 0; a < 8; a++) {
      bs[a] = (byte) Integer.parseInt((String) b_str.remove(0), 2);
    }

    return bs;
  }

  public static byte[] number2ByteArray(float f) {
    return number2ByteArray(Float.floatToIntBits(f));
  }

  public static byte[] number2ByteArray(double d) {
    return number2ByteArray(Double.doubleToLongBits(d));
  }

  public static short byteArray2Short(byte[] bs) {
    return (short) (((bs[0] & 0xff) << 8) | (bs[1] & 0xff));
  }

  public static int byteArray2Int(byte[] bs) {
    int number = 0, tmp;

    for (int i = 0; i < 4; i++) {
      tmp = (bs[i] & 0xff) << (8 * (3 - i));
      number = number | tmp;
    }

    return number;
  }

  public static long byteArray2Long(byte[] bs) {
    long number = 0, tmp = 0;

    for (int i = 0; i < 8; i++) {
      tmp = (bs[i] & 0xFFL) << (8 * (7 - i));
      number = number | tmp;
    }

    return number;
  }

  public static float byteArray2Float(byte[] bs) {
    return Float.intBitsToFloat(byteArray2Int(bs));
  }

  public static double byteArray2Double(byte[] bs) {
    return Double.longBitsToDouble(byteArray2Long(bs));
  }

  public static boolean writeFile(String path, byte[] bs, boolean append) {
    try {
      FileOutputStream out = append ? new FileOutputStream(path, true)
          : new FileOutputStream(path);
      out.write(bs);
      out.flush();
      out.close();
      return true;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return false;
  }

  public static boolean writeFile(File f, byte[] bs, boolean append) {
    try {
      FileOutputStream out = append ? new FileOutputStream(f, true)
          : new FileOutputStream(f);
      out.write(bs);
      out.flush();
      out.close();
      return true;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return false;
  }

  public static String[] splitStr2SingleLetter(String text) {
    byte high = 0, low = 0;

    byte[] bs = text.getBytes();

    Vector strs = new Vector();

    for (int i = 0, total = bs.length; i < total; i++) {
      int t = bs[i];

      if (high != 0) {
        low = bs[i];

        byte[] c = new byte[2];

        c[0] = high;
        c[1] = low;

        strs.addElement(new String(c));

        high = 0;

        continue;
      }

      if (t >= 0) {
        byte[] c = new byte[1];

        c[0] = bs[i];

        strs.addElement(new String(c));
      } else {
        high = bs[i];
      }
    }

    return Utils.vectorToString(strs);
  }

  public static int getStrLengthAsChar(String str) {
    return Utils.splitStr2SingleLetter(str).length;
  }

  public static File getTmpFile(String sub_dir, String file_ext) {
    try {
      String tmp_dir = System.getProperty("user.home") + "/tmp/" + sub_dir;
      File dir = new File(tmp_dir);
      if (!dir.exists()) {
        dir.mkdirs();
      }

      File tmp_file = new File(tmp_dir + "/" + System.currentTimeMillis() + "."
          + file_ext);
      while (tmp_file.exists()) {
        tmp_file = new File(tmp_dir + "/" + System.currentTimeMillis() + "."
            + file_ext);
      }

      tmp_file.createNewFile();

      return tmp_file;
    } catch (Exception e) {
      e.printStackTrace();
    }

    return null;
  }

  public static int count(Collection c) {
    return null == c ? 0 : c.size();
  }

  public static int count(List l) {
    return null == l ? 0 : l.size();
  }

  public static int count(Map m) {
    return null == m ? 0 : m.size();
  }

  public static int count(Set s) {
    return null == s ? 0 : s.size();
  }

  public static int count(byte[] b) {
    return null == b ? 0 : b.length;
  }

  public static int count(short[] s) {
    return null == s ? 0 : s.length;
  }

  public static int count(int[] i) {
    return null == i ? 0 : i.length;
  }

  public static int count(long[] l) {
    return null == l ? 0 : l.length;
  }

  public static int count(double[] d) {
    return null == d ? 0 : d.length;
  }

  public static int count(boolean[] bol) {
    return null == bol ? 0 : bol.length;
  }

  public static int count(char[] c) {
    return null == c ? 0 : c.length;
  }

  public static int count(Object[] o) {
    return null == o ? 0 : o.length;
  }

  public static int[] getAveragePoints(int src, int dest) {
    int[] points = new int[dest];

    float step = (float) src / dest;

    for (int i = 0; i < dest; i++) {
      int p = (int) (i * step);
      points[i] = p;
    }

    return points;
  }

  public static void deleteFiles(String[] list) {
    try {
      for (int i = 0, length = list.length; i < length; i++) {
        File f = new File(list[i]);
        f.delete();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static String getProvinceCodeByProviceName(String province_name) {
    return AreaCode.getProvinceCodeByProviceName(province_name);
  }

  public static String getProvinceCodeByCityName(String city_name) {
    return AreaCode.getProvinceCodeByCityName(city_name);
  }

  public static String getProvinceCodeByCityCode(String city_code) {
    return AreaCode.getProvinceCodeByCityCode(city_code);
  }

  public static String getAreaCode(String province_name, String city_name) {
    return AreaCode.getAreaCode(province_name, city_name);
  }

  public static String getProvinceNameByCityName(String city_name) {
    return AreaCode.getProvinceNameByCityName(city_name);
  }

  public static String getProvinceNameByProvinceCode(String province_code) {
    return AreaCode.getProvinceNameByProvinceCode(province_code);
  }

  public static String getProvinceNameByCityCode(String city_code) {
    return AreaCode.getProvinceNameByCityCode(city_code);
  }

  public static String getCityName(String city_code) {
    return AreaCode.getCityName(city_code);
  }

  public static int[] sort(int[] a, boolean desc) {
    for (int i = 0, length = a.length; i < length; i++) {
      for (int j = 0; j < length - i - 1; j++) {
        if (desc) {
          if (a[j] < a[j + 1]) {
            int tmp = a[j];
            a[j] = a[j + 1];
            a[j + 1] = tmp;
          }
        } else {
          if (a[j] > a[j + 1]) {
            int tmp = a[j];
            a[j] = a[j + 1];
            a[j + 1] = tmp;
          }
        }
      }
    }

    return a;
  }

  public static String getFormatedDate(String style, int date_field, int add) {
    SimpleDateFormat format = new SimpleDateFormat(style);
    Calendar c = Calendar.getInstance();
    c.add(date_field, add);
    return format.format(new Date(c.getTimeInMillis()));
  }

  private static void throwE() throws NullPointerException {
    throw new NullPointerException();
  }

  public static void sysLog(String log) {
    Utils.log(log, System.out, 3);
  }

  public static void log(String log, OutputStream out) {
    Utils.log(log, out, 3);
  }

  public static String getFormatedLog(String log) {
    StringBuffer buf = new StringBuffer();

    try {
      Utils.throwE();
    } catch (Exception e) {
      // Frame 0 is throwE, frame 1 is this method, and frame 2 is its direct caller. Adding a
      // wrapper between them shifts which frame is shown.
      StackTraceElement ste = e.getStackTrace()[2];

      try {
        buf.append("[ " + Utils.getLoginDate() + "]");

        buf.append(" Method " + ste.getMethodName());

        buf.append(" of Class " + ste.getClassName());

        buf.append(" at Line " + ste.getLineNumber());

        buf.append(" > " + log + "\n");

      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }

    return buf.toString();
  }

  private static void log(String log, OutputStream out, int i) {
    try {
      Utils.throwE();
    } catch (Exception e) {
      StackTraceElement ste = e.getStackTrace()[i];

      try {
        StringBuffer buf = new StringBuffer();

        buf.append("[ " + Utils.getLoginDate() + "]");

        buf.append(" Method " + ste.getMethodName());

        buf.append(" of Class " + ste.getClassName());

        buf.append(" at Line " + ste.getLineNumber());

        buf.append(" > " + log + "\n");

        out.write(buf.toString().getBytes());

      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }
  }

  public static boolean touchURL(String url) {
    try {
      URL u = new URL(url);
      InputStream in = u.openStream();
      in.close();
      return true;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return false;
  }

  public static void unzip(String zip_path, String to) {
    if (!(to.endsWith("/") || to.endsWith("\\"))) {
      to += "/";
    }

    try {
      ZipFile zip = new ZipFile(new File(zip_path));

      Enumeration enu = zip.entries();

      while (enu.hasMoreElements()) {
        ZipEntry e = (ZipEntry) enu.nextElement();
        String file_name = e.getName();

        // The first pass only creates directory entries; the second makes any folder of a file
        // that has no entry of its own. An entry that fails the path check throws, which ends the whole
        // extraction in the catch below.
        File f = entryFile(to, file_name);

        if (e.isDirectory()) {
          f.mkdirs();
        }
      }

      enu = zip.entries();

      while (enu.hasMoreElements()) {
        ZipEntry e = (ZipEntry) enu.nextElement();
        String file_name = e.getName();

        System.out.println(file_name);

        File f = entryFile(to, file_name);

        if (e.isDirectory()) {
          continue;
        }

        InputStream in = zip.getInputStream(e);
        f.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(f);
        long left = e.getSize();

        int MB = 1024 * 1024;
        byte[] bs = new byte[MB];
        while (left > 0) {
          left -= MB;
          if (left < 0) {
            bs = new byte[(int) left + MB];
          }
          readInputStream(in, bs);
          out.write(bs);
          out.flush();
        }
        out.close();
      }

      zip.close();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private static File entryFile(String to, String file_name) throws IOException {
    String base = new File(to).getCanonicalPath();
    File f = new File(to + file_name);
    String path = f.getCanonicalPath();
    String prefix = base.endsWith(File.separator) ? base : base + File.separator;
    if (!path.equals(base) && !path.startsWith(prefix)) {
      throw new IOException("Zip entry is outside of the target directory: "
          + file_name);
    }
    return f;
  }

  public static String getRunPath() {
    String p = new File("a").getAbsolutePath();
    return p.substring(0, p.length() - 2);
  }

  public static String runCommand2End(String cmd) {
    StringBuffer buf = new StringBuffer();

    try {
      InputStream in = runCommand(cmd);

      BufferedReader reader = new BufferedReader(new InputStreamReader(in));

      String line = null;

      while ((line = reader.readLine()) != null) {
        buf.append(line + "\n");
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return buf.toString();
  }

  public static byte boolean2byte(boolean b) {
    return b ? (byte) 1 : (byte) 0;
  }

  /**将int转为高字节在前，低字节在后的byte数组*/
  public static byte[] int2bytes(int i) {
    byte[] bs = new byte[4];

    bs[3] = (byte) (i & 0xff);

    bs[2] = (byte) (i >> 8 & 0xff);

    bs[1] = (byte) (i >> 16 & 0xff);

    bs[0] = (byte) (i >> 24 & 0xff);

    return bs;
  }

  /**将short转为byte数组*/
  public static byte[] short2bytes(short i) {
    byte[] bs = new byte[2];

    bs[1] = (byte) (i & 0xff);

    bs[0] = (byte) (i >> 8 & 0xff);

    return bs;
  }

  public static String getElementText(Element parent, String name) {
    Element e = (Element) parent.getElementsByTagName(name).item(0);

    if (null != e) {
      Text text = (Text) e.getFirstChild();
      if (null != text) {
        return text.getNodeValue();
      }
    }

    return null;
  }

  public static String[] getElementTexts(Element parent, String name) {
    NodeList nl = parent.getElementsByTagName(name);

    if (null != nl) {
      String[] texts = new String[nl.getLength()];

      for (int i = 0, length = texts.length; i < length; i++) {
        Text text = (Text) nl.item(i).getFirstChild();

        if (null != text) {
          texts[i] = text.getNodeValue();
        }
      }

      return texts;
    }

    return null;
  }

}
