/*
 * Gives typed access to project records under object code PROJ, and every method ends in a call on
 * the inherited helper. Id, filter, delete, share, report and count calls pass OBJCODE, while add,
 * edit and copy hand Project objects straight to the helper. Shorter overloads fill a missing
 * field list, options or metadata with null and call a longer form, so each operation has a single
 * forwarding point. Other project operations go through helper.action, which takes an action name
 * and a freshly built argument map, or through helper.query for named queue lists. The constructor
 * sets the inherited flags list, and no other state is kept here.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.enums.ActionType;
import com.torrerex.sdk.enums.internal.ScoreCardType;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.APIAccessRule;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.ExchangeRate;
import com.torrerex.sdk.model.internal.Project;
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

@Version(API.Version.INTERNAL)
public class ProjectService extends AbstractAPIService<Project> implements AddSupported<Project>,
		EditSupported<Project>, DeleteSupported<Project>, SearchSupported<Project>,
		GetSupported<Project>, ReportSupported<Project>,
		CountSupported<Project>, CopySupported<Project>, ShareSupported<Project> {

	/**
	 * Object code sent on every id-, filter- and action-based call; the object-based add, edit,
	 * async add and edit, and copy calls do not pass it.
	 */
	public static final String OBJCODE = "PROJ";

	public ProjectService(API api) {
		super(api);
		// Replaces the inherited flags after super(api) has run; Arrays.asList returns a
		// fixed-size list, so a later add or remove on it throws UnsupportedOperationException,
		// though set still works.
		flags = Arrays.asList("DATA_EXTENDIBLE",
 "INLINE_EDITABLE",
 "REPORTABLE",
 "SHARABLE");
	}

	/**
	 * Delegates with a null field list, which the helper receives as is.
	 */
	public Project get(String id) {
		return get(id, null);
	}

	public Project get(String id, List<String> fields) {
		return helper.get(OBJCODE, id, fields);
	}

	/**
	 * Batch form of get: the whole id list goes to the helper in one call, and null fields is
	 * again passed through.
	 */
	public List<Project> get(List<String> ids) {
		return get(ids, null);
	}

	public List<Project> get(List<String> ids, List<String> fields) {
		return helper.get(OBJCODE, ids, fields);
	}

	public List<Project> search(Map<String, Object> filters) {
		// The cast selects the overload that returns a plain List; a bare null would be ambiguous
		// between List<String> and ListOptions and would not compile.
		return search(filters, (List<String>) null);
	}

	public List<Project> search(Map<String, Object> filters, List<String> fields) {
		return helper.search(OBJCODE, filters, fields);
	}

	public ListResult<Project> search(Map<String, Object> filters, ListOptions listOptions) {
		return search(filters, listOptions, null);
	}

	/**
	 * Paged search returning a ListResult; filters, listOptions and fields are forwarded unchanged
	 * with OBJCODE.
	 */
	public ListResult<Project> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
		return helper.search(OBJCODE, filters, listOptions, fields);
	}

	public Project add(Project project) {
		return add(project, null);
	}

	/**
	 * Passes the Project itself with no OBJCODE, unlike the id-based calls.
	 */
	public Project add(Project project, List<String> fields) {
		return helper.add(project, fields);
	}

	public List<Project> add(List<Project> project) {
		return add(project, null);
	}

	public List<Project> add(List<Project> project, List<String> fields) {
		return helper.add(project, fields);
	}

	/**
	 * Returns a BackgroundJob instead of the created projects; unlike add, it has no overload that
	 * omits fields.
	 */
	public BackgroundJob addAsync(List<Project> project, List<String> fields) {
		return helper.addAsync(project, fields);
	}
	public Project edit(Project project) {
		return edit(project, null);
	}
	public Project edit(Project project, List<String> fields) {
		return helper.edit(project, fields);
	}
	public List<Project> edit(List<Project> project) {
		return edit(project, null);
	}
	public List<Project> edit(List<Project> project, List<String> fields) {
		return helper.edit(project, fields);
	}
	public Project edit(Map<String, Object> updates) {
		return edit(updates, null);
	}

	/**
	 * Map-based edit sends OBJCODE because no typed Project is given, and returns a single
	 * Project.
	 */
	public Project edit(Map<String, Object> updates, List<String> fields) {
		return helper.edit(OBJCODE, updates, fields);
	}

	public BackgroundJob editAsync(List<Project> project, List<String> fields) {
		return helper.editAsync(project, fields);
	}

	/**
	 * The third helper argument chooses a plain delete (false) or a forced one (true), and
	 * forceDelete differs only in passing true.
	 */
	public void delete(String id) {
		helper.delete(OBJCODE, id, false);
	}

	public void forceDelete(String id) {
		helper.delete(OBJCODE, id, true);
	}

	public void delete(List<String> ids) {
		helper.delete(OBJCODE, ids, false);
	}

	public void forceDelete(List<String> ids) {
		helper.delete(OBJCODE, ids, true);
	}

	/**
	 * Returns a BackgroundJob; forceDeleteAsync is the same call with true as the force flag.
	 */
	public BackgroundJob deleteAsync(List<String> ids) {
		return helper.deleteAsync(OBJCODE, ids, false);
	}

	public BackgroundJob forceDeleteAsync(List<String> ids) {
		return helper.deleteAsync(OBJCODE, ids, true);
	}

	public Map<String, Object> report(Map<String, Object> filters) {
		return helper.report(OBJCODE, filters);
	}

	public Map<String, Object> report(Map<String, Object> filters, ListOptions listOptions) {
		return helper.report(OBJCODE, filters, listOptions);
	}

	/**
	 * Matrix report over the same filters and listOptions shape as report, returned as a raw map.
	 */
	public Map<String, Object> matrix(Map<String, Object> filters, ListOptions listOptions) {
		return helper.matrix(OBJCODE, filters, listOptions);
	}

	public int count(Map<String, Object> filters) {
		return helper.count(OBJCODE, filters);
	}

	public Project copy(String id, Project updates) {
		return copy(id, updates, null);
	}

	public Project copy(String id, Project updates, List<String> fields) {
		// Chains with null options, so copy(id, updates) ends up as copy(id, updates, null, null).
		return copy(id, updates, null, fields);
	}

	public Project copy(String id, Project updates, List<String> options, List<String> fields) {
		// Sends the source id and updates without OBJCODE; options and fields are forwarded as
		// given.
		return helper.copy(id, updates, options, fields);
	}

	public void share(String id, String accessorObjCode, String accessorID, ActionType coreAction, List<ActionType> secondaryActions, List<ActionType> forbiddenActions) {
		helper.share(OBJCODE, id, accessorObjCode, accessorID, coreAction, secondaryActions, forbiddenActions);
	}

	public void share(List<String> ids, String accessorObjCode, String accessorID, ActionType coreAction, List<ActionType> secondaryActions, List<ActionType> forbiddenActions) {
		helper.share(OBJCODE, ids, accessorObjCode, accessorID, coreAction, secondaryActions, forbiddenActions);
	}

	/**
	 * Delegates with null metadata to the three-argument form.
	 */
	public void share(String id, List<APIAccessRule> accessRules) {
		share(id, accessRules, null);
	}

	public void share(String id, List<APIAccessRule> accessRules, Map<String, Object> metaData) {
		helper.share(OBJCODE, id, accessRules, metaData);
	}

	public void share(List<String> ids, List<APIAccessRule> accessRules) {
		// Calls the helper directly with null metadata instead of going through another overload;
		// bulkShare is the batch form that takes metadata.
		helper.share(OBJCODE, ids, accessRules, null);
	}

	public void bulkShare(List<String> ids, List<APIAccessRule> accessRules, Map<String, Object> metaData) {
		helper.bulkShare(OBJCODE, ids, accessRules, metaData);
	}

	public void sharePublic(String id, ActionType coreAction, List<ActionType> secondaryActions, List<ActionType> forbiddenActions) {
		helper.sharePublic(OBJCODE, id, coreAction, secondaryActions, forbiddenActions);
	}

	public void sharePublic(List<String> ids, String accessorObjCode, String accessorID, ActionType coreAction, List<ActionType> secondaryActions, List<ActionType> forbiddenActions) {
		helper.sharePublic(OBJCODE, ids, coreAction, secondaryActions, forbiddenActions);
	}

	/**
	 * Removes the share held by one accessor, named by object code and id, on a single project.
	 */
	public void unshare(String id, String accessorObjCode, String accessorID) {
		helper.unshare(OBJCODE, id, accessorObjCode, accessorID);
	}

	public void unshare(List<String> ids, String accessorObjCode, String accessorID) {
		helper.unshare(OBJCODE, ids, accessorObjCode, accessorID);
	}

	public void unsharePublic(String id) {
		helper.unsharePublic(OBJCODE, id);
	}

	public void unsharePublic(List<String> ids) {
		helper.unsharePublic(OBJCODE, ids);
	}

	/**
	 * Single-id form; the list form below passes all ids in one helper call.
	 */
	public void unshareAll(String id) {
		helper.unshareAll(OBJCODE, id);
	}

	public void unshareAll(List<String> ids) {
		helper.unshareAll(OBJCODE, ids);
	}

	public ServiceMetaData metaData(List<String> fields) {
		return helper.metaData(OBJCODE, fields);
	}
	/**
	 * Puts six named entries into a new map and runs the approveApproval action on projectID;
	 * sendNoteAsEmail is autoboxed to Boolean, a null argument is kept as a null value because
	 * HashMap accepts nulls, and the action's result is discarded.
	 */
	public void approveApproval(String projectID, String userID, String approvalUsername, String approvalPassword, String auditNote, String[] auditUserIDs, boolean sendNoteAsEmail) {
		Map<String, Object> arguments = new HashMap<>();
		arguments.put("userID", userID);
		arguments.put("approvalUsername", approvalUsername);
		arguments.put("approvalPassword", approvalPassword);
		arguments.put("auditNote", auditNote);
		arguments.put("auditUserIDs", auditUserIDs);
		arguments.put("sendNoteAsEmail", sendNoteAsEmail);
		helper.action(OBJCODE, projectID, "approveApproval", arguments);
	}
	/**
	 * The action result is cast to String: a null result passes the cast, but any other type
	 * throws ClassCastException; the options list and excluded id array go into the map as given.
	 */
	public String attachTemplate(String projectID, String templateID, String predecessorTaskID, String parentTaskID, String[] excludeTemplateTaskIDs, List<String> options) {
		Map<String, Object> arguments = new HashMap<>();
		arguments.put("templateID", templateID);
		arguments.put("predecessorTaskID", predecessorTaskID);
		arguments.put("parentTaskID", parentTaskID);
		arguments.put("excludeTemplateTaskIDs", excludeTemplateTaskIDs);
		arguments.put("options", options);
		return (String) helper.action(OBJCODE, projectID, "attachTemplate", arguments);
	}
	/**
	 * An empty argument map is still sent, since the action needs only the project id.
	 */
	public void calculateDataExtension(String projectID) {
		Map<String, Object> arguments = new HashMap<>();
		helper.action(OBJCODE, projectID, "calculateDataExtension", arguments);
	}
	public void calculateFinance(String projectID) {
		Map<String, Object> arguments = new HashMap<>();
		helper.action(OBJCODE, projectID, "calculateFinance", arguments);
	}
	/**
	 * The ScoreCardType enum constant itself is stored under "type".
	 */
	public void calculateProjectScoreValues(String projectID, ScoreCardType type) {
		Map<String, Object> arguments = new HashMap<>();
		arguments.put("type", type);
		helper.action(OBJCODE, projectID, "calculateProjectScoreValues", arguments);
	}
	public void calculateTimeline(String projectID) {
		Map<String, Object> arguments = new HashMap<>();
		helper.action(OBJCODE, projectID, "calculateTimeline", arguments);
	}
	/**
	 * Passes null as the object id, so the action is not aimed at an existing project; the new
	 * project and exchange rate travel in the argument map.
	 */
	public String createProjectWithOverride(Project project, ExchangeRate exchangeRate) {
		Map<String, Object> arguments = new HashMap<>();
		arguments.put("project", project);
		arguments.put("exchangeRate", exchangeRate);
		return (String) helper.action(OBJCODE, null, "createProjectWithOverride", arguments);
	}
	public String exportAsMSProjectFile(String projectID) {
		Map<String, Object> arguments = new HashMap<>();
		return (String) helper.action(OBJCODE, projectID, "exportAsMSProjectFile", arguments);
	}
	public String exportBusinessCase(String projectID) {
		Map<String, Object> arguments = new HashMap<>();
		return (String) helper.action(OBJCODE, projectID, "exportBusinessCase", arguments);
	}
	/**
	 * Boxed Boolean return, so a null action result reaches the caller instead of failing on
	 * unboxing.
	 */
	public Boolean getHelpDeskUserCanAddIssue(String projectID) {
		Map<String, Object> arguments = new HashMap<>();
		return (Boolean) helper.action(OBJCODE, projectID, "getHelpDeskUserCanAddIssue", arguments);
	}
	public String getProjectCurrency(String projectID) {
		Map<String, Object> arguments = new HashMap<>();
		return (String) helper.action(OBJCODE, projectID, "getProjectCurrency", arguments);
	}
	/**
	 * Like createProjectWithOverride, sends a null object id; the file handle and name are the
	 * only inputs.
	 */
	public String importMSProjectFile(String fileHandle, String projectName) {
		Map<String, Object> arguments = new HashMap<>();
		arguments.put("fileHandle", fileHandle);
		arguments.put("projectName", projectName);
		return (String) helper.action(OBJCODE, null, "importMSProjectFile", arguments);
	}
	public void recallApproval(String projectID) {
		Map<String, Object> arguments = new HashMap<>();
		helper.action(OBJCODE, projectID, "recallApproval", arguments);
	}
	/**
	 * Builds the same six keys as approveApproval and differs only in the action name sent.
	 */
	public void rejectApproval(String projectID, String userID, String approvalUsername, String approvalPassword, String auditNote, String[] auditUserIDs, boolean sendNoteAsEmail) {
		Map<String, Object> arguments = new HashMap<>();
		arguments.put("userID", userID);
		arguments.put("approvalUsername", approvalUsername);
		arguments.put("approvalPassword", approvalPassword);
		arguments.put("auditNote", auditNote);
		arguments.put("auditUserIDs", auditUserIDs);
		arguments.put("sendNoteAsEmail", sendNoteAsEmail);
		helper.action(OBJCODE, projectID, "rejectApproval", arguments);
	}
	/**
	 * Returns the action result cast to String, with excluded ids and options forwarded as given.
	 */
	public String saveProjectAsTemplate(String projectID, String templateName, String[] excludeIDs, List<String> options) {
		Map<String, Object> arguments = new HashMap<>();
		arguments.put("templateName", templateName);
		arguments.put("excludeIDs", excludeIDs);
		arguments.put("options", options);
		return (String) helper.action(OBJCODE, projectID, "saveProjectAsTemplate", arguments);
	}
	public void setBudgetToSchedule(String projectID) {
		Map<String, Object> arguments = new HashMap<>();
		helper.action(OBJCODE, projectID, "setBudgetToSchedule", arguments);
	}
	public List<Project> getHelpDeskQueues(Map<String, Object> filters) {
		return getHelpDeskQueues(filters, null);
	}

	/**
	 * Query path: an empty argument map, the caller's filters and fields go to helper.query under
	 * the name helpDeskQueues.
	 */
	public List<Project> getHelpDeskQueues(Map<String, Object> filters, List<String> fields) {
		Map<String, Object> arguments = new HashMap<>();
		return helper.query(OBJCODE, "helpDeskQueues", arguments, filters, fields);
	}
	public List<Project> getRecentHelpDeskQueues() {
		return getRecentHelpDeskQueues(null);
	}

	/**
	 * Sends null filters, so only the query name and fields come from this side.
	 */
	public List<Project> getRecentHelpDeskQueues(List<String> fields) {
		Map<String, Object> arguments = new HashMap<>();
		return helper.query(OBJCODE, "recentHelpDeskQueues", arguments, null, fields);
	}

}
