/*
 * Wraps the CALEND object type with CRUD, search, report, count, copy and sharing operations, all
 * forwarded to the inherited helper. Short overloads fill in nulls and delegate to the fullest
 * form. Object-based add, edit and copy pass only the entity and its options, while id-, filter-
 * and map-based calls carry OBJCODE. Two extra actions, createFirstCalendar and
 * createProjectSection, go through helper.action and cast their results to String. The constructor
 * flags the type as sharable and publicly sharable, and matrix reports are refused.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.enums.ActionType;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.APIAccessRule;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.CalendarInfo;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.AddSupported;
import com.torrerex.sdk.services.CopySupported;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.DeleteSupported;
import com.torrerex.sdk.services.EditSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.sdk.services.ShareSupported;
import com.torrerex.util.ListOptions;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Wrapper for the <b>CalendarInfo Object Type</b> in the TorreRex API
 * <br>
 * Object Code: CALEND
 *
 */
@Version(API.Version.INTERNAL)
public class CalendarInfoService extends AbstractAPIService<CalendarInfo>
		implements AddSupported<CalendarInfo>,
				   EditSupported<CalendarInfo>,
				   DeleteSupported<CalendarInfo>,
				   SearchSupported<CalendarInfo>,
				   GetSupported<CalendarInfo>,
				   ReportSupported<CalendarInfo>,
				   CountSupported<CalendarInfo>,
				   CopySupported<CalendarInfo>,
				   ShareSupported<CalendarInfo> {
	
	/**
	 * Object code attached to id-, filter-, map-, sharing- and action-based calls.
	 */
	public static final String OBJCODE = "CALEND";
	
	/**
	 * Parent Constructor to specify the given API
	 */
	public CalendarInfoService(API api) {
		super(api);
        // Set after super(api), so it replaces any earlier value. The two entries mark this type
        // as sharable and publicly sharable, and the fixed-size list cannot be extended later.
        flags = Arrays.asList("SHARABLE", "PUBLIC_SHARABLE");
	}
	
	/*CRUD Methods*/
	@Override
	public CalendarInfo get(String id) {
		// Passes null fields; the full-fields form is the only one that calls the helper.
		return get(id, null);
	}
	@Override
	public CalendarInfo get(String id, List<String> fields) {
		return helper.get(OBJCODE, id, fields);
	}

	@Override
	public List<CalendarInfo> get(List<String> ids) {
		return get(ids, null);
	}
	
	@Override
	public List<CalendarInfo> get(List<String> ids, List<String> fields) {
		return helper.get(OBJCODE, ids, fields);
	}

	@Override
	public List<CalendarInfo> search(Map<String, Object> filters) {
		// The cast selects the List-of-fields overload over the ListOptions one.
		return search(filters, (List<String>) null);
	}
	
	@Override
	public List<CalendarInfo> search(Map<String, Object> filters, List<String> fields) {
		return helper.search(OBJCODE, filters, fields);
	}
	
	@Override
	public ListResult<CalendarInfo> search(Map<String, Object> filters, ListOptions listOptions) {
		return search(filters, listOptions, null);
	}
	
	@Override
	public ListResult<CalendarInfo> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
		// Paged search returning a ListResult, with listOptions passed unchanged.
		return helper.search(OBJCODE, filters, listOptions, fields);
	}
	
	@Override
	public CalendarInfo add(CalendarInfo calendarinfo) {
		return add(calendarinfo, null);
	}
	
	@Override
	public CalendarInfo add(CalendarInfo calendarinfo, List<String> fields) {
		// Only the entity and fields go to the helper, with no OBJCODE.
		return helper.add(calendarinfo, fields);
	}
	
	@Override
	public List<CalendarInfo> add(List<CalendarInfo> calendarinfo) {
		return add(calendarinfo, null);
	}
	
	@Override
	public List<CalendarInfo> add(List<CalendarInfo> calendarinfo, List<String> fields) {
		return helper.add(calendarinfo, fields);
	}

	@Override
	public BackgroundJob addAsync(List<CalendarInfo> calendarinfo, List<String> fields) {
		// Asynchronous add returns a job handle instead of the created calendars.
		return helper.addAsync(calendarinfo, fields);
	}

	@Override
	public CalendarInfo edit(CalendarInfo calendarinfo) {
		return edit(calendarinfo, null);
	}

	@Override
	public CalendarInfo edit(CalendarInfo calendarinfo, List<String> fields) {
		return helper.edit(calendarinfo, fields);
	}

	@Override
	public List<CalendarInfo> edit(List<CalendarInfo> calendarinfo) {
		return edit(calendarinfo, null);
	}

	@Override
	public List<CalendarInfo> edit(List<CalendarInfo> calendarinfo, List<String> fields) {
		return helper.edit(calendarinfo, fields);
	}

	@Override
	public CalendarInfo edit(Map<String, Object> updates) {
		return edit(updates, null);
	}

	@Override
	public CalendarInfo edit(Map<String, Object> updates, List<String> fields) {
		// The map-based edit carries OBJCODE because the map itself does not name a type.
		return helper.edit(OBJCODE, updates, fields);
	}
	
	@Override
	public BackgroundJob editAsync(List<CalendarInfo> calendarinfo, List<String> fields) {
		return helper.editAsync(calendarinfo, fields);
	}

	@Override
	public void delete(String id) {
		// Plain delete (flag false); forceDelete differs only by passing true.
		helper.delete(OBJCODE, id, false);
	}

	@Override
	public void forceDelete(String id) {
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
		// Asynchronous, unforced bulk delete that returns its BackgroundJob.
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
		// Refuses without calling the helper, so a CALEND matrix request always ends in
		// UnsupportedOperationException.
		throw new UnsupportedOperationException("Matrix report is not available for object type 'CALEND'");
	}
	
	@Override
	public int count(Map<String, Object> filters) {
		// Counts matches for the filter map under OBJCODE.
		return helper.count(OBJCODE, filters);
	}

	@Override
	public CalendarInfo copy(String id, CalendarInfo updates) {
		// Chains through the overloads: copy(id, u) becomes copy(id, u, null), then copy(id, u,
		// null, null), so both options and fields reach the helper as null.
		return copy(id, updates, null);
	}

	@Override
	public CalendarInfo copy(String id, CalendarInfo updates, List<String> fields) {
		return copy(id, updates, null, fields);
	}

	@Override
	public CalendarInfo copy(String id, CalendarInfo updates, List<String> options, List<String> fields) {
		// Only this form calls the helper, passing the source id, the updates, the options and the
		// fields, without OBJCODE.
		return helper.copy(id, updates, options, fields);
	}

	@Override
	public void share(String id, String accessorObjCode, String accessorID, ActionType coreAction, List<ActionType> secondaryActions, List<ActionType> forbiddenActions) {
		// Grants one accessor a core action plus secondary and forbidden action lists on a single
		// calendar.
		helper.share(OBJCODE, id, accessorObjCode, accessorID, coreAction, secondaryActions, forbiddenActions);
	}
	
	@Override
	public void share(List<String> ids, String accessorObjCode, String accessorID, ActionType coreAction, List<ActionType> secondaryActions, List<ActionType> forbiddenActions) {
		helper.share(OBJCODE, ids, accessorObjCode, accessorID, coreAction, secondaryActions, forbiddenActions);
	}

	@Override
	public void share(String id, List<APIAccessRule> accessRules) {
		// Delegates with null metadata to the three-argument form.
		share(id, accessRules, null);
	}

	@Override
	public void share(String id, List<APIAccessRule> accessRules, Map<String, Object> metaData) {
		helper.share(OBJCODE, id, accessRules, metaData);
	}

	@Override
	public void share(List<String> ids, List<APIAccessRule> accessRules) {
		// Calls the helper directly with null metadata instead of going through a
		// list-and-metadata overload.
		helper.share(OBJCODE, ids, accessRules, null);
	}

	@Override
	public void bulkShare(List<String> ids, List<APIAccessRule> accessRules, Map<String, Object> metaData) {
		// Unlike share(ids, rules), this form passes the caller's metadata along with the rules.
		helper.bulkShare(OBJCODE, ids, accessRules, metaData);
	}

	@Override
	public void sharePublic(String id, ActionType coreAction, List<ActionType> secondaryActions, List<ActionType> forbiddenActions) {
		// Public sharing takes no accessor, only the action lists.
		helper.sharePublic(OBJCODE, id, coreAction, secondaryActions, forbiddenActions);
	}
	
	@Override
	public void sharePublic(List<String> ids, String accessorObjCode, String accessorID, ActionType coreAction, List<ActionType> secondaryActions, List<ActionType> forbiddenActions) {
		helper.sharePublic(OBJCODE, ids, coreAction, secondaryActions, forbiddenActions);
	}
	
	@Override
	public void unshare(String id, String accessorObjCode, String accessorID) {
		// Removes a single accessor's access, identified by its object code and id.
		helper.unshare(OBJCODE, id, accessorObjCode, accessorID);
	}
	
	@Override
	public void unshare(List<String> ids, String accessorObjCode, String accessorID) {
		helper.unshare(OBJCODE, ids, accessorObjCode, accessorID);
	}

	@Override
	public void unsharePublic(String id) {
		// Removes public sharing from one calendar.
		helper.unsharePublic(OBJCODE, id);
	}

	@Override
	public void unsharePublic(List<String> ids) {
		helper.unsharePublic(OBJCODE, ids);
	}

	@Override
	public void unshareAll(String id) {
		// The list form below uses the same helper call shape with a list of ids.
		helper.unshareAll(OBJCODE, id);
	}

	@Override
	public void unshareAll(List<String> ids) {
		helper.unshareAll(OBJCODE, ids);
	}

	@Override
	public ServiceMetaData metaData(List<String> fields) {
		// Metadata is looked up by OBJCODE for the requested fields.
		return helper.metaData(OBJCODE, fields);
	}

    public String createFirstCalendar() {
        // The argument map is empty but still passed, and the null id means the action is not tied
        // to an existing calendar.
        Map<String,Object> arguments = new HashMap<String,Object>();
        // The result is cast to String, so a non-String return from the helper throws
        // ClassCastException here.
        return (String) helper.action(OBJCODE, null, "createFirstCalendar", arguments);
    }

    public String createProjectSection(String calendarinfoID, String projectID, String color) {
        Map<String,Object> arguments = new HashMap<String,Object>();
        // The map holds exactly two keys; null projectID or color values are stored as null
        // entries.
        arguments.put("projectID", projectID);
        arguments.put("color", color);
        // Runs the action on the calendar given by calendarinfoID and casts the result to String,
        // as createFirstCalendar does.
        return (String) helper.action(OBJCODE, calendarinfoID, "createProjectSection", arguments);
    }
}
