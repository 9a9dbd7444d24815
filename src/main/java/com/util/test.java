/*
 * A console toolbox whose main picks one of several independent static routines by its first
 * argument. The routines delete duplicate files, copy files filtered by extension, rename files,
 * split a directory into numbered subdirectories of limited size, list a directory tree into a
 * record file, generate random passwords and numbers, and render character images as JPEGs.
 * Several of them come in pairs: a no-argument form asks for its inputs through
 * Utils.getSystemInputString, usually until it gets a non-empty answer, then passes them to a
 * worker that takes them as parameters. The class has no fields, so all state travels through
 * arguments and the file system. Many workers catch every exception and print it instead of
 * throwing.
 */
package com.util;

import com.sun.image.codec.jpeg.JPEGCodec;
import com.sun.image.codec.jpeg.JPEGImageDecoder;
import com.sun.image.codec.jpeg.JPEGImageEncoder;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import sun.awt.image.codec.JPEGImageEncoderImpl;
import sun.awt.image.codec.JPEGParam;

public class test
{
	/**
	 * Copies the response body of a fixed HTTP URL to a fixed local file one byte at a time. read
	 * returns 0..255 for each byte and -1 at end of stream, which ends the loop. Any failure is
	 * printed, and a file already opened is left with whatever was written.
	 */
	public test()
	{
		try
		{
			URL url=new URL("http","music.265.com","/MusicList.asp?AlbumID=2525");
			InputStream in=url.openStream();
			File f=new File("c:/a.mp3");

			FileOutputStream out=new FileOutputStream(f);

			int i=0;
			while((i=in.read())!=-1)
			{
				out.write(i);
			}
			out.flush();
			out.close();
			in.close();			
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Parses a fixed timestamp and prints the Date in its toString form. The text has one-digit
	 * month and day fields. The default lenient SimpleDateFormat still reads them, because numeric
	 * fields take as many digits as are present.
	 */
	private static void dateformat()
	{
		try
		{
			java.text.SimpleDateFormat sdf=new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Date d=sdf.parse("2004-1-16 10:39:11");
			System.out.println(d);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Each branch compares args[0] with a different literal, so at most one runs even though they
	 * are separate ifs. When Utils.checkNull(args) is true, it prints Utils.checkNull of an empty
	 * Hashtable, shows the help text and returns before args[0] is read.
	 */
	public static void main(String[] args) 
	{
		if(Utils.checkNull(args))
		{
			Hashtable has = new Hashtable();
			System.out.println(Utils.checkNull(has));
			help();
			return;
		}
		if(args[0].equals("dsf"))
		{
			deleteSameFiles();
		}
		if(args[0].equals("sc"))
		{
			superCopy();
		}
		if(args[0].equals("rename"))
		{
			renameExt();
		}
		if(args[0].equals("split"))
		{
			splitDir();
		}
		if(args[0].equals("rd"))
		{
			recordDir(args);
		}
		if(args[0].equals("rdvd"))
		{
			recordDir2(args);
		}
		if(args[0].equals("passwd"))
		{
			getPasswd();
		}
		if(args[0].equals("dcb"))
		{
			DCB();
		}
		if(args[0].equals("dt"))
		{
			drawTable();
		}
		if(args[0].equals("fp"))
		{
			// With extra arguments the key=value form is used. With fp alone, every setting is
			// asked for on the console.
			if(args.length>1)
			{
				drawFontPics(args);
			}
			else
			{
				drawFontPics();
			}
		}
		// Needs the picture base directory as args[1]; without it, args[1] throws
		// ArrayIndexOutOfBoundsException.
		if(args[0].equals("cf"))
		{
			scanFonts(args[1]);
		}
		if(args[0].equals("dbs"))
		{
			deleteFileBySize();
		}
		if(args[0].equals("clean"))
		{
			cleanDir();
		}
	}

	/**
	 * Tries every entry of the system fonts directory. For each one that scanFont can load, it
	 * writes two lines. The first goes to makepic.bat and runs the fp routine for that family with
	 * fixed settings (size 14, auto color, white background, 19x23 canvas, text at 0,20, quality
	 * 20) into pic_base/name. The second is name=family in font_list. Both output files are
	 * truncated when opened, and entries that fail to load are skipped because scanFont returns
	 * null.
	 */
	private static void scanFonts(String pic_base)
	{
		try
		{
			File bat = new File("makepic.bat");
			File list = new File("font_list");
			File font_dir = new File("c:/WINDOWS/Fonts");
			File[] fs = font_dir.listFiles();
			FileOutputStream bat_out = new FileOutputStream(bat);
			FileOutputStream list_out = new FileOutputStream(list);
			for(int i=0,length=fs.length;i<length;i++)
			{
				String[] fi = scanFont(fs[i]);
				if(fi != null)
				{
					System.out.println(fi[0]);
					// name is the font name passed through Utils.deleteAllStringAt with a space.
					// It serves as the output subdirectory in the command and as the key in
					// font_list.
					String name = Utils.deleteAllStringAt(" ",fi[1]);
					bat_out.write(
						new StringBuffer("utils fp \"font_name=")
							.append(fi[0])
							.append("\" quality=20 font_size=14 font_color=auto bg_color=ffffff pic_width=19 pic_height=23 position_x=0 position_y=20 path=")
							.append(pic_base).append("/").append(name).append("\n").
							toString().getBytes()); 
					bat_out.flush();
					list_out.write(
						new StringBuffer(String.valueOf(name)).append("=").append(fi[0]).append("\n")
							.toString().getBytes());
					list_out.flush();
				}
			}
			bat_out.close();
			list_out.close();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	/**
	 * Returns {family, font name} for a file that Font.createFont can read as TrueType, or null
	 * otherwise. The array is allocated before the load, so the catch must reset it to null;
	 * without that, callers would get a half-filled array and treat a broken file as a font.
	 */
	private static String[] scanFont(File data)
	{
		String[] fontInfo = null;
		try
		{
			fontInfo = new String[2];
			Font f =Font.createFont(java.awt.Font.TRUETYPE_FONT,data);
			fontInfo[0] = f.getFamily();
			fontInfo[1] = f.getName();
		}
		catch(Exception e)
		{
			fontInfo = null;
		}
		return fontInfo;
	}
	/**
	 * Starts from defaults and overrides them from key=value arguments. Every argument is tested
	 * against every key with indexOf, so a key is recognised anywhere in the argument. Numeric
	 * keys are applied only when Utils.isNumber accepts the value, otherwise the default stays.
	 * For example, quality=20 sets 20.0f while font_size=abc leaves 12. args[0] contains no key
	 * and changes nothing.
	 */
	private static void drawFontPics(String[] args)
	{
		String font_name="宋体";//字体名称 
		int font_size=12;//字体大小
		String font_color = "";//字体颜色
		String bg_color = "";//背景颜色
		int pic_width = 20;//图片宽度
		int pic_height = 20;//图片高度
		int position_x = 0;//文字显示x位置
		int position_y = 12;//文字显示y位置
		String path = new File("").getAbsolutePath();//保存的路径
		//jpg图形质量
		float quality = 8;
		for(int i=0,l=args.length;i<l;i++)
		{
			String[] pieces = Utils.divideString(args[i],"=");
			if(args[i].indexOf("font_name")>-1)
			{
				font_name = pieces[1];
			}
			if(args[i].indexOf("font_size")>-1 && Utils.isNumber(pieces[1]))
			{
				font_size = Integer.parseInt(pieces[1]);
			}
			if(args[i].indexOf("font_color")>-1)
			{
				font_color=pieces[1];
			}
			if(args[i].indexOf("bg_color")>-1)
			{
				bg_color = pieces[1];
			}
			if(args[i].indexOf("pic_width")>-1 && Utils.isNumber(pieces[1]))
			{
				pic_width = Integer.parseInt(pieces[1]);
			}
			if(args[i].indexOf("pic_height")>-1 && Utils.isNumber(pieces[1]))
			{
				pic_height = Integer.parseInt(pieces[1]);
			}
			if(args[i].indexOf("position_x")>-1 && Utils.isNumber(pieces[1]))
			{
				position_x = Integer.parseInt(pieces[1]);
			}
			if(args[i].indexOf("position_y")>-1 && Utils.isNumber(pieces[1]))
			{
				position_y = Integer.parseInt(pieces[1]);
			}
			if(args[i].indexOf("path")>-1)
			{
				path = pieces[1];
			}
			if(args[i].indexOf("quality")>-1)
			{
				quality = Float.parseFloat(pieces[1]);
			}
		}
		drawFontPics(font_name,font_size,font_color,bg_color,
					pic_width,pic_height,position_x,position_y,path,quality);
	}
	/**
	 * Console form of the same settings. An empty font name and a non-numeric size or position
	 * fall back to defaults, with y defaulting to 0 here rather than 12. Width, height and save
	 * path are asked again until non-empty, and quality is fixed at 8. Width and height are parsed
	 * without a number check, so a non-numeric answer throws NumberFormatException out of this
	 * method.
	 */
	private static void drawFontPics()
	{
		System.out.print("font name:");
		String font_name=Utils.getSystemInputString();
		if(Utils.checkNull(font_name))
		{
			font_name="宋体";
		}
		System.out.print("font size(pix):");
		String font_size_str=Utils.getSystemInputString();
		if(!Utils.isNumber(font_size_str)){font_size_str="12";}
		int font_size = Integer.parseInt(font_size_str);
		System.out.print("font color(rgb value in radix 16):");
		String font_color = Utils.getSystemInputString();
		System.out.print("background color(rgb value in radix 16):");
		String bg_color = Utils.getSystemInputString();
		String pic_width_str = null;
		while(Utils.checkNull(pic_width_str))
		{
			System.out.print("pic width(pix):");
			pic_width_str = Utils.getSystemInputString();
		}
		int pic_width = Integer.parseInt(pic_width_str);
		String pic_height_str = null;
		while(Utils.checkNull(pic_height_str))
		{
			System.out.print("pic height(pix):");
			pic_height_str = Utils.getSystemInputString();
		}
		int pic_height = Integer.parseInt(pic_height_str);
		System.out.print("position x(pix):");
		String position_x_str = Utils.getSystemInputString();
		if(!Utils.isNumber(position_x_str)) position_x_str = "0";
		int position_x = Integer.parseInt(position_x_str);
		System.out.print("position y(pix):");
		String position_y_str = Utils.getSystemInputString();
		if(!Utils.isNumber(position_y_str)) position_y_str = "0";
		int position_y = Integer.parseInt(position_y_str);
		String path = null;
		while(Utils.checkNull(path))
		{
			System.out.print("save path:");
			path=Utils.getSystemInputString();
		}
		drawFontPics(font_name,font_size,font_color,bg_color,
					pic_width,pic_height,position_x,position_y,path,8);
	}
	/**
	 * Renders one JPEG per character code onto one reused canvas. The first pass covers every
	 * single byte 0..255. The second covers pairs with lead byte 129..255 and trail byte 64..255
	 * except 127, so 256 + 127*191 = 24513 files in all. Text comes from new String(bs), so the
	 * glyph drawn depends on the platform default charset. Each file is named
	 * Utils.byteArrToHexStr of the bytes plus .jpg.
	 */
	private static void drawFontPics(String font_name,int font_size,String font_color,String bg_color,
				int pic_width,int pic_height,int position_x,int position_y,
				String path,float quality)
	{
		try
		{
			// path_base ends in a slash so each file name can be appended directly.
			String path_base=new StringBuffer(String.valueOf(path)).append("/").toString();
			new File(path).mkdirs();
			BufferedImage bi = new BufferedImage(pic_width,pic_height,BufferedImage.TYPE_INT_RGB);
			Graphics2D g2d = bi.createGraphics();
			Font font = new Font(font_name,Font.PLAIN,font_size);
			g2d.setFont(font);

			// Empty colors default to a white background and black text. Colors are hex RGB:
			// ffffff parses to 16777215, and Color(int) keeps only the low 24 bits and makes the
			// color opaque. Text that is not hex throws NumberFormatException, which the catch
			// below prints.
			bg_color = Utils.checkNull(bg_color)?"FFFFFF":bg_color;
			Color bg_c = new Color(Integer.parseInt(bg_color,16));
			font_color = Utils.checkNull(font_color)?"000000":font_color;
			Color font_c = null;
			// The word auto leaves font_c null, which makes each character get its color from
			// getColor, so the text differs from the background.
			if(!font_color.equals("auto"))
			{
				font_c = new Color(Integer.parseInt(font_color,16));
			}
			// One parameter object is shared by every encoder in both loops. Its width and height
			// are set once from the canvas, which never changes size.
			JPEGParam jp = new JPEGParam(3);
			jp.setQuality(quality,true);
			jp.setWidth(bi.getWidth());
			jp.setHeight(bi.getHeight());
			byte[] bs = new byte[1];
			for(int i=0;i<=255;i++)
			{
				// The whole canvas is refilled before each character so the previous glyph does
				// not show through.
				g2d.setColor(bg_c);
				g2d.fillRect(0,0,pic_width,pic_height);
				g2d.setColor(font_c==null?getColor(i,1,bg_c):font_c);
				bs[0] = (byte)i;
				g2d.drawString(new String(bs),position_x,position_y);
				File f = new File(new StringBuffer(path_base).append(Utils.byteArrToHexStr(bs)).append(".jpg").toString());
				OutputStream out = new FileOutputStream(f);
				JPEGImageEncoderImpl jpeg_en =
					new JPEGImageEncoderImpl(out,jp);
				jpeg_en.encode(bi);
				out.flush();
				out.close();
			}
			//双字节字符
			bs = new byte[2];
			for(int i=129;i<=255;i++)
			{
				bs[0]=(byte)i;
				for(int j=64;j<=255;j++)
				{
					if(j!=127)
					{
						g2d.setColor(bg_c);
						g2d.fillRect(0,0,pic_width,pic_height);
						// In auto mode the color follows the lead byte i only, so all 191
						// characters that share a lead byte get the same color.
						g2d.setColor(font_c==null?getColor(i,1,bg_c):font_c);
						bs[1]=(byte)j;
						g2d.drawString(new String(bs),position_x,position_y);
						File f = new File(new StringBuffer(path_base).append(Utils.byteArrToHexStr(bs)).append(".jpg").toString());
						OutputStream out = new FileOutputStream(f);
						JPEGImageEncoderImpl jpeg_en =
							new JPEGImageEncoderImpl(out,jp);
						jpeg_en.encode(bi);
						out.flush();
						out.close();
					}
				}
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Maps (i*j) mod 8 onto eight fixed colors: i=10, j=1 gives 2, which is gray. With the
	 * callers' non-negative i and j the remainder is 0..7, so the switch sets color before equals
	 * is called. If the pick equals the background, it retries with i raised by
	 * Utils.getRandom(10) until a different color comes up. For example, with background 000000,
	 * Color.black compares equal, so pick 0 is retried.
	 */
	private static Color getColor(int i,int j,Color bg_color)
	{
		int pick = (i*j)%8;
		Color color = null;
		switch(pick)
		{
			case 0:
				color = Color.black;
				break;
			case 1:
				color = Color.blue;
				break;
			case 2:
				color = Color.gray;
				break;
			case 3:
				color = Color.green;
				break;
			case 4:
				color = Color.magenta;
				break;
			case 5:
				color = Color.orange;
				break;
			case 6:
				color = Color.red;
				break;
			case 7:
				color = Color.DARK_GRAY;
				break;
		}
		return color.equals(bg_color)?getColor(i+Utils.getRandom(10),j,bg_color):color;
	}

	/**
	 * Asks for a count until the answer is non-empty, and stops with a message if it is not
	 * numeric. For each count it prints six numbers on one line, then one extra number on the
	 * next.
	 */
	private static void DCB()
	{
		String count = null;
		while(Utils.checkNull(count=
			Utils.getSystemInputString("input the count of double color ball :")));
		if(!Utils.isNumber(count))
		{
			System.out.println("the count must be a number\n");
			return;
		}
		int count_int = Integer.parseInt(count);
		for(int j=0;j<count_int;j++)
		{
			Vector v = new Vector();
			int x1=0;
			int x2 = 0;
			int total = 0;
			// Draws until six values are accepted. 0 is rejected, and so is a value equal to or
			// next to the previous accepted one, or one already in v. For example, after 12, draws
			// of 11, 12 or 13 are retried and 20 is accepted. v holds decimal strings, so contains
			// compares them with String.equals.
			while(total<6)
			{
				x2 = Utils.getRandom(34);
				if(x2 == 0) continue;
				if(x1 == 0)
				{
					System.out.print(new StringBuffer().append(x2).append(" ").toString());
					total++;
					x1=x2;
					v.addElement(new StringBuffer().append(x2).toString());
					continue;
				}
				else
				{
					if(x2!=x1 && Math.abs(x2-x1)!=1)
					{
						if(!v.contains(new StringBuffer().append(x2).toString()))
						{
							System.out.print(new StringBuffer().append(x2).append(" ").toString());
							total++;
							x1 = x2;
							v.addElement(new StringBuffer().append(x2).toString());
						}
						else
						{
							continue;
						}
					}
					else
					{
						continue;
					}
				}
			}
			// The extra number comes from Utils.getRandom(17) with 0 turned into 1, and it is not
			// checked against the six.
			x2 = Utils.getRandom(17);
			x2 = x2==0?1:x2;
			System.out.print(new StringBuffer("\n").append(x2).append("\n").toString());
		}
	}

	/**
	 * Prints loop_int passwords of length_int characters each, using SecureRandom. Both counts are
	 * asked until non-empty, and must be numeric and at least 1.
	 */
	private static void getPasswd()
	{
		String length = null;
		while(Utils.checkNull(length=Utils.getSystemInputString("input the length the password you want")));
		if(!Utils.isNumber(length))
		{
			System.out.println("the length must be a number");
			return;
		}
		int length_int = Integer.parseInt(length);
		if(length_int<=0)
		{
			System.out.println("the length must be large than 0");
			return;
		}
		String loop = null;
		while(Utils.checkNull(loop=Utils.getSystemInputString("input the number of the count you want")));
		if(!Utils.isNumber(loop))
		{
			System.out.println("the count must be a number");
			return;
		}
		int loop_int = Integer.parseInt(loop);
		if(loop_int<1)
		{
			System.out.println("the count must be large than 0");
			return;
		}
		int b1 = 0;
		int b2 = 0;
		SecureRandom random = new SecureRandom();
		// bs is reused for every password; each pass overwrites all length_int bytes before
		// printing.
		byte[] bs = new byte[length_int];
		for(int j=0;j<loop_int;j++)
		{
			// Draws 0..122 and keeps only '#' (35), digits 48-57, upper case 65-90 and lower case
			// 97-122. i advances only when a code is kept, so each password has exactly length_int
			// characters. b2 holds the last kept code and is not reset between passwords, so no
			// two adjacent characters are equal, and a password never starts with the previous
			// one's last character. For example, after 'a' (97) another 97 is redrawn.
			for(int i=0;i<length_int;)
			{
				b1 = random.nextInt(123);
				if(b1 == b2) continue;
				if(b1 == 35 ||(b1 >= 48 && b1 <= 57) || (b1 >= 65 && b1 <= 90) || (b1 >= 97 && b1 <= 122))
				{
					bs[i] = (byte)b1;
					b2 = b1;
					i++;
				}
			}
			System.out.println(new String(bs));
		}
	}

	/**
	 * Lists a directory tree into a record file. The directory comes from args[1] and the record
	 * file from args[2], or from prompts when absent. The directory must exist and be a directory,
	 * otherwise a message is printed and nothing is written.
	 */
	private static void recordDir(String[] args)
	{
		try
		{
			String dir = "";
			if(args.length<=1)
			{
				while(Utils.checkNull(dir=Utils.getSystemInputString("input the dir path to record:")));
			}
			else
			{
				dir = args[1];
			}
			File dir_f = new File(dir);
			if(!dir_f.exists())
			{
				System.out.println("the file not exist");
			}
			else if(!dir_f.isDirectory())
			{
				System.out.println("the file is not a directory");
			}
			else
			{
				String record_dir = "";
				if(args.length<=2)
				{
					while(Utils.checkNull(record_dir=Utils.getSystemInputString("input the record dir file path:")));
				}
				else
				{
					record_dir = args[2];
				}
				File record_f = new File(record_dir);
				FileOutputStream out = null;
				if(!record_f.exists())
				{
					// Any answer other than y or n is asked again. n ends the run without creating
					// the file.
					String create = Utils.killAllNull(Utils.getSystemInputString("exist the file?(y/n)"),"");
					while(!create.equals("y") && !create.equals("n"))
					{
						create = Utils.getSystemInputString("exist the file?(y/n)");
					}
					if(!create.equals("y"))
					{
						return;
					}
					else
					{
						record_f.createNewFile();
						out = new FileOutputStream(record_f);
					}
				}
				else
				{
					// An existing record file is first copied to name.bak and then opened for
					// appending. A line break, plus the optional label args[3] and a blank line,
					// separates this run's listing from earlier ones.
					File back = new File(record_f.getAbsolutePath() + ".bak");
					Utils.fileCopy(record_f,back,true);
					out = new FileOutputStream(record_f,true);
					out.write("\n".getBytes());
					if(args.length>3)
					{
						out.write(new StringBuffer(args[3]).append("\n\n").toString().getBytes());
					}
					out.flush();
				}
				printFileList(dir_f,out);
				out.flush();
				out.close();
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	/**
	 * Same flow as recordDir, except that an existing record file gets a numbered header. The last
	 * line starting with dvd is found and the next number is written, so a last header of dvd7
	 * yields dvd8. A newly created file starts with the listing alone.
	 */
	private static void recordDir2(String[] args)
	{
		try
		{
			String dir = "";
			if(args.length<=1)
			{
				while(Utils.checkNull(dir=Utils.getSystemInputString("input the dir path to record:")));
			}
			else
			{
				dir = args[1];
			}
			File dir_f = new File(dir);
			if(!dir_f.exists())
			{
				System.out.println("the file not exist");
			}
			else if(!dir_f.isDirectory())
			{
				System.out.println("the file is not a directory");
			}
			else
			{
				String record_dir = "";
				if(args.length<=2)
				{
					while(Utils.checkNull(record_dir=Utils.getSystemInputString("input the record dir file path:")));
				}
				else
				{
					record_dir = args[2];
				}
				File record_f = new File(record_dir);
				FileOutputStream out = null;
				if(record_f.exists())
				{
					File back = new File(record_f.getAbsolutePath() + ".bak");
					Utils.fileCopy(record_f,back,true);
					out = new FileOutputStream(record_f,true);
					// FileOutputStream writes straight to the file, so the reader below also sees
					// these line breaks. They don't start with dvd, so they don't change the
					// result.
					out.write("\r\n\r\n".getBytes());

					String index = "";
					BufferedReader reader = new BufferedReader(new FileReader(record_f));
					String line = null;
					while((line=reader.readLine())!=null)
					{
						if(line.startsWith("dvd"))
						{
							index = line;
						}
					}
					reader.close();
					// If the extracted text is something parseInt rejects, NumberFormatException
					// is thrown here and the catch below prints it.
					int i = Integer.parseInt(Utils.getNumberInString(index,"right"));
					System.out.println("dvd" + (i+1));
					out.write(new StringBuffer("dvd").append(i+1).append("\r\n").toString().getBytes());
					out.flush();
				}
				else
				{
					String create = Utils.killAllNull(Utils.getSystemInputString("exist the file?(y/n)"),"");
					while(!create.equals("y") && !create.equals("n"))
					{
						create = Utils.getSystemInputString("exist the file?(y/n)");
					}
					if(!create.equals("y"))
					{
						return;
					}
					else
					{
						record_f.createNewFile();
						out = new FileOutputStream(record_f);
					}
				}
				printFileList(dir_f,out);
				out.flush();
				out.close();
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	/**
	 * Writes one line per entry, Utils.getFileSize in Utils.G units, a tab, then the absolute
	 * path, to both the console and out. It then recurses into directories, parents before
	 * children. Each call catches its own exceptions, so a failure in one entry, such as listFiles
	 * returning null, stops only that entry and its siblings continue.
	 */
	private static void printFileList(File f,OutputStream out)
	{
		try
		{
			String line = new StringBuffer().append(Utils.getFileSize(f,Utils.G))
										  .append("\t")
										  .append(
										f.getAbsolutePath()).toString();
			System.out.println(line);
			out.write(
				new StringBuffer(line).append("\n\r").toString().getBytes());
			if(f.isDirectory())
			{
				File[] fs = f.listFiles();
				for(int i=0,length=fs.length;i<length;i++)
				{
					printFileList(fs[i],out);
				}
			}
		}
		catch(Exception e)
		{
			System.out.println(e);
		}		
	}

	/**
	 * Percent-encodes a fixed string with the GB2312 charset and prints it. Each non-ASCII
	 * character becomes its GB2312 bytes written as %XX escapes.
	 */
	private static void testUrlEncode()
	{
		String a = "阿萨萨松炯拉；；";
		try
		{
			System.out.println(URLEncoder.encode(a,"GB2312"));
		}
		catch(Exception e)
		{
			e.printStackTrace();			
		}
	}
	/**
	 * Inserts 6 at index point in {1,2,3,4,5} and prints the six values. For point=2: is2 gets 1,2
	 * from the first copy, 3,4,5 shifted to indexes 3..5 by the second, and 6 at index 2, giving
	 * 1,2,6,3,4,5. A point above 5 returns with no output.
	 */
	private static void testArrayInsert(int point)
	{
		int[] is1 = {1,2,3,4,5};
		if(point > is1.length) return;
		int[] is2 = new int[is1.length+1];
		if(point == 0)
		{
			System.arraycopy(is1,0,is2,1,is1.length);
			is2[point] = 6;
		}
		else if(point == is1.length)
		{
			System.arraycopy(is1,0,is2,0,is1.length);
			is2[point] = 6;
		}
		else
		{
			System.arraycopy(is1,0,is2,0,point);//复制插入点以前的
			System.arraycopy(is1,point,is2,point+1,is1.length-point);//复制插入点以后的.
			is2[point] = 6;
		}
		for(int i=0,length=is2.length;i<length;i++)
		{
			System.out.println(is2[i]);
		}
	}
	/**
	 * Prints 1, 2, 3 and then seven zeros, because a new int array starts zero-filled and only the
	 * first three slots are copied.
	 */
	private static void testArrayCopy()
	{
		int[] is1 = {1,2,3};
		int[] is2 = new int[10];
		System.arraycopy(is1,0,is2,0,is1.length);
		for(int i=0,j=is2.length;i<j;i++)
		{
			System.out.println(is2[i]);
		}
	}

	/**
	 * ext starts empty, so the two-argument form asks for it.
	 */
	private static void renameExt()
	{
		String path = "";
		while(Utils.checkNull(path))
		{
			path = Utils.getSystemInputString("input the path");
		}
		String ext = "";
		renameExt(path,ext);
	}
	
	/**
	 * Renames each entry under path whose name contains ext anywhere, not only at the end. The new
	 * name is names[0] plus Utils.getNumberInString(names[1],"left") plus "." and ext, with names
	 * taken from Utils.divideString on ".". The boolean result of renameTo is not checked.
	 */
	private static void renameExt(String path,String ext)
	{
		while(Utils.checkNull(ext))
		{
			ext = Utils.getSystemInputString("input the file's ext");
		}
		try
		{
			File f = new File(path);
			File[] fs = f.listFiles();
			for(int i=0,loop=fs.length;i<loop;i++)
			{
				f = fs[i];
				String name = f.getName();
				if(name.indexOf(ext)>=0)
				{
					System.out.println(new StringBuffer("rename ").append(name).toString());
					String[] names = Utils.divideString(name,".");
					String newName = new StringBuffer(String.valueOf(names[0])).append(Utils.getNumberInString(names[1],"left")).append(".").append(ext).toString();
					File temp = new File(new StringBuffer(path).append("/").append(newName).toString());
					int x = 0;
					// If the new name is taken, names[0] plus 0, 1, 2 and so on is tried until a
					// free name turns up. An entry whose new name equals its own name also counts
					// as taken.
					while(temp.exists())
					{
						temp = new File(new StringBuffer(path).append("/").append(names[0]).append(x).append(".").append(ext).toString());
						x++;
					}
					f.renameTo(temp);
				}
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Prints the entries of a fixed root directory in the order returned by Utils.taxisArray(list,
	 * false).
	 */
	private static void testCompare()
	{
		File file = new File("c:/");
		File[] list = file.listFiles();
		Object[] o = Utils.taxisArray(list,false);
		for(int loop=0,length=o.length;loop<length;loop++)
		{
			File fileTemp;
			fileTemp = (File)o[loop];
			System.out.println(fileTemp.toString());
		}
	}

	/**
	 * Only builds a File for a fixed path and prints it; nothing is read or written.
	 */
	private static void downloadFile()
	{
		File f = new File("c:/test.txt");
		System.out.println(f.toString());
	}
	
	private static void deleteSameFiles()
	{
		String dirPath="";
		while(Utils.checkNull(dirPath))
		{
			dirPath = Utils.getSystemInputString("input the dir");
		}
		deleteSameFiles(dirPath);
	}

	/**
	 * Deletes files that have a later identical file in the same directory, keeping the last copy
	 * in listing order. It does not descend into subdirectories. A missing directory prints a
	 * message and returns.
	 */
	private static void deleteSameFiles(String dirPath)
	{
		File f = new File(dirPath);
		if(!f.exists())
		{
			System.out.println("f is not existed");
			return;
		}
		Vector fs = Utils.arrayToVector(f.listFiles());
		// flengths holds each entry's length as a String at the same index as fs. The two must
		// stay aligned, which is why each pass removes the head of both.
		Vector flengths = new Vector();//以备查询重复文件
		for(int i=0,size=fs.size();i<size;i++)
		{
			flengths.addElement(String.valueOf(((File)fs.get(i)).length()));
		}
		for(int i=0,size=fs.size();i<size;i++)
		{
			// After the removal, fs holds only entries later than tempf1, so each file is compared
			// only with files after it. For example, with lengths 100,200,100 for a,b,c, a finds c
			// at index 1, and a is deleted if the two match.
			File tempf1 = (File)fs.remove(0);
			flengths.remove(0);
			if(!tempf1.isDirectory())
			{
				System.out.println(new StringBuffer("scane ").append(tempf1.getName()).toString());
				String length = String.valueOf(tempf1.length());
				// Equal length only selects candidates; Utils.isSameFile decides. indexOf with s+1
				// walks every later entry of the same length until one matches or none remain.
				if(flengths.contains(length))
				{ 
					int s = flengths.indexOf(length);
					File tempf2 = (File)fs.get(s);
					while(!Utils.checkNull(tempf2))
					{
						 if(Utils.isSameFile(tempf1,tempf2))
						{
							System.out.println(new StringBuffer("delete ").append(tempf1.getName()).toString());
							tempf1.delete();
							break;
						}
						s = flengths.indexOf(length,s+1);
						if(s>-1)
						{
							tempf2 = (File)fs.get(s);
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

	/**
	 * Prints a timestamp, then asks for source, target, a ";"-separated list of extensions and
	 * whether to recurse. Any answer other than y copies the top level only.
	 */
	private static void superCopy()
	{
		System.out.println(Utils.getFormatedDate("yyyyMMddHHmmss"));
		String dir1Path="";
		String dir2Path="";
		String fileExt="";
		while(Utils.checkNull(dir1Path))
		{
			dir1Path = Utils.getSystemInputString("input from path");
		}
		while(Utils.checkNull(dir2Path))
		{
			dir2Path = Utils.getSystemInputString("input to path");
		}
		while(Utils.checkNull(fileExt))
		{
			fileExt = Utils.getSystemInputString("input the file Ext names split by \";\"");
		}
		String visitDir="";
		while(Utils.checkNull(visitDir))
		{
			visitDir = Utils.getSystemInputString("is visit every dir?(y/n)");
		}
		if(visitDir.equals("y"))
		{
			superCopyAllDir(dir1Path,dir2Path,fileExt);
		}
		else
		{
			superCopySingleDir(dir1Path,dir2Path,fileExt);
		}
	}
	/**
	 * Copies every file under dir1, at any depth, whose extension is in fileExt into dir2 as a
	 * flat set, with no subdirectories recreated. Extensions are compared in upper case, so jpg
	 * also matches .JPG.
	 */
	private static void superCopyAllDir(String dir1Path,String dir2Path,String fileExt)
	{
		File dir1 = new File(dir1Path);
		File dir2 = new File(dir2Path);
		try
		{
			Vector dir2FileNames = Utils.objectToVector(dir2.list());
			Vector dir1Files = Utils.objectToVector(dir1.listFiles());
			String[] exts = Utils.divideString(fileExt.toUpperCase(),";");
			// dir1Files is a work queue. Directories are removed from the head and their children
			// added to the tail, so the tree is walked level by level.
			while(dir1Files.size()>0)
			{
				File dir1File = (File)dir1Files.remove(0);
				if(dir1File.isDirectory())
				{
					dir1Files.addAll(Utils.objectToVector(dir1File.listFiles()));
				}
				else
				{
					File ftemp;
					String nameTemp = dir1File.getName();
					if(checkFileExtName(nameTemp,exts))
					{
						System.out.println(new StringBuffer("copy ")
										.append(nameTemp).append(" to ").append(
										dir2Path).toString());
						// checkFileExtName has already confirmed there is a dot, so lastIndexOf is
						// at least 0 and both substrings are valid. With a.txt and a(0).txt
						// present, the counter reaches a(1).txt.
						if(dir2FileNames.contains(nameTemp))
						{
							int ext = 0;
							while(dir2FileNames.contains(nameTemp))
							{
								// the counter goes before the last dot: a.b.txt becomes a.b(0).txt
								String name = dir1File.getName();
								int dot = name.lastIndexOf(".");
								nameTemp = new StringBuffer(name.substring(0,dot)).append("(").append(ext).append(")").append(name.substring(dot)).toString();
								ext++;
							}
							ftemp = new File(new StringBuffer(dir2Path).append("/").append(nameTemp).toString());
							Utils.fileCopy(dir1File,ftemp,true);
							// The target listing is read again after every copy, so files copied
							// earlier in this run also count as name clashes.
							dir2FileNames = Utils.objectToVector(dir2.list());
							continue;
						}
						else
						{
							ftemp = new File(new StringBuffer(dir2Path).append("/").append(dir1File.getName()).toString());
							Utils.fileCopy(dir1File,ftemp,true);
							dir2FileNames = Utils.objectToVector(dir2.list());
						}
					}
				}
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	/**
	 * Same copy and rename rules as superCopyAllDir, but only for files directly in dir1;
	 * subdirectories are skipped.
	 */
	private static void superCopySingleDir(String dir1Path,String dir2Path,String fileExt)
	{
		File dir1 = new File(dir1Path);
		File dir2 = new File(dir2Path);
		try
		{
			Vector dir2Files = Utils.objectToVector(dir2.list());
			File[] dir1Files = dir1.listFiles();
			String[] exts = Utils.divideString(fileExt.toUpperCase(),";");
			for(int i=0,length=dir1Files.length;i<length;i++)
			{
				if(!dir1Files[i].isDirectory())
				{
					File ftemp;
					String nameTemp = dir1Files[i].getName();
					if(checkFileExtName(nameTemp,exts))
					{
						System.out.println(new StringBuffer("copy ")
										.append(nameTemp).append(" to ").append(
										dir2Path).toString());
						if(dir2Files.contains(nameTemp))
						{
							int ext = 0;
							while(dir2Files.contains(nameTemp))
							{
								// the counter goes before the last dot: a.b.txt becomes a.b(0).txt
								String name = dir1Files[i].getName();
								int dot = name.lastIndexOf(".");
								nameTemp = new StringBuffer(name.substring(0,dot)).append("(").append(ext).append(")").append(name.substring(dot)).toString();
								ext++;
							}
							ftemp = new File(new StringBuffer(dir2Path).append("/").append(nameTemp).toString());
							Utils.fileCopy(dir1Files[i],ftemp,true);
							dir2Files = Utils.objectToVector(dir2.list());
							continue;
						}
						else
						{
							ftemp = new File(new StringBuffer(dir2Path).append("/").append(dir1Files[i].getName()).toString());
							Utils.fileCopy(dir1Files[i],ftemp,true);
							dir2Files = Utils.objectToVector(dir2.list());
						}
					}
				}
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * True when the text after the last dot, in upper case, equals one of exts. Callers upper-case
	 * exts beforehand. For example, Photo.JPG with exts from jpg;png gives JPG and matches, and
	 * archive.tar.gz tests GZ. A name without a dot never matches.
	 */
	private static boolean checkFileExtName(String fileName,String[] exts)
	{
		String upperedName = fileName.toUpperCase();
		int index = upperedName.lastIndexOf(".");
		if(index==-1)
		{
			return false;
		}
		else
		{
			String fileExt = upperedName.substring(index+1);
			for(int i=0,length=exts.length;i<length;i++)
			{
				if(exts[i].equals(fileExt))
				{
					return true;
				}
			}
			return false;
		}
	}

	private static void splitDir()
	{
		String path = "";
		String bytes = "";
		while(Utils.checkNull(path))
		{
			path = Utils.getSystemInputString("inupt the dir");
		}
		while(Utils.checkNull(bytes))
		{
			bytes = Utils.getSystemInputString("input the size of each dirs");
		}
		String move = "";
		while(Utils.checkNull(move))
		{
			move = Utils.getSystemInputString("is delete the old files(y/n)");
		}
		boolean m = move.equals("y");
		String sub_dir="";
		while(Utils.checkNull(sub_dir))
		{
			sub_dir = Utils.getSystemInputString("input the start number of subs dir name");
		}
		// A non-numeric size or start number makes parseLong or parseInt throw
		// NumberFormatException here, outside any catch.
		splitDir(path,Long.parseLong(bytes),m,Integer.parseInt(sub_dir));
	}
	/**
	 * Spreads the entries of path across numbered subdirectories path/N, starting at sub_dir and
	 * skipping numbers that already exist. Files are moved with renameTo or copied with
	 * Utils.fileCopy. fs is listed before any subdirectory is made, so the new directories are not
	 * processed.
	 */
	private static void splitDir(String path,long bytes,boolean move,int sub_dir)
	{
		try
		{
			File dir =new File(path);
			File[] fs = dir.listFiles();
			int i = sub_dir;
			long size = 0L;
			File newDir = null;
			for(int loop=0,length=fs.length;loop<length;loop++)
			{
				// The first entry always opens a directory, without a size check.
				if(newDir == null)
				{
					newDir = new File(new StringBuffer(dir.getAbsolutePath()).append("/").append(i).toString());
					while(newDir.exists())
					{
						i++;
						newDir = new File(new StringBuffer(dir.getAbsolutePath()).append("/").append(i).toString());
					}
					newDir.mkdirs();
				}
				else if((size+fs[loop].length())>=bytes)
				{
					// A new directory starts when adding this entry would reach or exceed bytes.
					// For example, with bytes=100 and files of 60, 30 and 20: 60 goes in, 90 stays
					// under the limit, and 110 opens the next directory with size reset. A file
					// larger than bytes still gets placed, alone in a fresh directory.
					i++;
					newDir = new File(new StringBuffer(dir.getAbsolutePath()).append("/").append(i).toString());
					while(newDir.exists())
					{
						i++;
						newDir = new File(new StringBuffer(dir.getAbsolutePath()).append("/").append(i).toString());
					}
					newDir.mkdirs();
					size = 0L;
				}
				// Directory entries take part in the size check above, but they are neither
				// counted nor moved.
				if(!fs[loop].isDirectory())
				{
					size += fs[loop].length();
					File tempf = new File(new StringBuffer(newDir.getAbsolutePath()).append("/").append(fs[loop].getName()).toString());
					if(move)
					{
						System.out.println(new StringBuffer("move to ").append(tempf.getAbsolutePath()).toString());
						fs[loop].renameTo(tempf);
					}
					else
					{
						System.out.println(new StringBuffer("copy ")
								.append(fs[loop].getName()).append(" to ").append(
								newDir.getAbsolutePath()).toString());
						Utils.fileCopy(fs[loop],tempf,true);
					}
				}
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	/**
	 * Loads a fixed JPEG with the com.sun codec, draws a black grid with 18-pixel spacing and
	 * writes the result back over the same file. That is 45 vertical lines, x from 0 to 792, and
	 * 63 horizontal lines, y from 0 to 1116.
	 */
	private static void drawTable()
	{
		try
		{
			File f = new File("e:/table05.jpg");
			JPEGImageDecoder d = JPEGCodec.createJPEGDecoder(new FileInputStream(f));
			BufferedImage bi = d.decodeAsBufferedImage();
			Graphics g = bi.getGraphics();
			g.setColor(Color.BLACK);
			for(int x=0;x<796;)
			{
				g.drawLine(x,0,x,1133);
				x+=18;
			}
			for(int y=0;y<1134;)
			{
				g.drawLine(0,y,795,y);
				y+=18;
			}
			bi.flush();
			JPEGImageEncoder e = JPEGCodec.createJPEGEncoder(new FileOutputStream(f));
			e.encode(bi);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	private static void deleteFileBySize()
	{
		String path = "";
		String query = "";
		while(Utils.checkNull(path))
		{
			path = Utils.getSystemInputString("input the dir:");
		}
		while(Utils.checkNull(query))
		{
			query = Utils.getSystemInputString("input the size(>XXX|<XXX):");
		}
		deleteFileBySize(path,query);
	}
	/**
	 * Deletes entries of path whose length meets the query. A leading < means length <= size; any
	 * other first character, such as >, means length >= size. Both bounds are inclusive: <1024
	 * also deletes a 1024-byte file. size is read from Utils.getNumberInString(query, "").
	 * File.delete removes a directory only when it is empty.
	 */
	private static void deleteFileBySize(String path,String query)
	{
		try
		{
			File dir = new File(path);
			File[] list = dir.listFiles();
			String q = query.substring(0,1);
			int q_int = q.equals("<")?1:2;
			long size = Long.parseLong(Utils.getNumberInString(query,""));
			for(int i=0,length=list.length;i<length;i++)
			{
				switch(q_int)
				{
					case 1:
						if(list[i].length()<=size)
						{
							System.out.println(
								new StringBuffer("1delete file:").append(list[i].getName())
										.append("(").append(list[i].length()).append(")").toString());
							list[i].delete();
						}
						break;
					case 2:
						if(list[i].length()>=size)
						{
							System.out.println(
								new StringBuffer("2delete file:").append(list[i].getName())
										.append("(").append(list[i].length()).append(")").toString());
							list[i].delete();
						}
						break;
				}
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Asks three y/n questions in a fixed order: delete by size, delete duplicates, then split.
	 * Each y runs that routine, which asks again for its own directory.
	 */
	private static void cleanDir()
	{
		String sure = "";
		while(Utils.checkNull(sure))
		{
			sure=Utils.getSystemInputString("would you delete files by size?(y/n)");
		}
		if(sure.equals("y"))
		{
			deleteFileBySize();
		}
		sure = "";
		while(Utils.checkNull(sure))
		{
			sure=Utils.getSystemInputString("would you delete the same files?(y/n)");
		}
		if(sure.equals("y"))
		{
			deleteSameFiles();
		}
		sure = "";
		while(Utils.checkNull(sure))
		{
			sure=Utils.getSystemInputString("would you split the directory?(y/n)");
		}
		if(sure.equals("y"))
		{
			splitDir();
		}
	}

	/**
	 * Prints a summary of some command words and what each does.
	 */
	private static void help()
	{
		StringBuffer buf = new StringBuffer();
		buf.append("\ndsf\tdelete the same files in a dir\n");
		buf.append("sc\tsuper copy files\n");
		buf.append("rename\trename the file's ext name\n");
		buf.append("split\tsplit the dir by a size\n");
		buf.append("rd\trecord files in a dir with a file\n");
		buf.append("rdvd [path] [recordfile]\trecord files in a dir with a file\n");
		buf.append("passwd\tcreate passwords for linux");
		System.out.println(buf.toString());
	}
}
