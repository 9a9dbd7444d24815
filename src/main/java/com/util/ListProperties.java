package com.util;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**<pre>
 * 用于每个KEY可以多个VALUE的类
 */
public class ListProperties extends Hashtable{

	/**
	 * Each non-empty line adds one value to its key's list, so repeated keys keep every value in
	 * file order. A line starting with '#', such as store's comment, is skipped. The platform
	 * default charset decodes the bytes.
	 */
	public void load(InputStream in){
		BufferedReader br = new BufferedReader(new InputStreamReader(in));
		String buf = null;		
		try{
			while((buf = br.readLine()) != null){
				if(buf.equals("") || buf.startsWith("#"))
					continue;				
				// The line is split at every '=', keeping an empty value. A line without '=' makes
				// tmp[1] throw, which ends the whole load. For "a=b=c", only "b" is kept.
				String[] tmp = buf.split("=", -1);
				List l = (List)get(tmp[0]);
				l = (l == null) ? new ArrayList() : l;
				if(!Utils.checkNull(tmp[1]))
					l.add(tmp[1]);
				else
					l.add("");
				// super.put stores the list itself, where this class's put would append the list's
				// string form as one more element.
				super.put(tmp[0], l);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		
	}
	
	public void load(String filePath){
		try{
			FileInputStream in = new FileInputStream(filePath);
			load(in);
			in.close();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Never replaces a value: value.toString() is appended to the key's list. A null key or value
	 * throws NullPointerException.
	 */
	public Object put(Object key, Object value){
		String k = key.toString();
		String v = value.toString();
		List l = (List)get(k);
		if(l == null)
			l = new ArrayList();
		l.add(v);
		return super.put(k, l);
	}
	
	/**
	 * A plain Map replaces each key's list with a one-element list of its value's string, and a
	 * ListProperties with a copy of its list.
	 */
	public void putAll(Map m){
		if(!(m instanceof ListProperties)){
			Object[] keys = m.keySet().toArray();
			int length = keys.length;
			for(int i=0; i<length; i++){
				String tmp = m.get(keys[i]).toString();
				ArrayList l = new ArrayList();
				l.add(tmp);
				super.put(keys[i], l);
			}
			return;
		}
		// Hashtable.putAll would go through this class's put, which appends each list's string form
		Object[] keys = m.keySet().toArray();
		for(int i=0; i<keys.length; i++)
			super.put(keys[i], new ArrayList((List)m.get(keys[i])));
	}
	
	public List setProperties(String key, List value){
		return (List)super.put(key, value);
	}
	
	public void addProperty(String key, String value){
		List l = getProperties(key);
		if(l != null){
			l.add(value);
			super.put(key, l);
		}else
			put(key, value);
	}
	
	/**
	 * Returns the old value. An unknown key throws NullPointerException, and an index at or past
	 * the end throws ArrayIndexOutOfBoundsException.
	 */
	public String setProperty(String key, String value, int index) throws ArrayIndexOutOfBoundsException, NullPointerException{
		List l = getProperties(key);
		if(l != null){
			if(index < l.size()){
				String tmp = (String)l.get(index);
				l.set(index, value);
				super.put(key, l);
				return tmp;
			}
			throw new ArrayIndexOutOfBoundsException(index+"");
		}
		throw new NullPointerException("No value found:"+key);
	}
	
	public int size(String key){
		List l = (List)super.get(key);
		return (l == null)?0:l.size();
	}
	
	/**
	 * put and load store keys as strings, so the lookup key is converted the same way.
	 */
	public Object get(Object key){
		return super.get(key.toString());
	}
	
	public List getProperties(String key){
		return (List)super.get(key);
	}
	
	public List getProperties(String key, List defaultValue){
		List l = getProperties(key);
		return (l == null)?defaultValue:l;
	}
	
	public String getProperty(String key, int index){
		List l = (List)super.get(key);
		if(l != null)
			if(l.size() > index)
				return (String)l.get(index);
			else
				return null;
		return null;
	}
	
	public String getProperty(String key, int index, String defaultValue){
		String tmp = getProperty(key, index);
		return (tmp == null)?defaultValue:tmp;
	}
	
	/**
	 * A List argument is compared with whole value lists, and any other value is looked for inside
	 * each list.
	 */
	public boolean containsValue(Object value){		
		if(value instanceof List)
			return super.containsValue(value);
		Enumeration e = elements();
		List tmp = null;
		while(e.hasMoreElements()){
			if((tmp = (List)e.nextElement()).contains(value))
				return true;
		}
		return false;
	}
	
	public Enumeration propertyNames(){
		return super.keys();
	}
	
	public void list(PrintWriter out){
		Object[] keys = super.keySet().toArray();
		int length = keys.length;
		for(int i=0; i<length; i++){
			List l = (List)super.get(keys[i]);
			int size = l.size();
			for(int j=0; j<size; j++){
				out.println(keys[i]+"="+l.get(j));
			}
		}
		out.flush();
	}
	
	public void list(PrintStream out){
		Object[] keys = super.keySet().toArray();
		int length = keys.length;
		for(int i=0; i<length; i++){
			List l = (List)super.get(keys[i]);
			int size = l.size();
			for(int j=0; j<size; j++){
				out.println(keys[i]+"="+l.get(j));
			}
		}
		out.flush();
	}
	
	/**
	 * Writes the comments behind '#', then one key=value line per list element, in Hashtable key
	 * order, using the default encoding.
	 */
	public void store(OutputStream out, String comments) throws IOException{
		out.write(("#"+comments+"\n").getBytes());
		Object[] keys = super.keySet().toArray();
		int length = keys.length;
		for(int i=0; i<length; i++){
			List l = (List)super.get(keys[i]);
			int size = l.size();
			for(int j=0; j<size; j++){
				out.write((keys[i]+"="+l.get(j)+"\n").getBytes());
			}
		}
		out.flush();
	}
	
}
