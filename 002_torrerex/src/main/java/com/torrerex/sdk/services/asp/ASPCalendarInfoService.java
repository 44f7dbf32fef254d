/*
 * Gives read access to calendar records through the inherited helper, with every call tagged by
 * OBJCODE. It supports single and batch get, plain and paged search, report, count and metadata.
 * Each overload missing an argument forwards null to the fullest form, so every public call ends
 * in one helper call. The constructor marks the service with two sharing flags. Matrix reports are
 * refused locally with an exception.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.CalendarInfo;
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
public class ASPCalendarInfoService extends AbstractAPIService<CalendarInfo>
    implements SearchSupported<CalendarInfo>,
               GetSupported<CalendarInfo>,
               ReportSupported<CalendarInfo>,
               CountSupported<CalendarInfo> {

    public static final String OBJCODE = "CALEND";

    public ASPCalendarInfoService(API api) {
        super(api);
        // Replaces any flags value left by super(api) with a fixed-size list of two entries, kept
        // in the order written. Adding to this list later would throw
        // UnsupportedOperationException.
        flags = Arrays.asList("SHARABLE", "PUBLIC_SHARABLE");
    }

    public CalendarInfo get(String id) {
        return get(id, null);
    }

    public CalendarInfo get(String id, List<String> fields) {
        return helper.<CalendarInfo>get(OBJCODE, id, fields);
    }

    public List<CalendarInfo> get(List<String> ids) {
        return get(ids, null);
    }

    public List<CalendarInfo> get(List<String> ids, List<String> fields) {
        // Sends the whole id list in a single helper call. The order of the result, and how
        // unknown or repeated ids are handled, are left to the helper, since this method passes
        // the list through untouched.
        return helper.<CalendarInfo>get(OBJCODE, ids, fields);
    }

    public List<CalendarInfo> search(Map<String, Object> params) {
        // The cast chooses the List<String> overload over the ListOptions one; without it the call
        // would not compile.
        return search(params, (List<String>)null);
    }

    public List<CalendarInfo> search(Map<String, Object> params, List<String> fields) {
        return helper.<CalendarInfo>search(OBJCODE, params, fields);
    }

    public ListResult<CalendarInfo> search(Map<String, Object> params, ListOptions listOptions) {
        return search(params, listOptions, (List<String>)null);
    }

    public ListResult<CalendarInfo> search(Map<String, Object> params, ListOptions listOptions, List<String> fields) {
        return helper.search(OBJCODE, params, listOptions, fields);
    }

    public Map<String, Object> report(Map<String, Object> params) {
        return helper.report(OBJCODE, params);
    }

    public Map<String, Object> report(Map<String, Object> params, ListOptions listOptions) {
        return helper.report(OBJCODE, params, listOptions);
    }

    public Map<String, Object> matrix(Map<String, Object> params, ListOptions listOptions) {
        // Throws UnsupportedOperationException on every call without reaching the helper, while
        // report and count for the same object code still work.
        throw new UnsupportedOperationException("Matrix report is not available for object type '" + OBJCODE + "'");
    }

    public int count(Map<String, Object> params) {
        return helper.count(OBJCODE, params);
    }

    public ServiceMetaData metaData(List<String> groups) {
        return helper.metaData(OBJCODE, groups);
    }
}
