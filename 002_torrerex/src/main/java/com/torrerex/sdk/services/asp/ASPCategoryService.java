/*
 * Gives read access to category records through the inherited helper, with every call tagged by
 * OBJCODE. It supports single and batch get, plain and paged search, plain and matrix reports,
 * count and metadata. Each overload without a field list passes null to the full form, so every
 * public call ends in one helper call. The constructor tags the service with one REPORTABLE flag.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.Category;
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
public class ASPCategoryService extends AbstractAPIService<Category>
    implements SearchSupported<Category>,
               GetSupported<Category>,
               ReportSupported<Category>,
               CountSupported<Category> {

    public static final String OBJCODE = "CTGY";

    public ASPCategoryService(API api) {
        super(api);
        // Assigned after super(api), so it replaces any flags value the superclass set. The list
        // is fixed-size, so later add or remove calls would throw.
        flags = Arrays.asList("REPORTABLE");
    }

    public Category get(String id) {
       return get(id, null);
    }

    public Category get(String id, List<String> fields) {
        return helper.<Category>get(OBJCODE, id, fields);
    }

    public List<Category> get(List<String> ids) {
        return get(ids, null);
    }

    public List<Category> get(List<String> ids, List<String> fields) {
        return helper.<Category>get(OBJCODE, ids, fields);
    }

    public List<Category> search(Map<String, Object> params) {
        // The cast picks the List<String> overload; with a bare null, search(Map, ListOptions)
        // would also match and the call would be ambiguous.
        return search(params, (List<String>) null);
    }

    public List<Category> search(Map<String, Object> params, List<String> fields) {
        return helper.<Category>search(OBJCODE, params, fields);
    }

    public ListResult<Category> search(Map<String, Object> params, ListOptions listOptions) {
        return search(params, listOptions, null);
    }

    public ListResult<Category> search(Map<String, Object> params, ListOptions listOptions, List<String> fields) {
        return helper.search(OBJCODE, params, listOptions, fields);
    }

    public Map<String, Object> report(Map<String, Object> params) {
        return helper.report(OBJCODE, params);
    }

    public Map<String, Object> report(Map<String, Object> params, ListOptions listOptions) {
        return helper.report(OBJCODE, params, listOptions);
    }

    public Map<String, Object> matrix(Map<String, Object> params, ListOptions listOptions) {
        // Forwarded with the same params and listOptions that report takes, and returned as the
        // untyped map the helper builds.
        return helper.matrix(OBJCODE, params, listOptions);
    }

    public int count(Map<String, Object> params) {
        // Takes the same params map as search but returns only an int produced by the helper, with
        // no records.
        return helper.count(OBJCODE, params);
    }

    public ServiceMetaData metaData(List<String> groups) {
        return helper.metaData(OBJCODE, groups);
    }
}
