package com.torrerex.util;

/**
 * Names used for classes written as XML.
 */
public class XMLUtil {

	/**
	 * The element name for a class: its simple name with the first letter lower-cased, e.g.
	 * "OpTask" gives "opTask".
	 */
	public static String getElementNameForClass(Class cls) {
		String name = cls.getSimpleName();
		return name.isEmpty() ? name : Character.toLowerCase(name.charAt(0)) + name.substring(1);
	}
}
