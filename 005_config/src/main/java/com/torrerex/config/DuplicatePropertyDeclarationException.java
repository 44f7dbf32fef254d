package com.torrerex.config;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Runtime exception that is deemed to be non-recoverable and returns information regarding a duplicate property
 *
 */
public class DuplicatePropertyDeclarationException extends RuntimeException {

	private String key;
	
	private String location1;
	
	private String location2;
	
	/**
	 * location1 is the earlier declaration and location2 the one that clashed; both match when the
	 * clash is inside one file.
	 */
	public DuplicatePropertyDeclarationException(String key, String location1, String location2) {
		this.key = key;
		this.location1 = location1;
		this.location2 = location2;
	}
	
	
	/**
	 * @return the key
	 */
	public String getKey() {
		return key;
	}

	/**
	 * @return the location1
	 */
	public String getLocation1() {
		return location1;
	}

	/**
	 * @return the location2
	 */
	public String getLocation2() {
		return location2;
	}

	@Override
	public String getMessage() {
		return String.format("key: %s, location1: %s, location2: %s", key, location1, location2);
	}

	@Override
	public String toString() {
		// Only the key appears here; getMessage carries both locations.
		return new ToStringBuilder(this)
			.append("key", key)
			.toString();
	}
	
}
