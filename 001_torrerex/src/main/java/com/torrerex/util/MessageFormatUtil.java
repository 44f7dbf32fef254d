package com.torrerex.util;

/**
 * Fetches the values of a field from a ProxyPropertySet class,
 * using the field name and an optional ObjCode.
 *
 */
public interface MessageFormatUtil {
	/**
	 * The return type is Object, so callers cannot assume a String, unlike getObjCodeMessageKey.
	 */
	public abstract Object getObjCodeMessage(String fieldName);

	public abstract String getObjCodeMessageKey(String fieldName);

	/**
	 * Gets the message key (if it exists) for the plural form of the query's resource type.
	 */
	public abstract String getObjCodeMessagePlural(String fieldName);
}
