/*
 * Produces a display label. Null stays null, project Enum values use getLabel, other objects use a
 * readable "label" property, and anything else falls back to StringUtils.toString.
 */
package com.torrerex.util.format;

import com.torrerex.util.StringUtils;

import org.apache.commons.beanutils.PropertyUtils;

public class Label extends Format<Object> {

	@Override
	public String format(Object value) {
		String formattedString = "";
		if (value == null) {
			return null;
		}
		else if (value instanceof com.torrerex.common.constants.Enum) {
			formattedString = ((com.torrerex.common.constants.Enum) value).getLabel();
		}
		else {
			// PropertyUtils throws when the bean has no readable label property, which sends
			// control to the fallback.
			try {
				formattedString = StringUtils.toString(PropertyUtils.getProperty(value, "label"));
			}
			catch (Exception e) {
				formattedString = StringUtils.toString(value);
			}
		}
		return formattedString;
	}

}
