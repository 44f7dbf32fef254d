/*
 * Offers ASP-version access to routing rule records through lookups by ID, searches, reports,
 * counts and metadata, all passed to the inherited helper with OBJCODE. Matrix reports are refused
 * by throwing, rather than delegated. The constructor sets no flags, so the flags field keeps
 * whatever value the base class gives it.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.RoutingRule;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.List;
import java.util.Map;

@Version(API.Version.ASP)
public class ASPRoutingRuleService extends AbstractAPIService<RoutingRule> implements SearchSupported<RoutingRule>,
        GetSupported<RoutingRule>, ReportSupported<RoutingRule>, CountSupported<RoutingRule> {

    /**
     * Object code included in each delegated helper call, and also named in the matrix error
     * message, so the two should be changed together.
     */
    public static final String OBJCODE = "RRUL";

    /**
     * Sets no flags, unlike services such as the risk or role ones that assign a list after the
     * super call.
     */
    public ASPRoutingRuleService(API api) {
        super(api);
    }

    @Override
    public RoutingRule get(String id) {
        return get(id, null);
    }

    @Override
    public RoutingRule get(String id, List<String> fields) {
        return helper.get(OBJCODE, id, fields);
    }

    @Override
    public List<RoutingRule> get(List<String> ids) {
        return get(ids, null);
    }

    @Override
    public List<RoutingRule> get(List<String> ids, List<String> fields) {
        return helper.get(OBJCODE, ids, fields);
    }

    @Override
    public List<RoutingRule> search(Map<String, Object> search) {
        // The cast is required to choose the field-list overload over search(Map, ListOptions),
        // which has the same number of parameters.
        return search(search, (List<String>) null);
    }

    @Override
    public List<RoutingRule> search(Map<String, Object> search, List<String> fields) {
        return helper.search(OBJCODE, search, fields);
    }

    @Override
    public ListResult<RoutingRule> search(Map<String, Object> search, ListOptions options) {
        // Forwards with null fields to the four-argument search, which returns a paged ListResult.
        return search(search, options, null);
    }

    @Override
    public ListResult<RoutingRule> search(Map<String, Object> search, ListOptions options, List<String> fields) {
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
        // Always throws, whatever the arguments, so callers must not rely on matrix reports for
        // this object type even though regular reports are delegated.
        throw new UnsupportedOperationException("Matrix report is not available for object type 'RRUL'");
    }

    @Override
    public int count(Map<String, Object> search) {
        // Counts records that match the criteria map via the helper.
        return helper.count(OBJCODE, search);
    }

    @Override
    public ServiceMetaData metaData(List<String> fields) {
        return helper.metaData(OBJCODE, fields);
    }
}
