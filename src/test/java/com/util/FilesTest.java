/*
 * Checks the file helpers of Utils against real files in a JUnit temporary folder that is made
 * fresh for each test. The static helpers write, read and nl set up fixtures and build expected
 * text. Each test then calls a chain of Utils methods on the same file in order, so later asserts
 * depend on what earlier calls left on disk. Expected output from the line writers is built with
 * the platform line separator, while fixtures written through write use plain "\n".
 */
package com.util;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.Hashtable;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The file jobs L1 to L4 of ../shared/jobs.md.
 */
public class FilesTest
{
	/**
	 * JUnit creates the folder before each test and deletes it afterwards, so files never leak
	 * from one test into the next.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Uses the platform default charset and replaces any existing content; returning f lets a call
	 * be chained straight into getPath or a Utils argument.
	 */
	static File write(File f,String text) throws Exception
	{
		Files.write(f.toPath(),text.getBytes());
		return f;
	}

	/**
	 * Decodes with the same default charset that write uses, so text written by write reads back
	 * unchanged.
	 */
	static String read(File f) throws Exception
	{
		return new String(Files.readAllBytes(f.toPath()));
	}

	/**
	 * Puts the separator after every line, the last one included: nl("x") is "x" plus one
	 * separator, and nl() is "".
	 */
	static String nl(String... lines)
	{
		StringBuffer buf = new StringBuffer();
		for(int i=0;i<lines.length;i++)
		{
			buf.append(lines[i]).append(System.lineSeparator());
		}
		return buf.toString();
	}

	@Test
	public void writeTextFiles() throws Exception
	{
		String f = write(tmp.newFile("a.txt"),"one\n").getPath();
		// With both flags false the text goes in front of the existing "one", as the expected
		// order in the final assert shows; the Vector and Reader calls below pass true as the last
		// flag and land after it.
		assertTrue(Utils.writeFile(f,"zero",false,false));
		Vector v = new Vector();
		v.add("x");
		v.add("y");
		assertTrue(Utils.writeFile(f,v,false,true));
		assertTrue(Utils.writeFile(f,new StringReader("r1\nr2"),false,true));
		// The Reader "r1\nr2" becomes two lines, and the expected text ends with one empty line
		// after them.
		assertEquals(nl("zero","one","x","y","r1","r2",""),read(new File(f)));
		// Every line containing "r" is dropped: "zero", "r1" and "r2" go, while "one", "x", "y"
		// and the trailing empty line stay.
		assertTrue(Utils.deleteLineInFile(f,"r"));
		assertEquals(nl("one","x","y",""),read(new File(f)));
		File copy = new File(tmp.getRoot(),"copy.txt");
		assertTrue(Utils.fileCopy(f,copy.getPath(),true));
		assertEquals(read(new File(f)),read(copy));
		// For the byte form, true appends, so the copy now ends with "!"; the size tests pass
		// false to overwrite instead.
		assertTrue(Utils.writeFile(copy,"!".getBytes(),true));
		assertTrue(read(copy).endsWith("!"));
		File in = new File(tmp.getRoot(),"in.bin");
		// The stream form returns the File it wrote, here the requested path because in.bin did
		// not exist yet.
		assertEquals(in,Utils.writeFile(in.getPath(),new ByteArrayInputStream("abc".getBytes()),false,false));
		assertEquals("abc",read(in));
	}

	@Test
	public void writeFileFlags() throws Exception
	{
		File missing = new File(tmp.getRoot(),"missing.txt");
		// Appending (last flag true) to a file that does not exist fails, and a fifth argument of
		// false keeps that rule for the String and Reader forms alike.
		assertFalse(Utils.writeFile(missing.getPath(),"x",false,true));
		assertFalse(Utils.writeFile(missing.getPath(),"x",false,true,false));
		assertFalse(Utils.writeFile(missing.getPath(),new StringReader("x"),true,true,false));
		assertFalse(missing.exists());
		// A fifth argument of true lets the append create the missing file.
		assertTrue(Utils.writeFile(missing.getPath(),"x",false,true,true));
		assertEquals(nl("x"),read(missing));
		// Flags (true,false) replace the whole content, so "x" becomes "y".
		assertTrue(Utils.writeFile(missing.getPath(),"y",true,false));
		assertEquals(nl("y"),read(missing));
		// An empty string or an empty Vector reports false even though the file now exists.
		assertFalse(Utils.writeFile(missing.getPath(),"",true,false));
		assertFalse(Utils.writeFile(missing.getPath(),new Vector(),true,false));
		assertFalse(Utils.fileCopy(missing,new File(tmp.getRoot(),"none"),false));
		assertFalse(Utils.writeFile(missing,new ByteArrayInputStream(new byte[1]),true,false));
		// The path-based stream form with (false,false) returns null because the target already
		// exists; with the last flag true it picks a fresh name, counting before the extension:
		// missing.txt becomes missing0.txt.
		assertEquals(null,Utils.writeFile(missing.getPath(),new ByteArrayInputStream(new byte[1]),false,false));
		File renamed = Utils.writeFile(missing.getPath(),new ByteArrayInputStream("z".getBytes()),false,true);
		assertEquals("missing0.txt",renamed.getName());
		assertEquals("z",read(renamed));
	}

	@Test
	public void readTextFiles() throws Exception
	{
		String f = write(tmp.newFile("r.txt"),"one\nx\ny\n").getPath();
		assertEquals("x",Utils.getLineInFile(f,2));
		assertEquals("3",Utils.getLineNumberInFile(f,"y").get("linenumber"));
		assertEquals("y",Utils.getLineInFile(f,"y"));
		assertEquals("x",Utils.getLineInFile(new File(f),"x"));
		assertEquals("[x]",Utils.getLinesInFile(f,"x").toString());
		write(new File(f),"one\nx\ny\nx2\n");
		assertEquals("4",Utils.getLinesNumberInFile(f,"x").get("linenumber"));
		assertEquals(4,Utils.getFileLineNum(f));
		assertEquals(4,Utils.getFileLineCount(f));
		assertEquals("one",Utils.getFileBufferedReader(f).readLine());
		assertArrayEquals("one\nx\ny\nx2\n".getBytes(),Utils.readFile(f));
		// Non-ASCII text checks that readFile returns the raw bytes unchanged.
		assertArrayEquals("中文".getBytes(),Utils.readFile(write(new File(f),"中文")));
		assertEquals('o',Utils.readReader(new StringReader("o"))[0]);
		assertEquals('i',Utils.readInputStream(new ByteArrayInputStream("i".getBytes()))[0]);
		byte[] bs = new byte[2];
		Utils.readInputStream(new ByteArrayInputStream("ab".getBytes()),bs,1000);
		assertEquals("ab",new String(bs));
	}

	@Test
	public void getLinesInFileRanges() throws Exception
	{
		String f = write(tmp.newFile("l.txt"),"1\n2\n3\n4\n").getPath();
		// On "1\n2\n3\n4\n" a bound of 0 means open, the start is inclusive and the end exclusive:
		// (0,3) gives 1 and 2, (3,0) gives 3 and 4, (2,4) gives 2 and 3, and (4,2) gives nothing.
		assertEquals("[1, 2, 3, 4]",Utils.getLinesInFile(f,0,0).toString());
		assertEquals("[1, 2]",Utils.getLinesInFile(f,0,3).toString());
		assertEquals("[3, 4]",Utils.getLinesInFile(f,3,0).toString());
		assertEquals("[2, 3]",Utils.getLinesInFile(f,2,4).toString());
		assertEquals("[]",Utils.getLinesInFile(f,4,2).toString());
		// Line numbers outside 1 to 4 give "" rather than null or an exception.
		assertEquals("",Utils.getLineInFile(f,0));
		assertEquals("",Utils.getLineInFile(f,5));
		assertTrue(Utils.getLineNumberInFile(f,"").isEmpty());
		// A missing file counts as 0 lines, and its reader comes back as null.
		assertEquals(0,Utils.getFileLineNum(f + ".none"));
		assertEquals(null,Utils.getFileBufferedReader(f + ".none"));
	}

	@Test
	public void trimByteArrayDropsZerosAtBothEnds()
	{
		assertArrayEquals(new byte[] {1,2},Utils.trimByteArray(new byte[] {0,1,2,0}));
		assertArrayEquals(new byte[] {5},Utils.trimByteArray(new byte[] {5}));
		// When the input is all zeros, nothing is left to keep.
		assertArrayEquals(new byte[0],Utils.trimByteArray(new byte[] {0,0}));
	}

	@Test
	public void fileFactsAndHousekeeping() throws Exception
	{
		File f = write(tmp.newFile("n.txt"),"123456789");
		// 9 bytes is below 1 K, so the File form falls back to "9B"; the path form gives the bare
		// count "9" with no unit.
		assertEquals("9B",Utils.getFileSize(f,Utils.K));
		assertEquals("9",Utils.getFileSize(f.getPath()));
		File copy = new File(tmp.getRoot(),"n2.txt");
		Utils.fileCopy(f,copy,true);
		assertTrue(Utils.isSameFile(f,copy));
		write(copy,"123456780");
		// Same length but a different last byte makes the files differ, and a missing file never
		// matches.
		assertFalse(Utils.isSameFile(f,copy));
		assertFalse(Utils.isSameFile(f,new File(tmp.getRoot(),"none")));
		File dir = tmp.newFolder("d");
		write(new File(dir,"a"),"12");
		File sub = new File(dir,"s");
		sub.mkdir();
		write(new File(sub,"b"),"345");
		// The expected total is the length() of both directory entries themselves plus the 2 and 3
		// bytes of the files inside.
		long total = dir.length() + sub.length() + 5;
		assertEquals(total,Utils.getFileTotalLength(dir));
		assertEquals(total,Utils.getFileTotalLength(dir.getPath()));
		// The asked unit G falls back to K, using integer division by 1024.
		assertEquals(total / 1024 + "K",Utils.getFileTotalLength(dir.getPath(),Utils.G));
		assertEquals(new File("").getAbsolutePath(),Utils.getRunPath());
		Utils.deleteFiles(new String[] {copy.getPath()});
		assertFalse(copy.exists());
		assertTrue(Utils.checkNull(copy));
		assertTrue(Utils.checkFileNull(f.getPath()));
		// Only the last path segment is searched for a dot, so the dot in "a.b" does not count.
		assertEquals("gz",Utils.getFileExt("/a.b/c.tar.gz"));
		assertEquals("",Utils.getFileExt("/a.b/c"));
		// The file is created under tmp in the user's home, outside the temporary folder, so this
		// test deletes it itself.
		File t = Utils.getTmpFile("utils-test","txt");
		assertTrue(t.exists());
		assertEquals(new File(System.getProperty("user.home"),"tmp/utils-test"),t.getParentFile());
		t.delete();
	}

	@Test
	public void getFileSizeUnitsFallThrough() throws Exception
	{
		File f = new File(tmp.getRoot(),"big");
		Utils.writeFile(f,new byte[1536],false);
		// 1536 bytes is below 1 M, so G falls back to K, and 1536 / 1024 truncates to 1; asking
		// for B keeps the exact "1536B".
		assertEquals("1K",Utils.getFileSize(f,Utils.G));
		assertEquals("1K",Utils.getFileSize(f.getPath(),Utils.M));
		assertEquals("1536B",Utils.getFileSize(f,Utils.B));
		Utils.writeFile(f,new byte[2 * 1024 * 1024],false);
		// 2 MiB with G gives "2M"; capping the unit at K gives 2048.
		assertEquals("2M",Utils.getFileSize(f,Utils.G));
		assertEquals("2048K",Utils.getFileSize(f,Utils.K));
		// A missing file gives "0B" through the File form but "" through the path form.
		assertEquals("0B",Utils.getFileSize(new File(tmp.getRoot(),"none"),Utils.K));
		assertEquals("",Utils.getFileSize(tmp.getRoot().getPath() + "/none"));
	}

	@Test
	public void getFileNotExistsCountsBeforeTheExtension() throws Exception
	{
		File a = tmp.newFile("a.txt");
		assertEquals(new File(tmp.getRoot(),"a0.txt"),Utils.getFileNotExists(a,true));
		// With true the counter starts at 0 (a0.txt); with false it starts at 1 (a1.txt), and a
		// name with no extension gets the digit at the end (b1).
		assertEquals(new File(tmp.getRoot(),"a1.txt"),Utils.getFileNotExists(a,false));
		File b = tmp.newFile("b");
		assertEquals(new File(tmp.getRoot(),"b1"),Utils.getFileNotExists(b,false));
		File bare = new File("utils-test.txt");
		try
		{
			bare.createNewFile();
			assertEquals(new File("utils-test0.txt"),Utils.getFileNotExists(bare,false));
		}
		finally
		{
			// The file is made in the working directory, so it is removed in finally even when the
			// assert fails.
			bare.delete();
		}
	}

	@Test
	public void zipPacksAndUnpacks() throws Exception
	{
		File dir = tmp.newFolder("src");
		File a = write(new File(dir,"a.txt"),"alpha");
		new File(dir,"s").mkdir();
		File b = write(new File(dir,"s/b.txt"),"beta");
		File zip = new File(tmp.getRoot(),"p.zip");
		assertTrue(Utils.createZIPPackage(dir.getPath(),zip.getPath(),true));
		ZipFile packed = new ZipFile(zip);
		// Entries are named by each file's absolute path, which is why they are looked up with
		// getAbsolutePath.
		assertEquals("alpha",new String(Utils.readInputStream(packed.getInputStream(packed.getEntry(a.getAbsolutePath())))).trim());
		assertEquals("beta",new String(Utils.readInputStream(packed.getInputStream(packed.getEntry(b.getAbsolutePath())))).trim());
		packed.close();
		File out = tmp.newFolder("out");
		Utils.unzip(zip.getPath(),out.getPath());
		// Unzip recreates that absolute path beneath out.
		assertEquals("beta",read(new File(out,b.getAbsolutePath())));

		File zip2 = new File(tmp.getRoot(),"q.zip");
		ZipOutputStream z = new ZipOutputStream(new FileOutputStream(zip2));
		// A hand-made archive with a directory entry before its file; unzip has to create d before
		// writing f.txt.
		z.putNextEntry(new ZipEntry("d/"));
		z.putNextEntry(new ZipEntry("d/f.txt"));
		z.write("fff".getBytes());
		z.close();
		File out2 = tmp.newFolder("out2");
		Utils.unzip(zip2.getPath(),out2.getPath());
		assertEquals("fff",read(new File(out2,"d/f.txt")));
	}

	@Test
	public void zipRules() throws Exception
	{
		File zip = new File(tmp.getRoot(),"evil.zip");
		ZipOutputStream z = new ZipOutputStream(new FileOutputStream(zip));
		// The entry name climbs out of the target folder, and nothing may be written into the
		// folder above out.
		z.putNextEntry(new ZipEntry("../evil.txt"));
		z.write("x".getBytes());
		z.close();
		File out = tmp.newFolder("out");
		Utils.unzip(zip.getPath(),out.getPath());
		assertFalse(new File(tmp.getRoot(),"evil.txt").exists());
		File src = write(tmp.newFile("s.txt"),"s");
		// False is expected with the flag false, a missing source, or a null source.
		assertFalse(Utils.createZIPPackage(src.getPath(),tmp.getRoot() + "/none.zip",false));
		assertFalse(Utils.createZIPPackage(src.getPath() + ".none",zip.getPath(),true));
		assertFalse(Utils.createZIPPackage(null,zip.getPath(),true));
	}
}
