/*
 * Turns raw API calls into typed results: each method tidies its inputs, calls the matching method
 * on the held API, and casts the RequestResult data to the type the caller expects. Field lists go
 * through the processFields chain, which looks up the object class for the API's version and
 * objCode, then rewrites relation fields into wildcard requests. Null filter maps become empty
 * maps. Calls given an empty id or object list return early without reaching the server. Single-id
 * overloads wrap the id in a one-element list and delegate to the list form.
 */
package com.torrerex.sdk.api;

import com.torrerex.sdk.enums.ActionType;
import com.torrerex.sdk.metadata.APIAliasManager;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.APIAccessRule;
import com.torrerex.sdk.model.APIObject;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.util.ModelUtil;
import com.torrerex.util.ListOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("UnusedDeclaration")
public class APIServiceHelper {
    /**
     * Used both as a suffix test on requested fields and as the wildcard appended to relation
     * paths, giving "*" for the object itself or "relation:*" for a related object.
     */
    private static final String ALL_FIELDS = "*";

    /**
     * Every call goes through this instance; processFields also reads its version to resolve
     * object classes, so swapping it with setAPI changes both the target and the field expansion.
     */
    private API api;

    public APIServiceHelper(API api) {
        this.api = api;
    }

    public API getAPI() {
        return api;
    }

    public void setAPI(API api) {
        this.api = api;
    }

    /**
     * Fields are expanded against the object's own objCode. The cast to T is unchecked, so the
     * data is returned in whatever shape the connector produced.
     */
    public <T extends APIObject> T add(T apiObject, List<String> fields) {
        fields = processFields(apiObject, fields);
        RequestResult result = api.add(apiObject, fields);
        return (T) result.getData();
    }

    /**
     * An empty input returns an immutable empty list with no request made. Field processing uses
     * only the first element's objCode, so a mixed list is expanded against that first object's
     * class.
     */
    public <T extends APIObject> List<T> add(List<T> apiObjects, List<String> fields) {
        if (apiObjects.isEmpty()) {
            return Collections.emptyList();
        }
        fields = processFields(apiObjects, fields);
        RequestResult result = api.add(apiObjects, fields);
        return (List<T>) result.getData();
    }

    /**
     * Empty input returns null rather than a job, so callers must handle null as well as a
     * BackgroundJob.
     */
    public <T extends APIObject> BackgroundJob addAsync(List<T> apiObjects, List<String> fields) {
        if (apiObjects.isEmpty()) {
            return null;
        }
        fields = processFields(apiObjects, fields);
        RequestResult result = api.addAsync(apiObjects, fields);
        return (BackgroundJob) result.getData();
    }

    public <T extends APIObject> T edit(T apiObject, List<String> fields) {
        fields = processFields(apiObject, fields);
        RequestResult result = api.edit(apiObject, fields);
        return (T) result.getData();
    }

    public <T extends APIObject> List<T> edit(List<T> apiObjects, List<String> fields) {
        if (apiObjects.isEmpty()) {
            return Collections.emptyList();
        }
        fields = processFields(apiObjects, fields);
        RequestResult result = api.edit(apiObjects, fields);
        return (List<T>) result.getData();
    }

    /**
     * With no APIObject at hand, fields are expanded directly from the given objCode.
     */
    public <T extends APIObject> T edit(String objCode, Map<String, Object> updates, List<String> fields) {
        fields = processFields(objCode, fields);
        RequestResult result = api.edit(objCode, updates, fields);
        return (T) result.getData();
    }

    /**
     * Like addAsync, an empty list yields null instead of a BackgroundJob.
     */
    public <T extends APIObject> BackgroundJob editAsync(List<T> apiObjects, List<String> fields) {
        if (apiObjects.isEmpty()) {
            return null;
        }
        fields = processFields(apiObjects, fields);
        RequestResult result = api.editAsync(apiObjects, fields);
        return (BackgroundJob) result.getData();
    }

    /**
     * Arrays.asList gives a fixed-size single-element list, which the list overload only reads.
     */
    public void delete(String objCode, String id, boolean force) {
        delete(objCode, Arrays.asList(id), force);
    }

    /**
     * Empty ids end the call silently; the RequestResult from the API is discarded, so nothing is
     * reported back.
     */
    public void delete(String objCode, List<String> ids, boolean force) {
        if (ids.isEmpty()) {
            return;
        }
        api.delete(objCode, ids, force);
    }

    public BackgroundJob deleteAsync(String objCode, List<String> ids, boolean force) {
        if (ids.isEmpty()) {
            return null;
        }
        RequestResult result = api.deleteAsync(objCode, ids, force);
        return (BackgroundJob) result.getData();
    }

    public void replace(String objCode, String id, String replacementID) {
        replace(objCode, Arrays.asList(id), replacementID);
    }

    public void replace(String objCode, List<String> ids, String replacementID) {
        if (ids.isEmpty()) {
            return;
        }
        api.replace(objCode, ids, replacementID);
    }

    /**
     * API.get marks the returned object, or each object in a returned list, as view-allowed before
     * it reaches this cast.
     */
    public <T extends APIObject> T get(String objCode, String id, List<String> fields) {
        fields = processFields(objCode, fields);
        RequestResult result = api.get(objCode, id, fields);
        return (T) result.getData();
    }

    public <T extends APIObject> List<T> get(String objCode, List<String> ids, List<String> fields) {
        fields = processFields(objCode, fields);
        RequestResult result = api.get(objCode, ids, fields);
        return (List<T>) result.getData();
    }

    /**
     * Filters are normalised before fields so the connector never receives a null filter map.
     */
    public <T extends APIObject> List<T> search(String objCode, Map<String, Object> filters, List<String> fields) {
        filters = processFilters(filters);
        fields = processFields(objCode, fields);
        RequestResult result = api.search(objCode, filters, fields);
        return (List<T>) result.getData();
    }

    /**
     * Unlike the three-argument search, the data here is cast to a ListResult rather than a plain
     * list.
     */
    public ListResult search(String objCode, Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
        filters = processFilters(filters);
        fields = processFields(objCode, fields);
        RequestResult result = api.search(objCode, filters, listOptions, fields);
        return (ListResult) result.getData();
    }

    /**
     * Passes null list options, so the report is built from the filters alone.
     */
    public Map<String, Object> report(String objCode, Map<String, Object> filters) {
        filters = processFilters(filters);
        RequestResult result = api.report(objCode, filters, null);
        return (Map<String, Object>) result.getData();
    }

    public Map<String, Object> report(String objCode, Map<String, Object> filters, ListOptions listOptions) {
        filters = processFilters(filters);
        RequestResult result = api.report(objCode, filters, listOptions);
        return (Map<String, Object>) result.getData();
    }

    public Map<String, Object> matrix(String objCode, Map<String, Object> filters, ListOptions listOptions) {
        filters = processFilters(filters);
        RequestResult result = api.matrix(objCode, filters, listOptions);
        return (Map<String, Object>) result.getData();
    }

    /**
     * Expects the data to be a map holding a Number under "count"; a Long 42 becomes int 42, while
     * a missing key ends in a NullPointerException on intValue.
     */
    public int count(String objCode, Map<String, Object> filters) {
        filters = processFilters(filters);
        RequestResult result = api.count(objCode, filters);
        return ((Number) ((Map<String, Object>) result.getData()).get("count")).intValue();
    }

    /**
     * Fields are expanded against the objCode of the update object, not of the object being
     * copied; a null update object leads to a lookup with a null objCode.
     */
    public <T extends APIObject> T copy(String id, T apiObject, List<String> options, List<String> fields) {
        fields = processFields(apiObject, fields);
        RequestResult result = api.copy(id, apiObject, options, fields);
        return (T) result.getData();
    }

    /**
     * Always sends null options and returns the raw data untyped, since an action's result shape
     * depends on the action.
     */
    public Object action(String objCode, String id, String action, Map<String, Object> updates) {
        RequestResult actionResult = api.action(objCode, id, action, updates, null);
        return actionResult.getData();
    }


    public <T extends APIObject> List<T> query(String objCode, String queryName, Map<String, Object> queryArguments, Map<String, Object> filters, List<String> fields) {
        filters = processFilters(filters);
        fields = processFields(objCode, fields);
        RequestResult result = api.search(objCode, queryName, queryArguments, filters, fields);
        return (List<T>) result.getData();
    }

    /**
     * Returns the first element or null when nothing matches; any further matches are dropped
     * without error.
     */
    public <T extends APIObject> T querySingleResult(String objCode, String queryName, Map<String, Object> queryArguments, Map<String, Object> filters, List<String> fields) {
        List<T> result = query(objCode, queryName, queryArguments, filters, fields);
        if (result.isEmpty()) {
            return null;
        }
        return result.get(0);
    }

    public void share(String objCode, String id, String accessorObjCode, String accessorID, ActionType coreAction, List<ActionType> secondaryActions, List<ActionType> forbiddenActions) {
        share(objCode, Arrays.asList(id), accessorObjCode, accessorID, coreAction, secondaryActions, forbiddenActions);
    }

    public void share(String objCode, List<String> ids, String accessorObjCode, String accessorID, ActionType coreAction, List<ActionType> secondaryActions, List<ActionType> forbiddenActions) {
        if (ids.isEmpty()) {
            return;
        }
        api.share(objCode, ids, accessorObjCode, accessorID, coreAction, secondaryActions, forbiddenActions);
    }

    /**
     * Share an APIObject with another grpu
     *
     * @param objCode
     *            The objCode of the object that is being shared
     * @param id
     * 			  The ID of the item being shared
     * @param accessRules
     *            The access rules to use
     * @param metaData
     *            Additional data for the share
     */
    public void share(String objCode, String id, List<APIAccessRule> accessRules, Map<String, Object> metaData) {
        // Delegates to the list form, which skips the call for an empty list; a single id always
        // makes the list non-empty.
        share(objCode, Arrays.asList(id), accessRules, metaData);
    }


    /**
     * Share multiple APIObjects
     *
     * @param objCode
     *            The objCode of the object that is being shared
     * @param ids
     *            The ids of the objects to share
     * @param accessRules
     *            the access rules to apply to the shares
     * @param metaData
     *            additional data for the share
     */
    public void share(String objCode, List<String> ids, List<APIAccessRule> accessRules, Map<String, Object> metaData) {
        if (ids.isEmpty()) {
            return;
        }
        api.share(objCode, ids, accessRules, metaData);
    }

    /**
     * Bulk Share an APIObject with another grpu
     *
     * @param objCode
     *            The objCode of the object that is being shared
     * @param ids
     *            The ids of the items being shared
     * @param accessRules
     *            The access rules to use
     * @param metaData
     *            Additional data for the bulk share
     */
    public void bulkShare(String objCode, List<String> ids, List<APIAccessRule> accessRules, Map<String, Object> metaData) {
        if (ids.isEmpty()) {
            return;
        }
        api.bulkShare(objCode, ids, accessRules, metaData);
    }

    public void sharePublic(String objCode, String id, ActionType coreAction, List<ActionType> secondaryActions, List<ActionType> forbiddenActions) {
        sharePublic(objCode, Arrays.asList(id), coreAction, secondaryActions, forbiddenActions);
    }

    public void sharePublic(String objCode, List<String> ids, ActionType coreAction, List<ActionType> secondaryActions, List<ActionType> forbiddenActions) {
        if (ids.isEmpty()) {
            return;
        }
        // A public share is encoded as a null accessor objCode with the accessor id "PUBLIC".
        api.share(objCode, ids, null, "PUBLIC", coreAction, secondaryActions, forbiddenActions);
    }

    public void unshare(String objCode, String id, String accessorObjCode, String accessorID) {
        unshare(objCode, Arrays.asList(id), accessorObjCode, accessorID);
    }

    public void unshare(String objCode, List<String> ids, String accessorObjCode, String accessorID) {
        if (ids.isEmpty()) {
            return;
        }
        api.unshare(objCode, ids, accessorObjCode, accessorID);
    }

    public void unsharePublic(String objCode, String id) {
        unsharePublic(objCode, Arrays.asList(id));
    }

    public void unsharePublic(String objCode, List<String> ids) {
        if (ids.isEmpty()) {
            return;
        }
        // Mirrors sharePublic: a null accessor objCode and "PUBLIC" select the public share to
        // remove.
        api.unshare(objCode, ids, null, "PUBLIC" );
    }

    public void unshareAll(String objCode, String id) {
        unshareAll(objCode, Arrays.asList(id));
    }

    public void unshareAll(String objCode, List<String> ids) {
        if (ids.isEmpty()) {
            return;
        }
        // Null for both accessor objCode and id, rather than a named accessor, is how this call
        // requests removal of every share.
        api.unshare(objCode, ids, null, null );
    }

    /**
     * Passes null fields straight to the API; metaData skips processFields, so no wildcard
     * expansion happens here.
     */
    public ServiceMetaData metaData(String objCode) {
        return metaData(objCode, null);
    }

    public ServiceMetaData metaData(String objCode, List<String> fields) {
        return api.metaData(objCode, fields);
    }

    /**
     * A non-null map is returned as the same instance, not a copy; only null is replaced by a new
     * empty HashMap.
     */
    private Map<String, Object> processFilters(Map<String, Object> filters) {
        if (filters == null) {
            filters = new HashMap<String, Object>();
        }
        return filters;
    }

    /**
     * A null or empty list yields a null object and thus a null objCode for the class lookup.
     */
    private List<String> processFields(List<? extends APIObject> apiObjects, List<String> fields) {
        APIObject apiObject = null;
        if (apiObjects != null && !apiObjects.isEmpty()) {
            apiObject = apiObjects.get(0);
        }
        return processFields(apiObject, fields);
    }

    private List<String> processFields(APIObject apiObject, List<String> fields) {
        String objCode = apiObject!=null? apiObject.getObjCode():null;
        return processFields(objCode, fields);
    }

    /**
     * Builds a new list and leaves the caller's list untouched; null or empty input yields just
     * ["*"]. Both sets are insertion-ordered, and "" is seeded first, so the object's own "*"
     * comes before any relation wildcards.
     */
    private List<String> processFields(String objCode, List<String> fields) {
        if (fields == null) {
            fields = new ArrayList<String>();
        }
        List<String> result = new ArrayList<String>();
        Set<String> directFieldRelations = new LinkedHashSet<String>();
        Set<String> allFieldsRelations = new LinkedHashSet<String>();
        allFieldsRelations.add("");

        Class<? extends APIObject> apiObjectClass = APIAliasManager.getInstance().getObjectClass(getAPI().getVersion(), objCode);

        for (String field : fields) {
            // Wildcards and permission fields are passed through verbatim without any relation
            // lookup.
            if (field.endsWith(ALL_FIELDS) || field.endsWith("permissions")) {
                result.add(field);
                continue;
            }

            // A field with no relation path is kept as requested.
            String relation = ModelUtil.getRelationPathForField(apiObjectClass, field);
            if (relation == null) {
                result.add(field);
                continue;
            }

            // a relation field itself is fetched with all fields of the related object
            if (ModelUtil.isRelationField(apiObjectClass, field)) {
                allFieldsRelations.add(relation);
                continue;
            }
            // Lazy-read fields are still requested but do not mark their relation as directly
            // fetched.
            if (!ModelUtil.isLazyReadField(apiObjectClass, field)) {
                directFieldRelations.add(relation);
            }
            result.add(field);
        }

        // A relation requested both whole and through a non-lazy field loses its wildcard. For
        // example, if "owner" is a relation field with path "owner" and "owner:name" resolves to
        // the same path but is neither a relation nor lazy, ["owner","owner:name"] becomes
        // ["owner:name","*"].
        allFieldsRelations.removeAll(directFieldRelations);
        for (String relation : allFieldsRelations) {
            // Only the empty path for the object itself skips the colon, so it gives a bare "*"
            // while "owner" gives "owner:*".
            if (!relation.isEmpty()) {
                relation = relation + ":";
            }
            result.add(relation + ALL_FIELDS);
        }
        return result;
    }
}
