/*
 * Thirteen pairs of days in a month, keyed by the integers 1 to 13 and labelled by message keys.
 * By the labels, value n stands for the n-th day and the one fifteen days later, e.g. 13 for the
 * 13th and 28th, so no pair needs a day past the 28th. The constants are registered in a list
 * built on getValue, getEnum resolves an int through the inherited lookup, and equals(String)
 * compares the inherited _value with a string.
 */
package com.torrerex.common.constants;

import com.torrerex.util.ArrayListMap;

import java.util.List;

public class SemiMonthlyEnum extends IntEnum {

	public static final SemiMonthlyEnum FIRSTANDSIXTEENTH = new SemiMonthlyEnum(1, "enum.semimonthlyenum.firstandsixteentth");
	public static final SemiMonthlyEnum SECONDANDSEVENTEENTH = new SemiMonthlyEnum(2, "enum.semimonthlyenum.secondandseventeenth");
	public static final SemiMonthlyEnum THRIDANDEIGHTEENTH = new SemiMonthlyEnum(3, "enum.semimonthlyenum.thirdandeighteenth");
	public static final SemiMonthlyEnum FOURTHANDNINETEENTH = new SemiMonthlyEnum(4, "enum.semimonthlyenum.fourthandnineteenth");
	public static final SemiMonthlyEnum FIFTHANDTWENTIETH = new SemiMonthlyEnum(5, "enum.semimonthlyenum.fifthandtwentieth");
	public static final SemiMonthlyEnum SIXTHANDTWENTYFIRST = new SemiMonthlyEnum(6, "enum.semimonthlyenum.sixthandtwentyfirst");
	public static final SemiMonthlyEnum SEVENTHANDTWENTYSECOND = new SemiMonthlyEnum(7, "enum.semimonthlyenum.seventhandtwentysecond");
	public static final SemiMonthlyEnum EIGHTHANDTWENTYTHIRD = new SemiMonthlyEnum(8, "enum.semimonthlyenum.eighthandtwentythird");
	public static final SemiMonthlyEnum NINTHANDTWENTYFOURTH = new SemiMonthlyEnum(9, "enum.semimonthlyenum.ninthandtwentyfourth");
	public static final SemiMonthlyEnum TENTHANDTWENTYFIFTH = new SemiMonthlyEnum(10, "enum.semimonthlyenum.tenthandtwentyfifth");
	public static final SemiMonthlyEnum ELEVENTHANDTWENTYSIXTH = new SemiMonthlyEnum(11, "enum.semimonthlyenum.eleventhandtwentysixth");
	public static final SemiMonthlyEnum TWELFTHANDTWENTYSEVENTH = new SemiMonthlyEnum(12, "enum.semimonthlyenum.twelfthandtwentyseventh");
	public static final SemiMonthlyEnum THIRTEENTHANDTWENTYEIGHTH = new SemiMonthlyEnum(13, "enum.semimonthlyenum.thirteenthandtwentyeighth");


	protected static ArrayListMap __allEnums = new ArrayListMap ("getValue");
	
	static {
		// These adds run after the constants above are built, because static initializers run in
		// source order; the order here is the order getAllEnums returns.
		__allEnums.add(FIRSTANDSIXTEENTH);
		__allEnums.add(SECONDANDSEVENTEENTH);
		__allEnums.add(THRIDANDEIGHTEENTH);
		__allEnums.add(FOURTHANDNINETEENTH);
		__allEnums.add(FIFTHANDTWENTIETH);
		__allEnums.add(SIXTHANDTWENTYFIRST);
		__allEnums.add(SEVENTHANDTWENTYSECOND);
		__allEnums.add(EIGHTHANDTWENTYTHIRD);
		__allEnums.add(NINTHANDTWENTYFOURTH);
		__allEnums.add(TENTHANDTWENTYFIFTH);
		__allEnums.add(ELEVENTHANDTWENTYSIXTH);
		__allEnums.add(TWELFTHANDTWENTYSEVENTH);
		__allEnums.add(THIRTEENTHANDTWENTYEIGHTH);
	}

	/**
	 * Registered values are 1 to 13; other ints are left to the inherited lookup.
	 */
	public static SemiMonthlyEnum getEnum (int val) {
		return (SemiMonthlyEnum) getEnum (val, getAllEnums());
	}
	
	/**
	 * Private, so the thirteen constants above are the only instances.
	 */
	private SemiMonthlyEnum(int val, String label) {
		super(val, label);
	}

	public static List getAllEnums() {
		return __allEnums;
	}
	
	/**
	 * Compares this enum's value with the given string.
	 * @param val the value to compare with
	 * @return true if the value equals the given string
	 */
	public boolean equals(String val) {
		// This overloads rather than overrides equals(Object), so HashSet, List.contains and
		// similar calls never reach it; it runs only when the argument's static type is String.
		return this._value.equals(val);
	}
}
