/*
 * Exposes remote operations on the UIGroupBy object type through one service class, in the same
 * shape as the filter service. Each public method either fills in null for a missing fields list
 * or options and calls a longer overload, or passes its arguments to the inherited helper. Calls
 * keyed by ID, search, report, count, sharing and metadata carry OBJCODE, while add, object-based
 * edit, the async add and edit, and copy pass only model objects. The added operations collect
 * named arguments in a HashMap and send them through helper.action or helper.query.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.enums.ActionType;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.APIAccessRule;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.UIGroupBy;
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
 * A UIGroupBy Service that wraps the internal UIGroupBy object.<br>
 *
 * @see com.torrerex.sdk.model.internal.UIGroupBy
 */
@Version(API.Version.INTERNAL)
public class UIGroupByService extends AbstractAPIService<UIGroupBy>
        implements AddSupported<UIGroupBy>, EditSupported<UIGroupBy>, DeleteSupported<UIGroupBy>,
        SearchSupported<UIGroupBy>, GetSupported<UIGroupBy>, ReportSupported<UIGroupBy>, CountSupported<UIGroupBy>,
        CopySupported<UIGroupBy>, ShareSupported<UIGroupBy> {

    /**
     * Type code given first to the helper calls that take one; changing it redirects all of those
     * calls to another type.
     */
    public static final String OBJCODE = "UIGB";

    /**
     * Creates the service for the given API.
     *
     * @param api     The API Object that is the source of this Object.
     */
    public UIGroupByService(API api) {
        super(api);
        // Sets the REPORTABLE and SHARABLE flags to match the report and share interfaces; the
        // list from Arrays.asList is fixed-size and cannot be grown.
        this.flags = Arrays.asList(new String[]{"REPORTABLE", "SHARABLE"});
    }

    @Override
    public UIGroupBy get(String id) {
        return get(id, null);
    }

    @Override
    public UIGroupBy get(String id, List<String> fields) {
        // Casts the helper's result to UIGroupBy, so a value of any other type fails here with
        // ClassCastException.
        return (UIGroupBy)this.helper.get(OBJCODE, id, fields);
    }

    @Override
    public List<UIGroupBy> get(List<String> ids) {
        return get(ids, null);
    }

    @Override
    public List<UIGroupBy> get(List<String> ids, List<String> fields) {
        return this.helper.get(OBJCODE, ids, fields);
    }

    @Override
    public List<UIGroupBy> search(Map<String, Object> searchParameters) {
        // Without the (List) cast, null would fit both the List and ListOptions overloads and the
        // call would be ambiguous.
        return search(searchParameters, (List)null);
    }

    @Override
    public List<UIGroupBy> search(Map<String, Object> searchParameters, List<String> fields) {
        return this.helper.search(OBJCODE, searchParameters, fields);
    }

    @Override
    public ListResult<UIGroupBy> search(final Map<String, Object> searchParameters, final ListOptions listOptions) {
        // Null fields sends the paged search to the four-argument form returning a ListResult.
        return search(searchParameters, listOptions, null);
    }

    @Override
    public ListResult<UIGroupBy> search(final Map<String, Object> searchParameters, final ListOptions listOptions, List<String> fields) {
        return this.helper.search(OBJCODE, searchParameters, listOptions, fields);
    }

    @Override
    public UIGroupBy add(UIGroupBy objectToAdd) {
        return add(objectToAdd, null);
    }

    @Override
    public UIGroupBy add(UIGroupBy objectToAdd, List<String> fields) {
        // No OBJCODE is sent; the helper works from the UIGroupBy object itself.
        return this.helper.add(objectToAdd, fields);
    }

    @Override
    public List<UIGroupBy> add(List<UIGroupBy> objectToAdd) {
        return add(objectToAdd, null);
    }

    @Override
    public List<UIGroupBy> add(final List<UIGroupBy> objectsToAdd, List<String> fields) {
        return this.helper.add(objectsToAdd, fields);
    }

    @Override
    public BackgroundJob addAsync(final List<UIGroupBy> objectsToAdd, List<String> fields) {
        // Returns a BackgroundJob from the helper; no shorter overload exists, so fields must be
        // passed or set to null.
        return this.helper.addAsync(objectsToAdd, fields);
    }

    @Override
    public UIGroupBy edit(UIGroupBy objectToEdit) {
        return edit(objectToEdit, null);
    }

    @Override
    public UIGroupBy edit(UIGroupBy objectToEdit, List<String> fields) {
        return this.helper.edit(objectToEdit, fields);
    }

    @Override
    public List<UIGroupBy> edit(final List<UIGroupBy> objectsToEdit) {
        return edit(objectsToEdit, null);
    }

    @Override
    public List<UIGroupBy> edit(final List<UIGroupBy> objectsToEdit, List<String> fields) {
        return this.helper.edit(objectsToEdit, fields);
    }

    @Override
    public UIGroupBy edit(Map<String, Object> updates) {
        return edit(updates, null);
    }

    @Override
    public UIGroupBy edit(Map<String, Object> updates, List<String> fields) {
        // The map form passes OBJCODE because no typed object accompanies the updates, and casts
        // the result back.
        return (UIGroupBy)this.helper.edit(OBJCODE, updates, fields);
    }

    @Override
    public BackgroundJob editAsync(final List<UIGroupBy> objectsToEdit, List<String> fields) {
        return this.helper.editAsync(objectsToEdit, fields);
    }

    @Override
    public void delete(String id) {
        // false asks for a normal delete; the force variants below send true to the same helper
        // method.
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
        // Asynchronous list delete returning the helper's BackgroundJob instead of void.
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
        return this.helper.report(OBJCODE, filters, listOptions);
    }

    @Override
    public Map<String,Object> matrix(Map<String, Object> searchParameters, ListOptions listOptions) {
        // Matrix takes both search parameters and ListOptions and returns an untyped map.
        return this.helper.matrix(OBJCODE, searchParameters, listOptions);
    }

    @Override
    public int count(Map<String, Object> searchParameters) {
        // Counts matches without fetching UIGroupBy objects.
        return this.helper.count(OBJCODE, searchParameters);
    }

    @Override
    public UIGroupBy copy(String id, UIGroupBy updates) {
        return copy(id, updates, null);
    }

    @Override
    public UIGroupBy copy(String id, UIGroupBy updates, List<String> fields) {
        // Passes null options so every copy overload reaches the four-argument helper call.
        return copy(id, updates, null, fields);
    }

    @Override
    public UIGroupBy copy(String id, UIGroupBy updates, List<String> options, List<String> fields) {
        // Copy sends no OBJCODE; only id, updates, options and fields reach the helper.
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
        // Forwards with null options to the three-argument share.
        share(id, accessRules, null);
    }

    @Override
    public void share(String id, List<APIAccessRule> accessRules, Map<String, Object> options) {
        this.helper.share(OBJCODE, id, accessRules, options);
    }

    @Override
    public void share(List<String> ids, List<APIAccessRule> accessRules) {
        // The list form calls the helper directly with null options rather than through an
        // overload.
        this.helper.share(OBJCODE, ids, accessRules, null);
    }

    @Override
    public void bulkShare(List<String> ids, List<APIAccessRule> accessRules, Map<String, Object> options) {
        this.helper.bulkShare(OBJCODE, ids, accessRules, options);
    }

    @Override
    public void sharePublic(String id, ActionType coreAction, List<ActionType> additionalActions, List<ActionType> deniedActions) {
        // Public sharing takes action sets only, with no accessor.
        this.helper.sharePublic(OBJCODE, id, coreAction, additionalActions, deniedActions);
    }

    @Override
    public void sharePublic(List<String> ids, String accessorObjCode, String accessorID, ActionType coreAction, List<ActionType> additionalActions, List<ActionType> deniedActions) {
        this.helper.sharePublic(OBJCODE, ids, coreAction, additionalActions, deniedActions);
    }

    @Override
    public void unshare(String id, String accessorObjCode, String accessorID) {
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
        // Removes every share from the object, naming no accessor.
        this.helper.unshareAll(OBJCODE, id);
    }

    @Override
    public void unshareAll(List<String> ids) {
        this.helper.unshareAll(OBJCODE, ids);
    }

    @Override
    public ServiceMetaData metaData(List<String> fields) {
        // Fetches metadata for the type, limited by the optional fields list.
        return this.helper.metaData(OBJCODE, fields);
    }

public void unLinkUsers(String groupID, String[] linkedUserIDs) {
    Map<String, Object> arguments = new HashMap<String, Object>();
    // groupID and linkedUserIDs become named arguments of the action; the array goes into the map
    // by reference.
    arguments.put("groupID", groupID);
    arguments.put("linkedUserIDs", linkedUserIDs);

    // With a null object ID the action is sent against the type, and the group is identified only
    // through the arguments map.
    helper.action(OBJCODE, null, "unLinkUsers", arguments);
}

public List<UIGroupBy> getGlobalListGroupBysForObjCode(String objCode) {
    // Null fields leaves out the field list.
    return getGlobalListGroupBysForObjCode(objCode, null);
}
public List<UIGroupBy> getGlobalListGroupBysForObjCode(String objCode, List<String> fields) {
    Map<String, Object> arguments = new HashMap<String, Object>();
    arguments.put("objCode", objCode);

    // Runs the globalListGroupBysForObjCode query with objCode as its only named argument and a
    // null fourth argument.
    return helper.query(OBJCODE, "globalListGroupBysForObjCode", arguments, null, fields);
}

public List<UIGroupBy> getGroupBysForObjCode(String objCode) {
    // Forwards with a null field list.
    return getGroupBysForObjCode(objCode, null);
}
public List<UIGroupBy> getGroupBysForObjCode(String objCode, List<String> fields) {
    Map<String, Object> arguments = new HashMap<String, Object>();
    arguments.put("objCode", objCode);

    // Same argument map as the global-list query, but runs the groupBysForObjCode query instead.
    return helper.query(OBJCODE, "groupBysForObjCode", arguments, null, fields);
}


}
