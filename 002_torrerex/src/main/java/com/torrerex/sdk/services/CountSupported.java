/*
 * Counts objects of one type matching a filter map.
 */
package com.torrerex.sdk.services;

import com.torrerex.sdk.model.APIObject;

import java.util.Map;

public interface CountSupported<T extends APIObject> extends APIService<T> {
	int count(Map<String, Object> filter);
}
