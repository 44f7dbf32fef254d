package com.torrerex.common.constants;

/**
 * This is for enums that use the getValue() method to return an int and the getKeyLabel() in place of the getLabel() method.
 */
public interface LegacyIntKeyedEnum extends KeyedEnum {

	/**
	 * Returns the <tt>int</tt> value of the constant.
	 *
	 * @return an <tt>int</tt> value
	 */
	public int getValueAsInt();

	/**
	 * Returns an <tt>Integer</tt> value of the constant.
	 *
	 * @return an <tt>Integer</tt> value
	 */
	public Integer getValueAsInteger();

	/**
	 * Returns the <tt>String</tt> representation of the value as an <tt>Integer</tt>.
	 *
	 * @return a <tt>String</tt> value
	 */
	public String getIntValueAsString();
}
