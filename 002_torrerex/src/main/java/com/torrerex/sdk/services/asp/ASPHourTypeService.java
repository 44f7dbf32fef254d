package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.HourType;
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
 * Binds this service to API.Version.ASP. OBJCODE is passed on every helper call, so it alone
 * decides which object type is addressed.
 */
@Version(API.Version.ASP)
public class ASPHourTypeService extends AbstractAPIService<HourType> implements SearchSupported<HourType>, GetSupported<HourType>, ReportSupported<HourType>, CountSupported<HourType> {

	/**
	 * This is the object code for the HOURT object
	 */
	public static final String OBJCODE = "HOURT";

	/**
	 * Creates a new ASPHourTypeService with the specified api and a flag list of values
	 *
	 * @param api The API that this service should use to access the HourType object
	 */
	public ASPHourTypeService(API api) {
		// The base constructor runs first and holds the API used by every helper call.
		super(api);
		// This comes after super(api), so it replaces whatever flags the base constructor set. The
		// list from Arrays.asList is fixed-size, and add or remove throws
		// UnsupportedOperationException.
		this.flags = Arrays.asList("REPORTABLE");
	}

	/**
	 * Retrieves a HourType by the ID, returning all fields.
	 *
	 * @param id The id to search for.
	 *
	 * @return A HourType with the associated data attached, all fields populated (unless their original value is null)
	 */
	public HourType get(String id) {
		// With a String id, the null fields argument resolves to the single-object overload, not
		// the id-list one.
		return get(id, null);
	}

	/**
	 * Retrieves a HourType by the ID, returning the specified fields.
	 *
	 * @param id     The id to search for.
	 * @param fields The fields to be returned. Null returns all fields.
	 *
	 * @return A HourType with the associated data attached
	 */
	public HourType get(String id, List<String> fields) {
		// Every single-id HourType lookup ends here.
		return helper.get(OBJCODE, id, fields);
	}

	/**
	 * Retrieves the HourTypes matching the list of ids presented, returning all fields.
	 *
	 * @param ids The ids to search for.
	 *
	 * @return A list of HourTypes with the associated data attached
	 */
	public List<HourType> get(List<String> ids) {
		// ids is declared as a List, so this null stays on the list overload.
		return get(ids, null);
	}

	/**
	 * Retrieves the HourTypes matching the list of ids presented, returning only the fields presented.
	 *
	 * @param ids    The ids to search for.
	 * @param fields The fields to be returned. Null returns all fields.
	 *
	 * @return A list of HourTypes with the associated data attached
	 */
	public List<HourType> get(List<String> ids, List<String> fields) {
		// The whole id list is handed to the helper in one call.
		return helper.get(OBJCODE, ids, fields);
	}

	/**
	 * Searches for HourTypes based on the filters, returning all fields for all found objects.
	 *
	 * @param filters The filters to limit the search by.
	 *
	 * @return A list of HourTypes with the associated data attached
	 */
	public List<HourType> search(Map<String, Object> filters) {
		// The cast is needed to compile. Without it, null matches both search(Map, List) and
		// search(Map, ListOptions).
		return search(filters, (List<String>) null);
	}

	/**
	 * Searches for HourTypes based on the filter terms
	 *
	 * @param filters The filters to limit the search by.
	 * @param fields  The fields to be returned. Null returns all fields.
	 *
	 * @return A list of HourTypes with the associated data attached
	 */
	public List<HourType> search(Map<String, Object> filters, List<String> fields) {
		return helper.search(OBJCODE, filters, fields);
	}

	/**
	 * Searches for HourTypes based on the filters, returning all fields for all found objects.
	 *
	 * @param filters     The filters to limit the search by.
	 * @param listOptions The ListOptions to use for paging and sorting the results
	 *
	 * @return A list result of HourTypes with the associated data attached
	 */
	public ListResult<HourType> search(Map<String, Object> filters, ListOptions listOptions) {
		// Only one three-argument search exists, so this null is unambiguous. Paging and sorting
		// from listOptions are kept.
		return search(filters, listOptions, null);
	}

	/**
	 * Searches for HourTypes based on the filters, returning the specified fields for all found objects.
	 *
	 * @param filters     The filters to limit the search by.
	 * @param listOptions The options on how to page or sort the list
	 * @param fields      The fields to be returned. Null returns all fields.
	 *
	 * @return A list result of HourTypes with the associated data attached
	 */
	public ListResult<HourType> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
		return helper.search(OBJCODE, filters, listOptions, fields);
	}

	/**
	 * This allows the creation of some fairly complex report groupings and calculations for one or all HourTypes in a system. See the TorreRex API documentation for more detailed args information
	 *
	 * @param filters Key/value pairs of filters for the report.
	 *
	 * @return Returns the report
	 */
	public Map<String, Object> report(Map<String, Object> filters) {
		// This form calls a distinct helper overload instead of passing null options.
		return helper.report(OBJCODE, filters);
	}

	/**
	 * This allows the creation of some fairly complex report groupings and calculations for one or all HourTypes in a system. See the TorreRex API documentation for more detailed args information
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
		// Sent to the helper with OBJCODE like the report calls; the JRNLE and JRNLF services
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
		// Takes the same filter map as search. Use identical filters when a count must match a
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
		// Keyed by OBJCODE, so the metadata matches the type returned by the data calls.
		return helper.metaData(OBJCODE, fields);
	}
}
