/*
 * Defines a fixed set of day-of-month values 1 through 28, each paired with a message key, and
 * keeps them in one static registry that lookups search. The constants are created first, the
 * registry field is initialized after them, and the static block at the end adds every constant in
 * ascending order. getEnum then hands an int and that registry to the inherited lookup, so the
 * static block must have run before any lookup can find a day.
 */
package com.torrerex.common.constants;

import com.torrerex.util.ArrayListMap;

import java.util.List;

/**
 * This is an enumeration to hold the days of the Month
 */
public class MonthlyEnum extends IntEnum {
	/**
	 * The int is the day number and the string is a message key; the set stops at 28, so days 29,
	 * 30 and 31 have no constant here.
	 */
	public static final MonthlyEnum FIRST = new MonthlyEnum(1, "enum.monthlyenum.first");
	public static final MonthlyEnum SECOND = new MonthlyEnum(2, "enum.monthlyenum.second");
	public static final MonthlyEnum THRID = new MonthlyEnum(3, "enum.monthlyenum.third");
	public static final MonthlyEnum FOURTH = new MonthlyEnum(4, "enum.monthlyenum.fourth");
	public static final MonthlyEnum FIFTH = new MonthlyEnum(5, "enum.monthlyenum.fifth");
	public static final MonthlyEnum SIXTH = new MonthlyEnum(6, "enum.monthlyenum.sixth");
	public static final MonthlyEnum SEVENTH = new MonthlyEnum(7, "enum.monthlyenum.seventh");
	public static final MonthlyEnum EIGHTH = new MonthlyEnum(8, "enum.monthlyenum.eighth");
	public static final MonthlyEnum NINTH = new MonthlyEnum(9, "enum.monthlyenum.ninth");
	public static final MonthlyEnum TENTH = new MonthlyEnum(10, "enum.monthlyenum.tenth");
	public static final MonthlyEnum ELEVENTH = new MonthlyEnum(11, "enum.monthlyenum.eleventh");
	public static final MonthlyEnum TWELFTH = new MonthlyEnum(12, "enum.monthlyenum.twelfth");
	public static final MonthlyEnum THIRTEENTH = new MonthlyEnum(13, "enum.monthlyenum.thirteenth");
	public static final MonthlyEnum FOURTEENTH = new MonthlyEnum(14, "enum.monthlyenum.fourteenth");
	public static final MonthlyEnum FIFTEENTH = new MonthlyEnum(15, "enum.monthlyenum.fifteenth");
	public static final MonthlyEnum SIXTEENTH = new MonthlyEnum(16, "enum.monthlyenum.sixteenth");
	public static final MonthlyEnum SEVENTEENTH = new MonthlyEnum(17, "enum.monthlyenum.seventeenth");
	public static final MonthlyEnum EIGHTEENTH = new MonthlyEnum(18, "enum.monthlyenum.eighteenth");
	public static final MonthlyEnum NINETEENTH = new MonthlyEnum(19, "enum.monthlyenum.nineteenth");
	public static final MonthlyEnum TWENTIETH = new MonthlyEnum(20, "enum.monthlyenum.twentieth");
	public static final MonthlyEnum TWENTYFIRST = new MonthlyEnum(21, "enum.monthlyenum.twentyfirst");
	public static final MonthlyEnum TWENTYSECOND = new MonthlyEnum(22, "enum.monthlyenum.twentysecond");
	public static final MonthlyEnum TWENTYTHIRD = new MonthlyEnum(23, "enum.monthlyenum.twentythird");
	public static final MonthlyEnum TWENTYFOURTH = new MonthlyEnum(24, "enum.monthlyenum.twentyfourth");
	public static final MonthlyEnum TWENTYFIFTH = new MonthlyEnum(25, "enum.monthlyenum.twentyfifth");
	public static final MonthlyEnum TWENTYSIXTH = new MonthlyEnum(26, "enum.monthlyenum.twentysixth");
	public static final MonthlyEnum TWENTYSEVENTH = new MonthlyEnum(27, "enum.monthlyenum.twentyseventh");
	public static final MonthlyEnum TWENTYEIGHTH = new MonthlyEnum(28, "enum.monthlyenum.twentyeighth");
	/**
	 * Built with the method name getValue; the constants do not register themselves, so this list
	 * stays empty until the static block below fills it.
	 */
	protected static ArrayListMap __allEnums = new ArrayListMap("getValue");
	
    /**
     * Delegates to the inherited getEnum with the registry below and casts whatever it returns to
     * MonthlyEnum.
     */
    public static MonthlyEnum getEnum(int val) {
        return (MonthlyEnum) getEnum(val, getAllEnums());
    }

    /**
     * Private, so the twenty-eight constants above are the only instances that can exist.
     */
    private MonthlyEnum(int val, String message) {
        super(val, message);
    }

    /**
     * Returns the registry object itself rather than a copy, so any change a caller makes to the
     * list is seen by every later lookup.
     */
    public static List getAllEnums() {
        return __allEnums;
    }

    /**
     * Takes a String, so it overloads rather than overrides Object.equals; collections and
     * equals(Object) calls never reach it.
     */
    public boolean equals(String val) {
		return _value.equals(val);
    }
	static {
		// Runs after all constants and the registry field exist; the order of these adds sets the
		// list order, day 1 through day 28.
		__allEnums.add(FIRST);
		__allEnums.add(SECOND);
		__allEnums.add(THRID);
		__allEnums.add(FOURTH);
		__allEnums.add(FIFTH);
		__allEnums.add(SIXTH);
		__allEnums.add(SEVENTH);
		__allEnums.add(EIGHTH);
		__allEnums.add(NINTH);
		__allEnums.add(TENTH);
		__allEnums.add(ELEVENTH);
		__allEnums.add(TWELFTH);
		__allEnums.add(THIRTEENTH);
		__allEnums.add(FOURTEENTH);
		__allEnums.add(FIFTEENTH);
		__allEnums.add(SIXTEENTH);
		__allEnums.add(SEVENTEENTH);
		__allEnums.add(EIGHTEENTH);
		__allEnums.add(NINETEENTH);
		__allEnums.add(TWENTIETH);
		__allEnums.add(TWENTYFIRST);
		__allEnums.add(TWENTYSECOND);
		__allEnums.add(TWENTYTHIRD);
		__allEnums.add(TWENTYFOURTH);
		__allEnums.add(TWENTYFIFTH);
		__allEnums.add(TWENTYSIXTH);
		__allEnums.add(TWENTYSEVENTH);
		__allEnums.add(TWENTYEIGHTH);
	}
}
