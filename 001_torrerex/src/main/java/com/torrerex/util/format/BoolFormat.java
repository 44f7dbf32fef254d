/*
 * Renders a value as a localized boolean message. format(Object) converts the input with
 * StringUtils.convertToBoolean, then format(Boolean) looks up a message key chosen by the style.
 */
package com.torrerex.util.format;

import com.torrerex.util.MessageUtil;
import com.torrerex.util.StringUtils;

public class BoolFormat extends Format<Object> {
	
	private BoolStyle boolStyle;
	
	public enum BoolStyle {
		PLAIN,
		YES_NO
	}
	
	public BoolFormat(BoolStyle boolStyle) {
		super();
		this.boolStyle = boolStyle;
	}
	
	public String format(Boolean value) {
		// Null counts as false, so it renders as the "no" or "false" message rather than as empty
		// text.
		if (value == null) {
			value = false;
		}
		String formattedString = "";
		switch (boolStyle) {			
			case YES_NO:
				// YES_NO uses the keys "yes" and "no"; PLAIN falls to the default branch and uses
				// "true" or "false".
				formattedString = MessageUtil.getInstance().message(value ? "yes" : "no");
				break;
			default:
				formattedString = MessageUtil.getInstance().message(value.toString());
				break;
		}
		return formattedString;
	}

	@Override
	public String format(Object value) {
		return format(parse(value));
	}

	public Boolean parse(Object input) {
		return StringUtils.convertToBoolean(input);
	}


}
