/*
 * Holds a caller's identity: the session and user ids, a read-only flag that defaults to false, an
 * optional public token, an attribute map, and a BatchConnector slot.
 */
package com.torrerex.sdk.api;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds a session id together with its user and attributes.
 */
@SuppressWarnings("unused")
public class Session {
	private String sessionID;
	private String userID;
	private boolean readOnly;
	private String publicToken;
	private Map<String, Object> attributes;
	/**
	 * Null until set. Its accessors are protected, so only the package and subclasses can read or
	 * attach it.
	 */
	private BatchConnector batchConnector;

	public Session(String sessionID, String userID, Map<String, Object> attributes) {
		this.sessionID = sessionID;
		this.userID = userID;
		// A null map is replaced by an empty HashMap, so getAttributes never returns null. A map
		// that is passed in is stored by reference and shared with the caller.
		if(attributes == null){
			attributes = new HashMap<>();
		}
		this.attributes = attributes;
	}

	public String getSessionID() {
		return sessionID;
	}

	public String getUserID(){
		return userID;
	}

	public Map<String, Object> getAttributes() {
		return attributes;
	}

	public String getPublicToken() {
		return publicToken;
	}

	public void setPublicToken(String publicToken) {
		this.publicToken = publicToken;
	}

	public boolean isReadOnly() {
		return readOnly;
	}

	public void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
	}

	protected BatchConnector getBatchConnector() {
		return batchConnector;
	}

	protected void setBatchConnector(BatchConnector batchConnector) {
		this.batchConnector = batchConnector;
	}
}
