/*
 * Exposes the server's UIVW objects to client code by forwarding each call to the inherited
 * helper, usually together with the OBJCODE constant. Overloads without a fields list pass null
 * for it and delegate to the fuller overload, so each path ends in one helper call. The standard
 * operations (get, search, add, edit, delete, report, count, copy and share) come from the
 * implemented interfaces. The methods at the end wrap named server actions through helper.action
 * and named queries through helper.query or helper.querySingleResult, and each builds its own
 * fresh HashMap of parameters. No state is kept besides the inherited helper and the flags set in
 * the constructor.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.enums.ActionType;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.APIAccessRule;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.UIView;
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
public class UIViewService extends AbstractAPIService<UIView>
        implements AddSupported<UIView>, EditSupported<UIView>, DeleteSupported<UIView>, SearchSupported<UIView>,
        GetSupported<UIView>, ReportSupported<UIView>, CountSupported<UIView>, CopySupported<UIView>,
        ShareSupported<UIView> {

    /**
     * Object code given as the first helper argument by every call here that addresses UIVW
     * records by ID, filter or query name; add, edit by object and copy pass no object code, only
     * the objects themselves.
     */
    public static final String OBJCODE = "UIVW";

    public UIViewService(API api) {
        super(api);

        // Replaces the inherited flags value after the super constructor has run; Arrays.asList
        // gives a fixed-size list, so any later add or remove on it would throw
        // UnsupportedOperationException.
        flags = Arrays.asList("REPORTABLE", "SHARABLE");
    }

    @Override
    public UIView get(String ID) {
        // Passing null for fields leaves the choice of returned fields to the helper; the
        // single-ID result is cast to UIView, while the list variant returns the helper's list
        // uncast.
        return get(ID, null);
    }

    @Override
    public UIView get(String ID, List<String> fields) {
        return (UIView) helper.get(OBJCODE, ID, fields);
    }

    @Override
    public List<UIView> get(List<String> IDs) {
        return get(IDs, null);
    }

    @Override
    public List<UIView> get(List<String> IDs, List<String> fields) {
        return helper.get(OBJCODE, IDs, fields);
    }

    @Override
    public List<UIView> search(Map<String, Object> search) {
        // The cast to List<String> is required, because a bare null would match both search(Map,
        // List<String>) and search(Map, ListOptions) and fail to compile as ambiguous.
        return search(search, (List<String>) null);
    }

    @Override
    public List<UIView> search(Map<String, Object> search, List<String> fields) {
        return helper.search(OBJCODE, search, fields);
    }

    @Override
    public ListResult<UIView> search(Map<String, Object> search, ListOptions options) {
        // The ListOptions overloads return a ListResult instead of a plain List, and this one
        // forwards null fields to the four-argument version.
        return search(search, options, null);
    }

    @Override
    public ListResult<UIView> search(Map<String, Object> search, ListOptions options, List<String> fields) {
        return helper.search(OBJCODE, search, options, fields);
    }

    @Override
    public UIView add(UIView object) {
        return add(object, null);
    }

    @Override
    public UIView add(UIView object, List<String> fields) {
        // No object code is sent for add, since the helper receives the typed UIView itself.
        return helper.add(object, fields);
    }

    @Override
    public List<UIView> add(List<UIView> objects) {
        return add(objects, null);
    }

    @Override
    public List<UIView> add(List<UIView> objects, List<String> fields) {
        return helper.add(objects, fields);
    }

    @Override
    public BackgroundJob addAsync(List<UIView> objects, List<String> fields) {
        // Unlike the synchronous add, this returns a BackgroundJob handle instead of the created
        // views, and it has no overload without fields.
        return helper.addAsync(objects, fields);
    }

    @Override
    public UIView edit(UIView object) {
        return edit(object, null);
    }

    @Override
    public UIView edit(UIView object, List<String> fields) {
        return helper.edit(object, fields);
    }

    @Override
    public List<UIView> edit(List<UIView> objects) {
        return edit(objects, null);
    }

    @Override
    public List<UIView> edit(List<UIView> objects, List<String> fields) {
        return helper.edit(objects, fields);
    }

    @Override
    public UIView edit(Map<String, Object> updates) {
        return edit(updates, null);
    }

    @Override
    public UIView edit(Map<String, Object> updates, List<String> fields) {
        // The map form of edit has no typed object to send, so it sends OBJCODE with the update
        // map and casts the helper's result to UIView.
        return (UIView) helper.edit(OBJCODE, updates, fields);
    }

    @Override
    public BackgroundJob editAsync(List<UIView> objects, List<String> fields) {
        return helper.editAsync(objects, fields);
    }

    @Override
    public void delete(String ID) {
        // The third argument is the force flag: false here and true in forceDelete, and the same
        // pairing holds for the list and async variants below.
        helper.delete(OBJCODE, ID, false);
    }

    @Override
    public void forceDelete(String ID) {
        helper.delete(OBJCODE, ID, true);
    }

    @Override
    public void delete(List<String> IDs) {
        helper.delete(OBJCODE, IDs, false);
    }

    @Override
    public void forceDelete(List<String> IDs) {
        helper.delete(OBJCODE, IDs, true);
    }

    @Override
    public BackgroundJob deleteAsync(List<String> IDs) {
        // Returns a BackgroundJob instead of waiting; deleteAsync and forceDeleteAsync differ only
        // in the force flag.
        return helper.deleteAsync(OBJCODE, IDs, false);
    }

    @Override
    public BackgroundJob forceDeleteAsync(List<String> IDs) {
        return helper.deleteAsync(OBJCODE, IDs, true);
    }

    @Override
    public Map<String, Object> report(Map<String, Object> filters) {
        return helper.report(OBJCODE, filters);
    }

    @Override
    public Map<String, Object> report(Map<String, Object> filters, ListOptions options) {
        return helper.report(OBJCODE, filters, options);
    }

    @Override
    public Map<String, Object> matrix(Map<String, Object> filters, ListOptions options) {
        // Matrix reports always take ListOptions, and they are sent with OBJCODE like the other
        // report calls.
        return helper.matrix(OBJCODE, filters, options);
    }

    @Override
    public int count(Map<String, Object> filters) {
        return helper.count(OBJCODE, filters);
    }

    @Override
    public UIView copy(String ID, UIView object) {
        return copy(ID, object, null);
    }

    @Override
    public UIView copy(String ID, UIView object, List<String> fields) {
        // Example chain: copy(id, view) calls copy(id, view, null), which calls copy(id, view,
        // null, null), so both options and fields reach the helper as null.
        return copy(ID, object, null, fields);
    }

    @Override
    public UIView copy(String ID, UIView object, List<String> options, List<String> fields) {

        // No OBJCODE is passed; the helper gets the source ID, the object and the option strings
        // directly.
        return helper.copy(ID, object, options, fields);
    }

    @Override
    public void share(String ID, String accessorObjCode, String accessorID, ActionType coreAction,
                      List<ActionType> secondaryActions, List<ActionType> forbiddenActions) {

        // Shares one view with one accessor named by object code and ID, passing a core action
        // plus the secondary and forbidden action lists.
        helper.share(OBJCODE, ID, accessorObjCode, accessorID, coreAction, secondaryActions, forbiddenActions);
    }

    @Override
    public void share(List<String> IDs, String accessorObjCode, String accessorID, ActionType coreAction,
                      List<ActionType> secondaryActions, List<ActionType> forbiddenActions) {

        helper.share(OBJCODE, IDs, accessorObjCode, accessorID, coreAction, secondaryActions, forbiddenActions);
    }

    @Override
    public void share(String ID, List<APIAccessRule> rules) {

        // Delegates with null metadata; the list overload below skips this step and passes null to
        // the helper itself.
        share(ID, rules, null);

    }

    @Override
    public void share(String ID, List<APIAccessRule> rules, Map<String, Object> metaData) {

        helper.share(OBJCODE, ID, rules, metaData);

    }

    @Override
    public void share(List<String> IDs, List<APIAccessRule> rules) {

        helper.share(OBJCODE, IDs, rules, null);

    }

    @Override
    public void bulkShare(List<String> IDs, List<APIAccessRule> rules, Map<String, Object> metaData) {

        // bulkShare goes to a separate helper entry point from share, with the same IDs, rules and
        // metadata.
        helper.bulkShare(OBJCODE, IDs, rules, metaData);
    }

    @Override
    public void sharePublic(String ID, ActionType coreAction, List<ActionType> secondaryActions,
                            List<ActionType> forbiddenActions) {

        // No accessor is passed for public sharing, only the ID and the three action arguments.
        helper.sharePublic(OBJCODE, ID, coreAction, secondaryActions, forbiddenActions);
    }

    @Override
    public void sharePublic(List<String> IDs, String accessorObjCode, String accessorID, ActionType coreAction,
                            List<ActionType> secondaryActions, List<ActionType> forbiddenActions) {

        helper.sharePublic(OBJCODE, IDs, coreAction, secondaryActions, forbiddenActions);
    }

    @Override
    public void unshare(String ID, String accessorObjCode, String accessorID) {

        // unshare removes one accessor, while unsharePublic and unshareAll below take only IDs.
        helper.unshare(OBJCODE, ID, accessorObjCode, accessorID);
    }

    @Override
    public void unshare(List<String> IDs, String accessorObjCode, String accessorID) {

        helper.unshare(OBJCODE, IDs, accessorObjCode, accessorID);
    }

    @Override
    public void unsharePublic(String ID) {

        helper.unsharePublic(OBJCODE, ID);
    }

    @Override
    public void unsharePublic(List<String> IDs) {

        helper.unsharePublic(OBJCODE, IDs);
    }

    @Override
    public void unshareAll(String ID) {

        helper.unshareAll(OBJCODE, ID);
    }

    @Override
    public void unshareAll(List<String> IDs) {

        helper.unshareAll(OBJCODE, IDs);
    }

    @Override
    public ServiceMetaData metaData(List<String> fieldNames) {
        // The fieldNames list is forwarded to the helper as given, with OBJCODE.
        return helper.metaData(OBJCODE, fieldNames);
    }


    public Map<String, Object> expandViewAliases(String objCode, Map<String, Object> definition) {
        // Calls the server action with a null ID, so it is not tied to one view; objCode and
        // definition travel in the parameter map, and the reply is cast unchecked to a map.
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("objCode", objCode);
        parameters.put("definition", definition);
        return (Map<String, Object>)helper.action(OBJCODE, null, "expandViewAliases", parameters);
    }

    /**
     * Runs the action on one view with an empty parameter map. The reply's list becomes a
     * String[].
     */
    public String[] getViewFields(String uiviewID) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        // The action reply is cast to List<String>; toArray with a zero-length array makes Java
        // allocate one of the right size, so a reply of three names yields a String[3], and a null
        // reply would throw NullPointerException at toArray.
        return ((List<String>) helper.action(OBJCODE, uiviewID, "getViewFields", parameters)).toArray(new String[0]);
    }

    public void migrateUIViewsPPMToAnaconda() {
        Map<String, Object> parameters = new HashMap<String, Object>();
        // Runs the action with no ID and an empty parameter map, and discards whatever the helper
        // returns.
        helper.action(OBJCODE, null, "migrateUIViewsPPMToAnaconda", parameters);
    }

    public void unLinkUsers(String viewID, String[] linkedUserIDs) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("viewID", viewID);
        // The user IDs go into the map as a String[] value, not as a List.
        parameters.put("linkedUserIDs", linkedUserIDs);
        helper.action(OBJCODE, null, "unLinkUsers", parameters);
    }

    public UIView getDefaultViewForObjCode(String objCode) {
        return getDefaultViewForObjCode(objCode, null);
    }

    public UIView getDefaultViewForObjCode(String objCode, List<String> fields) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("objCode", objCode);
        // Named query with objCode as its only parameter; the null fourth argument is the filter
        // slot that the UpdateService queries fill with caller filters, and the single result is
        // cast to UIView.
        return (UIView) helper.querySingleResult(OBJCODE, "defaultViewForObjCode", parameters, null, fields);
    }

    public List<UIView> getGlobalListViewsForObjCode(String objCode) {
        return getGlobalListViewsForObjCode(objCode, null);
    }

    public List<UIView> getGlobalListViewsForObjCode(String objCode, List<String> fields) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("objCode", objCode);
        // Same parameter as the default-view query, but helper.query returns a list, so several
        // views can come back.
        return helper.query(OBJCODE, "globalListViewsForObjCode", parameters, null, fields);
    }

    public UIView getViewBuilderViewForObjCode(String objCode) {
        return getViewBuilderViewForObjCode(objCode, null);
    }

    public UIView getViewBuilderViewForObjCode(String objCode, List<String> fields) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("objCode", objCode);
        // Single-result query like getDefaultViewForObjCode, differing only in the query name.
        return (UIView) helper.querySingleResult(OBJCODE, "viewBuilderViewForObjCode", parameters, null, fields);
    }

    public List<UIView> getViewsForObjCode(String objCode) {
        return getViewsForObjCode(objCode, null);
    }

    public List<UIView> getViewsForObjCode(String objCode, List<String> fields) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("objCode", objCode);
        // List query keyed by objCode; the one-argument overload above passes null fields.
        return helper.query(OBJCODE, "viewsForObjCode", parameters, null, fields);
    }

}
