/*
 * Wraps the CALEVT object type by forwarding every operation to the inherited helper. Shorter
 * overloads fill in null for fields or options and call the fullest form. Id-, filter- and
 * map-based calls carry OBJCODE, while object-based add and edit pass only the entities. The
 * constructor marks the service with a REPORTABLE flag, and unlike the branding and calendar info
 * services, matrix reports are forwarded rather than refused.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.CalendarEvent;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.AddSupported;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.DeleteSupported;
import com.torrerex.sdk.services.EditSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Wrapper for the <b>CalendarEvent Object Type</b> in the TorreRex API
 * <br>
 * Object Code: CALEVT
 *
 */
@Version(API.Version.INTERNAL)
public class CalendarEventService extends AbstractAPIService<CalendarEvent>
		implements AddSupported<CalendarEvent>,
				   EditSupported<CalendarEvent>,
				   DeleteSupported<CalendarEvent>,
				   SearchSupported<CalendarEvent>,
				   GetSupported<CalendarEvent>,
				   ReportSupported<CalendarEvent>,
				   CountSupported<CalendarEvent> {
	
	/**
	 * Object code attached to every id-, filter- and map-based request in this class.
	 */
	public static final String OBJCODE = "CALEVT";
	
	/**
	 * Parent Constructor to specify the given API
	 */
	public CalendarEventService(API api) {
		super(api);
        // Assigned after super(api), so it replaces anything the base constructor left in flags.
        // Arrays.asList gives a fixed-size list, and adding or removing entries later throws
        // UnsupportedOperationException.
        flags = Arrays.asList("REPORTABLE");
	}
	
	/*CRUD Methods*/
	@Override
	public CalendarEvent get(String id) {
		// Delegates with null fields; for example, get("abc") becomes get("abc", null) and then
		// helper.get(OBJCODE, "abc", null).
		return get(id, null);
	}
	@Override
	public CalendarEvent get(String id, List<String> fields) {
		return helper.get(OBJCODE, id, fields);
	}

	@Override
	public List<CalendarEvent> get(List<String> ids) {
		return get(ids, null);
	}
	
	@Override
	public List<CalendarEvent> get(List<String> ids, List<String> fields) {
		return helper.get(OBJCODE, ids, fields);
	}

	@Override
	public List<CalendarEvent> search(Map<String, Object> filters) {
		// The explicit cast keeps this call from being ambiguous with search(Map, ListOptions).
		return search(filters, (List<String>) null);
	}
	
	@Override
	public List<CalendarEvent> search(Map<String, Object> filters, List<String> fields) {
		return helper.search(OBJCODE, filters, fields);
	}
	
	@Override
	public ListResult<CalendarEvent> search(Map<String, Object> filters, ListOptions listOptions) {
		return search(filters, listOptions, null);
	}
	
	@Override
	public ListResult<CalendarEvent> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
		// The paged search, with the result wrapped in a ListResult and listOptions handed through
		// as given.
		return helper.search(OBJCODE, filters, listOptions, fields);
	}
	
	@Override
	public CalendarEvent add(CalendarEvent calendarevent) {
		return add(calendarevent, null);
	}
	
	@Override
	public CalendarEvent add(CalendarEvent calendarevent, List<String> fields) {
		// Only the entity and the field list go to the helper; OBJCODE is not passed.
		return helper.add(calendarevent, fields);
	}
	
	@Override
	public List<CalendarEvent> add(List<CalendarEvent> calendarevent) {
		return add(calendarevent, null);
	}
	
	@Override
	public List<CalendarEvent> add(List<CalendarEvent> calendarevent, List<String> fields) {
		return helper.add(calendarevent, fields);
	}

	@Override
	public BackgroundJob addAsync(List<CalendarEvent> calendarevent, List<String> fields) {
		// Asynchronous batch add: the caller receives a BackgroundJob rather than the created
		// events.
		return helper.addAsync(calendarevent, fields);
	}

	@Override
	public CalendarEvent edit(CalendarEvent calendarevent) {
		return edit(calendarevent, null);
	}

	@Override
	public CalendarEvent edit(CalendarEvent calendarevent, List<String> fields) {
		return helper.edit(calendarevent, fields);
	}

	@Override
	public List<CalendarEvent> edit(List<CalendarEvent> calendarevent) {
		return edit(calendarevent, null);
	}

	@Override
	public List<CalendarEvent> edit(List<CalendarEvent> calendarevent, List<String> fields) {
		return helper.edit(calendarevent, fields);
	}

	@Override
	public CalendarEvent edit(Map<String, Object> updates) {
		return edit(updates, null);
	}

	@Override
	public CalendarEvent edit(Map<String, Object> updates, List<String> fields) {
		// The map-based edit passes OBJCODE, unlike the edits that take CalendarEvent objects.
		return helper.edit(OBJCODE, updates, fields);
	}
	
	@Override
	public BackgroundJob editAsync(List<CalendarEvent> calendarevent, List<String> fields) {
		return helper.editAsync(calendarevent, fields);
	}

	@Override
	public void delete(String id) {
		// false requests an ordinary delete; forceDelete below differs only by passing true.
		helper.delete(OBJCODE, id, false);
	}

	@Override
	public void forceDelete(String id) {
		// Forced single delete, made with the same helper call as delete but with the flag set to
		// true.
		helper.delete(OBJCODE, id, true);
	}

	@Override
	public void delete(List<String> ids) {
		helper.delete(OBJCODE, ids, false);
	}

	@Override
	public void forceDelete(List<String> ids) {
		helper.delete(OBJCODE, ids, true);
	}

	@Override
	public BackgroundJob deleteAsync(List<String> ids) {
		// Deletes the list asynchronously without forcing and returns the job handle.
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
		// Matrix reports are forwarded for this type, with the same filters and listOptions shape
		// as report.
		return helper.matrix(OBJCODE, filters, listOptions);
	}
	
	@Override
	public int count(Map<String, Object> filters) {
		// Count queries use the same filter map format as search.
		return helper.count(OBJCODE, filters);
	}

	@Override
	public ServiceMetaData metaData(List<String> fields) {
		// Metadata for CALEVT, limited to the requested fields, or the helper's choice when the
		// list is null.
		return helper.metaData(OBJCODE, fields);
	}
}
