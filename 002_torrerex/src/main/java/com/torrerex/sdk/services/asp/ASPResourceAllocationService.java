/*
 * Gives ASP-version access to resource allocation records: fetching by one ID or many, searching
 * with or without paging options, reports, matrix reports, counts and field metadata. Each public
 * method either forwards to a sibling overload with a null field list or passes OBJCODE and its
 * own arguments to the inherited helper. The class keeps no state of its own apart from the flags
 * list set in the constructor.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.ResourceAllocation;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

@Version(API.Version.ASP)
public class ASPResourceAllocationService extends AbstractAPIService<ResourceAllocation> implements SearchSupported<ResourceAllocation>,
        GetSupported<ResourceAllocation>, ReportSupported<ResourceAllocation>, CountSupported<ResourceAllocation> {

    /**
     * Passed as the first argument of every helper call in this class, so each request names this
     * object type; changing it changes the target of all operations at once.
     */
    public static final String OBJCODE = "RSALLO";

    public ASPResourceAllocationService(API api) {
        super(api);

        // Overwrites the inherited flags with a one-element list; Arrays.asList returns a
        // fixed-size list, so any later add or remove on it throws UnsupportedOperationException.
        this.flags = Arrays.asList("REPORTABLE");
    }

    @Override
    public ResourceAllocation get(String id) {
        // Convenience form that fills in a null field list, so every single-ID lookup reaches the
        // helper through the two-argument overload.
        return get(id, null);
    }

    @Override
    public ResourceAllocation get(String id, List<String> fields) {
        return helper.get(OBJCODE, id, fields);
    }

    @Override
    public List<ResourceAllocation> get(List<String> ids) {
        return get(ids, null);
    }

    @Override
    public List<ResourceAllocation> get(List<String> ids, List<String> fields) {
        return helper.get(OBJCODE, ids, fields);
    }

    @Override
    public List<ResourceAllocation> search(Map<String, Object> search) {
        // The cast selects search(Map, List<String>); a bare null would match both that overload
        // and search(Map, ListOptions), and the call would not compile.
        return search(search, (List<String>) null);
    }

    @Override
    public List<ResourceAllocation> search(Map<String, Object> search, List<String> fields) {
        return helper.search(OBJCODE, search, fields);
    }

    @Override
    public ListResult<ResourceAllocation> search(Map<String, Object> search, ListOptions options) {
        return search(search, options, null);
    }

    @Override
    public ListResult<ResourceAllocation> search(Map<String, Object> search, ListOptions options, List<String> fields) {
        // The paged variant yields a ListResult rather than a plain List; the options and fields
        // are passed to the helper as given.
        return helper.search(OBJCODE, search, options, fields);
    }

    @Override
    public Map<String, Object> report(Map<String, Object> report) {
        return helper.report(OBJCODE, report);
    }

    @Override
    public Map<String, Object> report(Map<String, Object> report, ListOptions options) {
        return helper.report(OBJCODE, report, options);
    }

    @Override
    public Map<String, Object> matrix(Map<String, Object> report, ListOptions options) {
        // Matrix reports go to the helper here, while some sibling services in this package throw
        // from this method instead.
        return helper.matrix(OBJCODE, report, options);
    }

    @Override
    public int count(Map<String, Object> search) {
        // Takes the same kind of criteria map that search accepts and returns the helper's result
        // as an int.
        return helper.count(OBJCODE, search);
    }

    @Override
    public ServiceMetaData metaData(List<String> fields) {
        return helper.metaData(OBJCODE, fields);
    }
}
