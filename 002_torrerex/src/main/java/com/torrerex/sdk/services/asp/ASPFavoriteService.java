/*
 * Read-only service for one object type under the ASP API version, flagged with a single entry.
 * Each data method pairs this class's object code with the caller's arguments and hands them to
 * the inherited helper. Shorter overloads supply null for the field list, and matrix reports are
 * delegated, not refused.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.Favorite;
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
public class ASPFavoriteService extends AbstractAPIService<Favorite> implements SearchSupported<Favorite>, GetSupported<Favorite>, ReportSupported<Favorite>, CountSupported<Favorite> {
    /**
     * Object code used in each helper call below.
     */
    public static final String OBJCODE = "FVRITE";

    public ASPFavoriteService(API api) {
        super(api);
        // Overwrites the inherited flags after super(api) returns. Arrays.asList gives a
        // fixed-size list, so it cannot grow later.
        flags = Arrays.asList("REPORTABLE");
    }

    @Override
    public Favorite get(String objID) {
        return get(objID, null);
    }

    @Override
    public Favorite get(String objID, List<String> fields) {
        return helper.get(OBJCODE, objID, fields);
    }

    /**
     * Batch lookup; passes null for fields and relies on the two-argument version.
     */
    @Override
    public List<Favorite> get(List<String> objIDs) {
        return get(objIDs, null);
    }

    @Override
    public List<Favorite> get(List<String> objIDs, List<String> fields) {
        return helper.get(OBJCODE, objIDs, fields);
    }

    /**
     * The cast avoids an ambiguous call between the fields-list and ListOptions overloads of
     * search.
     */
    @Override
    public List<Favorite> search(Map<String,Object> queryFields) {
        return search(queryFields, (List<String>) null);
    }

    @Override
    public List<Favorite> search(Map<String,Object> queryFields, List<String> fields) {
        return helper.search(OBJCODE, queryFields, fields);
    }

    /**
     * Paged variant; listOptions travels to the helper unchanged.
     */
    @Override
    public ListResult<Favorite> search(Map<String,Object> queryFields, ListOptions listOptions) {
        return search(queryFields, listOptions, null);
    }

    @Override
    public ListResult<Favorite> search(Map<String,Object> queryFields, ListOptions listOptions, List<String> fields) {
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
     * Delegates to the helper, so matrix reports work for this type.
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
