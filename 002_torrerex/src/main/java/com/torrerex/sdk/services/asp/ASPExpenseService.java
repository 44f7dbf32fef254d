/*
 * Read-only service for one object type under the ASP API version. Unlike some sibling services,
 * it also delegates matrix reports. Each method forwards the object code and caller arguments to
 * the inherited helper, and short overloads pass null for fields. The constructor marks the
 * service with three flags.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.Expense;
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
public class ASPExpenseService extends AbstractAPIService<Expense> implements SearchSupported<Expense>, GetSupported<Expense>, ReportSupported<Expense>, CountSupported<Expense> {
    /**
     * Object code used by all helper calls in this class, including matrix.
     */
    public static final String OBJCODE = "EXPNS";

    public ASPExpenseService(API api) {
        super(api);
        // Assigned after super(api), so this list replaces whatever the superclass constructor
        // left in the inherited field. Arrays.asList returns a fixed-size list, so a later add or
        // remove on it throws UnsupportedOperationException.
        flags = Arrays.asList("DATA_EXTENDIBLE", "INLINE_EDITABLE", "REPORTABLE");
    }

    @Override
    public Expense get(String objID) {
        return get(objID, null);
    }

    @Override
    public Expense get(String objID, List<String> fields) {
        return helper.get(OBJCODE, objID, fields);
    }

    @Override
    public List<Expense> get(List<String> objIDs) {
        return get(objIDs, null);
    }

    @Override
    public List<Expense> get(List<String> objIDs, List<String> fields) {
        return helper.get(OBJCODE, objIDs, fields);
    }

    /**
     * The cast settles the overload. Plain null would match both the fields-list and the
     * ListOptions variants of search.
     */
    @Override
    public List<Expense> search(Map<String,Object> queryFields) {
        return search(queryFields, (List<String>) null);
    }

    @Override
    public List<Expense> search(Map<String,Object> queryFields, List<String> fields) {
        return helper.search(OBJCODE, queryFields, fields);
    }

    /**
     * Paged form; forwards listOptions unchanged and null for the field list.
     */
    @Override
    public ListResult<Expense> search(Map<String,Object> queryFields, ListOptions listOptions) {
        return search(queryFields, listOptions, null);
    }

    @Override
    public ListResult<Expense> search(Map<String,Object> queryFields, ListOptions listOptions, List<String> fields) {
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
     * Matrix reports go through the helper with the same object code as report, rather than being
     * refused.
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
