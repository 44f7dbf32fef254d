package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.FinancialData;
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
 * Binds this service to API.Version.ASP. Every method below passes OBJCODE to the shared helper,
 * so that one constant decides which object type each call reaches.
 */
@Version(API.Version.ASP)
public class ASPFinancialDataService extends AbstractAPIService<FinancialData> implements SearchSupported<FinancialData>, GetSupported<FinancialData>, ReportSupported<FinancialData>, CountSupported<FinancialData> {

	/**
	 * This is the object code for the FinancialData object
	 */
	public static final String OBJCODE = "FINDAT";

	/**
	 * Creates a new ASPFinancialDataService with the specified api and a flag list of values
	 *
	 * @param api The API that this service should use to access the FinancialData object
	 */
	public ASPFinancialDataService(API api) {
		// Java requires the base constructor to run first. It receives the API that every helper
		// call in this service goes through.
		super(api);
		// This is assigned after super(api), so it replaces any flags the base constructor set.
		// Arrays.asList gives a fixed-size list: add or remove on it throws
		// UnsupportedOperationException.
		this.flags = Arrays.asList("REPORTABLE");
	}

	/**
	 * Retrieves a FinancialData by the ID, returning all fields.
	 *
	 * @param id The id to search for.
	 *
	 * @return A FinancialData with the associated data attached, all fields populated (unless their original value is null)
	 */
	public FinancialData get(String id) {
		// The id is a String, so passing null for fields resolves to the single-object overload,
		// not the id-list one.
		return get(id, null);
	}

	/**
	 * Retrieves a FinancialData by the ID, returning the specified fields.
	 *
	 * @param id     The id to search for.
	 * @param fields The fields to be returned. Null returns all fields.
	 *
	 * @return A FinancialData with the associated data attached
	 */
	public FinancialData get(String id, List<String> fields) {
		// Every single-id lookup in this service ends here, keyed by OBJCODE.
		return helper.get(OBJCODE, id, fields);
	}

	/**
	 * Retrieves the FinancialData objects matching the list of ids presented, returning all fields.
	 *
	 * @param ids The ids to search for.
	 *
	 * @return A list of FinancialData objects with the associated data attached
	 */
	public List<FinancialData> get(List<String> ids) {
		// Because ids is typed as a List, the untyped null for fields still selects the list
		// overload.
		return get(ids, null);
	}

	/**
	 * Retrieves the FinancialData objects matching the list of ids presented, returning only the fields presented.
	 *
	 * @param ids    The ids to search for.
	 * @param fields The fields to be returned. Null returns all fields.
	 *
	 * @return A list of FinancialData objects with the associated data attached
	 */
	public List<FinancialData> get(List<String> ids, List<String> fields) {
		// All ids are sent in one helper call rather than one call per id.
		return helper.get(OBJCODE, ids, fields);
	}

	/**
	 * Searches for FinancialData based on the filters, returning all fields for all found objects.
	 *
	 * @param filters The filters to limit the search by.
	 *
	 * @return A list of FinancialData objects with the associated data attached
	 */
	public List<FinancialData> search(Map<String, Object> filters) {
		// The cast is required. Both search(Map, List) and search(Map, ListOptions) accept a bare
		// null, so without the cast the call is ambiguous and will not compile.
		return search(filters, (List<String>) null);
	}

	/**
	 * Searches for FinancialData based on the filter terms
	 *
	 * @param filters The filters to limit the search by.
	 * @param fields  The fields to be returned. Null returns all fields.
	 *
	 * @return A list of FinancialData objects with the associated data attached
	 */
	public List<FinancialData> search(Map<String, Object> filters, List<String> fields) {
		return helper.search(OBJCODE, filters, fields);
	}

	/**
	 * Searches for FinancialData based on the filters, returning all fields for all found objects.
	 *
	 * @param filters     The filters to limit the search by.
	 * @param listOptions The ListOptions to use for paging and sorting the results
	 *
	 * @return A list result of FinancialData objects with the associated data attached
	 */
	public ListResult<FinancialData> search(Map<String, Object> filters, ListOptions listOptions) {
		// Only one three-argument search exists, so this null needs no cast. Paging and sorting
		// are kept while every field is requested.
		return search(filters, listOptions, null);
	}

	/**
	 * Searches for FinancialData based on the filters, returning the specified fields for all found objects.
	 *
	 * @param filters     The filters to limit the search by.
	 * @param listOptions The options on how to page or sort the list
	 * @param fields      The fields to be returned. Null returns all fields.
	 *
	 * @return A list result of FinancialData objects with the associated data attached
	 */
	public ListResult<FinancialData> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
		return helper.search(OBJCODE, filters, listOptions, fields);
	}

	/**
	 * This allows the creation of some fairly complex report groupings and calculations for one or all FinancialData objects in a system. See the TorreRex API documentation for more detailed args information
	 *
	 * @param filters Key/value pairs of filters for the report.
	 *
	 * @return Returns the report
	 */
	public Map<String, Object> report(Map<String, Object> filters) {
		// The one-argument form calls a separate helper overload rather than passing null options.
		return helper.report(OBJCODE, filters);
	}

	/**
	 * This allows the creation of some fairly complex report groupings and calculations for one or all FinancialData objects in a system. See the TorreRex API documentation for more detailed args information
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
	 * Creates a matrix report for FinancialData objects.
	 *
	 * @param filters Key/value pairs of filters for the report.
	 * @param options Other arguments for the report.
	 *
	 * @return Returns the matrix report
	 */
	@Override
	public Map<String, Object> matrix(Map<String, Object> filters, ListOptions options) {
		// Forwarded with the same OBJCODE as the other report forms; the JRNLE and JRNLF services
		// throw here instead.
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
		// Takes the same filter map as search. Pass identical filters when comparing this count
		// with a search result.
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
		// Keyed by OBJCODE like the data calls, so the metadata matches the type these methods
		// return.
		return helper.metaData(OBJCODE, fields);
	}
}
