package com.torrerex.lists;

import com.torrerex.util.ListConstants;
import com.torrerex.util.StringUtils;

/**
 * A prompt option exists as part of a prompt definition.  PromptOptions are
 * used to define the different options that a list prompt can have.  This is
 * particularly useful for dropdown menus and select drive lists found in
 * prompts.
 */
public class PromptOption extends ListBase implements ListConstants {

	private boolean _default = false;

	public PromptOption() {
		super();
	}

	public boolean getDefault() {
		return _default;
	}

	public void setDefault(final boolean val) {
		_default = val;
	}

	@Override
	public void addProperty(final String property, final String value) {
		// Unlike the other definitions, the base class receives the property before the null
		// check, so null names reach it too.
		super.addProperty(property, value);

		if (property == null) {
			return;
		}

		if (property.equals("default")) {
			setDefault(StringUtils.convertToBoolean(value));
		}
	}

}
