package com.torrerex.config;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * A property object that stores the values of an xml import
 *
 */
public class ResolvedProperty {

	/**
	 * The property key
	 */
	private String key;
	
	/**
	 * The source of the property key
	 */
	private String declaredLocation;
	
	/**
	 * The source of the property value
	 */
	private String resolvedLocation;
	
	/**
	 * The actual property value
	 */
	private String rawValue;
	
	/**
	 * Boolean value meaning the property has a value correctly set
	 */
	private boolean valueProvided;

	/**
	 * @return the key
	 */
	public String getKey() {
		return key;
	}

	/**
	 * @param key the key to set
	 * @return the ResolvedProperty object
	 */
	public ResolvedProperty setKey(String key) {
		this.key = key;
		// Setters return this so they can be chained.
		return this;
	}

	/**
	 * @return the declaredLocation
	 */
	public String getDeclaredLocation() {
		// Fixed by the first declaration of the key; later layers do not change it.
		return declaredLocation;
	}

	/**
	 * @param declaredLocation the declaredLocation to set
	 * @return the ResolvedProperty object
	 */
	public ResolvedProperty setDeclaredLocation(String declaredLocation) {
		this.declaredLocation = declaredLocation;
		return this;
	}

	/**
	 * @return the resolvedLocation
	 */
	public String getResolvedLocation() {
		// The source of the latest value; stays null until some layer supplies a non-null value.
		return resolvedLocation;
	}

	/**
	 * @param resolvedLocation the resolvedLocation to set
	 * @return the ResolvedProperty object
	 */
	public ResolvedProperty setResolvedLocation(String resolvedLocation) {
		this.resolvedLocation = resolvedLocation;
		return this;
	}

	/**
	 * @return the rawValue
	 */
	public String getRawValue() {
		// Null alone is ambiguous: with valueProvided true it means an explicit empty value, with
		// false no value was supplied.
		return rawValue;
	}

	/**
	 * @param rawValue the rawValue to set
	 * @return the ResolvedProperty object
	 */
	public ResolvedProperty setRawValue(String rawValue) {
		this.rawValue = rawValue;
		return this;
	}

	/**
	 * @return the valueProvided
	 */
	public boolean isValueProvided() {
		return valueProvided;
	}

	/**
	 * @param valueProvided the valueProvided to set
	 * @return the ResolvedProperty object
	 */
	public ResolvedProperty setValueProvided(boolean valueProvided) {
		this.valueProvided = valueProvided;
		return this;
	}

	/**
	 * @return string about the object
	 */
	@Override
	public String toString() {
		// Leaves out rawValue, so logging this object never prints a value.
		return new ToStringBuilder(this)
				.append("key", key)
				.append("resolvedLocation", resolvedLocation)
				.toString();
	}
}
