/*
 * Writes an exception as a JSON object whose keys come in the order message, optional title,
 * class. Title and class come from getTitle and getExceptionClass when reflection finds those
 * methods on the exception's class. Otherwise the class is the runtime class name.
 */
package com.torrerex.util.json.jackson.custom;

import com.torrerex.util.json.JSONException;
import com.torrerex.util.reflection.ReflectionUtil;

import java.util.LinkedHashMap;
import java.util.Map;

import org.codehaus.jackson.JsonGenerator;
import org.codehaus.jackson.map.JsonSerializer;
import org.codehaus.jackson.map.SerializerProvider;

/**
 * Serializes exceptions, so that their message, title and class make it into
 * the JSON output.
 */
public class ExceptionSerializer extends JsonSerializer<Exception> {
	@Override
	public void serialize(Exception e, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) {
		try {
			if (e == null) {
				jsonGenerator.writeNull();
			} else {
				Map<String, Object> error = new LinkedHashMap<String, Object>(); // Do this so key order is preserved.
				// String.valueOf turns a null message into the text "null", not a JSON null.
				error.put("message", String.valueOf(e.getMessage()));
				if (ReflectionUtil.getMethodMap(e.getClass()).containsKey("getTitle")) {
					error.put("title", ReflectionUtil.getMethodValueIfExists(e, "getTitle"));
				}
				if (ReflectionUtil.getMethodMap(e.getClass()).containsKey("getExceptionClass")) {
					error.put("class", ReflectionUtil.getMethodValueIfExists(e, "getExceptionClass"));
				} else {
					// For example, a plain IllegalStateException yields class
					// "java.lang.IllegalStateException".
					error.put("class", e.getClass().getName());
				}

				jsonGenerator.writeObject(error);
			}
		} catch (Exception ex) {
			throw new JSONException(ex);
		}
	}
}
