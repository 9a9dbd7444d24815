/*
 * Translates between province names, city names, two-digit province codes and city codes, using a
 * fixed table spread over thirty-two static arrays. Each static lookup is a one-line call to one
 * of two private check methods. The call says which column to match and which column to return. A
 * check method scans the arrays from AREA_CODES_00 to AREA_CODES_31 and returns the requested
 * column of the first matching row, or null if no row matches. Nothing is written after class
 * initialization, so calls can happen in any order.
 */
package com.util;

/**
 * Every row has four columns: index 0 is the province name, 1 the city name, 2 the province code
 * and 3 the city code. Both check methods read rows only by these indexes, so any new row must
 * keep this order and have four entries.
 */
public class AreaCode {
	/**
	 * Both check methods search this array first, so a value found here hides any later row with
	 * the same value. Matching is by exact string, so "北京" matches column 0 here but not column 1,
	 * which holds "北京市".
	 */
	private static final String AREA_CODES_00[][] = {
		{"北京", "北京市", "11", "010"},
		{"上海", "上海市", "31", "021"}
	};
	private static final String AREA_CODES_01[][] = {
		{"天津", "天津市", "12", "022"}
	};
	private static final String AREA_CODES_02[][] = {
		{"重庆", "重庆市", "50", "023"}
	};
	/**
	 * The province column is compared on its own, so getProvinceCodeByProviceName("山东") returns
	 * "37" from the 济南市 row here. The later 山东 rows never decide that result.
	 */
	private static final String AREA_CODES_03[][] = {
		{"黑龙江", "哈尔滨市", "23", "0451"},
		{"黑龙江", "齐齐哈尔市", "23", "0452"},
		{"内蒙古", "满洲里市", "15", "0470"},
		{"辽宁", "鞍山市", "21", "0412"},
		{"内蒙古", "查干浩特市", "15", "0435"},
		{"江苏", "南京市", "32", "025"},
		{"甘肃", "白银市", "62", "0943"},
		{"山东", "济南市", "37", "0531"},
		{"湖北", "襄阳市", "42", "0710"},
		{"吉林", "四平市", "22", "0434"},
		{"山东", "济宁市", "37", "0537"}
	};
	/**
	 * City code "0435" appears both in AREA_CODES_03 (查干浩特市) and here (通化市). The scan reaches
	 * AREA_CODES_03 first, so getCityName("0435") returns "查干浩特市".
	 */
	private static final String AREA_CODES_04[][] = {
		{"广东", "广州市", "44", "020"},
		{"辽宁", "阜新市", "21", "0418"},
		{"山东", "临沂市", "37", "0539"},
		{"湖北", "荆州市", "42", "0716"},
		{"吉林", "通化市", "22", "0435"},
		{"四川", "遂宁市", "51", "0825"}
	};
	/**
	 * Two rows here share city code "0719". getCityName("0719") returns "十堰市" because that row
	 * comes first and the scan stops at the first match.
	 */
	private static final String AREA_CODES_05[][] = {
		{"广东", "深圳市", "44", "0755"},
		{"吉林", "白山市", "22", "0439"},
		{"广西", "柳州市", "45", "0772"},
		{"山西", "阳泉市", "14", "0353"},
		{"山东", "日照市", "37", "0633"},
		{"湖北", "十堰市", "42", "0719"},
		{"湖北", "神农架林区", "42", "0719"},
		{"云南", "保山市", "53", "0875"}
		
	};
	/**
	 * "029" is the city code of 西安市 here and of 咸阳市 in later arrays. getCityName("029") therefore
	 * always returns "西安市".
	 */
	private static final String AREA_CODES_06[][] = {
		{"河北", "石家庄市", "13", "0311"},
		{"山西", "太原市", "14", "0351"},
		{"广东", "清远市", "44", "0763"},
		{"广西", "玉林市", "45", "0775"},
		{"陕西", "西安市", "61", "029"},
		{"湖南", "衡阳市", "43", "0734"},
		{"江苏", "常州市", "32", "0519"},
		{"甘肃", "嘉峪关市", "62", "0937"},
		{"河北", "秦皇岛市", "13", "0335"},
		{"河北", "涿州市 涞水县", "13", "1035"},
		 {"浙江", "嘉兴市", "33", "0573"},
		 {"福建", "厦门市", "35", "0592"}
	};
	private static final String AREA_CODES_07[][] = {
		{"内蒙古", "呼和浩特市", "15", "0471"},
		{"江苏", "无锡市", "32", "0510"},
		{"浙江", "杭州市", "33", "0571"},
		{"四川", "泸州市", "51", "0830"},
		{"天津", "天津市", "45", "022"},
		{"贵州", "铜仁市", "52", "0856"},
		{"安徽", "淮南市", "34", "0554"},
		{"江西", "景德镇市", "36", "0798"},
		{"河南", "洛阳市", "41", "0379"},
		{"河南", "焦作市", "41", "0391"},
		 {"浙江", "嘉兴市", "33", "0573"},
		 {"福建", "厦门市", "35", "0592"}
	};
	/**
	 * The 安康市 row here is the first row with city code "0915", so lookups by "0915" end in this
	 * array even though later arrays repeat the row.
	 */
	private static final String AREA_CODES_08[][] = {
		{"陕西", "宝鸡市", "61", "0917"},
		{"安徽", "马鞍山市", "34", "0555"},
		{"陕西", "汉中市", "61", "0916"},
		{"广西", "桂林市", "45", "0773"},
		{"贵州", "遵义市", "52", "0851"},
		{"福建", "泉州市", "35", "0595"},
		{"四川", "攀枝花市", "51", "0812"},
		{"陕西", "安康市", "61", "0915"},
		{"山西", "朔州市", "14", "0349"},
		{"广西", "百色市", "45", "0776"}
	};
	private static final String AREA_CODES_09[][] = {
		{"陕西", "安康市", "61", "0915"},
		{"新疆", "哈密市", "65", "0902"},
		{"甘肃", "兰州市", "62", "0931"},
		{"广西", "贺州市", "45", "0774"},
		{"青海", "海东市", "63", "0972"}
	};
	private static final String AREA_CODES_10[][] = {
		{"四川", "成都市", "51", "028"},
		{"四川", "甘孜藏族自治州", "51", "0836"},
		{"吉林", "松原市", "22", "0430"}
	};
	/**
	 * "0937" is also the city code of 嘉峪关市 in AREA_CODES_06, which is scanned earlier.
	 * getCityName("0937") returns "嘉峪关市", not "酒泉市".
	 */
	private static final String AREA_CODES_11[][] = {
		{"陕西", "渭南市", "61", "0913"},
		{"新疆", "石河子市", "65", "0993"},
		{"甘肃", "酒泉市", "62", "0937"},
		{"贵州", "黔西南布依族苗族自治州", "52", "0859"}
	};
	private static final String AREA_CODES_12[][] = {
		{"甘肃", "平凉市", "62", "0933"},
		{"宁夏", "银川市", "64", "0951"}
	};
	private static final String AREA_CODES_13[][] = {
		{"新疆", "克拉玛依市", "65", "0990"},
		{"新疆", "伊犁哈萨克自治州", "65", "0999"},
		{"陕西", "安康市", "61", "0915"}
	};
	private static final String AREA_CODES_14[][] = {
		{"新疆", "阿勒泰地区", "65", "0906"},
		{"西藏", "拉萨市", "54", "0891"},
		{"新疆", "喀什市", "65", "0998"}
	};
	private static final String AREA_CODES_15[][] = {
		{"新疆", "和田地区", "65", "0903"},
		{"新疆", "哈密市", "65", "0902"},
		{"新疆", "乌鲁木齐市", "65", "0991"}
	};
	/**
	 * This is the first array holding 咸阳市, so getProvinceCodeByCityName("咸阳市") returns "61" from
	 * here.
	 */
	private static final String AREA_CODES_16[][] = {
		{"新疆", "塔城地区", "65", "0901"},
		{"陕西", "咸阳市", "61", "029"},
		{"新疆", "昌吉州", "65", "0994"}
	};
	private static final String AREA_CODES_17[][] = {
		{"宁夏", "中卫市", "64", "0955"},
		{"湖南", "邵阳市", "43", "0739"}
	};
	private static final String AREA_CODES_18[][] = {
		{"新疆", "巴州市", "65", "0996"},
	    {"新疆", "阿克苏地区", "65", "0997"},
		{"陕西", "安康市", "61", "0915"}
	};
	private static final String AREA_CODES_19[][] = {
		{"新疆", "克孜勒苏柯尔克孜自治州", "65", "0908"},
		{"新疆", "吐鲁番市", "65", "0995"},
		{"西藏", "昌都市", "54", "0895"},
		{"河北", "石家庄市", "13", "0311"},
		{"湖南", "邵阳市", "43", "0739"},
		{"安徽", "淮南市", "34", "0554"}
	};
	private static final String AREA_CODES_20[][] = {
		{"新疆", "阿拉尔市", "65", "1997"},
		{"新疆", "图木舒克市", "65", "1998"},
		{"宁夏", "吴忠市", "64", "0953"},
		{"陕西", "咸阳市", "61", "029"}
	};
	private static final String AREA_CODES_21[][] = {
		{"新疆", "五家渠市", "65", "1994"},
		{"河北", "邢台市", "13", "0319"}
	};
	private static final String AREA_CODES_22[][] = {
		{"四川", "雅安市", "51", "0835"},
		{"四川", "凉山彝族自治州", "51", "0834"}
	};
	private static final String AREA_CODES_23[][] = {
		{"陕西", "咸阳市", "61", "029"},
		{"陕西", "渭南市", "61", "0913"}
	};
	private static final String AREA_CODES_24[][] = {
		{"陕西", "咸阳市", "61", "029"}
	};
	private static final String AREA_CODES_25[][] = {
		{"新疆", "巴音郭楞蒙古自治州", "65", "0996"},
		{"新疆", "博尔塔拉蒙古自治州", "65", "0909"}
	};
	private static final String AREA_CODES_26[][] = {
		{"湖南", "邵阳市", "43", "0739"},
		{"新疆", "阿勒泰地区", "65", "0906"}
	};
	private static final String AREA_CODES_27[][] = {
		{"新疆", "喀什市", "65", "0998"},
		{"黑龙江", "大兴安岭地区", "23", "0457"}
	};
	private static final String AREA_CODES_28[][] = {
		{"新疆", "和田地区", "65", "0903"},
		{"西藏", "阿里地区", "54", "0897"}
	};
	private static final String AREA_CODES_29[][] = {
		{"新疆", "阿克苏地区", "65", "0997"},
		{"西藏", "拉萨市", "54", "0891"}
	};
	private static final String AREA_CODES_30[][] = {
		{"新疆", "塔城地区", "65", "0901"},
		{"西藏", "那曲地区", "54", "0896"}
	};
	private static final String AREA_CODES_31[][] = {
		{"新疆", "乌鲁木齐市", "65", "0991"},
		{"西藏", "日喀则市", "54", "0892"}
	};
	/**
	 * Single-key search: compares key with column check of each row and returns column get of the
	 * first row that matches. A null key never matches, because String.equals(null) is false, so
	 * the method returns null. A check index outside 0..3 throws ArrayIndexOutOfBoundsException on
	 * the first row. A bad get index throws only when a row matches.
	 */
	private static String check(String key, int check, int get){
		// length is reused for every array. Each later block repeats this loop for the next array
		// in order. The early return inside a loop stops any later array from being read.
		int length = AREA_CODES_00.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_00[i][check].equals(key))
				return AREA_CODES_00[i][get];
		}
		length = AREA_CODES_01.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_01[i][check].equals(key))
				return AREA_CODES_01[i][get];
		}
		length = AREA_CODES_02.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_02[i][check].equals(key))
				return AREA_CODES_02[i][get];
		}
		length = AREA_CODES_03.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_03[i][check].equals(key))
				return AREA_CODES_03[i][get];
		}
		length = AREA_CODES_04.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_04[i][check].equals(key))
				return AREA_CODES_04[i][get];
		}
		length = AREA_CODES_05.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_05[i][check].equals(key))
				return AREA_CODES_05[i][get];
		}
		length = AREA_CODES_06.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_06[i][check].equals(key))
				return AREA_CODES_06[i][get];
		}
		length = AREA_CODES_07.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_07[i][check].equals(key))
				return AREA_CODES_07[i][get];
		}
		length = AREA_CODES_08.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_08[i][check].equals(key))
				return AREA_CODES_08[i][get];
		}
		length = AREA_CODES_09.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_09[i][check].equals(key))
				return AREA_CODES_09[i][get];
		}
		length = AREA_CODES_10.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_10[i][check].equals(key))
				return AREA_CODES_10[i][get];
		}
		length = AREA_CODES_11.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_11[i][check].equals(key))
				return AREA_CODES_11[i][get];
		}
		length = AREA_CODES_12.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_12[i][check].equals(key))
				return AREA_CODES_12[i][get];
		}
		length = AREA_CODES_13.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_13[i][check].equals(key))
				return AREA_CODES_13[i][get];
		}
		length = AREA_CODES_14.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_14[i][check].equals(key))
				return AREA_CODES_14[i][get];
		}
		length = AREA_CODES_15.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_15[i][check].equals(key))
				return AREA_CODES_15[i][get];
		}
		length = AREA_CODES_16.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_16[i][check].equals(key))
				return AREA_CODES_16[i][get];
		}
		length = AREA_CODES_17.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_17[i][check].equals(key))
				return AREA_CODES_17[i][get];
		}
		length = AREA_CODES_18.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_18[i][check].equals(key))
				return AREA_CODES_18[i][get];
		}
		length = AREA_CODES_19.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_19[i][check].equals(key))
				return AREA_CODES_19[i][get];
		}
		length = AREA_CODES_20.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_20[i][check].equals(key))
				return AREA_CODES_20[i][get];
		}
		length = AREA_CODES_21.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_21[i][check].equals(key))
				return AREA_CODES_21[i][get];
		}
		length = AREA_CODES_22.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_22[i][check].equals(key))
				return AREA_CODES_22[i][get];
		}
		length = AREA_CODES_23.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_23[i][check].equals(key))
				return AREA_CODES_23[i][get];
		}
		length = AREA_CODES_24.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_24[i][check].equals(key))
				return AREA_CODES_24[i][get];
		}
		length = AREA_CODES_25.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_25[i][check].equals(key))
				return AREA_CODES_25[i][get];
		}
		length = AREA_CODES_26.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_26[i][check].equals(key))
				return AREA_CODES_26[i][get];
		}
		length = AREA_CODES_27.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_27[i][check].equals(key))
				return AREA_CODES_27[i][get];
		}
		length = AREA_CODES_28.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_28[i][check].equals(key))
				return AREA_CODES_28[i][get];
		}
		length = AREA_CODES_29.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_29[i][check].equals(key))
				return AREA_CODES_29[i][get];
		}
		length = AREA_CODES_30.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_30[i][check].equals(key))
				return AREA_CODES_30[i][get];
		}
		length = AREA_CODES_31.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_31[i][check].equals(key))
				return AREA_CODES_31[i][get];
		}
		// Reached only when no row in any array matched, so callers get null rather than an
		// exception.
		return null;
	}
	/**
	 * Two-key search: a row matches only when column check equals key and column check2 equals
	 * key2 in that same row. The scan order and first-match rule are the same as in the single-key
	 * check.
	 */
	private static String check(String key, String key2, int check, int check2, int get) {
		int length = AREA_CODES_00.length;
		for(int i=0; i<length; i++){
			// && short-circuits, so column check2 is compared only on rows that already match key.
			// A null key2 simply fails the second test.
			if(AREA_CODES_00[i][check].equals(key) && AREA_CODES_00[i][check2].equals(key2))
				return AREA_CODES_00[i][get];
		}
		length = AREA_CODES_01.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_01[i][check].equals(key) && AREA_CODES_01[i][check2].equals(key2))
				return AREA_CODES_01[i][get];
		}
		length = AREA_CODES_02.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_02[i][check].equals(key) && AREA_CODES_02[i][check2].equals(key2))
				return AREA_CODES_02[i][get];
		}
		length = AREA_CODES_03.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_03[i][check].equals(key) && AREA_CODES_03[i][check2].equals(key2))
				return AREA_CODES_03[i][get];
		}
		length = AREA_CODES_04.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_04[i][check].equals(key) && AREA_CODES_04[i][check2].equals(key2))
				return AREA_CODES_04[i][get];
		}
		length = AREA_CODES_05.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_05[i][check].equals(key) && AREA_CODES_05[i][check2].equals(key2))
				return AREA_CODES_05[i][get];
		}
		length = AREA_CODES_06.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_06[i][check].equals(key) && AREA_CODES_06[i][check2].equals(key2))
				return AREA_CODES_06[i][get];
		}
		length = AREA_CODES_07.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_07[i][check].equals(key) && AREA_CODES_07[i][check2].equals(key2))
				return AREA_CODES_07[i][get];
		}
		length = AREA_CODES_08.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_08[i][check].equals(key) && AREA_CODES_08[i][check2].equals(key2))
				return AREA_CODES_08[i][get];
		}
		length = AREA_CODES_09.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_09[i][check].equals(key) && AREA_CODES_09[i][check2].equals(key2))
				return AREA_CODES_09[i][get];
		}
		length = AREA_CODES_10.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_10[i][check].equals(key) && AREA_CODES_10[i][check2].equals(key2))
				return AREA_CODES_10[i][get];
		}
		length = AREA_CODES_11.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_11[i][check].equals(key) && AREA_CODES_11[i][check2].equals(key2))
				return AREA_CODES_11[i][get];
		}
		length = AREA_CODES_12.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_12[i][check].equals(key) && AREA_CODES_12[i][check2].equals(key2))
				return AREA_CODES_12[i][get];
		}
		length = AREA_CODES_13.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_13[i][check].equals(key) && AREA_CODES_13[i][check2].equals(key2))
				return AREA_CODES_13[i][get];
		}
		length = AREA_CODES_14.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_14[i][check].equals(key) && AREA_CODES_14[i][check2].equals(key2))
				return AREA_CODES_14[i][get];
		}
		length = AREA_CODES_15.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_15[i][check].equals(key) && AREA_CODES_15[i][check2].equals(key2))
				return AREA_CODES_15[i][get];
		}
		length = AREA_CODES_16.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_16[i][check].equals(key) && AREA_CODES_16[i][check2].equals(key2))
				return AREA_CODES_16[i][get];
		}
		length = AREA_CODES_17.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_17[i][check].equals(key) && AREA_CODES_17[i][check2].equals(key2))
				return AREA_CODES_17[i][get];
		}
		length = AREA_CODES_18.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_18[i][check].equals(key) && AREA_CODES_18[i][check2].equals(key2))
				return AREA_CODES_18[i][get];
		}
		length = AREA_CODES_19.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_19[i][check].equals(key) && AREA_CODES_19[i][check2].equals(key2))
				return AREA_CODES_19[i][get];
		}
		length = AREA_CODES_20.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_20[i][check].equals(key) && AREA_CODES_20[i][check2].equals(key2))
				return AREA_CODES_20[i][get];
		}
		length = AREA_CODES_21.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_21[i][check].equals(key) && AREA_CODES_21[i][check2].equals(key2))
				return AREA_CODES_21[i][get];
		}
		length = AREA_CODES_22.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_22[i][check].equals(key) && AREA_CODES_22[i][check2].equals(key2))
				return AREA_CODES_22[i][get];
		}
		length = AREA_CODES_23.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_23[i][check].equals(key) && AREA_CODES_23[i][check2].equals(key2))
				return AREA_CODES_23[i][get];
		}
		length = AREA_CODES_24.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_24[i][check].equals(key) && AREA_CODES_24[i][check2].equals(key2))
				return AREA_CODES_24[i][get];
		}
		length = AREA_CODES_25.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_25[i][check].equals(key) && AREA_CODES_25[i][check2].equals(key2))
				return AREA_CODES_25[i][get];
		}
		length = AREA_CODES_26.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_26[i][check].equals(key) && AREA_CODES_26[i][check2].equals(key2))
				return AREA_CODES_26[i][get];
		}
		length = AREA_CODES_27.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_27[i][check].equals(key) && AREA_CODES_27[i][check2].equals(key2))
				return AREA_CODES_27[i][get];
		}
		length = AREA_CODES_28.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_28[i][check].equals(key) && AREA_CODES_28[i][check2].equals(key2))
				return AREA_CODES_28[i][get];
		}
		length = AREA_CODES_29.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_29[i][check].equals(key) && AREA_CODES_29[i][check2].equals(key2))
				return AREA_CODES_29[i][get];
		}
		length = AREA_CODES_30.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_30[i][check].equals(key) && AREA_CODES_30[i][check2].equals(key2))
				return AREA_CODES_30[i][get];
		}
		length = AREA_CODES_31.length;
		for(int i=0; i<length; i++){
			if(AREA_CODES_31[i][check].equals(key) && AREA_CODES_31[i][check2].equals(key2))
				return AREA_CODES_31[i][get];
		}
		// Null also comes back for a pair whose parts both exist but never in the same row, e.g.
		// ("广东", "南京市").
		return null;
	}
	/**<pre>
	 * 通过省市获取数字代码
	 */
	static String getAreaCode(String province_name, String city_name){
		// Matches the province name in column 0 and the city name in column 1, and returns the
		// city code. For example, ("广东", "深圳市") gives "0755", while ("广东", "深圳") gives null
		// because names must match exactly.
		return check(province_name,city_name, 0, 1, 3);
	}
	/**<pre>
	 * 通过城市名获取省市数字代码
	 */
	static String getProvinceCodeByCityName(String city_name){
		// Matches the city name and returns the province code of the first such row. For example,
		// "广州市" gives "44".
		return check(city_name, 1, 2);
	}
	/**<pre>
	 * 通过城市数字代码获取省市数字代码
	 */
	static String getProvinceCodeByCityCode(String city_code){
		// Matches the city code and returns the province code of the first such row. For example,
		// "0755" gives "44". A code shared by cities in different provinces resolves to the
		// earliest row.
		return check(city_code, 3, 2);
	}
	/**<pre>
	 * 通过省名获取省市数字代码
	 */
	static String getProvinceCodeByProviceName(String province_name){
		// Every row of a province carries a province code, and the first row found decides the
		// result. For example, "四川" gives "51" from the 遂宁市 row in AREA_CODES_04.
		return check(province_name, 0, 2);
	}
	/**<pre>
	 * 通过城市数字代码获取省市名
	 */
	static String getCityName(String city_code){
		// Returns the city name of the first row with this code. For example, "0719" gives "十堰市"
		// and never "神农架林区".
		return check(city_code, 3, 1);
	}
	/**<pre>
	 * 通过城市名获取省市名
	 */
	static String getProvinceNameByCityName(String city_name){
		// Matches the city name and returns the province name. For example, "南京市" gives "江苏". A
		// name without the 市 suffix, such as "南京", gives null.
		return check(city_name, 1, 0);
	}
	/**<pre>
	 * 通过省市数字代码获取省市名
	 */
	static String getProvinceNameByProvinceCode(String province_code){
		// Returns the province name of the first row whose column 2 equals the code. For example,
		// "61" scans AREA_CODES_00 to 05 without a hit and returns "陕西" from the 西安市 row in
		// AREA_CODES_06.
		return check(province_code, 2, 0);
	}
	/**<pre>
	 * 通过城市数字代码获取省市
	 */
	static String getProvinceNameByCityCode(String city_code){
		// Matches the city code and returns the province name. For example, "0451" gives "黑龙江"
		// from AREA_CODES_03.
		return check(city_code, 3, 0);
	}
}
