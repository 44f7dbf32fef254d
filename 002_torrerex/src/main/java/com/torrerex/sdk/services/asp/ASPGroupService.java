package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.Group;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Binds this service to API.Version.ASP. Every method passes OBJCODE to the helper, so that
 * constant alone picks the object type each call reaches.
 */
@Version(API.Version.ASP)
public class ASPGroupService extends AbstractAPIService<Group> implements SearchSupported<Group>, GetSupported<Group>, ReportSupported<Group>, CountSupported<Group> {

	/**
	 * This is the object code for the Group object
	 */
	public static final String OBJCODE = "GROUP";

	/**
	 * Creates a new ASPGroupService with the specified api and a flag list of values
	 *
	 * @param api The API that this service should use to access the Group object
	 */
	public ASPGroupService(API api) {
		// The base constructor must run first. It stores the API used by every helper call below.
		super(api);
		// Set after super(api), so this replaces whatever flags the base constructor left.
		// Arrays.asList returns a fixed-size list, and add or remove throws
		// UnsupportedOperationException.
		this.flags = Arrays.asList("REPORTABLE");
	}

	/**
	 * Retrieves a Group by the ID, returning all fields.
	 *
	 * @param id The id to search for.
	 *
	 * @return A Group with the associated data attached, all fields populated (unless their original value is null)
	 */
	public Group get(String id) {
		// A String id makes this null resolve to the single-object overload, not the id-list one.
		return get(id, null);
	}

	/**
	 * Retrieves a Group by the ID, returning the specified fields.
	 *
	 * @param id     The id to search for.
	 * @param fields The fields to be returned. Null returns all fields.
	 *
	 * @return A Group with the associated data attached
	 */
	public Group get(String id, List<String> fields) {
		// All single-id lookups for this type end here.
		return helper.get(OBJCODE, id, fields);
	}

	/**
	 * Retrieves the Groups matching the list of ids presented, returning all fields.
	 *
	 * @param ids The ids to search for.
	 *
	 * @return A list of Groups with the associated data attached
	 */
	public List<Group> get(List<String> ids) {
		// Since ids is a List, the untyped null still picks the list overload.
		return get(ids, null);
	}

	/**
	 * Retrieves the Groups matching the list of ids presented, returning only the fields presented.
	 *
	 * @param ids    The ids to search for.
	 * @param fields The fields to be returned. Null returns all fields.
	 *
	 * @return A list of Groups with the associated data attached
	 */
	public List<Group> get(List<String> ids, List<String> fields) {
		// Every id goes to the helper in a single call.
		return helper.get(OBJCODE, ids, fields);
	}

	/**
	 * Searches for Groups based on the filters, returning all fields for all found objects.
	 *
	 * @param filters The filters to limit the search by.
	 *
	 * @return A list of Groups with the associated data attached
	 */
	public List<Group> search(Map<String, Object> filters) {
		// The cast keeps this call compiling. A bare null would match both search(Map, List) and
		// search(Map, ListOptions) and be ambiguous.
		return search(filters, (List<String>) null);
	}

	/**
	 * Searches for Groups based on the filter terms
	 *
	 * @param filters The filters to limit the search by.
	 * @param fields  The fields to be returned. Null returns all fields.
	 *
	 * @return A list of Groups with the associated data attached
	 */
	public List<Group> search(Map<String, Object> filters, List<String> fields) {
		return helper.search(OBJCODE, filters, fields);
	}

	/**
	 * Searches for Groups based on the filters, returning all fields for all found objects.
	 *
	 * @param filters     The filters to limit the search by.
	 * @param listOptions The ListOptions to use for paging and sorting the results
	 *
	 * @return A list result of Groups with the associated data attached
	 */
	public ListResult<Group> search(Map<String, Object> filters, ListOptions listOptions) {
		// Only one three-argument search exists, so no cast is needed. The ListOptions still
		// control paging and sorting.
		return search(filters, listOptions, null);
	}

	/**
	 * Searches for Groups based on the filters, returning the specified fields for all found objects.
	 *
	 * @param filters     The filters to limit the search by.
	 * @param listOptions The options on how to page or sort the list
	 * @param fields      The fields to be returned. Null returns all fields.
	 *
	 * @return A list result of Groups with the associated data attached
	 */
	public ListResult<Group> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
		return helper.search(OBJCODE, filters, listOptions, fields);
	}

	/**
	 * This allows the creation of some fairly complex report groupings and calculations for one or all Groups in a system. See the TorreRex API documentation for more detailed args information
	 *
	 * @param filters Key/value pairs of filters for the report.
	 *
	 * @return Returns the report
	 */
	public Map<String, Object> report(Map<String, Object> filters) {
		// This form uses its own helper overload instead of passing null options.
		return helper.report(OBJCODE, filters);
	}

	/**
	 * This allows the creation of some fairly complex report groupings and calculations for one or all Groups in a system. See the TorreRex API documentation for more detailed args information
	 *
	 * @param filters Key/value pairs of filters for the report.
	 * @param options Other arguments for the report.
	 *
	 * @return Returns the report
	 */
	public Map<String, Object> report(Map<String, Object> filters, ListOptions options) {
		return helper.report(OBJCODE, filters, options);
	}

	/**
	 * Creates a matrix report for Groups.
	 *
	 * @param filters Key/value pairs of filters for the report.
	 * @param options Other arguments for the report.
	 *
	 * @return Returns the matrix report
	 */
	@Override
	public Map<String, Object> matrix(Map<String, Object> filters, ListOptions options) {
		// Goes to the helper like the other report forms; the JRNLE and JRNLF services throw here
		// instead.
		return helper.matrix(OBJCODE, filters, options);
	}

	/**
	 * This counts the number of objects based on the params provided. See the TorreRex API documentation for more detailed information
	 *
	 * @param filters The filters to search by
	 *
	 * @return Returns the number of records that this query would return when running a search operation
	 */
	public int count(Map<String, Object> filters) {
		// Uses the same filter map as search. Identical filters are needed to compare the two.
		return helper.count(OBJCODE, filters);
	}

	/**
	 * Retrieves the metadata description for the object
	 *
	 * @param fields The fields to be returned. Null returns all fields.
	 *
	 * @return The metadata as a ServiceMetaData object
	 */
	public ServiceMetaData metaData(List<String> fields) {
		// Keyed by OBJCODE, so the metadata matches the type the data calls return.
		return helper.metaData(OBJCODE, fields);
	}
}
