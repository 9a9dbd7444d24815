package com.util;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * Description:利用java计算工具类
 */
public final class Utils {

  /**
   * An inner class, so an enclosing Utils instance is needed to create one. The thread only sleeps
   * for the limit, so isAlive acts as a timer that reads true until the time has passed.
   */
  public class TimeLimit implements Runnable {
    private volatile Thread blinker;
    long              sleep = 1;

    public void sleep(long time) throws Exception {
      Thread.sleep(time);
    }

    public boolean isAlive() {
      if (blinker == null) {
        return false;
      }
      return blinker.isAlive();
    }

    public void start() {
      blinker = null;
      blinker = new Thread(this);
      blinker.start();
    }

    private TimeLimit() {
      super();
      start();
    }

    /**
     * This constructor does not start the timer; start must be called.
     */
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

    /**
     * Only drops the reference so isAlive returns false; the sleeping thread is not interrupted.
     */
    public void destroy() {
      blinker = null;
    }

    public void stop() {
      blinker = null;
    }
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
      // Uses primitive != rather than Arrays.equals. An array holding NaN therefore never equals
      // itself element-wise, and 0.0f equals -0.0f.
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
      // Same primitive comparison as the float version: NaN never matches, and 0.0 matches -0.0.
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

    // read may return fewer bytes than asked, so the loop keeps going until the buffer is full. At
    // end of stream it stops and leaves the rest of the buffer unchanged.
    for (int total_length = bs.length, total = 0, length = 0; total < total_length; total += length) {
      length = in.read(bs, total, total_length - total);
      // end of stream reached before the buffer was filled
      if (length < 0) {
        break;
      }
    }
  }

  public static void readInputStream(InputStream in, byte[] bs, long time_out) {
    try {
      Utils u = new Utils();

      Class[] params = new Class[] { in.getClass(), bs.getClass() };
      Object[] values = new Object[] { in, bs };

      Invoker i = u.getInvoker("com.util.Utils", "readInputStream", params,
          null, values);
      TimeLimit t = u.getTimeLimit(time_out);

      Utils.timeLimitInvokeWithRetry(i, t, 2);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static InputStream openURLStream(URL url, long timeout) {
    Utils u = new Utils();

    Invoker i = u.getInvoker("java.net.URL", "openStream", null, url, null);
    TimeLimit t = u.getTimeLimit(timeout);

    Hashtable values = Utils.timeLimitInvokeWithRetry(i, t, 2);
    // The opened stream is read from the result table under the key "value".
    return (InputStream) values.get("value");
  }

  public static byte[] number2ByteArray(int i) {
    // toBinaryString drops leading zeros for non-negative values, which is why the 32-digit
    // template is used. Negative values already give 32 digits. Each 8-digit group parses to
    // 0-255, and the byte cast turns 128-255 into negatives.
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
    // The short is widened to int with sign extension first, so a negative value yields 32 digits,
    // not 16.
    String str = Integer.toBinaryString(s);
    str = replaceString("0000000000000000", str, "right");
    Vector b_str = divideString(str, 8);

    byte[] bs = new byte[2];

    for (int a = 0; a < 2; a++) {
      bs[a] = (byte) Integer.parseInt((String) b_str.remove(0), 2);
    }

    return bs;
  }

  public static byte[] number2ByteArray(long l) {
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
    // Big-endian, bs[0] high; needs at least 2 elements.
    return (short) (((bs[0] & 0xff) << 8) | (bs[1] & 0xff));
  }

  public static int byteArray2Int(byte[] bs) {
    int number = 0, tmp;

    for (int i = 0; i < 4; i++) {
      // & 0xff stops sign extension of negative bytes. bs[0] is the most significant, e.g.
      // {0,0,1,44} gives 300. Needs at least 4 elements.
      tmp = (int) ((bs[i] & 0xff) << (8 * (3 - i)));
      number = number | tmp;
    }

    return number;
  }

  public static long byteArray2Long(byte[] bs) {
    long number = 0, tmp = 0;

    for (int i = 0; i < 8; i++) {
      // Masking with 0xFFL makes the operand a long before the shift, so shifts up to 56 bits are
      // not reduced modulo 32.
      tmp = (long) (bs[i] & 0xFFL) << (8 * (7 - i));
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
      // Any I/O failure returns false instead of throwing.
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
    byte heigh = 0, low = 0;

    // Uses the platform default charset. A byte with the high bit set is held as the first half of
    // a two-byte character, and bytes 0-127 stand alone. A lead byte at the very end is dropped.
    byte[] bs = text.getBytes();

    Vector strs = new Vector();

    for (int i = 0, total = bs.length; i < total; i++) {
      int t = bs[i];

      if (heigh != 0) {
        low = bs[i];

        byte[] c = new byte[2];

        c[0] = heigh;
        c[1] = low;

        strs.addElement(new String(c));

        heigh = 0;

        continue;
      }

      if (t >= 0) {
        byte[] c = new byte[1];

        c[0] = bs[i];

        strs.addElement(new String(c));
      } else {
        heigh = bs[i];
      }
    }

    return Utils.vectorToString(strs);
  }

  /**
   * Counts the pieces produced by splitStr2SingleLetter, not the UTF-16 length of the string.
   */
  public static int getStrLengthAsChar(String str) {
    return Utils.splitStr2SingleLetter(str).length;
  }

  public static File getTmpFile(String sub_dir, String file_ext) {
    try {
      String tmp_dir = System.getProperty("user.home") + "tmp/" + sub_dir;
      File dir = new File(tmp_dir);
      if (!dir.exists()) {
        dir.mkdirs();
      }

      File tmp_file = new File(tmp_dir + "/" + System.currentTimeMillis() + "."
          + file_ext);
      // Retries until the timestamp gives a name not already taken.
      while (tmp_file.exists()) {
        tmp_file = new File(tmp_dir + "/" + System.currentTimeMillis() + "."
            + file_ext);
      }

      tmp_file.createNewFile();

      return tmp_file;
    } catch (Exception e) {
      e.printStackTrace();
    }

    // Any failure while creating the directory or file yields null.
    return null;
  }

  public static int count(Collection c) {
    // A null argument counts as 0, as in every count overload.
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

    // Maps dest evenly spaced indices onto 0..src. For src 10 and dest 4 the step is 2.5, giving
    // 0, 2, 5, 7. A dest of 0 returns an empty array.
    float step = Float.valueOf(src + ".0") / Float.valueOf(dest + ".0");

    for (int i = 0; i < dest; i++) {
      float i_f = Float.valueOf(i + ".0");
      int p = new Float(i_f * step).intValue();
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

  /**
   * Bubble sort done in place; the array passed in is the one returned.
   */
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
    // add may be negative to move back in time.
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
      // Frame 0 is throwE, frame 1 is this method, and frame 2 is its direct caller, so index 3
      // reports the caller's caller. Adding a wrapper between them shifts which frame is shown.
      StackTraceElement ste = e.getStackTrace()[3];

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
      // The index counts frames from throwE. sysLog and the two-argument log pass 3, which is the
      // code that called them.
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
      // True only if the stream could be opened; nothing is read from it.
      InputStream in = u.openStream();
      in.close();
      return true;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return false;
  }

  public static void unzip(String zip_path, String to) {
    // A trailing separator is required because entry names are appended to this string directly.
    if (!(to.endsWith("/") || to.endsWith("\\"))) {
      to += "/";
    }

    try {
      ZipFile zip = new ZipFile(new File(zip_path));

      Enumeration enu = zip.entries();

      while (enu.hasMoreElements()) {
        ZipEntry e = (ZipEntry) enu.nextElement();
        String file_name = e.getName();

        // The first pass only creates directory entries, so the folders exist before any file in
        // them is opened. An entry that fails the path check throws, which ends the whole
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
        FileOutputStream out = new FileOutputStream(f);
        long left = e.getSize();

        int MB = 1024 * 1024;
        byte[] bs = new byte[MB];
        // Copies the entry in 1 MB chunks and shrinks the buffer for the last one. For a size of
        // 1,500,000 the first pass leaves 451,424, the second goes to -597,152, and the final
        // buffer is -597,152 + 1,048,576 = 451,424 bytes. A size of zero or less writes an empty
        // file.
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

  /**
   * Resolves the entry against the canonical target directory and throws unless the result is the
   * directory itself or lies inside it. The prefix ends in a separator so that "/out2/x" is not
   * accepted for a target of "/out".
   */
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
    // Drops the trailing "a" and the separator before it, e.g. "/home/u/a" becomes "/home/u".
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

    // Big-endian layout, the same order byteArray2Int reads back.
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
      // Only the first matching element is read. Its first child must be a Text node or the cast
      // throws; no child gives null.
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
        // A slot stays null when the element has no child.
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
