/*
 * Writes an AtDate as the string from toShortAPIString, or JSON null for null; any failure is
 * rethrown as JSONException.
 */
package com.torrerex.sdk.api.serialization.json.jackson;

import com.torrerex.util.AtDate;
import com.torrerex.util.json.JSONException;

import org.codehaus.jackson.JsonGenerator;
import org.codehaus.jackson.map.JsonSerializer;
import org.codehaus.jackson.map.SerializerProvider;

public class NoTimeSerializer extends JsonSerializer<AtDate>{
	@Override
	public void serialize(AtDate atDate, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) {
		try {
			if(atDate != null) {
				jsonGenerator.writeString(atDate.toShortAPIString());
			} else {
				jsonGenerator.writeNull();
			}
		} catch (Exception e) {
			throw new JSONException(e);
		}
	}
}
