/*
 * Session attribute map that holds only Serializable values and exposes the session ID.
 */
package com.torrerex.web;

import java.io.Serializable;
import java.util.Map;

public interface SessionScopeMap extends Map<String,Serializable>{
	public String getID();
}
