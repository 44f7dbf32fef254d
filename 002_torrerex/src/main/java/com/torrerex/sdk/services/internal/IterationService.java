/*
 * Exposes the iteration object type, code ITRN, through get, search, add, edit, delete, report,
 * matrix, count and metadata calls, plus two named actions. Each method either fills in a null
 * field list and calls its own fuller overload, or forwards its arguments to the helper inherited
 * from AbstractAPIService. It adds OBJCODE wherever the call names the type rather than passing
 * Iteration objects. All calls therefore share that helper and the API given at construction.
 * Synchronous and Async add, edit and delete differ only in the helper method they reach, and the
 * Async forms return a BackgroundJob.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.Iteration;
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
 * The service provides access to the Iteration object type of the TorreRex API.
 * This object is for internal use only.
 *
 * @see Iteration
 */
@Version(API.Version.INTERNAL)
public class IterationService extends AbstractAPIService<Iteration> implements AddSupported<Iteration>, EditSupported<Iteration>, DeleteSupported<Iteration>, SearchSupported<Iteration>, GetSupported<Iteration>, ReportSupported<Iteration>, CountSupported<Iteration> {

    public static final String OBJCODE = "ITRN";

    public IterationService(API api) {
        super(api);
        // Assigned after super(api), since Java runs the base constructor first. Arrays.asList
        // returns a fixed-size list, so any later add or remove on flags throws
        // UnsupportedOperationException.
        flags = Arrays.asList("DATA_EXTENDIBLE", "INLINE_EDITABLE", "REPORTABLE");
    }

    @Override
    public Iteration get(String id) {
        // Passes null as the field list, and the two-argument overload hands that null to the
        // helper unchanged.
        return get(id, null);
    }

    @Override
    public Iteration get(String id, List<String> fields) {
        return helper.get(OBJCODE, id, fields);
    }

    @Override
    public List<Iteration> get(List<String> ids) {
        return get(ids, null);
    }

    @Override
    public List<Iteration> get(List<String> ids, List<String> fields) {
        return helper.get(OBJCODE, ids, fields);
    }

    @Override
    public List<Iteration> search(Map<String, Object> filters) {
        // The cast selects search(Map, List) over search(Map, ListOptions): a bare null fits both
        // parameter types, so without it the call would not compile.
        return search(filters, (List<String>) null);
    }

    @Override
    public List<Iteration> search(Map<String, Object> filters, List<String> fields) {
        return helper.search(OBJCODE, filters, fields);
    }

    @Override
    public ListResult<Iteration> search(Map<String, Object> filters, ListOptions listOptions) {
        // Delegates with a null field list to the three-argument form, which returns a ListResult
        // rather than a plain List.
        return search(filters, listOptions, (List<String>) null);
    }

    @Override
    public ListResult<Iteration> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
        return helper.search(OBJCODE, filters, listOptions, fields);
    }

    @Override
    public Iteration add(Iteration iteration) {
        return add(iteration, null);
    }

    @Override
    public Iteration add(Iteration iteration, List<String> fields) {
        // No OBJCODE goes to the helper here; it receives only the Iteration and the field list,
        // as in the other object-based add and edit calls.
        return helper.add(iteration, fields);
    }

    @Override
    public List<Iteration> add(List<Iteration> iteration) {
        return add(iteration, null);
    }

    @Override
    public List<Iteration> add(List<Iteration> iteration, List<String> fields) {
        return helper.add(iteration, fields);
    }

    /**
     * Only a field-taking async form exists, and it returns the helper's BackgroundJob instead of
     * the added objects.
     */
    @Override
    public BackgroundJob addAsync(List<Iteration> iteration, List<String> fields) {
        return helper.addAsync(iteration, fields);
    }

    @Override
    public Iteration edit(Iteration iteration) {
        return edit(iteration, null);
    }

    @Override
    public Iteration edit(Iteration iteration, List<String> fields) {
        return helper.edit(iteration, fields);
    }

    @Override
    public List<Iteration> edit(List<Iteration> iteration) {
        return edit(iteration, null);
    }

    @Override
    public List<Iteration> edit(List<Iteration> iteration, List<String> fields) {
        return helper.edit(iteration, fields);
    }

    @Override
    public Iteration edit(Map<String, Object> updates) {
        return edit(updates, null);
    }

    /**
     * Takes a raw map of updates instead of an Iteration, so unlike the object-based edits this
     * one passes OBJCODE along with the map.
     */
    @Override
    public Iteration edit(Map<String, Object> updates, List<String> fields) {
        return helper.edit(OBJCODE, updates, fields);
    }

    @Override
    public BackgroundJob editAsync(List<Iteration> iteration, List<String> fields) {
        return helper.editAsync(iteration, fields);
    }

    /**
     * The third helper argument is the force flag: false here and true in forceDelete, otherwise
     * the two share one call.
     */
    @Override
    public void delete(String id) {
        helper.delete(OBJCODE, id, false);
    }

    @Override
    public void forceDelete(String id) {
        helper.delete(OBJCODE, id, true);
    }

    @Override
    public void delete(List<String> ids) {
        helper.delete(OBJCODE, ids, false);
    }

    @Override
    public void forceDelete(List<String> ids) {
        helper.delete(OBJCODE, ids, true);
    }

    /**
     * Mirrors delete(List) with force false but goes through deleteAsync and returns a
     * BackgroundJob.
     */
    @Override
    public BackgroundJob deleteAsync(List<String> ids) {
        return helper.deleteAsync(OBJCODE, ids, false);
    }

    @Override
    public BackgroundJob forceDeleteAsync(List<String> ids) {
        return helper.deleteAsync(OBJCODE, ids, true);
    }

    @Override
    public Map<String, Object> report(Map<String, Object> filters) {
        return helper.report(OBJCODE, filters);
    }

    @Override
    public Map<String, Object> report(Map<String, Object> filters, ListOptions listOptions) {
        return helper.report(OBJCODE, filters, listOptions);
    }

    /**
     * Unlike report, matrix has no overload without ListOptions.
     */
    @Override
    public Map<String, Object> matrix(Map<String, Object> filters, ListOptions listOptions) {
        return helper.matrix(OBJCODE, filters, listOptions);
    }

    @Override
    public int count(Map<String, Object> filters) {
        return helper.count(OBJCODE, filters);
    }

    @Override
    public ServiceMetaData metaData(List<String> fields) {
        return helper.metaData(OBJCODE, fields);
    }

    /**
     * Runs the assignIterationToDescendants action with null where a record id would go. The task
     * ids travel as a String array under taskIDs, beside iterationID, and nothing is returned.
     */
    public void assignIterationToDescendants(String[] taskIDs, String iterationID) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("taskIDs", taskIDs);
        arguments.put("iterationID", iterationID);
        helper.action(OBJCODE, null, "assignIterationToDescendants", arguments);
    }

    /**
     * The helper's Object result is cast to Map<String, String>. Because of generic erasure, the
     * cast checks only that it is a Map, so a non-String value fails later, when it is read as a
     * String.
     */
    @SuppressWarnings("unchecked")
    public Map<String, String> burndownInfo(String iterationID) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("iterationID", iterationID);
        return (Map<String, String>) helper.action(OBJCODE, null, "burndownInfo", arguments);
    }
}
