/*
 * Gives SDK callers access to task records by tagging requests with the object code "TASK" and
 * handing them to the `helper` inherited from AbstractAPIService. The interface methods come in
 * overload chains: each shorter form fills the missing field list, options or metadata with null
 * and calls a longer form, and the longest form makes a single helper call. Task-specific
 * operations each build a new HashMap of named arguments and send it through helper.action under
 * an action name. Operations on several tasks pass null as the target ID and carry the IDs inside
 * the map instead. Besides the inherited helper, the only state is the `flags` list set in the
 * constructor.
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
public class TaskService extends AbstractAPIService<Task> implements AddSupported<Task>, EditSupported<Task>, DeleteSupported<Task>, SearchSupported<Task>, GetSupported<Task>, ReportSupported<Task>, CountSupported<Task>, CopySupported<Task>, ShareSupported<Task> {
	/**
	 * Passed as the first argument to every helper call that takes an object code; the add, edit
	 * and copy calls that receive Task objects do not pass it.
	 */
	public static final String OBJCODE = "TASK";

	public TaskService(API api) {
		super(api);
		// Replaces the inherited flags list with a fixed-size list from Arrays.asList, so its
		// elements can be set but calling add or remove on it throws
		// UnsupportedOperationException.
		flags = Arrays.asList("DATA_EXTENDIBLE", "INLINE_EDITABLE", "REPORTABLE", "SHARABLE");
	}

	@Override
	public Task get(final String id) {
		// Passes a null field list, so the fields returned are whatever helper.get chooses when
		// none are requested.
		return get(id, null);
	}

	@Override
	public Task get(final String id, final List<String> fields) {
		return helper.get(OBJCODE, id, fields);
	}

	@Override
	public List<Task> get(final List<String> ids) {
		return get(ids, null);
	}

	@Override
	public List<Task> get(final List<String> ids, final List<String> fields) {
		return helper.get(OBJCODE, ids, fields);
	}

	@Override
	public List<Task> search(final Map<String, Object> filters) {
		// The cast selects the overload that takes a field list. A bare null would match both that
		// overload and the one taking ListOptions, and the call would not compile.
		return search(filters, (List<String>) null);
	}

	@Override
	public List<Task> search(final Map<String, Object> filters, List<String> fields) {
		return helper.search(OBJCODE, filters, fields);
	}

	@Override
	public ListResult<Task> search(final Map<String, Object> filters, final ListOptions listOptions) {
		// Reaches the four-argument search with null fields; this chain returns a ListResult,
		// while the chain without ListOptions returns a plain List.
		return search(filters, listOptions, null);
	}

	@Override
	public ListResult<Task> search(final Map<String, Object> filters, final ListOptions listOptions, final List<String> fields) {
		return helper.search(OBJCODE, filters, listOptions, fields);
	}

	@Override
	public Task add(final Task task) {
		return add(task, null);
	}

	@Override
	public Task add(final Task task, List<String> fields) {
		return helper.add(task, fields);
	}

	@Override
	public List<Task> add(final List<Task> task) {
		return add(task, null);
	}

	@Override
	public List<Task> add(final List<Task> task, List<String> fields) {
		return helper.add(task, fields);
	}

	/**
	 * Returns a BackgroundJob handle instead of the added tasks, so callers cannot read created
	 * records from this call.
	 */
	@Override
	public BackgroundJob addAsync(final List<Task> task, final List<String> fields) {
		return helper.addAsync(task, fields);
	}

	@Override
	public Task edit(final Task task) {
		return edit(task, null);
	}

	@Override
	public Task edit(final Task task, List<String> fields) {
		return helper.edit(task, fields);
	}

	@Override
	public List<Task> edit(final List<Task> task) {
		return edit(task, null);
	}

	@Override
	public List<Task> edit(final List<Task> task, List<String> fields) {
		return helper.edit(task, fields);
	}

	@Override
	public Task edit(final Map<String, Object> updates) {
		return edit(updates, null);
	}

	@Override
	public Task edit(final Map<String, Object> updates, List<String> fields) {
		// The map form carries no Task object, so OBJCODE is what tells the helper which kind of
		// record the updates apply to.
		return helper.edit(OBJCODE, updates, fields);
	}

	@Override
	public BackgroundJob editAsync(final List<Task> task, final List<String> fields) {
		return helper.editAsync(task, fields);
	}

	@Override
	public void delete(final String id) {
		// The final boolean marks a forced delete: false here and in delete(List) and deleteAsync,
		// true in the three forceDelete variants.
		helper.delete(OBJCODE, id, false);
	}

	@Override
	public void forceDelete(final String id) {
		helper.delete(OBJCODE, id, true);
	}

	@Override
	public void delete(final List<String> ids) {
		helper.delete(OBJCODE, ids, false);
	}

	@Override
	public void forceDelete(final List<String> ids) {
		helper.delete(OBJCODE, ids, true);
	}

	@Override
	public BackgroundJob deleteAsync(final List<String> ids) {
		return helper.deleteAsync(OBJCODE, ids, false);
	}

	@Override
	public BackgroundJob forceDeleteAsync(final List<String> ids) {
		return helper.deleteAsync(OBJCODE, ids, true);
	}

	@Override
	public Map<String, Object> report(final Map<String, Object> filters) {
		return helper.report(OBJCODE, filters);
	}

	@Override
	public Map<String, Object> report(final Map<String, Object> filters, final ListOptions listOptions) {
		return helper.report(OBJCODE, filters, listOptions);
	}

	@Override
	public Map<String, Object> matrix(final Map<String, Object> filters, final ListOptions listOptions) {
		return helper.matrix(OBJCODE, filters, listOptions);
	}

	@Override
	public int count(final Map<String, Object> filters) {
		return helper.count(OBJCODE, filters);
	}

	@Override
	public Task copy(final String id, final Task updates) {
		return copy(id, updates, null);
	}

	@Override
	public Task copy(final String id, final Task updates, final List<String> fields) {
		// Inserts null options between updates and fields, so the two- and three-argument copy
		// calls never send options.
		return copy(id, updates, null, fields);
	}

	@Override
	public Task copy(final String id, final Task updates, final List<String> options, final List<String> fields) {
		return helper.copy(id, updates, options, fields);
	}

	@Override
	public void share(final String id, final String accessorObjCode, final String accessorID, final ActionType coreAction, final List<ActionType> secondaryActions, final List<ActionType> forbiddenActions) {
		helper.share(OBJCODE, id, accessorObjCode, accessorID, coreAction, secondaryActions, forbiddenActions);
	}

	@Override
	public void share(final List<String> ids, final String accessorObjCode, final String accessorID, final ActionType coreAction, final List<ActionType> secondaryActions, final List<ActionType> forbiddenActions) {
		helper.share(OBJCODE, ids, accessorObjCode, accessorID, coreAction, secondaryActions, forbiddenActions);
	}

	@Override
	public void share(final String id, final List<APIAccessRule> accessRules) {
		// Delegates with null metadata. The list form below passes null to helper directly rather
		// than through an overload.
		share(id, accessRules, null);
	}

	@Override
	public void share(final String id, final List<APIAccessRule> accessRules, final Map<String, Object> metaData) {
		helper.share(OBJCODE, id, accessRules, metaData);
	}

	@Override
	public void share(final List<String> ids, List<APIAccessRule> accessRules) {
		helper.share(OBJCODE, ids, accessRules, null);
	}

	@Override
	public void bulkShare(final List<String> ids, final List<APIAccessRule> accessRules, final Map<String, Object> metaData) {
		// Unlike share(List, List), this uses the helper's separate bulkShare call and forwards
		// the caller's metadata.
		helper.bulkShare(OBJCODE, ids, accessRules, metaData);
	}

	@Override
	public void sharePublic(final String id, final ActionType coreAction, final List<ActionType> secondaryActions, final List<ActionType> forbiddenActions) {
		helper.sharePublic(OBJCODE, id, coreAction, secondaryActions, forbiddenActions);
	}

	@Override
	public void sharePublic(final List<String> ids, final String accessorObjCode, final String accessorID, final ActionType coreAction, final List<ActionType> secondaryActions, final List<ActionType> forbiddenActions) {
		helper.sharePublic(OBJCODE, ids, coreAction, secondaryActions, forbiddenActions);
	}

	@Override
	public void unshare(final String id, final String accessorObjCode, final String accessorID) {
		helper.unshare(OBJCODE, id, accessorObjCode, accessorID);
	}

	@Override
	public void unshare(final List<String> ids, final String accessorObjCode, final String accessorID) {
		helper.unshare(OBJCODE, ids, accessorObjCode, accessorID);
	}

	@Override
	public void unsharePublic(final String id) {
		helper.unsharePublic(OBJCODE, id);
	}

	@Override
	public void unsharePublic(final List<String> ids) {
		helper.unsharePublic(OBJCODE, ids);
	}

	@Override
	public void unshareAll(final String id) {
		helper.unshareAll(OBJCODE, id);
	}

	@Override
	public void unshareAll(final List<String> ids) {
		helper.unshareAll(OBJCODE, ids);
	}

	@Override
	public ServiceMetaData metaData(final List<String> fields) {
		return helper.metaData(OBJCODE, fields);
	}

	/**
	 * Actions that take no arguments still send an empty map rather than null; acceptWork,
	 * unacceptWork, recallApproval and calculateDataExtension all do this.
	 */
	public void acceptWork(final String taskID) {
		final Map<String, Object> arguments = new HashMap<>();
		helper.action(OBJCODE, taskID, "acceptWork", arguments);
	}

	/**
	 * Each parameter is stored under its own name. HashMap keeps null values, so absent values are
	 * still sent as keys, and sendNoteAsEmail is boxed to Boolean. rejectApproval builds the same
	 * map under a different action name.
	 */
	public void approveApproval(final String taskID, final String userID, final String username, final String password, final String auditNote, final String[] auditUserIDs, final boolean sendNoteAsEmail) {
		final Map<String, Object> arguments = new HashMap<>();
		arguments.put("userID", userID);
		arguments.put("username", username);
		arguments.put("password", password);
		arguments.put("auditNote", auditNote);
		arguments.put("auditUserIDs", auditUserIDs);
		arguments.put("sendNoteAsEmail", sendNoteAsEmail);
		helper.action(OBJCODE, taskID, "approveApproval", arguments);
	}

	/**
	 * The assignee is named by objID plus its own objCode, separate from the task's OBJCODE passed
	 * to helper.
	 */
	public void assign(final String taskID, final String objID, final String objCode) {
		final Map<String, Object> arguments = new HashMap<>();
		arguments.put("objID", objID);
		arguments.put("objCode", objCode);
		helper.action(OBJCODE, taskID, "assign", arguments);
	}

	public void assignMultiple(final String taskID, final List<String> userIDs, final List<String> roleIDs, final String teamID) {
		final Map<String, Object> arguments = new HashMap<>();
		arguments.put("userIDs", userIDs);
		arguments.put("roleIDs", roleIDs);
		arguments.put("teamID", teamID);
		helper.action(OBJCODE, taskID, "assignMultiple", arguments);
	}

	/**
	 * The target ID is null because the task IDs travel in the map. The List<String> cast is
	 * unchecked and erased at run time, so a wrong element type only fails when an element is read
	 * as a String.
	 */
	public List<String> bulkCopy(final List<String> taskIDs, final String projectID, final String parentID, final List<String> options) {
		final Map<String, Object> arguments = new HashMap<>();
		arguments.put("taskIDs", taskIDs);
		arguments.put("projectID", projectID);
		arguments.put("parentID", parentID);
		arguments.put("options", options);
		return (List<String>) helper.action(OBJCODE, null, "bulkCopy", arguments);
	}

	/**
	 * Takes the same arguments as bulkCopy but discards any result the action returns.
	 */
	public void bulkMove(final List<String> taskIDs, final String projectID, final String parentID, final List<String> options) {
		final Map<String, Object> arguments = new HashMap<>();
		arguments.put("taskIDs", taskIDs);
		arguments.put("projectID", projectID);
		arguments.put("parentID", parentID);
		arguments.put("options", options);
		helper.action(OBJCODE, null, "bulkMove", arguments);
	}

	public void calculateDataExtension(final String taskID) {
		final Map<String, Object> arguments = new HashMap<>();
		helper.action(OBJCODE, taskID, "calculateDataExtension", arguments);
	}

	/**
	 * Unlike calculateDataExtension, this sends null as the target and puts the IDs under "ids".
	 */
	public void calculateDataExtensions(final List<String> ids) {
		final Map<String, Object> arguments = new HashMap<>();
		arguments.put("ids", ids);
		helper.action(OBJCODE, null, "calculateDataExtensions", arguments);
	}

	/**
	 * The project and exchange rate objects go into the map as they are. The result is cast to
	 * String, which throws ClassCastException if the helper returns another non-null type.
	 */
	public String convertToProject(final String taskID, final Project project, final ExchangeRate exchangeRate) {
		final Map<String, Object> arguments = new HashMap<>();
		arguments.put("project", project);
		arguments.put("exchangeRate", exchangeRate);
		return (String)helper.action(OBJCODE, taskID, "convertToProject", arguments);
	}

	public void markDone(final String taskID, final String status) {
		final Map<String, Object> arguments = new HashMap<>();
		arguments.put("status", status);
		helper.action(OBJCODE, taskID, "markDone", arguments);
	}

	/**
	 * markNotDone takes an assignmentID where markDone takes a status string; each is sent under
	 * its parameter name.
	 */
	public void markNotDone(final String taskID, final String assignmentID) {
		final Map<String, Object> arguments = new HashMap<>();
		arguments.put("assignmentID", assignmentID);
		helper.action(OBJCODE, taskID, "markNotDone", arguments);
	}

	/**
	 * The single-task form of bulkMove: the task is the action's target instead of a list entry in
	 * the map.
	 */
	public void move(final String taskID, final String projectID, final String parentID, final List<String> options) {
		final Map<String, Object> arguments = new HashMap<>();
		arguments.put("projectID", projectID);
		arguments.put("parentID", parentID);
		arguments.put("options", options);
		helper.action(OBJCODE, taskID, "move", arguments);
	}

	public void recallApproval(final String taskID) {
		final Map<String, Object> arguments = new HashMap<>();
		helper.action(OBJCODE, taskID, "recallApproval", arguments);
	}

	public void rejectApproval(final String taskID, final String userID, final String username, final String password, final String auditNote, final String[] auditUserIDs, final boolean sendNoteAsEmail) {
		final Map<String, Object> arguments = new HashMap<>();
		arguments.put("userID", userID);
		arguments.put("username", username);
		arguments.put("password", password);
		arguments.put("auditNote", auditNote);
		arguments.put("auditUserIDs", auditUserIDs);
		arguments.put("sendNoteAsEmail", sendNoteAsEmail);
		helper.action(OBJCODE, taskID, "rejectApproval", arguments);
	}

	public void replyToAssignment(final String taskID, final String noteText, final AtDate commitDate) {
		final Map<String, Object> arguments = new HashMap<>();
		arguments.put("noteText", noteText);
		arguments.put("commitDate", commitDate);
		helper.action(OBJCODE, taskID, "replyToAssignment", arguments);
	}

	/**
	 * The array is stored in the map as it is, not converted to a List as the list parameters of
	 * other actions are.
	 */
	public void timedNotifications(final String taskID, final String[] notificationIDs) {
		final Map<String, Object> arguments = new HashMap<>();
		arguments.put("notificationIDs", notificationIDs);
		helper.action(OBJCODE, taskID, "timedNotifications", arguments);
	}

	public void unacceptWork(final String taskID) {
		final Map<String, Object> arguments = new HashMap<>();
		helper.action(OBJCODE, taskID, "unacceptWork", arguments);
	}

	public void unassign(final String taskID, final String userID) {
		final Map<String, Object> arguments = new HashMap<>();
		arguments.put("userID", userID);
		helper.action(OBJCODE, taskID, "unassign", arguments);
	}

	/**
	 * Like unassign, but returns the action's result cast to List<String>, with the same unchecked
	 * cast as bulkCopy.
	 */
	public List<String> unassignOccurrences(final String taskID, final String userID) {
		final Map<String, Object> arguments = new HashMap<>();
		arguments.put("userID", userID);
		return (List<String>) helper.action(OBJCODE, taskID, "unassignOccurrences", arguments);
	}

	public Task getDefaultTask(final String parentObjCode, final String parentObjID) {
		return getDefaultTask(parentObjCode, parentObjID, null);
	}

	/**
	 * Uses a query named "defaultTask" instead of an action, passing the parent's code and ID and
	 * null for the fourth helper argument; querySingleResult yields one Task rather than a list.
	 */
	public Task getDefaultTask(final String parentObjCode, final String parentObjID, final List<String> fields) {
		final Map<String, Object> arguments = new HashMap<>();
		arguments.put("parentObjCode", parentObjCode);
		arguments.put("parentObjID", parentObjID);
		return helper.querySingleResult(OBJCODE, "defaultTask", arguments, null, fields);
	}

}
