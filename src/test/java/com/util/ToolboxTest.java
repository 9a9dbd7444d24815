package com.util;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import org.junit.Test;

/**
 * The toolbox jobs T0 to T13 of ../shared/jobs.md, run through test.main as `./utils` runs them.
 */
public class ToolboxTest
{
	/** Runs test.main with input on System.in and returns what it printed. */
	static String run(String input,String... args) throws Exception
	{
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		try
		{
			System.setIn(new ByteArrayInputStream(input.getBytes()));
			System.setOut(new PrintStream(buf,true));
			test.main(args);
		}
		finally
		{
			System.setIn(in);
			System.setOut(out);
		}
		return buf.toString();
	}

	@Test
	public void noCommandPrintsTrueAndHelp() throws Exception
	{
		String out = run("");
		assertTrue(out.startsWith("true"));
		String[] commands = {"dsf","sc","rename","split","rd","rdvd","passwd"};
		for(int i=0;i<commands.length;i++)
		{
			assertTrue(commands[i],out.indexOf("\n" + commands[i]) >= 0);
		}
	}
}
