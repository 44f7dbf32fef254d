/*
 * Turns list value fields written with ':' separators into dotted method expressions, and extracts
 * format names back out of such expressions. parseMapFormMethod builds a nested(...) chain ending
 * in a format call. parseMethod first moves a leading DE: to the end of the chain with
 * normalizeDataExtensionPath, then swaps ':' for '.', rendering a data extension field as
 * parameterValues(DE:...). parseCustomDataMethod adds DE: when it is absent and defers to
 * parseMethod.
 */
package com.torrerex.util;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Utility methods for dealing with list grammar.
 */
public class ListExpressionUtil {

	/**
	 * This must match the whole string, and the argument class excludes parentheses, so group 1 is
	 * the name right before the final "(...)". For example, "nested(project).string(name)" gives
	 * "string".
	 */
	private static final Pattern EXPRESSION_FORMAT = Pattern.compile(".*?([A-Za-z]+)\\([A-Za-z0-9-_\\*\\s\\.,]+?\\)$");

	/**
	 * Under matches() the string must begin with a call. replaceAll then rescans with find,
	 * turning "nested(project).string(name)" into "project.name".
	 */
	private static final Pattern EXPRESSION_FRAGMENT = Pattern.compile("([A-Za-z]+?)\\(([A-Za-z0-9-_\\*\\s\\.,]+?)\\).*?");

	public static String parseMapFormMethod(String valueField, String valueFormat) {
		String method = "";
		// replace removes every occurrence of "DE:", not only the first.
		if (!StringUtils.isBlank(valueField) && valueField.contains("DE:")) {
			valueField = valueField.replace("DE:", "");
		}
		if (!StringUtils.isBlank(valueField) && valueField.startsWith("__property__")) {
			// In this branch valueFormat is ignored, and the text after the marker is always
			// wrapped as string(...).
			List<String> split = StringUtils.split(valueField, "__property__");
			method = "string(" + split.get(1) + ")";
		} else if (!StringUtils.isBlank(valueField) && valueField.contains(":")) {
			// Handle nested calls here like USER:PROJECT:CALENDAR:NAME
			List<String> split = StringUtils.split(valueField, ':');

			// For "USER:PROJECT:NAME" with format "string" this yields
			// "nested(USER).nested(PROJECT).string(NAME)". With a null format the last part is
			// "NAME".
			for (Iterator<String> it = split.iterator(); it.hasNext(); ) {
				String part = it.next();
				if (it.hasNext()) {
					method += "nested(" + part + ").";
				} else {
					if (valueFormat == null) {
						method += part;
					} else {
						method += (valueFormat + "(" + part + ")");
					}
				}
			}
		} else {
			if (valueFormat != null) {
				method = (valueFormat + "(" + valueField + ")");
			} else {
				method = valueField;
			}
		}
		return method;
	}

	public static String parseMethod(String valueField) {
		if (StringUtils.isBlank(valueField)) {
			return "";
		}

		String method = "";
		valueField = normalizeDataExtensionPath(valueField);
		if (valueField.contains("DE:")) {
			// The limit of 2 splits only at the first DE:. For "DE:Budget" the nested part is
			// empty, giving "parameterValues(DE:Budget)".
			List<String> split = StringUtils.split(valueField, "DE:", 2);
			String nested = split.get(0);
			String dataExtensionField = split.get(1);
			nested = nested.replace(":", ".");
			String parameterValueMethod = "parameterValues(DE:" + dataExtensionField + ")";
			method = nested + parameterValueMethod;
		} else {
			method = valueField.replace(":", ".");
		}

		return method;
	}

	public static String parseCustomDataMethod(String valueField) {
		if (StringUtils.isBlank(valueField)) {
			return "";
		}
		if (!valueField.contains("DE:")) {
			valueField = "DE:" + valueField;
		}

		return parseMethod(valueField);
	}

	public static String getFormatFromExpression(String expression) {
		String format = null;
		Matcher matcher = EXPRESSION_FORMAT.matcher(expression);
		if (matcher.matches()) {
			format = matcher.group(1);
		}
		// A chain with no format call matches as "nested", which is reported as no format.
		if ("nested".equals(format)) {
			format = null;
		}
		return format;
	}

	public static String convertLegacyExpression(String expression) {
		// Keep only the inner expression of a "<format>(<expression>)" fragment
		Matcher matcher = EXPRESSION_FRAGMENT.matcher(expression);
		if (matcher.matches()) {
			expression = matcher.replaceAll("$2");
		}
		return expression;
	}

	/**
	 * Moves a leading data extension prefix onto the last (most deeply nested) property in the chain,
	 * e.g. DE:project:Additional Workers becomes project:DE:Additional Workers.
	 */
	public static String normalizeDataExtensionPath(String path) {
		if (path.startsWith("DE:")) {
			int index = path.lastIndexOf(':');
			// The last ':' at index 2 belongs to "DE:" itself, so there is nothing to move.
			if (index == "DE:".length() - 1) {
				// No chained properties before the data extension field
				return path;
			}

			return path.substring("DE:".length(), index) +
				":" +
				"DE:" +
				path.substring(index + 1);
		}

		return path;
	}
}
