package com.torrerex.common.constants;

/**
 * An IEnum whose displayable text is looked up using a defined key.
 */
public interface KeyedEnum extends IEnum {
	/**
	 * The key used to look up the displayable label.
	 * {@code
	 * Example Key Pattern: group.messagekey.key
	 * This would resolve to a property key in the message resource bundles as:
	 * group.messagekey.key=Group Message Key Label Here
	 * }
	 * @return the message key for the label
	 */
	String getKeyLabel();
}
