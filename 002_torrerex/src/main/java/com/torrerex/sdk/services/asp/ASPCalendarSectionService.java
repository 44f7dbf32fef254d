/*
 * Gives read access to calendar section records through the inherited helper, with every call
 * tagged by OBJCODE. It supports single and batch get, plain and paged search, report, count and
 * metadata. Each shorter overload forwards null for the omitted argument to a fuller form, so
 * every public call ends in one helper call. No flags are set in the constructor, and matrix
 * reports are refused locally.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.CalendarSection;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.List;
import java.util.Map;

@Version(API.Version.ASP)
public class ASPCalendarSectionService extends AbstractAPIService<CalendarSection>
        implements SearchSupported<CalendarSection>,
        GetSupported<CalendarSection>,
        ReportSupported<CalendarSection>,
        CountSupported<CalendarSection> {

    /**
     * Object code that every helper call in this class sends; it ties all of the methods below to
     * one object type.
     */
    public static final String OBJCODE = "CALSEC";

    public ASPCalendarSectionService(API api) {
        super(api);
    }

    public CalendarSection get(String id) {
        // Delegates with a null field list, so the two-argument form alone decides what reaches
        // the helper.
        return get(id, null);
    }

    public CalendarSection get(String id, List<String> fields) {
        return helper.<CalendarSection>get(OBJCODE, id, fields);
    }

    public List<CalendarSection> get(List<String> ids) {
        return get(ids, null);
    }

    public List<CalendarSection> get(List<String> ids, List<String> fields) {
        return helper.<CalendarSection>get(OBJCODE, ids, fields);
    }

    public List<CalendarSection> search(Map<String, Object> params) {
        // The cast is required: a bare null would match both the List<String> and the ListOptions
        // overload of search.
        return search(params, (List<String>) null);
    }

    public List<CalendarSection> search(Map<String, Object> params, List<String> fields) {
        return helper.<CalendarSection>search(OBJCODE, params, fields);
    }

    public ListResult<CalendarSection> search(Map<String, Object> params, ListOptions listOptions) {
        return search(params, listOptions, null);
    }

    public ListResult<CalendarSection> search(Map<String, Object> params, ListOptions listOptions, List<String> fields) {
        return helper.search(OBJCODE, params, listOptions, fields);
    }

    public Map<String, Object> report(Map<String, Object> params) {
        return helper.report(OBJCODE, params);
    }

    public Map<String, Object> report(Map<String, Object> params, ListOptions listOptions) {
        return helper.report(OBJCODE, params, listOptions);
    }

    public Map<String, Object> matrix(Map<String, Object> params, ListOptions listOptions) {
        // Throws UnsupportedOperationException on every call and never contacts the helper, so a
        // matrix request for this type fails fast in the caller.
        throw new UnsupportedOperationException("Matrix report is not available for object type '" + OBJCODE + "'");
    }

    public int count(Map<String, Object> params) {
        return helper.count(OBJCODE, params);
    }

    public ServiceMetaData metaData(List<String> groups) {
        return helper.metaData(OBJCODE, groups);
    }
}
