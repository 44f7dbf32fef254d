/*
 * Defines five aggregate kinds, each pairing a stored code and a label key with an aggregate
 * function name and its distinct-value variant. The static block groups them into per-data-type
 * lists that say which aggregates apply to a field type. getAggregateEnumsByDataType looks up one
 * of these lists by a type key string, and getEnum resolves a stored code through the full list.
 * Every accessor hands out the shared static list itself, not a copy.
 */
package com.torrerex.common.constants;

import com.torrerex.util.ArrayListMap;
import com.torrerex.util.AtDate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AggregateTypeEnum extends StringEnum {

	/**
	 * The arguments are the stored code, the label message key, the plain function name and the
	 * distinct-value variant; for example, COUNT yields count or dcount.
	 */
	public static final AggregateTypeEnum COUNT = new AggregateTypeEnum("CNT", "enum.aggregatetypeenum.count", "count", "dcount");
	public static final AggregateTypeEnum SUM = new AggregateTypeEnum("SUM", "enum.aggregatetypeenum.sum", "sum", "dsum");
	public static final AggregateTypeEnum AVERAGE = new AggregateTypeEnum("AVG", "enum.aggregatetypeenum.average", "avg", "davg");
	public static final AggregateTypeEnum MINIMUM = new AggregateTypeEnum("MIN", "enum.aggregatetypeenum.minimum", "min", "dmin");
	public static final AggregateTypeEnum MAXIMUM = new AggregateTypeEnum("MAX", "enum.aggregatetypeenum.maximum", "max", "dmax");

	/**
	 * Holds all five constants in declaration order, and getEnum searches it by code.
	 */
	protected static final ArrayListMap __allEnums = new ArrayListMap("getValue");
	protected static final ArrayList __numericAggregateEnums;
	protected static final ArrayList __booleanAggregateEnums;
	protected static final ArrayList __textualAggregateEnums;
	protected static final ArrayList __calendarAggregateEnums;
	protected static final ArrayList __aliasAggregateEnums;
	protected static final ArrayList __enumAggregateEnums;
	protected static final ArrayList __customdataAggregateEnums;
	/**
	 * Several keys share one list instance; for example, int, long and double all point at the
	 * numeric list.
	 */
	protected static Map __allEnumsByDataType;

	static {
		__allEnums.add(COUNT);
		__allEnums.add(SUM);
		__allEnums.add(AVERAGE);
		__allEnums.add(MINIMUM);
		__allEnums.add(MAXIMUM);

		__numericAggregateEnums = new ArrayList();
		__numericAggregateEnums.add(COUNT);
		__numericAggregateEnums.add(SUM);
		__numericAggregateEnums.add(AVERAGE);
		__numericAggregateEnums.add(MINIMUM);
		__numericAggregateEnums.add(MAXIMUM);

		__booleanAggregateEnums = new ArrayList();
		__booleanAggregateEnums.add(COUNT);

		__textualAggregateEnums = new ArrayList();
		__textualAggregateEnums.add(COUNT);
		__textualAggregateEnums.add(MINIMUM);
		__textualAggregateEnums.add(MAXIMUM);

		__calendarAggregateEnums = new ArrayList();
		__calendarAggregateEnums.add(MINIMUM);
		__calendarAggregateEnums.add(MAXIMUM);

		__aliasAggregateEnums = new ArrayList();
		__aliasAggregateEnums.add(COUNT);
		
		__enumAggregateEnums = new ArrayList();
		__enumAggregateEnums.add(COUNT);
		
		__customdataAggregateEnums = new ArrayList();
		__customdataAggregateEnums.add(COUNT);

		__allEnumsByDataType = new HashMap();
		// Keys come from Class.toString(), which gives int, long, double and boolean for
		// primitives but a class-prefixed name for String and AtDate, so callers must pass that
		// same form. For example, the key from String.class.toString() gives COUNT, MINIMUM and
		// MAXIMUM.
		__allEnumsByDataType.put(int.class.toString(), __numericAggregateEnums);
		__allEnumsByDataType.put(long.class.toString(), __numericAggregateEnums);
		__allEnumsByDataType.put(double.class.toString(), __numericAggregateEnums);
		__allEnumsByDataType.put(AtDate.class.toString(), __calendarAggregateEnums);
		// Dates without a time part get the same minimum and maximum choices as full dates.
		__allEnumsByDataType.put(AtDate.class.toString() + "_NoTime", __calendarAggregateEnums);
		__allEnumsByDataType.put(String.class.toString(), __textualAggregateEnums);
		__allEnumsByDataType.put(boolean.class.toString(), __booleanAggregateEnums);
		// These plain string keys stand for kinds that are not Java classes, and each allows only
		// COUNT.
		__allEnumsByDataType.put("viewalias", __aliasAggregateEnums);
		__allEnumsByDataType.put("enum", __enumAggregateEnums);
		__allEnumsByDataType.put("customdata", __customdataAggregateEnums);
	}

	private String _aggFunc;
	private String _distinctAggFunc;

	private AggregateTypeEnum(String val, String label, String aggFunc, String distinctAggFunc) {
		super(val, label);
		_aggFunc = aggFunc;
		_distinctAggFunc = distinctAggFunc;
	}

	public String getAggFunc() {
		return _aggFunc;
	}

	public String getDistinctAggFunc() {
		return _distinctAggFunc;
	}

	public static AggregateTypeEnum getEnum(String val) {
		return (AggregateTypeEnum) getEnum(val, getAllEnums());
	}

	public static List getAllEnums() {
		return __allEnums;
	}

	public static List getNumericEnums() {
		return __numericAggregateEnums;
	}

	public static List getTextualEnums() {
		return __textualAggregateEnums;
	}

	/**
	 * Returns null for any key not put in the static block.
	 */
	public static List getAggregateEnumsByDataType(String dataType) {
		return (List) __allEnumsByDataType.get(dataType);
	}

}
