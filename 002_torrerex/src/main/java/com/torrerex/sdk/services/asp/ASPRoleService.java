/*
 * Wraps ASP-version role records behind the standard get, search, report, matrix, count and
 * metadata operations. Overloads without a field list call their fuller counterparts with null,
 * and the fuller ones call the inherited helper with OBJCODE and the caller's arguments unchanged.
 * Beyond the flags list set in the constructor, instances carry no state of their own.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.Role;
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
public class ASPRoleService extends AbstractAPIService<Role> implements SearchSupported<Role>,
        GetSupported<Role>, ReportSupported<Role>, CountSupported<Role> {

    /**
     * Used as the first argument of every helper call here, so every operation targets role
     * records.
     */
    public static final String OBJCODE = "ROLE";

    public ASPRoleService(API api) {
        super(api);

        // Fixed-size one-element list replacing the base class flags; mutating it later would
        // throw.
        this.flags = Arrays.asList("REPORTABLE");
    }

    @Override
    public Role get(String id) {
        // Supplies null as the field list so this call ends up in the two-argument get.
        return get(id, null);
    }

    @Override
    public Role get(String id, List<String> fields) {
        return helper.get(OBJCODE, id, fields);
    }

    @Override
    public List<Role> get(List<String> ids) {
        return get(ids, null);
    }

    @Override
    public List<Role> get(List<String> ids, List<String> fields) {
        return helper.get(OBJCODE, ids, fields);
    }

    @Override
    public List<Role> search(Map<String, Object> search) {
        // Casting null picks the List<String> overload; without it the call would match
        // search(Map, ListOptions) as well and fail to compile.
        return search(search, (List<String>) null);
    }

    @Override
    public List<Role> search(Map<String, Object> search, List<String> fields) {
        return helper.search(OBJCODE, search, fields);
    }

    @Override
    public ListResult<Role> search(Map<String, Object> search, ListOptions options) {
        // Paged search with no field list; forwards to the four-argument version, which returns a
        // ListResult.
        return search(search, options, null);
    }

    @Override
    public ListResult<Role> search(Map<String, Object> search, ListOptions options, List<String> fields) {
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
        // Delegates to the helper for matrix reports, taking the same report map and options as
        // report.
        return helper.matrix(OBJCODE, report, options);
    }

    @Override
    public int count(Map<String, Object> search) {
        return helper.count(OBJCODE, search);
    }

    @Override
    public ServiceMetaData metaData(List<String> fields) {
        return helper.metaData(OBJCODE, fields);
    }
}
