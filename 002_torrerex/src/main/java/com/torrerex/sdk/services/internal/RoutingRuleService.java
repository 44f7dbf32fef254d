/*
 * Exposes routing rules as a typed service over the inherited helper. Get, search, count, report
 * and metadata calls pass the OBJCODE constant with IDs or search maps, while add and edit pass
 * the RoutingRule entities directly. Each short overload forwards null for fields or options to
 * the longest overload, which alone reaches the helper. Delete has single and list forms, while
 * async add, edit and delete exist only for lists and return a BackgroundJob. Matrix reports are
 * refused with UnsupportedOperationException, and the class adds nothing beyond the shared
 * interfaces.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.RoutingRule;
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

@Version(API.Version.INTERNAL)
public class RoutingRuleService extends AbstractAPIService<RoutingRule> implements AddSupported<RoutingRule>, EditSupported<RoutingRule>, DeleteSupported<RoutingRule>, SearchSupported<RoutingRule>, GetSupported<RoutingRule>, ReportSupported<RoutingRule>, CountSupported<RoutingRule> {
    /**
     * Object code for every OBJCODE-based helper call here; the matrix exception message repeats
     * it as a separate literal, so changing one leaves the other as it was.
     */
    public final static String OBJCODE = "RRUL";
    public RoutingRuleService(API api) {
        // Unlike RoleService, no flags are assigned, so whatever the superclass sets stays in
        // place.
        super(api);
    }

    @Override
    public RoutingRule get(String objectID) {
        return get(objectID, null);
    }

    @Override
    public RoutingRule get(String objectID, List<String> fields) {
        // Cast to RoutingRule; a helper result of another type fails with ClassCastException.
        return (RoutingRule)helper.get(OBJCODE, objectID, fields);
    }

    @Override
    public List<RoutingRule> get(List<String> objectIDs) {
        return get(objectIDs, null);
    }

    @Override
    public List<RoutingRule> get(List<String> objectIDs, List<String> fields) {
        return helper.get(OBJCODE, objectIDs, fields);
    }

    @Override
    public List<RoutingRule> search(Map<String, Object> searchParameters) {
        // The cast selects search(Map, List) over search(Map, ListOptions); without it a null
        // argument is ambiguous and does not compile.
        return search(searchParameters, (List<String>)null);
    }

    @Override
    public List<RoutingRule> search(Map<String, Object> searchParameters, List<String> fields) {
        return helper.search(OBJCODE, searchParameters, fields);
    }

    @Override
    public ListResult<RoutingRule> search(Map<String, Object> searchParameters, ListOptions listOptions) {
        return search(searchParameters, listOptions, null);
    }

    @Override
    public ListResult<RoutingRule> search(Map<String, Object> searchParamters, ListOptions listOptions, List<String> fields) {
        return helper.search(OBJCODE, searchParamters, listOptions, fields);
    }

    @Override
    public RoutingRule add(RoutingRule updated) {
        return add(updated, null);
    }

    @Override
    public RoutingRule add(RoutingRule updated, List<String> fields) {
        // The entity carries its own type, so no OBJCODE is passed, unlike the ID-based calls.
        return helper.add(updated, fields);
    }

    @Override
    public List<RoutingRule> add(List<RoutingRule> updates) {
        return add(updates, null);
    }

    @Override
    public List<RoutingRule> add(List<RoutingRule> updated, List<String> fields) {
        return helper.add(updated, fields);
    }

    @Override
    public BackgroundJob addAsync(List<RoutingRule> updated, List<String> fields) {
        return helper.addAsync(updated, fields);
    }

    @Override
    public RoutingRule edit(RoutingRule updated) {
        return edit(updated, null);
    }

    @Override
    public RoutingRule edit(RoutingRule updated, List<String> fields) {
        return helper.edit(updated, fields);
    }

    @Override
    public List<RoutingRule> edit(List<RoutingRule> updates) {
        return edit(updates, null);
    }

    @Override
    public List<RoutingRule> edit(List<RoutingRule> updated, List<String> fields) {
        return helper.edit(updated, fields);
    }

    @Override
    public RoutingRule edit(Map<String, Object> updates) {
        return edit(updates, null);
    }

    @Override
    public RoutingRule edit(Map<String, Object> updates, List<String> fields) {
        // Map-based edit passes OBJCODE because there is no entity to carry the type, then casts
        // the result back.
        return (RoutingRule)helper.edit(OBJCODE, updates, fields);
    }

    @Override
    public BackgroundJob editAsync(List<RoutingRule> updated, List<String> fields) {
        return helper.editAsync(updated, fields);
    }

    @Override
    public void delete(String deleteID) {
        helper.delete(OBJCODE, deleteID, false);
    }

    @Override
    public void forceDelete(String deleteID) {
        // Same call as delete except the true flag.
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
        // Returns a BackgroundJob instead of waiting; the false flag matches the non-forced
        // delete.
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
        // Always throws, whatever the arguments, so code that uses ReportSupported generically
        // must handle UnsupportedOperationException for this type; report and count still delegate
        // to the helper.
        throw new UnsupportedOperationException("Matrix report is not available for object type 'RRUL'");
    }

    @Override
    public int count(Map<String, Object> search) {
        return helper.count(OBJCODE, search);
    }

    @Override
    public ServiceMetaData metaData(List<String> fields) {
        // Forwards the requested fields with OBJCODE; null fields is passed through unchanged.
        return helper.metaData(OBJCODE, fields);
    }
}
