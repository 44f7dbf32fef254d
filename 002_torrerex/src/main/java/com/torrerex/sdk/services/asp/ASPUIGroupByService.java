/*
 * Provides UI group-by records through get, search, report, matrix, count and metadata calls. Each
 * call forwards its arguments and OBJCODE to a matching method on the inherited helper. Shorter
 * overloads substitute null for the missing fields argument, so only the fuller overloads reach
 * the helper. Apart from the flags list assigned in the constructor, no state is kept, and calls
 * may come in any order.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.UIGroupBy;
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
public class ASPUIGroupByService extends AbstractAPIService<UIGroupBy>
        implements SearchSupported<UIGroupBy>, GetSupported<UIGroupBy>,
        ReportSupported<UIGroupBy>, CountSupported<UIGroupBy> {

    /**
     * Object code supplied as the first argument of every helper call below.
     */
    public static final String OBJCODE = "UIGB";

    public ASPUIGroupByService(API api) {
        super(api);
        // Flags are set after the superclass constructor runs. The list from Arrays.asList is
        // fixed-size, so adding a flag later throws UnsupportedOperationException.
        this.flags = Arrays.asList("REPORTABLE", "SHARABLE");
    }

    @Override
    public UIGroupBy get(String id) {
        return get(id, null);
    }

    @Override
    public UIGroupBy get(String id, List<String> fields) {
        // The helper's result is cast to UIGroupBy. An object of another type ends the call with
        // ClassCastException.
        return (UIGroupBy) helper.get(OBJCODE, id, fields);
    }

    @Override
    public List<UIGroupBy> get(List<String> ids) {
        return get(ids, null);
    }

    @Override
    public List<UIGroupBy> get(List<String> ids, List<String> fields) {
        return helper.get(OBJCODE, ids, fields);
    }

    @Override
    public List<UIGroupBy> search(Map<String, Object> criteria) {
        // Null has to be cast to List<String> because the ListOptions overload would accept it
        // too, making the call ambiguous.
        return search(criteria, (List<String>) null);
    }

    @Override
    public List<UIGroupBy> search(Map<String, Object> criteria, List<String> fields) {
        return helper.search(OBJCODE, criteria, fields);
    }

    @Override
    public ListResult<UIGroupBy> search(Map<String, Object> criteria, ListOptions listOptions) {
        return search(criteria, listOptions, null);
    }

    @Override
    public ListResult<UIGroupBy> search(Map<String, Object> criteria, ListOptions listOptions, List<String> fields) {
        return helper.search(OBJCODE, criteria, listOptions, fields);
    }

    @Override
    public Map<String, Object> report(Map<String, Object> criteria) {
        return helper.report(OBJCODE, criteria);
    }

    @Override
    public Map<String, Object> report(Map<String, Object> criteria, ListOptions listOptions) {
        return helper.report(OBJCODE, criteria, listOptions);
    }

    @Override
    public Map<String, Object> matrix(Map<String, Object> criteria, ListOptions listOptions) {
        return helper.matrix(OBJCODE, criteria, listOptions);
    }

    @Override
    public int count(Map<String, Object> criteria) {
        return helper.count(OBJCODE, criteria);
    }

    /**
     * Metadata request for this record type. The fields list goes straight to the helper with
     * OBJCODE, and the returned ServiceMetaData is passed back unchanged.
     */
    @Override
    public ServiceMetaData metaData(List<String> fields) {
        return helper.metaData(OBJCODE, fields);
    }
}
