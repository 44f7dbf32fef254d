/*
 * Serializes any non-null value with JSONUtil; null yields an empty string.
 */
package com.torrerex.util.format;

import com.torrerex.util.json.JSONUtil;

public class Json extends Format<Object> {
	
	@Override
	public String format(Object value) {
		if (value == null) {
			return "";
		}
		return JSONUtil.serialize(value);
	}
	
}
