package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.TemplateAssignment;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.AddSupported;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.DeleteSupported;
import com.torrerex.sdk.services.EditSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.List;
import java.util.Map;

/**
 * <p>Service object that gives access to TemplateAssignment objects in the API.
 * </p>
 *
 */
@Version(API.Version.INTERNAL)
public class TemplateAssignmentService extends AbstractAPIService<TemplateAssignment>
                                    implements  AddSupported<TemplateAssignment>, EditSupported<TemplateAssignment>,
                                    DeleteSupported<TemplateAssignment>, SearchSupported<TemplateAssignment>,
                                    GetSupported<TemplateAssignment>, ReportSupported<TemplateAssignment>,
                                    CountSupported<TemplateAssignment>{

    /**
     * Object code sent with every ID-based, search, report, count, delete and metadata request in
     * this class. The whole-object add and edit calls do not pass it; only the objects and the
     * field list reach the helper there.
     */
    public static final String OBJCODE = "TASSGN";

    /**
     * A constructor invoked by the API.  Do not invoke this method yourself.
     */
    public TemplateAssignmentService(API api) {
        // No flags are assigned after super(api), so this service keeps whatever flags
        // AbstractAPIService leaves. The other template services overwrite flags at this point.
        super(api);
    }

    /**
     * Gets the TemplateAssignment with the given ID
     *
     * @param id The ID of the TemplateAssignment to get from the server
     * @return The TemplateAssignment with the given ID
     */
    @Override
    public TemplateAssignment get(String id) {
        // The cast binds null to the List<String> overload. A null field list is passed on as is,
        // and the helper decides what a missing field list means.
        return get(id, (List<String>) null);
    }

    /**
     * Gets the TemplateAssignment with the given ID.  Only the fields specified will be returned from the
     * server.
     *
     * @param id The ID of the TemplateAssignment to get from the server
     * @param fields The fields you want the server to return to you
     * @return The TemplateAssignment with the given ID
     *
     */
    @Override
    public TemplateAssignment get(String id, List<String> fields) {
        // The helper result is cast to TemplateAssignment. If the helper returns another type for
        // this code, a ClassCastException is thrown here rather than later in the caller.
        return (TemplateAssignment) helper.get(OBJCODE, id, fields);
    }

    /**
     * Gets several TemplateAssignment from the server
     *
     * @param ids A list of IDs of TemplateAssignments
     * @return TemplateAssignment objects with the given IDs
     */
    @Override
    public List<TemplateAssignment> get(List<String> ids) {
        // Same null field list as the single-ID overload, cast for the same reason.
        return get(ids, (List<String>) null);
    }

    /**
     * Gets several TemplateAssignments from the server.  Only the fields specified are filled in.
     *
     * @param ids A list of IDs of TemplateAssignments
     * @param fields The fields you want the server to return to you
     * @return TemplateAssignment objects with the given IDs
     *
     */
    @Override
    public List<TemplateAssignment> get(List<String> ids, List<String> fields) {
        // No cast is needed here because the helper's list result already has the caller's element
        // type. An empty ids list is forwarded unchanged.
        return helper.get(OBJCODE, ids, fields);
    }

    /**
     * Searches for TemplateAssignment objects matching the given search parameters.
     *
     * @param filters The filters to apply to the search
     * @return A List of search results
     */
    @Override
    public List<TemplateAssignment> search(Map<String, Object> filters) {
        // The cast is required. search also has a (Map, ListOptions) overload, so a bare null
        // would be an ambiguous call and would not compile.
        return search(filters, (List<String>) null);
    }

    /**
     * Searches for TemplateAssignment objects matching the given search parameters, returning only the specified
     *      fields.
     *
     * @param filters The filters to apply to the search
     * @param fields The fields that you want the server to return
     * @return A List of search results
     */
    @Override
    public List<TemplateAssignment> search(Map<String, Object> filters, List<String> fields) {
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
    public ListResult<TemplateAssignment> search(Map<String, Object> filters, ListOptions listOptions) {
        // A bare null is enough here because only one three-argument search overload exists.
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
    public ListResult<TemplateAssignment> search(Map<String, Object> filters,
                                                          ListOptions listOptions,
                                                          List<String> fields) {
        // Unlike the two-argument search, this returns a ListResult rather than a plain List, so
        // callers get the list options applied through the helper.
        return helper.search(OBJCODE, filters, listOptions, fields);
    }

    /**
     * Adds the given TemplateAssignment to the server.
     *
     * @param templateassignment The TemplateAssignment that needs to be added
     * @return The result from the server
     */
    @Override
    public TemplateAssignment add(TemplateAssignment templateassignment) {
        // Goes through the two-argument add with a null field list; the cast keeps the call on the
        // single-object overload.
        return add(templateassignment, (List<String>) null);
    }

    /**
     * Adds the given TemplateAssignment to the server.
     *
     * @param templateassignment The TemplateAssignment that needs to be added
     * @param fields The fields you want the server to return to you
     * @return The result from the server
     */
    @Override
    public TemplateAssignment add(TemplateAssignment templateassignment, List<String> fields) {
        // Only the object and the field list reach the helper; no object code is passed for
        // whole-object adds.
        return helper.add(templateassignment, fields);
    }

    /**
     * Adds the given TemplateAssignments to the server.
     *
     * @param templateassignment The TemplateAssignment that needs to be added
     * @return The results from the server
     */
    @Override
    public List<TemplateAssignment> add(List<TemplateAssignment> templateassignment) {
        return add(templateassignment, (List<String>) null);
    }

    /**
     * Adds the given TemplateAssignments to the server.
     *
     * @param templateassignment The TemplateAssignment that needs to be added
     * @param fields The fields you want the server to return to you
     * @return The results from the server
     */
    @Override
    public List<TemplateAssignment> add(List<TemplateAssignment> templateassignment, List<String> fields) {
        // Java picks this overload by static type, so a List holding one object still takes the
        // list path and returns a List.
        return helper.add(templateassignment, fields);
    }

    /**
     * This method adds the given object to the API asynchronously.  This means that it will return before the server
     * is done running the add operation.
     *
     * @param templateassignment The objects to add
     * @param fields The fields you want the server to return to you
     * @return A BackgroundJob object that identifies this job over the entire API
     */
    @Override
    public BackgroundJob addAsync(List<TemplateAssignment> templateassignment, List<String> fields) {
        // The BackgroundJob is the only handle on the submitted work, because this method returns
        // before the server finishes.
        return helper.addAsync(templateassignment, fields);
    }

    /**
     * Edits the given TemplateAssignment on the server.
     *
     * @param templateassignment The TemplateAssignment that needs to be edited
     * @return The TemplateAssignment from the server
     */
    @Override
    public TemplateAssignment edit(TemplateAssignment templateassignment) {
        return edit(templateassignment, (List<String>) null);
    }

    /**
     * Edits the given TemplateAssignment on the server.
     *
     * @param templateassignment The TemplateAssignment that needs to be edited
     * @param fields The fields you want the server to return to you
     * @return The TemplateAssignment from the server
     */
    @Override
    public TemplateAssignment edit(TemplateAssignment templateassignment, List<String> fields) {
        return helper.edit(templateassignment, fields);
    }

    /**
     * Edits all of the given TemplateAssignments on the server.
     *
     * @param templateassignment The TemplateAssignment that needs to be edited
     * @return The server results from the edit
     */
    @Override
    public List<TemplateAssignment> edit(List<TemplateAssignment> templateassignment) {
        return edit(templateassignment, (List<String>) null);
    }

    /**
     * Edits all of the given TemplateAssignments on the server.
     *
     * @param templateassignment The TemplateAssignment that needs to be edited
     * @param fields The fields you want the server to return to you
     * @return The server results from the edit
     */
    @Override
    public List<TemplateAssignment> edit(List<TemplateAssignment> templateassignment, List<String> fields) {
        return helper.edit(templateassignment, fields);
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
    public TemplateAssignment edit(Map<String, Object> updates) {
        // A bare null is unambiguous here: no other edit overload takes a Map as its first
        // argument.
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
    public TemplateAssignment edit(Map<String, Object> updates, List<String> fields) {
        // The objID requirement is not checked in this class. The map goes to the helper as given,
        // paired with OBJCODE, and the result is cast like get().
        return (TemplateAssignment)helper.edit(OBJCODE, updates, fields);
    }

    /**
     * This method edits the given object on the API asynchronously.  This means that it will return before the server
     * is done running the edit operation.
     *
     * @param templateassignment The objects to edit
     * @param fields The fields you want the server to return to you
     * @return A BackgroundJob object that identifies this job over the entire API
     */
    @Override
    public BackgroundJob editAsync(List<TemplateAssignment> templateassignment, List<String> fields) {
        return helper.editAsync(templateassignment, fields);
    }

    /**
     * Deletes an TemplateAssignment from the server
     *
     * @param id The id of the TemplateAssignment to delete
     *
     */
    @Override
    public void delete(String id) {
        // The third argument selects the delete mode: false here, and true in forceDelete, which
        // is otherwise identical.
        helper.delete(OBJCODE, id, false);
    }

    /**
     * Force-deletes an TemplateAssignment from the server
     *
     * @param id The id of the TemplateAssignment to delete
     *
     */
    @Override
    public void forceDelete(String id) {
        helper.delete(OBJCODE, id, true);
    }

    /**
     * Deletes TemplateAssignments from the server
     *
     * @param ids The ids of the TemplateAssignments to delete
     */
    @Override
    public void delete(List<String> ids) {
        // Same non-forced mode for a list of IDs; forceDelete(List) differs only by passing true.
        helper.delete(OBJCODE, ids, false);
    }

    /**
     * Force-deletes TemplateAssignments from the server
     *
     * @param ids The ids of the TemplateAssignments to delete
     */
    @Override
    public void forceDelete(List<String> ids) {
        helper.delete(OBJCODE, ids, true);
    }

    /**
     * Deletes TemplateAssignments from the server asynchronously
     *
     * @param ids The ids of the TemplateAssignments to delete
     * @return  a BackgroundJob object to keep track of the deletion request
     */
    @Override
    public BackgroundJob deleteAsync(List<String> ids) {
        // Non-forced and asynchronous. forceDeleteAsync passes true and otherwise behaves the
        // same.
        return helper.deleteAsync(OBJCODE, ids, false);
    }

    /**
     * Force-deletes TemplateAssignments from the server asynchronously
     *
     * @param ids The ids of the TemplateAssignments to delete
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
     * Matrix reports are not available for TemplateAssignment objects.
     *
     * @param filters The filters that would be applied to this report request
     * @param listOptions The report options
     * @return Never returns
     * @throws UnsupportedOperationException always
     *
     */
    @Override
    public Map<String, Object> matrix(Map<String, Object> filters, ListOptions listOptions) {
        // Always throws, before any request is made. report() is still available for this type,
        // and the message includes OBJCODE so the rejected type shows in the exception text.
        throw new UnsupportedOperationException("Matrix report is not available for object type '"+OBJCODE+"'");
    }

    /**
     * Gets the number of TemplateAssignments matching the given search parameters.
     *
     * @param filters The filters to apply to the search
     * @return The number of TemplateAssignments matching the given search parameters
     */
    @Override
    public int count(Map<String, Object> filters) {
        // The count is an int, so it cannot exceed Integer.MAX_VALUE.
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
        // Metadata is looked up by OBJCODE, so it describes TemplateAssignment fields only.
        return helper.metaData(OBJCODE, fields);
    }

}
