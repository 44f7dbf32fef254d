/*
 * Adapts an ObjectMapper to the Serializer contract, writing objects either to a string or to a
 * stream the caller supplies, and turning any IOException from Jackson into a JSONException.
 */
package com.torrerex.util.json.jackson;

import com.torrerex.util.json.JSONException;
import com.torrerex.util.json.Serializer;

import java.io.IOException;
import java.io.OutputStream;

import org.codehaus.jackson.map.ObjectMapper;

public class JacksonSerializer implements Serializer {
	private ObjectMapper mapper;

	public JacksonSerializer(ObjectMapper mapper) {
		this.mapper = mapper;
	}

	@Override
	public String serialize(Object object) {
		try {
			// Output follows the mapper's configuration, so JacksonRegistry settings such as
			// leaving out null properties apply here.
			String jsonString = mapper.writeValueAsString(object);
			return jsonString;
		} catch (IOException e) {
			throw new JSONException(e);
		}
	}

	@Override
	public void serialize(OutputStream outputStream, Object object) {
		try {
			// Closing the caller's stream is left to the caller; we only write to it
			outputStream = new CloseIgnoringOutputStream(outputStream);
			mapper.writeValue(outputStream, object);
		} catch (IOException e) {
			throw new JSONException(e);
		}
	}
}
