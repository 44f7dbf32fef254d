package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.LayoutTemplate;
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
 * Binds this service to API.Version.ASP. Every method passes OBJCODE to the helper, so changing it
 * redirects all operations here.
 */
@Version(API.Version.ASP)
public class ASPLayoutTemplateService extends AbstractAPIService<LayoutTemplate> implements SearchSupported<LayoutTemplate>, GetSupported<LayoutTemplate>, ReportSupported<LayoutTemplate>, CountSupported<LayoutTemplate> {

	/**
	 * This is the object code for the LYTMPL object
	 */
	public static final String OBJCODE = "LYTMPL";

	/**
	 * Creates a new ASPLayoutTemplateService with the specified api and a flag list of values
	 *
	 * @param api The API that this service should use to access the LayoutTemplate object
	 */
	public ASPLayoutTemplateService(API api) {
		// Java runs the base constructor first. It keeps the API used for every helper call.
		super(api);
		// Assigned after super(api), so this list replaces any flags set by the base constructor.
		// Arrays.asList is fixed-size: add or remove throws UnsupportedOperationException.
		this.flags = Arrays.asList("REPORTABLE");
	}

	/**
	 * Retrieves a LayoutTemplate by the ID, returning all fields.
	 *
	 * @param id The id to search for.
	 *
	 * @return A LayoutTemplate with the associated data attached, all fields populated (unless their original value is null)
	 */
	public LayoutTemplate get(String id) {
		// With a String id, the null fields argument selects the single-object overload.
		return get(id, null);
	}

	/**
	 * Retrieves a LayoutTemplate by the ID, returning the specified fields.
	 *
	 * @param id     The id to search for.
	 * @param fields The fields to be returned. Null returns all fields.
	 *
	 * @return A LayoutTemplate with the associated data attached
	 */
	public LayoutTemplate get(String id, List<String> fields) {
		// Every single-id LayoutTemplate lookup ends here.
		return helper.get(OBJCODE, id, fields);
	}

	/**
	 * Retrieves the LayoutTemplates matching the list of ids presented, returning all fields.
	 *
	 * @param ids The ids to search for.
	 *
	 * @return A list of LayoutTemplates with the associated data attached
	 */
	public List<LayoutTemplate> get(List<String> ids) {
		// ids is typed as a List, so this null resolves to the list overload.
		return get(ids, null);
	}

	/**
	 * Retrieves the LayoutTemplates matching the list of ids presented, returning only the fields presented.
	 *
	 * @param ids    The ids to search for.
	 * @param fields The fields to be returned. Null returns all fields.
	 *
	 * @return A list of LayoutTemplates with the associated data attached
	 */
	public List<LayoutTemplate> get(List<String> ids, List<String> fields) {
		// All requested ids are sent to the helper in one call.
		return helper.get(OBJCODE, ids, fields);
	}

	/**
	 * Searches for LayoutTemplates based on the filters, returning all fields for all found objects.
	 *
	 * @param filters The filters to limit the search by.
	 *
	 * @return A list of LayoutTemplates with the associated data attached
	 */
	public List<LayoutTemplate> search(Map<String, Object> filters) {
		// The cast is required. A bare null fits both search(Map, List) and search(Map,
		// ListOptions), so the call would be ambiguous and fail to compile.
		return search(filters, (List<String>) null);
	}

	/**
	 * Searches for LayoutTemplates based on the filter terms
	 *
	 * @param filters The filters to limit the search by.
	 * @param fields  The fields to be returned. Null returns all fields.
	 *
	 * @return A list of LayoutTemplates with the associated data attached
	 */
	public List<LayoutTemplate> search(Map<String, Object> filters, List<String> fields) {
		return helper.search(OBJCODE, filters, fields);
	}

	/**
	 * Searches for LayoutTemplates based on the filters, returning all fields for all found objects.
	 *
	 * @param filters     The filters to limit the search by.
	 * @param listOptions The ListOptions to use for paging and sorting the results
	 *
	 * @return A list result of LayoutTemplates with the associated data attached
	 */
	public ListResult<LayoutTemplate> search(Map<String, Object> filters, ListOptions listOptions) {
		// Only one three-argument search exists, so no cast is needed here. Paging and sorting
		// from listOptions are kept.
		return search(filters, listOptions, null);
	}

	/**
	 * Searches for LayoutTemplates based on the filters, returning the specified fields for all found objects.
	 *
	 * @param filters     The filters to limit the search by.
	 * @param listOptions The options on how to page or sort the list
	 * @param fields      The fields to be returned. Null returns all fields.
	 *
	 * @return A list result of LayoutTemplates with the associated data attached
	 */
	public ListResult<LayoutTemplate> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
		return helper.search(OBJCODE, filters, listOptions, fields);
	}

	/**
	 * This allows the creation of some fairly complex report groupings and calculations for one or all LayoutTemplates in a system. See the TorreRex API documentation for more detailed args information
	 *
	 * @param filters Key/value pairs of filters for the report.
	 *
	 * @return Returns the report
	 */
	public Map<String, Object> report(Map<String, Object> filters) {
		// The one-argument report uses a distinct helper overload rather than null options.
		return helper.report(OBJCODE, filters);
	}

	/**
	 * This allows the creation of some fairly complex report groupings and calculations for one or all LayoutTemplates in a system. See the TorreRex API documentation for more detailed args information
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
	 * Creates a matrix report for LayoutTemplates.
	 *
	 * @param filters Key/value pairs of filters for the report.
	 * @param options Other arguments for the report.
	 *
	 * @return Returns the matrix report
	 */
	@Override
	public Map<String, Object> matrix(Map<String, Object> filters, ListOptions options) {
		// Forwarded with OBJCODE like the report calls; the JRNLE and JRNLF services throw here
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
		// Takes the same filter map as search. Pass identical filters when a count must line up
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
		// Keyed by OBJCODE, so the metadata matches the type the data calls return.
		return helper.metaData(OBJCODE, fields);
	}
}
