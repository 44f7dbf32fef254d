/*
 * Exposes ASP-version single sign-on option records through get, search, report, count and
 * metadata calls, each delegated to the inherited helper with OBJCODE. Overloads lacking a field
 * list pass null to the fuller forms. The matrix method throws instead of delegating, and the
 * constructor leaves the inherited flags untouched.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.SSOOption;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.List;
import java.util.Map;

@Version(API.Version.ASP)
public class ASPSSOOptionService extends AbstractAPIService<SSOOption> implements SearchSupported<SSOOption>,
        GetSupported<SSOOption>, ReportSupported<SSOOption>, CountSupported<SSOOption> {

    /**
     * Sent as the first argument of every helper call here; the matrix error message repeats it as
     * a literal, so a change to one should be copied to the other.
     */
    public static final String OBJCODE = "SSOPT";

    /**
     * Only calls the base constructor; no flags list is assigned for this object type.
     */
    public ASPSSOOptionService(API api) {
        super(api);
    }

    @Override
    public SSOOption get(String id) {
        return get(id, null);
    }

    @Override
    public SSOOption get(String id, List<String> fields) {
        return helper.get(OBJCODE, id, fields);
    }

    @Override
    public List<SSOOption> get(List<String> ids) {
        return get(ids, null);
    }

    @Override
    public List<SSOOption> get(List<String> ids, List<String> fields) {
        return helper.get(OBJCODE, ids, fields);
    }

    @Override
    public List<SSOOption> search(Map<String, Object> search) {
        // Without the cast, null would fit both search(Map, List<String>) and search(Map,
        // ListOptions), and the call would be ambiguous.
        return search(search, (List<String>) null);
    }

    @Override
    public List<SSOOption> search(Map<String, Object> search, List<String> fields) {
        return helper.search(OBJCODE, search, fields);
    }

    @Override
    public ListResult<SSOOption> search(Map<String, Object> search, ListOptions options) {
        // Paged form with no field list; forwards to the overload that takes all three arguments.
        return search(search, options, null);
    }

    @Override
    public ListResult<SSOOption> search(Map<String, Object> search, ListOptions options, List<String> fields) {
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
        // Always throws, for any report map or options, while report and report with options still
        // reach the helper.
        throw new UnsupportedOperationException("Matrix report is not available for object type 'SSOPT'");
    }

    @Override
    public int count(Map<String, Object> search) {
        // Returns the helper's int count of records matching the criteria map.
        return helper.count(OBJCODE, search);
    }

    @Override
    public ServiceMetaData metaData(List<String> fields) {
        return helper.metaData(OBJCODE, fields);
    }
}
