/*
 * Parses JSON text into Java values through a Jackson-based Deserializer built on one static
 * registry. The registry uses CustomObjectDeserializer for untyped Object values, so JSON objects
 * carrying objCode come back as model objects instead of maps. Each overload wraps any parse
 * failure in APIException.
 */
package com.torrerex.sdk.api.serialization;

import com.torrerex.sdk.api.APIException;
import com.torrerex.sdk.api.serialization.json.jackson.CustomObjectDeserializer;
import com.torrerex.util.json.Deserializer;
import com.torrerex.util.json.jackson.JacksonDeserializer;
import com.torrerex.util.json.jackson.JacksonRegistry;
import com.torrerex.util.log.Logger;

import org.codehaus.jackson.type.TypeReference;

public class APIDeserializer {
	private static Logger log = Logger.getLogger(APIDeserializer.class);
	private static JacksonRegistry registry = new JacksonRegistry();
	static {
		registry.registerDeserializer(Object.class, new CustomObjectDeserializer());
	}
	private Deserializer jsonDeserializer = new JacksonDeserializer(registry.getMapper());

	public Object deserialize(String objectString){
		try {
			Object result = jsonDeserializer.deserialize(objectString);
			return result;
		} catch(Exception e) {
			// Only the untyped overload logs the raw JSON before throwing.
			log.error("JSON: " + objectString);
			throw new APIException(e);
		}
	}

	public <T> T deserialize(Class<T> objectClass, String objectString) {
		try {
			T result = jsonDeserializer.deserialize(objectClass, objectString);
			return result;
		} catch(Exception e) {
			throw new APIException(e);
		}
	}

	public <T> T deserialize(TypeReference objectType, String objectString) {
		try {
			T result = (T) jsonDeserializer.deserialize(objectType, objectString);
			return result;
		} catch(Exception e) {
			throw new APIException(e);
		}
	}
}
