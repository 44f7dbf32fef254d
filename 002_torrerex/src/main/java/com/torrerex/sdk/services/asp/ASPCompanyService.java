/*
 * Gives read access to company records through the inherited helper, with every call tagged by
 * OBJCODE. It supports get by one id or many, search with or without paging, plain and matrix
 * reports, count and metadata. Overloads that omit the field list pass null to the full form, so
 * every public call ends in one helper call. The constructor tags the service with two flags.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.Company;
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
public class ASPCompanyService extends AbstractAPIService<Company>
    implements SearchSupported<Company>,
               GetSupported<Company>,
               ReportSupported<Company>,
               CountSupported<Company> {

    public static final String OBJCODE = "CMPY";

    public ASPCompanyService(API api) {
        super(api);
        // Runs after super(api) and replaces any flags left by the superclass with a fixed-size
        // two-entry list, kept in the order written.
        flags = Arrays.asList("DATA_EXTENDIBLE", "REPORTABLE");
    }

    public Company get(String id) {
       return get(id, null);
    }

    public Company get(String id, List<String> fields) {
        return helper.<Company>get(OBJCODE, id, fields);
    }

    public List<Company> get(List<String> ids) {
        return get(ids, null);
    }

    public List<Company> get(List<String> ids, List<String> fields) {
        return helper.<Company>get(OBJCODE, ids, fields);
    }

    public List<Company> search(Map<String, Object> params) {
        // Casting null to List<String> avoids ambiguity with search(Map, ListOptions), which a
        // bare null would also match.
        return search(params, (List<String>) null);
    }

    public List<Company> search(Map<String, Object> params, List<String> fields) {
        return helper.<Company>search(OBJCODE, params, fields);
    }

    public ListResult<Company> search(Map<String, Object> params, ListOptions listOptions) {
        return search(params, listOptions, null);
    }

    public ListResult<Company> search(Map<String, Object> params, ListOptions listOptions, List<String> fields) {
        return helper.search(OBJCODE, params, listOptions, fields);
    }

    public Map<String, Object> report(Map<String, Object> params) {
        return helper.report(OBJCODE, params);
    }

    public Map<String, Object> report(Map<String, Object> params, ListOptions listOptions) {
        return helper.report(OBJCODE, params, listOptions);
    }

    public Map<String, Object> matrix(Map<String, Object> params, ListOptions listOptions) {
        // Passed through with the same params and listOptions as report, so matrix results arrive
        // as a generic map built by the helper.
        return helper.matrix(OBJCODE, params, listOptions);
    }

    public int count(Map<String, Object> params) {
        return helper.count(OBJCODE, params);
    }

    public ServiceMetaData metaData(List<String> groups) {
        // The groups list goes to the helper unchanged alongside OBJCODE, so which metadata groups
        // come back is decided there.
        return helper.metaData(OBJCODE, groups);
    }
}
