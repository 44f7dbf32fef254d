/*
 * Reads a JSON value as a string and builds an AtDate from it, with blank input giving null.
 */
package com.torrerex.util.json.jackson.custom;

import com.torrerex.util.AtDate;
import com.torrerex.util.StringUtils;
import com.torrerex.util.json.JSONException;

import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.map.DeserializationContext;
import org.codehaus.jackson.map.JsonDeserializer;

/**
 * A deserializer for AtDates.
 */
public class AtDateDeserializer extends JsonDeserializer<AtDate> {
	@Override
	public AtDate deserialize(JsonParser jp, DeserializationContext ctxt) {
		AtDate output = null;
		try {
			// Null, empty or whitespace-only text skips construction, so output stays null.
			String input = jp.readValueAs(String.class);
			if (!StringUtils.isBlank(input)) {
				output = new AtDate(input);
			}
		} catch (Exception e) {
			// Read and construction failures surface as the unchecked JSONException.
			throw new JSONException(e);
		}
		return output;
	}
}
