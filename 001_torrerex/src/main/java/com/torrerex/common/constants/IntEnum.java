/*
 * Deprecated base for enum-like constants whose value is an int, boxed to Integer and passed to
 * the parent Enum, with helpers to read it back and to look a constant up by int.
 */
package com.torrerex.common.constants;

import com.torrerex.util.ArrayListMap;
import com.torrerex.util.StringUtils;

import java.util.List;

@SuppressWarnings("unchecked")
@Deprecated
public abstract class IntEnum extends Enum{

	public IntEnum(int val){
		super(new Integer(val));
	}

	public IntEnum(int val, String description){
		super(new Integer(val), description);
	}

	public int getValueAsInt()
	{
		return ((Integer)getValue()).intValue();
	}

	public Integer getValueAsInteger()
	{
		return (Integer)getValue();
	}

	/**
	 * An overload, not an override of equals(Object): it applies only when the argument's static
	 * type is IntEnum, compares int values and returns false for null.
	 */
	public boolean equals(IntEnum val)
	{
		return val != null && this.getValueAsInt() == val.getValueAsInt();
	}

	/**
	 * The list must be an ArrayListMap or the cast throws ClassCastException; the int is boxed to
	 * match the stored Integer values.
	 */
	protected static IntEnum getEnum(int val, List map)
	{
		return (IntEnum)((ArrayListMap)map).getValue(new Integer(val));
	}

	public String getIntValueAsString()
	{
		return StringUtils.toString(getValueAsInt());
	}
}
