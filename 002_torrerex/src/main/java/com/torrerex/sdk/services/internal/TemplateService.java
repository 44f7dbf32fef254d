package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.enums.ActionType;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.APIAccessRule;
import com.torrerex.sdk.model.internal.AccessRulePreference;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.Template;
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
 * <p>Service object that gives access to Template objects in the API.
 * </p>
 *
 */
@Version(API.Version.INTERNAL)
public class TemplateService extends AbstractAPIService<Template>
                                    implements  AddSupported<Template>, EditSupported<Template>,
                                    DeleteSupported<Template>, SearchSupported<Template>,
                                    GetSupported<Template>, ReportSupported<Template>,
                                    CountSupported<Template>, CopySupported<Template>, ShareSupported<Template> {

    /**
     * Object code for every ID-based, search, report, count, delete, share and action call in this
     * class. Whole-object add and edit calls and copy do not pass it.
     */
    public static final String OBJCODE = "TMPL";

    /**
     * A constructor invoked by the API.  Do not invoke this method yourself.
     */
    public TemplateService(API api) {
        super(api);
        // This runs after super(api), so the list replaces any flags the superclass constructor
        // set. Arrays.asList returns a fixed-size list: adding or removing a flag later throws
        // UnsupportedOperationException, although set() works. SHARABLE is listed here, and this
        // class implements ShareSupported; TemplateTaskService has neither.
        this.flags = Arrays.asList(new String[]{"DATA_EXTENDIBLE", "REPORTABLE", "SHARABLE"});
    }

    /**
     * Gets the Template with the given ID
     *
     * @param id The ID of the Template to get from the server
     * @return The Template with the given ID
     */
    @Override
    public Template get(String id) {
        // The cast binds null to the List<String> overload, and the null field list is forwarded
        // unchanged.
        return get(id, (List<String>) null);
    }

    /**
     * Gets the Template with the given ID.  Only the fields specified will be returned from the server.
     *
     * @param id The ID of the Template to get from the server
     * @param fields The fields you want the server to return to you
     * @return The Template with the given ID
     *
     */
    @Override
    public Template get(String id, List<String> fields) {
        // If the helper returns a non-Template object for this code, the cast throws
        // ClassCastException here.
        return (Template) helper.get(OBJCODE, id, fields);
    }

    /**
     * Gets several Template from the server
     *
     * @param ids A list of IDs of Templates
     * @return Template objects with the given IDs
     */
    @Override
    public List<Template> get(List<String> ids) {
        return get(ids, (List<String>) null);
    }

    /**
     * Gets several Templates from the server.  Only the fields specified are filled in.
     *
     * @param ids A list of IDs of Templates
     * @param fields The fields you want the server to return to you
     * @return Template objects with the given IDs
     *
     */
    @Override
    public List<Template> get(List<String> ids, List<String> fields) {
        return helper.get(OBJCODE, ids, fields);
    }

    /**
     * Searches for Template objects matching the given search parameters.
     *
     * @param filters The filters to apply to the search
     * @return A List of search results
     */
    @Override
    public List<Template> search(Map<String, Object> filters) {
        // The cast is required. search(Map, ListOptions) also exists, so a bare null would be an
        // ambiguous call and would not compile.
        return search(filters, (List<String>) null);
    }

    /**
     * Searches for Template objects matching the given search parameters, returning only the specified fields.
     *
     * @param filters The filters to apply to the search
     * @param fields The fields that you want the server to return
     * @return A List of search results
     */
    @Override
    public List<Template> search(Map<String, Object> filters, List<String> fields) {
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
    public ListResult<Template> search(Map<String, Object> filters, ListOptions listOptions) {
        // A bare null is enough here because there is only one three-argument search overload.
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
    public ListResult<Template> search(Map<String, Object> filters,
                                                   ListOptions listOptions,
                                                   List<String> fields) {
        return helper.search(OBJCODE, filters, listOptions, fields);
    }

    /**
     * Adds the given Template to the server.
     *
     * @param template The Template that needs to be added
     * @return The result from the server
     */
    @Override
    public Template add(Template template) {
        return add(template, (List<String>) null);
    }

    /**
     * Adds the given Template to the server.
     *
     * @param template The Template that needs to be added
     * @param fields The fields you want the server to return to you
     * @return The result from the server
     */
    @Override
    public Template add(Template template, List<String> fields) {
        // Only the object and the field list reach the helper; OBJCODE is not passed for
        // whole-object adds.
        return helper.add(template, fields);
    }

    /**
     * Adds the given Templates to the server.
     *
     * @param template The Template that needs to be added
     * @return The results from the server
     */
    @Override
    public List<Template> add(List<Template> template) {
        return add(template, (List<String>) null);
    }

    /**
     * Adds the given Templates to the server.
     *
     * @param template The Template that needs to be added
     * @param fields The fields you want the server to return to you
     * @return The results from the server
     */
    @Override
    public List<Template> add(List<Template> template, List<String> fields) {
        return helper.add(template, fields);
    }

    /**
     * This method adds the given object to the API asynchronously.  This means that it will return before the server
     * is done running the add operation.
     *
     * @param template The objects to add
     * @param fields The fields you want the server to return to you
     * @return A BackgroundJob object that identifies this job over the entire API
     */
    @Override
    public BackgroundJob addAsync(List<Template> template, List<String> fields) {
        return helper.addAsync(template, fields);
    }

    /**
     * Edits the given Template on the server.
     *
     * @param template The Template that needs to be edited
     * @return The Template from the server
     */
    @Override
    public Template edit(Template template) {
        return edit(template, (List<String>) null);
    }

    /**
     * Edits the given Template on the server.
     *
     * @param template The Template that needs to be edited
     * @param fields The fields you want the server to return to you
     * @return The Template from the server
     */
    @Override
    public Template edit(Template template, List<String> fields) {
        return helper.edit(template, fields);
    }

    /**
     * Edits all of the given Templates on the server.
     *
     * @param template The Template that needs to be edited
     * @return The server results from the edit
     */
    @Override
    public List<Template> edit(List<Template> template) {
        return edit(template, (List<String>) null);
    }

    /**
     * Edits all of the given Templates on the server.
     *
     * @param template The Template that needs to be edited
     * @param fields The fields you want the server to return to you
     * @return The server results from the edit
     */
    @Override
    public List<Template> edit(List<Template> template, List<String> fields) {
        return helper.edit(template, fields);
    }

    /**
     * This method is different from the other edit() methods in that it allows you to edit an object without needing
     *      to provide the entire object.  Instead, the minimum required information to edit the object is to provide
     *      the objID you wish to edit, and the updates that you wish to apply to the object.
     *
     * @param updates All of the updates you want to push up to the server.  They key of the map is the field you
     *                want to update in all lowercase letters, and the value is the value you want to put in the
     *                field. You can update an object by providing the objID to specify which object you are trying
     *                to update.
     * @return The result of your edit
     */
    @Override
    public Template edit(Map<String, Object> updates) {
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
     *                field. You can update an object by providing the objID to specify which object you are trying
     *                to update.
     * @param fields The fields you want the server to return to you
     * @return The result of your edit
     */
    @Override
    public Template edit(Map<String, Object> updates, List<String> fields) {
        // The map goes to the helper unchanged with OBJCODE. Whether it contains an objID is not
        // checked here.
        return (Template)helper.edit(OBJCODE, updates, fields);
    }

    /**
     * This method edits the given object on the API asynchronously.  This means that it will return before the server
     * is done running the edit operation.
     *
     * @param template The objects to edit
     * @param fields The fields you want the server to return to you
     * @return A BackgroundJob object that identifies this job over the entire API
     */
    @Override
    public BackgroundJob editAsync(List<Template> template, List<String> fields) {
        return helper.editAsync(template, fields);
    }

    /**
     * Deletes an Template from the server
     *
     * @param id The id of the Template to delete
     *
     */
    @Override
    public void delete(String id) {
        // false selects a normal delete. forceDelete is identical apart from passing true.
        helper.delete(OBJCODE, id, false);
    }

    /**
     * Force-deletes an Template from the server
     *
     * @param id The id of the Template to delete
     *
     */
    @Override
    public void forceDelete(String id) {
        helper.delete(OBJCODE, id, true);
    }

    /**
     * Deletes Templates from the server
     *
     * @param ids The ids of the Templates to delete
     */
    @Override
    public void delete(List<String> ids) {
        helper.delete(OBJCODE, ids, false);
    }

    /**
     * Force-deletes Templates from the server
     *
     * @param ids The ids of the Templates to delete
     */
    @Override
    public void forceDelete(List<String> ids) {
        helper.delete(OBJCODE, ids, true);
    }

    /**
     * Deletes Templates from the server asynchronously
     *
     * @param ids The ids of the Templates to delete
     * @return  a BackgroundJob object to keep track of the deletion request
     */
    @Override
    public BackgroundJob deleteAsync(List<String> ids) {
        // Non-forced asynchronous delete; forceDeleteAsync passes true instead.
        return helper.deleteAsync(OBJCODE, ids, false);
    }

    /**
     * Force-deletes Templates from the server asynchronously
     *
     * @param ids The ids of the Templates to delete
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
        // type instead of throwing.
        return helper.matrix(OBJCODE, filters, listOptions);
    }

    /**
     * Gets the number of Templates matching the given search parameters.
     *
     * @param filters The filters to apply to the search
     * @return The number of Templates matching the given search parameters
     */
    @Override
    public int count(Map<String, Object> filters) {
        return helper.count(OBJCODE, filters);
    }

    /**
     * Gets a copy of an existing Template with the values specified in updates applied.
     *
     * @param id The id of the object you want to copy.
     * @param updates The parameters override you want to specify for this new object
     * @return The Template that results from the copy
     */
    @Override
    public Template copy(String id, Template updates) {
        // Both optional arguments become null through the chain. For example, copy(id, updates)
        // becomes copy(id, updates, null), which becomes copy(id, updates, null, null).
        return copy(id, updates, (List<String>) null);
    }

    /**
     * Gets a copy of an existing Template with the values specified in updates applied.
     *
     * @param id The id of the object you want to copy.
     * @param updates The parameters override you want to specify for this new object
     * @param fields The fields you want the server to return to you
     * @return The new copied object
     */
    @Override
    public Template copy(String id, Template updates, List<String> fields) {
        // A bare null works for options because there is only one four-argument copy overload. The
        // null options list is forwarded as is.
        return copy(id, updates, null, fields);
    }

    /**
     * Gets a copy of an existing Template with the values specified in updates applied.
     *
     * @param id The id of the object you want to copy.
     * @param updates The parameters override you want to specify for this new object.
     * @param options This list of options specifies what you want to copy.
     * @param fields The fields you want the server to return to you
     * @return The new copied object
     */
    @Override
    public Template copy(String id, Template updates, List<String> options, List<String> fields) {
        // No object code is passed. The helper receives only the source id, the updates object,
        // the options and the fields.
        return helper.copy(id, updates, options, fields);
    }

    /**
     * Shares the object with the accessor specified.  This action can be undone
     *
     * @param id The ID of the object that is being shared
     * @param accessorObjCode The object code to share this object with
     * @param accessorID The ID of the accessor
     * @param coreAction The 'core' action that the of the object that is being shared
     * @param secondaryActions The 'secondary' actions of that object that are allowed
     * @param forbiddenActions The 'forbidden' actions of that object
     */
    @Override
    public void share(String id, String accessorObjCode, String accessorID, ActionType coreAction, List<ActionType> secondaryActions, List<ActionType> forbiddenActions) {
        // All arguments are forwarded unchanged with OBJCODE prepended. The action lists go to the
        // helper as given, including null.
        helper.share(OBJCODE, id, accessorObjCode, accessorID, coreAction, secondaryActions, forbiddenActions);
    }

    /**
     * Shares the object with the accessor specified.  This action can be undone
     *
     * @param ids A list of objects that need to be shared
     * @param accessorObjCode The object code to share this object with
     * @param accessorID The ID of the accessor
     * @param coreAction The 'core' action that the of the object that is being shared
     * @param secondaryActions The 'secondary' actions of that object that are allowed
     * @param forbiddenActions The 'forbidden' actions of that object
     */
    @Override
    public void share(List<String> ids, String accessorObjCode, String accessorID, ActionType coreAction, List<ActionType> secondaryActions, List<ActionType> forbiddenActions) {
        // Same forwarding as the single-ID share, with the whole ids list in one helper call.
        helper.share(OBJCODE, ids, accessorObjCode, accessorID, coreAction, secondaryActions, forbiddenActions);
    }

    /**
     * 'Shares' the given object with the list of APIAccessRule objects.
     *
     * @param id The ID of the object that is being shared
     * @param accessRules The rules to share with
     */
    @Override
    public void share(String id, List<APIAccessRule> accessRules) {
        // The metaData argument defaults to null in this overload.
        share(id, accessRules, null);
    }

    /**
     * 'Shares' the given object with the list of APIAccessRule objects.
     *
     * @param id The ID of the object that is being shared
     * @param accessRules The rules to share with
     * @param metaData The metaData to be included in the sharing request
     */
    @Override
    public void share(String id, List<APIAccessRule> accessRules, Map<String, Object> metaData) {
        helper.share(OBJCODE, id, accessRules, metaData);
    }

    /**
     * 'Shares' the given objects with the list of APIAccessRule objects.
     *
     * @param ids A list of objects that need to be shared
     * @param accessRules The rules to share with
     */
    @Override
    public void share(List<String> ids, List<APIAccessRule> accessRules){
        // Passes null metaData straight to the helper. bulkShare is the list method that accepts
        // metaData.
        helper.share(OBJCODE, ids, accessRules, null);
    }

    /**
     * 'Shares' the given objects with the list of APIAccessRule objects in one bulk request.
     *
     * @param ids A list of objects that need to be shared
     * @param accessRules The rules to share with
     * @param metaData The metaData to be included in the sharing request
     */
    @Override
    public void bulkShare(List<String> ids, List<APIAccessRule> accessRules, Map<String, Object> metaData){
        // Unlike share(List, List), this routes through helper.bulkShare, and the caller's
        // metaData is forwarded.
        helper.bulkShare(OBJCODE, ids, accessRules, metaData);
    }

    /**
     * Shares the object publicly. This action can be undone.
     *
     * @param id The ID of the object that is being shared
     * @param coreAction The 'core' action that the of the object that is being shared
     * @param secondaryActions The 'secondary' actions of that object that are allowed
     * @param forbiddenActions The 'forbidden' actions of that object
     */
    @Override
    public void sharePublic(String id, ActionType coreAction, List<ActionType> secondaryActions, List<ActionType> forbiddenActions) {
        // There is no accessor here; the object is shared publicly with the given core, secondary
        // and forbidden actions.
        helper.sharePublic(OBJCODE, id, coreAction, secondaryActions, forbiddenActions);
    }

    /**
     * Shares the objects publicly. This action can be undone. The accessor parameters are not used.
     *
     * @param ids A list of objects that need to be shared
     * @param coreAction The 'core' action that the of the object that is being shared
     * @param secondaryActions The 'secondary' actions of that object that are allowed
     * @param forbiddenActions The 'forbidden' actions of that object
     */
    @Override
    public void sharePublic(List<String> ids, String accessorObjCode, String accessorID, ActionType coreAction, List<ActionType> secondaryActions, List<ActionType> forbiddenActions) {
        // accessorObjCode and accessorID never reach the helper. They are in the signature only
        // because it overrides ShareSupported.
        helper.sharePublic(OBJCODE, ids, coreAction, secondaryActions, forbiddenActions);
    }

    /**
     * Removes the sharing restrictions to the object.
     *
     * @param id The ID of the object that is being shared
     * @param accessorObjCode The object code for the object that is being shared
     * @param accessorID The ID of the accessor being shared with
     */
    @Override
    public void unshare(String id, String accessorObjCode, String accessorID) {
        // The accessor pair must name the same accessor that was given to share() for that rule to
        // be matched.
        helper.unshare(OBJCODE, id, accessorObjCode, accessorID);
    }

    /**
     * Removes sharing restrictions on a list of objects.
     *
     * @param ids A list of objects that need to be unshared
     * @param accessorObjCode The object code for the object that is being shared
     * @param accessorID The ID of the accessor being shared with
     */
    @Override
    public void unshare(List<String> ids, String accessorObjCode, String accessorID){
        helper.unshare(OBJCODE, ids, accessorObjCode, accessorID);
    }


    /**
     * Removes this object from being publicly shared.
     *
     * @param id The ID of the object that is being shared
     */
    @Override
    public void unsharePublic(String id) {
        // This removes only the public share. Sharing rules for named accessors are handled by
        // unshare and unshareAll.
        helper.unsharePublic(OBJCODE, id);
    }

    /**
     * Removes the objects from being publicly shared.
     *
     * @param ids A list of objects that need to be unshared
     */
    @Override
    public void unsharePublic(List<String> ids){
        helper.unsharePublic(OBJCODE, ids);
    }

    /**
     * Removes all sharing rules from the object.
     *
     * @param id The ID of the object being unshared.
     */
    @Override
    public void unshareAll(String id) {
        // unshareAll takes no accessor arguments, so it clears every rule on the object in one
        // call.
        helper.unshareAll(OBJCODE, id);
    }

    /**
     * Removes all sharing rules from the objects.
     *
     * @param ids A list of objects that need to be unshared.
     */
    @Override
    public void unshareAll(List<String> ids){
        helper.unshareAll(OBJCODE, ids);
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
        // Metadata is looked up by OBJCODE, so it covers Template fields only.
        return helper.metaData(OBJCODE, fields);
    }


    /**
     * Runs the calculateDataExtension action on the given template.
     *
     * @param templateID Template ID
     *
     */
    public void calculateDataExtension(String templateID) {
        // The action takes no arguments, but an empty map is passed rather than null. Any return
        // value from the helper is discarded.
        Map<String, Object> arguments = new HashMap<String, Object>();
        helper.action(OBJCODE, templateID, "calculateDataExtension", arguments);
    }

    /**
     * Runs the calculateTimeline action on the given template and returns its result.
     *
     * @param templateID Template ID
     *
     */
    public String calculateTimeline(String templateID) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        // The result is cast to String. A null result passes through as null, and any non-String
        // result throws ClassCastException.
        return (String) helper.action(OBJCODE, templateID, "calculateTimeline", arguments);
    }

    /**
     * Gets the currency of the given template.
     *
     * @param templateID Template ID
     *
     */
    public String getTemplateCurrency(String templateID) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        // The same String cast applies, so a null result comes back as null and a result of
        // another type throws ClassCastException.
        return (String) helper.action(OBJCODE, templateID, "getTemplateCurrency", arguments);
    }

    /**
     * Updates a template's access rule preferences.
     *
     * @param templateID Template ID
     *
     * @param accessRulePreferences The access rule preferences to update
     */
    public void setAccessRulePreferences(String templateID, List<AccessRulePreference> accessRulePreferences) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        // The key must match the parameter name expected by the setAccessRulePreferences action.
        // The list is stored by reference and is not copied here.
        arguments.put("accessRulePreferences", accessRulePreferences);
        helper.action(OBJCODE, templateID, "setAccessRulePreferences", arguments);
    }

}
