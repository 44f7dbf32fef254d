package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.JournalField;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.List;
import java.util.Map;

/**
 * Binds this service to API.Version.ASP. OBJCODE goes into every helper call, so that constant
 * picks the object type each call reaches.
 */
@Version(API.Version.ASP)
public class ASPJournalFieldService extends AbstractAPIService<JournalField> implements SearchSupported<JournalField>, GetSupported<JournalField>, ReportSupported<JournalField>, CountSupported<JournalField> {

	/**
	 * This is the object code for the JournalField object
	 */
	public static final String OBJCODE = "JRNLF";

	/**
	 * Creates a new ASPJournalFieldService with the specified api
	 *
	 * @param api The API that this service should use to access the JournalField object
	 */
	public ASPJournalFieldService(API api) {
		// No flags list is assigned after super(api), unlike the reportable services, so
		// this.flags stays as the base constructor left it.
		super(api);
	}

	/**
	 * Retrieves a JournalField by the ID, returning all fields.
	 *
	 * @param id The id to search for.
	 *
	 * @return A JournalField with the associated data attached, all fields populated (unless their original value is null)
	 */
	public JournalField get(String id) {
		// A String id makes this null resolve to the single-object overload, not the id-list one.
		return get(id, null);
	}

	/**
	 * Retrieves a JournalField by the ID, returning the specified fields.
	 *
	 * @param id     The id to search for.
	 * @param fields The fields to be returned. Null returns all fields.
	 *
	 * @return A JournalField with the associated data attached
	 */
	public JournalField get(String id, List<String> fields) {
		// All single-id JournalField lookups end here, keyed by OBJCODE.
		return helper.get(OBJCODE, id, fields);
	}

	/**
	 * Retrieves the JournalFields matching the list of ids presented, returning all fields.
	 *
	 * @param ids The ids to search for.
	 *
	 * @return A list of JournalFields with the associated data attached
	 */
	public List<JournalField> get(List<String> ids) {
		// Since ids is a List, this null stays on the list overload.
		return get(ids, null);
	}

	/**
	 * Retrieves the JournalFields matching the list of ids presented, returning only the fields presented.
	 *
	 * @param ids    The ids to search for.
	 * @param fields The fields to be returned. Null returns all fields.
	 *
	 * @return A list of JournalFields with the associated data attached
	 */
	public List<JournalField> get(List<String> ids, List<String> fields) {
		// The helper receives the whole id list in one call.
		return helper.get(OBJCODE, ids, fields);
	}

	/**
	 * Searches for JournalFields based on the filters, returning all fields for all found objects.
	 *
	 * @param filters The filters to limit the search by.
	 *
	 * @return A list of JournalFields with the associated data attached
	 */
	public List<JournalField> search(Map<String, Object> filters) {
		// The cast keeps this call compiling. An uncast null is ambiguous between search(Map,
		// List) and search(Map, ListOptions).
		return search(filters, (List<String>) null);
	}

	/**
	 * Searches for JournalFields based on the filter terms
	 *
	 * @param filters The filters to limit the search by.
	 * @param fields  The fields to be returned. Null returns all fields.
	 *
	 * @return A list of JournalFields with the associated data attached
	 */
	public List<JournalField> search(Map<String, Object> filters, List<String> fields) {
		return helper.search(OBJCODE, filters, fields);
	}

	/**
	 * Searches for JournalFields based on the filters, returning all fields for all found objects.
	 *
	 * @param filters     The filters to limit the search by.
	 * @param listOptions The ListOptions to use for paging and sorting the results
	 *
	 * @return A list result of JournalFields with the associated data attached
	 */
	public ListResult<JournalField> search(Map<String, Object> filters, ListOptions listOptions) {
		// There is only one three-argument search, so this null is unambiguous. listOptions still
		// controls paging and sorting.
		return search(filters, listOptions, null);
	}

	/**
	 * Searches for JournalFields based on the filters, returning the specified fields for all found objects.
	 *
	 * @param filters     The filters to limit the search by.
	 * @param listOptions The options on how to page or sort the list
	 * @param fields      The fields to be returned. Null returns all fields.
	 *
	 * @return A list result of JournalFields with the associated data attached
	 */
	public ListResult<JournalField> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
		return helper.search(OBJCODE, filters, listOptions, fields);
	}

	/**
	 * This allows the creation of some fairly complex report groupings and calculations for one or all JournalFields in a system. See the TorreRex API documentation for more detailed args information
	 *
	 * @param filters Key/value pairs of filters for the report.
	 *
	 * @return Returns the report
	 */
	public Map<String, Object> report(Map<String, Object> filters) {
		// This form calls its own helper overload instead of passing null options.
		return helper.report(OBJCODE, filters);
	}

	/**
	 * This allows the creation of some fairly complex report groupings and calculations for one or all JournalFields in a system. See the TorreRex API documentation for more detailed args information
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
	 * Matrix reports are not available for JournalFields; always throws UnsupportedOperationException.
	 */
	@Override
	public Map<String, Object> matrix(Map<String, Object> filters, ListOptions options) {
		// This throws without reaching the helper, so no request is sent. The message spells out
		// JRNLF and must change along with OBJCODE.
		throw new UnsupportedOperationException("Matrix report is not available for object type 'JRNLF'");
	}

	/**
	 * This counts the number of objects based on the params provided. See the TorreRex API documentation for more detailed information
	 *
	 * @param filters The filters to search by
	 *
	 * @return Returns the number of records that this query would return when running a search operation
	 */
	public int count(Map<String, Object> filters) {
		// Takes the same filter map as search. Matching counts to search results requires
		// identical filters.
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
