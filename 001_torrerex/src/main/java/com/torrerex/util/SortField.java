package com.torrerex.util;

import java.io.Serializable;
import java.lang.reflect.Method;

/**
 * Describes a sort by method name and direction.
 */
public class SortField implements Serializable {
	/**
	 * Method is not serializable, so it is null after deserialization and only the name survives.
	 */
	private transient Method _method;
	private String _methodName; // Name of the sort method, kept because Method itself is not serialized
	private boolean _ascending;

	/**
	 * The string may have a | and the word "desc"
	 * @param string The string to create a SortField out of
	 * @return A SortField that is filled with the correct values
	 */
	public static SortField create(final String string) {
		// Without a '|', the whole string, even null or blank, becomes the ascending method name.
		if (StringUtils.isBlank(string) || !string.contains("|")) {
			return getAscending(string);
		}

		String[] strings = StringUtils.splitFast(string, '|');
		// There should ALWAYS be two elements
		if ("desc".equals(strings[1])) {
			return getDescending(strings[0]);
		} else {
			return getAscending(strings[0]);
		}
	}

	public static SortField getAscending(Method method) {
		// A null method falls back to sorting by "toString".
		if (method == null) {
			return new SortField(null, "toString", true);
		}

		return new SortField(method, method.getName(), true);
	}

	public static SortField getDescending(Method method) {
		if (method == null) {
			return new SortField(null, "toString", false);
		}

		return new SortField(method, method.getName(), false);
	}

	public static SortField getAscending(String methodName) {
		return new SortField(null, methodName, true);
	}

	public static SortField getDescending(String methodName) {
		return new SortField(null, methodName, false);
	}

	private SortField(Method method, String methodName, boolean ascending) {
		_method = method;
		_methodName = methodName;
		if (_methodName == null && _method != null) {
			_methodName = _method.getName();
		}

		_ascending = ascending;
	}

	public String getMethodName() {
		return _methodName;
	}

	public void setMethodName(String val) {
		_methodName = val;
	}

	public boolean getAscending() {
		return _ascending;
	}

	public void setAscending(boolean val) {
		_ascending = val;
	}

	public Method getMethod() {
		return _method;
	}

	public void setMethod(Method val) {
		// A null method leaves the previous name in place.
		if (val != null) {
			_methodName = val.getName();
		}
		_method = val;
	}
}
