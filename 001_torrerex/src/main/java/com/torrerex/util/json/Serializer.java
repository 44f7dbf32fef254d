/*
 * Writes an object as JSON, either returned as a string or streamed.
 */
package com.torrerex.util.json;

import java.io.OutputStream;

public interface Serializer {
	String serialize(Object object);

	void serialize(OutputStream outputStream, Object object);
}
