/*
 * Turns objects into JSON through a Jackson-based Serializer whose static registry registers
 * ReadOnly as an ignore annotation and NoTimeSerializer for NoTime. Any failure is wrapped in
 * APIException.
 */
package com.torrerex.sdk.api.serialization;

import com.torrerex.sdk.annotations.NoTime;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.api.APIException;
import com.torrerex.sdk.api.serialization.json.jackson.NoTimeSerializer;
import com.torrerex.util.json.Serializer;
import com.torrerex.util.json.jackson.JacksonRegistry;
import com.torrerex.util.json.jackson.JacksonSerializer;

public class APISerializer {
	/**
	 * The registry is set up once in the static block, before any instance builds its serializer
	 * from the mapper.
	 */
	private static JacksonRegistry registry = new JacksonRegistry();
	static {
		registry.registerSerializerIgnoreAnnotation(ReadOnly.class);
		registry.regiserSerializerAnnotation(NoTime.class, new NoTimeSerializer());
	}

	private Serializer jsonSerializer = new JacksonSerializer(registry.getMapper());

	public String serialize(Object apiObject) {
		String jsonString = "";
		try {
			jsonString = jsonSerializer.serialize(apiObject);
			return jsonString;
		} catch(Exception e) {
			throw new APIException(e);
		}
	}
}
