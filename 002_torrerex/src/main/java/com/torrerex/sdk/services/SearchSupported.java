/*
 * Searches by a query map, returning a plain list or, when list options are given, a ListResult;
 * each form can also limit the returned fields.
 */
package com.torrerex.sdk.services;

import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.model.APIObject;
import com.torrerex.util.ListOptions;

import java.util.List;
import java.util.Map;

public interface SearchSupported<T extends APIObject> extends APIService<T> {
	List<T> search(Map<String, Object> query);
	List<T> search(Map<String, Object> query, List<String> fields);
	ListResult<T> search(Map<String, Object> query, ListOptions options);
	ListResult<T> search(Map<String, Object> query, ListOptions options, List<String> fields);
}
