/*
 * Supports the full set of operations on the remote type coded ARVPRC: fetch, search, add, edit,
 * delete, report, matrix report, count, copy and metadata. Each group of overloads narrows down
 * step by step, filling in null for the missing field list or options. Only the longest overload
 * in each group calls the inherited helper. The constructor tags the service with a flag in the
 * inherited flags list. Unlike several sibling services, matrix here is passed to the helper
 * rather than rejected.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.ApprovalProcess;
import com.torrerex.sdk.model.internal.BackgroundJob;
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
import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL) public class ApprovalProcessService extends AbstractAPIService<ApprovalProcess> implements AddSupported<ApprovalProcess>, EditSupported<ApprovalProcess>, DeleteSupported<ApprovalProcess>, SearchSupported<ApprovalProcess>, GetSupported<ApprovalProcess>, ReportSupported<ApprovalProcess>, CountSupported<ApprovalProcess>, CopySupported<ApprovalProcess> {

    /**
     * Passed to the helper by the id-based, filter-based and map-based calls. The entity-based
     * add, edit, copy and async calls do not pass it.
     */
    public static final String OBJCODE = "ARVPRC";

    public ApprovalProcessService(API api) {
        super(api);
        // Arrays.asList returns a fixed-size list, so later code cannot add flags to this list in
        // place.
        this.flags = Arrays.asList("REPORTABLE");
    }

    public ApprovalProcess get(String id) {
        return get(id, null);
    }

    public ApprovalProcess get(String id, List<String> fields) {
        // A non-null helper result of another type makes this cast throw ClassCastException, and
        // null passes through.
        return (ApprovalProcess) helper.get(OBJCODE, id, fields);
    }

    public List<ApprovalProcess> get(List<String> ids) {
        return get(ids, null);
    }

    public List<ApprovalProcess> get(List<String> ids, List<String> fields) {
        return helper.get(OBJCODE, ids, fields);
    }


    public List<ApprovalProcess> search(Map<String, Object> filters) {
        // Casting null to List<String> picks the field-list overload. A bare null would be
        // ambiguous with the ListOptions overload.
        return search(filters, (List<String>) null);
    }

    public List<ApprovalProcess> search(Map<String, Object> filters, List<String> fields) {
        return helper.search(OBJCODE, filters, fields);
    }

    /**
     * Returns a ListResult governed by listOptions, with fields left null.
     */
    public ListResult<ApprovalProcess> search(Map<String, Object> filters, ListOptions listOptions) {
        return search(filters, listOptions, null);
    }

    public ListResult<ApprovalProcess> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
        return helper.search(OBJCODE, filters, listOptions, fields);
    }

    public ApprovalProcess add(ApprovalProcess approvalprocess) {
        return add(approvalprocess, null);
    }

    public ApprovalProcess add(ApprovalProcess approvalprocess, List<String> fields) {
        return helper.add(approvalprocess, fields);
    }

    public List<ApprovalProcess> add(List<ApprovalProcess> approvalprocess) {
        return add(approvalprocess, null);
    }

    public List<ApprovalProcess> add(List<ApprovalProcess> approvalprocess, List<String> fields) {
        return helper.add(approvalprocess, fields);
    }

    /**
     * Returns a BackgroundJob instead of entities. There is no overload that defaults the field
     * list.
     */
    public BackgroundJob addAsync(List<ApprovalProcess> approvalprocess, List<String> fields) {
        return helper.addAsync(approvalprocess, fields);
    }

    public ApprovalProcess edit(ApprovalProcess approvalprocess) {
        return edit(approvalprocess, null);
    }

    public ApprovalProcess edit(ApprovalProcess approvalprocess, List<String> fields) {
        return helper.edit(approvalprocess, fields);
    }

    public List<ApprovalProcess> edit(List<ApprovalProcess> approvalprocess) {
        return edit(approvalprocess, null);
    }

    public List<ApprovalProcess> edit(List<ApprovalProcess> approvalprocess, List<String> fields) {
        return helper.edit(approvalprocess, fields);
    }

    /**
     * Builds the edit from a map of updates, so the type code must be passed explicitly and the
     * result cast as in get.
     */
    public ApprovalProcess edit(Map<String, Object> updates) {
        return edit(updates, null);
    }

    public ApprovalProcess edit(Map<String, Object> updates, List<String> fields) {
        return (ApprovalProcess) helper.edit(OBJCODE, updates, fields);
    }

    /**
     * Has no defaulting overload, so the field list must be given or passed as null.
     */
    public BackgroundJob editAsync(List<ApprovalProcess> approvalprocess, List<String> fields) {
        return helper.editAsync(approvalprocess, fields);
    }

    /**
     * The single-id, list and async deletes all pass false, and their force variants pass true.
     * Nothing else differs between them.
     */
    public void delete(String id) {
        helper.delete(OBJCODE, id, false);
    }

    public void forceDelete(String id) {
        helper.delete(OBJCODE, id, true);
    }

    public void delete(List<String> ids) {
        helper.delete(OBJCODE, ids, false);
    }

    public void forceDelete(List<String> ids) {
        helper.delete(OBJCODE, ids, true);
    }

    public BackgroundJob deleteAsync(List<String> ids) {
        return helper.deleteAsync(OBJCODE, ids, false);
    }

    public BackgroundJob forceDeleteAsync(List<String> ids) {
        return helper.deleteAsync(OBJCODE, ids, true);
    }

    public Map<String, Object> report(Map<String, Object> filters) {
        return helper.report(OBJCODE, filters);
    }

    public Map<String, Object> report(Map<String, Object> filters, ListOptions listOptions) {
        return helper.report(OBJCODE, filters, listOptions);
    }

    public Map<String, Object> matrix(Map<String, Object> filters, ListOptions listOptions) {
        // Unlike report, this takes listOptions directly, with no overload that leaves it out.
        return helper.matrix(OBJCODE, filters, listOptions);
    }

    public int count(Map<String, Object> filters) {
        return helper.count(OBJCODE, filters);
    }

    /**
     * Chains down in two steps: fields becomes null, then options becomes null. For example,
     * copy("7", p) ends as helper.copy("7", p, null, null).
     */
    public ApprovalProcess copy(String id, ApprovalProcess updates) {
        return copy(id, updates, null);
    }

    public ApprovalProcess copy(String id, ApprovalProcess updates, List<String> fields) {
        return copy(id, updates, null, fields);
    }

    public ApprovalProcess copy(String id, ApprovalProcess updates, List<String> options, List<String> fields) {
        // The type code is not passed, so the helper works from the updates object and the id
        // alone.
        return helper.copy(id, updates, options, fields);
    }

    public ServiceMetaData metaData(List<String> fields) {
        return helper.metaData(OBJCODE, fields);
    }
}
