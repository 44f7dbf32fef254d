package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.Iteration;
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
 * Binds this service to API.Version.ASP. Each helper call carries OBJCODE, so that constant fixes
 * the object type for every operation.
 */
@Version(API.Version.ASP)
public class ASPIterationService extends AbstractAPIService<Iteration> implements SearchSupported<Iteration>, GetSupported<Iteration>, ReportSupported<Iteration>, CountSupported<Iteration> {

	/**
	 * This is the object code for the ITRN object
	 */
	public static final String OBJCODE = "ITRN";

	/**
	 * Creates a new ASPIterationService with the specified api and a flag list of values
	 *
	 * @param api The API that this service should use to access the Iteration object
	 */
	public ASPIterationService(API api) {
		// Java requires the base constructor first. It stores the API used by every helper call
		// below.
		super(api);
		// Set after super(api), so these three flags replace any the base constructor set.
		// Arrays.asList yields a fixed-size list, where add or remove throws
		// UnsupportedOperationException.
		this.flags = Arrays.asList("DATA_EXTENDIBLE", "INLINE_EDITABLE", "REPORTABLE");
	}

	/**
	 * Retrieves a Iteration by the ID, returning all fields.
	 *
	 * @param id The id to search for.
	 *
	 * @return A Iteration with the associated data attached, all fields populated (unless their original value is null)
	 */
	public Iteration get(String id) {
		// A String id sends this null to the single-object overload, not the id-list one.
		return get(id, null);
	}

	/**
	 * Retrieves a Iteration by the ID, returning the specified fields.
	 *
	 * @param id     The id to search for.
	 * @param fields The fields to be returned. Null returns all fields.
	 *
	 * @return A Iteration with the associated data attached
	 */
	public Iteration get(String id, List<String> fields) {
		// All single-id Iteration lookups end here, keyed by OBJCODE.
		return helper.get(OBJCODE, id, fields);
	}

	/**
	 * Retrieves the Iterations matching the list of ids presented, returning all fields.
	 *
	 * @param ids The ids to search for.
	 *
	 * @return A list of Iterations with the associated data attached
	 */
	public List<Iteration> get(List<String> ids) {
		// Because ids is typed as a List, the untyped null keeps the list overload.
		return get(ids, null);
	}

	/**
	 * Retrieves the Iterations matching the list of ids presented, returning only the fields presented.
	 *
	 * @param ids    The ids to search for.
	 * @param fields The fields to be returned. Null returns all fields.
	 *
	 * @return A list of Iterations with the associated data attached
	 */
	public List<Iteration> get(List<String> ids, List<String> fields) {
		// Every id goes to the helper in a single call.
		return helper.get(OBJCODE, ids, fields);
	}

	/**
	 * Searches for Iterations based on the filters, returning all fields for all found objects.
	 *
	 * @param filters The filters to limit the search by.
	 *
	 * @return A list of Iterations with the associated data attached
	 */
	public List<Iteration> search(Map<String, Object> filters) {
		// Without this cast, null fits both search(Map, List) and search(Map, ListOptions), and
		// the call will not compile.
		return search(filters, (List<String>) null);
	}

	/**
	 * Searches for Iterations based on the filter terms
	 *
	 * @param filters The filters to limit the search by.
	 * @param fields  The fields to be returned. Null returns all fields.
	 *
	 * @return A list of Iterations with the associated data attached
	 */
	public List<Iteration> search(Map<String, Object> filters, List<String> fields) {
		return helper.search(OBJCODE, filters, fields);
	}

	/**
	 * Searches for Iterations based on the filters, returning all fields for all found objects.
	 *
	 * @param filters     The filters to limit the search by.
	 * @param listOptions The ListOptions to use for paging and sorting the results
	 *
	 * @return A list result of Iterations with the associated data attached
	 */
	public ListResult<Iteration> search(Map<String, Object> filters, ListOptions listOptions) {
		// There is only one three-argument search, so no cast is needed. The paging and sorting
		// options still apply.
		return search(filters, listOptions, null);
	}

	/**
	 * Searches for Iterations based on the filters, returning the specified fields for all found objects.
	 *
	 * @param filters     The filters to limit the search by.
	 * @param listOptions The options on how to page or sort the list
	 * @param fields      The fields to be returned. Null returns all fields.
	 *
	 * @return A list result of Iterations with the associated data attached
	 */
	public ListResult<Iteration> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
		return helper.search(OBJCODE, filters, listOptions, fields);
	}

	/**
	 * This allows the creation of some fairly complex report groupings and calculations for one or all Iterations in a system. See the TorreRex API documentation for more detailed args information
	 *
	 * @param filters Key/value pairs of filters for the report.
	 *
	 * @return Returns the report
	 */
	public Map<String, Object> report(Map<String, Object> filters) {
		// The one-argument form uses its own helper overload rather than passing null options.
		return helper.report(OBJCODE, filters);
	}

	/**
	 * This allows the creation of some fairly complex report groupings and calculations for one or all Iterations in a system. See the TorreRex API documentation for more detailed args information
	 *
	 * @param filters Key/value pairs of filters for the report.
	 * @param options Other arguments for the report.
	 *
	 * @return Returns the report
	 */
	public Map<String, Object> report(Map<String, Object> filters, ListOptions options) {
		return helper.report(OBJCODE, filters, options);
	}

	/*
	 * This allows the creation of matrix reports. Matrix reports are a spreadsheet like format where
	 * categories and sub categories are used as headers and rows. See the TorreRex API documentation
	 * for more detailed args information
	 *
	 * @param filters Key/value pairs of filters for the report.
	 * @param options Other arguments for the report.
	 * @return Returns the matrix report
	 */
	@Override
	public Map<String, Object> matrix(Map<String, Object> filters, ListOptions options) {
		// Forwarded like the report calls; the JRNLE and JRNLF services throw here instead.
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
		// Accepts the same filter map as search. Identical filters are needed to compare the count
		// with search results.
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
		// Keyed by OBJCODE, so the metadata describes the same type as the data calls.
		return helper.metaData(OBJCODE, fields);
	}
}
