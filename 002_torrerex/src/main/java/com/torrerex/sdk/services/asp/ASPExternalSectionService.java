/*
 * Read-only service for one object type under the ASP API version. It forwards every get, search,
 * report, matrix, count and metaData call to the inherited helper with its fixed object code.
 * Convenience overloads pass null for the field list and call the fuller version. Its flags list
 * holds one entry, set once in the constructor.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.ExternalSection;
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
public class ASPExternalSectionService extends AbstractAPIService<ExternalSection> implements SearchSupported<ExternalSection>, GetSupported<ExternalSection>, ReportSupported<ExternalSection>, CountSupported<ExternalSection> {
    /**
     * Constant object code. The methods below never take a type from the caller, so this value
     * alone decides which type they query.
     */
    public static final String OBJCODE = "EXTSEC";

    public ASPExternalSectionService(API api) {
        super(api);
        // Set after the superclass constructor has run, replacing the inherited flags value with a
        // fixed-size single-entry list.
        flags = Arrays.asList("REPORTABLE");
    }

    @Override
    public ExternalSection get(String objID) {
        return get(objID, null);
    }

    @Override
    public ExternalSection get(String objID, List<String> fields) {
        return helper.get(OBJCODE, objID, fields);
    }

    @Override
    public List<ExternalSection> get(List<String> objIDs) {
        return get(objIDs, null);
    }

    @Override
    public List<ExternalSection> get(List<String> objIDs, List<String> fields) {
        return helper.get(OBJCODE, objIDs, fields);
    }

    /**
     * Casting null to List<String> picks the fields overload; otherwise the ListOptions overload
     * would also match.
     */
    @Override
    public List<ExternalSection> search(Map<String,Object> queryFields) {
        return search(queryFields, (List<String>) null);
    }

    @Override
    public List<ExternalSection> search(Map<String,Object> queryFields, List<String> fields) {
        return helper.search(OBJCODE, queryFields, fields);
    }

    /**
     * Returns the paged ListResult form, with the options passed straight through.
     */
    @Override
    public ListResult<ExternalSection> search(Map<String,Object> queryFields, ListOptions listOptions) {
        return search(queryFields, listOptions, null);
    }

    @Override
    public ListResult<ExternalSection> search(Map<String,Object> queryFields, ListOptions listOptions, List<String> fields) {
        return helper.search(OBJCODE, queryFields, listOptions, fields);
    }

    @Override
    public Map<String,Object> report(Map<String,Object> queryFields) {
        return helper.report(OBJCODE, queryFields);
    }

    @Override
    public Map<String,Object> report(Map<String,Object> queryFields, ListOptions listOptions) {
        return helper.report(OBJCODE, queryFields, listOptions);
    }

    /**
     * Matrix reports are handed to the helper, unlike the services that throw here.
     */
    @Override
    public Map<String,Object> matrix(Map<String,Object> queryFields, ListOptions listOptions) {
        return helper.matrix(OBJCODE, queryFields, listOptions);
    }

    @Override
    public int count(Map<String,Object> queryFields) {
        return helper.count(OBJCODE, queryFields);
    }

    @Override
    public ServiceMetaData metaData(List<String> fields) {
        return helper.metaData(OBJCODE, fields);
    }
}
