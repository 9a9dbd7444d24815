/*
 * Checks the string, array and collection helpers of Utils by calling each with small fixed
 * inputs, many of them edge cases such as null, empty, out-of-range indexes or a replacement
 * longer than its target. Byte lengths, Chinese splits and pinyin initials assume the GBK platform
 * charset, in which each Chinese character takes two bytes. Several array checks use assertSame to
 * pin that an out-of-range request hands back the very array passed in.
 */
package com.util;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Vector;
import org.junit.Test;

/**
 * The string and array jobs L5 to L8 of ../shared/jobs.md, under the GBK platform charset of
 * ./utils.
 */
public class StringsTest
{
	@Test
	public void editStrings()
	{
		// left overwrites the leading characters with the replacement and right the trailing ones,
		// keeping the length: 000123 becomes 450123 or 000145.
		assertEquals("450123",Utils.replaceString("000123","45","left"));
		assertEquals("000145",Utils.replaceString("000123","45","right"));
		assertEquals("a&lt;&quot;b",Utils.getHTMLText("a<\"b"));
		// Matches are found left to right without overlap, so in aaa the first aa becomes b and
		// the last a stays.
		assertEquals("ba",Utils.replaceAllString("aaa","aa","b"));
		assertEquals("a+b-c",Utils.replaceAtString("a-b-c","-","+"));
		assertEquals("a-b+c",Utils.replaceAtString("a-b-c","-","+",13));
		assertEquals("a+b+c",Utils.replaceStrInStr("a.b.c",".","+"));
		// Only the first ab is removed by default, and with RIGHT only the last.
		assertEquals("xyab",Utils.deleteStringAt("ab","xabyab"));
		assertEquals("abc",Utils.deleteStringAt("ab","abcab",Utils.RIGHT));
		// Removal repeats until none is left: aabb loses its middle ab, and the ab that this forms
		// is removed too, ending empty.
		assertEquals("",Utils.deleteAllStringAt("ab","aabb"));
		assertEquals("",Utils.delectAllStringAt("ab","aabb"));
		assertEquals("bnn",Utils.deleteCharAt("a","banana"));
		assertEquals("ababab",Utils.getProduceString("ab",3,0));
		assertEquals("Abc",Utils.toUpperCase("abc",0));
		// The outer spaces are trimmed before the inner one becomes %20.
		assertEquals("a%20b",Utils.EncodeMessage(" a b "));
		assertEquals("",Utils.killAllNull((String)null));
		assertEquals("x",Utils.killAllNull("","x"));
		assertEquals("",Utils.killAllNull((Object)null));
		assertEquals("y",Utils.killAllNull((Object)null,"y"));
	}

	@Test
	public void replaceRules()
	{
		assertEquals("000123",Utils.replaceString("000123","",null));
		// A replacement as long as the source replaces it whole; a longer one leaves the source
		// unchanged.
		assertEquals("45",Utils.replaceString("12","45","left"));
		assertEquals("12",Utils.replaceString("12","456","left"));
		// Each match is taken literally, and a leading or trailing match becomes a + rather than
		// being dropped.
		assertEquals("a+b+",Utils.replaceStrInStr("a-b-","-","+"));
		assertEquals("+a+b+",Utils.replaceStrInStr("-a-b-","-","+"));
		assertEquals("ab",Utils.replaceStrInStr("ab","-","+"));
		// A null target gives an empty result.
		assertEquals("",Utils.replaceAtString("a",null,"b"));
		// A third argument above 0 caps the length, so 3 repeats of ab cut to 3 characters give
		// aba; a negative count gives an empty string.
		assertEquals("aba",Utils.getProduceString("ab",3,3));
		assertEquals("",Utils.getProduceString("ab",-1,0));
	}

	@Test
	public void splitAndJoinStrings()
	{
		// left takes the first run of digits and right the last.
		assertEquals("12",Utils.getNumberInString("ab12cd34e","left"));
		assertEquals("34",Utils.getNumberInString("ab12cd34e","right"));
		// The split point counts characters, not GBK bytes: three characters put 中 in the first
		// part.
		assertArrayEquals(new String[] {"ab中","文cd"},Utils.spitStringAtCharacter("ab中文cd",3));
		assertArrayEquals(new String[] {"ab","c"},Utils.spitStringAtCharacter("abc",2));
		assertArrayEquals(new String[] {"ab中","文cd"},Utils.splitStringAtCharacter("ab中文cd",3));
		assertArrayEquals(new String[] {"a","中","b"},Utils.splitStr2SingleLetter("a中b"));
		assertArrayEquals(new String[] {"a","txt"},Utils.divideString("a.txt","."));
		// Unlike String.split, a trailing delimiter keeps an empty last part; a null delimiter
		// splits into single characters, and an empty source gives no parts.
		assertArrayEquals(new String[] {"a","b",""},Utils.divideString("a|b|","|"));
		assertArrayEquals(new String[] {"a","b"},Utils.divideString("ab",null));
		assertArrayEquals(new String[0],Utils.divideString("",","));
		// Groups of 2 leave the odd last character alone in its own group.
		assertEquals("[ab, cd, e]",Utils.divideString("abcde",2).toString());
		assertEquals("a b",Utils.stringGroupToString(new String[] {"a","b"},null));
		String[] ab = {"a","b"};
		// The four insert types differ only in whether the separator also goes before the first
		// item and after the last.
		assertEquals(",a,b,",Utils.getStringWidthInsertWord(ab,",",Utils.INSERT_TYPE_WIDTH_HEADTAIL));
		assertEquals(",a,b",Utils.getStringWidthInsertWord(Utils.arrayToVector(ab),",",Utils.INSERT_TYPE_WIDTHOUT_TAIL));
		assertEquals("a,b,",Utils.getStringWidthInsertWord(ab,",",Utils.INSERT_TYPE_WIDTHOUT_HEAD));
		assertEquals("a,b",Utils.getStringWidthInsertWord(ab,",",Utils.INSERT_TYPE_WIDTHOUT_HEADTAIL));
		// Matches may overlap, so aa is found at both 0 and 1 in aaa.
		assertEquals("[0, 1]",Utils.getIndexesInAbnormalString("aaa","aa",false).toString());
		assertArrayEquals(new String[] {"1","3"},Utils.getIndexes("xaxa","a",false));
		// A string of 5 zeroes gets a 1 at the 0-based positions 2 and 4; position 0 makes the
		// whole result empty.
		assertEquals("00101",Utils.getAbnormalString(5,'0','1',new int[] {2,4}));
		assertEquals("00101",Utils.getAbnormalString(5,'0','1',new String[] {"2","4"}));
		assertEquals("",Utils.getAbnormalString(5,'0','1',new int[] {0}));
		// Start 3 and step 2 give 3, 5, 7, 9 for a count of 4, and a count of 0 still returns the
		// start.
		assertArrayEquals(new String[] {"3","5","7","9"},Utils.getArithmetical(3,2,4));
		assertArrayEquals(new String[] {"3"},Utils.getArithmetical(3,2,0));
	}

	@Test
	public void getNumberInStringRules()
	{
		assertEquals("",Utils.getNumberInString("abc","left"));
		assertEquals("42",Utils.getNumberInString(" 42 ",null));
		assertEquals("7",Utils.getNumberInString("dvd7",""));
		assertEquals("",Utils.getNumberInString(null,"left"));
	}

	@Test
	public void measureTextAndCharsets() throws Exception
	{
		// The first letter is the pinyin initial for Chinese and the upper-cased letter for Latin
		// text; empty input gives an empty string.
		assertEquals("Z",Utils.getFirstLetter("中国"));
		assertEquals("X",Utils.getFirstLetter("学"));
		assertEquals("A",Utils.getFirstLetter("abc"));
		assertEquals("",Utils.getFirstLetter(""));
		// ab中文 is 4 characters but 6 GBK bytes.
		assertEquals(4,Utils.getStrLengthAsChar("ab中文"));
		assertEquals(6,Utils.getStringLength("ab中文"));
		assertEquals(2,Utils.getLengthAsChar("ab"));
		assertEquals(4,Utils.getLengthAsChar("ab\u00e9\u00e9\u00e9"));
		// The expected text decodes UTF-8 bytes with the platform charset, the same form
		// characterEncode is expected to return.
		assertEquals(new String("中文".getBytes("UTF-8")),Utils.characterEncode("中文","GBK","UTF-8"));
		// A thousand Chinese characters check that a long text comes out byte for byte.
		String page = new String(new char[1000]).replace('\0','中');
		assertArrayEquals(page.getBytes("UTF-8"),Utils.characterEncodeBuf(page,"GBK","UTF-8"));
		assertTrue(Utils.isNumber("123"));
		assertFalse(Utils.isNumber("12a"));
	}

	@Test
	public void arraysAndCollections()
	{
		assertArrayEquals(new int[] {1,9,2,3},Utils.insertArray(new int[] {1,2,3},1,9));
		assertArrayEquals(new String[] {"a","b","c"},Utils.taxisArray(new String[] {"b","a","c"},false));
		// Descending order ignores case; a plain comparison would put a before B, since a is 97
		// and B is 66.
		assertArrayEquals(new Object[] {"c","B","a"},Utils.taxisArray(new Object[] {"a","B","c"},true));
		assertArrayEquals(new int[] {3,2,1},Utils.sort(new int[] {2,3,1},true));
		assertArrayEquals(new int[] {1,3},Utils.delArray(new int[] {1,2,3},1));
		assertArrayEquals(new String[] {"b"},Utils.delArray(new String[] {"a","b"},0));
		assertArrayEquals(new int[] {4,5},Utils.vectorToIntArray(Utils.intArrayToVector(new int[] {4,5})));
		assertEquals("[a, b]",Utils.objectToVector(new Object[] {"a","b"}).toString());
		assertEquals(null,Utils.stringToVector(null));
		assertArrayEquals(new String[] {"a"},Utils.vectorToString(Utils.stringToVector(new String[] {"a"})));
		assertArrayEquals(new Object[] {"a"},Utils.vectorToObject(Utils.arrayToVector(new Object[] {"a"})));
		// The stack is filled in array order, so the last element ends up on top.
		assertEquals("b",Utils.objectToStack(new Object[] {"a","b"}).peek());
		// The longer array gains 3 slots over the original 1.
		assertEquals(4,Utils.getLongerStringArray(new String[] {"a"},3).length);
		assertTrue(Utils.arrayEquals(new byte[] {1,2},new byte[] {1,2}));
		assertFalse(Utils.arrayEquals(new Object[] {"a"},new Object[] {"b"}));
		assertEquals(1,Utils.indexInGroup(new Object[] {"a","b"},"b"));
		assertEquals(-1,Utils.indexInGroup(new Object[] {"a"},"b"));
		assertEquals(2,Utils.count(new int[] {1,2}));
		assertEquals(0,Utils.count((Object[])null));
		assertArrayEquals(new Integer[] {1,2},Utils.getObjectArray(new int[] {1,2}));
		// checkNull treats an empty array and an empty Vector as null.
		assertTrue(Utils.checkNull(new int[0]));
		assertTrue(Utils.checkNull(new Vector()));
		Object[] withNull = {"a",null};
		// Null entries become the fill value, and a null array yields a single fill entry.
		assertArrayEquals(new Object[] {"a","-"},Utils.killAllNull(withNull,"-"));
		assertArrayEquals(new Object[] {"-"},Utils.killAllNull((Object[])null,"-"));
	}

	@Test
	public void insertAndDeleteRanges()
	{
		// Index 0 prepends and index length appends; index 3, past the end of a 2-element array,
		// returns the same array object.
		assertArrayEquals(new int[] {9,1,2},Utils.insertArray(new int[] {1,2},0,9));
		assertArrayEquals(new int[] {1,2,9},Utils.insertArray(new int[] {1,2},2,9));
		int[] src = {1,2};
		assertSame(src,Utils.insertArray(src,3,9));
		assertArrayEquals(new String[] {"a","z"},Utils.insertArray(new String[] {"a"},1,"z"));
		// Out-of-range deletes return the same object, and deletes leave src unchanged, as the
		// later delete at 0 still sees {1,2}.
		assertSame(src,Utils.delArray(src,2));
		assertSame(src,Utils.delArray(src,-1));
		assertArrayEquals(new int[] {1},Utils.delArray(src,1));
		assertArrayEquals(new int[] {2},Utils.delArray(src,0));
	}
}
