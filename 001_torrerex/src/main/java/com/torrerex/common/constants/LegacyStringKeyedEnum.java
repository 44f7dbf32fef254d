package com.torrerex.common.constants;

/**
 * This is for enums that use the getValue() method to return a string but use the getKeyLabel() method as opposed to the getLabel() method.
 */
public interface LegacyStringKeyedEnum extends KeyedEnum {

	/**
	 * Returns a <tt>String</tt> that corresponds to the <tt>Enum Constant</tt>.
	 *
	 * @return a <tt>String</tt> value
	 */
	public String getValueAsString();

}
