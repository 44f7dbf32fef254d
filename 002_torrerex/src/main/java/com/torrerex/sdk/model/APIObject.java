/*
 * Base contract for SDK model objects: identity by ID and object code, a display name, permissions
 * and metadata, a name-keyed attribute map, tracking of which fields are initialized, generic
 * copying, and a view-allowed flag.
 */
package com.torrerex.sdk.model;

import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.security.Permissions;

import java.util.Map;
import java.util.Set;

public interface APIObject {
    String getID();
	void setID(String id);
	String getObjCode();
	@ReadOnly
	String getDisplayName();
	Permissions getPermissions();
    ObjectMetaData getMetadata();
    boolean isInitialized(String name);
    Set<String> getInitializedFields();
	Object getAttribute(String name);
	void setAttribute(String name, Object value);
    boolean hasAttribute(String name);
	Map<String, Object> getAttributes();
    <T extends APIObject> T copy();

    /**
     * Boxed Boolean, so null is a possible value separate from true and false.
     */
    @ReadOnly
    Boolean getViewAllowed();

    void setViewAllowed(Boolean b);
}
