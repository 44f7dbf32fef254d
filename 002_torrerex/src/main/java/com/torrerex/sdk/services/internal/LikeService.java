/*
 * Likes (object code LIKE) get a read-only client through the inherited helper. Single and batch
 * get, plain and paged search, report, count and metadata each pass the object code to the helper.
 * Short overloads fill a missing field list with null first. Matrix reports are refused outright.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.Like;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.List;
import java.util.Map;

/**
 * Only the get, search, report and count interfaces are implemented, so likes cannot be added,
 * edited or deleted here.
 */
@Version(API.Version.INTERNAL)
public class LikeService extends AbstractAPIService<Like> implements SearchSupported<Like>, GetSupported<Like>, ReportSupported<Like>,
        CountSupported<Like> {

    public static final String OBJCODE = "LIKE";

    public LikeService(API api) {
        // Unlike the other services in this document, no flags are set, so the flags field keeps
        // whatever the superclass gave it.
        super(api);
    }

    @Override
    public Like get(String id) {
        return get(id, null);
    }

    @Override
    public Like get(String id, List<String> fields) {
        return helper.get(OBJCODE, id, fields);
    }

    @Override
    public List<Like> get(List<String> ids) {
        return get(ids, null);
    }

    @Override
    public List<Like> get(List<String> ids, List<String> fields) {
        return helper.get(OBJCODE, ids, fields);
    }

    @Override
    public List<Like> search(Map<String, Object> filters) {
        // The cast picks search(Map, List) over search(Map, ListOptions), which a bare null would
        // make ambiguous.
        return search(filters, (List<String>) null);
    }

    @Override
    public List<Like> search(Map<String, Object> filters, List<String> fields) {
        return helper.search(OBJCODE, filters, fields);
    }

    @Override
    public ListResult<Like> search(Map<String, Object> filters, ListOptions listOptions) {
        return search(filters, listOptions, null);
    }

    @Override
    public ListResult<Like> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
        return helper.search(OBJCODE, filters, listOptions, fields);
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
        // Always throws, with the object code in the message, e.g. "Matrix report is not available
        // for object type 'LIKE'"; report and count still reach the helper.
        throw new UnsupportedOperationException("Matrix report is not available for object type '" + OBJCODE + "'");
    }

    @Override
    public int count(Map<String, Object> filters) {
        return helper.count(OBJCODE, filters);
    }

    @Override
    public ServiceMetaData metaData(List<String> fields) {
        return helper.metaData(OBJCODE, fields);
    }
}
