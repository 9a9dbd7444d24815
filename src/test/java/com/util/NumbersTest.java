/*
 * Checks the static number, date, mobile-number, password, base64, MD5 and DES helpers of Utils,
 * and a few instance date helpers reached through new Utils(). Each helper is called with fixed
 * inputs and compared with hand-worked results. Round-trip checks feed one converter's output into
 * its inverse, so a failure can sit on either side. Several date checks read
 * Calendar.getInstance() and build their expectations from that same clock, so they hold whatever
 * day the tests run.
 */
package com.util;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import org.junit.Test;

/**
 * The jobs L9 to L13 of ../shared/jobs.md: bytes and numbers, dates, mobile numbers and
 * passwords, base64 and MD5, DES.
 */
public class NumbersTest
{
	@Test
	public void bytesAndNumbers()
	{
		// Conversions are big-endian: 300 is 1*256+44, so the int comes out as {0,0,1,44}, and the
		// short -2 is 0xFFFE, giving {-1,-2}.
		assertArrayEquals(new byte[] {0,0,1,44},Utils.number2ByteArray(300));
		assertArrayEquals(new byte[] {-1,-2},Utils.number2ByteArray((short)-2));
		assertEquals(300,Utils.byteArray2Int(Utils.int2bytes(300)));
		assertEquals(-5,Utils.byteArray2Int(Utils.number2ByteArray(-5)));
		assertEquals(258,Utils.byteArray2Short(Utils.number2ByteArray((short)258)));
		assertEquals(258,Utils.byteArray2Short(Utils.short2bytes((short)258)));
		assertEquals(1L << 40,Utils.byteArray2Long(Utils.number2ByteArray(1L << 40)));
		assertEquals(1.5f,Utils.byteArray2Float(Utils.number2ByteArray(1.5f)),0f);
		assertEquals(-2.25,Utils.byteArray2Double(Utils.number2ByteArray(-2.25)),0);
		assertEquals(1,Utils.boolean2byte(true));
		// Hex output is lower case with two digits per byte, so 0 keeps its leading zero and -1
		// becomes ff.
		assertEquals("00ff10",Utils.byteArrToHexStr(new byte[] {0,-1,16}));
		assertArrayEquals(new byte[] {0,-1,16},Utils.hexStrToByteArr("00ff10"));
		// An odd-length hex string such as abc yields an empty array rather than a partial decode.
		assertArrayEquals(new byte[0],Utils.hexStrToByteArr("abc"));
		assertEquals(120,Utils.factorial(5));
		assertEquals(12,Utils.permutation(4,2));
		assertEquals(6,Utils.combination(4,2));
		// 13 and 2 go past the small cases: 13*12 gives 156 ordered pairs, and halving for order
		// gives 78.
		assertEquals(156,Utils.permutation(13,2));
		assertEquals(78,Utils.combination(13,2));
		// The order of the pairs is not pinned, so the loop only checks that no pair repeats an
		// element and that all six two-letter keys differ.
		Object[][] pairs = Utils.combination(new Object[] {"a","b","c","d"},2);
		assertEquals(6,pairs.length);
		java.util.HashSet seen = new java.util.HashSet();
		for(int i=0;i<pairs.length;i++)
		{
			assertNotEquals(pairs[i][0],pairs[i][1]);
			seen.add("" + pairs[i][0] + pairs[i][1]);
		}
		assertEquals(6,seen.size());
		assertEquals(3,Utils.getMaxIndex(10,25));
		// The four points are i*10/4 rounded down for i from 0 to 3: 0, 2.5, 5 and 7.5 become 0,
		// 2, 5 and 7.
		assertArrayEquals(new int[] {0,2,5,7},Utils.getAveragePoints(10,4));
		assertTrue(Utils.isDivade(2000,400));
		int r = Utils.getRandom(10);
		assertTrue(r >= 0 && r < 10);
		// A bound of 0 is expected to give 1, outside the 0 to bound-1 range checked just above.
		assertEquals(1,Utils.getRandom(0));
	}

	@Test
	public void combinationEdges()
	{
		// An empty source has no pairs, a size of 1 yields one array per element, and taking both
		// elements of a two-element source keeps their order.
		assertEquals(0,Utils.combination(new Object[0],2).length);
		assertEquals(3,Utils.combination(new Object[] {"a","b","c"},1).length);
		assertArrayEquals(new Object[] {"a","b"},Utils.combination(new Object[] {"a","b"},2)[0]);
	}

	@Test
	public void dates() throws Exception
	{
		Utils u = new Utils();
		// Hour 24 rolls into the next day, and here the day, month and year all carry, so
		// 2023-12-31 24 becomes 2024-1-1 0; the values come back as strings without zero padding.
		Hashtable d = u.GetCorrectDate("2023","12","31","24");
		assertEquals("2024",d.get("year"));
		assertEquals("1",d.get("month"));
		assertEquals("1",d.get("date"));
		assertEquals("0",d.get("hour"));
		// SendDate pads only the hour to two digits; month 5 and day 6 stay single.
		assertEquals("2023-5-6 07",u.SendDate(2023,5,6,7));
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
		long a = f.parse("2024-03-01").getTime();
		long b = f.parse("2023-11-30").getTime();
		// From 2023-11-30 to 2024-03-01 the years differ by 1, the months by 3-11+12 = 4, and the
		// days by 31+31+29+1 = 92, since February 2024 is leap.
		assertEquals(1,Utils.getDateDispersion(a,b,Utils.FIELD_YEAR));
		assertEquals(4,Utils.getDateDispersion(a,b,Utils.FIELD_MONTH));
		assertEquals(92,Utils.getDateDispersion(a,b,Utils.FIELD_DATE));
		assertEquals("2024-03-01",Utils.getFormatedDate(new Date(a),"yyyy-MM-dd"));
		assertEquals(new Date(a),Utils.getFormatedDate("2024-03-01","yyyy-MM-dd"));
		// An unparsable string yields null instead of an exception.
		assertEquals(null,Utils.getFormatedDate("x","yyyy-MM-dd"));
		Calendar now = Calendar.getInstance();
		Calendar c = (Calendar)now.clone();
		c.add(Calendar.DATE,-1);
		assertEquals(f.format(c.getTime()),Utils.getFormatedDate("yyyy-MM-dd",Calendar.DATE,-1));
		assertEquals(String.valueOf(now.get(Calendar.YEAR)),Utils.getFormatedDate("yyyy"));
		assertEquals(String.valueOf(now.get(Calendar.YEAR)),Utils.getSysDate()[0]);
		assertEquals(String.valueOf(now.get(Calendar.YEAR)),Utils.getLoginDate().substring(0,4));
		Calendar later = (Calendar)now.clone();
		later.add(Calendar.HOUR,1);
		Calendar earlier = (Calendar)now.clone();
		earlier.add(Calendar.HOUR,-1);
		assertTrue(Utils.dateIsBetween(earlier,later,now));
		// A range whose start equals the tested time does not contain it, so the start bound is
		// exclusive.
		assertFalse(Utils.dateIsBetween(now,later,now));
		Hashtable s = u.GetStringDate();
		assertEquals(String.valueOf(now.get(Calendar.MONTH) + 1),s.get("month"));
		// The day entry is DAY_OF_WEEK minus 1, so Sunday is 0 and Saturday 6.
		assertEquals(String.valueOf(now.get(Calendar.DAY_OF_WEEK) - 1),s.get("day"));
		assertEquals(12 - (now.get(Calendar.MONTH) + 1),u.GetMonthLeft(now.get(Calendar.YEAR)));
		// A year already past has no months left.
		assertEquals(0,u.GetMonthLeft(now.get(Calendar.YEAR) - 1));
		assertEquals(now.getActualMaximum(Calendar.DATE) - now.get(Calendar.DATE),
			Utils.GetDateLeft(now.get(Calendar.YEAR),now.get(Calendar.MONTH) + 1));
		// For a month other than the current one the whole month counts, 29 days for February of
		// leap 2024.
		assertEquals(29,Utils.GetDateLeft(2024,2));
		assertEquals(23,u.GetHourLeft(now.get(Calendar.YEAR) + 1,1,1));
		// Month 13 and 29 February of non-leap 2023 are expected to return 100 and 101 rather than
		// an hour count.
		assertEquals(100,u.GetHourLeft(2023,13,1));
		assertEquals(101,u.GetHourLeft(2023,2,29));
		assertEquals(59,u.GetMinuteLeft(now.get(Calendar.YEAR) + 1,1,1,0));
		assertFalse(u.IsBetweenDate(String.valueOf(now.get(Calendar.YEAR) - 1),"1","1","1",0));
		// March 21 and March 20 fall on either side of a sign boundary and give 1 and 12; a
		// non-numeric month gives -1.
		assertEquals(1,Utils.getConstellation("3","21"));
		assertEquals(12,Utils.getConstellation("3","20"));
		assertEquals(-1,Utils.getConstellation("x","1"));
		String y = String.valueOf(now.get(Calendar.YEAR));
		String m = String.valueOf(now.get(Calendar.MONTH) + 1);
		String day = String.valueOf(now.get(Calendar.DATE));
		// With today's date the result follows the string 3 but stops at 5 for 9, while the same
		// day a year back gives 0.
		assertEquals(3,Utils.getLeve(y,m,day,10,"3",1,5));
		assertEquals(5,Utils.getLeve(y,m,day,10,"9",1,5));
		assertEquals(0,Utils.getLeve(String.valueOf(now.get(Calendar.YEAR) - 1),m,day,10,"0",1,5));
	}

	@Test
	public void dateRollover()
	{
		Utils u = new Utils();
		// 28 February 2024 plus a day lands on the leap day 29 rather than in March, while 30
		// April rolls into 1 May.
		Hashtable d = u.GetCorrectDate("2024","2","28","24");
		assertEquals("29",d.get("date"));
		assertEquals("2",d.get("month"));
		d = u.GetCorrectDate("2023","4","30","24");
		assertEquals("5",d.get("month"));
		assertEquals("1",d.get("date"));
		// An hour below 24 passes through unchanged.
		assertEquals("5",u.GetCorrectDate("2023","4","5","5").get("hour"));
		assertEquals("2024-1-1 00",u.SendDate(2023,12,31,24));
		// Hour 24 on 31 January gives 2023-2-1 00, so SendDate carries the day into the next month
		// just as GetCorrectDate does.
		assertEquals("2023-2-1 00",u.SendDate(2023,1,31,24));
		assertEquals("2023-1-1 12",u.SendDate(2023,1,1,12));
	}

	@Test
	public void leapYears()
	{
		// 2000 divides by 400 and is leap, while 1900 divides by 100 but not 400 and is not; month
		// 13 gives 0.
		assertEquals(29,Utils.GetDateMax(2000,2));
		assertEquals(29,Utils.GetDateMax(2024,2));
		assertEquals(28,Utils.GetDateMax(2023,2));
		assertEquals(28,Utils.GetDateMax(1900,2));
		assertEquals(30,Utils.GetDateMax(2023,4));
		assertEquals(31,Utils.GetDateMax(2023,12));
		assertEquals(0,Utils.GetDateMax(2023,13));
	}

	@Test
	public void mobileNumbersAndPasswords()
	{
		// getPassword maps each digit to a symbol and replacePassword maps it back; the
		// no-argument form yields an all-digit string.
		assertEquals("@)@#",Utils.getPassword("2023"));
		assertEquals("2023",Utils.replacePassword("@)@#"));
		assertTrue(Utils.isNumber(Utils.getPassword()));
		// Four characters pass and three fail; seventeen also fail, so the upper limit lies below
		// 17.
		assertTrue(Utils.passwordLength("1234"));
		assertFalse(Utils.passwordLength("123"));
		assertFalse(Utils.passwordLength("12345678901234567"));
		assertTrue(Utils.ismobile("13912345678"));
		assertTrue(Utils.ismobile("13012345678","130"));
		// is130User answers with the strings true and false, not booleans.
		assertEquals("true",Utils.is130User("13912345678",0));
		assertEquals("false",Utils.is130User("13012345678",130));
		// A 130 number is type 2 and a 150 number type 1.
		assertEquals(2,Utils.getSimcardType("13012345678"));
		assertEquals(1,Utils.getSimcardType("15012345678"));
	}

	@Test
	public void mobileRules()
	{
		// Ten digits, a leading 2, a minus sign and a letter all fail, as does null.
		assertFalse(Utils.ismobile("1391234567"));
		assertFalse(Utils.ismobile("23912345678"));
		assertFalse(Utils.ismobile("-1234567890"));
		assertFalse(Utils.ismobile("1391234567a"));
		assertFalse(Utils.ismobile(null));
		// The prefix 0 lets a number starting with 2 pass, while a null prefix fails even a valid
		// number.
		assertTrue(Utils.ismobile("23912345678","0"));
		assertFalse(Utils.ismobile("13912345678","130"));
		assertFalse(Utils.ismobile("13912345678",null));
		assertEquals("false",Utils.is130User("1391234567",0));
	}

	@Test
	public void base64AndMD5() throws Exception
	{
		assertEquals("aGVsbG8gd29ybGQ=",Utils.base64Encode("hello world"));
		assertEquals("hello world",new String(Utils.base64Decode("aGVsbG8gd29ybGQ=")));
		assertEquals("aGk=",Utils.base64Encode("hi".getBytes()));
		assertEquals("aGk=",Utils.base64Encode("hi","UTF-8"));
		assertEquals("aGk=",Utils.base64Encode(new ByteArrayInputStream("hi".getBytes()),"UTF-8"));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		assertTrue(Utils.base64Decode("aGk=",out));
		assertEquals("hi",out.toString());
		// A null string encodes to an empty string, and an unknown charset name yields null
		// instead of an exception.
		assertEquals("",Utils.base64Encode((String)null));
		assertEquals(null,Utils.base64Encode("hi","none"));
		// MD5 returns the raw digest bytes turned into a String with the platform charset, not
		// hex, so the expectation is built the same way.
		assertEquals(new String(MessageDigest.getInstance("MD5").digest("abc".getBytes())),Utils.MD5("abc"));
		assertEquals("",Utils.MD5(null));
	}

	@Test
	public void des()
	{
		// Nine input bytes come back as 16, two 8-byte DES blocks, and decode back to the text.
		byte[] enc = Utils.DESEncode("12345678","hello des".getBytes());
		assertEquals(16,enc.length);
		assertEquals("hello des",new String(Utils.DESDecode("12345678",enc)));
		// An empty key and empty ciphertext give empty arrays, while 3 bytes, less than a whole
		// block, give null.
		assertEquals(0,Utils.DESEncode("",new byte[1]).length);
		assertEquals(0,Utils.DESDecode("12345678",new byte[0]).length);
		assertEquals(null,Utils.DESDecode("12345678",new byte[3]));
	}
}
