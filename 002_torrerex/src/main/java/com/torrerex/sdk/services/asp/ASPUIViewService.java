/*
 * Routes every operation on UI view records through the inherited helper, always with the object
 * code in OBJCODE. Single-id and id-list gets, searches with and without ListOptions, reports,
 * matrices, counts and metadata each reach exactly one helper method. Overloads without fields
 * pass null to their fuller counterpart. The constructor's flags list is the only state set in
 * this class.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.UIView;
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
public class ASPUIViewService extends AbstractAPIService<UIView>
        implements SearchSupported<UIView>, GetSupported<UIView>,
        ReportSupported<UIView>, CountSupported<UIView> {

    /**
     * Object code identifying the record type for each helper request made here.
     */
    public static final String OBJCODE = "UIVW";

    public ASPUIViewService(API api) {
        super(api);
        // Both flag names are held in a fixed-size list, so any later add to flags throws
        // UnsupportedOperationException.
        this.flags = Arrays.asList("REPORTABLE", "SHARABLE");
    }

    @Override
    public UIView get(String id) {
        return get(id, null);
    }

    @Override
    public UIView get(String id, List<String> fields) {
        // Single-record get. The helper's result is cast to UIView, so a mismatched object fails
        // here with ClassCastException.
        return (UIView) helper.get(OBJCODE, id, fields);
    }

    @Override
    public List<UIView> get(List<String> ids) {
        return get(ids, null);
    }

    @Override
    public List<UIView> get(List<String> ids, List<String> fields) {
        return helper.get(OBJCODE, ids, fields);
    }

    @Override
    public List<UIView> search(Map<String, Object> criteria) {
        return search(criteria, (List<String>) null);
    }

    @Override
    public List<UIView> search(Map<String, Object> criteria, List<String> fields) {
        return helper.search(OBJCODE, criteria, fields);
    }

    @Override
    public ListResult<UIView> search(Map<String, Object> criteria, ListOptions listOptions) {
        // Omitting fields in a paged search means null is forwarded, and the result is a
        // ListResult rather than a plain List.
        return search(criteria, listOptions, null);
    }

    @Override
    public ListResult<UIView> search(Map<String, Object> criteria, ListOptions listOptions, List<String> fields) {
        return helper.search(OBJCODE, criteria, listOptions, fields);
    }

    @Override
    public Map<String, Object> report(Map<String, Object> criteria) {
        return helper.report(OBJCODE, criteria);
    }

    @Override
    public Map<String, Object> report(Map<String, Object> criteria, ListOptions listOptions) {
        // Report with list options, using the three-argument helper report. The overload above
        // omits the ListOptions.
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

    @Override
    public ServiceMetaData metaData(List<String> fields) {
        return helper.metaData(OBJCODE, fields);
    }
}
