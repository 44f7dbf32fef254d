/*
 * Gives read and write access to SRCEVT objects for the ASP API version. Besides get, search,
 * report, count and metadata, it supports add, delete and a bulk "deleteObjIDs" action. Add calls
 * pass the entities themselves to the helper, while get, search, delete and the action name the
 * type through OBJCODE. Delete comes in plain and forced forms that differ only in the boolean
 * sent to the helper. Both add and delete have async forms that return a BackgroundJob in place of
 * the normal result. Matrix reports are refused.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.SearchEvent;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.AddSupported;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.DeleteSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Version(API.Version.ASP)
public class ASPSearchEventService
	extends AbstractAPIService<SearchEvent>
	implements
		AddSupported<SearchEvent>,
		DeleteSupported<SearchEvent>,
		SearchSupported<SearchEvent>,
		GetSupported<SearchEvent>,
		ReportSupported<SearchEvent>,
		CountSupported<SearchEvent> {

	/**
	 * Used by every helper call here except add and addAsync, which pass only the entities and
	 * fields.
	 */
	public static final String OBJCODE = "SRCEVT";

	public ASPSearchEventService(API api) {
		super(api);
		// Replaces any superclass default, because this assignment runs after super(api). The list
		// from Arrays.asList cannot grow or shrink.
		this.flags = Arrays.asList("ASP_ONLY");
	}

	@Override
	public SearchEvent get(String id) {
		return get(id, null);
	}

	@Override
	public SearchEvent get(String id, List<String> fields) {
		return helper.get(OBJCODE, id, fields);
	}

	@Override
	public List<SearchEvent> get(List<String> ids) {
		return get(ids, null);
	}

	@Override
	public List<SearchEvent> get(List<String> ids, List<String> fields) {
		return helper.get(OBJCODE, ids, fields);
	}

	@Override
	public List<SearchEvent> search(Map<String, Object> filters) {
		// Without the cast, null would fit both search(Map, List<String>) and search(Map,
		// ListOptions), and the call would not compile.
		return search(filters, (List<String>)null);
	}

	@Override
	public List<SearchEvent> search(Map<String, Object> filters, List<String> fields) {
		return helper.search(OBJCODE, filters, fields);
	}

	@Override
	public ListResult<SearchEvent> search(Map<String, Object> filters, ListOptions listOptions) {
		return search(filters, listOptions, null);
	}

	@Override
	public ListResult<SearchEvent> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
		return helper.search(OBJCODE, filters, listOptions, fields);
	}

	@Override
	public SearchEvent add(SearchEvent searchEvent) {
		// Passes null for the field list and calls the two-argument form, which goes to the
		// helper.
		return add(searchEvent, null);
	}

	@Override
	public SearchEvent add(SearchEvent searchEvent, List<String> fields) {
		// No OBJCODE is passed; the helper receives only the entity and the requested fields.
		return helper.add(searchEvent, fields);
	}

	@Override
	public List<SearchEvent> add(List<SearchEvent> searchEvents) {
		return add(searchEvents, null);
	}

	@Override
	public List<SearchEvent> add(List<SearchEvent> searchEvents, List<String> fields) {
		return helper.add(searchEvents, fields);
	}

	@Override
	public BackgroundJob addAsync(List<SearchEvent> searchEvents, List<String> fields) {
		// This class declares no shorter addAsync overload, so callers give the field list
		// directly. The result is the helper's BackgroundJob rather than the added objects.
		return helper.addAsync(searchEvents, fields);
	}

	@Override
	public void delete(String id) {
		// False selects the plain delete; forceDelete calls the same helper method with true.
		helper.delete(OBJCODE, id, false);
	}

	@Override
	public void forceDelete(String id) {
		helper.delete(OBJCODE, id, true);
	}

	@Override
	public void delete(List<String> ids) {
		// Takes several ids at once, using the same false flag as the single-id delete.
		helper.delete(OBJCODE, ids, false);
	}

	@Override
	public void forceDelete(List<String> ids) {
		helper.delete(OBJCODE, ids, true);
	}

	@Override
	public BackgroundJob deleteAsync(List<String> ids) {
		// Uses the same non-forced flag as delete, but returns the helper's BackgroundJob instead
		// of void.
		return helper.deleteAsync(OBJCODE, ids, false);
	}

	@Override
	public BackgroundJob forceDeleteAsync(List<String> ids) {
		return helper.deleteAsync(OBJCODE, ids, true);
	}

	@Override
	public Map<String, Object> report(Map<String, Object> filters) {
		return helper.report(OBJCODE, filters);
	}

	@Override
	public Map<String, Object> report(Map<String, Object> filters, ListOptions listOptions) {
		return helper.report(OBJCODE, filters, listOptions);
	}

	@Override
	public Map<String, Object> matrix(Map<String, Object> filters, ListOptions listOptions) {
		// Throws without calling the helper; for this class the message reads "Matrix report is
		// not available for object type 'SRCEVT'".
		throw new UnsupportedOperationException("Matrix report is not available for object type '"+OBJCODE+"'");
	}

	@Override
	public int count(Map<String, Object> filters) {
		return helper.count(OBJCODE, filters);
	}

	@Override
	public ServiceMetaData metaData(List<String> fields) {
		return helper.metaData(OBJCODE, fields);
	}

	/**
	 * Puts the id list in an argument map under the key "objIDs". It then runs the action named
	 * "deleteObjIDs" through the helper, with null where get and delete would pass a single id.
	 * Nothing is returned, and the force flag used by delete plays no part here.
	 */
	@SuppressWarnings("unused")
    public void deleteObjIDs(List<String> objIDs) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("objIDs", objIDs);

		helper.action(OBJCODE, null, "deleteObjIDs", arguments);
	}
}
