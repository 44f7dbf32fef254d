/*
 * Fetches objects of one type by one ID or a list of IDs, optionally limiting fields.
 */
package com.torrerex.sdk.services;

import com.torrerex.sdk.model.APIObject;

import java.util.List;

public interface GetSupported<T extends APIObject> extends APIService<T> {
	T get(String id);
	T get(String id, List<String> fields);
	List<T> get(List<String> ids);
	List<T> get(List<String> ids, List<String> fields);
}
