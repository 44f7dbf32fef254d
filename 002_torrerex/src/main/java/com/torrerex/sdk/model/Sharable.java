package com.torrerex.sdk.model;

import com.torrerex.sdk.model.internal.AccessRule;

import java.util.List;

public interface Sharable extends APIObject {
	/**
	 * Shared constant, so callers can refer to it instead of repeating the literal.
	 */
	public static final String PUBLIC_ACCESSOR = "PUBLIC";

    List<AccessRule> getAccessRules();
	void setAccessRules(List<AccessRule> accessRules);
	/**
	 *
	 * @return List of IDs that have access to this object
	 */
	List<String> getAccessorIDs();
}
