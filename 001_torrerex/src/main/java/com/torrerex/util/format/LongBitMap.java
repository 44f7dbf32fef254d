package com.torrerex.util.format;

import com.torrerex.util.StringUtils;

/**
 * Named the same as com.torrerex.util.LongBitMap, so that type is always written out in full here.
 */
public class LongBitMap extends Format<Object> {
	public LongBitMap() {
		super();
	}

	public String format(Object value) {
		String formattedValue = "";

		// Null gives an empty string, not null.
		if (value == null) {
			return formattedValue;
		}

		// A bit map is shown by its bit value; any other object by its plain string form.
		if (value instanceof com.torrerex.util.LongBitMap) {
			formattedValue = StringUtils.toString(((com.torrerex.util.LongBitMap) value).getBitValue());
		} else {
			formattedValue = StringUtils.toString(value);
		}

		return formattedValue;
	}
}
