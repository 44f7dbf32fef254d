/*
 * Base contract for object services: a replaceable API handle, a named-flag check, and metadata
 * lookup limited to given fields.
 */
package com.torrerex.sdk.services;

import com.torrerex.sdk.api.API;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.APIObject;

import java.util.List;

public interface APIService<T extends APIObject> {
	API getAPI();
	void setAPI(API api);

	boolean hasFlag(String flag);

	ServiceMetaData metaData(List<String> fields);
}
