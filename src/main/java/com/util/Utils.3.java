package com.util;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

public final class Utils {

	/**
	 * 查找数组
	 * @param path 数组与其对应关系文件位置 String
	 * @param id 数组对应的关键字 String
	 * @param divide 对数组的分割字符串 String
	 * @return ret 返回需要查找的数组 String[]
	 */
	public static String[] loadArray(String path, String id, String divide){
		String[] ret = null;
		try{
			// path is a resource bundle base name looked up through the class loader, not a file
			// path. A missing bundle or key is printed and leaves the result null.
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
		BufferedReader in = null;
		Hashtable strs = new Hashtable();
		// A null or empty flag returns an empty table without opening the file. An empty flag
		// would otherwise match every line.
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
					// Later matches overwrite both keys, so the table ends up holding the last
					// matching line and its 1-based number.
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
					// Stopping at the first match keeps the earliest matching line instead of the
					// last.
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
		// endnum 0 means no upper bound, so the order check only applies when an end is given.
		// Begin 5, end 3 returns an empty Vector, and equal values also return nothing.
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
						// The line at endnum is read but not kept, which is what makes endnum
						// exclusive.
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
		// The result is null when the check on the file returns true or opening fails. Otherwise
		// the caller owns closing the reader.
		return in;
	}
	
	/**
	 * 获取文件的行数
	 * @param filename 文件名 String
	 * @return num 文件的行数,文件不存在或出错时返回0 long
	 */
	public static long getFileLineNum(String filename){
		long num = 0;
		BufferedReader in = null;
		try{
			File file=new File(filename);
			if(!file.exists()){
				return 0;
			}
			in = new BufferedReader (new FileReader(file));
			// An empty file also gives 0, the same as a missing file or a read error, so the
			// return value cannot tell these cases apart.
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
		BufferedReader in = null;
		String stmp = ""; 
		try{
			in = new BufferedReader (new FileReader(new File(filename)));
			stmp = "";
			String line = null;
			long num=0;
			while ((line=in.readLine()) != null){
				num++;
				// Counting is 1-based. A flag of 0, a negative flag or one past the last line
				// leaves the result as "".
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
		BufferedReader in = null;
		try{
			in = new BufferedReader (new FileReader(new File(filename)));
			String value = new String();
			while ( (value = in.readLine()) != null ){
				// An empty flag matches the first line, since indexOf of an empty string is 0.
				// With no match the method returns "".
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
	 * @param url 连接协议参数 String
	 * @param type 连接主机参数 String
	 * @param path 连接路径参数 String
	 * @return Hashtable 成功返回Status->"0"值,失败返回"非0"值并附带Notice->"错误描述"值
	 */
	public static Hashtable linkURLStream(String url, String type, String path){
		Hashtable values = new Hashtable();
        if((url==null)||(url.equals(""))){
    		values.put("status", "103");
            values.put("notice", "参数不全");
        	return values;
        }
        if((type==null)||(type.equals(""))){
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
        	// The three-argument URL constructor takes protocol, host and file, and path is used
        	// as the file part exactly as given.
        	URL uri = new URL(url,type,path);
        	sysLog(uri);
        	in = new BufferedReader(new InputStreamReader(uri.openStream()));
        	values.put("status", "0");
    		values.put("notice", "连接成功");
        	// The reader is returned still open, so the caller owns closing it.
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
	 * @param url 连接协议参数 String
	 * @param type 连接主机参数 String
	 * @param path 连接路径参数 String
	 * @return Hashtable 成功返回Status->"0"值,失败返回"非0"值并附带Notice->"错误描述"值
	 */
	public static Hashtable getURLStream(String url, String type, String path){
		Hashtable values = new Hashtable();
		if (checkNull(url)){
			values.put("status", "3");
		    values.put("notice", "parameters null");
			return values;
		}
		if (checkNull(type)){
			values.put("status", "3");
		    values.put("notice", "parameters null");
			return values;
		}
        try{
        	// Only url and type are checked here, and path goes straight into the URL. On success
        	// the stream is returned open for the caller to close. On failure the exception text
        	// becomes the notice.
        	InputStream in = (new URL(url,type,path)).openStream();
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
	 * @param url 连接协议参数 String
	 * @param site 连接位置参数 String
	 * @param paths 连接路径参数 Vector
	 * @return Hashtable 成功返回Status->"0"值,失败返回"非0"值并附带Notices->"错误描述"值构成Vector
	 */
	public static Hashtable groupLinkURLStream(String url, String site, Vector paths){
        Hashtable values = new Hashtable();
        if((url==null)||(url.equals(""))){
    		values.put("status", "103");
            values.put("notice", "参数不全");
        	return values;
        }
        if((site==null)||(site.equals(""))){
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
            	URL uri = new URL(url,site,paths.get(i).toString());
            	sysLog(new StringBuffer(String.valueOf(url)).append("://").append(site).append((String)paths.get(i)).toString());
            	in = new BufferedReader(new InputStreamReader(uri.openStream()));
            	notices.addElement("连接成功");
            	ins.addElement(in);
            }catch(Exception e){
            	e.printStackTrace();
            	// One failing path sets status "101" for the whole group, but the remaining paths
            	// are still tried.
            	sign = "101";
            	notices.addElement("URL错误");
            }
        }
		values.put("status", sign);
		// notices holds one entry per path, in the same order as paths.
		values.put("notices", notices);
        return values;
	}

	/**
	 * 链接网页并返回与特定字符串一致的URL响应
	 * @param url 连接协议参数 String
	 * @param type 连接主机参数 String
	 * @param path 连接路径参数 String
	 * @param flag 情况标志参数 String
	 * @return Hashtable 成功返回Status->"0"值,失败返回"非0"值并附带Notice->"错误描述"值
	 */
	public static Hashtable linkURLFeedback(String url, String type, String path, String flag){
        Hashtable values = new Hashtable();
        if((url==null)||(url.equals(""))){
    		values.put("status", "103");
            values.put("notice", "参数不全");
        	return values;
        }
        if((type==null)||(type.equals(""))){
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
        	URL uri = new URL(url,type,path);
        	in = new BufferedReader(new InputStreamReader(uri.openStream()));
            String strInput ="";
            while ( (strInput = in.readLine()) != null ){
            	if (strInput.indexOf(flag) != -1){
            		values.put("status", "0");
                    values.put("notice", "连接成功");
            		values.put("value", strInput);
            		// Breaking leaves strInput non-null, which lets the check below tell a match
            		// apart from reaching the end of the response.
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
            	// A failing close overwrites an earlier status "0" with "104", even after a match
            	// was found.
            	values.put("status", "104");
                values.put("notice", "URL错误");
        	}
        }
        
        return values;
	}
}
