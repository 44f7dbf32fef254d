/*
 * Exposes CustomerPreferences records (object code CUSTPR) through get, search, add and metadata
 * calls, plus one named action, each forwarded to the inherited helper. Overloads without a fields
 * list pass null for it. Each public path therefore ends in a single helper call, and all except
 * add and addAsync carry OBJCODE. setPreference puts its two strings into an argument map and
 * invokes the setPreference action with a null object ID.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.CustomerPreferences;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.AddSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Service class for CustomerPreferences objects.
 */
@Version(API.Version.INTERNAL)
public class CustomerPreferencesService extends AbstractAPIService<CustomerPreferences> implements AddSupported<CustomerPreferences>, SearchSupported<CustomerPreferences>, GetSupported<CustomerPreferences> {

	public CustomerPreferencesService(API api) {
		super(api);
	}

	/**
	 * Object code passed with every get, search, metadata and action call here; changing it
	 * changes the type each of them targets.
	 */
	public static final String OBJCODE = "CUSTPR";

	public CustomerPreferences get(String id) {
		return get(id, null);
	}
	public CustomerPreferences get(String id, List<String> fields) {
		return helper.get(OBJCODE, id, fields);
	}

	public List<CustomerPreferences> get(List<String> ids) {
		return get(ids, null);
	}
	public List<CustomerPreferences> get(List<String> ids, List<String> fields) {
		return helper.get(OBJCODE, ids, fields);
	}

	public List<CustomerPreferences> search(Map<String, Object> filters) {
		// The cast to List<String> is required because search(Map, ListOptions) is also a
		// two-argument overload, and a bare null would make the call ambiguous.
		return search(filters, (List<String>) null);
	}
	public List<CustomerPreferences> search(Map<String, Object> filters, List<String> fields) {
		return helper.search(OBJCODE, filters, fields);
	}
	public ListResult<CustomerPreferences> search(Map<String, Object> filters, ListOptions listOptions) {
		return search(filters, listOptions, null);
	}
	public ListResult<CustomerPreferences> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
		return helper.search(OBJCODE, filters, listOptions, fields);
	}

	public CustomerPreferences add(CustomerPreferences customerpreferences) {
		return add(customerpreferences, null);
	}

	/**
	 * Unlike get and search, no OBJCODE is passed; the helper receives only the object and the
	 * field list.
	 */
	public CustomerPreferences add(CustomerPreferences customerpreferences, List<String> fields) {
		return helper.add(customerpreferences, fields);
	}

	public List<CustomerPreferences> add(List<CustomerPreferences> customerpreferences) {
		return add(customerpreferences, null);
	}

	public List<CustomerPreferences> add(List<CustomerPreferences> customerpreferences, List<String> fields) {
		return helper.add(customerpreferences, fields);
	}

	public BackgroundJob addAsync(List<CustomerPreferences> customerpreferences, List<String> fields) {
		return helper.addAsync(customerpreferences, fields);
	}

	public ServiceMetaData metaData(List<String> fields) {
		return helper.metaData(OBJCODE, fields);
	}


	public void setPreference(String name, String value) {
		// HashMap accepts null values, so a null name or value becomes a key mapped to null rather
		// than being left out of the arguments.
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("name", name);
		arguments.put("value", value);
		helper.action(OBJCODE, null, "setPreference", arguments);
	}

}
