package com.torrerex.common.constants;

import com.torrerex.util.ArrayListMap;

import java.util.List;

/**
 * An Enum whose value is a String code; the sibling of IntEnum.
 */
public abstract class StringEnum extends Enum {

	public StringEnum(String val) {
		super(val);
	}

	public StringEnum(String val, String labelKey) {
		super(val, labelKey);
	}

	public String getValueAsString() {
		return (String) getValue();
	}

	/**
	 * Overloads rather than overrides equals(Object), like IntEnum.equals(IntEnum).
	 */
	public boolean equals(StringEnum val) {
		return val != null && getValueAsString().equals(val.getValueAsString());
	}

	/**
	 * The list must be an ArrayListMap, or the cast throws ClassCastException.
	 */
	protected static StringEnum getEnum(String val, List map) {
		return (StringEnum) ((ArrayListMap) map).getValue(val);
	}
}
