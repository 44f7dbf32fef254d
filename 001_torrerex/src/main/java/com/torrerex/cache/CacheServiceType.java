/*
 * Lists the cache backends that can be selected by their configuration name.
 */
package com.torrerex.cache;

/**
 * Represents various types of implementations for the cache service
 */
public enum CacheServiceType {
	EHCACHE("ehcache"),
	HAZELCAST("hazelcast");

	private String name;

	CacheServiceType(String name) {
		this.name = name;
	}

	public String getConfigName() {
		return name;
	}

	/**
	 * Matching is exact and case-sensitive; null or an unknown name returns null.
	 */
	public static CacheServiceType getByConfigName(String configParameterName) {
		for (CacheServiceType cacheServiceType : CacheServiceType.values()) {
			if(cacheServiceType.getConfigName().equals(configParameterName)) {
				return cacheServiceType;
			}
		}
		return null;
	}
}
