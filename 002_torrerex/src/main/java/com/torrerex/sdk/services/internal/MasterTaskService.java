/*
 * Master tasks (object code MTSK) are managed through the inherited helper. Short overloads fill
 * missing field or option lists with null and chain down to the overload that reaches the helper.
 * It follows the layout-template service, with four differences: it adds copying, sets
 * DATA_EXTENDIBLE instead of REPORTABLE, refuses matrix reports and offers one record-level
 * action, calculateDataExtension.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.MasterTask;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.AddSupported;
import com.torrerex.sdk.services.CopySupported;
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
 * CopySupported adds the three copy overloads to the usual add, edit, delete, search, get, report
 * and count set.
 */
@Version(API.Version.INTERNAL)
public class MasterTaskService extends AbstractAPIService<MasterTask> implements
        AddSupported<MasterTask>, EditSupported<MasterTask>, DeleteSupported<MasterTask>,
        SearchSupported<MasterTask>, GetSupported<MasterTask>, ReportSupported<MasterTask>,
        CountSupported<MasterTask>, CopySupported<MasterTask> {

    public static final String OBJCODE = "MTSK";

    public MasterTaskService(API api) {
        super(api);
        // Sets a single DATA_EXTENDIBLE flag, not the REPORTABLE flag of the layout-template and
        // milestone-path services; Arrays.asList yields a fixed-size list.
        flags = Arrays.asList("DATA_EXTENDIBLE");
    }

    @Override
    public MasterTask get(String id) {
        return get(id, null);
    }

    @Override
    public MasterTask get(String id, List<String> fields) {
        return helper.get(OBJCODE, id, fields);
    }

    @Override
    public List<MasterTask> get(List<String> ids) {
        return get(ids, null);
    }

    @Override
    public List<MasterTask> get(List<String> ids, List<String> fields) {
        return helper.get(OBJCODE, ids, fields);
    }

    @Override
    public List<MasterTask> search(Map<String, Object> filters) {
        // The cast resolves the choice between search(Map, List) and search(Map, ListOptions) that
        // a bare null would leave ambiguous.
        return search(filters, (List<String>) null);
    }

    @Override
    public List<MasterTask> search(Map<String, Object> filters, List<String> fields) {
        return helper.search(OBJCODE, filters, fields);
    }

    @Override
    public ListResult<MasterTask> search(Map<String, Object> filters, ListOptions listOptions) {
        return search(filters, listOptions, null);
    }

    @Override
    public ListResult<MasterTask> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
        return helper.search(OBJCODE, filters, listOptions, fields);
    }

    @Override
    public MasterTask add(MasterTask masterTask) {
        return add(masterTask, null);
    }

    @Override
    public MasterTask add(MasterTask masterTask, List<String> fields) {
        // The entity alone goes to the helper, with no object code, as in every entity-based add
        // and edit here.
        return helper.add(masterTask, fields);
    }

    @Override
    public List<MasterTask> add(List<MasterTask> masterTask) {
        return add(masterTask, null);
    }

    @Override
    public List<MasterTask> add(List<MasterTask> masterTask, List<String> fields) {
        return helper.add(masterTask, fields);
    }

    @Override
    public BackgroundJob addAsync(List<MasterTask> masterTask, List<String> fields) {
        return helper.addAsync(masterTask, fields);
    }

    @Override
    public MasterTask edit(MasterTask masterTask) {
        return edit(masterTask, null);
    }

    @Override
    public MasterTask edit(MasterTask masterTask, List<String> fields) {
        return helper.edit(masterTask, fields);
    }

    @Override
    public List<MasterTask> edit(List<MasterTask> masterTask) {
        return edit(masterTask, null);
    }

    @Override
    public List<MasterTask> edit(List<MasterTask> masterTask, List<String> fields) {
        return helper.edit(masterTask, fields);
    }

    @Override
    public MasterTask edit(Map<String, Object> updates) {
        return edit(updates, null);
    }

    @Override
    public MasterTask edit(Map<String, Object> updates, List<String> fields) {
        // Map-based edits carry no typed entity, so OBJCODE is passed with the updates.
        return helper.edit(OBJCODE, updates, fields);
    }

    @Override
    public BackgroundJob editAsync(List<MasterTask> masterTask, List<String> fields) {
        return helper.editAsync(masterTask, fields);
    }

    @Override
    public void delete(String id) {
        // False asks for an ordinary delete; forceDelete and forceDeleteAsync send true instead.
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

    @Override
    public Map<String, Object> matrix(Map<String, Object> filters, ListOptions listOptions) {
        // Always throws UnsupportedOperationException, e.g. "Matrix report is not available for
        // object type 'MTSK'"; report and count are unaffected.
        throw new UnsupportedOperationException("Matrix report is not available for object type '" + OBJCODE + "'");
    }

    @Override
    public int count(Map<String, Object> filters) {
        return helper.count(OBJCODE, filters);
    }

    @Override
    public MasterTask copy(String id, MasterTask updates) {
        // The copy overloads chain: copy(id, u) becomes copy(id, u, null), then copy(id, u, null,
        // null), so both options and fields arrive at the helper as null.
        return copy(id, updates, null);
    }

    @Override
    public MasterTask copy(String id, MasterTask updates, List<String> fields) {
        // Options are set to null while the caller's fields are kept, so fields can be chosen
        // without giving options.
        return copy(id, updates, null, fields);
    }

    @Override
    public MasterTask copy(String id, MasterTask updates, List<String> options, List<String> fields) {
        // As with entity-based add and edit, no object code is sent; the id, the MasterTask of
        // updates, options and fields go to the helper together.
        return helper.copy(id, updates, options, fields);
    }

    @Override
    public ServiceMetaData metaData(List<String> fields) {
        return helper.metaData(OBJCODE, fields);
    }


    /**
     * A record-level action: the master task's id is passed, not the null id the layout-template
     * actions use. The arguments map is empty but not null.
     */
    public void calculateDataExtension(String masterTaskID) {
        Map<String, Object> arguments = new HashMap<>();
        helper.action(OBJCODE, masterTaskID, "calculateDataExtension", arguments);
    }
}
