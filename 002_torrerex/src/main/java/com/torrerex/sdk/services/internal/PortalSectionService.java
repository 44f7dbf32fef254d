/*
 * Gives SDK callers typed access to server-side portal section records. Each supported operation
 * becomes a call on the inherited helper tagged with the object code PTLSEC: fetch, search, add,
 * edit, delete, report, count, copy, share and a few named actions. Shorter overloads fill in null
 * for an omitted field list, options or metadata and call the fuller overload, so only one
 * overload per operation reaches the helper. Single-ID and list variants mirror each other, and
 * the async variants hand back a BackgroundJob instead of records. Named actions are sent as an
 * action name plus an argument map keyed by the remote parameter names.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.enums.ActionType;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.APIAccessRule;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.PortalSection;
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
 * The interfaces listed here define which operations callers can reach, and each one is
 * implemented below by delegating to the helper.
 */
@Version(API.Version.INTERNAL)
public class PortalSectionService extends AbstractAPIService<PortalSection> implements
			AddSupported<PortalSection>,
			EditSupported<PortalSection>,
			DeleteSupported<PortalSection>,
			SearchSupported<PortalSection>,
			GetSupported<PortalSection>,
			ReportSupported<PortalSection>,
			CountSupported<PortalSection>,
			CopySupported<PortalSection>,
			ShareSupported<PortalSection> {

	 /**
	  * Passed to every helper call that names the type explicitly; the entity-based add, edit,
	  * addAsync, editAsync and copy calls hand the helper the object instead and do not use this
	  * constant.
	  */
	 public static final String OBJCODE = "PTLSEC";

	public PortalSectionService(API api) {
		super(api);
		// Assigned after super(api), so this list is the value the service ends with;
		// Arrays.asList gives a fixed-size list, so later add or remove calls on it would throw
		// UnsupportedOperationException.
		this.flags = Arrays.asList("REPORTABLE","SHARABLE","PUBLIC_SHARABLE");
	}


			
	@Override
	public PortalSection get(String id) {
		return get(id, null);
	}

	@Override
	public PortalSection get(String id, List<String> fields) {
		// Single-record fetch by ID; fields selects which fields come back, and the one-argument
		// form passes null here.
		return helper.get(OBJCODE, id, fields);
	}

	@Override
	public List<PortalSection> get(List<String> ids) {
		return get(ids, null);
	}

	@Override
	public List<PortalSection> get(List<String> ids, List<String> fields) {
		return helper.get(OBJCODE, ids, fields);
	}

	@Override
	public List<PortalSection> search(Map<String, Object> filters) {
		// The cast is needed because a bare null would match both search(Map, List) and
		// search(Map, ListOptions), and the call would not compile as ambiguous.
		return search(filters, (List<String>)null);
	}

	@Override
	public List<PortalSection> search(Map<String, Object> filters, List<String> fields) {
		return helper.search(OBJCODE, filters, fields);
	}

	@Override
	public ListResult<PortalSection> search(Map<String, Object> filters, ListOptions listOptions) {
		// No cast is needed here, because only the three-argument overload takes ListOptions
		// followed by a field list.
		return search(filters, listOptions, null);
	}

	@Override
	public ListResult<PortalSection> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
		// With ListOptions the result is a ListResult wrapper rather than a plain List, unlike the
		// two overloads above.
		return helper.search(OBJCODE, filters, listOptions, fields);
	}

	@Override
	public PortalSection add(PortalSection portalsection) {
		return add(portalsection, null);
	}

	@Override
	public PortalSection add(PortalSection portalsection, List<String> fields) {
		// Only the entity and fields go to the helper, with no OBJCODE, so the type is taken from
		// the PortalSection passed in.
		return helper.add(portalsection, fields);
	}

	@Override
	public List<PortalSection> add(List<PortalSection> portalsection) {
		return add(portalsection, null);
	}

	@Override
	public List<PortalSection> add(List<PortalSection> portalsection, List<String> fields) {
		return helper.add(portalsection, fields);
	}
	
	@Override
	public BackgroundJob addAsync(List<PortalSection> portalsection, List<String> fields) {
		// Batch create run as a background job; the caller gets the BackgroundJob, not the created
		// records.
		return helper.addAsync(portalsection, fields);
	}
		
	@Override
	public PortalSection edit(PortalSection portalsection) {
		return edit(portalsection, null);
	}	
	
	@Override
	public PortalSection edit(PortalSection portalsection, List<String> fields) {
		return helper.edit(portalsection, fields);
	}

	@Override
	public List<PortalSection> edit(List<PortalSection> portalsection) {
		return edit(portalsection, null);
	}

	@Override
	public List<PortalSection> edit(List<PortalSection> portalsection, List<String> fields) {
		return helper.edit(portalsection, fields);
	}

	@Override
	public PortalSection edit(Map<String, Object> updates) {
		return edit(updates, null);
	}

	@Override
	public PortalSection edit(Map<String, Object> updates, List<String> fields) {
		// A plain map of updates carries no type, so OBJCODE is passed here, unlike the
		// entity-based edits.
		return helper.edit(OBJCODE, updates, fields);
	}

	@Override
	public BackgroundJob editAsync(List<PortalSection> portalsection, List<String> fields) {
		return helper.editAsync(portalsection, fields);
	}
				
	@Override
	public void delete(String id) {
		// The boolean picks normal (false) or forced (true) deletion; delete and forceDelete
		// differ only in this flag, and the async pair below does the same.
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
		return helper.deleteAsync(OBJCODE, ids, false);
	}
	
	@Override
	public BackgroundJob forceDeleteAsync(List<String> ids) {
		return helper.deleteAsync(OBJCODE, ids, true);
	}

	@Override
	public Map<String, Object> report(Map<String, Object> filters) {
		// Report results come back as the helper's raw map, with no typed wrapper; the ListOptions
		// overload passes the options through unchanged.
		return helper.report(OBJCODE, filters);
	}

	@Override
	public Map<String, Object> report(Map<String, Object> filters, ListOptions listOptions) {
		return helper.report(OBJCODE, filters, listOptions);
	}

	@Override
	public Map<String, Object> matrix(Map<String, Object> filters, ListOptions listOptions) {
		return helper.matrix(OBJCODE, filters, listOptions);
	}

	@Override
	public int count(Map<String, Object> filters) {
		return helper.count(OBJCODE, filters);
	}
	
	@Override
	public PortalSection copy(String id, PortalSection updates) {
		return copy(id, updates, null);
	}
	
	@Override
	public PortalSection copy(String id, PortalSection updates, List<String> fields) {
		// copy(id, updates) calls copy(id, updates, null), which calls this overload, so options
		// and fields both default to null when omitted.
		return copy(id, updates, null, fields);
	}

	@Override
	public PortalSection copy(String id, PortalSection updates, List<String> options, List<String> fields) {
		// Like add, copy sends no OBJCODE; the helper gets the source id, the updates entity, the
		// options and the fields.
		return helper.copy(id, updates, options, fields);	
	}

	@Override
	public void share(String id, String accessorObjCode, String accessorID, ActionType coreAction,
			List<ActionType> secondaryActions, List<ActionType> forbiddenActions) {
		helper.share(OBJCODE, id, accessorObjCode, accessorID, coreAction, secondaryActions, forbiddenActions);
	}

	@Override
	public void share(List<String> ids, String accessorObjCode, String accessorID, ActionType coreAction,
			List<ActionType> secondaryActions, List<ActionType> forbiddenActions) {
		helper.share(OBJCODE, ids, accessorObjCode, accessorID, coreAction, secondaryActions, forbiddenActions);
	}

	@Override
	public void share(String id, List<APIAccessRule> accessRules) {
		share(id, accessRules, null);
	}
	
	@Override
	public void share(String id, List<APIAccessRule> accessRules, Map<String, Object> metaData) {
		helper.share(OBJCODE, id, accessRules, metaData);
	}

	@Override
	public void share(List<String> ids, List<APIAccessRule> accessRules) {
		// The multi-ID rule share calls the helper directly with null metadata, whereas bulkShare
		// forwards caller metadata through a separate helper method.
		helper.share(OBJCODE, ids, accessRules, null);
	}

	@Override
	public void bulkShare(List<String> ids, List<APIAccessRule> accessRules, Map<String, Object> metaData) {
		helper.bulkShare(OBJCODE, ids, accessRules, metaData);
	}

	@Override
	public void sharePublic(String id, ActionType coreAction, List<ActionType> secondaryActions,
							List<ActionType> forbiddenActions) {
		helper.sharePublic(OBJCODE, id, coreAction, secondaryActions, forbiddenActions);
	}

	@Override
	public void sharePublic(List<String> ids, String accessorObjCode, String accessorID, ActionType coreAction,
							List<ActionType> secondaryActions, List<ActionType> forbiddenActions) {
		helper.sharePublic(OBJCODE, ids, coreAction, secondaryActions, forbiddenActions);
	}

	@Override
	public void unshare(String id, String accessorObjCode, String accessorID) {
		helper.unshare(OBJCODE, id, accessorObjCode, accessorID);
	}
	
	@Override
	public void unshare(List<String> ids, String accessorObjCode, String accessorID) {
		helper.unshare(OBJCODE, ids, accessorObjCode, accessorID);
	}
	
	@Override
	public void unsharePublic(String id) {
		helper.unsharePublic(OBJCODE, id);
	}

	@Override
	public void unsharePublic(List<String> ids) {
		helper.unsharePublic(OBJCODE, ids);
	}

	@Override
	public void unshareAll(String id) {
		// Drops every share on the record, whereas unshare removes one accessor and unsharePublic
		// removes only the public share.
		helper.unshareAll(OBJCODE, id);
	}

	@Override
	public void unshareAll(List<String> ids) {
		helper.unshareAll(OBJCODE, ids);
	}
	
	@Override
	public ServiceMetaData metaData(List<String> fields) {
		return helper.metaData(OBJCODE, fields);
	}
	
		
	/**
	 * Call the getPK method
	 */
	public String getPK(String objCode) {
		// Each named action follows one pattern: build a map whose keys are the remote argument
		// names, then call helper.action with OBJCODE, a target ID (null when the action is not
		// tied to one record), the action name and the map.
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("objCode", objCode);
		// The helper's result is cast to String, so a result of any other type throws
		// ClassCastException here.
		return (String) helper.action(OBJCODE, null, "getPK", arguments);
	}
	
	/**
	 * Call the isReportFilterable method
	 */
	public Boolean isReportFilterable(String queryClassObjCode, String objCode, String objID) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("queryClassObjCode", queryClassObjCode);
		arguments.put("objCode", objCode);
		arguments.put("objID", objID);
		// The boxed Boolean return type lets a null result pass through the cast instead of
		// failing on unboxing.
		return (Boolean) helper.action(OBJCODE, null, "isReportFilterable", arguments);
	}
	
	/**
	 * Call the linkCustomer method
	 */
	public void linkCustomer(String portalsectionID) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		// An empty map is still sent; the section is identified only by the ID argument.
		helper.action(OBJCODE, portalsectionID, "linkCustomer", arguments);
	}
	
	/**
	 * Call the migratePortalSectionsPPMToAnaconda method
	 */
	public void migratePortalSectionsPPMToAnaconda() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		// Sent with a null ID, so the action is not aimed at any single section.
		helper.action(OBJCODE, null, "migratePortalSectionsPPMToAnaconda", arguments);
	}
	
	/**
	 * Call the sendNow method
	 */
	public void sendNow(String portalsectionID) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		// Targets one section by ID and sends no other arguments.
		helper.action(OBJCODE, portalsectionID, "sendNow", arguments);
	}
	
	/**
	 * Call the unlinkCustomer method
	 */
	public void unlinkCustomer(String portalsectionID) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		helper.action(OBJCODE, portalsectionID, "unlinkCustomer", arguments);
	}
	
}
