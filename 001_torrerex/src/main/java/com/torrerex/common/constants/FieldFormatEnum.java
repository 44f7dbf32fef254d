/*
 * Defines a closed set of field display formats as string-valued enum constants, each holding a
 * data type name, sort and getter method names, a compare type, an Excel format index, a pattern
 * string and a weight. A static block registers the constants in two lists, one searched by value
 * and one grouped by data type, and every static lookup reads those lists. Date constants are
 * anonymous subclasses whose label renders one fixed sample date in their own style and whose
 * pattern is fetched from AtDate each time it is asked for. Where several entries share a data
 * type or getter name, the lookups take the first one registered, so the order of the add calls
 * matters.
 */
package com.torrerex.common.constants;

import com.torrerex.util.ArrayListMap;
import com.torrerex.util.AtDate;

import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFDataFormat;

/**
 * Both constructors are private, so the constants below are the only instances; each passes its
 * value and label key to StringEnum.
 */
public class FieldFormatEnum extends StringEnum
{
	/**
	 * Constructor arguments, in order: value, label key, data type, list sort format, custom-data
	 * getter name, custom-data list sort format, compare type, Excel format index, pattern string
	 * and weight; the date entries add an AtDate.DefinedFormat as an eleventh argument. Text-like
	 * entries pass 0 as the Excel index and a null pattern.
	 */
	public static final FieldFormatEnum BOOLEANMESSAGE		= new FieldFormatEnum("booleanMessage",				"enum.mapformformat.booleanmessage",				"boolean",			"booleanMessage",		"customDataLabelsAsBooleanString",			"customDataLabelsAsBooleanString",				"boolean",		(short)0,								null, 4);
	public static final FieldFormatEnum CUSTOMDATA			= new FieldFormatEnum("customDataLabelsAsString", 	"enum.mapformformat.customdata",					"customdata",		"customDataLabelsAsString",				"customDataLabelsAsString", 				"customDataLabelsAsString",						"string",		(short)0,								null, 8);
	/**
	 * HSSFDataFormat.getBuiltinFormat returns the index of a format string in POI's built-in
	 * table, or -1 if the string is not there, so each Excel index here is computed once, when the
	 * class loads.
	 */
	public static final FieldFormatEnum NORMAL				= new FieldFormatEnum("doubleAsString",				"enum.mapformformat.normal",						"double", 			"doubleAsDouble",		"customNumberAsString",						"customNumberAsDouble",							"double",		HSSFDataFormat.getBuiltinFormat("0"),	"0", 6						);
	public static final FieldFormatEnum ROUNDED				= new FieldFormatEnum("doubleAsInt",				"enum.mapformformat.rounded", 						"double", 			"doubleAsInt",			"customNumberAsIntegerString",				"customNumberAsDouble",							"double",		HSSFDataFormat.getBuiltinFormat("#,##0"),"#,##0", 6							);
	/**
	 * DOUBLE and DOUBLEASDOUBLE differ only in value. Because DOUBLE is registered first,
	 * getEnumForCustomData returns DOUBLE for their shared getter name.
	 */
	public static final FieldFormatEnum DOUBLE				= new FieldFormatEnum("double",						"enum.mapformformat.double",						"double", 			"doubleAsDouble",		"customNumberAsDoubleString",				"customNumberAsDouble",							"double",		HSSFDataFormat.getBuiltinFormat("#,##0.00"),"#,##0.00", 6						);
	public static final FieldFormatEnum DOUBLEASDOUBLE		= new FieldFormatEnum("doubleAsDouble",				"enum.mapformformat.double",						"double", 			"doubleAsDouble",		"customNumberAsDoubleString",				"customNumberAsDouble",							"double",		HSSFDataFormat.getBuiltinFormat("#,##0.00"),"#,##0.00", 6						);
	public static final FieldFormatEnum FINANCIALROUNDED	= new FieldFormatEnum("doubleAsFinancialRounded",	"enum.mapformformat.financialrounded", 				"double", 			"doubleAsInt",			"customNumberAsFinancialRoundedString",		"customNumberAsDouble",							"double",		HSSFDataFormat.getBuiltinFormat("#,##0"),"#,##0", 6							);
	public static final FieldFormatEnum FINANCIAL			= new FieldFormatEnum("doubleAsFinancial",			"enum.mapformformat.financial", 					"double", 			"doubleAsDouble",		"customNumberAsFinancialString",			"customNumberAsDouble",							"double",		HSSFDataFormat.getBuiltinFormat("#,##0"),"#,##0", 6							);
	/**
	 * Excel format syntax: the part before the semicolon formats positive numbers and the part
	 * after it formats negative numbers, shown in parentheses; "_)" pads by the width of a ")" so
	 * that both kinds of number line up.
	 */
	public static final FieldFormatEnum CURRENCY			= new FieldFormatEnum("currencyStringCurrency",		"enum.mapformformat.currency", 						"double", 			"doubleAsDouble",		"customNumberAsCurrencyString",				"customNumberAsDouble",							"double",		HSSFDataFormat.getBuiltinFormat("\"$\"#,##0.00_);(\"$\"#,##0.00)"),"\"$\"#,##0.00_);(\"$\"#,##0.00)", 6		);
	public static final FieldFormatEnum CURRENCYROUNDED		= new FieldFormatEnum("currencyStringCurrencyRounded","enum.mapformformat.currencyrounded",				"double", 			"doubleAsDouble",		"customNumberAsCurrencyStringRounded",		"customNumberAsDouble",							"double",		HSSFDataFormat.getBuiltinFormat("\"$\"#,##0_);(\"$\"#,##0)"),"\"$\"#,##0_);(\"$\"#,##0)", 6					);
	public static final FieldFormatEnum PERCENTROUNDED		= new FieldFormatEnum("doubleAsPercentRounded",		"enum.mapformformat.percentrounded",				"double", 			"doubleAsInt",			"customNumberAsPercentRoundedString",		"customNumberAsDouble",							"double",		HSSFDataFormat.getBuiltinFormat("0%"),		"0%", 6						);
	public static final FieldFormatEnum PERCENT				= new FieldFormatEnum("doubleAsPercent",			"enum.mapformformat.percent", 						"double", 			"doubleAsDouble",		"customNumberAsPercentString",				"customNumberAsDouble",							"double",		HSSFDataFormat.getBuiltinFormat("0.00%"),	"0.00%", 6						);


	// Sample date used to render the labels of the date formats
	static final AtDate __displayDate = new AtDate(-3446197200000L);
	/**
	 * The override replaces the label key passed to the constructor, so the label shows
	 * __displayDate in this entry's style. Because definedFormat is SHORT, getFormatString never
	 * returns the "m/d/yyyy" stored here.
	 */
	public static final FieldFormatEnum ATDATE				= new FieldFormatEnum("atDate",						"enum.mapformformat.atdate", 						"class com.torrerex.util.AtDate", 		"atDateAsAtDate",		"customDateAsString",						"customDateAsAtDate",							"date",			HSSFDataFormat.getBuiltinFormat("m/d/yy"),		"m/d/yyyy", 4, AtDate.DefinedFormat.SHORT)
	{
		@Override
		public String getLabel()
		{
			return __displayDate.toShortString();
		}
	};
	/**
	 * Same data type and getter names as ATDATE apart from the custom-data getter, but it is not
	 * added to __allEnumsByDataType, so getEnumsByType results come from the other entries.
	 */
	public static final FieldFormatEnum ATDATEASATDATE      = new FieldFormatEnum("atDateAsAtDate",             "enum.mapformformat.atdate",                        "class com.torrerex.util.AtDate",         "atDateAsAtDate",       "customDateAsAtDate",                       "customDateAsAtDate",                           "date",         HSSFDataFormat.getBuiltinFormat("m/d/yy"),      "m/d/yyyy", 4, AtDate.DefinedFormat.SHORT)
	{
		@Override
		public String getLabel()
		{
			return __displayDate.toShortString();
		}
	};
	/**
	 * The Excel index comes from "m/d/yy h:mm", while getFormatString returns the AtDate FULL
	 * pattern, so exported cells and displayed text are formatted separately.
	 */
	public static final FieldFormatEnum FULLATDATE			= new FieldFormatEnum("fullAtDate",					"enum.mapformformat.fullatdate",					"class com.torrerex.util.AtDate", 		"atDateAsAtDate",		"customDateAsFullDateString",				"customDateAsAtDate",							"date",			HSSFDataFormat.getBuiltinFormat("m/d/yy h:mm"),			"m/d/yyyy h:mm", 6, AtDate.DefinedFormat.FULL)
	{
		@Override
		public String getLabel()
		{
			return __displayDate.toFullString();
		}
	};
	public static final FieldFormatEnum LONGDAYDATDATE		= new FieldFormatEnum("longDayAtDate",				"enum.mapformformat.long", 							"class com.torrerex.util.AtDate", 		"atDateAsAtDate",		"customDateAsLongDayDateString",			"customDateAsAtDate",							"date",			HSSFDataFormat.getBuiltinFormat("m/d/yy h:mm"),			"m/d/yyyy h:mm", 6, AtDate.DefinedFormat.LONGDAY)
	{
		@Override
		public String getLabel()
		{
			return __displayDate.toLongDayString();
		}
	};
	public static final FieldFormatEnum LONGATDATE			= new FieldFormatEnum("longAtDate",					"enum.mapformformat.longatdate",					"class com.torrerex.util.AtDate", 		"atDateAsAtDate",		"customDateAsLongDateString",				"customDateAsAtDate",							"date",			HSSFDataFormat.getBuiltinFormat("m/d/yy h:mm"),			"m/d/yyyy h:mm", 6, AtDate.DefinedFormat.LONG)
	{
		@Override
		public String getLabel()
		{
			return __displayDate.toLongString();
		}
	};
	public static final FieldFormatEnum MEDIUMATDATE		= new FieldFormatEnum("mediumAtDate", 				"enum.mapformformat.mediumatdate", 					"class com.torrerex.util.AtDate", 		"atDateAsAtDate",		"customDateAsMediumDateString",				"customDateAsAtDate",							"date",			HSSFDataFormat.getBuiltinFormat("m/d/yy h:mm"),			"m/d/yyyy h:mm", 6, AtDate.DefinedFormat.MEDIUM)
	{
		@Override
		public String getLabel()
		{
			return __displayDate.toMediumString();
		}
	};
	public static final FieldFormatEnum PARTIALATDATE		= new FieldFormatEnum("partialAtDate",				"enum.mapformformat.partialatdate", 				"class com.torrerex.util.AtDate", 		"atDateAsAtDate",		"customDateAsPartialDateString",			"customDateAsAtDate",							"date",			HSSFDataFormat.getBuiltinFormat("m/d/yy h:mm"),			"m/d/yyyy h:mm", 6, AtDate.DefinedFormat.PARTIAL)
	{
		@Override
		public String getLabel()
		{
			return __displayDate.toPartialString();
		}
	};
	public static final FieldFormatEnum ATDATEASMONTHSTRING	= new FieldFormatEnum("atDateAsMonthString",		"enum.mapformformat.monthdate",						"class com.torrerex.util.AtDate",			"atDateAsMonthString",	"customDateAsMonthString",					"customDateAsAtDate",							"date",			HSSFDataFormat.getBuiltinFormat("m/d/yy h:mm"),			"m/d/yyyy h:mm", 6,AtDate.DefinedFormat.MEDIUMMONTH)
	{
		@Override
		public String getLabel()
		{
			return __displayDate.toMediumMonthString();
		}
	};
	//No Time Formats, same as above for non-notime
	public static final FieldFormatEnum ATDATENOTIME		= new FieldFormatEnum("atDateWithOutTime",			"enum.mapformformat.atdate", 						"class com.torrerex.util.AtDate_NoTime",	"atDateAsAtDate",		"customDateAsString",						"customDateAsAtDate",							"date",			HSSFDataFormat.getBuiltinFormat("m/d/yy"),				"m/d/yyyy", 6, AtDate.DefinedFormat.SHORT)
	{
		@Override
		public String getLabel()
		{
			return __displayDate.toShortString();
		}
	};
	/**
	 * The no-time entries differ from their timed counterparts in value and in the data type
	 * string "class com.torrerex.util.AtDate_NoTime", so type-based lookups keep the two groups
	 * apart.
	 */
	public static final FieldFormatEnum LONGDAYATDATENOTIME	= new FieldFormatEnum("longDayAtDateWithOutTime",	"enum.mapformformat.long", 							"class com.torrerex.util.AtDate_NoTime",	"atDateAsAtDate",		"customDateAsLongDayDateString",			"customDateAsAtDate",							"date",			HSSFDataFormat.getBuiltinFormat("m/d/yy h:mm"),			"m/d/yyyy h:mm", 6, AtDate.DefinedFormat.LONGDAY)
    {
		@Override
		public String getLabel()
		{
			return __displayDate.toLongDayString();
		}
	};
	public static final FieldFormatEnum MEDIUMATDATENOTIME	= new FieldFormatEnum("mediumAtDateWithOutTime",	"enum.mapformformat.mediumatdate", 					"class com.torrerex.util.AtDate_NoTime",	"atDateAsAtDate",		"customDateAsMediumDateString",				"customDateAsAtDate",							"date",			HSSFDataFormat.getBuiltinFormat("m/d/yy h:mm"),			"m/d/yyyy h:mm", 6, AtDate.DefinedFormat.MEDIUM)
    {
		@Override
		public String getLabel()
		{
			return __displayDate.toMediumString();
		}
	};
	public static final FieldFormatEnum PARTIALATDATENOTIME	= new FieldFormatEnum("partialAtDateWithOutTime",	"enum.mapformformat.partialatdate", 				"class com.torrerex.util.AtDate_NoTime",	"atDateAsAtDate",		"customDateAsPartialDateString",			"customDateAsAtDate",							"date",			HSSFDataFormat.getBuiltinFormat("m/d/yy h:mm"),			"m/d/yyyy h:mm", 6, AtDate.DefinedFormat.PARTIAL)
    {
		@Override
		public String getLabel()
		{
			return __displayDate.toPartialString();
		}
	};
	/**
	 * Unlike the other no-time entries, this one has its own list sort and custom-data getter
	 * names instead of reusing those of the timed month entry.
	 */
	public static final FieldFormatEnum ATDATEASMONTHSTRINGNOTIME			= new FieldFormatEnum("atDateWithOutTimeAsMonthString",	"enum.mapformformat.monthdate",	"class com.torrerex.util.AtDate_NoTime",	"atDateWithOutTimeAsMonthString",	"customDateWithOutTimeAsMonthString",	"customDateAsAtDate",		"date",		HSSFDataFormat.getBuiltinFormat("m/d/yy h:mm"),			"m/d/yyyy h:mm", 6, AtDate.DefinedFormat.MEDIUMMONTH)
    {
		@Override
		public String getLabel()
		{
			return __displayDate.toMediumMonthString();
		}
	};

	/**
	 * Several entries share the getter name "customDataLabelsAsString". HTML is registered before
	 * CUSTOMDATA, so getEnumForCustomData resolves that name to HTML.
	 */
	public static final FieldFormatEnum HTML				= new FieldFormatEnum("HTML",						"enum.mapformformat.html", 							"class java.lang.String",		"string",				"customDataLabelsAsString",					"customDataLabelsAsString",						"string",		(short)0,								null, 8);
	public static final FieldFormatEnum INT					= new FieldFormatEnum("int",						"enum.mapformformat.int", 							"int",					"intAsInt",				"customDataLabelsAsString", 				"customDataLabelsAsString",						"int",			HSSFDataFormat.getBuiltinFormat("#,##0"),			"#,##0", 6);
	public static final FieldFormatEnum LONG				= new FieldFormatEnum("long",						"enum.mapformformat.long.number", 					"long",					"longAsLong",			"customDataLabelsAsString", 				"customDataLabelsAsString",						"long",			HSSFDataFormat.getBuiltinFormat("#,##0"),			"#,##0", 6);
	public static final FieldFormatEnum OBJCODEMESSAGE		= new FieldFormatEnum("objCodeMessage",				"enum.mapformformat.objcodemessage",				"class java.lang.String",		"string",				"customDataLabelsAsString",					"customDataLabelsAsString",						"string", 		(short)0,								null, 10);
	/**
	 * The data type strings "viewalias" and "enum" are not Java types; they act only as keys for
	 * getEnumsByType.
	 */
	public static final FieldFormatEnum VIEWALIAS			= new FieldFormatEnum("viewalias",					"enum.mapformformat.alias",							"viewalias",			"string",				"customDataLabelsAsString",					"customDataLabelsAsString",						"string", 		(short)0,								null, 8);
	public static final FieldFormatEnum ENUMLABEL			= new FieldFormatEnum("enum",						"enum.mapformformat.enumlabel", 					"enum",					"val",					"customDataLabelsAsString",					"customDataLabelsAsString",						"string",		(short)0,								null, 8);

	/**
	 * Registry of every constant, built in the static block. It is iterated in insertion order by
	 * getEnumForCustomData and passed to StringEnum.getEnum by getEnum.
	 */
	protected static ArrayListMap __allEnums = new ArrayListMap("getValue");
	/**
	 * Grouping of constants by data type. It stays null until the static block assigns it.
	 */
	protected static ArrayListMap __allEnumsByDataType;

	private String _dataType;
	private String _listSortFormat;
	private String _listCompareType;
	/**
	 * Fallback pattern; getFormatString returns it only when definedFormat is null.
	 */
	private String formatString;
	private short _xlsFormat;
	private int _weight;
	/**
	 * Set only for the date entries; when it is set, it takes precedence over formatString.
	 */
	AtDate.DefinedFormat definedFormat;
	private String _customDataGetterMethod;
	private String _customDataListSortFormat;

	/**
	 * Runs once during class initialisation, after all the constants above exist, so no add call
	 * here can see a null constant.
	 */
	static
	{
		__allEnums.add(ATDATE);
		__allEnums.add(ATDATEASATDATE);
		__allEnums.add(LONGATDATE);
		__allEnums.add(PARTIALATDATE);
		__allEnums.add(FULLATDATE);
		__allEnums.add(MEDIUMATDATE);
		__allEnums.add(LONGDAYDATDATE);
		__allEnums.add(ATDATENOTIME);
        __allEnums.add(LONGDAYATDATENOTIME);
		__allEnums.add(MEDIUMATDATENOTIME);
		__allEnums.add(PARTIALATDATENOTIME);
		__allEnums.add(HTML);
		__allEnums.add(INT);
		__allEnums.add(LONG);
		__allEnums.add(BOOLEANMESSAGE);
		__allEnums.add(CUSTOMDATA);
		__allEnums.add(OBJCODEMESSAGE);
		__allEnums.add(VIEWALIAS);
		__allEnums.add(ENUMLABEL);
		// ATDATEASATDATE is already added at the top of this block.
		__allEnums.add(ATDATEASATDATE);
        __allEnums.add(ATDATEASMONTHSTRING);
        __allEnums.add(ATDATEASMONTHSTRINGNOTIME);

		__allEnums.add(NORMAL);
		__allEnums.add(ROUNDED);
		__allEnums.add(DOUBLE);
		__allEnums.add(DOUBLEASDOUBLE);
		__allEnums.add(FINANCIALROUNDED);
		__allEnums.add(FINANCIAL);
		__allEnums.add(CURRENCY);
		__allEnums.add(CURRENCYROUNDED);
		__allEnums.add(PERCENTROUNDED);
		__allEnums.add(PERCENT);

		// The order of the adds below decides which entry's formats getListSortFormatByType and
		// getListCompareTypeByType report for a data type.
		__allEnumsByDataType = new ArrayListMap("getDataType");
		__allEnumsByDataType.add(ATDATE);
        __allEnumsByDataType.add(LONGATDATE);
        __allEnumsByDataType.add(PARTIALATDATE);
        __allEnumsByDataType.add(FULLATDATE);
        __allEnumsByDataType.add(ATDATEASMONTHSTRING);
        __allEnumsByDataType.add(ATDATEASMONTHSTRINGNOTIME);
		__allEnumsByDataType.add(MEDIUMATDATE);
        __allEnumsByDataType.add(LONGDAYDATDATE);
		__allEnumsByDataType.add(BOOLEANMESSAGE);
		__allEnumsByDataType.add(ATDATENOTIME);
        __allEnumsByDataType.add(LONGDAYATDATENOTIME);
		__allEnumsByDataType.add(MEDIUMATDATENOTIME);
        __allEnumsByDataType.add(PARTIALATDATENOTIME);
		__allEnumsByDataType.add(CUSTOMDATA);

		// NORMAL is the first "double" entry added here, so lookups by the data type "double" get
		// "doubleAsDouble" and "double" from it.
		__allEnumsByDataType.add(NORMAL);
		__allEnumsByDataType.add(ROUNDED);
		__allEnumsByDataType.add(DOUBLE);
		__allEnumsByDataType.add(DOUBLEASDOUBLE);
		__allEnumsByDataType.add(FINANCIALROUNDED);
		__allEnumsByDataType.add(FINANCIAL);
		__allEnumsByDataType.add(CURRENCY);
		__allEnumsByDataType.add(CURRENCYROUNDED);
		__allEnumsByDataType.add(PERCENTROUNDED);
		__allEnumsByDataType.add(PERCENT);

		__allEnumsByDataType.add(HTML);
		__allEnumsByDataType.add(INT);
		__allEnumsByDataType.add(LONG);
		__allEnumsByDataType.add(OBJCODEMESSAGE);
		__allEnumsByDataType.add(VIEWALIAS);
		__allEnumsByDataType.add(ENUMLABEL);
	}

	/**
	 * Returns a new array on each call, holding the names of the four properties listed here.
	 */
	public static String[] getKaminoAttributes()
	{
		return new String[]{"dataType","listSortFormat","customDataGetterMethod","customDataListSortFormat"};
	}

	/**
	 * Delegates to StringEnum's lookup over the full registry, so only constants added to
	 * __allEnums can be found by value.
	 */
	public static FieldFormatEnum getEnum(String val)
	{
		return (FieldFormatEnum) getEnum(val,getAllEnums());
	}

	/**
	 * Returns whatever __allEnumsByDataType.getValues gives for the data type string, which may be
	 * null or empty when the type is unknown.
	 */
	public static List getEnumsByType(String val)
	{
		return __allEnumsByDataType.getValues(val);
	}

	/**
	 * Reads the list sort format of the first entry for the type. For example, "class
	 * com.torrerex.util.AtDate" gives ATDATE's "atDateAsAtDate".
	 */
	public static String getListSortFormatByType(String val)
	{
		List formatEnums = getEnumsByType(val);
		if(formatEnums != null && formatEnums.size() > 0)
		{
			return ((FieldFormatEnum)formatEnums.get(0)).getListSortFormat();
		}
		// Default when no entry has this data type, including an unknown type.
		return "val";
	}

	/**
	 * Same lookup as getListSortFormatByType, but it reads the compare type. For "int" it gives
	 * "int", and for an unknown type it gives "string".
	 */
	public static String getListCompareTypeByType(String val)
	{
		List formatEnums = getEnumsByType(val);
		if(formatEnums != null && formatEnums.size() > 0)
		{
			return ((FieldFormatEnum)formatEnums.get(0)).getListCompareType();
		}
		return "string";
	}

	/**
	 * Used by the non-date entries; it forwards a null definedFormat, so getFormatString returns
	 * the stored pattern for them.
	 */
	private FieldFormatEnum(String val, String label, String datatype, String listSortFormat, String customDataGetterMethod, String customDataListSortFormat, String listCompareType, short xlsFormat, String formatString, int weight)
	{
		this(val, label, datatype, listSortFormat, customDataGetterMethod, customDataListSortFormat, listCompareType, xlsFormat, formatString, weight, null);
	}
	private FieldFormatEnum(String val, String label, String datatype, String listSortFormat, String customDataGetterMethod, String customDataListSortFormat, String listCompareType, short xlsFormat, String formatString, int weight, AtDate.DefinedFormat definedFormat)
	{
		// The value and label key are held by StringEnum; the remaining arguments are stored as
		// given, with no checks.
		super(val,label);
		_dataType = datatype;
		_listSortFormat = listSortFormat;
		_listCompareType = listCompareType;
		_customDataGetterMethod = customDataGetterMethod;
		_customDataListSortFormat = customDataListSortFormat;
		_xlsFormat = xlsFormat;
		this.formatString = formatString;
		_weight = weight;
		this.definedFormat = definedFormat;
	}

	/**
	 * Returns the registry itself, not a copy, so any change a caller makes affects every later
	 * lookup.
	 */
	public static List getAllEnums()
	{
		return __allEnums;
	}

	/**
	 * Also returns the shared grouping list directly, typed as a List.
	 */
	public static List getDataTypeEnums()
	{
		return __allEnumsByDataType;
	}

	public String getDataType()
	{
		return _dataType;
	}

	public String getListSortFormat()
	{
		return _listSortFormat;
	}

	public String getCustomDataGetterMethod()
	{
		return _customDataGetterMethod;
	}

	public String getCustomDataListSortFormat()
	{
		return _customDataListSortFormat;
	}

	/**
	 * Each entry's weight comes straight from its constructor call: 4, 6, 8 or 10 across the
	 * constants.
	 */
	public int getWeight()
	{
		return _weight;
	}

	/**
	 * Scans the registry in the order it was filled and returns the first entry whose getter name
	 * equals the argument. For example, "customDateAsString" matches ATDATE before ATDATENOTIME.
	 */
	public static FieldFormatEnum getEnumForCustomData(String customDataGetterMethod)
	{
		for(Object o : __allEnums)
		{
			FieldFormatEnum mffe = (FieldFormatEnum) o;
			// The call is made on each entry's getter name, which every constant sets, so a null
			// argument simply matches nothing and does not throw.
			if(mffe.getCustomDataGetterMethod().equals(customDataGetterMethod))
			{
				return mffe;
			}
		}
		// Fallback for an unmatched or null name.
		return CUSTOMDATA;
	}

	/**
	 * @return Format number to be used in Excel, as given by HSSFDataFormat.getBuiltinFormat
	 */
	public short getXLSFormat()
	{
		return _xlsFormat;
	}

	/**
	 * Date entries get their pattern from AtDate's static getters at call time, so the result
	 * follows AtDate's current setting rather than the fixed string passed to the constructor.
	 */
	public String getFormatString()
	{
		if (definedFormat != null)
		{
			// There is no default branch: a DefinedFormat constant not listed here falls through
			// to the stored pattern.
			switch (definedFormat)
			{
				case LONG:      return AtDate.getLongDateFormatPattern();
				case LONGDAY:   return AtDate.getLongDayDateFormatPattern();
				case SHORT:     return AtDate.getShortDateFormatPattern();
				case MEDIUM:    return AtDate.getMediumDateFormatPattern();
				case PARTIAL:   return AtDate.getPartialDateFormatPattern();
				case FULL:      return AtDate.getFullDateFormatPattern();
				case MEDIUMMONTH: return AtDate.getMediumMonthDateFormatPattern();
			}
		}

		// Null for the text-like entries such as HTML, CUSTOMDATA and BOOLEANMESSAGE, which were
		// constructed without a pattern.
		return formatString;
	}

	public String getListCompareType()
	{
		// Returns the compare type exactly as given to the constructor: "boolean", "string",
		// "double", "date", "int" or "long" across the constants.
		return _listCompareType;
	}
}
