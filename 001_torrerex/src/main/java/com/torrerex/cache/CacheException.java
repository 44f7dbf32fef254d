package com.torrerex.cache;

/**
 * Thrown when a cache read or write fails.
 */
public class CacheException extends Exception {
	public CacheException(String message) {
		super(message);
	}

	public CacheException(String message, Throwable e) {
		super(message, e);
	}
}
