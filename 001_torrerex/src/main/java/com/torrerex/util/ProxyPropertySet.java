package com.torrerex.util;

/**
 * Attributes are read and written by name rather than through typed accessors, so a misspelt name
 * is not caught when compiling.
 */
public interface ProxyPropertySet {

	/**
	 * Returns the value of the attribute <code>attributeName</code>.
	 *
	 * @param attributeName the name of the attribute whose value is to be
	 *                      returned
	 * @return the value of the attribute <code>attributeName</code>
	 */
	public Object getProperty(String attributeName);

	/**
	 * Sets the value of attribute <code>attributeName</code> to
	 * <code>attributeValue</code>.
	 *
	 * @param attributeName  the name of the attribute whose value is to be
	 *                       set
	 * @param attributeValue the value to be assigned to the attribute
	 *                       <code>attributeName</code>
	 */
	public void setProperty(String attributeName, Object attributeValue);

}
