package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.JournalEntry;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.List;
import java.util.Map;

/**
 * Binds this service to API.Version.ASP. Every supported method passes OBJCODE to the helper, so
 * that constant chooses the object type.
 */
@Version(API.Version.ASP)
public class ASPJournalEntryService extends AbstractAPIService<JournalEntry> implements SearchSupported<JournalEntry>, GetSupported<JournalEntry>, ReportSupported<JournalEntry>, CountSupported<JournalEntry> {

	/**
	 * This is the object code for the JournalEntry object
	 */
	public static final String OBJCODE = "JRNLE";

	/**
	 * Creates a new ASPJournalEntryService with the specified api
	 *
	 * @param api The API that this service should use to access the JournalEntry object
	 */
	public ASPJournalEntryService(API api) {
		// No flags list is assigned here, unlike the reportable services, so this.flags keeps
		// whatever the base constructor set.
		super(api);
	}

	/**
	 * Retrieves a JournalEntry by the ID, returning all fields.
	 *
	 * @param id The id to search for.
	 *
	 * @return A JournalEntry with the associated data attached, all fields populated (unless their original value is null)
	 */
	public JournalEntry get(String id) {
		// The id is a String, so the null fields argument resolves to the single-object overload.
		return get(id, null);
	}

	/**
	 * Retrieves a JournalEntry by the ID, returning the specified fields.
	 *
	 * @param id     The id to search for.
	 * @param fields The fields to be returned. Null returns all fields.
	 *
	 * @return A JournalEntry with the associated data attached
	 */
	public JournalEntry get(String id, List<String> fields) {
		// Every single-id JournalEntry lookup ends here.
		return helper.get(OBJCODE, id, fields);
	}

	/**
	 * Retrieves the JournalEntries matching the list of ids presented, returning all fields.
	 *
	 * @param ids The ids to search for.
	 *
	 * @return A list of JournalEntries with the associated data attached
	 */
	public List<JournalEntry> get(List<String> ids) {
		// ids is declared as a List, which keeps this null on the list overload.
		return get(ids, null);
	}

	/**
	 * Retrieves the JournalEntries matching the list of ids presented, returning only the fields presented.
	 *
	 * @param ids    The ids to search for.
	 * @param fields The fields to be returned. Null returns all fields.
	 *
	 * @return A list of JournalEntries with the associated data attached
	 */
	public List<JournalEntry> get(List<String> ids, List<String> fields) {
		// All ids are passed to the helper in one call.
		return helper.get(OBJCODE, ids, fields);
	}

	/**
	 * Searches for JournalEntries based on the filters, returning all fields for all found objects.
	 *
	 * @param filters The filters to limit the search by.
	 *
	 * @return A list of JournalEntries with the associated data attached
	 */
	public List<JournalEntry> search(Map<String, Object> filters) {
		// The cast is needed to compile. A bare null would match both search(Map, List) and
		// search(Map, ListOptions).
		return search(filters, (List<String>) null);
	}

	/**
	 * Searches for JournalEntries based on the filter terms
	 *
	 * @param filters The filters to limit the search by.
	 * @param fields  The fields to be returned. Null returns all fields.
	 *
	 * @return A list of JournalEntries with the associated data attached
	 */
	public List<JournalEntry> search(Map<String, Object> filters, List<String> fields) {
		return helper.search(OBJCODE, filters, fields);
	}

	/**
	 * Searches for JournalEntries based on the filters, returning all fields for all found objects.
	 *
	 * @param filters     The filters to limit the search by.
	 * @param listOptions The ListOptions to use for paging and sorting the results
	 *
	 * @return A list result of JournalEntries with the associated data attached
	 */
	public ListResult<JournalEntry> search(Map<String, Object> filters, ListOptions listOptions) {
		// Only one three-argument search exists, so this null needs no cast. Paging and sorting
		// are preserved.
		return search(filters, listOptions, null);
	}

	/**
	 * Searches for JournalEntries based on the filters, returning the specified fields for all found objects.
	 *
	 * @param filters     The filters to limit the search by.
	 * @param listOptions The options on how to page or sort the list
	 * @param fields      The fields to be returned. Null returns all fields.
	 *
	 * @return A list result of JournalEntries with the associated data attached
	 */
	public ListResult<JournalEntry> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
		return helper.search(OBJCODE, filters, listOptions, fields);
	}

	/**
	 * This allows the creation of some fairly complex report groupings and calculations for one or all JournalEntries in a system. See the TorreRex API documentation for more detailed args information
	 *
	 * @param filters Key/value pairs of filters for the report.
	 *
	 * @return Returns the report
	 */
	public Map<String, Object> report(Map<String, Object> filters) {
		// The one-argument form goes to a separate helper overload rather than sending null
		// options.
		return helper.report(OBJCODE, filters);
	}

	/**
	 * This allows the creation of some fairly complex report groupings and calculations for one or all JournalEntries in a system. See the TorreRex API documentation for more detailed args information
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
	 * Matrix reports are not available for JournalEntries; always throws UnsupportedOperationException.
	 */
	@Override
	public Map<String, Object> matrix(Map<String, Object> filters, ListOptions options) {
		// This throws before any helper call, so no request is made. The message names JRNLE
		// literally and must be kept in step with OBJCODE if that constant changes.
		throw new UnsupportedOperationException("Matrix report is not available for object type 'JRNLE'");
	}

	/**
	 * This counts the number of objects based on the params provided. See the TorreRex API documentation for more detailed information
	 *
	 * @param filters The filters to search by
	 *
	 * @return Returns the number of records that this query would return when running a search operation
	 */
	public int count(Map<String, Object> filters) {
		// Uses the same filter map as search. Pass identical filters when comparing a count with a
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
		// Keyed by OBJCODE like the data calls, so the metadata matches the returned type.
		return helper.metaData(OBJCODE, fields);
	}
}
