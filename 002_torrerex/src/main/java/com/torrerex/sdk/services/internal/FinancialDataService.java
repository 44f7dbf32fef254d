/*
 * Gives read-only access to the FINDAT object code: get by one or many ids, search, report,
 * matrix, count and metadata, with no add, edit or delete methods. Short overloads pass null
 * fields to their longer forms. Those longer forms forward to the inherited helper together with
 * OBJCODE. The constructor flags the service REPORTABLE.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.FinancialData;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * This class is used to interact with FinancialData
 */
@Version(API.Version.INTERNAL)
public class FinancialDataService extends AbstractAPIService<FinancialData> implements SearchSupported<FinancialData>, GetSupported<FinancialData>, ReportSupported<FinancialData>, CountSupported<FinancialData>{
    /**
     * Object code passed on every helper call in this class.
     */
    public static final String OBJCODE = "FINDAT";

    public FinancialDataService(API api){
        super(api);
        flags = Arrays.asList("REPORTABLE");
    }

	@Override
    public FinancialData get(String id){
        return get(id, (List<String>) null);
    }

    @Override
    public FinancialData get(String id, List<String> fields){
        return helper.get(OBJCODE, id, fields);
    }

    /**
     * The list form sends all ids in one helper call instead of looping over the single-id get.
     */
    @Override
    public List<FinancialData> get(List<String> id){
        return get(id, (List<String>) null);
    }

    @Override
    public List<FinancialData> get(List<String> id, List<String> fields){
        return helper.get(OBJCODE, id, fields);
    }

    /**
     * The null is cast so that the call resolves to search(Map, List) and not to the two-argument
     * ListOptions overload.
     */
    @Override
    public List<FinancialData> search(Map<String, Object> filters) {
        return search(filters, (List<String>)null);
    }

    @Override
    public List<FinancialData> search(Map<String, Object> filters, List<String> fields) {
        return helper.search(OBJCODE, filters, fields);
    }

    /**
     * Returns a ListResult rather than a plain List, the return type used by every search overload
     * that takes ListOptions.
     */
    @Override
    public ListResult<FinancialData> search(Map<String, Object> filters, ListOptions listOptions) {
        return search(filters, listOptions, (List<String>)null);
    }

    @Override
    public ListResult<FinancialData> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
        return helper.search(OBJCODE, filters, listOptions, fields);
    }

    @Override
    public Map<String, Object> report(Map<String, Object> filters) {
        return helper.report(OBJCODE, filters);
    }

    @Override
    public Map<String, Object> report(Map<String, Object> filters, ListOptions listOptions) {
        return helper.report(OBJCODE, filters, listOptions);
    }

    @Override
    public Map<String, Object> matrix(Map<String, Object> filters, ListOptions listOptions) {
        return helper.matrix(OBJCODE, filters, listOptions);
    }

	/**
	 * Returns the count as a primitive int taken straight from the helper, filtered the same way
	 * as search.
	 */
	@Override
    public int count(Map<String, Object> filters) {
        return helper.count(OBJCODE, filters);
    }


    @Override
    public ServiceMetaData metaData(List<String> fields){
        return helper.metaData(OBJCODE, fields);
    }
}
