package com.util;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.util.Hashtable;
import java.util.Vector;
import java.util.concurrent.Executors;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The jobs L14 to L16 of ../shared/jobs.md: fetching pages from a local HTTP server on 127.0.0.1
 * port 80 (the host parameters take no port), parsing URLs, calls with a time limit.
 */
public class NetTest
{
	static final String HOST = "127.0.0.1";
	static HttpServer server;
	static int calls;

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void serve() throws Exception
	{
		// A backlog of 0 lets the system pick its default queue length.
		server = HttpServer.create(new InetSocketAddress(HOST,80),0);
		// A cached pool starts threads on demand, so a request sleeping in /slow.html does not
		// hold up other requests.
		server.setExecutor(Executors.newCachedThreadPool());
		server.createContext("/",new HttpHandler()
		{
			public void handle(HttpExchange ex) throws java.io.IOException
			{
				String path = ex.getRequestURI().getPath();
				String body = null;
				if(path.equals("/page.html"))
				{
					body = "a\nfoo bar\nb\n";
				}
				else if(path.equals("/other.html"))
				{
					body = "nothing\n";
				}
				else if(path.equals("/slow.html"))
				{
					slow("");
					body = "late\n";
				}
				if(body == null)
				{
					// A length of -1 sends the 404 with no body.
					ex.sendResponseHeaders(404,-1);
				}
				else
				{
					// The bodies are ASCII, so the char count equals the byte count; "a\nfoo
					// bar\nb\n" is 12, the Content-length the fetch test expects.
					ex.sendResponseHeaders(200,body.length());
					OutputStream out = ex.getResponseBody();
					out.write(body.getBytes());
					out.close();
				}
				ex.close();
			}
		});
		server.start();
	}

	@AfterClass
	public static void stop()
	{
		// A delay of 0 stops the server without waiting for exchanges still open.
		server.stop(0);
	}

	/** Called by the time-limit tests: sleeps 1.5 s, and returns s. */
	public static String slow(String s)
	{
		// An interrupt is swallowed, so the call still returns s, possibly early.
		try
		{
			Thread.sleep(1500);
		}
		catch(InterruptedException e)
		{
		}
		return s;
	}

	/** Sleeps 1.5 s on its first call only. */
	public static String slowOnce(String s)
	{
		// Post-increment means only the call that sees 0 sleeps; retryAndTimeOut resets calls
		// before relying on this.
		if(calls++ == 0)
		{
			slow(s);
		}
		return s;
	}

	static Vector paths(String... ps)
	{
		Vector v = new Vector();
		for(int i=0;i<ps.length;i++)
		{
			v.add(ps[i]);
		}
		return v;
	}

	@Test
	public void fetchPages() throws Exception
	{
		// The value is the first line that contains "foo".
		Hashtable h = Utils.linkURLFeedback("http",HOST,"/page.html","foo");
		assertEquals("0",h.get("status"));
		assertEquals("foo bar",h.get("value"));
		h = Utils.linkURLStream("http",HOST,"/page.html");
		assertEquals("a",((BufferedReader)h.get("value")).readLine());
		h = Utils.getURLStream("http",HOST,"/page.html");
		assertEquals('a',((InputStream)h.get("value")).read());
		// Both words have to be found; if either one is missing the status is "102", as the next
		// test shows.
		assertEquals("0",Utils.linkURL("http",HOST,"/page.html","foo","bar").get("status"));
		assertEquals("0",Utils.groupLinkURL("http",HOST,paths("/page.html"),"foo","bar").get("status"));
		File f = new File(tmp.getRoot(),"page.html");
		// The page is saved to the file, so its second line is "foo bar".
		assertEquals("0",Utils.updatePages(HOST,"/page.html",f.getPath(),true).get("status"));
		assertEquals("foo bar",Utils.getLineInFile(f.getPath(),2));
		assertTrue(Utils.touchURL("http://" + HOST + "/page.html"));
		assertEquals("12",Utils.getURLHeaders("http://" + HOST + "/page.html").get("Content-length"));
		URL u = new URL("http",HOST,"/page.html");
		assertEquals("12",Utils.getURLHeaders(u).get("Content-length"));
		assertEquals("12",Utils.getURLHeaders(u.openConnection()).get("Content-length"));
		assertEquals('a',Utils.openURLStream(u,2000).read());
		h = new Utils().linkURLStream(u,2000,0);
		assertEquals("0",h.get("status"));
		assertEquals('a',((InputStream)h.get("value")).read());
		h = new Utils().linkURLStream("http://" + HOST + "/page.html",2000,0);
		assertEquals('a',((InputStream)h.get("value")).read());
	}

	@Test
	public void linkStatusCodes() throws Exception
	{
		// Codes used here: "103" for empty or null arguments, "102" for a word not found, "104"
		// for a missing page, "101" for a group with some failures, and "3" from getURLStream and
		// updatePages on any failure.
		assertEquals("103",Utils.linkURLFeedback("http",HOST,"/page.html","").get("status"));
		assertEquals("103",Utils.linkURLStream("http","","/page.html").get("status"));
		assertEquals("103",Utils.groupLinkURLStream("http",HOST,new Vector()).get("status"));
		assertEquals("103",Utils.groupLinkURLFeedback("http",HOST,paths("/page.html"),null).get("status"));
		assertEquals("103",Utils.linkURL("http",HOST,"/page.html","foo","").get("status"));
		assertEquals("103",Utils.groupLinkURL(null,HOST,paths("/page.html"),"foo","bar").get("status"));
		assertEquals("3",Utils.getURLStream("http",null,"/page.html").get("status"));
		assertEquals("3",Utils.updatePages(HOST,null,"x",true).get("status"));
		assertEquals("102",Utils.linkURLFeedback("http",HOST,"/page.html","zzz").get("status"));
		assertEquals("102",Utils.linkURL("http",HOST,"/page.html","foo","zzz").get("status"));
		assertEquals("102",Utils.linkURL("http",HOST,"/page.html","zzz","bar").get("status"));
		assertEquals("104",Utils.linkURLFeedback("http",HOST,"/none.html","foo").get("status"));
		assertEquals("104",Utils.linkURLStream("http",HOST,"/none.html").get("status"));
		assertEquals("104",Utils.linkURL("http",HOST,"/none.html","foo","bar").get("status"));
		assertEquals("3",Utils.getURLStream("http",HOST,"/none.html").get("status"));
		assertEquals("3",Utils.updatePages(HOST,"/none.html",tmp.getRoot() + "/x",true).get("status"));
		assertEquals("101",Utils.groupLinkURL("http",HOST,paths("/page.html","/none.html"),"foo","bar").get("status"));
		assertFalse(Utils.touchURL("http://" + HOST + "/none.html"));
	}

	@Test
	public void groupLinkURLStreamHandsBackReaders() throws Exception
	{
		Hashtable h = Utils.groupLinkURLStream("http",HOST,paths("/page.html","/other.html"));
		assertEquals("0",h.get("status"));
		Vector readers = (Vector)h.get("value");
		assertEquals("a",((BufferedReader)readers.get(0)).readLine());
		assertEquals("nothing",((BufferedReader)readers.get(1)).readLine());
		h = Utils.groupLinkURLStream("http",HOST,paths("/page.html","/none.html"));
		assertEquals("101",h.get("status"));
		// The notices hold one entry per path, in the order of the paths.
		assertEquals("[连接成功, URL错误]",h.get("notices").toString());
	}

	@Test
	public void groupLinkURLFeedbackRules()
	{
		Hashtable h = Utils.groupLinkURLFeedback("http",HOST,paths("/page.html","/other.html"),"foo");
		// other.html has no "foo", so the group is "101" and value keeps only the line found in
		// page.html.
		assertEquals("101",h.get("status"));
		assertEquals("[连接成功, 连接失败]",h.get("notices").toString());
		assertEquals("[foo bar]",h.get("value").toString());
		h = Utils.groupLinkURLFeedback("http",HOST,paths("/page.html"),"foo");
		assertEquals("0",h.get("status"));
		assertEquals("[连接成功]",h.get("notices").toString());
		h = Utils.groupLinkURLFeedback("http",HOST,paths("/none.html"),"foo");
		assertEquals("[URL错误]",h.get("notices").toString());
	}

	@Test
	public void parseURLs() throws Exception
	{
		// The base "/a/b" is treated as a directory: "../p.html" gives /a/p.html, "p.html" gives
		// /a/b/p.html, and both an absolute path and a full URL ignore the base.
		assertEquals(new URL("http://h/a/p.html"),Utils.parseURL("http","h","/a/b","../p.html"));
		assertEquals(new URL("http://h/p.html"),Utils.parseURL("http","h","/a/b","../../p.html"));
		assertEquals(new URL("http://h/a/b/p.html"),Utils.parseURL("http","h","/a/b","p.html"));
		assertEquals(new URL("http://h/p.html"),Utils.parseURL("http","h","/a/b","/p.html"));
		assertEquals(new URL("http://x/q"),Utils.parseURL("http","h","/a","http://x/q"));
		// The parts come back as strings: port "81", resourcefile as the last path segment, query
		// without "?", and userinfo.
		Hashtable h = Utils.parseURL("http://u@h:81/d/a.html?q=1#r");
		assertEquals("0",h.get("status"));
		assertEquals("81",h.get("port"));
		assertEquals("a.html",h.get("resourcefile"));
		assertEquals("q=1",h.get("query"));
		assertEquals("u",h.get("userinfo"));
		// A URL with no port gives "-1", and a string that cannot be parsed gives status "3".
		assertEquals("-1",Utils.parseURL(new URL("http://h/d")).get("port"));
		assertEquals("3",Utils.parseURL("nothing").get("status"));
	}

	@Test
	public void callWithATimeLimit()
	{
		Utils u = new Utils();
		// The class name, the method, its parameter types, a null target for the static call, the
		// arguments and the limit in milliseconds.
		Hashtable h = u.timeLimitInvoke("java.lang.String","valueOf",new Class[] {Object.class},null,new Object[] {"q"},1000);
		assertEquals("0",h.get("status"));
		assertEquals("q",h.get("value"));
		// slow sleeps 1500 ms, far beyond 100, so the call fails with the notice "time out".
		h = u.timeLimitInvoke("com.util.NetTest","slow",new Class[] {String.class},null,new Object[] {"s"},100);
		assertEquals("3",h.get("status"));
		assertEquals("time out",h.get("notice"));
		Utils.Invoker i = u.getInvoker("java.lang.String","valueOf",new Class[] {int.class},null,new Object[] {7});
		h = Utils.timeLimitInvokeWithRetry(i,u.getTimeLimit(1000),1);
		assertEquals("7",h.get("value"));
	}

	@Test
	public void retryAndTimeOut() throws Exception
	{
		Utils u = new Utils();
		Utils.Invoker i = u.getInvoker("com.util.NetTest","slow",new Class[] {String.class},null,new Object[] {"s"});
		// Both tries of slow overrun 100 ms, so the result is still "3".
		Hashtable h = Utils.timeLimitInvokeWithRetry(i,u.getTimeLimit(100),2);
		assertEquals("3",h.get("status"));
		calls = 0;
		i = u.getInvoker("com.util.NetTest","slowOnce",new Class[] {String.class},null,new Object[] {"t"});
		// The first try of slowOnce overruns 300 ms, and the second returns at once with "t".
		h = Utils.timeLimitInvokeWithRetry(i,u.getTimeLimit(300),2);
		assertEquals("0",h.get("status"));
		assertEquals("t",h.get("value"));
		// A null Invoker gives "3".
		assertEquals("3",Utils.timeLimitInvokeWithRetry(null,u.getTimeLimit(1),1).get("status"));
		// /slow.html sleeps 1.5 s before answering, beyond the 100 ms limit.
		h = u.linkURLStream(new URL("http",HOST,"/slow.html"),100,1);
		assertEquals("3",h.get("status"));
		assertEquals("time out",h.get("notice"));
		assertEquals("3",u.linkURLStream("nothing",100,0).get("status"));
	}
}
