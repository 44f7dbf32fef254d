/*
 * Gives SDK callers typed access to portal tab records by routing fetch, search, add, edit,
 * delete, report, count, share and two named actions to the inherited helper with the object code
 * PTLTAB. Shorter overloads fill in null for a missing field list, options or metadata and call
 * the fuller overload, which alone reaches the helper. Unlike the portal section service, it does
 * not implement CopySupported, and its flags list only REPORTABLE and SHARABLE. Named actions
 * build an argument map keyed by the remote parameter names and send it with the action name and
 * an optional target tab ID.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.enums.ActionType;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.APIAccessRule;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.PortalTab;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.AddSupported;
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

@Version(API.Version.INTERNAL)
public class PortalTabService extends AbstractAPIService<PortalTab> implements
			AddSupported<PortalTab>,
			EditSupported<PortalTab>,
			DeleteSupported<PortalTab>,
			SearchSupported<PortalTab>,
			GetSupported<PortalTab>,
			ReportSupported<PortalTab>,
			CountSupported<PortalTab>,
			ShareSupported<PortalTab> {

	 /**
	  * Passed to every helper call that names the type; the entity-based add and edit calls pass
	  * the PortalTab itself instead.
	  */
	 public static final String OBJCODE = "PTLTAB";

	public PortalTabService(API api) {
		super(api);
		// Assigned after super(api), so this fixed-size list from Arrays.asList is the final flag
		// set for the service.
		this.flags = Arrays.asList("REPORTABLE","SHARABLE");
	}


			
	@Override
	public PortalTab get(String id) {
		return get(id, null);
	}

	@Override
	public PortalTab get(String id, List<String> fields) {
		return helper.get(OBJCODE, id, fields);
	}

	@Override
	public List<PortalTab> get(List<String> ids) {
		return get(ids, null);
	}

	@Override
	public List<PortalTab> get(List<String> ids, List<String> fields) {
		return helper.get(OBJCODE, ids, fields);
	}

	@Override
	public List<PortalTab> search(Map<String, Object> filters) {
		// The cast picks search(Map, List) over search(Map, ListOptions), since a bare null would
		// be ambiguous between the two.
		return search(filters, (List<String>)null);
	}

	@Override
	public List<PortalTab> search(Map<String, Object> filters, List<String> fields) {
		return helper.search(OBJCODE, filters, fields);
	}

	@Override
	public ListResult<PortalTab> search(Map<String, Object> filters, ListOptions listOptions) {
		// Unambiguous without a cast: only the three-argument overload follows ListOptions with a
		// field list.
		return search(filters, listOptions, null);
	}

	@Override
	public ListResult<PortalTab> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
		return helper.search(OBJCODE, filters, listOptions, fields);
	}

	@Override
	public PortalTab add(PortalTab portaltab) {
		return add(portaltab, null);
	}

	@Override
	public PortalTab add(PortalTab portaltab, List<String> fields) {
		// Only the entity and fields reach the helper, so the type comes from the PortalTab
		// object, not OBJCODE.
		return helper.add(portaltab, fields);
	}

	@Override
	public List<PortalTab> add(List<PortalTab> portaltab) {
		return add(portaltab, null);
	}

	@Override
	public List<PortalTab> add(List<PortalTab> portaltab, List<String> fields) {
		return helper.add(portaltab, fields);
	}
	
	@Override
	public BackgroundJob addAsync(List<PortalTab> portaltab, List<String> fields) {
		// Queues the batch create and returns a BackgroundJob rather than the created tabs.
		return helper.addAsync(portaltab, fields);
	}
		
	@Override
	public PortalTab edit(PortalTab portaltab) {
		return edit(portaltab, null);
	}	
	
	@Override
	public PortalTab edit(PortalTab portaltab, List<String> fields) {
		return helper.edit(portaltab, fields);
	}

	@Override
	public List<PortalTab> edit(List<PortalTab> portaltab) {
		return edit(portaltab, null);
	}

	@Override
	public List<PortalTab> edit(List<PortalTab> portaltab, List<String> fields) {
		return helper.edit(portaltab, fields);
	}

	@Override
	public PortalTab edit(Map<String, Object> updates) {
		return edit(updates, null);
	}

	@Override
	public PortalTab edit(Map<String, Object> updates, List<String> fields) {
		// Edits given as a bare map carry no type, so OBJCODE is supplied here.
		return helper.edit(OBJCODE, updates, fields);
	}

	@Override
	public BackgroundJob editAsync(List<PortalTab> portaltab, List<String> fields) {
		return helper.editAsync(portaltab, fields);
	}
				
	@Override
	public void delete(String id) {
		// false requests an ordinary delete and true a forced one; every delete method in this
		// class differs only in this flag and in single versus list IDs.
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
		// Async variant of the list delete; the caller gets a BackgroundJob to follow instead of
		// waiting for the deletion.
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
		// Report output is the helper's raw map; matrix below takes the same filters and options
		// but calls a separate helper method.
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
		// Delegates with null metadata, so the two-argument and three-argument forms share one
		// helper call.
		share(id, accessRules, null);
	}
	
	@Override
	public void share(String id, List<APIAccessRule> accessRules, Map<String, Object> metaData) {
		helper.share(OBJCODE, id, accessRules, metaData);
	}

	@Override
	public void share(List<String> ids, List<APIAccessRule> accessRules) {
		// The list form calls the helper directly with null metadata, while bulkShare below
		// forwards the caller's metadata.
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
		// Removes all shares on the tab, broader than the per-accessor unshare or the public-only
		// unsharePublic.
		helper.unshareAll(OBJCODE, id);
	}

	@Override
	public void unshareAll(List<String> ids) {
		helper.unshareAll(OBJCODE, ids);
	}
	
	@Override
	public ServiceMetaData metaData(List<String> fields) {
		// Requests service metadata for PTLTAB, limited to the given fields.
		return helper.metaData(OBJCODE, fields);
	}
	
		
	/**
	 * Call the exportDashboard method
	 */
	public Map exportDashboard(String portaltabID, List<Map<String, String>> dashboardExports, Map<String, String> dashboardExportOptions) {
		// Argument keys must match the remote parameter names; the tab ID travels separately as
		// the action target.
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("dashboardExports", dashboardExports);
		arguments.put("dashboardExportOptions", dashboardExportOptions);
		// The raw Map result is cast without type arguments, so callers must cast its values
		// themselves.
		return (Map) helper.action(OBJCODE, portaltabID, "exportDashboard", arguments);
	}
	
	/**
	 * Call the migrateCustomTabUserPrefs method
	 */
	public void migrateCustomTabUserPrefs(String[] userIDs) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		// The String array goes into the map as is, without conversion to a List.
		arguments.put("userIDs", userIDs);
		// Sent with a null target ID, so the action is not tied to any one tab; the user IDs
		// select what it works on.
		helper.action(OBJCODE, null, "migrateCustomTabUserPrefs", arguments);
	}
	
}
