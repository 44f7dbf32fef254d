/*
 * Names the data types a parameter can hold, pairing each short code and label key with the Java
 * class used for its values and a numeric flag. The three-argument constructor defaults the flag
 * to false, so only NUMBER and CURRENCY, which pass true, report isNumeric. The static block
 * registers the constants, and getEnum searches that registry by code.
 */
package com.torrerex.common.constants;

import com.torrerex.util.ArrayListMap;
import com.torrerex.util.AtDate;

import java.util.List;

/**
 * Different data types used by parameter logic Includes both data types and
 * their java equivalent
 */
public class ParameterDataTypeEnum extends StringEnum {

	/**
	 * DATE and DATE_TIME differ in code and label but both map to AtDate.
	 */
	public static final ParameterDataTypeEnum DATE = new ParameterDataTypeEnum(
			"DATE", "enum.parameterdatatypeenum.date", AtDate.class);
	public static final ParameterDataTypeEnum DATE_TIME = new ParameterDataTypeEnum(
			"DTTM", "enum.parameterdatatypeenum.datetime", AtDate.class);
	public static final ParameterDataTypeEnum NUMBER = new ParameterDataTypeEnum(
			"NMBR", "enum.parameterdatatypeenum.number", double.class, true);
	public static final ParameterDataTypeEnum CURRENCY = new ParameterDataTypeEnum(
											"CURC", "enum.parameterdatatypeenum.currency", double.class, true);
	public static final ParameterDataTypeEnum TEXT = new ParameterDataTypeEnum(
			"TEXT", "enum.parameterdatatypeenum.text", String.class);

	private Class _dataType;
	private boolean _isNumeric;
	protected static ArrayListMap __allEnums = new ArrayListMap("getValue");

	static {
		__allEnums.add(DATE);
		__allEnums.add(DATE_TIME);
		__allEnums.add(NUMBER);
		__allEnums.add(TEXT);
		// CURRENCY is added after TEXT, so the registry order differs from declaration order.
		__allEnums.add(CURRENCY);
	}

	public static ParameterDataTypeEnum getEnum(String val) {
		return (ParameterDataTypeEnum) getEnum(val, getAllEnums());
	}

	private ParameterDataTypeEnum(String val, String message, Class dataType) {
		this(val, message, dataType, false);
	}

	private ParameterDataTypeEnum(String val, String message, Class dataType,
			boolean isNumeric) {
		super(val, message);
		_isNumeric = isNumeric;
		_dataType = dataType;
	}

	public static List getAllEnums() {
		return __allEnums;
	}

	/**
	 * Gets the data type as a string
	 */
	public String getDataType() {
		// Uses Class.toString, which prefixes reference types with "class ", giving "class
		// java.lang.String" for TEXT, while a primitive gives its bare name, "double" for NUMBER.
		return _dataType.toString();
	}

	public Class getDataTypeAsClass() {
		return _dataType;
	}

	public boolean isNumeric() {
		return _isNumeric;
	}
}
