/*
 * Delete by one ID or a list, each in normal and forced forms, with asynchronous list forms
 * returning background jobs.
 */
package com.torrerex.sdk.services;

import com.torrerex.sdk.model.APIObject;
import com.torrerex.sdk.model.internal.BackgroundJob;

import java.util.List;

public interface DeleteSupported<T extends APIObject> extends APIService<T> {
	void delete(String id);
	void forceDelete(String id);

	void delete(List<String> ids);
	void forceDelete(List<String> ids);

	BackgroundJob deleteAsync(List<String> id);
	BackgroundJob forceDeleteAsync(List<String> id);
}
