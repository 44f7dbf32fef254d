/*
 * Turns JSON text into an untyped object, an instance of a class, or a generic type.
 */
package com.torrerex.util.json;

import org.codehaus.jackson.type.TypeReference;

public interface Deserializer {
	Object deserialize(String objString);

	<T> T deserialize(Class<T> objectClass, String objString);

	<T> T deserialize(TypeReference objectType, String objString);
}
