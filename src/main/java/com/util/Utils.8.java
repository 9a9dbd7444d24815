package com.util;

import com.sun.image.codec.jpeg.JPEGCodec;
import com.sun.image.codec.jpeg.JPEGImageDecoder;
import com.sun.image.codec.jpeg.JPEGImageEncoder;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

/**
 * Static helpers for JPEG cropping and resizing through the com.sun JPEG codec, a GIF conversion
 * script, launching shell commands and inserting one array element. File methods print the stack
 * trace to System.out and return false, -1 or null instead of throwing.
 */
public final class Utils {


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
    // Returns false without opening dest when checkFileNull(src) is false.
    if (!checkFileNull(src)){
      System.out.println("Utils:src file dose not exists");
      return false;
    }
    try{
      InputStream in = new FileInputStream(src);
      JPEGImageDecoder jpegd = JPEGCodec.createJPEGDecoder(in);
      BufferedImage bi = jpegd.decodeAsBufferedImage();
      // getSubimage throws when the rectangle x, y, w, h is not inside the image. The catch turns
      // that into false before dest is opened.
      bi = bi.getSubimage(x, y, w, h);
      OutputStream out = new FileOutputStream(dest);
      JPEGImageEncoder jpege = JPEGCodec.createJPEGEncoder(out);
      jpege.encode(bi);
      out.flush();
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
    try{
      InputStream in = new FileInputStream(src);
      JPEGImageDecoder jpegd = JPEGCodec.createJPEGDecoder(in);
      BufferedImage bi1 = jpegd.decodeAsBufferedImage();
      int width = bi1.getWidth();
      int height = bi1.getHeight();
      // The buffer takes the larger of source and target in each direction so the widening writes
      // fit. It is trimmed with getSubimage afterwards.
      BufferedImage bi2 = new BufferedImage(w > width ? w : width, h > height ? h : height, bi1.getType());
      boolean produce = w > width;
      int change = Math.abs(width - w);
      int produce_time = w / width;
      Vector points_str = new Vector();
      if ((change % w) != 0){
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
      bi2 = bi2.getSubimage(0, 0, w, h > height ? h : height);
      OutputStream out = new FileOutputStream(dest);
      JPEGImageEncoder jpege = JPEGCodec.createJPEGEncoder(out);
      jpege.encode(bi2);
      out.flush();
      /* 水平方向拉伸结束 */
      in = new FileInputStream(dest);
      // Here dest is read back as the input of the vertical pass, then overwritten again below.
      jpegd = JPEGCodec.createJPEGDecoder(in);
      bi1 = jpegd.decodeAsBufferedImage();
      if (height != h){
        produce = h > height;
        change = Math.abs(height - h);
        produce_time = h / height;
        points_str = new Vector();
        if ((change % h) != 0){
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
      // With an equal width the decoded image is still re-encoded, so dest is a recompressed copy
      // rather than a byte copy.
      if (width == w){
        bi2 = bi1;
      }
      else{
        boolean produce = false;
        int change = Math.abs(width - w);
        // Widening writes each source column produce_time = w / width times, plus once more for
        // every index in points_str. Example: width 4, w 10 gives produce_time 2 and points
        // "0","2", so 4*2 + 2 = 10 columns. The list is built only when change % w is non-zero;
        // otherwise it stays empty.
        int produce_time = w / width;
        Vector points_str = new Vector();
        if ((change % w) != 0){
          points_str = getHashPoints(width, w);
        }
        if (w > width){
          produce = true;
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
            // Any columns still unwritten in this row get the last pixel read, which pads the
            // right edge when the repeats fall short.
            for (int i = loop; i < w; i++){
              bi2.setRGB(i, ih, RGB);
            }
          }
        }
        else{ /* narrow */
          // Narrowing copies only columns not in points_str. Because w < width, change is below
          // width, and getHashPoints yields exactly change indices. Example: width 6, w 4 drops
          // columns 0 and 3.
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

  public static boolean resizeJPEGHeight(String src, String dest, int h){
    try{
      InputStream in = new FileInputStream(src);
      JPEGImageDecoder jpegd = JPEGCodec.createJPEGDecoder(in);

      BufferedImage bi1 = jpegd.decodeAsBufferedImage();
      int width = bi1.getWidth();
      int height = bi1.getHeight();
      // This is the same as resizeJPEGWidth turned on its side. Rows are repeated or dropped per
      // column, with height and h in place of width and w.
      BufferedImage bi2 = new BufferedImage(width, h, bi1.getType());
      jpegd = JPEGCodec.createJPEGDecoder(in);
      bi1 = jpegd.decodeAsBufferedImage();
      if (height == h){
        bi2 = bi1;
      }
      else{
        boolean produce = false;
        int change = Math.abs(height - h);
        int produce_time = h / height;
        Vector points_str = new Vector();
        if ((change % h) != 0){
          points_str = getHashPoints(height, h);
        }
        System.out.println(points_str.size());
        if (h > height){ /* h > height */
          produce = true;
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
    // Returns the indices, as decimal strings, of source pixels to write once more when widening
    // or to drop when narrowing. p_count is |src - dest| % src, and the indices are spread with
    // step src / p_count. Example: src 4, dest 6 gives p_count 2, step 2.0, points "0","2"; src 6,
    // dest 4 gives "0","3". When p_count is 0 the loop never runs and the vector is empty.
    int p_count = Math.abs(src - dest) % src;
    float step = Float.valueOf(src + ".0") / Float.valueOf(p_count + ".0");
    Vector str_points = new Vector();
    for (int i = 0; i < p_count; i++){
      float i_f = Float.valueOf(i + ".0");
      int p = new Float((i_f) * (step)).intValue();
      // Kept as strings because every caller tests membership with contains("" + index).
      str_points.addElement(p + "");
    }
    return str_points;
  }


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
      String[] cmd = {"/chroot/www/WEB-INF/sh/savegif", src, dest};
      // redirectErrorStream merges stderr into the same stream, so one drain covers both outputs.
      Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
      InputStream pin = p.getInputStream();
      byte[] buf = new byte[1024];
      // The output is read to the end before waitFor so the script cannot block on a full pipe.
      while (pin.read(buf) != -1){
      }
      pin.close();
      p.waitFor();
      // True means the script has exited; its exit status is not examined.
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
    try{
      Runtime run = Runtime.getRuntime();
      // exec(String) splits cmd on whitespace with no shell quoting. Only the process's standard
      // output is returned; the Process itself is dropped, so callers cannot wait for it or read
      // its stderr. Null means the command could not be started.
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






  public static boolean resizeJPEG(String src, String dest, int w, int h){
    try{
      InputStream in = new FileInputStream(src);
      JPEGImageDecoder jpegd = JPEGCodec.createJPEGDecoder(in);

      BufferedImage bi1 = jpegd.decodeAsBufferedImage();
      int width = bi1.getWidth();
      int height = bi1.getHeight();
      BufferedImage bi2 = new BufferedImage(w > width ? w : width, h > height ? h : height, bi1.getType());
      // Horizontal pass: target column i_w copies source column points[i_w]. Only the first height
      // rows are filled here.
      Vector points = getHashPoints_tmp(width, w);
      int RGB = 0;
      for (int i_h = 0; i_h < height; i_h++){
        for (int i_w = 0; i_w < w; i_w++){
          RGB = bi1.getRGB(Integer.parseInt((String)points.get(i_w)), i_h);
          bi2.setRGB(i_w, i_h, RGB);
        }
      }
      // getSubimage shares the raster of the larger buffer, so the vertical pass below writes into
      // the same storage. Its height, max(h, height), is at least h, which that loop needs.
      bi2 = bi2.getSubimage(0, 0, w, h > height ? h : height);
      OutputStream out = new FileOutputStream(dest);
      JPEGImageEncoder jpege = JPEGCodec.createJPEGEncoder(out);
      jpege.encode(bi2);
      out.flush();

      in = new FileInputStream(dest);
      // dest now holds the width-scaled image and is decoded again for the vertical pass. The
      // intermediate goes through one extra JPEG encode, and dest is overwritten with the final
      // result.
      jpegd = JPEGCodec.createJPEGDecoder(in);
      bi1 = jpegd.decodeAsBufferedImage();
      // Rows come from 0..height-1 of the reread image, which is the part the horizontal pass
      // filled.
      points = getHashPoints_tmp(height, h);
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
  private static Vector getHashPoints_tmp(int src, int dest){
    // Nearest-neighbour map: entry i is the integer part of i * src / dest, so there are exactly
    // dest entries, each below src. Example: src 4, dest 6 gives 0,0,1,2,2,3; src 6, dest 4 gives
    // 0,1,3,4.
    float step = Float.valueOf(src + ".0") / Float.valueOf(dest + ".0");
    Vector str_points = new Vector();
    for (int i = 0; i < dest; i++){
      float i_f = Float.valueOf(i + ".0");
      int p = new Float((i_f) * (step)).intValue();
      str_points.addElement(p + "");
    }
    return str_points;
  }


  public static int getJPEGImageHeight(String file){
    try{
      // Decodes the whole image just to read its height; -1 signals any failure.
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
      // Decodes the whole image just to read its width; -1 signals any failure.
      InputStream in = new FileInputStream(file);
      JPEGImageDecoder jpegd = JPEGCodec.createJPEGDecoder(in);
      BufferedImage bi1 = jpegd.decodeAsBufferedImage();
      return bi1.getWidth();
    }catch (Exception e){
      e.printStackTrace(System.out);
      return -1;
    }
  }

  public static int[] insertArray(int[] src, int point, int value){
    // point may range from 0 to src.length, and point == src.length appends. A larger point
    // returns src itself, unchanged, and a negative point makes arraycopy throw. Example: {1,2,3}
    // with point 1 and value 9 gives {1,9,2,3}.
    if (point > src.length) return src;
    int[] dest = new int[src.length + 1];
    // The two end positions need one copy each; an inner point needs two copies to open a gap.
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

  /**
   * Same rules and ranges as the int version.
   */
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

  /**
   * Same rules and ranges as the int version.
   */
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

  /**
   * Same rules and ranges as the int version.
   */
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

  /**
   * Same rules and ranges as the int version.
   */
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

}
