/*
 * Gives fetch, search, add, delete, report, count and metadata access to the remote type coded
 * AMNTO, plus one opt-out action. Records of this type cannot be edited through this service:
 * there are no edit methods and it does not implement EditSupported. Each short overload supplies
 * null for the field list and forwards to its longer form, which alone calls the inherited helper.
 * The action packs its single list argument into a map and ignores what the helper returns.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.AnnouncementOptOut;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.AddSupported;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.DeleteSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL) public class AnnouncementOptOutService extends AbstractAPIService<AnnouncementOptOut> implements AddSupported<AnnouncementOptOut>, DeleteSupported<AnnouncementOptOut>, SearchSupported<AnnouncementOptOut>, GetSupported<AnnouncementOptOut>, ReportSupported<AnnouncementOptOut>, CountSupported<AnnouncementOptOut> {

    /**
     * Passed to the helper by the get, search, delete, report, count, metadata and action calls.
     * The entity-based add and addAsync calls do not pass it.
     */
    public static final String OBJCODE = "AMNTO";

    public AnnouncementOptOutService(API api) {
        super(api);
    }

    public AnnouncementOptOut get(String id) {
        return get(id, null);
    }

    public AnnouncementOptOut get(String id, List<String> fields) {
        // The cast throws ClassCastException if the helper returns a non-null object of another
        // type.
        return (AnnouncementOptOut) helper.get(OBJCODE, id, fields);
    }

    public List<AnnouncementOptOut> get(List<String> ids) {
        return get(ids, null);
    }

    public List<AnnouncementOptOut> get(List<String> ids, List<String> fields) {
        return helper.get(OBJCODE, ids, fields);
    }


    public List<AnnouncementOptOut> search(Map<String, Object> filters) {
        // The null is cast to List<String> so the call does not clash with the ListOptions
        // overload.
        return search(filters, (List<String>) null);
    }

    public List<AnnouncementOptOut> search(Map<String, Object> filters, List<String> fields) {
        return helper.search(OBJCODE, filters, fields);
    }

    /**
     * Paged or sorted searches go through listOptions and return a ListResult instead of a plain
     * list.
     */
    public ListResult<AnnouncementOptOut> search(Map<String, Object> filters, ListOptions listOptions) {
        return search(filters, listOptions, null);
    }

    public ListResult<AnnouncementOptOut> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
        return helper.search(OBJCODE, filters, listOptions, fields);
    }

    public AnnouncementOptOut add(AnnouncementOptOut announcementoptout) {
        return add(announcementoptout, null);
    }

    public AnnouncementOptOut add(AnnouncementOptOut announcementoptout, List<String> fields) {
        return helper.add(announcementoptout, fields);
    }

    public List<AnnouncementOptOut> add(List<AnnouncementOptOut> announcementoptout) {
        return add(announcementoptout, null);
    }

    public List<AnnouncementOptOut> add(List<AnnouncementOptOut> announcementoptout, List<String> fields) {
        return helper.add(announcementoptout, fields);
    }

    /**
     * Returns a job handle, not entities. The field list has no defaulting overload, so callers
     * must supply it or pass null.
     */
    public BackgroundJob addAsync(List<AnnouncementOptOut> announcementoptout, List<String> fields) {
        return helper.addAsync(announcementoptout, fields);
    }

    /**
     * The blocking and async deletes differ only in the boolean they pass, false here and true in
     * the force variants.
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

    /**
     * Uses the same false flag as delete but returns a BackgroundJob instead of blocking.
     */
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
        // Thrown on every call, so callers must not route this type through matrix reporting.
        throw new UnsupportedOperationException("Matrix report is not available for object type 'AMNTO'");
    }

    public int count(Map<String, Object> filters) {
        return helper.count(OBJCODE, filters);
    }

    public ServiceMetaData metaData(List<String> fields) {
        return helper.metaData(OBJCODE, fields);
    }

    /**
     * The list goes under the single key "announcementOptOutTypes", and the second helper argument
     * is null. The action result is dropped, so this method reports nothing back beyond any
     * exception the helper throws.
     */
    public void announcementOptOut(List<String> announcementOptOutTypes) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("announcementOptOutTypes", announcementOptOutTypes);
        helper.action(OBJCODE, null, "announcementOptOut", arguments);
    }
}
