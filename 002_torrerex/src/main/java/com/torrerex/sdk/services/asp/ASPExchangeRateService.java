/*
 * Read-only service for one object type under the ASP API version. Every data method sends the
 * class's object code, together with the caller's ids, query map, options or field list, to the
 * inherited helper and returns its result. Shorter overloads fill in null and call their longer
 * siblings. The matrix method throws instead of delegating.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.ExchangeRate;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.List;
import java.util.Map;

@Version(API.Version.ASP)
public class ASPExchangeRateService extends AbstractAPIService<ExchangeRate> implements SearchSupported<ExchangeRate>, GetSupported<ExchangeRate>, ReportSupported<ExchangeRate>, CountSupported<ExchangeRate> {
    /**
     * Shared by every helper call below; single-object and list lookups, searches, reports, count
     * and metaData all use this code.
     */
    public static final String OBJCODE = "EXRATE";

    /**
     * Leaves the inherited flags field as the superclass constructor set it, because nothing is
     * assigned here.
     */
    public ASPExchangeRateService(API api) {
        super(api);
    }

    @Override
    public ExchangeRate get(String objID) {
        return get(objID, null);
    }

    @Override
    public ExchangeRate get(String objID, List<String> fields) {
        return helper.get(OBJCODE, objID, fields);
    }

    @Override
    public List<ExchangeRate> get(List<String> objIDs) {
        return get(objIDs, null);
    }

    @Override
    public List<ExchangeRate> get(List<String> objIDs, List<String> fields) {
        return helper.get(OBJCODE, objIDs, fields);
    }

    /**
     * Without the cast, null would fit both the List<String> and the ListOptions overloads, and
     * the call would be ambiguous at compile time.
     */
    @Override
    public List<ExchangeRate> search(Map<String,Object> queryFields) {
        return search(queryFields, (List<String>) null);
    }

    @Override
    public List<ExchangeRate> search(Map<String,Object> queryFields, List<String> fields) {
        return helper.search(OBJCODE, queryFields, fields);
    }

    /**
     * The three-argument search has a single overload, so the trailing null needs no cast here.
     */
    @Override
    public ListResult<ExchangeRate> search(Map<String,Object> queryFields, ListOptions listOptions) {
        return search(queryFields, listOptions, null);
    }

    @Override
    public ListResult<ExchangeRate> search(Map<String,Object> queryFields, ListOptions listOptions, List<String> fields) {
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
     * Refuses matrix reports for this type with UnsupportedOperationException, before any request
     * is made.
     */
    @Override
    public Map<String,Object> matrix(Map<String,Object> queryFields, ListOptions listOptions) {
        throw new UnsupportedOperationException("Matrix report is not available for object type '" + OBJCODE + "'");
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
