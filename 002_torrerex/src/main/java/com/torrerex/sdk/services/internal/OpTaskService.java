/*
 * Exposes the OPTASK object type as a service in which every method except the constructor
 * forwards to the inherited helper. Get, search, delete, report, count, share and metadata calls
 * pass the OBJCODE constant, while the object-based add and edit calls, the async add and edit,
 * and copy pass only objects or ids. Shorter overloads fill in null for omitted fields, options or
 * list options and call a fuller overload, so each operation is carried out in one place. Named
 * actions build a fresh HashMap of parameters for helper.action, and getTeamIssues builds one for
 * helper.query.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.enums.ActionType;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.APIAccessRule;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.ExchangeRate;
import com.torrerex.sdk.model.internal.OpTask;
import com.torrerex.sdk.model.internal.Project;
import com.torrerex.sdk.model.internal.Task;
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
import com.torrerex.util.AtDate;
import com.torrerex.util.ListOptions;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class OpTaskService extends AbstractAPIService<OpTask> implements AddSupported<OpTask>, EditSupported<OpTask>,
		DeleteSupported<OpTask>, SearchSupported<OpTask>, GetSupported<OpTask>, ReportSupported<OpTask>,
		CountSupported<OpTask>, CopySupported<OpTask>, ShareSupported<OpTask> {

	/**
	 * Type code passed to each type-scoped helper call in this class, so changing it retargets all
	 * of those requests at once.
	 */
	public static final String OBJCODE = "OPTASK";

	public OpTaskService(API api) {
		super(api);

		// This assignment runs after super(api) and replaces whatever the superclass left in
		// flags. Arrays.asList returns a fixed-size list, so later code can set entries but cannot
		// add or remove them.
		flags = Arrays.asList("DATA_EXTENDIBLE", "INLINE_EDITABLE", "REPORTABLE", "SHARABLE");
	}

	@Override
	public OpTask get(String id) {
		// Passing null for fields leaves the choice of returned fields to the two-argument
		// overload and helper.
		return get(id, null);
	}

	@Override
	public OpTask get(String id, List<String> fields) {
		// The single-id helper.get result is cast to OpTask, so a result of any other type throws
		// ClassCastException here.
		return (OpTask) helper.get(OBJCODE, id, fields);
	}

	@Override
	public List<OpTask> get(List<String> id) {
		return get(id, null);
	}

	@Override
	public List<OpTask> get(List<String> id, List<String> fields) {
		// The list form returns helper's typed list directly with no cast, unlike the single-id
		// form above.
		return helper.get(OBJCODE, id, fields);
	}
	
	@Override
	public List<OpTask> search(Map<String, Object> filters) {
		// The raw (List) cast selects the List<String> overload. A bare null would match both this
		// overload and the ListOptions one, and the call would not compile.
		return search(filters, (List)null);
	}

	@Override
	public List<OpTask> search(Map<String, Object> filters, List<String> fields) {
		return helper.search(OBJCODE, filters, fields);
	}

	@Override
	public ListResult<OpTask> search(Map<String, Object> filters, ListOptions listOptions) {
		// Forwards with null fields. The ListOptions overloads return a ListResult, where the
		// map-only overloads return a plain List.
		return search(filters, listOptions, null);
	}

	@Override
	public ListResult<OpTask> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
		return helper.search(OBJCODE, filters, listOptions, fields);
	}

	@Override
	public OpTask add(OpTask optask) {
		return add(optask, null);
	}

	@Override
	public OpTask add(OpTask optask, List<String> fields) {
		// No OBJCODE is passed here, unlike get and search; only the OpTask and the fields go to
		// helper.
		return helper.add(optask, fields);
	}

	@Override
	public List<OpTask> add(List<OpTask> optask) {
		return add(optask, null);
	}

	@Override
	public List<OpTask> add(List<OpTask> optask, List<String> fields) {
		return helper.add(optask, fields);
	}

	@Override
	public BackgroundJob addAsync(List<OpTask> object, List<String> fields) {
		// Returns a BackgroundJob instead of the added objects, and has no overload without
		// fields.
		return helper.addAsync(object, fields);
	}

	@Override
	public OpTask edit(OpTask optask) {
		return edit(optask, null);
	}

	@Override
	public OpTask edit(OpTask optask, List<String> fields) {
		return helper.edit(optask, fields);
	}

	@Override
	public List<OpTask> edit(List<OpTask> optask) {
		return edit(optask, null);
	}

	@Override
	public List<OpTask> edit(List<OpTask> optask, List<String> fields) {
		return helper.edit(optask, fields);
	}

	@Override
	public OpTask edit(Map<String, Object> updates) {
		return edit(updates, null);
	}

	@Override
	public OpTask edit(Map<String, Object> updates, List<String> fields) {
		// The map form of edit passes OBJCODE because a plain Map carries no OpTask type, and it
		// casts the result as get does.
		return (OpTask) helper.edit(OBJCODE, updates, fields);
	}

	@Override
	public BackgroundJob editAsync(List<OpTask> object, List<String> fields) {
		return helper.editAsync(object, fields);
	}

	@Override
	public void delete(String id) {
		// The boolean passed to helper selects plain delete (false) or forced delete (true); the
		// four delete variants differ only in that flag and in taking one id or a list.
		helper.delete(OBJCODE, id, false);
	}

	@Override
	public void forceDelete(String id) {
		helper.delete(OBJCODE, id, true);
	}

	@Override
	public void delete(List<String> id) {
		helper.delete(OBJCODE, id, false);
	}

	@Override
	public void forceDelete(List<String> id) {
		helper.delete(OBJCODE, id, true);
	}

	@Override
	public BackgroundJob deleteAsync(List<String> ids) {
		// The async deletes return a BackgroundJob and use the same false/true flag as the
		// synchronous ones.
		return helper.deleteAsync(OBJCODE, ids, false);
	}

	@Override
	public BackgroundJob forceDeleteAsync(List<String> ids) {
		return helper.deleteAsync(OBJCODE, ids, true);
	}

	@Override
	public Map<String, Object> report(Map<String, Object> expression) {
		return helper.report(OBJCODE, expression);
	}

	@Override
	public Map<String, Object> report(Map<String, Object> expression, ListOptions listOptions) {
		return helper.report(OBJCODE, expression, listOptions);
	}

	@Override
	public Map<String, Object> matrix(Map<String, Object> expression, ListOptions listOptions) {
		// matrix takes a ListOptions but has no overload without one, unlike report.
		return helper.matrix(OBJCODE, expression, listOptions);
	}

	@Override
	public int count(Map<String, Object> expression) {
		return helper.count(OBJCODE, expression);
	}

	@Override
	public OpTask copy(String id, OpTask overrideValues) {
		// The List<String> cast ties the null to the fields parameter of the three-argument copy.
		return copy(id, overrideValues, (List<String>) null);
	}

	@Override
	public OpTask copy(String id, OpTask overrideValues, List<String> fields) {
		// Null options here means both shorter copy overloads end in the four-argument form.
		return copy(id, overrideValues, null, fields);
	}

	@Override
	public OpTask copy(String id, OpTask overrideValues, List<String> options, List<String> fields) {
		// copy passes the source id, the override values, options and fields, but no OBJCODE.
		return helper.copy(id, overrideValues, options, fields);
	}

	@Override
	public void share(String targetObjID, String userObjCode, String userObjID, ActionType coreAction, List<ActionType> secondaryActions, List<ActionType> forbiddenActions) {
		helper.share(OBJCODE, targetObjID, userObjCode, userObjID, coreAction, secondaryActions, forbiddenActions);
	}

	@Override
	public void share(List<String> targetObjIDs, String accessObjCode, String accessObjID, ActionType coreAction, List<ActionType> secondaryActions, List<ActionType> forbiddenActions) {
		helper.share(OBJCODE, targetObjIDs, accessObjCode, accessObjID, coreAction, secondaryActions, forbiddenActions);
	}

	@Override
	public void share(String id, List<APIAccessRule> accessRules) {
		share(id, accessRules, null);
	}

	@Override
	public void share(String id, List<APIAccessRule> accessRules, Map<String, Object> options) {
		helper.share(OBJCODE, id, accessRules, options);
	}

	@Override
	public void share(List<String> ids, List<APIAccessRule> accessRules) {
		// Calls helper directly with null options instead of going through the share(id, rules,
		// options) overload.
		helper.share(OBJCODE, ids, accessRules, null);
	}

	@Override
	public void bulkShare(List<String> ids, List<APIAccessRule> accessRules, Map<String, Object> shareOptions) {
		helper.bulkShare(OBJCODE, ids, accessRules, shareOptions);
	}

	@Override
	public void sharePublic(String targetObjID, ActionType coreAction, List<ActionType> secondaryActions, List<ActionType> forbiddenActions) {
		helper.sharePublic(OBJCODE, targetObjID, coreAction, secondaryActions, forbiddenActions);
	}

	@Override
	public void sharePublic(List<String> targetObjIDs, String accessObjCode, String accessObjID, ActionType coreAction, List<ActionType> secondaryActions, List<ActionType> forbiddenActions) {
		helper.sharePublic(OBJCODE, targetObjIDs, coreAction, secondaryActions, forbiddenActions);
	}

	@Override
	public void unshare(String targetObjID, String userObjCode, String userObjID) {
		helper.unshare(OBJCODE, targetObjID, userObjCode, userObjID);
	}

	@Override
	public void unshare(List<String> targetObjIDs, String accessObjCode, String accessObjID) {
		helper.unshare(OBJCODE, targetObjIDs, accessObjCode, accessObjID);
	}

	@Override
	public void unsharePublic(String targetObjID) {
		helper.unsharePublic(OBJCODE, targetObjID);
	}

	@Override
	public void unsharePublic(List<String> targetObjID) {
		helper.unsharePublic(OBJCODE, targetObjID);
	}

	@Override
	public void unshareAll(String targetObjID) {
		helper.unshareAll(OBJCODE, targetObjID);
	}

	@Override
	public void unshareAll(List<String> targetObjIDs) {
		helper.unshareAll(OBJCODE, targetObjIDs);
	}

	@Override
	public ServiceMetaData metaData(List<String> metaFields) {
		return helper.metaData(OBJCODE, metaFields);
	}

	public void acceptWork(String optaskID) {
		// A new map is built on each call, so no parameters carry over between actions. acceptWork
		// sends the map empty rather than null.
		Map<String, Object> parameters = new HashMap<>();
		helper.action(OBJCODE, optaskID, "acceptWork", parameters);
	}

	/**
	 * Every argument goes into the map even when null, because HashMap accepts null values, so the
	 * map always holds all six keys. sendNoteAsEmail is autoboxed to Boolean.
	 */
	public void approveApproval(String optaskID, String userID, String username, String password, String auditNote, String[] auditUserIDs, boolean sendNoteAsEmail) {
		Map<String, Object> parameters = new HashMap<>();
		parameters.put("userID", userID);
		parameters.put("username", username);
		parameters.put("password", password);
		parameters.put("auditNote", auditNote);
		parameters.put("auditUserIDs", auditUserIDs);
		parameters.put("sendNoteAsEmail", sendNoteAsEmail);
		helper.action(OBJCODE, optaskID, "approveApproval", parameters);
	}

	public void assign(String optaskID, String objID, String objCode) {
		Map<String, Object> parameters = new HashMap<>();
		parameters.put("objID", objID);
		parameters.put("objCode", objCode);
		helper.action(OBJCODE, optaskID, "assign", parameters);
	}

	public void assignMultiple(String optaskID, List<String> userIDs, List<String> roleIDs, String teamID) {
		Map<String, Object> parameters = new HashMap<>();
		parameters.put("userIDs", userIDs);
		parameters.put("roleIDs", roleIDs);
		parameters.put("teamID", teamID);
		helper.action(OBJCODE, optaskID, "assignMultiple", parameters);
	}

	public void calculateDataExtension(String optaskID) {
		Map<String, Object> parameters = new HashMap<>();
		helper.action(OBJCODE, optaskID, "calculateDataExtension", parameters);
	}

	public String convertToProject(String optaskID, Project project, ExchangeRate exchangeRate, List<String> options) {
		Map<String, Object> parameters = new HashMap<>();
		parameters.put("project", project);
		parameters.put("exchangeRate", exchangeRate);
		parameters.put("options", options);
		// Whatever helper.action returns is cast to String, so a non-String result throws
		// ClassCastException. project, exchangeRate and options go into the map even when they are
		// null.
		return (String) helper.action(OBJCODE, optaskID, "convertToProject", parameters);
	}

	public String convertToTask(String optaskID, Task task, List<String> options) {
		Map<String, Object> parameters = new HashMap<>();
		parameters.put("task", task);
		parameters.put("options", options);
		// Same pattern as convertToProject without an exchange rate. The result is cast to String
		// in the same way.
		return (String) helper.action(OBJCODE, optaskID, "convertToTask", parameters);
	}

	public void markDone(String optaskID, String status) {
		Map<String, Object> parameters = new HashMap<>();
		parameters.put("status", status);
		// status is placed as given, with no check on its value.
		helper.action(OBJCODE, optaskID, "markDone", parameters);
	}

	public void markNotDone(String optaskID, String assignmentID) {
		Map<String, Object> parameters = new HashMap<>();
		parameters.put("assignmentID", assignmentID);
		helper.action(OBJCODE, optaskID, "markNotDone", parameters);
	}

	public void move(String optaskID, String projectID) {
		Map<String, Object> parameters = new HashMap<>();
		parameters.put("projectID", projectID);
		// move sends only projectID, while moveToTask below also sends parentID.
		helper.action(OBJCODE, optaskID, "move", parameters);
	}

	public void moveToTask(String optaskID, String projectID, String parentID) {
		Map<String, Object> parameters = new HashMap<>();
		parameters.put("projectID", projectID);
		parameters.put("parentID", parentID);
		helper.action(OBJCODE, optaskID, "moveToTask", parameters);
	}

	public void recallApproval(String optaskID) {
		Map<String, Object> parameters = new HashMap<>();
		helper.action(OBJCODE, optaskID, "recallApproval", parameters);
	}

	/**
	 * Builds the same six-key map as approveApproval. Only the action name passed to helper
	 * differs.
	 */
	public void rejectApproval(String optaskID, String userID, String username, String password, String auditNote, String[] auditUserIDs, boolean sendNoteAsEmail) {
		Map<String, Object> parameters = new HashMap<>();
		parameters.put("userID", userID);
		parameters.put("username", username);
		parameters.put("password", password);
		parameters.put("auditNote", auditNote);
		parameters.put("auditUserIDs", auditUserIDs);
		parameters.put("sendNoteAsEmail", sendNoteAsEmail);
		helper.action(OBJCODE, optaskID, "rejectApproval", parameters);
	}

	public void replyToAssignment(String optaskID, String noteText, AtDate commitDate) {
		Map<String, Object> parameters = new HashMap<>();
		parameters.put("noteText", noteText);
		// The AtDate object is placed in the map as-is, with no formatting here.
		parameters.put("commitDate", commitDate);
		helper.action(OBJCODE, optaskID, "replyToAssignment", parameters);
	}

	public void timedNotifications(String optaskID, String[] notificationIDs) {
		Map<String, Object> parameters = new HashMap<>();
		// The array goes into the map by reference, not as a copy.
		parameters.put("notificationIDs", notificationIDs);
		helper.action(OBJCODE, optaskID, "timedNotifications", parameters);
	}

	public void unacceptWork(String optaskID) {
		Map<String, Object> parameters = new HashMap<>();
		helper.action(OBJCODE, optaskID, "unacceptWork", parameters);
	}

	public void unassign(String optaskID, String userID) {
		Map<String, Object> parameters = new HashMap<>();
		parameters.put("userID", userID);
		helper.action(OBJCODE, optaskID, "unassign", parameters);
	}

	public List<OpTask> getTeamIssues(String teamID, boolean isAgile, ListOptions listOptions, Map<String, Object> selection) {
		// Forwards with null fields to the five-argument form.
		return getTeamIssues(teamID, isAgile, listOptions, selection, null);
	}

	public List<OpTask> getTeamIssues(String teamID, boolean isAgile, ListOptions listOptions, Map<String, Object> selection, List<String> fields) {
		// listOptions travels inside the parameter map rather than as its own argument, while
		// selection goes to helper.query separately. isAgile is autoboxed to Boolean.
		Map<String, Object> parameters = new HashMap<>();
		parameters.put("teamID", teamID);
		parameters.put("isAgile", isAgile);
		parameters.put("listOptions", listOptions);
		// The list comes straight from helper.query under the query name "teamIssues", with no
		// cast.
		return helper.query(OBJCODE, "teamIssues", parameters, selection, fields);
	}
}
