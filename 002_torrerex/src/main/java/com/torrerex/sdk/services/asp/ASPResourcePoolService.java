/*
 * Serves resource pool records under the ASP API version: single and batch lookups, plain and
 * paged searches, reports, matrix reports, counts and metadata queries. Each method is a thin
 * wrapper, either calling a longer overload with null for the omitted argument or calling the
 * inherited helper with OBJCODE prepended. The only per-instance setting made here is the flags
 * list in the constructor.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.ResourcePool;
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
public class ASPResourcePoolService extends AbstractAPIService<ResourcePool> implements SearchSupported<ResourcePool>,
        GetSupported<ResourcePool>, ReportSupported<ResourcePool>, CountSupported<ResourcePool> {

    /**
     * Object code shared by every delegated call below; it is the one value that ties these
     * generic helper methods to pool records.
     */
    public static final String OBJCODE = "RSPOOL";

    public ASPResourcePoolService(API api) {
        super(api);

        // Replaces whatever flags the base class set with a fixed-size single-entry list.
        this.flags = Arrays.asList("REPORTABLE");
    }

    @Override
    public ResourcePool get(String id) {
        // Delegates with null fields, so the single-ID path has one place, the two-argument get,
        // that reaches the helper.
        return get(id, null);
    }

    @Override
    public ResourcePool get(String id, List<String> fields) {
        return helper.get(OBJCODE, id, fields);
    }

    @Override
    public List<ResourcePool> get(List<String> ids) {
        return get(ids, null);
    }

    @Override
    public List<ResourcePool> get(List<String> ids, List<String> fields) {
        return helper.get(OBJCODE, ids, fields);
    }

    @Override
    public List<ResourcePool> search(Map<String, Object> search) {
        // Casting null to List<String> is what makes this resolve to the field-list overload and
        // not to search(Map, ListOptions), which takes the same argument count.
        return search(search, (List<String>) null);
    }

    @Override
    public List<ResourcePool> search(Map<String, Object> search, List<String> fields) {
        return helper.search(OBJCODE, search, fields);
    }

    @Override
    public ListResult<ResourcePool> search(Map<String, Object> search, ListOptions options) {
        // No ambiguity arises here because only one three-argument search exists, so the null
        // needs no cast.
        return search(search, options, null);
    }

    @Override
    public ListResult<ResourcePool> search(Map<String, Object> search, ListOptions options, List<String> fields) {
        return helper.search(OBJCODE, search, options, fields);
    }

    @Override
    public Map<String, Object> report(Map<String, Object> report) {
        return helper.report(OBJCODE, report);
    }

    @Override
    public Map<String, Object> report(Map<String, Object> report, ListOptions options) {
        // Same report as the one-argument form but with ListOptions also handed to the helper.
        return helper.report(OBJCODE, report, options);
    }

    @Override
    public Map<String, Object> matrix(Map<String, Object> report, ListOptions options) {
        return helper.matrix(OBJCODE, report, options);
    }

    @Override
    public int count(Map<String, Object> search) {
        // Counts matching records for the given criteria map by delegating to the helper.
        return helper.count(OBJCODE, search);
    }

    @Override
    public ServiceMetaData metaData(List<String> fields) {
        // Asks the helper for metadata on the listed fields of this object type.
        return helper.metaData(OBJCODE, fields);
    }
}
