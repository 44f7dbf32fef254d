/*
 * Read-only service for one object type under the ASP API version, marked with a single flag. Gets
 * by one id or a list of ids, searches, reports, matrix reports, counts and metadata all delegate
 * to the inherited helper along with this class's object code. Overloads without a fields list
 * supply null.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.ExpenseType;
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
public class ASPExpenseTypeService extends AbstractAPIService<ExpenseType> implements SearchSupported<ExpenseType>, GetSupported<ExpenseType>, ReportSupported<ExpenseType>, CountSupported<ExpenseType> {
    /**
     * Object code that ties every helper call here to this type.
     */
    public static final String OBJCODE = "EXPTYP";

    public ASPExpenseTypeService(API api) {
        super(api);
        // Runs after super(api) and overwrites the inherited flags with a one-element fixed-size
        // list. Adding entries later would throw.
        flags = Arrays.asList("REPORTABLE");
    }

    @Override
    public ExpenseType get(String objID) {
        return get(objID, null);
    }

    @Override
    public ExpenseType get(String objID, List<String> fields) {
        return helper.get(OBJCODE, objID, fields);
    }

    @Override
    public List<ExpenseType> get(List<String> objIDs) {
        return get(objIDs, null);
    }

    /**
     * The list form makes one helper call for all ids, rather than calling the single-id get for
     * each.
     */
    @Override
    public List<ExpenseType> get(List<String> objIDs, List<String> fields) {
        return helper.get(OBJCODE, objIDs, fields);
    }

    /**
     * The cast is needed because null alone would make search(Map, List) and search(Map,
     * ListOptions) ambiguous.
     */
    @Override
    public List<ExpenseType> search(Map<String,Object> queryFields) {
        return search(queryFields, (List<String>) null);
    }

    @Override
    public List<ExpenseType> search(Map<String,Object> queryFields, List<String> fields) {
        return helper.search(OBJCODE, queryFields, fields);
    }

    @Override
    public ListResult<ExpenseType> search(Map<String,Object> queryFields, ListOptions listOptions) {
        return search(queryFields, listOptions, null);
    }

    @Override
    public ListResult<ExpenseType> search(Map<String,Object> queryFields, ListOptions listOptions, List<String> fields) {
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
     * Delegated like report, so matrix reports are supported for this type.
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
