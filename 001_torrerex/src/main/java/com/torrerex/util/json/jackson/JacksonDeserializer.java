/*
 * Adapts a Jackson ObjectMapper to the Deserializer contract. All three methods return null for
 * null or blank text without touching the mapper, and each turns an IOException into a
 * JSONException through wrapException.
 */
package com.torrerex.util.json.jackson;

import com.torrerex.util.StringUtils;
import com.torrerex.util.json.Deserializer;
import com.torrerex.util.json.JSONException;

import java.io.IOException;

import org.codehaus.jackson.JsonLocation;
import org.codehaus.jackson.JsonProcessingException;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;

public class JacksonDeserializer implements Deserializer {
	private ObjectMapper mapper;

	public JacksonDeserializer(ObjectMapper mapper) {
		this.mapper = mapper;
	}

	@Override
	public Object deserialize(String objString) {
		Object result = null;
		if (!StringUtils.isBlank(objString)) {
			try {
				// Binding to Object.class yields Jackson's natural types, such as maps for JSON
				// objects and lists for arrays.
				result = mapper.readValue(objString, Object.class);
			} catch (IOException e) {
				throw wrapException(e);
			}
		}
		return result;
	}

	@Override
	public <T> T deserialize(Class<T> objectClass, String objString) {
		T result = null;
		if (!StringUtils.isBlank(objString)) {
			try {
				result = mapper.readValue(objString, objectClass);
			} catch (IOException e) {
				throw wrapException(e);
			}
		}
		return result;
	}

	@Override
	public <T> T deserialize(TypeReference objectType, String objString) {
		T result = null;
		if (!StringUtils.isBlank(objString)) {
			try {
				result = (T) mapper.readValue(objString, objectType);
			} catch (IOException e) {
				throw wrapException(e);
			}
		}
		return result;
	}

	private JSONException wrapException(IOException e) {
		String message = "JSON parsing error";
		if (e instanceof JsonProcessingException) {
			JsonProcessingException jpe = (JsonProcessingException) e;
			JsonLocation loc = jpe.getLocation();
			if (loc != null) {
				message += String.format(" at line %s, column %s", loc.getLineNr(), loc.getColumnNr());
			}
		}
		throw new JSONException(message, e);
	}
}
