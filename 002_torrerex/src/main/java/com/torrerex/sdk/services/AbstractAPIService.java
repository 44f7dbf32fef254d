/*
 * Holds the API handle and a helper built from it, which subclasses call for every request, plus
 * an optional flag list that subclasses fill in their constructors.
 */
package com.torrerex.sdk.services;

import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.APIServiceHelper;
import com.torrerex.sdk.model.APIObject;

import java.util.List;

public abstract class AbstractAPIService<T extends APIObject> implements APIService<T> {
	private API api;
	protected APIServiceHelper helper;
	protected List<String> flags;

	/**
	 * Leaves api and helper null, so setAPI must run before any subclass method that uses helper.
	 */
	public AbstractAPIService() {
	}

	public AbstractAPIService(API api) {
		this.api = api;
		helper = new APIServiceHelper(api);
	}

	@Override
	public API getAPI() {
		return api;
	}

	@Override
	public void setAPI(API api) {
		this.api = api;
		// An existing helper is repointed rather than rebuilt, so subclasses holding no copy keep
		// working with the new API.
		if (helper == null) {
			helper = new APIServiceHelper(api);
		} else {
			helper.setAPI(api);
		}
	}

	@Override
	public boolean hasFlag(String flag){
		// Returns false when no flag list was assigned or the flag is null, so services that never
		// set flags report none.
		return flags != null && flag != null && flags.contains(flag);
	}
}
