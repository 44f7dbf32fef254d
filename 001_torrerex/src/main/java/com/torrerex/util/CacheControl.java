package com.torrerex.util;

/**
 * Caching behaviour a method asks for on its response.
 */
public enum CacheControl {
	/** Cache this response */
	CACHE,
	/** Do not allow this method to call cachable methods */
	NOCACHE,
	/** Force this method to refresh the cache */
	REFRESHCACHE
}
