/*
 * Exposes remote operations on the UIFilter object type through one service class. Each public
 * method either forwards to a longer overload with null for a missing fields list or options, or
 * hands its arguments to the inherited helper. Lookups, searches, map-based edits, deletes,
 * reports, counts, sharing calls and metadata pass OBJCODE to name the type, while add,
 * object-based edit, async add and edit, and copy pass only the model objects. Three extra
 * operations build a HashMap of named arguments and send it through helper.action or helper.query
 * under fixed operation names.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.enums.ActionType;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.APIAccessRule;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.UIFilter;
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
 * A UIFilter Service that wraps the internal UIFilter object.<br>
 *
 * @see com.torrerex.sdk.model.internal.UIFilter
 */
@Version(API.Version.INTERNAL)
public class UIFilterService extends AbstractAPIService<UIFilter>
        implements AddSupported<UIFilter>, EditSupported<UIFilter>, DeleteSupported<UIFilter>,
        SearchSupported<UIFilter>, GetSupported<UIFilter>, ReportSupported<UIFilter>, CountSupported<UIFilter>,
        CopySupported<UIFilter>, ShareSupported<UIFilter> {

    /**
     * Type code passed as the first argument to every helper call here that takes one; a service
     * copied from this class for another type must change it, or its calls would target UIFilter.
     */
    public static final String OBJCODE = "UIFT";

    /**
     * Creates the service for the given API.
     *
     * @param api     The API Object that is the source of this Object.
     */
    public UIFilterService(API api) {
        super(api);
        // Sets the inherited flags to REPORTABLE and SHARABLE, in line with the ReportSupported
        // and ShareSupported interfaces above; Arrays.asList gives a fixed-size list, so adding to
        // flags later throws UnsupportedOperationException.
        this.flags = Arrays.asList(new String[]{"REPORTABLE", "SHARABLE"});
    }

    @Override
    public UIFilter get(String id) {
        // Passes a null field list, so the one-argument and field-list lookups run through a
        // single helper call.
        return get(id, null);
    }

    @Override
    public UIFilter get(String id, List<String> fields) {
        // The helper's result is cast because this overload returns a UIFilter; a value of another
        // type would raise ClassCastException here.
        return (UIFilter)this.helper.get(OBJCODE, id, fields);
    }

    @Override
    public List<UIFilter> get(List<String> ids) {
        return get(ids, null);
    }

    @Override
    public List<UIFilter> get(List<String> ids, List<String> fields) {
        return this.helper.get(OBJCODE, ids, fields);
    }

    @Override
    public List<UIFilter> search(Map<String, Object> searchParameters) {
        // The (List) cast is required: a bare null would match both search(Map, List) and
        // search(Map, ListOptions), and the call would not compile.
        return search(searchParameters, (List)null);
    }

    @Override
    public List<UIFilter> search(Map<String, Object> searchParameters, List<String> fields) {
        return this.helper.search(OBJCODE, searchParameters, fields);
    }

    @Override
    public ListResult<UIFilter> search(final Map<String, Object> searchParameters, final ListOptions listOptions) {
        // Null fields routes the paged search into the four-argument form, which returns a
        // ListResult rather than a plain List.
        return search(searchParameters, listOptions, null);
    }

    @Override
    public ListResult<UIFilter> search(final Map<String, Object> searchParameters, final ListOptions listOptions, List<String> fields) {
        return this.helper.search(OBJCODE, searchParameters, listOptions, fields);
    }

    @Override
    public UIFilter add(UIFilter objectToAdd) {
        return add(objectToAdd, null);
    }

    @Override
    public UIFilter add(UIFilter objectToAdd, List<String> fields) {
        // Unlike get or search, no OBJCODE is passed; the helper receives only the object and the
        // fields list.
        return this.helper.add(objectToAdd, fields);
    }

    @Override
    public List<UIFilter> add(List<UIFilter> objectToAdd) {
        return add(objectToAdd, null);
    }

    @Override
    public List<UIFilter> add(final List<UIFilter> objectsToAdd, List<String> fields) {
        return this.helper.add(objectsToAdd, fields);
    }

    @Override
    public BackgroundJob addAsync(final List<UIFilter> objectsToAdd, List<String> fields) {
        // Returns a BackgroundJob from the helper instead of the added objects; there is no
        // one-argument addAsync overload, so callers pass a fields list or null.
        return this.helper.addAsync(objectsToAdd, fields);
    }

    @Override
    public UIFilter edit(UIFilter objectToEdit) {
        return edit(objectToEdit, null);
    }

    @Override
    public UIFilter edit(UIFilter objectToEdit, List<String> fields) {
        return this.helper.edit(objectToEdit, fields);
    }

    @Override
    public List<UIFilter> edit(final List<UIFilter> objectsToEdit) {
        return edit(objectsToEdit, null);
    }

    @Override
    public List<UIFilter> edit(final List<UIFilter> objectsToEdit, List<String> fields) {
        return this.helper.edit(objectsToEdit, fields);
    }

    @Override
    public UIFilter edit(Map<String, Object> updates) {
        return edit(updates, null);
    }

    @Override
    public UIFilter edit(Map<String, Object> updates, List<String> fields) {
        // Unlike the object-based edit, this form passes OBJCODE alongside the bare updates map,
        // then casts the result to UIFilter.
        return (UIFilter)this.helper.edit(OBJCODE, updates, fields);
    }

    @Override
    public BackgroundJob editAsync(final List<UIFilter> objectsToEdit, List<String> fields) {
        return this.helper.editAsync(objectsToEdit, fields);
    }

    @Override
    public void delete(String id) {
        // The false flag selects the plain delete; forceDelete sends true through the same helper
        // call.
        this.helper.delete(OBJCODE, id, false);
    }

    @Override
    public void forceDelete(String id) {
        this.helper.delete(OBJCODE, id, true);
    }

    @Override
    public void delete(List<String> ids) {
        this.helper.delete(OBJCODE, ids, false);
    }

    @Override
    public void forceDelete(List<String> ids) {
        this.helper.delete(OBJCODE, ids, true);
    }

    @Override
    public BackgroundJob deleteAsync(List<String> ids) {
        // Same false flag as delete(List), but returns the helper's BackgroundJob instead of void.
        return this.helper.deleteAsync(OBJCODE, ids, false);
    }

    @Override
    public BackgroundJob forceDeleteAsync(List<String> ids) {
        return this.helper.deleteAsync(OBJCODE, ids, true);
    }

    @Override
    public Map<String,Object> report(Map<String, Object> searchParameters) {
        return this.helper.report(OBJCODE, searchParameters);
    }

    @Override
    public Map<String,Object> report(Map<String, Object> filters, ListOptions listOptions) {
        // Adds ListOptions to the report call; the one-argument report above sends only the search
        // parameters.
        return this.helper.report(OBJCODE, filters, listOptions);
    }

    @Override
    public Map<String,Object> matrix(Map<String, Object> searchParameters, ListOptions listOptions) {
        // Matrix results come back as the helper's untyped map, like report.
        return this.helper.matrix(OBJCODE, searchParameters, listOptions);
    }

    @Override
    public int count(Map<String, Object> searchParameters) {
        // Returns the helper's count as an int without building any UIFilter objects.
        return this.helper.count(OBJCODE, searchParameters);
    }

    @Override
    public UIFilter copy(String id, UIFilter updates) {
        return copy(id, updates, null);
    }

    @Override
    public UIFilter copy(String id, UIFilter updates, List<String> fields) {
        // Fills the options list with null, so both shorter copy overloads end in the
        // four-argument form.
        return copy(id, updates, null, fields);
    }

    @Override
    public UIFilter copy(String id, UIFilter updates, List<String> options, List<String> fields) {
        // Like add, copy sends no OBJCODE; the helper gets only the source id, updates, options
        // and fields.
        return this.helper.copy(id, updates, options, fields);
    }

    @Override
    public void share(String id, String accessorObjCode, String accessorID, ActionType coreAction, List<ActionType> additionalActions, List<ActionType> deniedActions) {
        this.helper.share(OBJCODE, id, accessorObjCode, accessorID, coreAction, additionalActions, deniedActions);
    }

    @Override
    public void share(List<String> ids, String accessorObjCode, String accessorID, ActionType coreAction, List<ActionType> additionalActions, List<ActionType> deniedActions) {
        this.helper.share(OBJCODE, ids, accessorObjCode, accessorID, coreAction, additionalActions, deniedActions);
    }

    @Override
    public void share(String id, List<APIAccessRule> accessRules) {
        // Null options; the list form share(List, List) further down passes null straight to the
        // helper instead of going through an overload.
        share(id, accessRules, null);
    }

    @Override
    public void share(String id, List<APIAccessRule> accessRules, Map<String, Object> options) {
        this.helper.share(OBJCODE, id, accessRules, options);
    }

    @Override
    public void share(List<String> ids, List<APIAccessRule> accessRules) {
        this.helper.share(OBJCODE, ids, accessRules, null);
    }

    @Override
    public void bulkShare(List<String> ids, List<APIAccessRule> accessRules, Map<String, Object> options) {
        // Bulk sharing keeps its options map, which the two-argument list share always sets to
        // null.
        this.helper.bulkShare(OBJCODE, ids, accessRules, options);
    }

    @Override
    public void sharePublic(String id, ActionType coreAction, List<ActionType> additionalActions, List<ActionType> deniedActions) {
        // Public sharing names no accessor, only the core, additional and denied actions.
        this.helper.sharePublic(OBJCODE, id, coreAction, additionalActions, deniedActions);
    }

    @Override
    public void sharePublic(List<String> ids, String accessorObjCode, String accessorID, ActionType coreAction, List<ActionType> additionalActions, List<ActionType> deniedActions) {
        this.helper.sharePublic(OBJCODE, ids, coreAction, additionalActions, deniedActions);
    }

    @Override
    public void unshare(String id, String accessorObjCode, String accessorID) {
        // Removes sharing for one accessor, named by its object code and ID.
        this.helper.unshare(OBJCODE, id,accessorObjCode,accessorID);
    }

    @Override
    public void unshare(List<String> ids, String accessorObjCode, String accessorID) {
        this.helper.unshare(OBJCODE, ids,accessorObjCode,accessorID);
    }

    @Override
    public void unsharePublic(String id) {
        this.helper.unsharePublic(OBJCODE, id);
    }

    @Override
    public void unsharePublic(List<String> ids) {
        this.helper.unsharePublic(OBJCODE, ids);
    }

    @Override
    public void unshareAll(String id) {
        // Unlike unshare, no accessor is named; the helper gets only the type and the ID.
        this.helper.unshareAll(OBJCODE, id);
    }

    @Override
    public void unshareAll(List<String> ids) {
        this.helper.unshareAll(OBJCODE, ids);
    }

    @Override
    public ServiceMetaData metaData(List<String> fields) {
        // Metadata is requested by type code alone, with an optional list of fields.
        return this.helper.metaData(OBJCODE, fields);
    }

public void unLinkUsers(String filterID, String[] linkedUserIDs) {
    // The keys filterID and linkedUserIDs are the named arguments of the action, so renaming one
    // changes what is sent; the array is stored in the map by reference.
    Map<String, Object> arguments = new HashMap<String, Object>();
    arguments.put("filterID", filterID);
    arguments.put("linkedUserIDs", linkedUserIDs);

    // The object ID is null, so the action is addressed to the type OBJCODE and the filter is
    // identified only through the arguments map.
    helper.action(OBJCODE, null, "unLinkUsers", arguments);
}

public List<UIFilter> getFiltersForObjCode(String objCode, String filterType) {
    // Null fields sends the query without a field list.
    return getFiltersForObjCode(objCode, filterType, null);
}
public List<UIFilter> getFiltersForObjCode(String objCode, String filterType, List<String> fields) {
    Map<String, Object> arguments = new HashMap<String, Object>();
    // objCode is the caller's target type code, separate from this service's OBJCODE; filterType
    // is sent alongside it as a second named argument.
    arguments.put("objCode", objCode);
    arguments.put("filterType", filterType);

    // Runs the named query filtersForObjCode with a null fourth argument and returns the helper's
    // list.
    return helper.query(OBJCODE, "filtersForObjCode", arguments, null, fields);
}

public List<UIFilter> getGlobalListFiltersForObjCode(String objCode) {
    return getGlobalListFiltersForObjCode(objCode, null);
}
public List<UIFilter> getGlobalListFiltersForObjCode(String objCode, List<String> fields) {
    Map<String, Object> arguments = new HashMap<String, Object>();
    arguments.put("objCode", objCode);

    // The global-list query takes only objCode, with no filterType argument.
    return helper.query(OBJCODE, "globalListFiltersForObjCode", arguments, null, fields);
}


}
