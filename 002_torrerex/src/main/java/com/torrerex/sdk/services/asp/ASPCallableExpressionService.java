/*
 * Gives read access to callable expression records through the inherited helper, with every call
 * tagged by OBJCODE. It supports get by one id or a list, search with or without paging options,
 * report, count and metadata. Overloads that omit an argument pass null to the fullest form, so
 * every public call ends in one helper call. The constructor sets no flags, and matrix reports are
 * refused with an exception.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.CallableExpression;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.List;
import java.util.Map;

@Version(API.Version.ASP)
public class ASPCallableExpressionService extends AbstractAPIService<CallableExpression>
        implements SearchSupported<CallableExpression>,
        GetSupported<CallableExpression>,
        ReportSupported<CallableExpression>,
        CountSupported<CallableExpression> {

    /**
     * Object code sent as the first argument of every helper call below; all reads in this service
     * target the type it names.
     */
    public static final String OBJCODE = "CALEXP";

    public ASPCallableExpressionService(API api) {
        super(api);
    }

    public CallableExpression get(String id) {
        return get(id, null);
    }

    public CallableExpression get(String id, List<String> fields) {
        return helper.<CallableExpression>get(OBJCODE, id, fields);
    }

    public List<CallableExpression> get(List<String> ids) {
        return get(ids, null);
    }

    public List<CallableExpression> get(List<String> ids, List<String> fields) {
        // Hands the whole id list to one helper call. Result order and the treatment of missing or
        // repeated ids come from the helper, since nothing here inspects the list.
        return helper.<CallableExpression>get(OBJCODE, ids, fields);
    }

    public List<CallableExpression> search(Map<String, Object> params) {
        // Without the cast, null would fit both search(Map, List<String>) and search(Map,
        // ListOptions), and the call would not compile.
        return search(params, (List<String>) null);
    }

    public List<CallableExpression> search(Map<String, Object> params, List<String> fields) {
        return helper.<CallableExpression>search(OBJCODE, params, fields);
    }

    public ListResult<CallableExpression> search(Map<String, Object> params, ListOptions listOptions) {
        // Only one three-argument search exists, so this null needs no cast and is taken as the
        // field list.
        return search(params, listOptions, null);
    }

    public ListResult<CallableExpression> search(Map<String, Object> params, ListOptions listOptions, List<String> fields) {
        return helper.search(OBJCODE, params, listOptions, fields);
    }

    public Map<String, Object> report(Map<String, Object> params) {
        return helper.report(OBJCODE, params);
    }

    public Map<String, Object> report(Map<String, Object> params, ListOptions listOptions) {
        return helper.report(OBJCODE, params, listOptions);
    }

    public Map<String, Object> matrix(Map<String, Object> params, ListOptions listOptions) {
        // Throws UnsupportedOperationException unconditionally, while report and count with the
        // same params still go to the helper.
        throw new UnsupportedOperationException("Matrix report is not available for object type '" + OBJCODE + "'");
    }

    public int count(Map<String, Object> params) {
        return helper.count(OBJCODE, params);
    }

    public ServiceMetaData metaData(List<String> groups) {
        return helper.metaData(OBJCODE, groups);
    }
}
