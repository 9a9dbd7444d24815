/*
 * Exercises the remaining Utils helpers and ListProperties: shell commands, the log writers,
 * resource bundle lookups, area tables, XML text, console input and print helpers. out swaps
 * System.out for a buffer around a Runnable so console writers can be asserted on, and
 * consoleInput swaps System.in the same way. Several tests rely on a Unix shell with echo, sh, pwd
 * and env, and on a bundle named "bundle" plus area data that Utils has to find.
 */
package com.util;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import javax.servlet.jsp.JspWriter;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The jobs L19 to L27 of ../shared/jobs.md: commands, logging, resource bundles, area codes, XML
 * text, console input, print helpers and ListProperties.
 */
public class MiscTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * System.out is restored in finally, so a failing assert inside r does not leave later output
	 * captured; autoflush makes sure buf holds everything printed.
	 */
	static String out(Runnable r)
	{
		PrintStream old = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf,true));
		try
		{
			r.run();
		}
		finally
		{
			System.setOut(old);
		}
		return buf.toString();
	}

	@Test
	public void runCommands() throws Exception
	{
		// runCommand2End returns the whole output, while the runCommand forms return a stream
		// whose first byte is checked.
		assertEquals("hi there\n",Utils.runCommand2End("echo hi there"));
		assertEquals('a',Utils.runCommand("echo a").read());
		assertEquals('b',Utils.runCommand(new String[] {"echo","b"}).read());
		assertEquals('c',Utils.runCommand(new String[] {"sh","-c","echo $V"},new String[] {"V=c"}).read());
		assertEquals('/',Utils.runCommand(new String[] {"pwd"},null,tmp.getRoot()).read());
		// The output of env is expected to begin with d=1, the only variable passed in.
		assertEquals('d',Utils.runCommand("sh -c env",new String[] {"d=1"}).read());
		assertEquals('/',Utils.runCommand("pwd",null,tmp.getRoot()).read());
		// An unknown command gives null rather than an exception.
		assertEquals(null,Utils.runCommand("no-such-command-here"));
	}

	@Test
	public void jniToolsExec() throws Exception
	{
		File f = new File(tmp.getRoot(),"F");
		// The command uses "> file" redirection, so the file only exists if exec runs the line
		// through a shell.
		new JniTools().exec("echo x > " + f.getPath());
		assertEquals("x\n",new String(Files.readAllBytes(f.toPath())));
	}

	@Test
	public void log() throws Exception
	{
		File f = new File(tmp.getRoot(),"log.txt");
		// Each line has the form "[date] ( caller frame ) user > text"; setUser and setDateStyle
		// only affect writes made after them, and close must come before the file is read.
		Utils.Log log = new Utils().getLog("me",f.getPath(),"yyyy");
		log.write("hi");
		log.setUser("you");
		log.setDateStyle("MM");
		log.write("ho");
		log.close();
		String[] lines = new String(Files.readAllBytes(f.toPath())).split("\n");
		assertTrue(lines[0],lines[0].matches("\\[\\d{4}\\] \\( com\\.util\\.MiscTest\\.log\\(MiscTest\\.java:\\d+\\) \\) me > hi"));
		assertTrue(lines[1],lines[1].matches("\\[\\d{2}\\] \\( .* \\) you > ho"));
		new Utils().getLog("me",f.getPath()).write("again");
		assertTrue(Utils.getLineInFile(f.getPath(),3).endsWith("me > again"));
		assertTrue(Utils.getFormatedLog("g").matches("\\[ .*\\] Method log of Class com\\.util\\.MiscTest at Line \\d+ > g\n"));
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		Utils.log("l",buf);
		assertTrue(buf.toString(),buf.toString().replace("\n","|").matches("\\[ .*\\] Method log of Class com\\.util\\.MiscTest at Line \\d+ > l\\|"));
		// The Runnable is an anonymous class, so the reported class is MiscTest$ followed by a
		// number.
		assertTrue(out(new Runnable() { public void run() { Utils.sysLog("s"); } }).matches("(?s).*Method run of Class com\\.util\\.MiscTest\\$\\d+ at Line \\d+ > s\n"));
		assertTrue(out(new Runnable() { public void run() { Utils.sysLog((Object)null); } }).endsWith(" > \n"));
		assertTrue(out(new Runnable() { public void run() { Utils.sysLog("C",(Object)"o"); } }).endsWith("< Log for the class C > o\n"));
		assertTrue(out(new Runnable() { public void run() { Utils.sysLog("C","m",(Object)"o"); } }).endsWith("< Log for the method m of class C > o\n"));
		// The line may be passed as a String or an int; both print it the same way, and a null
		// value prints as nothing after "> ".
		assertTrue(out(new Runnable() { public void run() { Utils.sysLog("C","m","7","o"); } }).endsWith("method m of class C at line 7  > o\n"));
		assertTrue(out(new Runnable() { public void run() { Utils.sysLog("C","m",7,null); } }).endsWith("method m of class C at line 7  > \n"));
	}

	@Test
	public void resourceBundles() throws Exception
	{
		ResourceBundle b = new PropertyResourceBundle(new ByteArrayInputStream("list=a,b,c\nempty=\n".getBytes()));
		assertEquals("[a, b, c]",Utils.loadVector(b,"list",",").toString());
		assertArrayEquals(new String[] {"a","b","c"},Utils.loadArray(b,"list",","));
		assertEquals("a,b,c",Utils.loadString(b,"list"));
		// A missing key gives "" from loadString but null from loadArray and loadVector, and an
		// empty value gives a zero-length array.
		assertEquals("",Utils.loadString(b,"none"));
		assertEquals(null,Utils.loadArray(b,"none",","));
		assertEquals(0,Utils.loadArray(b,"empty",",").length);
		assertEquals(null,Utils.loadVector(b,"none",","));
		assertEquals("x",Utils.loadString("bundle","name"));
		// A bundle that cannot be found also gives "".
		assertEquals("",Utils.loadString("no-bundle","name"));
		assertEquals("[a, b, c]",Utils.loadVector("bundle","list",",").toString());
		assertArrayEquals(new String[] {"a","b","c"},Utils.loadArray("bundle","list",","));
		assertEquals(null,Utils.loadArray("bundle","none",","));
	}

	@Test
	public void areaNamesFromTheConfigFile()
	{
		assertEquals("11",Utils.getAreaID("北京"));
		assertEquals("北京",Utils.getAreaName("11"));
		// A name that is not in the data gives null.
		assertEquals(null,Utils.getAreaID("nowhere"));
	}

	@Test
	public void areaCodeTables()
	{
		assertEquals("010",Utils.getAreaCode("北京","北京市"));
		assertEquals("十堰市",Utils.getCityName("0719"));
		assertEquals("32",Utils.getProvinceCodeByCityName("南京市"));
		assertEquals("61",Utils.getProvinceCodeByCityCode("029"));
		assertEquals("65",Utils.getProvinceCodeByProviceName("新疆"));
		assertEquals("山东",Utils.getProvinceNameByCityName("济南市"));
		// The city lookup is exact: the name without its last character matches nothing.
		assertEquals(null,Utils.getProvinceNameByCityName("济南"));
		assertEquals("北京",Utils.getProvinceNameByProvinceCode("11"));
		assertEquals("湖北",Utils.getProvinceNameByCityCode("0719"));
		assertEquals("查干浩特市",Utils.getCityName("0435"));
		assertEquals("0997",Utils.getAreaCode("新疆","阿克苏地区"));
		assertEquals("博尔塔拉蒙古自治州",Utils.getCityName("0909"));
	}

	@Test
	public void xmlText() throws Exception
	{
		Element r = DocumentBuilderFactory.newInstance().newDocumentBuilder()
			.parse(new ByteArrayInputStream("<r><n>x</n><n>y</n><e/></r>".getBytes())).getDocumentElement();
		// Only the first matching element is read; an element with no text and a missing tag both
		// give null.
		assertEquals("x",Utils.getElementText(r,"n"));
		assertArrayEquals(new String[] {"x","y"},Utils.getElementTexts(r,"n"));
		assertEquals(null,Utils.getElementText(r,"e"));
		assertEquals(null,Utils.getElementText(r,"none"));
		assertFalse(Utils.checkNull(r.getElementsByTagName("n")));
		// checkNull is true for an empty NodeList and for a null Text.
		assertTrue(Utils.checkNull(r.getElementsByTagName("none")));
		assertFalse(Utils.checkNull((org.w3c.dom.Text)r.getFirstChild().getFirstChild()));
		assertTrue(Utils.checkNull((org.w3c.dom.Text)null));
	}

	@Test
	public void consoleInput() throws Exception
	{
		InputStream in = System.in;
		try
		{
			// "de\r\n" makes the call after "de" return "", so that read evidently stops at '\r'
			// and leaves the '\n' for the next call; the counted form then reads "fgh", "ij" and
			// the final "k" that has no newline.
			System.setIn(new ByteArrayInputStream("abc\nde\r\nfgh\nij\nk".getBytes()));
			assertEquals("abc",Utils.getSystemInputString());
			// The prompt is printed with no newline before the input is read.
			assertEquals("say:",out(new Runnable() { public void run() { assertEquals("de",Utils.getSystemInputString("say:")); } }));
			assertEquals("",Utils.getSystemInputString());
			assertEquals("fgh",Utils.getSystemInputString(10));
			assertEquals("ij",Utils.getSystemInputString(10));
			assertEquals("k",Utils.getSystemInputString(10));
			// A count of 0 gives "".
			assertEquals("",Utils.getSystemInputString(0));
		}
		finally
		{
			System.setIn(in);
		}
	}

	@Test
	public void printHelpers() throws Exception
	{
		StringWriter sw = new StringWriter();
		// Exactly "pw" is expected, with no line end added.
		Utils.quickPrint(new PrintWriter(sw),"pw");
		assertEquals("pw",sw.toString());
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		Utils.quickPrint(buf,"os");
		Utils.quickPrint(buf,"!".getBytes());
		assertEquals("os!",buf.toString());
		final StringBuffer jsp = new StringBuffer();
		// Only print(String) and flush record anything, so "jsp|" shows that the text was printed
		// and then flushed.
		Utils.quickPrint(new JspWriter(0,true)
		{
			public void print(String s) { jsp.append(s); }
			public void flush() { jsp.append("|"); }
			public void newLine() {}
			public void print(boolean b) {}
			public void print(char c) {}
			public void print(int i) {}
			public void print(long l) {}
			public void print(float f) {}
			public void print(double d) {}
			public void print(char[] s) {}
			public void print(Object o) {}
			public void println() {}
			public void println(boolean x) {}
			public void println(char x) {}
			public void println(int x) {}
			public void println(long x) {}
			public void println(float x) {}
			public void println(double x) {}
			public void println(char[] x) {}
			public void println(String x) {}
			public void println(Object x) {}
			public void clear() {}
			public void clearBuffer() {}
			public void close() {}
			public int getRemaining() { return 0; }
			public void write(char[] c,int off,int len) {}
		},"jsp");
		assertEquals("jsp|",jsp.toString());
		final Hashtable h = new Hashtable();
		h.put("k","v");
		// The table's toString is printed first, then one key:value line per entry.
		assertEquals("{k=v}\nk:v\n",out(new Runnable() { public void run() { Utils.printHashtalbe(h); } }));
		assertEquals("Hashtable:null\n",out(new Runnable() { public void run() { Utils.printHashtalbe(null); } }));
	}

	@Test
	public void listProperties() throws Exception
	{
		ListProperties p = new ListProperties();
		// Repeated keys collect their values in order, and the blank line is skipped; "b=x=y"
		// keeps only "x", and "empty=" gives a list holding "".
		p.load(new ByteArrayInputStream("a=1\na=2\n\nb=x=y\ndir=/tmp\nempty=\n".getBytes()));
		assertEquals(Arrays.asList("1","2"),p.getProperties("a"));
		assertEquals(Arrays.asList("x"),p.getProperties("b"));
		assertEquals(Arrays.asList("/tmp"),p.getProperties("dir"));
		assertEquals(Arrays.asList(""),p.getProperties("empty"));
		assertEquals("2",p.getProperty("a",1));
		// An index past the end of the list gives null.
		assertEquals(null,p.getProperty("a",2));
		assertEquals("d",p.getProperty("none",0,"d"));
		assertEquals(2,p.size("a"));
		assertTrue(p.containsValue("2"));
		// containsValue matches a single value or a whole list.
		assertTrue(p.containsValue(Arrays.asList("1","2")));
		// put adds to the existing list instead of replacing it, giving 1, 2, 3 and then 4.
		p.put("a","3");
		p.addProperty("a","4");
		p.addProperty("c","5");
		assertEquals(Arrays.asList("1","2","3","4"),p.getProperties("a"));
		// setProperty replaces the value at the index and returns the old one.
		assertEquals("1",p.setProperty("a","one",0));
		p.setProperties("c",Arrays.asList("x","y"));
		assertEquals(Arrays.asList("x","y"),p.getProperties("c"));
		Hashtable m = new Hashtable();
		m.put("m",Integer.valueOf(7));
		p.putAll(m);
		// Non-list values from an ordinary Map are stored as their string form.
		assertEquals(Arrays.asList("7"),p.getProperties("m"));
		ListProperties copy = new ListProperties();
		copy.putAll(p);
		assertEquals(Arrays.asList("x","y"),copy.getProperties("c"));
		assertEquals(Arrays.asList("d"),p.getProperties("none",Arrays.asList("d")));
		assertTrue(java.util.Collections.list(p.propertyNames()).contains("dir"));
		StringWriter sw = new StringWriter();
		p.list(new PrintWriter(sw));
		// list writes one key=value line per value, so each list element gets its own line.
		assertTrue(sw.toString().contains("a=one\n"));
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		p.list(new PrintStream(buf));
		assertTrue(buf.toString().contains("c=y\n"));
		buf.reset();
		p.store(buf,"c");
		// store begins with a "#" comment line and writes one line per value, which is why loading
		// it again gives a map equal to p.
		assertTrue(buf.toString().startsWith("#c\n"));
		assertTrue(buf.toString().contains("\na=4\n"));
		ListProperties q = new ListProperties();
		q.load(new ByteArrayInputStream(buf.toByteArray()));
		assertEquals(p,q);
		q = new ListProperties();
		File f = new File(tmp.getRoot(),"p.properties");
		Files.write(f.toPath(),"a=1\na=2\n".getBytes());
		q.load(f.getPath());
		assertEquals(Arrays.asList("1","2"),q.getProperties("a"));
	}

	@Test
	public void setPropertyErrors()
	{
		ListProperties p = new ListProperties();
		p.put("a","1");
		try
		{
			// Index 1 is past the single value of "a".
			p.setProperty("a","x",1);
			fail();
		}
		catch(ArrayIndexOutOfBoundsException e)
		{
		}
		try
		{
			// A key with no list at all fails with a NullPointerException.
			p.setProperty("none","x",0);
			fail();
		}
		catch(NullPointerException e)
		{
		}
		p.load(new ByteArrayInputStream("novalue\nb=2\n".getBytes()));
		// After the line with no '=', "b=2" is not loaded.
		assertEquals(null,p.getProperties("b"));
	}
}
