package com.torrerex.common.constants;

import com.torrerex.util.ArrayListMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Recurrence Interval enum used to denote which monthly day in the month: First Monday, Last Friday, etc.  
 * 
 *
 */
public class RecurrenceIntervalEnum extends StringEnum {
	 /**
	  * Boxed so it can serve directly as a key in __enumsByIntValue.
	  */
	 protected Integer _intValue;
	
	/**
	 * Constructor
	 * @param val The {@link KeyedEnum}'s value
	 * @param label The {@link KeyedEnum}'s label.
	 * @param intVal The numeric position of the interval.
	 */
	public RecurrenceIntervalEnum(String val, String label, int intVal) {
		super(val, label);
		_intValue = intVal;
	}

	public static final RecurrenceIntervalEnum FIRST = new RecurrenceIntervalEnum("FT", "enum.recurrenceinterval.first", 1);
	public static final RecurrenceIntervalEnum SECOND = new RecurrenceIntervalEnum("SE", "enum.recurrenceinterval.second", 2);
	public static final RecurrenceIntervalEnum THIRD = new RecurrenceIntervalEnum("TH", "enum.recurrenceinterval.third", 3);
	public static final RecurrenceIntervalEnum FOURTH = new RecurrenceIntervalEnum("FR", "enum.recurrenceinterval.fourth", 4);
	/**
	 * Positions 1 to 4 are ordinals, and 5 stands for the last occurrence in the month.
	 */
	public static final RecurrenceIntervalEnum LAST = new RecurrenceIntervalEnum("LT", "enum.recurrenceinterval.last", 5);

	protected static ArrayListMap __allEnums = new ArrayListMap ("getValue");
	static {
		__allEnums.add(FIRST);
		__allEnums.add(SECOND);
		__allEnums.add(THIRD);
		__allEnums.add(FOURTH);
		__allEnums.add(LAST);
	}

	/**
	 * Keys are the autoboxed positions 1 to 5. A new constant must go into both this map and
	 * __allEnums, after the constants are declared.
	 */
	protected static Map __enumsByIntValue = new HashMap();
	static {
		__enumsByIntValue.put(FIRST.getIntValue(), FIRST);
		__enumsByIntValue.put(SECOND.getIntValue(), SECOND);
		__enumsByIntValue.put(THIRD.getIntValue(), THIRD);
		__enumsByIntValue.put(FOURTH.getIntValue(), FOURTH);
		__enumsByIntValue.put(LAST.getIntValue(), LAST);
	}
	
	/**
	 * Gets all RecurrenceInterval constants.
	 * @return the list of all RecurrenceInterval constants
	 */
	public static List getAllEnums() {
		return __allEnums;
	}
	
	/**
	 * Returns null for any position outside 1 to 5, including null, since HashMap allows a null
	 * key.
	 */
	public static RecurrenceIntervalEnum getEnumByIntValue(Integer val) {
		return (RecurrenceIntervalEnum) __enumsByIntValue.get(val);		
	}
	
	public Integer getIntValue() {
		return _intValue;
	}
	
	/**
	 * Unboxes _intValue, which the int constructor never leaves null.
	 */
	public int getIntValueAsInt() {
		return _intValue;
	}
}
