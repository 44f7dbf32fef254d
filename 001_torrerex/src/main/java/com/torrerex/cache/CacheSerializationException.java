package com.torrerex.cache;

/**
 * This is used when an error occurs during the serialization or deserialization of an object from a key-value store.
 */
public class CacheSerializationException extends CacheException {
	/**
	 * Keeps the underlying cause so the serialization failure appears in the stack trace.
	 */
	public CacheSerializationException(String message, Throwable e) {
		super(message, e);
	}
}
