/*
 * Writes an AtDate as its API string, or JSON null when the value is absent, matching how
 * AtDateDeserializer reads a blank value back as null.
 */
package com.torrerex.util.json.jackson.custom;

import com.torrerex.util.AtDate;
import com.torrerex.util.json.JSONException;

import org.codehaus.jackson.JsonGenerator;
import org.codehaus.jackson.map.JsonSerializer;
import org.codehaus.jackson.map.SerializerProvider;

/**
 * A serializer for AtDates.
 */
public class AtDateSerializer extends JsonSerializer<AtDate> {
	@Override
	public void serialize(AtDate atDate, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) {
		try {
			if (atDate != null) {
				jsonGenerator.writeString(atDate.toAPIString());
			} else {
				jsonGenerator.writeNull();
			}
		} catch (Exception e) {
			// Generator errors are rethrown wrapped in JSONException, so the method declares no
			// checked exceptions.
			throw new JSONException(e);
		}
	}
}
