/*
 * Copy operations taking a source ID and an object, with optional returned fields and child object
 * codes.
 */
package com.torrerex.sdk.services;

import com.torrerex.sdk.model.APIObject;

import java.util.List;

public interface CopySupported<T extends APIObject> extends APIService<T> {
	T copy(String ID, T object);
	T copy(String ID, T object, List<String> fields);
	T copy(String ID, T object, List<String> fields, List<String> childObjCodes);
}
