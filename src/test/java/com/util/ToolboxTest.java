/*
 * Drives the command-line toolbox through test.main, either in-process with scripted System.in and
 * captured System.out, or as the ./utils script in a child process when a command uses paths
 * relative to its working folder. Each test builds a scratch tree under the TemporaryFolder rule
 * with dir, then feeds the answers one per line in the order the command asks for them. Results
 * are compared as sets of file names, so listing order does not matter, while output checks depend
 * on the exact prompt and message text.
 */
package com.util;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import javax.imageio.ImageIO;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The toolbox jobs T0 to T13 of ../shared/jobs.md, run through test.main as `./utils` runs them.
 */
public class ToolboxTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** Runs test.main with input on System.in and returns what it printed. */
	static String run(String input,String... args) throws Exception
	{
		// Both streams are saved and restored in finally, so a command that throws does not leave
		// later tests reading the scripted input or printing into buf.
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
		// With no command the output starts with true and then gives each command at the start of
		// its own line.
		assertTrue(out.startsWith("true"));
		String[] commands = {"dsf","sc","rename","split","rd","rdvd","passwd"};
		for(int i=0;i<commands.length;i++)
		{
			assertTrue(commands[i],out.indexOf("\n" + commands[i]) >= 0);
		}
	}

	/** Runs ./utils with args in the working folder dir and returns what it printed. */
	static String utils(File dir,String... args) throws Exception
	{
		String[] cmd = new String[args.length + 1];
		// The script path is resolved against the test's own working folder before the child is
		// moved to dir.
		cmd[0] = new File("utils").getAbsolutePath();
		System.arraycopy(args,0,cmd,1,args.length);
		Process p = new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true).start();
		// Closing the child's input gives it end of input at once, so a prompt does not wait for
		// typing.
		p.getOutputStream().close();
		String out = new String(Utils.readInputStream(p.getInputStream())).trim();
		// The exit code must be 0, and the captured output serves as the failure message.
		assertEquals(out,0,p.waitFor());
		return out;
	}

	/**
	 * Arguments come in name and content pairs; parent folders are made so that names such as
	 * x/a.txt work.
	 */
	File dir(String name,String... files) throws Exception
	{
		File d = tmp.newFolder(name);
		for(int i=0;i<files.length;i+=2)
		{
			File f = new File(d,files[i]);
			f.getParentFile().mkdirs();
			Files.write(f.toPath(),files[i + 1].getBytes());
		}
		return d;
	}

	static HashSet names(File d)
	{
		return new HashSet(Arrays.asList(d.list()));
	}

	static HashSet set(String... names)
	{
		return new HashSet(Arrays.asList(names));
	}

	@Test
	public void dsfDeletesTheEarlierOfTwoSameFiles() throws Exception
	{
		File d = dir("d","a.txt","same","b.txt","same","c.txt","diff");
		String first = null;
		String[] listed = d.list();
		// Finds the first name in listing order other than c.txt; that copy of same is the one dsf
		// is expected to delete, leaving the other copy and c.txt.
		for(int i=0;first == null;i++)
		{
			first = listed[i].equals("c.txt") ? null : listed[i];
		}
		run(d + "\n","dsf");
		HashSet left = set("a.txt","b.txt","c.txt");
		left.remove(first);
		assertEquals(left,names(d));
	}

	@Test
	public void scCopiesByExtension() throws Exception
	{
		File from = dir("from","a.txt","1","b.log","2","c.doc","3","x/a.txt","4");
		File to = tmp.newFolder("to");
		// Answers are source, target, extensions separated by semicolons, and whether to descend
		// into subfolders; x/a.txt clashes with a.txt and arrives as a(0).txt, while c.doc is
		// skipped.
		run(from + "\n" + to + "\ntxt;log\ny\n","sc");
		assertEquals(set("a.txt","b.log","a(0).txt"),names(to));
		File top = tmp.newFolder("top");
		// Answering n copies only the top level, and copies keep their content.
		run(from + "\n" + top + "\ntxt;log\nn\n","sc");
		assertEquals(set("a.txt","b.log"),names(top));
		assertEquals("2",FilesTest.read(new File(top,"b.log")));
	}

	@Test
	public void scCountsNameClashes() throws Exception
	{
		File from = dir("from","a.txt","1","x/a.txt","2","y/a.txt","3","a.b.txt","4","x/a.b.txt","5");
		File to = dir("to","a.txt","0");
		// Extension matching ignores case and the existing a.txt is kept; each later clash takes
		// the next number, so the three incoming a.txt become a(0) to a(2), and the counter goes
		// before the last dot, as in a.b(0).txt.
		run(from + "\n" + to + "\nTXT\ny\n","sc");
		assertEquals(set("a.txt","a(0).txt","a(1).txt","a(2).txt","a.b.txt","a.b(0).txt"),names(to));
		assertEquals("0",FilesTest.read(new File(to,"a.txt")));
	}

	@Test
	public void renameMovesDigitsIntoTheName() throws Exception
	{
		File d = dir("d","photo.jpg2","p","scan.jpg10","s","note.txt","n");
		// Digits after the given extension move before it, so photo.jpg2 becomes photo2.jpg, while
		// files with other extensions stay.
		run(d + "\njpg\n","rename");
		assertEquals(set("photo2.jpg","scan10.jpg","note.txt"),names(d));
		assertEquals("s",FilesTest.read(new File(d,"scan10.jpg")));
		File taken = dir("taken","photo.jpg2","a","photo.2jpg","b");
		// The two files end up as photo2.jpg and photo0.jpg; only the set of names is pinned, not
		// which source became which.
		run(taken + "\njpg\n","rename");
		assertEquals(set("photo2.jpg","photo0.jpg"),names(taken));
	}

	@Test
	public void splitFillsNumberedFolders() throws Exception
	{
		File d = dir("d","a",new String(new byte[60]),"b",new String(new byte[30]),"c",new String(new byte[20]));
		// Answers are folder, size limit, whether to move (n copies), and the first folder number;
		// the files total 60+30+20 = 110 bytes, above 100, so they need two folders.
		run(d + "\n100\nn\n1\n","split");
		assertEquals(set("a","b","c","1","2"),names(d));
		assertEquals(3,new File(d,"1").list().length + new File(d,"2").list().length);
		// The content of folder 1, found by subtracting the folder entry's own length from its
		// total, stays under the limit.
		assertTrue(Utils.getFileTotalLength(new File(d,"1")) - new File(d,"1").length() < 100);
		File m = dir("m","a",new String(new byte[60]),"b",new String(new byte[30]),"c",new String(new byte[20]));
		// Answering y moves the files, leaving only the numbered folders.
		run(m + "\n100\ny\n1\n","split");
		assertEquals(set("1","2"),names(m));
	}

	@Test
	public void splitStartsAFolderWhenTheSizeIsReached() throws Exception
	{
		File d = dir("d","a","12345","b","12345");
		// Two 5-byte files reach the limit of 10 exactly, and reaching it starts a new folder, so
		// numbering from 3 gives 3 and 4; 4 and 5 bytes make 9 and share folder 1.
		run(d + "\n10\ny\n3\n","split");
		assertEquals(set("3","4"),names(d));
		File e = dir("e","a","1234","b","12345");
		run(e + "\n10\ny\n1\n","split");
		assertEquals(set("1"),names(e));
		assertEquals(set("a","b"),names(new File(e,"1")));
	}

	@Test
	public void rdRecordsATree() throws Exception
	{
		File d = dir("d","a.txt","12345","s/b.txt","1");
		File record = new File(tmp.getRoot(),"record");
		// Arguments are folder, record file and label, and the y answers the prompt to create a
		// missing record.
		run("y\n","rd",d.getPath(),record.getPath(),"L");
		String text = FilesTest.read(record);
		// Each entry is a size, a tab and an absolute path ended by \n\r; the folder line comes
		// first, and a new record carries no label.
		assertTrue(text,text.startsWith("4K\t" + d.getAbsolutePath() + "\n\r"));
		assertTrue(text,text.contains("5B\t" + new File(d,"a.txt").getAbsolutePath() + "\n\r"));
		assertTrue(text,text.contains("1B\t" + new File(d,"s/b.txt").getAbsolutePath() + "\n\r"));
		assertFalse(text.contains("L"));
	}

	@Test
	public void rdBacksUpAndLabelsAnExistingRecord() throws Exception
	{
		File d = dir("d","a.txt","12345");
		File record = new File(tmp.getRoot(),"record");
		Files.write(record.toPath(),"old".getBytes());
		// An existing record is copied to .bak, and the old text is followed by the label, a blank
		// line and the new entries, with no prompt.
		run("","rd",d.getPath(),record.getPath(),"LABEL");
		assertEquals("old",FilesTest.read(new File(record.getPath() + ".bak")));
		assertTrue(FilesTest.read(record).startsWith("old\nLABEL\n\n4K\t"));
		File none = new File(tmp.getRoot(),"none");
		// Answering n for a missing record writes nothing.
		run("n\n","rd",d.getPath(),none.getPath());
		assertFalse(none.exists());
	}

	@Test
	public void rdvdNumbersTheNextDvd() throws Exception
	{
		File d = dir("d","a.txt","12345");
		File record = new File(tmp.getRoot(),"record");
		Files.write(record.toPath(),"dvd7\r\n".getBytes());
		run("","rdvd",d.getPath(),record.getPath());
		// The record's dvd7 line makes the next label dvd8, written after blank lines and before
		// the tree; the old record again goes to .bak.
		assertTrue(FilesTest.read(record),FilesTest.read(record).startsWith("dvd7\r\n\r\n\r\ndvd8\r\n4K\t" + d.getAbsolutePath()));
		assertEquals("dvd7\r\n",FilesTest.read(new File(record.getPath() + ".bak")));
	}

	@Test
	public void passwdPrintsPasswords() throws Exception
	{
		// Answers are length 8 and count 3; the first line also carries the prompt text, which the
		// optional group in the pattern allows for.
		String[] lines = run("8\n3\n","passwd").split("\n");
		assertEquals(3,lines.length);
		for(int i=0;i<3;i++)
		{
			assertTrue(lines[i],lines[i].matches("(input.*want)?[0-9A-Za-z#]{8}"));
		}
		// Each bad answer ends the output with its own message.
		assertTrue(run("abc\n","passwd").endsWith("the length must be a number\n"));
		assertTrue(run("0\n","passwd").endsWith("the length must be large than 0\n"));
		assertTrue(run("8\nx\n","passwd").endsWith("the count must be a number\n"));
	}

	@Test
	public void dcbDrawsRounds() throws Exception
	{
		// Each of the two draws prints a line of reds and a line with the blue, giving four lines
		// once the prompt text is removed.
		String[] lines = run("2\n","dcb").replace("input the count of double color ball :","").split("\n");
		assertEquals(4,lines.length);
		for(int r=0;r<4;r+=2)
		{
			String[] reds = lines[r].trim().split(" ");
			// The six reds must be distinct and from 1 to 33, and the blue from 1 to 16.
			assertEquals(6,new HashSet(Arrays.asList(reds)).size());
			for(int i=0;i<6;i++)
			{
				int n = Integer.parseInt(reds[i]);
				assertTrue(n >= 1 && n <= 33);
			}
			int blue = Integer.parseInt(lines[r + 1]);
			assertTrue(blue >= 1 && blue <= 16);
		}
		assertTrue(run("x\n","dcb").endsWith("the count must be a number\n\n"));
	}

	@Test
	public void dtDrawsAGrid() throws Exception
	{
		File work = tmp.newFolder("work");
		// dt works on e:/table05.jpg relative to its working folder; where there are no drive
		// letters, e: is just a folder name, which mkdirs creates here.
		File f = new File(work,"e:/table05.jpg");
		f.getParentFile().mkdirs();
		BufferedImage bi = new BufferedImage(60,40,BufferedImage.TYPE_INT_RGB);
		bi.getGraphics().setColor(Color.WHITE);
		bi.getGraphics().fillRect(0,0,60,40);
		ImageIO.write(bi,"jpeg",f);
		utils(work,"dt");
		BufferedImage grid = ImageIO.read(f);
		assertEquals("60x40",grid.getWidth() + "x" + grid.getHeight());
		// The image keeps its size; the points 18,9 and 9,36 must be dark grid lines, while 9,9
		// stays white.
		assertTrue(new Color(grid.getRGB(18,9)).getRed() < 80);
		assertTrue(new Color(grid.getRGB(9,36)).getRed() < 80);
		assertTrue(new Color(grid.getRGB(9,9)).getRed() > 180);
	}

	@Test
	public void fpDrawsEveryGbkCode() throws Exception
	{
		File out = new File(tmp.getRoot(),"OUT");
		run("","fp","font_size=14","pic_width=19","pic_height=23","path=" + out);
		// One image is written per GBK code and named by its hex code, so single-byte 41 and
		// double-byte b0a1 and fefe exist, while 817f is absent.
		assertEquals(24513,out.list().length);
		assertEquals(19,ImageIO.read(new File(out,"41.jpg")).getWidth());
		assertEquals(23,ImageIO.read(new File(out,"b0a1.jpg")).getHeight());
		assertTrue(new File(out,"fefe.jpg").exists());
		assertFalse(new File(out,"817f.jpg").exists());
	}

	@Test
	public void cfListsFonts() throws Exception
	{
		File work = tmp.newFolder("work");
		File fonts = new File(work,"c:/WINDOWS/Fonts");
		fonts.mkdirs();
		// Two real DejaVu fonts and a text file go into the folder cf scans, and the text file
		// must be skipped.
		Files.copy(new File("/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf").toPath(),new File(fonts,"DejaVuSans.ttf").toPath());
		Files.copy(new File("/usr/share/fonts/truetype/dejavu/DejaVuSerif.ttf").toPath(),new File(fonts,"DejaVuSerif.ttf").toPath());
		Files.write(new File(fonts,"readme.txt").toPath(),"not a font".getBytes());
		// Each font yields one fp command under BASE, named after the font file, and one
		// file=family line; the lines are compared as sets, so font order does not matter.
		utils(work,"cf","BASE");
		assertEquals(set("utils fp \"font_name=DejaVu Sans\" quality=20 font_size=14 font_color=auto bg_color=ffffff pic_width=19 pic_height=23 position_x=0 position_y=20 path=BASE/DejaVuSans",
			"utils fp \"font_name=DejaVu Serif\" quality=20 font_size=14 font_color=auto bg_color=ffffff pic_width=19 pic_height=23 position_x=0 position_y=20 path=BASE/DejaVuSerif"),
			new HashSet(Arrays.asList(FilesTest.read(new File(work,"makepic.bat")).split("\n"))));
		assertEquals(set("DejaVuSans=DejaVu Sans","DejaVuSerif=DejaVu Serif"),
			new HashSet(Arrays.asList(FilesTest.read(new File(work,"font_list")).split("\n"))));
	}

	@Test
	public void dbsDeletesBySize() throws Exception
	{
		File d = dir("d","small",new String(new byte[1024]),"big",new String(new byte[1025]));
		// The bound is included: <1024 deletes the 1024-byte file and keeps the 1025-byte one.
		run(d + "\n<1024\n","dbs");
		assertEquals(set("big"),names(d));
	}

	@Test
	public void dbsQueries() throws Exception
	{
		File d = dir("d","a","123","b","1234","c","12");
		// >3 deletes the 3- and 4-byte files and keeps the 2-byte one, while <3 deletes the 3-byte
		// file.
		run(d + "\n>3\n","dbs");
		assertEquals(set("c"),names(d));
		File e = dir("e","a","123","b","1234");
		run(e + "\n<3\n","dbs");
		assertEquals(set("b"),names(e));
	}

	@Test
	public void cleanRunsTheSteps() throws Exception
	{
		File d = dir("d","tiny","1","a","same","b","same","c","diff");
		// The answers take clean through delete by size with <1, which takes the 1-byte tiny since
		// the bound is included, and then through duplicate removal, which drops one of a and b,
		// leaving c and one copy of same.
		run("y\n" + d + "\n<1\ny\n" + d + "\nn\n","clean");
		assertEquals(2,d.list().length);
		assertFalse(new File(d,"tiny").exists());
		assertTrue(new File(d,"c").exists());
	}
}
