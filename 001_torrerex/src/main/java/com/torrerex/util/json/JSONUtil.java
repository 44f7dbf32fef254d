/*
 * Static entry point for Jackson-based JSON work: each call builds a new JacksonSerializer or
 * JacksonDeserializer around the ObjectMapper held by the current JacksonRegistry. The registry is
 * a mutable static, so changes made through getRegistry, or a swap by resetRegistry, affect all
 * later calls in the process.
 */
package com.torrerex.util.json;

import com.torrerex.util.json.jackson.JacksonDeserializer;
import com.torrerex.util.json.jackson.JacksonRegistry;
import com.torrerex.util.json.jackson.JacksonSerializer;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.type.CollectionType;
import org.codehaus.jackson.type.JavaType;

public class JSONUtil {
	private static JacksonRegistry registry = new JacksonRegistry();

	/**
	 * Returns the current {@link JacksonRegistry}.
	 * Used to alter/add deserializers or serializers.
	 *
	 * @return the current {@link JacksonRegistry}
	 */
	public static JacksonRegistry getRegistry() {
		return registry;
	}

	/**
	 * Replaces the instance of {@link JacksonRegistry} with a new one.
	 */
	public static void resetRegistry() {
		// Any serializers or deserializers registered on the old instance are dropped, and later
		// calls use a newly configured mapper.
		registry = new JacksonRegistry();
	}

	public static Serializer getSerializer() {
		return new JacksonSerializer(registry.getMapper());
	}

	public static Deserializer getDeserializer() {
		return new JacksonDeserializer(registry.getMapper());
	}

	private static ObjectMapper getMapper() {
		return registry.getMapper();
	}

	public static <T extends Collection<U>, U> T deserializeCollection(Class<T> collectionType, Class<U> classType, String objects) {
		// The type is built before the null check, so it is constructed even when objects is null
		// and null is returned. For example, ArrayList.class, String.class and "[\"a\"]" yield an
		// ArrayList holding "a".
		CollectionType type = getMapper().getTypeFactory().constructCollectionType(collectionType, classType);
		if (objects == null) {
			return null;
		}
		try {
			return getMapper().readValue(objects, (JavaType) type);
		} catch (IOException e) {
			throw new JSONException(e);
		}
	}

	public static String serialize(Object object) {
		return getSerializer().serialize(object);
	}

	public static void serialize(OutputStream outputStream, Object object) {
		getSerializer().serialize(outputStream, object);
	}

	public static Object deserialize(String json) {
		return getDeserializer().deserialize(json);
	}

	public static <T> T deserialize(Class<T> cls, String json) {
		return getDeserializer().deserialize(cls, json);
	}

	public static Map<String, Object> deserializeMap(String json) {
		// Binds to an untyped Map; blank input gives null because JacksonDeserializer skips blank
		// strings.
		return (Map<String, Object>) getDeserializer().deserialize(Map.class, json);
	}

	public static List deserializeList(String json) {
		return getDeserializer().deserialize(List.class, json);
	}
}
