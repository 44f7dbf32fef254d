/*
 * Extends the parameter display types with a compound duration kind that names DurationUnitEnum as
 * its unit class.
 */
package com.torrerex.common.constants;

import com.torrerex.util.ArrayListMap;

import java.util.List;

public class CompoundParameterDisplayTypeEnum extends ParameterDisplayTypeEnum {

	public static final CompoundParameterDisplayTypeEnum COMPOUND_DURATION = new CompoundParameterDisplayTypeEnum("CDUR", "enum.parameterdisplaytypeenum.compoundduration", DurationUnitEnum.class);

	/**
	 * Hides the parent's list; the static block copies the parent's entries first and then adds
	 * COMPOUND_DURATION, so getEnum here finds both.
	 */
	protected static ArrayListMap __allEnums = new ArrayListMap("getValue");

	private Class __unitEnumClass;

	static {
		__allEnums.addAll(ParameterDisplayTypeEnum.getAllEnums());

		__allEnums.add(COMPOUND_DURATION);
	}

	public Class getUnitEnumClass() {
		return __unitEnumClass;
	}

	public static ParameterDisplayTypeEnum getEnum(String val) {
		return (ParameterDisplayTypeEnum) getEnum(val, getAllEnums());
	}

	/**
	 * Leaves the unit class null.
	 */
	private CompoundParameterDisplayTypeEnum(String val) {
		super(val);
	}

	private CompoundParameterDisplayTypeEnum(String val, String label, Class cls) {
		super(val, label);
		__unitEnumClass = cls;
	}

	public static List getAllEnums() {
		return __allEnums;
	}

}
