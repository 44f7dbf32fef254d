/*
 * Add operations for one object type, single or list, optionally limiting returned fields, plus an
 * asynchronous list add that returns a background job.
 */
package com.torrerex.sdk.services;

import com.torrerex.sdk.model.APIObject;
import com.torrerex.sdk.model.internal.BackgroundJob;

import java.util.List;

public interface AddSupported<T extends APIObject> extends APIService<T> {
	T add(T object);
	T add(T object, List<String> fields);
	List<T> add(List<T> object);
	List<T> add(List<T> object, List<String> fields);
	BackgroundJob addAsync(List<T> object, List<String> fields);
}
