/*
 * Edit operations for one object type, by object, list of objects or query map, with optional
 * returned fields and an asynchronous list edit returning a background job.
 */
package com.torrerex.sdk.services;

import com.torrerex.sdk.model.APIObject;
import com.torrerex.sdk.model.internal.BackgroundJob;

import java.util.List;
import java.util.Map;

public interface EditSupported<T extends APIObject> extends APIService<T> {
	T edit(T object);
	T edit(T object, List<String> fields);
	List<T> edit(List<T> object);
	List<T> edit(List<T> object, List<String> fields);
	T edit(Map<String, Object> query);
	T edit(Map<String, Object> query, List<String> fields);
	BackgroundJob editAsync(List<T> object, List<String> fields);
}
