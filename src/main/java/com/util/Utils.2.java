package com.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.net.URLEncoder;
import java.sql.Connection;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;

public final class Utils {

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
			// The target must already exist. An empty line is rejected by checkNull(String).
			if (!file.exists()) {
				return false;
			}
			if (isoverwrite) {
				fw = new FileWriter(file);
				BufferedWriter bw = new BufferedWriter(fw);
				bw.write(line);
				bw.newLine();
				// The flush is needed because the finally block closes only fw, and closing fw
				// does not drain the BufferedWriter's buffer.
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
				// This flush is required before the copy. Only fw is closed in the finally block,
				// and the temp file must hold every line before it is copied over the original.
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

	public static boolean writeFile(String filepath, String line, boolean isoverwrite, boolean atlast, boolean isexist) {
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
				// Despite its name, a true isexist lets a missing file be created instead of
				// rejected.
				if (isexist) {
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

	public static boolean fileCopy(File sourcefile, File tofile, boolean iscreate) {
		// This returns false when the source is null or does not exist on disk.
		if (checkNull(sourcefile)) {
			return false;
		}
		FileOutputStream fw = null;
		FileInputStream fr = null;
		try {
			// checkNull(File) is true for a file that does not exist yet, so the target is created
			// only when iscreate is set. FileOutputStream then truncates any existing content.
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
			// files larger than an int can index are copied in chunks of Integer.MAX_VALUE bytes
			if (length > Long.parseLong(Integer.MAX_VALUE + "")) {
				long total = 0L;
				while (total < length) {
					long balance = (length - total);
					if (balance <= Long.parseLong(Integer.MAX_VALUE + "")) {
						byte[] data = new byte[Integer.parseInt(balance + "")];
						fr.read(data);
						fw.write(data);
						break;
					} else {
						byte[] data = new byte[Integer.MAX_VALUE];
						fr.read(data);
						fw.write(data);
					}
					total += Long.parseLong(Integer.MAX_VALUE + "");
				}
				fw.flush();
			} else {
				byte[] data = new byte[Integer.parseInt(length + "")];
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

	public static boolean writeFile(String filepath, Vector lines, boolean isoverwrite, boolean atlast) {
		if (checkNull(filepath)) {
			return false;
		}
		// A Vector resolves to the List overload, so a null or empty Vector returns false without
		// touching the file.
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
					// A null element makes toString throw, and the method then returns false.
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
	 * This means "missing" rather than "null": an existing empty file returns false.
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
	 * This is true when the connection is null or closed. If isClosed throws, it returns false.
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

	public static boolean checkNull(String str) {
		if (str == null) {
			return true;
		}
		return str.equals("");
	}

	// zodiac sign index for a month and day: 1 = Aries ... 12 = Pisces, -1 for invalid input
	public static int getConstellation(String mm, String dd) {
		if (checkStringNull(mm) || checkStringNull(dd)) {
			return -1;
		}
		if (!(isNumber(mm) && isNumber(dd))) {
			return -1;
		}
		int MM = Integer.valueOf(mm);
		int DD = Integer.valueOf(dd);
		int result = -1;
		switch (MM) {
		case 1: {
			// A day below the cutoff belongs to the previous sign. ("3", "20") gives 12 and ("3",
			// "21") gives 1. The day is not range-checked, so ("2", "31") gives 12. A month
			// outside 1 to 12 leaves -1.
			if (DD < 21) {
				result = 10;
			} else {
				result = 11;
			}
		}
			break;
		case 2: {
			if (DD < 20) {
				result = 11;
			} else {
				result = 12;
			}
		}
			break;
		case 3: {
			if (DD < 21) {
				result = 12;
			} else {
				result = 1;
			}
		}
			break;
		case 4: {
			if (DD < 21) {
				result = 1;
			} else {
				result = 2;
			}
		}
			break;
		case 5: {
			if (DD < 21) {
				result = 2;
			} else {
				result = 3;
			}
		}
			break;
		case 6: {
			if (DD < 21) {
				result = 3;
			} else {
				result = 4;
			}
		}
			break;
		case 7: {
			if (DD < 23) {
				result = 4;
			} else {
				result = 5;
			}
		}
			break;
		case 8: {
			if (DD < 23) {
				result = 5;
			} else {
				result = 6;
			}
		}
			break;
		case 9: {
			if (DD < 23) {
				result = 6;
			} else {
				result = 7;
			}
		}
			break;
		case 10: {
			if (DD < 23) {
				result = 7;
			} else {
				result = 8;
			}
		}
			break;
		case 11: {
			if (DD < 23) {
				result = 8;
			} else {
				result = 9;
			}
		}
			break;
		case 12: {
			if (DD < 20) {
				result = 9;
			} else {
				result = 10;
			}
		}
			break;
		}
		return result;
	}

	public static void main(String[] args) {
		new Utils();
	}

	public static Vector divideString(String source, int length) {
		// A null source throws here and is not caught.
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
					// Characters are added until getStringLength of the piece reaches length, and
					// the next piece starts at that index.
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
		// The search resumes after each match, so matches never overlap and inserted text is never
		// rescanned. For example, ("aaa", "aa", "b") gives "ba".
		while ((r = source.indexOf(aimstr, i)) >= 0) {
			dest += source.substring(i, r) + tostr;
			i = r + aimstr.length();
		}
		dest += source.substring(i, source.length());
		return dest;
	}

	public static String replaceAtString(String source, String aimstr, String tostr) {
		// Unlike replaceAllString, a null tostr returns "" here. Only the first match is replaced:
		// ("a-b-c", "-", "+") gives "a+b-c".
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
		// Both edge branches give the same result as the general form below.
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
	 * This is only a null test. Strings and collections resolve to the more specific overloads
	 * above.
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

	public static String EncodeMessage(Object omessage) {
		// A null omessage throws here. Encoding failures return null and blank input returns "".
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

	public static String loadString(ResourceBundle load, String name) {
		// A missing key or a null bundle returns "" instead of throwing.
		try {
			return load.getString(name);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return "";
	}

	public static String loadString(String base, String name) {
		try {
			// ResourceBundle caches bundles, so calling this on every lookup does not reload the
			// file.
			ResourceBundle load = ResourceBundle.getBundle(base);
			return load.getString(name);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return "";
	}

	public static Vector loadVector(ResourceBundle load, String name, String key) {
		Vector values = null;
		try {
			// On any failure this returns null, not an empty Vector.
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

	public static String[] loadArray(ResourceBundle load, String name, String key) {
		try {
			String str = load.getString(name);
			// An empty value gives an empty array, while a missing key gives null.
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
}
