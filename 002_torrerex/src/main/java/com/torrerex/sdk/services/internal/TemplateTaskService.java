package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.TemplateTask;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>Service object that gives access to TemplateTask objects in the API.
 * </p>
 *
 */
@Version(API.Version.INTERNAL)
public class TemplateTaskService extends AbstractAPIService<TemplateTask>
                                    implements  AddSupported<TemplateTask>, EditSupported<TemplateTask>,
                                    DeleteSupported<TemplateTask>, SearchSupported<TemplateTask>,
                                    GetSupported<TemplateTask>, ReportSupported<TemplateTask>,
                                    CountSupported<TemplateTask>{

    /**
     * Object code for every ID-based, search, report, count, delete, action and query call in this
     * class. Whole-object add and edit calls do not pass it.
     */
    public static final String OBJCODE = "TTSK";

    /**
     * A constructor invoked by the API.  Do not invoke this method yourself.
     */
    public TemplateTaskService(API api) {
        super(api);
        // This runs after super(api), so the list replaces any flags set there. It is fixed-size,
        // so adding or removing a flag throws UnsupportedOperationException. SHARABLE is absent,
        // and this class does not implement ShareSupported.
        this.flags = Arrays.asList(new String[]{"DATA_EXTENDIBLE", "REPORTABLE"});
    }

    /**
     * Gets the TemplateTask with the given ID
     *
     * @param id The ID of the TemplateTask to get from the server
     * @return The TemplateTask with the given ID
     */
    @Override
    public TemplateTask get(String id) {
        // The cast binds null to the List<String> overload, and the null field list is forwarded.
        return get(id, (List<String>) null);
    }

    /**
     * Gets the TemplateTask with the given ID.  Only the fields specified will be returned from the
     * server.
     *
     * @param id The ID of the TemplateTask to get from the server
     * @param fields The fields you want the server to return to you
     * @return The TemplateTask with the given ID
     *
     */
    @Override
    public TemplateTask get(String id, List<String> fields) {
        // If the helper returns a non-TemplateTask object for this code, the cast throws
        // ClassCastException here.
        return (TemplateTask) helper.get(OBJCODE, id, fields);
    }

    /**
     * Gets several TemplateTask from the server
     *
     * @param ids A list of IDs of TemplateTasks
     * @return TemplateTask objects with the given IDs
     */
    @Override
    public List<TemplateTask> get(List<String> ids) {
        return get(ids, (List<String>) null);
    }

    /**
     * Gets several TemplateTasks from the server.  Only the fields specified are filled in.
     *
     * @param ids A list of IDs of TemplateTasks
     * @param fields The fields you want the server to return to you
     * @return TemplateTask objects with the given IDs
     *
     */
    @Override
    public List<TemplateTask> get(List<String> ids, List<String> fields) {
        return helper.get(OBJCODE, ids, fields);
    }

    /**
     * Searches for TemplateTask objects matching the given search parameters.
     *
     * @param filters The filters to apply to the search
     * @return A List of search results
     */
    @Override
    public List<TemplateTask> search(Map<String, Object> filters) {
        // The cast is required. search(Map, ListOptions) also exists, so a bare null would not
        // compile.
        return search(filters, (List<String>) null);
    }

    /**
     * Searches for TemplateTask objects matching the given search parameters, returning only the specified
     *      fields.
     *
     * @param filters The filters to apply to the search
     * @param fields The fields that you want the server to return
     * @return A List of search results
     */
    @Override
    public List<TemplateTask> search(Map<String, Object> filters, List<String> fields) {
        return helper.search(OBJCODE, filters, fields);
    }

    /**
     * This method offers greater flexibility than search(Map?String, Object?, List?String?).  You can specify
     *      extra list options such as the sort order.
     *
     * @param filters A Map of filters that will be applied to the database
     * @param listOptions These are extra options you might want on the list.  ie sort order
     * @return A List of search results
     *
     */
    @Override
    public ListResult<TemplateTask> search(Map<String, Object> filters, ListOptions listOptions) {
        // A bare null is enough here because only one three-argument search exists.
        return search(filters, listOptions, null);
    }

    /**
     * This method offers greater flexibility than search(Map?String, Object?, List?String?).  You can specify
     *      extra list options such as the sort order.
     *
     * @param filters A Map of filters that will be applied to the database
     * @param listOptions These are extra options you might want on the list.  ie sort order
     * @param fields The fields you want the server to return to you
     * @return A List of search results
     *
     */
    @Override
    public ListResult<TemplateTask> search(Map<String, Object> filters,
                                                       ListOptions listOptions,
                                                       List<String> fields) {
        return helper.search(OBJCODE, filters, listOptions, fields);
    }

    /**
     * Adds the given TemplateTask to the server.
     *
     * @param templatetask The TemplateTask that needs to be added
     * @return The result from the server
     */
    @Override
    public TemplateTask add(TemplateTask templatetask) {
        return add(templatetask, (List<String>) null);
    }

    /**
     * Adds the given TemplateTask to the server.
     *
     * @param templatetask The TemplateTask that needs to be added
     * @param fields The fields you want the server to return to you
     * @return The result from the server
     */
    @Override
    public TemplateTask add(TemplateTask templatetask, List<String> fields) {
        // Only the object and the field list reach the helper; OBJCODE is not passed.
        return helper.add(templatetask, fields);
    }

    /**
     * Adds the given TemplateTasks to the server.
     *
     * @param templatetask The TemplateTask that needs to be added
     * @return The results from the server
     */
    @Override
    public List<TemplateTask> add(List<TemplateTask> templatetask) {
        return add(templatetask, (List<String>) null);
    }

    /**
     * Adds the given TemplateTasks to the server.
     *
     * @param templatetask The TemplateTask that needs to be added
     * @param fields The fields you want the server to return to you
     * @return The results from the server
     */
    @Override
    public List<TemplateTask> add(List<TemplateTask> templatetask, List<String> fields) {
        return helper.add(templatetask, fields);
    }

    /**
     * This method adds the given object to the API asynchronously.  This means that it will return before the server
     * is done running the add operation.
     *
     * @param templatetask The objects to add
     * @param fields The fields you want the server to return to you
     * @return A BackgroundJob object that identifies this job over the entire API
     */
    @Override
    public BackgroundJob addAsync(List<TemplateTask> templatetask, List<String> fields) {
        return helper.addAsync(templatetask, fields);
    }

    /**
     * Edits the given TemplateTask on the server.
     *
     * @param templatetask The TemplateTask that needs to be edited
     * @return The TemplateTask from the server
     */
    @Override
    public TemplateTask edit(TemplateTask templatetask) {
        return edit(templatetask, (List<String>) null);
    }

    /**
     * Edits the given TemplateTask on the server.
     *
     * @param templatetask The TemplateTask that needs to be edited
     * @param fields The fields you want the server to return to you
     * @return The TemplateTask from the server
     */
    @Override
    public TemplateTask edit(TemplateTask templatetask, List<String> fields) {
        return helper.edit(templatetask, fields);
    }

    /**
     * Edits all of the given TemplateTasks on the server.
     *
     * @param templatetask The TemplateTask that needs to be edited
     * @return The server results from the edit
     */
    @Override
    public List<TemplateTask> edit(List<TemplateTask> templatetask) {
        return edit(templatetask, (List<String>) null);
    }

    /**
     * Edits all of the given TemplateTasks on the server.
     *
     * @param templatetask The TemplateTask that needs to be edited
     * @param fields The fields you want the server to return to you
     * @return The server results from the edit
     */
    @Override
    public List<TemplateTask> edit(List<TemplateTask> templatetask, List<String> fields) {
        return helper.edit(templatetask, fields);
    }

    /**
     * This method is different from the other edit() methods in that it allows you to edit an object without needing
     *      to provide the entire object.  Instead, the minimum required information to edit the object is to provide
     *      the objID you wish to edit, and the updates that you wish to apply to the object.
     *
     * @param updates All of the updates you want to push up to the server.  They key of the map is the field you
     *                want to update in all lowercase letters, and the value is the value you want to put in the
     *                field.  You must provide an objID to specify which object you are trying to update.
     * @return The result of your edit
     */
    @Override
    public TemplateTask edit(Map<String, Object> updates) {
        // A bare null is unambiguous because no other edit overload takes a Map first.
        return edit(updates, null);
    }

    /**
     * This method is different from the other edit() methods in that it allows you to edit an object without needing
     *      to provide the entire object.  Instead, the minimum required information to edit the object is to provide
     *      the objID you wish to edit, and the updates that you wish to apply to the object.
     *
     * @param updates All of the updates you want to push up to the server.  They key of the map is the field you
     *                want to update in all lowercase letters, and the value is the value you want to put in the
     *                field.  You must provide an objID to specify which object you are trying to update.
     * @param fields The fields you want the server to return to you
     * @return The result of your edit
     */
    @Override
    public TemplateTask edit(Map<String, Object> updates, List<String> fields) {
        // The map is forwarded unchanged with OBJCODE, and no objID check happens here.
        return (TemplateTask)helper.edit(OBJCODE, updates, fields);
    }

    /**
     * This method edits the given object on the API asynchronously.  This means that it will return before the server
     * is done running the edit operation.
     *
     * @param templatetask The objects to edit
     * @param fields The fields you want the server to return to you
     * @return A BackgroundJob object that identifies this job over the entire API
     */
    @Override
    public BackgroundJob editAsync(List<TemplateTask> templatetask, List<String> fields) {
        return helper.editAsync(templatetask, fields);
    }

    /**
     * Deletes an TemplateTask from the server
     *
     * @param id The id of the TemplateTask to delete
     *
     */
    @Override
    public void delete(String id) {
        // false selects a normal delete. forceDelete is identical apart from passing true.
        helper.delete(OBJCODE, id, false);
    }

    /**
     * Force-deletes an TemplateTask from the server
     *
     * @param id The id of the TemplateTask to delete
     *
     */
    @Override
    public void forceDelete(String id) {
        helper.delete(OBJCODE, id, true);
    }

    /**
     * Deletes TemplateTasks from the server
     *
     * @param ids The ids of the TemplateTasks to delete
     */
    @Override
    public void delete(List<String> ids) {
        helper.delete(OBJCODE, ids, false);
    }

    /**
     * Force-deletes TemplateTasks from the server
     *
     * @param ids The ids of the TemplateTasks to delete
     */
    @Override
    public void forceDelete(List<String> ids) {
        helper.delete(OBJCODE, ids, true);
    }

    /**
     * Deletes TemplateTasks from the server asynchronously
     *
     * @param ids The ids of the TemplateTasks to delete
     * @return  a BackgroundJob object to keep track of the deletion request
     */
    @Override
    public BackgroundJob deleteAsync(List<String> ids) {
        return helper.deleteAsync(OBJCODE, ids, false);
    }

    /**
     * Force-deletes TemplateTasks from the server asynchronously
     *
     * @param ids The ids of the TemplateTasks to delete
     * @return  a BackgroundJob object to keep track of the deletion request
     */
    @Override
    public BackgroundJob forceDeleteAsync(List<String> ids) {
        return helper.deleteAsync(OBJCODE, ids, true);
    }

    /**
     * This method gets a report on one or more objects that you specify in the filters.  This method is different
     *      from search(Map?String, Object?) because it allows you to get aggregations of the data.
     *
     * @param filters The filters that will be applied to this report request
     * @return A Map containing information about the result of this request.
     *
     */
    @Override
    public Map<String, Object> report(Map<String, Object> filters) {
        return helper.report(OBJCODE, filters);
    }

    /**
     * This method gets a report on one or more objects that you specify in the filters.  This method is different
     *      from search(Map?String, Object?) because it allows you to get aggregations of the data.
     *
     * @param filters The filters that will be applied to this report request
     * @param listOptions This parameters allows you to specify interval, sortOrder, and format the response to this
     *                      request.
     * @return A Map containing information about the result of this request.
     */
    @Override
    public Map<String, Object> report(Map<String, Object> filters, ListOptions listOptions) {
        return helper.report(OBJCODE, filters, listOptions);
    }

    /**
     * This method gets a matrix report on one or more objects that you specify in the filters.  This method allows
     *      you to specify grouping criteria for performing aggregations on your data.
     *
     * @param filters The filters that will be applied to this report request
     * @param listOptions This parameters allows you to specify the report options.
     * @return A Map containing information about the result of this report request.
     *
     */
    @Override
    public Map<String, Object> matrix(Map<String, Object> filters, ListOptions listOptions) {
        // Unlike TemplateAssignmentService, matrix reports are forwarded to the helper for this
        // type.
        return helper.matrix(OBJCODE, filters, listOptions);
    }

    /**
     * Gets the number of TemplateTasks matching the given search parameters.
     *
     * @param filters The filters to apply to the search
     * @return The number of TemplateTasks matching the given search parameters
     */
    @Override
    public int count(Map<String, Object> filters) {
        return helper.count(OBJCODE, filters);
    }

    /**
     * Returns metadata for a field set.
     *
     * The metadata is important for validating data before attempting to sync with the server.
     * You should ensure that all required fields are populated, that all values entered are valid options,
     * the maxLength is correct, etc.
     *
     * @param fields The field set to retrieve metadata about.
     * @return the field metadata.
     *
     */
    @Override
    public ServiceMetaData metaData(List<String> fields) {
        return helper.metaData(OBJCODE, fields);
    }


    /**
     * Assigns multiple teams/users/roles to a template task.
     *
     * @param templatetaskID Template task ID
     *
     * @param userIDs A list of user IDs.
     *
     * @param roleIDs A list of role IDs
     *
     * @param teamID Team ID
     *
     */
    public void assignMultiple(String templatetaskID, List<String> userIDs, List<String> roleIDs, String teamID) {
        // All three keys are always put. HashMap accepts null values, so a null list or teamID is
        // stored under its key rather than left out. Users, roles and a team can all go in one
        // call.
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("userIDs", userIDs);
        arguments.put("roleIDs", roleIDs);
        arguments.put("teamID", teamID);
        helper.action(OBJCODE, templatetaskID, "assignMultiple", arguments);
    }

    /**
     * Creates copies of several template tasks.
     *
     * @param templateID Template ID
     *
     * @param templateTaskIDs An array of template task IDs
     *
     * @param parentTemplateTaskID Parent template task ID
     *
     * @param options A list of options specifying what you want to copy.
     *
     */
    public String[] bulkCopy(String templateID, String[] templateTaskIDs, String parentTemplateTaskID, List<String> options) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("templateID", templateID);
        // The IDs are put as a String array, not a List, in the same way bulkMove sends them.
        arguments.put("templateTaskIDs", templateTaskIDs);
        arguments.put("parentTemplateTaskID", parentTemplateTaskID);
        arguments.put("options", options);
        // The object ID is null because the action is not tied to one task. The template, task
        // IDs, parent and options all travel in the arguments map. The reply's list becomes a
        // String[].
        return ((List<String>) helper.action(OBJCODE, null, "bulkCopy", arguments)).toArray(new String[0]);
    }

    /**
     * Moves several template tasks to another parent.
     *
     * @param templateTaskIDs An array of template task IDs
     *
     * @param templateID Template ID
     *
     * @param parentID Parent ID
     *
     * @param options A list of options.
     *
     */
    public String bulkMove(String[] templateTaskIDs, String templateID, String parentID, List<String> options) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("templateTaskIDs", templateTaskIDs);
        arguments.put("templateID", templateID);
        arguments.put("parentID", parentID);
        arguments.put("options", options);
        // This is also sent with a null object ID, with all targets in the map. Unlike bulkCopy,
        // the result is cast to a single String rather than an array.
        return (String) helper.action(OBJCODE, null, "bulkMove", arguments);
    }

    /**
     * Runs the calculateDataExtension action on the given template task.
     *
     * @param templatetaskID Template task ID
     *
     */
    public void calculateDataExtension(String templatetaskID) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        // The action takes no arguments, but an empty map is still passed rather than null, and
        // any result is discarded.
        helper.action(OBJCODE, templatetaskID, "calculateDataExtension", arguments);
    }

    /**
     * Moves a template task to another parent.
     *
     * @param templatetaskID Template task ID
     *
     * @param templateID Template ID
     *
     * @param parentID Parent ID
     *
     * @param options A list of options.
     *
     */
    public void move(String templatetaskID, String templateID, String parentID, List<String> options) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("templateID", templateID);
        arguments.put("parentID", parentID);
        arguments.put("options", options);
        // Unlike bulkMove, the task ID is sent as the action's object ID, not inside the arguments
        // map.
        helper.action(OBJCODE, templatetaskID, "move", arguments);
    }

    /**
     * Updates timed notifications for a template task.
     *
     * @param templatetaskID Template task ID
     *
     * @param notificationIDs An array of notification IDs
     *
     */
    public void timedNotifications(String templatetaskID, String[] notificationIDs) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        // The notification IDs go as a String array under this key. The task itself is the
        // action's object ID.
        arguments.put("notificationIDs", notificationIDs);
        helper.action(OBJCODE, templatetaskID, "timedNotifications", arguments);
    }

    /**
     * Gets the default template task for the given parent.
     *
     * @param parentObjCode The object code of the parent
     *
     * @param parentObjID parent object ID
     *
     */
    public TemplateTask getDefaultTemplateTask(String parentObjCode, String parentObjID) {
        // The cast binds null to the three-argument overload, and the null field list is
        // forwarded.
        return getDefaultTemplateTask(parentObjCode, parentObjID, (List<String>) null);
    }

    /**
     * Gets the default template task for the given parent.
     *
     * @param parentObjCode The object code of the parent
     *
     * @param parentObjID parent object ID
     *
     * @param fields The fields you want the server to return to you
     *
     */
    public TemplateTask getDefaultTemplateTask(String parentObjCode, String parentObjID, List<String> fields) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("parentObjCode", parentObjCode);
        arguments.put("parentObjID", parentObjID);
        // This is a named query rather than get(), because only the parent is known, not a task
        // ID. The fourth argument is always null here, and the cast throws ClassCastException if
        // the result is not a TemplateTask.
        return (TemplateTask) helper.querySingleResult(OBJCODE, "defaultTemplateTask", arguments, null, fields);
    }
}
