package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.Hour;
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
 * Binds this service to API.Version.ASP. Each method passes OBJCODE to the helper, so changing
 * that constant redirects every operation here.
 */
@Version(API.Version.ASP)
public class ASPHourService extends AbstractAPIService<Hour> implements SearchSupported<Hour>, GetSupported<Hour>, ReportSupported<Hour>, CountSupported<Hour> {

	/**
	 * This is the object code for the HOUR object
	 */
	public static final String OBJCODE = "HOUR";

	/**
	 * Creates a new ASPHourService with the specified api and a flag list of values
	 *
	 * @param api The API that this service should use to access the Hour object
	 */
	public ASPHourService(API api) {
		// Java runs the base constructor first. It keeps the API that all helper calls go through.
		super(api);
		// Assigned after super(api), so this two-entry list replaces any flags set by the base
		// constructor. Arrays.asList is fixed-size: add or remove throws
		// UnsupportedOperationException.
		this.flags = Arrays.asList("INLINE_EDITABLE", "REPORTABLE");
	}

	/**
	 * Retrieves a Hour by the ID, returning all fields.
	 *
	 * @param id The id to search for.
	 *
	 * @return A Hour with the associated data attached, all fields populated (unless their original value is null)
	 */
	public Hour get(String id) {
		// The id is a String, so the null fields argument selects the single-object overload.
		return get(id, null);
	}

	/**
	 * Retrieves a Hour by the ID, returning the specified fields.
	 *
	 * @param id     The id to search for.
	 * @param fields The fields to be returned. Null returns all fields.
	 *
	 * @return A Hour with the associated data attached
	 */
	public Hour get(String id, List<String> fields) {
		// Every single-id Hour lookup ends here, keyed by OBJCODE.
		return helper.get(OBJCODE, id, fields);
	}

	/**
	 * Retrieves the Hours matching the list of ids presented, returning all fields.
	 *
	 * @param ids The ids to search for.
	 *
	 * @return A list of Hours with the associated data attached
	 */
	public List<Hour> get(List<String> ids) {
		// A List-typed ids argument keeps this null on the list overload.
		return get(ids, null);
	}

	/**
	 * Retrieves the Hours matching the list of ids presented, returning only the fields presented.
	 *
	 * @param ids    The ids to search for.
	 * @param fields The fields to be returned. Null returns all fields.
	 *
	 * @return A list of Hours with the associated data attached
	 */
	public List<Hour> get(List<String> ids, List<String> fields) {
		// All requested ids go to the helper in one call.
		return helper.get(OBJCODE, ids, fields);
	}

	/**
	 * Searches for Hours based on the filters, returning all fields for all found objects.
	 *
	 * @param filters The filters to limit the search by.
	 *
	 * @return A list of Hours with the associated data attached
	 */
	public List<Hour> search(Map<String, Object> filters) {
		// The cast resolves an ambiguity. A bare null fits both search(Map, List) and search(Map,
		// ListOptions), and the call would not compile.
		return search(filters, (List<String>) null);
	}

	/**
	 * Searches for Hours based on the filter terms
	 *
	 * @param filters The filters to limit the search by.
	 * @param fields  The fields to be returned. Null returns all fields.
	 *
	 * @return A list of Hours with the associated data attached
	 */
	public List<Hour> search(Map<String, Object> filters, List<String> fields) {
		return helper.search(OBJCODE, filters, fields);
	}

	/**
	 * Searches for Hours based on the filters, returning all fields for all found objects.
	 *
	 * @param filters     The filters to limit the search by.
	 * @param listOptions The ListOptions to use for paging and sorting the results
	 *
	 * @return A list result of Hours with the associated data attached
	 */
	public ListResult<Hour> search(Map<String, Object> filters, ListOptions listOptions) {
		// No cast is needed because only one three-argument search exists. Paging and sorting
		// still apply.
		return search(filters, listOptions, null);
	}

	/**
	 * Searches for Hours based on the filters, returning the specified fields for all found objects.
	 *
	 * @param filters     The filters to limit the search by.
	 * @param listOptions The options on how to page or sort the list
	 * @param fields      The fields to be returned. Null returns all fields.
	 *
	 * @return A list result of Hours with the associated data attached
	 */
	public ListResult<Hour> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
		return helper.search(OBJCODE, filters, listOptions, fields);
	}

	/**
	 * This allows the creation of some fairly complex report groupings and calculations for one or all Hours in a system. See the TorreRex API documentation for more detailed args information
	 *
	 * @param filters Key/value pairs of filters for the report.
	 *
	 * @return Returns the report
	 */
	public Map<String, Object> report(Map<String, Object> filters) {
		// The one-argument report has its own helper overload rather than receiving null options.
		return helper.report(OBJCODE, filters);
	}

	/**
	 * This allows the creation of some fairly complex report groupings and calculations for one or all Hours in a system. See the TorreRex API documentation for more detailed args information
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
		// Forwarded with OBJCODE like the report calls; the JRNLE and JRNLF services throw at this
		// point.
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
		// Shares the filter map shape with search. Pass the same filters to compare a count with a
		// search result.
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
		// Keyed by OBJCODE, so the metadata describes the same type the data calls return.
		return helper.metaData(OBJCODE, fields);
	}
}
