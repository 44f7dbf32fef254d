/*
 * Serves UI filter records by delegating every operation, with the object code in OBJCODE, to the
 * helper inherited from AbstractAPIService. Single and batch gets, plain and paged searches,
 * reports, matrices, counts and metadata each resolve to one helper method. Overloads lacking
 * fields forward null to the overload that has fields. The flags list set in the constructor is
 * the only state this class writes.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.UIFilter;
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
public class ASPUIFilterService extends AbstractAPIService<UIFilter>
        implements SearchSupported<UIFilter>, GetSupported<UIFilter>,
        ReportSupported<UIFilter>, CountSupported<UIFilter> {

    /**
     * Object code that ties each helper call in this class to one record type.
     */
    public static final String OBJCODE = "UIFT";

    public ASPUIFilterService(API api) {
        super(api);
        // Two flag names for this type, held in a fixed-size list from Arrays.asList, so later
        // adds throw UnsupportedOperationException.
        this.flags = Arrays.asList("REPORTABLE", "SHARABLE");
    }

    @Override
    public UIFilter get(String id) {
        return get(id, null);
    }

    @Override
    public UIFilter get(String id, List<String> fields) {
        // The cast to UIFilter turns the helper's result into the declared return type. Any other
        // object type throws ClassCastException here.
        return (UIFilter) helper.get(OBJCODE, id, fields);
    }

    @Override
    public List<UIFilter> get(List<String> ids) {
        return get(ids, null);
    }

    @Override
    public List<UIFilter> get(List<String> ids, List<String> fields) {
        return helper.get(OBJCODE, ids, fields);
    }

    @Override
    public List<UIFilter> search(Map<String, Object> criteria) {
        return search(criteria, (List<String>) null);
    }

    @Override
    public List<UIFilter> search(Map<String, Object> criteria, List<String> fields) {
        return helper.search(OBJCODE, criteria, fields);
    }

    @Override
    public ListResult<UIFilter> search(Map<String, Object> criteria, ListOptions listOptions) {
        // Paged search with null fields. It returns a ListResult from the four-argument overload,
        // not the plain List of the unpaged form.
        return search(criteria, listOptions, null);
    }

    @Override
    public ListResult<UIFilter> search(Map<String, Object> criteria, ListOptions listOptions, List<String> fields) {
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

    /**
     * Matrix output comes back from the helper as a Map<String, Object> keyed by name. This class
     * neither reads nor reshapes it.
     */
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
