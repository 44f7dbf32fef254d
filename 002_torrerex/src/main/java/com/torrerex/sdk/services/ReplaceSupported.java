/*
 * Replaces one or several objects, given by ID, with the object given by replacementID.
 */
package com.torrerex.sdk.services;

import com.torrerex.sdk.model.APIObject;

import java.util.List;

public interface ReplaceSupported<T extends APIObject> extends APIService<T> {
	void replace(List<String> ids, String replacementID);
	void replace(String id, String replacementID);
}
