/*
 * Exposes the ROLE object type as a typed service over the inherited helper. Get, search, count,
 * report, matrix, replace and metadata calls pass the OBJCODE constant with IDs or search maps,
 * while entity-based add and edit pass the Role objects directly. Each short overload fills
 * missing fields or options with null and calls the longest overload, so that overload is the only
 * place a request reaches the helper. Besides the shared interfaces, it runs named actions for
 * early access and reference checks, and a named query for early-access roles. The class keeps no
 * state of its own beyond the flags list set at construction.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.Role;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.AddSupported;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.DeleteSupported;
import com.torrerex.sdk.services.EditSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReplaceSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class RoleService extends AbstractAPIService<Role> implements AddSupported<Role>, EditSupported<Role>, DeleteSupported<Role>, SearchSupported<Role>, GetSupported<Role>, ReportSupported<Role>, CountSupported<Role>, ReplaceSupported<Role> {
    /**
     * Object code sent with every ID-based, search, report, count, replace, metadata, action and
     * query call; the entity-based add and edit calls do not pass it.
     */
    public final static String OBJCODE = "ROLE";
    public RoleService(API api) {
        super(api);
        // Runs after super(api), so this list replaces any flags the superclass set; Arrays.asList
        // gives a fixed-size list, so a later add or remove on it throws
        // UnsupportedOperationException.
        this.flags = Arrays.asList("REPORTABLE");
    }

    @Override
    public Role get(String objectID) {
        // Null fields is forwarded so the two-argument overload makes the only helper call; every
        // short overload in this class follows the same null-delegation pattern.
        return get(objectID, null);
    }

    @Override
    public Role get(String objectID, List<String> fields) {
        // The helper result is cast to Role, so a result of another type fails here with
        // ClassCastException.
        return (Role)helper.get(OBJCODE, objectID, fields);
    }

    @Override
    public List<Role> get(List<String> objectIDs) {
        return get(objectIDs, null);
    }

    @Override
    public List<Role> get(List<String> objectIDs, List<String> fields) {
        return helper.get(OBJCODE, objectIDs, fields);
    }

    @Override
    public List<Role> search(Map<String, Object> searchParameters) {
        // The cast picks the List<String> overload; a bare null would match both search(Map, List)
        // and search(Map, ListOptions) and fail to compile as ambiguous.
        return search(searchParameters, (List<String>)null);
    }

    @Override
    public List<Role> search(Map<String, Object> searchParameters, List<String> fields) {
        return helper.search(OBJCODE, searchParameters, fields);
    }

    @Override
    public ListResult<Role> search(Map<String, Object> searchParameters, ListOptions listOptions) {
        return search(searchParameters, listOptions, null);
    }

    @Override
    public ListResult<Role> search(Map<String, Object> searchParamters, ListOptions listOptions, List<String> fields) {
        return helper.search(OBJCODE, searchParamters, listOptions, fields);
    }

    @Override
    public Role add(Role updated) {
        return add(updated, null);
    }

    @Override
    public Role add(Role updated, List<String> fields) {
        // Only the entity and fields reach the helper, with no OBJCODE, unlike the ID-based calls.
        return helper.add(updated, fields);
    }

    @Override
    public List<Role> add(List<Role> updates) {
        return add(updates, null);
    }

    @Override
    public List<Role> add(List<Role> updated, List<String> fields) {
        return helper.add(updated, fields);
    }

    @Override
    public BackgroundJob addAsync(List<Role> updated, List<String> fields) {
        // Async add exists only in list form and returns a BackgroundJob instead of the added
        // roles.
        return helper.addAsync(updated, fields);
    }

    @Override
    public Role edit(Role updated) {
        return edit(updated, null);
    }

    @Override
    public Role edit(Role updated, List<String> fields) {
        return helper.edit(updated, fields);
    }

    @Override
    public List<Role> edit(List<Role> updates) {
        return edit(updates, null);
    }

    @Override
    public List<Role> edit(List<Role> updated, List<String> fields) {
        return helper.edit(updated, fields);
    }

    @Override
    public Role edit(Map<String, Object> updates) {
        return edit(updates, null);
    }

    @Override
    public Role edit(Map<String, Object> updates, List<String> fields) {
        // Map-based edit has no Role object to carry the type, so OBJCODE is passed here and the
        // result is cast back to Role.
        return (Role)helper.edit(OBJCODE, updates, fields);
    }

    @Override
    public BackgroundJob editAsync(List<Role> updated, List<String> fields) {
        return helper.editAsync(updated, fields);
    }

    @Override
    public void delete(String deleteID) {
        // The false flag is the only difference from forceDelete, which makes the same call with
        // true.
        helper.delete(OBJCODE, deleteID, false);
    }

    @Override
    public void forceDelete(String deleteID) {
        helper.delete(OBJCODE, deleteID, true);
    }

    @Override
    public void delete(List<String> deleteIDs) {
        helper.delete(OBJCODE, deleteIDs, false);
    }

    @Override
    public void forceDelete(List<String> deleteIDs) {
        helper.delete(OBJCODE, deleteIDs, true);
    }

    @Override
    public BackgroundJob deleteAsync(List<String> deleteIDs) {
        return helper.deleteAsync(OBJCODE, deleteIDs, false);
    }

    @Override
    public BackgroundJob forceDeleteAsync(List<String> deleteIDs) {
        return helper.deleteAsync(OBJCODE, deleteIDs, true);
    }

    @Override
    public Map<String, Object> report(Map<String, Object> filters) {
        return helper.report(OBJCODE, filters);
    }

    @Override
    public Map<String, Object> report(Map<String, Object> params, ListOptions listOptions) {
        return helper.report(OBJCODE, params, listOptions);
    }

    @Override
    public Map<String, Object> matrix(Map<String, Object> params, ListOptions listOptions) {
        // Roles delegate matrix reports to the helper, unlike RoutingRuleService, SSOOptionService
        // and SandboxMigrationService, which throw.
        return helper.matrix(OBJCODE, params, listOptions);
    }

    @Override
    public int count(Map<String, Object> search) {
        return helper.count(OBJCODE, search);
    }

    @Override
    public void replace(List<String> ids, String replacementID) {
        // The ids and replacement ID go to the helper as they are; nothing is checked here, so an
        // empty list or a replacementID that is also in ids passes through unchanged.
        helper.replace(OBJCODE, ids, replacementID);
    }

    @Override
    public void replace(String id, String replacementID) {
        helper.replace(OBJCODE, id, replacementID);
    }

    @Override
    public ServiceMetaData metaData(List<String> fields) {
        return helper.metaData(OBJCODE, fields);
    }

    public void addEarlyAccess(List<String> ids) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("ids", ids);
        // Null stands where the ID-based calls pass an object ID, so the action names no single
        // role; whatever the helper returns is dropped.
        helper.action(OBJCODE, null, "addEarlyAccess", arguments);
    }

    public void deleteEarlyAccess(List<String> ids) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("ids", ids);
        helper.action(OBJCODE, null, "deleteEarlyAccess", arguments);
    }

    /**
     * Unlike the early-access actions, ids is an array, and the array object itself is stored
     * under the key ids.
     */
    public Boolean hasReference(String[] ids) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("ids", ids);
        // The action result is cast to Boolean, so a non-Boolean result fails with
        // ClassCastException.
        return (Boolean)helper.action(OBJCODE, null, "hasReference", arguments);
    }



    public List<Role> getEarlyAccessRoles() {
        return getEarlyAccessRoles(null);
                              }
    public List<Role> getEarlyAccessRoles(List<String> fields) {
        Map<String, Object> arguments = new HashMap<String, Object>();

        // The arguments map stays empty and null fills the fourth position; the query name
        // earlyAccessRoles selects the roles, and fields is forwarded for the returned list.
        return helper.query(OBJCODE, "earlyAccessRoles", arguments, null, fields);
    }
}
