/*
 * Milestone paths (object code MPATH) are managed through the inherited helper. Every operation is
 * one call to the helper, and short overloads first fill a missing field list with null. The set
 * matches the layout-template service, including matrix reports and the REPORTABLE flag, but has
 * no extra actions or queries.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.MilestonePath;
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
import java.util.List;
import java.util.Map;

/**
 * The seven implemented interfaces give milestone paths get, search, add, edit, delete, report and
 * count, but not copy.
 */
@Version(API.Version.INTERNAL)
public class MilestonePathService extends AbstractAPIService<MilestonePath> implements
        AddSupported<MilestonePath>, EditSupported<MilestonePath>, DeleteSupported<MilestonePath>,
        SearchSupported<MilestonePath>, GetSupported<MilestonePath>, ReportSupported<MilestonePath>,
        CountSupported<MilestonePath> {

    /**
     * Id-based, map-based, search, report, count and metadata calls pass this code; entity-based
     * add and edit calls do not.
     */
    public static final String OBJCODE = "MPATH";

    public MilestonePathService(API api) {
        super(api);
        // Sets a single REPORTABLE flag after the superclass constructor; the list from
        // Arrays.asList is fixed-size, so adding or removing entries throws
        // UnsupportedOperationException.
        flags = Arrays.asList("REPORTABLE");
    }

    @Override
    public MilestonePath get(String id) {
        return get(id, null);
    }

    @Override
    public MilestonePath get(String id, List<String> fields) {
        return helper.get(OBJCODE, id, fields);
    }

    @Override
    public List<MilestonePath> get(List<String> ids) {
        return get(ids, null);
    }

    @Override
    public List<MilestonePath> get(List<String> ids, List<String> fields) {
        return helper.get(OBJCODE, ids, fields);
    }

    @Override
    public List<MilestonePath> search(Map<String, Object> filters) {
        // Casting null to List selects the field-list overload instead of the ListOptions one,
        // which a bare null would make ambiguous.
        return search(filters, (List<String>) null);
    }

    @Override
    public List<MilestonePath> search(Map<String, Object> filters, List<String> fields) {
        return helper.search(OBJCODE, filters, fields);
    }

    @Override
    public ListResult<MilestonePath> search(Map<String, Object> filters, ListOptions listOptions) {
        // Only the ListOptions form returns a ListResult; the fields passed on are null.
        return search(filters, listOptions, null);
    }

    @Override
    public ListResult<MilestonePath> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
        return helper.search(OBJCODE, filters, listOptions, fields);
    }

    @Override
    public MilestonePath add(MilestonePath milestonePath) {
        return add(milestonePath, null);
    }

    @Override
    public MilestonePath add(MilestonePath milestonePath, List<String> fields) {
        // The MilestonePath object itself goes to the helper, with no object code.
        return helper.add(milestonePath, fields);
    }

    @Override
    public List<MilestonePath> add(List<MilestonePath> milestonePath) {
        return add(milestonePath, null);
    }

    @Override
    public List<MilestonePath> add(List<MilestonePath> milestonePath, List<String> fields) {
        return helper.add(milestonePath, fields);
    }

    @Override
    public BackgroundJob addAsync(List<MilestonePath> milestonePath, List<String> fields) {
        // Returns a BackgroundJob rather than the added paths; the edit and delete async forms
        // also return one.
        return helper.addAsync(milestonePath, fields);
    }

    @Override
    public MilestonePath edit(MilestonePath milestonePath) {
        return edit(milestonePath, null);
    }

    @Override
    public MilestonePath edit(MilestonePath milestonePath, List<String> fields) {
        return helper.edit(milestonePath, fields);
    }

    @Override
    public List<MilestonePath> edit(List<MilestonePath> milestonePath) {
        return edit(milestonePath, null);
    }

    @Override
    public List<MilestonePath> edit(List<MilestonePath> milestonePath, List<String> fields) {
        return helper.edit(milestonePath, fields);
    }

    @Override
    public MilestonePath edit(Map<String, Object> updates) {
        return edit(updates, null);
    }

    @Override
    public MilestonePath edit(Map<String, Object> updates, List<String> fields) {
        // With no typed entity to pass, OBJCODE accompanies the updates map.
        return helper.edit(OBJCODE, updates, fields);
    }

    @Override
    public BackgroundJob editAsync(List<MilestonePath> milestonePath, List<String> fields) {
        return helper.editAsync(milestonePath, fields);
    }

    @Override
    public void delete(String id) {
        // False selects an ordinary delete; each force variant sends the same arguments with true.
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
        // Matrix reports are passed to the helper here, as in the layout-template service, while
        // the like and master-task services throw.
        return helper.matrix(OBJCODE, filters, listOptions);
    }

    @Override
    public int count(Map<String, Object> filters) {
        return helper.count(OBJCODE, filters);
    }

    @Override
    public ServiceMetaData metaData(List<String> fields) {
        // The field list goes to the helper unchanged, and null is passed on as null.
        return helper.metaData(OBJCODE, fields);
    }
}
