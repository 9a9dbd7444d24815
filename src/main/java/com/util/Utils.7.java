package com.util;
import com.sun.jimi.core.Jimi;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.Vector;

public final class Utils
{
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
     * Returns the file actually written, which after a rename differs from filePath. It returns
     * null when filePath is a directory, when it exists without overwrite or rename, or when the
     * copy fails.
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
                    // The renamed target is created here, before any bytes are written, so it
                    // stays behind empty if the copy then fails.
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
     * Returns false when f exists and isOverwrite is off, or when f is missing and isCreate is
     * off. With isCreate, f is created first, and a creation failure returns false.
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
     * Copies one byte per read until read() returns -1. Only the output stream is closed here; in
     * stays open for the caller. FileOutputStream truncates an existing file, so a failed copy
     * leaves it partly written.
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

    /**
     * Returns f itself when it does not exist; otherwise it tries names with a counter until one
     * is free. Multi-part names get the counter, from 0, before the last part, and single-part
     * names get it appended, starting at 1. With iscreate the chosen file is created, and a
     * creation failure is only printed while the file is still returned.
     */
    public static File getFileNotExists(File f, boolean iscreate)
    {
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
                    name = new StringBuffer(String.valueOf(name)).append(".").append(names[l]).toString();
                }
                name = new StringBuffer(String.valueOf(name)).append(i).append(".").append(names[(names.length - 1)]).toString();
            }
            else
            {
                name = new StringBuffer(String.valueOf(names[0])).append(i + 1).toString();
            }
            String filePath = new StringBuffer(String.valueOf(dir)).append("/").append(name).toString();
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

    /**
     * Every value is a string, and absent parts become "". port is "-1" when the URL names none.
     * Status "0" means parsed; "3" means failure, with the exception text under notice and no
     * other parts.
     */
    public static java.util.Hashtable parseURL(String url)
    {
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
            // File.getName() gives the last path segment: "/docs/a.html" yields "a.html".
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
     * Polls every 100 ms. Status "0" is reported as soon as i is no longer alive. When the
     * TimeLimit runs out first, i is stopped and both are restarted, at most retry more times. For
     * example, retry 2 with wait 1000 allows three attempts, about 3 s, before status "3" and a
     * time-out notice.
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
            // TimeLimit(long) does not start its thread, so both starts are needed. i starts
            // first, so the limit counts from after the call is launched.
            i.start();
            t.start();
            while (true)
            {
                // Once the timer has ended, i still gets one last check before the attempt counts
                // as timed out.
                if(!t.isAlive())
                {
                    if(!i.isAlive())
                    {
                        values.put("status","0");
                        values.put("value", i.o);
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
                        values.put("value", i.o);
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
     * Tries file as a complete URL first. Only when that fails is it resolved against protocol,
     * host and parentPath.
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
            file = Utils.deleteStringAt(new StringBuffer(String.valueOf(protocol)).append("://").toString(), file, 12);
            file = Utils.deleteStringAt(host, file, 12);
            java.io.File f = new java.io.File(parentPath);
            // A file not starting with "/" is relative to parentPath, and each leading "../" moves
            // one level up from it.
            if(file.indexOf("/") != 0)
            {
                if(file.indexOf("../") == 0)
                {
                    while(file.indexOf("../") == 0)
                    {
                        f = f.getParentFile();
                        file = deleteStringAt("../", file, 12);
                    }
                }
                // substring(1) drops the first character of the parent path: "/a/b" gives "a/b".
                // The separating slash is added only when something remains.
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
            // Returns null when the assembled string is still not a valid URL.
            try
            {
                return new java.net.URL(url.toString());
            }
            catch(Exception ex)
            {
                e.printStackTrace();
                return null;
            }
        }
    }

    /**
     * Same polling, retry and status rules as the String overload, without the URL parsing step.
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
                        values.put("value", i.o);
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
                        values.put("value", i.o);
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
     * Same keys and status codes as parseURL(String).
     */
    public static java.util.Hashtable parseURL(java.net.URL url)
    {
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

    /**
     * Returns false only when dirPath does not exist.
     */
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
            // flengths holds each entry's length as a string at the same index as fs, so indexOf
            // on it finds same-length candidates.
            flengths.addElement(String.valueOf(((java.io.File)fs.get(i)).length()));
        }
        int size1 = fs.size();
        for(int i=0;i<size1;i++)
        {
            int s;
            java.io.File tempf2;
            // Each pass removes the head of both lists, so a file is compared only with entries
            // after it. Of several identical files, the earlier ones are deleted and the last is
            // kept.
            tempf1 = (java.io.File)fs.remove(0);
            // keep the lengths list aligned with the files list
            String lengthTemp = (String)flengths.remove(0);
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

    /**
     * Copies every entry of fromPath into toPath. A clashing name becomes base(n).ext, with n
     * counting from 0 until free. With "a.txt" and "a(0).txt" present, the copy becomes
     * "a(1).txt".
     */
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
                        String[] names = Utils.divideString(dir1Files[i].getName(), ".");
                        nameTemp = new StringBuffer(String.valueOf(names[0])).append("(").append(ext).append(").").append(names[1]).toString();
                        ext++;
                    }
                    ftemp = new File(new StringBuffer(String.valueOf(toPath)).append("/").append(nameTemp).toString());
                    Utils.fileCopy(dir1Files[i], ftemp, true);
                    // The listing is reread after each copy, so names written in this run count as
                    // taken.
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

    private static boolean splitDir(String path, long bytes, boolean move)
    {
        try
        {
            java.io.File dir = new java.io.File(path);
            // This list is taken before any subdirectory is made, so the new numbered directories
            // are never themselves moved or copied.
            java.io.File[] fs = dir.listFiles();
            int i = 1;
            long size = 0;
            File newDir = null;
            int length = fs.length;
            for(int loop=0;loop<length;loop++)
            {
                if(size == 0)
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
                    if((size + fs[loop].length()) >= bytes)
                    {
                        i++;
                        newDir = new File(new StringBuffer(String.valueOf(dir.getAbsolutePath())).append("/").append(i).toString());
                        while(newDir.exists())
                        {
                            i++;
                            // splitDir spreads the files of path into numbered subdirectories
                            // inside it, skipping numbers already in use. A new directory starts
                            // when the next file would bring the running size to bytes or more.
                            // With bytes 100 and files of 60, 30 and 20, the first two share
                            // directory 1 and the third goes to directory 2.
                            newDir = new File(new StringBuffer(String.valueOf(dir.getAbsolutePath())).append("/").append(i).toString());
                        }
                        newDir.mkdirs();
                        size = 0;
                    }
                }
                // Subdirectories are neither moved nor counted toward size.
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

    /**
     * SimpleDateFormat keeps mutable state and is not thread-safe, so it must stay local to each
     * call.
     */
    public static String getFormatedDate(Date d, String style)
    {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat(style);
        return format.format(d);
    }

    /**
     * Only the first three characters decide: below 134 gives 2, anything else 1, so "130..."
     * gives 2 and "150..." gives 1. A null value, fewer than three characters or a non-digit
     * prefix throws.
     */
    public static int getSimcardType(String mobile)
    {
        int head = Integer.parseInt(mobile.substring(0, 3));
        int type = 0;
        if(head< 134)
        {
            type = 2;
        }
        else
        {
            type = 1;
        }
        return type;
    }

    public static byte[] base64Decode(String base64)
    {
        sun.misc.BASE64Decoder decoder = new sun.misc.BASE64Decoder();
        try{
            return decoder.decodeBuffer(base64);
        } catch (Exception e){
            e.printStackTrace(System.out);
            return null;
        }
    }

    /**
     * out is written here but neither flushed nor closed.
     */
    public static boolean base64Decode(String base64, OutputStream out)
    {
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
        String tmp2 = encoder.encode(bs);
        return tmp2;
    }

    /**
     * Characters above U+00FF have no ISO8859-1 byte and are replaced before encoding.
     */
    public static String base64Encode(String str)
    {
        if(checkNull(str))
        {
            return "";
        }
        return base64Encode(str, "ISO8859-1");
    }

    /**
     * null input or an unsupported charSet gives null. Base64 text is ASCII, so charSet must be
     * ASCII-compatible for it to come back unchanged.
     */
    public static String base64Encode(String strInput, String charSet)
    {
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

    /**
     * An unsupported charSet is also an IOException, so it too yields "".
     */
    public static String base64Encode(InputStream in, String charSet)
    {
        try
        {
            byte[] buff = readInputStream(in);
            String tmp2 = base64Encode(buff);
            return new String(tmp2.getBytes(), charSet);
        }
        catch(IOException e)
        {
            e.printStackTrace(System.out);
            return "";
        }
    }

    /**
     * Counts lines as readLine sees them: "a\nb" and "a\nb\n" both give 2. A missing file, a
     * directory or a read error gives 0, the same as an empty file. Reads with the platform
     * default charset.
     */
    public static int getFileLineCount(File f)
    {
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

    /**
     * Same counting and zero rules as getFileLineCount(File).
     */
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

    /**
     * Returns null when date does not match style.
     */
    public static Date getFormatedDate(String date, String style)
    {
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
     * A missing source returns false before Jimi is used, and any Jimi failure also returns false.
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

    /**
     * Despite the name, this returns true for an existing file, and checkNull(path) being true
     * returns true before any disk lookup.
     */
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
        return checkNull(file);
    }

    /**
     * This is a timer: run() only sleeps for sleep ms, so isAlive() is true until that time has
     * passed after start(). As an inner class it needs an enclosing Utils instance, so only
     * instance methods such as linkURLStream can create it without one.
     */
    public class TimeLimit implements Runnable {
        long sleep = 1;
        /**
         * This field is volatile so the polling thread sees the thread set by start().
         */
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
        /**
         * Each call starts a new thread. An earlier one keeps sleeping, but isAlive() looks only
         * at the newest.
         */
        public void start() {
            blinker = null;
            blinker = new java.lang.Thread(this);
            blinker.start();
        }
        /**
         * Unlike the public constructor, this one starts at once, with the default 1 ms.
         */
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
        /**
         * stop() and destroy() only drop the reference, so isAlive() turns false at once while the
         * old thread sleeps on uninterrupted.
         */
        public void stop() {
            blinker = null;
        }
    }
}
