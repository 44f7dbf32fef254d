/*
 * Handles risk type records for the ASP API version: fetch by ID or ID list, searches that return
 * either a List or a paged ListResult, reports, matrix reports, counts and metadata. Each method
 * is a one-line delegation, either to a longer overload of itself with null for missing arguments
 * or to the inherited helper with OBJCODE as the first argument. The constructor's flags
 * assignment is the only setup done here.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.RiskType;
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
public class ASPRiskTypeService extends AbstractAPIService<RiskType> implements SearchSupported<RiskType>,
        GetSupported<RiskType>, ReportSupported<RiskType>, CountSupported<RiskType> {

    /**
     * Object code sent with each helper request, selecting risk type records for every operation
     * in this class.
     */
    public static final String OBJCODE = "RSKTYP";

    public ASPRiskTypeService(API api) {
        super(api);

        // Overwrites the inherited flags with a single fixed-size entry.
        this.flags = Arrays.asList("REPORTABLE");
    }

    @Override
    public RiskType get(String id) {
        // Forwards with a null field list; keeping all single-ID lookups on one overload means a
        // change there covers both.
        return get(id, null);
    }

    @Override
    public RiskType get(String id, List<String> fields) {
        return helper.get(OBJCODE, id, fields);
    }

    @Override
    public List<RiskType> get(List<String> ids) {
        return get(ids, null);
    }

    @Override
    public List<RiskType> get(List<String> ids, List<String> fields) {
        return helper.get(OBJCODE, ids, fields);
    }

    @Override
    public List<RiskType> search(Map<String, Object> search) {
        // The explicit cast is needed because search(Map, ListOptions) also takes two arguments,
        // so an uncast null would be ambiguous.
        return search(search, (List<String>) null);
    }

    @Override
    public List<RiskType> search(Map<String, Object> search, List<String> fields) {
        return helper.search(OBJCODE, search, fields);
    }

    @Override
    public ListResult<RiskType> search(Map<String, Object> search, ListOptions options) {
        // Fills in null fields and forwards to the four-argument overload, which returns a
        // ListResult.
        return search(search, options, null);
    }

    @Override
    public ListResult<RiskType> search(Map<String, Object> search, ListOptions options, List<String> fields) {
        return helper.search(OBJCODE, search, options, fields);
    }

    @Override
    public Map<String, Object> report(Map<String, Object> report) {
        return helper.report(OBJCODE, report);
    }

    @Override
    public Map<String, Object> report(Map<String, Object> report, ListOptions options) {
        // Report variant that also passes ListOptions through to the helper.
        return helper.report(OBJCODE, report, options);
    }

    @Override
    public Map<String, Object> matrix(Map<String, Object> report, ListOptions options) {
        return helper.matrix(OBJCODE, report, options);
    }

    @Override
    public int count(Map<String, Object> search) {
        // Delegates counting for the criteria map to the helper and returns its int result.
        return helper.count(OBJCODE, search);
    }

    @Override
    public ServiceMetaData metaData(List<String> fields) {
        // Retrieves metadata for the given fields of this object type through the helper.
        return helper.metaData(OBJCODE, fields);
    }
}
