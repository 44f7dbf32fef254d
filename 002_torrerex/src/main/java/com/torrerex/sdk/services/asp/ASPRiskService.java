/*
 * Provides ASP-version operations on risk records: get by one or many IDs, search with optional
 * field lists and paging, report, matrix, count and metadata. Short overloads fill in null for the
 * field list and call the fuller ones, which hand OBJCODE plus the caller's arguments to the
 * inherited helper. Unlike most services here, the constructor sets two flags rather than one.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.Risk;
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
public class ASPRiskService extends AbstractAPIService<Risk> implements SearchSupported<Risk>,
        GetSupported<Risk>, ReportSupported<Risk>, CountSupported<Risk> {

    /**
     * Sent with every helper call so each generic operation is applied to risk records.
     */
    public static final String OBJCODE = "RISK";

    public ASPRiskService(API api) {
        super(api);

        // Two-entry fixed-size list replacing the inherited flags; its order is fixed by this
        // call, and its size cannot change afterwards.
        this.flags = Arrays.asList("INLINE_EDITABLE", "REPORTABLE");
    }

    @Override
    public Risk get(String id) {
        // Passes a null field list so the two-argument overload remains the sole single-ID route
        // to the helper.
        return get(id, null);
    }

    @Override
    public Risk get(String id, List<String> fields) {
        return helper.get(OBJCODE, id, fields);
    }

    @Override
    public List<Risk> get(List<String> ids) {
        return get(ids, null);
    }

    @Override
    public List<Risk> get(List<String> ids, List<String> fields) {
        return helper.get(OBJCODE, ids, fields);
    }

    @Override
    public List<Risk> search(Map<String, Object> search) {
        // Without the cast, null fits both search(Map, List<String>) and search(Map, ListOptions),
        // making the call ambiguous and uncompilable.
        return search(search, (List<String>) null);
    }

    @Override
    public List<Risk> search(Map<String, Object> search, List<String> fields) {
        return helper.search(OBJCODE, search, fields);
    }

    @Override
    public ListResult<Risk> search(Map<String, Object> search, ListOptions options) {
        // Paged search without an explicit field list; delegates to the four-argument form.
        return search(search, options, null);
    }

    @Override
    public ListResult<Risk> search(Map<String, Object> search, ListOptions options, List<String> fields) {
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
        // Matrix output is delegated to the helper with the same report map and options as a
        // regular report.
        return helper.matrix(OBJCODE, report, options);
    }

    @Override
    public int count(Map<String, Object> search) {
        // Returns an int count from the helper for the criteria map.
        return helper.count(OBJCODE, search);
    }

    @Override
    public ServiceMetaData metaData(List<String> fields) {
        return helper.metaData(OBJCODE, fields);
    }
}
