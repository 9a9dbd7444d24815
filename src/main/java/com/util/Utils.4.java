package com.util;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

/**
 * 功能描述                                 <br>
 * 工具类                                   <br>
 *
 */
public final class Utils
{
  // 今年的年
  public int yearint;
  // 今年的月
  public int monthint;
  // 这个月的号
  public int dateint;
  // 当前小时
  public int hourint;
  // 当前分钟
  public int minuteint;
  // 当前秒数
  public int secondint;
  // 这周第几天
  public int dayint;

public static Hashtable groupLinkURLFeedback(String protocol,String host,Vector linkList,String fileTypes)
	{
		Hashtable contentTable = new Hashtable();
		
		if(protocol==null||protocol.equals(""))
		{
			// Every missing or empty argument produces the same "103" result before any connection
			// is attempted.
			contentTable.put("status","103");
			contentTable.put("notice","参数不全");
			return contentTable;
		}
		if(host==null||host.equals(""))
		{
			contentTable.put("status","103");
			contentTable.put("notice","参数不全");
			return contentTable;
		}
		if(linkList==null||linkList.size()<1)
		{
			contentTable.put("status","103");
			contentTable.put("notice","参数不全");
			return contentTable;
		}
		if(fileTypes==null||fileTypes.equals(""))
		{
			contentTable.put("status","103");
			contentTable.put("notice","参数不全");
			return contentTable;
		}

		Vector notice = new Vector();
		Vector tempContent = new Vector();
		//status "0"代表成功
		String contentStatus = "0";
		for(int i=0;i<linkList.size();++i)
		{
			BufferedReader in = null;
			try
			{
				// toString lets list elements of any type form the file part of the URL.
				URL url = new URL(protocol,host,linkList.get(i).toString());					
				in = new BufferedReader(new InputStreamReader(url.openStream()));
				String inputLine = new String();
				
				while ((inputLine = in.readLine()) != null)
				{
					if (inputLine.indexOf(fileTypes) != -1)
					{
						notice.addElement("连接成功");
						tempContent.addElement(inputLine);
					}
				}	
				contentStatus = "101";
				notice.addElement("连接失败");
			} catch (Exception e) 
			{
				e.printStackTrace();
				//status代表连接状态
				contentStatus = "101";
				notice.addElement("URL错误");
			} 
		}
		contentTable.put("status",contentStatus);
		// This result is stored under "notices", while the other link methods use "notice".
		contentTable.put("notices",notice);
		return contentTable;
	}
  
    //读取到首个包含fileTypes的行，判断该行是否包含constStr
    public static Hashtable linkURL(String protocol,String host,String file,String fileTypes,String constStr)
    {
    	Hashtable contentTable = new Hashtable();
	
		if(protocol==null||protocol.equals(""))
		{
			contentTable.put("status","103");
			contentTable.put("notice","参数不全");
			return contentTable;
		}
		if(host==null||host.equals(""))
		{
			contentTable.put("status","103");
			contentTable.put("notice","参数不全");
			return contentTable;
		}
		if(file==null||file.equals(""))
		{
			contentTable.put("status","103");
			contentTable.put("notice","参数不全");
			return contentTable;
		}
		if(fileTypes==null||fileTypes.equals(""))
		{
			contentTable.put("status","103");
			contentTable.put("notice","参数不全");
			return contentTable;
		}
		if(constStr==null||constStr.equals(""))
		{
			contentTable.put("status","103");
			contentTable.put("notice","参数不全");
			return contentTable;
		}

		BufferedReader in = null;		
		try 
		{
			// Any failure to build the URL, connect or read lands in the catch with status "104".
			// The reader uses the platform default charset.
			URL url = new URL(protocol,host,file);					
			in = new BufferedReader(new InputStreamReader(url.openStream()));
			String inputLine = new String();
			
			// Only the first line containing fileTypes decides the result: "0" if that line also
			// contains constStr, otherwise "102". If no line contains fileTypes, the result is
			// also "102".
			while ((inputLine = in.readLine()) != null)
			{
				if (inputLine.indexOf(fileTypes) != -1)
				{
					if(inputLine.indexOf(constStr)!=-1)
					{
						contentTable.put("status","0");
						contentTable.put("notice","连接成功");
						return contentTable;
					}
					else
					{
						contentTable.put("status","102");
						contentTable.put("notice","连接失败");
						return contentTable;
					}
				}
			}
			
			contentTable.put("status","102");
			contentTable.put("notice","连接失败");
			return contentTable;				
				
		} catch (Exception e) 
		{
			e.printStackTrace();
			
			contentTable.put("status","104");
			contentTable.put("notice","URL错误");
			return contentTable;				
				
		} finally
		{
			try 
			{
				if (in != null)
				{
					in.close();
				}	
			} 
			catch (Exception ex) 
			{
				ex.printStackTrace();

				// A return inside finally replaces whatever the try or catch block already
				// returned, so a failure while closing turns even a found match into status "104".
				contentTable.put("status","104");
				contentTable.put("notice","URL错误");
				return contentTable;				
								
			} 
		}
		
    }

    public static Hashtable groupLinkURL(String protocol,String host,Vector linkList,String fileTypes,String constStr)
    {
    	Hashtable contentTable = new Hashtable();
		
    	if(protocol==null||protocol.equals(""))
    	{
    		contentTable.put("status","103");
    		contentTable.put("notice","参数不全");
    		return contentTable;
    	}
    	if(host==null||host.equals(""))
    	{
    		contentTable.put("status","103");
    		contentTable.put("notice","参数不全");
    		return contentTable;
    	}
    	if(linkList==null||linkList.size()<1)
    	{
    		contentTable.put("status","103");
    		contentTable.put("notice","参数不全");
    		return contentTable;
    	}
    	if(fileTypes==null||fileTypes.equals(""))
    	{
    		contentTable.put("status","103");
    		contentTable.put("notice","参数不全");
    		return contentTable;
    	}
    	if(constStr==null||constStr.equals(""))
    	{
    		contentTable.put("status","103");
    		contentTable.put("notice","参数不全");
    		return contentTable;
    	}

		Vector notice = new Vector();
		//status "0"代表成功
		String contentStatus = "0";
		for(int i=0;i<linkList.size();++i)
		{
			BufferedReader in = null;
			try
			{
				// A list element that is not a String throws ClassCastException. The catch counts
				// it as a failed link.
				URL url = new URL(protocol,host,(String) linkList.get(i));					
				in = new BufferedReader(new InputStreamReader(url.openStream()));
				String inputLine = new String();
				
				while ((inputLine = in.readLine()) != null)
				{
					// A link can add several "连接失败" notices before a matching line stops its scan.
					// Once any link records "101", the overall status stays "101".
					if (inputLine.indexOf(fileTypes) != -1)
					{
						if(inputLine.indexOf(constStr)!=-1)
						{
							notice.addElement("连接成功");
							break;
						}
						else
						{
							notice.addElement("连接失败");
							contentStatus = "101";
						}
					}
				}	
			
			} catch (Exception e) 
			{
				e.printStackTrace();
				notice.addElement("连接失败");
				contentStatus = "101";
					
			} 
		}
		contentTable.put("status",contentStatus);
		contentTable.put("notice",notice);
		return contentTable;
    }    
    
  /**
   * 功能描述                                <br>
   * 根据每一页的个数求出当前最大页		           <br>
   * <p>                                     <br>
   * @param	maxRecord	每一页的条数
   * @param	maxRow	总共的条数
   * @return	最大页
   * 返回值类型:int
   *
   */
	public static int getMaxIndex(int maxRecord,int maxRow)
	{
	    if (maxRow==0)
	    {
			return 0;
    	}      	 
		// This is ceiling division. For example, 25 rows at 10 per page gives 3 pages. The maxRow
		// 0 check runs first, so maxRecord 0 only throws when there are rows.
		return (maxRow % maxRecord) == 0 ? maxRow/maxRecord : (maxRow/maxRecord) + 1;
 
	}  
	
  /**
   * 功能描述                                <br>
   * 使转换的对象没有null                     <br>
   * 替换为""                               <br>
   * <p>                                     <br>
   * @param	original	任何对象
   * @return	转换之后的结果
   * 返回值类型:Object                        <br>
   *
   */
  public static Object killAllNull(Object original)
  {
  		return original == null ? "" : original;
  }

	public static Object killAllNull(Object o, Object replaceStr) 
	{
		return (o == null) ? replaceStr : o;
	}
  
  /**
   * 功能描述                                <br>
   * 使转换的字符串类型没有null                <br>
   * 替换为""                               <br>
   * <p>                                     <br>
   * @param	original	字符串
   * @return	转换之后的结果
   * 返回值类型:String                        <br>
   *
   */
	public static String killAllNull(String original)
	{

		return original == null ? "" : original;
	}  
	
	public static String killAllNull(String original, String replaceStr) 
	{
		return checkNull( original ) ? replaceStr : original;
	}  	
	
  /**
   * 功能描述                                <br>
   * 等级的算法                                 <br>
   * <p>                                     <br>
   * @param yearTemp 年
   * @param monthTemp 月
   * @param dateTemp 日
   * @param day 每一级的天数
   * @param oneTimes 当前次数
   * @param oneTimesLeve 每一级的次数
   * @param maxLeve 最大的级别
   * @return	级别
   * 返回值类型:	int
   *
   */
   public static int getLeve(String yearTemp,String monthTemp,String dateTemp,int day,String oneTimes,int oneTimesLeve,int maxLeve)
	{
   	// All three strings, oneTimes too, must parse as integers; otherwise NumberFormatException
   	// escapes to the caller.
   	int tempYear = Integer.valueOf(yearTemp).intValue();
   	int tempMonth = Integer.valueOf(monthTemp).intValue();
   	int tempDate = Integer.valueOf(dateTemp).intValue();
   	Utils tempTime = new Utils();
   	Hashtable dateTime = tempTime.GetStringDate();

		int yearNow = Integer.valueOf((String) dateTime.get("year")).intValue(); 
		int monthNow = Integer.valueOf((String) dateTime.get("month")).intValue(); 
		int dateNow = Integer.valueOf((String) dateTime.get("date")).intValue(); 
		//天数的算法 每年按12*31天、每月按31天计
		int dateMonth = ((tempYear - yearNow)*12*31 + (tempMonth - monthNow)*31 + (tempDate - dateNow));
		
   	// Levels count up as the stored date gets nearer or later. With maxLeve 5, day 10 and
   	// dateMonth -20 (twenty counted days before now), this is 5 - (50 + 20) / 10 = -2. Integer
   	// division truncates toward zero, and day 0 throws ArithmeticException.
   	int nowLevel = maxLeve - (day*maxLeve-dateMonth)/day;

		//当前次数
		int currentTime = Integer.valueOf(oneTimes).intValue();
   	//按次数增加现在的级别
   	nowLevel = (nowLevel + currentTime/oneTimesLeve);   
		// Negative results clamp to 0 and results above maxLeve clamp to maxLeve, so the return is
		// always in 0..maxLeve. oneTimesLeve 0 throws before this point.
		if (nowLevel < 0)
		{
			return 0;
		}   	
		if (nowLevel > maxLeve)
		{   	
	   	nowLevel = maxLeve;
		}
   	return nowLevel;
	}
     /**
   * 功能描述							<br>
   * 将str1中所包含的str2用str3替换        <br>
   * <p>                                     <br>
   * @param	str1	原始字符串
   * @param	str2	需被替换的字符串
   * @param	str3	替换字符串
   * @return	替换之后的字符串
   * 返回值类型:String                        <br>
   *
   */
  public static String replaceStrInStr(String str1, String str2, String str3) 
  {
	  String result = str1;
	  int flag=0;
   	
  	//如果长度小于1返回""
   	if (str1==null||str1.equals(""))
   	{
   	 	return "";
   	}
   	if (str3 == null)
   	{
   	 	str3 = "";	
   	}
   	//不包含str2则原样返回
   	if (str1.indexOf(str2)==-1)
   	{
   	  	return str1;
   	}

   	//判断首尾有无str2
   	if (str1.startsWith(str2))
   	{
   		flag = 1;
   	}
   	if (str1.endsWith(str2))
   	{
   		if (flag==1)
   		{
   			flag =3;
   		}
   		else
   		{
   			flag = 2;   			
   		}
   	}
   	
   	String[] stringTemp = divideString(str1,str2);
   	int maxNum = stringTemp.length;
   	result = new String();
   	//如果首部没有str2字符串
   	if (!(flag == 1||flag==3))
   	{
   		for (int i=0;i<maxNum-1;i++)
   		{
   			result += stringTemp[i]+str3;
   		}
  		//尾部有str2字符串
  		if (flag == 2)
  		{
  			result += stringTemp[maxNum-1]+str3;
  			return result; 	
  		}
   		else
   		{
				result += stringTemp[maxNum-1];
   			return result;
   		}   		
   	}
   	else
	{   
		//到循环添加
		for (int i=1;i<maxNum;i++)
		{
			result += str3+stringTemp[i];
		}
		//尾部添加
		if (flag==3)
		{
			result += str3;
		}
		return result;
	}
  }
  /**
   * 功能描述                                <br>
   * 获取时间                                 <br>
   * <p>                                     <br>
   * 将当前的时间信息存入成员变量              <br>
   * 返回值类型:void                          <br>
   *
   */
  public void GetDate()
  {
  	// The E field is rendered in the default locale, so the day name may be an English short name
  	// or a Chinese name. A new formatter per call avoids sharing SimpleDateFormat, which keeps
  	// internal state while formatting.
  	SimpleDateFormat formatter = new SimpleDateFormat ("yyyyMMdd,HHmmss,E");
	String nowDate = formatter.format(new Date());
	//用"," 隔开
	String[] date = divideString(nowDate,",");
	String yearStr = date[0].trim();
	String timeStr = date[1].trim();
	String dayStr = date[2].trim();
	// yyyyMMdd always gives eight digits: year at 0-3, month at 4-5, day at 6-7. The same fixed
	// widths hold for HHmmss below.
	yearint = Integer.valueOf(yearStr.substring(0,4));
	monthint = Integer.valueOf(yearStr.substring(4,6));
	dateint = Integer.valueOf(yearStr.substring(6));

  	hourint = Integer.valueOf(timeStr.substring(0,2));
	minuteint = Integer.valueOf(timeStr.substring(2,4));
	secondint = Integer.valueOf(timeStr.substring(4));
	
	Vector days = new Vector();
	days.addElement("Sun");
	days.addElement("Mon");
	days.addElement("Tue");
	days.addElement("Wed");
	days.addElement("Thu");
	days.addElement("Fri");
	days.addElement("Sat");
	// The list order matches Calendar numbering, with Sunday as 0. A name matched by neither
	// branch leaves dayint at its previous value.
	if (days.indexOf(dayStr)!=-1)
	{
		dayint = days.indexOf(dayStr);
	}
	else
	{
		if (dayStr.indexOf("日")!=-1)
		{
			dayint = 0;
			return ;
		}
		if(dayStr.indexOf("一")!=-1)
		{
			dayint = 1;
			return ;
		}	
		if(dayStr.indexOf("二")!=-1)
		{
			dayint = 2;
			return ;
	
		}		
		if(dayStr.indexOf("三")!=-1)
		{
			dayint = 3;		
			return ;
	
		}
		if(dayStr.indexOf("四")!=-1)
		{
			dayint = 4;		
			return ;
	
		}		
		if(dayStr.indexOf("五")!=-1)
		{
			dayint = 5;		
			return ;
	
		}
		if(dayStr.indexOf("六")!=-1)
		{
			dayint = 6;		
			return ;
	
		}
	}
  }

  /**
   * 功能描述                                <br>
   * 获取时间                                 <br>
   * <p>                                     <br>
   * @return	当前的时间信息，返回时间串Hashtable
   * 返回值类型:Hashtable                     <br>
   *
   */
  public Hashtable GetStringDate()
  {
  	// Every call rewrites the public fields, so the table reflects the moment of this call.
  	GetDate();
  	Hashtable dateStringPara = new Hashtable();
	dateStringPara.put("year",String.valueOf(yearint));
	dateStringPara.put("month",String.valueOf(monthint));
	dateStringPara.put("date",String.valueOf(dateint));
	dateStringPara.put("hour",String.valueOf(hourint));
	dateStringPara.put("minute",String.valueOf(minuteint));
	dateStringPara.put("second",String.valueOf(secondint));
	dateStringPara.put("day",String.valueOf(dayint));
	return dateStringPara;
  }
  /**
   * 功能描述                                <br>
   * 计算指定年份还剩下的月数                  <br>
   * <p>                                     <br>
   * @param year 年份
   * @return	返回剩下的月数 过去的年份返回0
   * 返回值类型:int                           <br>
   *
   */
  public int GetMonthLeft(int year)
  {
  	GetDate();
  	int monthLeft = 0;
  	if (year < yearint)
  	{
  		return monthLeft;
  	}
  	if (year != yearint)
  	{
	  	monthLeft = 12;
	  	return monthLeft;
  	}
  	// For the current year, the current month counts as used. In month 3 this gives 9. Any later
  	// year gives the full 12.
  	monthLeft = 12 - monthint;
  	return monthLeft;
  }
  /**
   * 功能描述                                <br>
   * 计算最大的天数                              <br>
   * <p>                                     <br>
   * @param yearTemp 年份
   * @param monthTemp 月份
   * @return	返回月的最大的天数
   * 返回值类型:int
   *
   */
   public static int GetDateMax(int yearTemp,int monthTemp)
	{
		boolean ifYear4 = isDivade(yearTemp,4);
		boolean ifYear400 = isDivade(yearTemp,400);
		// Months outside 1-12 give 0. Callers treat any day as out of range against that 0.
		if (monthTemp <1||monthTemp>12)
		{
			return 0;
		}
		if (ifYear400)
		{
			if (monthTemp == 2)
			{
				return 28;
			}
		}
		else if (ifYear4)
		{
			if (monthTemp == 2)
			{
				return 29;
			}
			
		}
		else if (monthTemp ==2)
		{
			return 28;			
		}
				
		if (monthTemp == 1||monthTemp ==3||monthTemp == 5||monthTemp ==7)
		{
			return 31;
		}	

		if (monthTemp ==8||monthTemp == 10||monthTemp ==12)
		{
			return 31;
		}	

		if (monthTemp ==4||monthTemp ==6||monthTemp ==9||monthTemp ==11)
		{
			return 30;
		}	
		return 0;	
	}   
  /**
   * 功能描述                                <br>
   * 这个月没有过天数的计算                         <br>
   * <p>                                     <br>
   * @param yearTemp 年份
   * @param monthTemp 月份
   * @return int
   * 返回值类型:int
   *
   */
  
  public static int GetDateLeft(int yearTemp, int monthTemp)
  {
  	Calendar cal = Calendar.getInstance();     
	int yearNow = cal.get(Calendar.YEAR);     
	// Calendar.MONTH is zero-based, so 1 is added to compare with the 1-12 month argument.
	int monthNow = cal.get(Calendar.MONTH)+1;
	if (yearNow == yearTemp&&monthNow == monthTemp)
	{
		// For the current month this counts the days after today, not today itself. For example,
		// day 12 of a 30-day month gives 18.
		return cal.getActualMaximum ( Calendar.DATE ) - cal.get(Calendar.DATE);
	}
	cal.set(Calendar.YEAR,yearTemp); 
	cal.set(Calendar.MONTH,monthTemp);    	
  	return cal.get(Calendar.DATE);
  }
  
  /**
   * 功能描述                                <br>
   * 计算指定日期还剩下的小时数               <br>
   * <p>                                     <br>
   * @param yearTemp 第几年
   * @param monthTemp 第几个月
   * @param dateTemp 第几个天
   * @return	返回剩下的小时数 101代表没有日期  100代表没有月份
   * 返回值类型:int
   *
   */   
  public int GetHourLeft(int yearTemp,int monthTemp,int dateTemp)
  {
  	// The codes 100 and 101 fall outside the 0-23 range of real results, so callers can tell them
  	// apart from hour counts.
  	if (monthTemp < 1||monthTemp > 12)
  	{
  		return 100;
  	}
  	//该月不存在该日
  	int dateMax = GetDateMax(yearTemp,monthTemp);
  	if (dateTemp < 1||dateTemp > dateMax)
  	{
  		return 101;
  	}
  	//获取现在的时间					
  	GetDate();  	
  	int hourLeft = 0;
  	//不是今天则返回23
  	if (yearTemp != yearint)
  	{
  		hourLeft = 23;
  		return hourLeft;
  	}
  	if (monthTemp != monthint)
  	{
  		hourLeft = 23;
  		return hourLeft;

  	}
  	if (dateTemp != dateint)
  	{
  		hourLeft = 23;
  		return hourLeft;  		
  	}
  	//今天则再减去一个小时
  	hourLeft = 23 - hourint -1;
  	return hourLeft;
  }  
  /**
   * 功能描述                                <br>
   * 计算指定小时还剩下的分钟数                <br>
   * <p>                                     <br>	
   * @param yearTemp 第几年
   * @param monthTemp 第几个月
   * @param dateTemp 第几天
   * @param hourTemp 小时
   * @return	返回剩下的分钟数
   * 返回值类型:int
   *
   */ 
  public int GetMinuteLeft(int yearTemp,int monthTemp,int dateTemp,int hourTemp)
  {
  	//获取现在的时间					
  	GetDate();  	
  	int minuteLeft = 0;
  	//不是当前小时则返回59
  	if (yearTemp != yearint)
  	{
  		minuteLeft = 59;
  		return minuteLeft;
  	}
  	if (monthTemp != monthint)
  	{
  		minuteLeft = 59;
  		return minuteLeft;

  	}
  	if (dateTemp != dateint)
  	{
  		minuteLeft = 59;
  		return minuteLeft;  		
  	}
  	if (hourTemp != hourint)
  	{
  		minuteLeft = 59;
  		return minuteLeft;  		
  	}  	
  	// Minutes are counted only within the current hour. A different year, month, day or hour
  	// returns the full 59.
  	minuteLeft = 59 - minuteint;
  	return minuteLeft;
  }   
  /**
   * 功能描述                                <br>
   * 得出正确的日期设置 24点换算为第二天的零点   <br>
   * <p>                                     <br>
   * @param year 第几年
   * @param month 第几个月
   * @param date 第几天
   * @param hour 小时
   * @return	Hashtable
   * 返回值类型:Hashtable
   *
   */ 
  public Hashtable GetCorrectDate(String year,String month,String date,String hour)
  {
  	Hashtable correctDate = new Hashtable();
  	
  	// All four strings are parsed before the hour check, so a non-numeric value throws even when
  	// no rollover is needed.
  	int yearInt = Integer.valueOf(year).intValue();
  	int monthInt = Integer.valueOf(month).intValue();
  	int dateInt = Integer.valueOf(date).intValue();
  	int hourInt = Integer.valueOf(hour).intValue();
  	
  	// Only hour 24 is normalised. Every other input goes back as the same strings, unchanged and
  	// unpadded.
  	if (hourInt!=24)
  	{
  		correctDate.put("year",year);
		correctDate.put("month",month);
		correctDate.put("date",date);
		correctDate.put("hour",hour);
  		return correctDate;
  	}
  	//判断日期
  	hourInt = 0;
  	dateInt++;
  	//获取这个月有多少天
    int maxDateTemp = GetDateMax(yearInt,monthInt);
  	// The rollover carries from the last day of the month to day 1 of the next month, and from
  	// month 12 to month 1 of the next year.
  	if (dateInt > maxDateTemp)
  	{
  		 dateInt = 1;
  		 monthInt++;
  		 if (monthInt > 12)
  		 {
  		 	monthInt = 1;
  		 	yearInt++;
  		 }
  	}  	
  	String yearTemp = String.valueOf(yearInt);
  	String monthTemp = String.valueOf(monthInt);
  	String dateTemp = String.valueOf(dateInt);
  	String hourTemp = String.valueOf(hourInt);
  	
	correctDate.put("year",yearTemp);
	correctDate.put("month",monthTemp);
	correctDate.put("date",dateTemp);
	correctDate.put("hour",hourTemp);
	return correctDate;
  }  
  /**
   * 功能描述                                <br>
   * 判断指定的时间是否可以安排               <br>
   * <p>                                     <br>
   * @param year 第几年
   * @param month 第几个月
   * @param date 第几天
   * @param hour 小时
   * @param addYear 安排
   * @return	boolean
   * 返回值类型:boolean
   *
   */ 
  public boolean IsBetweenDate(String year,String month,String date,String hour,int addYear)
  {
  	//获取现在的时间
  	GetDate();  
  	int yearTemp = Integer.valueOf(year).intValue();
  	int monthTemp = Integer.valueOf(month).intValue();
  	int dateTemp = Integer.valueOf(date).intValue();
  	int hourTemp = Integer.valueOf(hour).intValue();
  	//只允许今年
  	if (yearTemp < yearint||yearTemp > yearint)
  	{
  		return false;
  	}  	
  	int monthLeft = GetMonthLeft(yearTemp);
  	int monthLeftTemp = 12 - monthTemp;
  	//月份不足
  	if(monthLeftTemp > monthLeft)
  	{
  		return false;
  	}
  	int dateLeft = GetDateLeft(yearTemp,monthTemp);//不包括今天
  	int maxDate = GetDateMax(yearTemp,monthTemp);
  	int dateLeftTemp = maxDate - dateTemp;//不包括今天 

  	if(dateLeftTemp > dateLeft)
  	{
  		return false;
  	}
  	
  	int hourLeft = GetHourLeft(yearTemp,monthTemp,dateTemp);
  	// Hours use the same rule as months and days: a target time that leaves more remaining hours
  	// than the present one lies in the past.
  	int hourLeftTemp = 24 - hourTemp;	
  	if(hourLeftTemp > hourLeft)
  	{
  		return false;
  	}
  	return true;
  }  
  /**
   * 功能描述                                <br>
   * 返回下一个安排的时间                                 <br>
   * <p>                                     <br>
   * @param year 第几年
   * @param month 第几个月
   * @param date 第几天
   * @param hour 小时
   * @return	年-月-日 小时
   * 返回值类型:String
   *
   */ 
  public String SendDate(int year,int month,int date,int hour)
  {
  	String sendDate = new String();
  	String yearTemp = String.valueOf(year);
  	String monthTemp = String.valueOf(month);
  	String dateTemp = String.valueOf(date);
  	String hourTemp = new String();
  	// A single-digit hour gets a leading zero, so 5 becomes "05" and 12 stays "12".
  	int temp = hour / 10;
  	if (temp > 0)
  	{
	  	hourTemp = String.valueOf(hour);	
  	}
  	else
  	{
  		hourTemp = "0"+String.valueOf(hour);
 	}
 	
  	if (hour ==24)
  	{
  		hour = 0;
  		//如果是24点 则应该返回第二天的零点
		date++;
		//获取这个月有多少天
		int maxDateTemp = GetDateMax(year,month);

		// GetDateMax returns 0 for a month outside 1-12, so such a month always rolls over to the
		// next month.
		if (date > maxDateTemp)
		{
			 date = 1;
			 month++;
			 if (month > 12)
			 {
			 	month = 1;
			 	year++;
			 }
		}		
		yearTemp = String.valueOf(year);
		monthTemp = String.valueOf(month);
		dateTemp = String.valueOf(date);
		hourTemp = String.valueOf(hour);	  		
		// At this point the hour is 0, so appending "0" yields "00" and keeps the two-digit hour
		// form.
		hourTemp = hourTemp + "0";
		sendDate =yearTemp+"-"+monthTemp+"-"+dateTemp+" "+hourTemp;
		return sendDate;
  	}
	  	 	
  	sendDate =yearTemp+"-"+monthTemp+"-"+dateTemp+" "+hourTemp;
  	return sendDate;
  }   
  /**
   * 功能描述                                <br>
   * 返回当前的时间,格式：yyyy-MM-dd HH:mm:ss                                   <br>
   * <p>                                     <br>
   * @return	yyyy-MM-dd HH:mm:ss
   * 返回值类型:String
   *
   */ 
  public static String getLoginDate()
  {
    SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
    String nowDate = formatter.format(new Date());
    return nowDate;
  }
  
  /**
   * 功能描述                                <br>
   * 输出一个没有属性样式日志操作                   <br>
   * 操作实例 Utils.sysLog(text)             <br>
   * <p>                                     <br>
   * @param content 需要打印的内容
   * 返回值类型:void
   *
   */
	public static void sysLog( Object content )
	{
    	PrintStream out = System.out;
		int level = 3;
    
		// A null content is logged as an empty string rather than "null".
		String log = checkNull( content ) ? "" : content.toString();
    
		log( log, out, level );
	}
  
  /**
   * 功能描述                                <br>
   * 输出一个只有类属性样式日志操作 		  	 <br>
   * 操作实例                                 <br>
   * Utils.sysLog(className,text)             <br>
   * <p>                                     <br>
   * @param className	类名                   <br>
   * @param content	输出内容                <br>
   * 返回值类型:void                          <br>
   *
   */
	public static void sysLog( String className, Object content )
	{
		String nowDate = getLoginDate();
		// content goes to the Object overload of killAllNull, so a null content prints as empty. A
		// null className or method is printed as "null" by the string concatenation.
		String logString = "[" + nowDate + " ]  < Log for the class " + className + " > " + killAllNull( content, "" ).toString();
    
		//直接打印出到控制台
		System.out.println( logString );
	}
  
  /**
   * 功能描述                                <br>
   * 输出一个具有类属性同时拥有方法属性       <br>
   * 操作实例                                 <br>
   *  Utils.sysLog(className,method,text)     <br>
   * <p>                                     <br>
   * @param className	类名                   <br>
   * @param method	方法名                   <br>
   * @param content	输出内容                <br>
   * 返回值类型:void                          <br>
   *
   */
	public static void sysLog( String className, String method, Object content )
	{
		String nowDate = getLoginDate();
	
		String logString =  new StringBuffer( "[" )
                        .append( nowDate )
                        .append( " ]  < Log for the method " )
                        .append( method )
                        .append( " of class " )
                        .append( className )
                        .append( " > " )
                        .append( killAllNull( content, "" ).toString() )
                        .toString();  
                      
		//直接打印到控制台
		System.out.println( logString );
	}
  
  /**
   * 功能描述                                <br>
   * 输出一个具有行属性的日志      		   <br>
   * 操作实例                                 <br>
   * Utils.sysLog(className,method,line,text)     <br>
   * <p>                                     <br>
   * @param className  类名                    <br>
   * @param method     方法名                 <br>
   * @param line	   出现在第几行               <br>
   * @param content    输出内容               <br>
   * 返回值类型:void                          <br>
   *
   */
	public static void sysLog( String className, String method, String line, Object content )
	{
		String nowDate = getLoginDate();
		String logString = new StringBuffer( "[" )
								.append( nowDate )
								.append( " ]  < Log for the method " )
								.append( method )
								.append( " of class " )
								.append( className )
								.append( " at line " )
								.append( line )
								.append( "  > " )
								.append( killAllNull( content, "" ).toString() )
								.toString();
  
		System.out.println( logString );
	}	
  
  /**
   * 功能描述                                <br>
   * 输出一个具有行属性的日志      		   <br>
   * 操作实例                                 <br>
   * Utils.sysLog(className,method,line,text)     <br>
   * <p>                                     <br>
   * @param className  类名                   <br>
   * @param method    方法名                   <br>
   * @param line	   出现在第几行             <br>
   * @param content   输出内容                <br>
   * 返回值类型:void                          <br>
   *
   */
	public static void sysLog( String className, String method, int line, Object content )
	{
		String nowDate = getLoginDate();
	
		String logString = new StringBuffer( "[" )
								.append( nowDate )
								.append( " ]  < Log for the method " )
								.append( method )
								.append( " of class " )
								.append( className )
								.append( " at line " )
								.append( String.valueOf( line ) )
								.append( "  > " )
								.append( killAllNull( content, "" ).toString() )
								.toString();
	
		//直接打印
		System.out.println( logString );
	}
}
