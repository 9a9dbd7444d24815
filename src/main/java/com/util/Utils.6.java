package com.util;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.Vector;
import java.util.zip.Adler32;
import java.util.zip.CheckedOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class Utils
	{

		/**
		 * Method taxisArray <p>:to the Original Array by ASCII code.(ASC or
		 * DESC) you can use desc to choose how you want to taxis the Array
		 * 
		 * Please Note:It will not change the Original Array but return
		 * 
		 * a taxis AFTERWARDS COPY.
		 * </p>
		 * 
		 * @param strs
		 *          String[]
		 * @param desc
		 *          boolean
		 * @return String[]
		 */
		public static String[] taxisArray(String[] strs, boolean desc)
			{
				if (Utils.checkNull((Object[]) strs))
					return new String[0];
				else
					{
						int length = strs.length;
						Vector v = Utils.stringToVector(strs);
						// Each pass finds the smallest (or, with desc, the largest) of the first
						// length - loop1 elements, ignoring case, and moves it to the end. After
						// length passes the order is complete: "b","a","c" ascending goes to
						// b,c,a, then c,a,b, then a,b,c.
						for (int loop1 = 0; loop1 < length; loop1++)
							{
								String first = (String) v.get(0);
								int index = 0;
								for (int loop2 = 1; loop2 < length - loop1; loop2++)
									{
										String temp = (String) v.get(loop2);
										if (desc)
											{
												// The comparison is strict, so among equal strings
												// the earliest one is picked.
												if (first.compareToIgnoreCase(temp) < 0)
													{
														first = temp;
														index = loop2;
													}
											}
										else
											{
												if (first.compareToIgnoreCase(temp) > 0)
													{
														first = temp;
														index = loop2;
													}
											}

									}
								v.remove(index);
								v.addElement(first);
							}
						return Utils.vectorToString(v);

					}
			}

		/**
		 * Method replaceAtString
		 * 
		 * <p>You can use this method to get the replaced String of a certain
		 * String by what position you want to replace by "fromHead" or "fromTail"
		 * at the String you have chosen.
		 * 
		 * Please Note:It will only change the first String you point out.
		 * 
		 * Please Note:It will replace the String <b>fromHead</b> or <b>
		 * fromTail</b></p>
		 * 
		 * @param source
		 *          String
		 * @param aimstr
		 *          String
		 * @param tostr
		 *          String
		 * @param from
		 *          int int[12::fromHead|13::fromTail]
		 * @return String
		 */

		public static String replaceAtString(String source, String aimstr,
				String tostr, int from)
			{
				if (Utils.checkStringNull(source) || Utils.checkStringNull(aimstr)
						|| tostr == null)
					return "";
				else
					{
						// Replacing text with itself cannot change it, so source is returned as
						// is.
						if (aimstr.equals(tostr))
							return source;
						int i;
						// Only 12 picks the first occurrence; every other value picks the last.
						if (from == 12)
							{
								i = source.indexOf(aimstr);
							}
						else
							{
								i = source.lastIndexOf(aimstr);
							}
						if (i >= 0)
							{
								int l = aimstr.length();
								// The start and end cases are shortcuts for the general splice
								// below and give the same result. For example, ("a-b-c", "-", "+",
								// 13) gives "a-b+c".
								if (i == 0)
									{
										source = tostr + source.substring(l);
										return source;
									}
								else
									{
										if (i + l >= source.length())
											{
												source = source.substring(0, i) + tostr;
												return source;
											}
										source = source.substring(0, i) + tostr
												+ source.substring(i + l);
										return source;

									}
							}
						return source;
					}
			}

		/**
		 * Method getFileTotalLength
		 * 
		 * <p>
		 * You can use this method to Return the total-length OF A FILE(No
		 * matter it is a Dir or a common file)
		 * </p>
		 * 
		 * @param file
		 *          File
		 * @return long
		 */
		public static long getFileTotalLength(File file)
			{
				long size = 0;
				if (!file.exists())
					return size;
				else
					{
						if (!file.isDirectory())
							return file.length();
						else
							{
								// Directories are walked breadth-first with a queue instead of
								// recursion. The reported length of each directory is added along
								// with the files in it.
								size += file.length();
								File[] files = file.listFiles();
								Vector fileVec = Utils.objectToVector(files);
								while (fileVec.size() > 0)
									{
										File fileTemp = (File) fileVec.remove(0);
										size += fileTemp.length();
										if (fileTemp.isDirectory())
											{
												File[] filesTemp = fileTemp.listFiles();
												int length = filesTemp.length;
												for (int loop = 0; loop < length; loop++)
													{
														fileVec.addElement(filesTemp[loop]);
													}
											}

									}
								return size;
							}
					}
			}

		public static java.util.Stack objectToStack(Object[] o)
			{
				// Pushing in array order leaves the last element on top.
				java.util.Stack stack = new java.util.Stack();
				int length = o.length;
				for (int loop = 0; loop < length; loop++)
					{
						stack.push(o[loop]);
					}
				return stack;
			}

		/**
		 * Method dateIsBetween <p> : priority:MinCal--->MayCal--->MaxCal</p>
		 * 
		 * @param min
		 *          Calendar
		 * @param max
		 *          Calendar
		 * 
		 * @param mayBetween
		 *          Calendar
		 * @return boolean
		 */
		public static boolean dateIsBetween(Calendar min, Calendar max,
				Calendar mayBetween)
			{
				if (Utils.checkNull(min) || Utils.checkNull(max)
						|| Utils.checkNull(mayBetween))
					return false;
				else
					{
					  // Both bounds are exclusive, so a date equal to min or max is not between
					  // them.
					  if(min.before(mayBetween) && max.after(mayBetween))
					  	return true;
					  return false;
					}
			}

		/**
		 *
		 * Method getFileTotalLength [you can
		 * use this method to get a SPECIALIZED formatted return]<p> :[21->K
		 * (kb),22->M(MB),23->G(GB); a size too small for the unit falls back to
		 * the next smaller one, down to B]</p>
		 *
		 * Please Note:It will Remove any decimal-point
		 *
		 * @param path
		 *          String
		 * @param format
		 *          int int[21|22|23]
		 * @return String
		 */
		public static String getFileTotalLength(String path, int format)
			{

				if (path == null)
					return "0B";
				else
					{
						File file = new File(path);
						long length = Utils.getFileTotalLength(file);

						// Units fall through from G to M to K to B until the quotient is at least
						// 1, and integer division drops the fraction. For example, 1572864 bytes
						// asked in G gives 0 G, then "1M". Any other format value gives bytes.
						if (format == 23)
							{
								// 1024 * 1024 * 1024 = 1073741824 still fits in an int, and
								// dividing a long by it promotes the division to long.
								if (length / (1024 * 1024 * 1024) > 0)
									return length / (1024 * 1024 * 1024) + "G";
								else
									{
										format = 22;
									}
							}
						if (format == 22)
							{
								if (length / (1024 * 1024) > 0)
									return length / (1024 * 1024) + "M";
								else
									format = 21;
							}
						if (format == 21)
							{
								if (length / 1024 > 0)
									return length / 1024 + "K";
							}

						return length + "B";
					}
			}

		public static String getFirstLetter(String str)
			{
				if (Utils.checkNull(str))
					return "";
				else
					{
						// getBytes() uses the platform default charset, so which bytes are tested
						// here depends on that setting.
						byte[] bs = str.getBytes();
						// A positive first byte is returned upper-cased on its own; a zero or
						// negative first byte goes on to the two-byte lookup.
						if (new Byte(bs[0]).intValue() > 0)
							{
								byte[] bstemp = new byte[]
								  { bs[0] };
								return new String(bstemp).toUpperCase();
							}
						// The first byte plus 256, times 256, plus the second byte plus 256, gives
						// the key looked up below. For example, bytes -80 and -95 give 176 * 256 +
						// 161 = 45217, the lowest value of the "A" range.
						int first = (new Byte(bs[0]).intValue() + 256) * 256;
						int last = new Byte(bs[1]).intValue() + 256;
						int tmp = first + last;

						// The ranges are checked in order and do not cover every value, so a key
						// in a gap (e.g. 53641 to 53688) or outside them all returns an empty
						// string.
						if (tmp >= 45217 && tmp <= 45252)
							return "A";
						if (tmp >= 45253 && tmp <= 45760)
							return "B";
						if (tmp >= 45761 && tmp <= 46317)
							return "C";
						if (tmp >= 46318 && tmp <= 46825)
							return "D";
						if (tmp >= 46826 && tmp <= 47009)
							return "E";
						if (tmp >= 47010 && tmp <= 47296)
							return "F";
						if (tmp >= 47297 && tmp <= 47613)
							return "G";
						if (tmp >= 47614 && tmp <= 48118)
							return "H";
						if (tmp >= 48119 && tmp <= 49061)
							return "J";
						if (tmp >= 49062 && tmp <= 49323)
							return "K";
						if (tmp >= 49324 && tmp <= 49895)
							return "L";
						if (tmp >= 49896 && tmp <= 50370)
							return "M";
						if (tmp >= 50371 && tmp <= 50613)
							return "N";
						if (tmp >= 50614 && tmp <= 50621)
							return "O";
						if (tmp >= 50622 && tmp <= 50905)
							return "P";
						if (tmp >= 50906 && tmp <= 51386)
							return "Q";
						if (tmp >= 51387 && tmp <= 51445)
							return "R";
						if (tmp >= 51446 && tmp <= 52217)
							return "S";
						if (tmp >= 52218 && tmp <= 52697)
							return "T";
						if (tmp >= 52698 && tmp <= 52979)
							return "W";
						if (tmp >= 52980 && tmp <= 53640)
							return "X";
						if (tmp >= 53689 && tmp <= 54480)
							return "Y";
						if (tmp >= 54481 && tmp <= 55289)
							return "Z";
						return "";
					}

			}

		public static String getSystemInputString()
			{
				try
					{
						InputStream in = System.in;
						int indexNow = 0;
						int maxIndex = 30;
						byte[] input = new byte[maxIndex];
						int value = 0;
						// Reading ends at a CR or LF byte, at end of stream (-1), or at a zero
						// byte, because the test is > 0.
						while ((value = in.read()) > 0)
							{
								// The buffer grows before the write would go past its end;
								// maxIndex doubles, so the new array must hold at least twice as
								// many bytes.
								if (indexNow == maxIndex)
									{
										input = getLongerbyteArray(input, maxIndex);
										maxIndex *= 2;
									}

								input[indexNow] = new Integer(value).byteValue();
								if (input[indexNow] == new Integer(10).byteValue()
										|| input[indexNow] == new Integer(13).byteValue())
									break;

								indexNow++;

							}
						// trim() removes the stored line-end byte together with the unused
						// zero-filled tail of the buffer.
						return new String(input).trim();
					}
				catch (Exception e)
					{
						e.printStackTrace();
						return "";
					}
			}

		public static String getSystemInputString(String notice)
			{
				try
					{
						// The prompt is printed without a line break, so input follows it on the
						// same line.
						java.lang.System.out.print(notice);
						return getSystemInputString();
					}
				catch (Exception e)
					{
						e.printStackTrace();
						return "";
					}
			}

		public static String getLineInFile(File file, String key)
			{
				if (Utils.checkNull(file) || Utils.checkNull(key))
					return "";
				else
					{
						BufferedReader bufferedreader = null;

						try
							{
								bufferedreader = new BufferedReader(new FileReader(file));
								String line = new String();
								while ((line = bufferedreader.readLine()) != null)
									{
										if (line.indexOf(key) != -1)
											return line;
									}
								return "";
							}
						catch (Exception e)
							{
								e.printStackTrace();
								return "";
							}
						finally
							{
								try
									{
										bufferedreader.close();
									}
								catch (Exception e)
									{
										e.printStackTrace();
									}
							}

					}
			}

		/**
		 * Method timeLimitInvoke <p>: invokes the method in its own thread and
		 * waits at most limit milliseconds for it</p>
		 * 
		 * @return Hashtable ["status","0" succeed;"3" timeout or error]
		 */
		public Hashtable timeLimitInvoke(String className, String methodName,
				Class[] params, Object obj, Object[] os, long limit)
			{
				Invoker i = new Invoker(className, methodName, params, obj, os);
				TimeLimit t = new TimeLimit(limit);
				Hashtable values = new Hashtable();
				try
					{
						i.start();
						t.start();
						// The timer thread ending marks the deadline; the invoker is polled every
						// 10 ms while time remains.
						while (t.isAlive())
							{
								// stop() only drops the thread reference so isAlive() reports
								// false; the running thread is not interrupted.
								if (!i.isAlive())
									{
										t.stop();
										values.put("status", "0");
										// Status "0" only means the invoker thread ended; an
										// exception inside the invoked method is printed by run()
										// and leaves no "value" entry.
										if (i.o != null)
											values.put("value", i.o);
										return values;
									}
								Thread.sleep(10);
							}
						// The timer has ended, so a still-running invoker counts as a timeout.
						if (i.isAlive())
							{
								i.stop();
								values.put("status", "3");
								values.put("notice", "time out");
								return values;
							}
						values.put("status", "0");
						if (i.o != null)
							values.put("value", i.o);
						return values;
					}
				catch (Exception e)
					{
						e.printStackTrace(System.out);
						i.stop();
						t.stop();
						values.put("status", "3");
						values.put("notice", e.toString());
						return values;
					}
			}

		/**
		 * This is an inner class, so it needs an enclosing Utils instance; getInvoker provides
		 * one.
		 */
		public class Invoker implements Runnable
			{
				private Object o = null;
				private String cn = null;
				private String mn = null;
				private Class[] pts = null;
				private Object ob = null;
				private Object[] args = null;
				private volatile Thread blinker;

				public Object getResult()
					{
						return o;
					}

				public void start()
					{
						blinker = null;
						blinker = new Thread(this);
						blinker.start();
					}

				public void sleep(long time) throws Exception
					{

						Thread.sleep(time);
					}

				public boolean isAlive()
					{
						if (blinker == null)
							return false;
						return blinker.isAlive();
					}

				private Invoker()
					{
						this.start();
					}

				public Invoker(String className, String methodName, Class[] params,
						Object obj, Object[] os)
					{
						try
							{
								this.cn = new String(className);
								this.mn = new String(methodName);
								if (params != null)
									{
										this.pts = new Class[params.length];
										int length = params.length;
										for (int loop = 0; loop < length; loop++)
											{
												this.pts[loop] = Class.forName(params[loop]
														.getName());
											}
									}
								else
									{
										this.pts = null;
									}

								ob = obj;

								if (os != null)
									{
										this.args = new Object[os.length];
										int length = os.length;
										for (int loop = 0; loop < length; loop++)
											{
												this.args[loop] = os[loop];
											}
									}
								else
									{
										this.args = null;
									}
							}
						catch (Exception e)
							{
								e.printStackTrace();
							}
					}

				public void run()
					{
						try
							{
								Class c = Class.forName(cn);
								Method m = c.getMethod(mn, pts);
								// A null ob is accepted by Method.invoke only for a static method.
								// The result is read by other threads once isAlive() reports the
								// thread ended, which makes this write visible to them.
								o = m.invoke(ob, args);
							}
						catch (Exception e)
							{
								e.printStackTrace(System.out);
							}
					}

				public void destory()
					{
						blinker = null;
					}

				public void stop()
					{
						blinker = null;
					}

			}

		/**
		 * run() sleeps for the limit and then ends, so isAlive() is true only while time remains.
		 */
		public class TimeLimit implements Runnable
			{
				/**
				 * This stays 1 ms unless the limit constructor sets it.
				 */
				long sleep = 1L;
				private volatile Thread blinker;

				public void sleep(long time) throws Exception
					{

						Thread.sleep(time);
					}

				public boolean isAlive()
					{
						if (blinker == null)
							return false;
						return blinker.isAlive();
					}

				public void start()
					{
						blinker = null;
						blinker = new Thread(this);
						blinker.start();
					}

				private TimeLimit()
					{
						this.start();
					}

				public TimeLimit(long limit)
					{
						this.sleep = limit;
					}

				public void run()
					{
						try
							{
								Thread.sleep(this.sleep);
							}
						catch (Exception e)
							{
								e.printStackTrace(System.out);
							}
					}

				public void destroy()
					{
						blinker = null;
					}

				public void stop()
					{
						blinker = null;
					}

			}

		public static boolean createZIPPackage(String filePath, String addToPath,
				boolean exist)
			{
				if (Utils.checkNull(filePath)
						|| Utils.checkNull(addToPath))
					return false;
				else
					{
						try
							{
								File file = new File(filePath);
								if (!file.exists())
									return false;
								else
									{
										File sf = new File(addToPath);
										// With exist true a missing target is created; with exist
										// false a missing target makes the call fail. An existing
										// target is truncated by FileOutputStream.
										if (!sf.exists() && exist)
											sf.createNewFile();
										else if (!sf.exists() && !exist)
											return false;
										ZipOutputStream zout = new ZipOutputStream(
												new CheckedOutputStream(new FileOutputStream(
														sf), new Adler32()));

										Vector fs = new Vector();
										fs.addElement(file);
										while (fs.size() > 0)
											{

												file = (File) fs.remove(0);
												// Directories add no entries of their own, so empty
												// directories do not appear in the archive.
												if (file.isDirectory())
													{
														File[] fl = file.listFiles();
														int length = fl.length;
														for (int loop = 0; loop < length; loop++)
															{
																fs.addElement(fl[loop]);
															}
													}
												else
													{
														FileInputStream in = new FileInputStream(
																file);
														// Add ZIP entry to
														// output stream.
														zout.putNextEntry(new ZipEntry(file
																.getAbsolutePath()));
														// Transfer bytes from the file to the
														// ZIP file
														int b;
														while ((b = in.read()) != -1)
															{
																zout.write(b);
															}
														// Complete the entry
														in.close();
													}
											}
										// Complete the ZIP file
										zout.flush();
										zout.close();
										return true;
									}
							}
						catch (Exception e)
							{
								e.printStackTrace();
								return false;
							}
					}
			}

		public static long getFileTotalLength(String filePath)
			{
				long size = 0;
				if (Utils.checkNull(filePath))
					return size;
				else
					{
						File file = new File(filePath);
						if (!file.exists())
							return size;
						else
							{
								if (!file.isDirectory())
									return file.length();
								else
									{
										size += file.length();
										File[] files = file.listFiles();
										Vector fileVec = Utils.objectToVector(files);
										while (fileVec.size() > 0)
											{
												File fileTemp = (File) fileVec.remove(0);
												size += fileTemp.length();
												if (fileTemp.isDirectory())
													{
														File[] filesTemp = fileTemp.listFiles();
														int length = filesTemp.length;
														for (int loop = 0; loop < length; loop++)
															{
																fileVec.addElement(filesTemp[loop]);
															}
													}
											}
										return size;
									}
							}
					}
			}

		public Invoker getInvoker(String className, String methodName,
				Class[] params, Object obj, Object[] os)
			{
				return new Invoker(className, methodName, params, obj, os);
			}

		public TimeLimit getTimeLimit(long limit)
			{
				return new TimeLimit(limit);
			}

		/**
		 * Method timeLimitInvokeWithRetry <p>: this method will stop both invoker
		 * and timer(a timeLimit object)</p>
		 * 
		 * @param i
		 *          Invoker
		 * @param t
		 *          TimeLimit
		 * @param times
		 *          int times>=1;
		 * @return Hashtable ["status","0" succeed;"3" timeout]
		 */
		public static Hashtable timeLimitInvokeWithRetry(Invoker i, TimeLimit t,
				int times)
			{

				Hashtable values = new Hashtable();
				if (i == null || t == null || times < 1)
					{
						values.put("status", "3");
						values.put("notice", "parameters:error");
						return values;
					}
				else
					{
						try
							{
								int loop = 1;
								i.start();
								t.start();
								// Each round either returns a result or, once the timer ends with
								// the invoker still running, starts a new attempt, up to times
								// attempts in all. times = 1 gives a single try.
								while (true)
									{
										if (t.isAlive())
											{
												if (!i.isAlive())
													{
														t.stop();
														values.put("status", "0");
														if (i.getResult() != null)
															values.put("value", i.getResult());
														return values;
													}
												else
													{
														Thread.sleep(10);
														continue;
													}
											}
										else if (!i.isAlive())
											{
												t.stop();
												values.put("status", "0");
												if (i.getResult() != null)
													values.put("value", i.getResult());
												return values;
											}

										if (loop == times)
											{
												t.stop();
												i.stop();
												values.put("status", "3");
												values.put("notice", "time out");
												return values;
											}
										else
											{
												// Restarting replaces both thread references; the
												// previous invoker thread is not interrupted and
												// keeps running.
												i.stop();
												t.stop();
												i.start();
												t.start();
												loop++;
											}
									}
							}
						catch (Exception e)
							{
								values.put("status", "3");
								values.put("notice", e.toString());
								e.printStackTrace();
								return values;
							}
					}
			}

		public static Object[] taxisArray(Object[] o, boolean desc)
			{
				if (Utils.checkNull(o))
					return new Object[0];
				else
					{
						int length = o.length;
						Vector v = objectToVector(o);
						for (int loop1 = 0; loop1 < length; loop1++)
							{
								Object first = v.get(0);
								int index = 0;
								for (int loop2 = 1; loop2 < length - loop1; loop2++)
									{
										Object temp = v.get(loop2);
										if (desc)
											{
												// Elements are ordered by their toString() text,
												// ignoring case, with the same passes as the String
												// version.
												if (first.toString().compareToIgnoreCase(
														temp.toString()) < 0)
													{
														first = temp;
														index = loop2;
													}
											}
										else
											{
												if (first.toString().compareToIgnoreCase(
														temp.toString()) > 0)
													{
														first = temp;
														index = loop2;
													}
											}
									}
								v.remove(index);
								v.addElement(first);
							}
						return v.toArray();

					}
			}

		/**
		 * Method killAllNull <p>:replaces every NULL object in an Array with
		 * toObject and returns the same Array; when the Array itself is NULL an
		 * Array holding only toObject is returned</p>
		 * 
		 * @param maybeNull
		 *          Object[]
		 * @param toObject
		 *          Object
		 * @return Object[]
		 */
		public static Object[] killAllNull(Object[] maybeNull, Object toObject)
			{
				if (Utils.checkNull(maybeNull))
					return new Object[]
					  { toObject };
				else
					{
						int length = maybeNull.length;
						for (int loop = 0; loop < length; loop++)
							{
								// Nulls are replaced in the caller's own array, which is also the
								// one returned.
								if (Utils.checkNull(maybeNull[loop]))
									maybeNull[loop] = toObject;
							}
						return maybeNull;
					}
			}

		/**
		 * Method spitStringAtCharacter <p>: to spit a string per how much characters
		 * you want, working on the bytes of the string; a negative byte is taken
		 * as the first of a two-byte character</p>
		 * 
		 * @param str
		 *          String
		 * @param length
		 *          int
		 * 
		 * @return String[]
		 */
		public static String[] spitStringAtCharacter(String str, int length)
			{
				if (Utils.checkNull(str))
					return new String[0];
				else
					{
						byte[] bs = str.getBytes();
						// Each piece holds at most length characters of one or two bytes, so
						// length * 2 bytes always suffices.
						byte[] bsTemp = new byte[length * 2];
						int charIndex = 0;
						int bsTempIndex = 0;
						Vector values = new Vector();
						int l = bs.length;
						byte b;
						for (int loop = 0; loop < l; loop++)
							{
								b = bs[loop];
								// A negative byte takes the next byte with it as one character; if
								// it is the last byte, it stands alone.
								if (new Byte(b).intValue() > -1)
									{
										bsTemp[bsTempIndex] = bs[loop];
										bsTempIndex++;
									}
								else
									{
										bsTemp[bsTempIndex] = bs[loop];
										loop++;
										bsTempIndex++;
										if (loop < l)
											{
												bsTemp[bsTempIndex] = bs[loop];
												bsTempIndex++;
											}
									}
								charIndex++;
								if (charIndex == length)
									{
										values.addElement(new String(bsTemp, 0, bsTempIndex));
										bsTemp = new byte[length * 2];
										charIndex = 0;
										bsTempIndex = 0;
									}
								// The last partial piece is added at the final byte. A string that
								// ends exactly on a piece boundary has charIndex reset to 0, so no
								// empty piece is added. For example, length 2 on "abc" gives "ab"
								// and "c".
								if (loop >= l - 1 && charIndex > 0)
									values.addElement(new String(bsTemp, 0, bsTempIndex));

							}
						return Utils.vectorToString(values);
					}
			}

		/**
		 * Method splitStringAtCharacter
		 * 
		 * <p>:to spit a string per how much characters You want, based on the
		 * single letters given by splitStr2SingleLetter</p>
		 * 
		 * @param str
		 *          String
		 * @param length
		 *          int
		 * @return String[]
		 */

		public static String[] splitStringAtCharacter(String str, int length)
			{
				if (Utils.checkNull(str))
					return new String[0];

				String[] letters = splitStr2SingleLetter(str);
				int ll = letters.length;
				int pl;
				// This is ceiling division: 5 letters with length 2 give 3 pieces, "ab", "cd" and
				// "e".
				if (ll % length == 0)
					pl = ll / length;
				else
					pl = ll / length + 1;
				String[] pieces = new String[pl];
				for (int i = 0; i < pl; i++)
					{
						StringBuffer buf = new StringBuffer();
						for (int j = 0; j < length; j++)
							{
								// This stops the final, shorter piece at the end of the letters.
								if (i * length + j != letters.length)
									{
										buf.append(letters[i * length + j]);
									}
								else
									{
										break;
									}
							}
						pieces[i] = buf.toString();
					}
				return pieces;
			}

		/**
		 * Method getIndexes <p>: the indexes of abnormal in source, as given by
		 * getIndexesInAbnormalString</p>
		 * 
		 * @param source
		 *          String the original string
		 * 
		 * @param abnormal
		 *          String the string to look for
		 * @param deletesame
		 *          boolean
		 * @return String[]
		 */
		public static String[] getIndexes(String source, String abnormal,
				boolean deletesame)
			{
				// A null or empty source or abnormal gives an empty array instead of a search.
				if (Utils.checkNull(source) || Utils.checkNull(abnormal))
					return new String[0];
				else
					return Utils.vectorToString(getIndexesInAbnormalString(source,
							abnormal, deletesame));

			}

		/**
		 * Method MD5 digest
		 * 
		 * @param str
		 *          String
		 * @return String
		 * 
		 */
		public static String MD5(String str)
			{
				try
					{
						MessageDigest md = MessageDigest.getInstance("MD5");
						md.update(str.getBytes());
						byte[] raw = md.digest();
						// The raw 16 digest bytes are decoded with the default charset rather than
						// hex-encoded, so results are only comparable on the same charset. A null
						// str ends in the catch and gives an empty string.
						return new String(raw);
					}
				catch (Exception ex)
					{
						return "";
					}
			}

		/**
		 * Method isSameFile
		 * 
		 * @param f1
		 *          File
		 * @param f2
		 *          File
		 * @return boolean true means the two files have the same content;false
		 *         means they differ
		 */

		public static boolean isSameFile(File f1, File f2)
			{
				if (Utils.checkNull(f1) || Utils.checkNull(f2))
					return false;
				else
					{
						// Files of different lengths are rejected without being read. Equal
						// lengths are compared byte by byte, and any I/O error counts as
						// different.
						if (f1.length() != f2.length())
							return false;
						else
							{
								FileInputStream in1 = null;
								FileInputStream in2 = null;
								int b1 = 0;
								int b2 = 0;
								try
									{
										in1 = new FileInputStream(f1);
										in2 = new FileInputStream(f2);
										while ((b1 = in1.read()) > -1)
											{
												b2 = in2.read();
												if (b1 != b2)
													return false;
											}
										return true;
									}
								catch (Exception e)
									{
										sysLog(e.toString());
										return false;
									}
								finally
									{
										try
											{
												if (in1 != null)
													in1.close();
												if(in2 != null)
													in2.close();
											}
										catch (Exception e)
											{
												sysLog(e.toString());
											}
									}
							}
					}

			}

	}
