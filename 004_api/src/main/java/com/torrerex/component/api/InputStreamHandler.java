/*
 * Converts a response body stream into a result of type T.
 */
package com.torrerex.component.api;

import java.io.IOException;
import java.io.InputStream;

public interface InputStreamHandler<T> {
	T handleInputStream(InputStream inputStream) throws IOException;
}
