/*
 * Gives read access to calendar event records through the inherited helper, with every call tagged
 * by OBJCODE. It supports get by one id or a list of ids, search with or without paging options,
 * plain and matrix reports, count and metadata. Each overload without a field list passes null
 * down to the full form, so every public call ends in one helper call. The constructor tags the
 * service with a single REPORTABLE flag.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.CalendarEvent;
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
public class ASPCalendarEventService extends AbstractAPIService<CalendarEvent>
        implements SearchSupported<CalendarEvent>,
                    GetSupported<CalendarEvent>,
                    ReportSupported<CalendarEvent>,
                    CountSupported<CalendarEvent> {

    public static final String OBJCODE = "CALEVT";

    public ASPCalendarEventService(API api) {
        super(api);
        // Runs after super(api), so this list replaces whatever the superclass constructor left in
        // flags. Arrays.asList returns a fixed-size list, so any later add or remove on it would
        // throw.
        flags = Arrays.asList("REPORTABLE");
    }

    public CalendarEvent get(String id) {
       return get(id, null);
    }

    public CalendarEvent get(String id, List<String> fields) {
        return helper.<CalendarEvent>get(OBJCODE, id, fields);
    }

    public List<CalendarEvent> get(List<String> ids) {
        return get(ids, null);
    }

    public List<CalendarEvent> get(List<String> ids, List<String> fields) {
        return helper.<CalendarEvent>get(OBJCODE, ids, fields);
    }

    public List<CalendarEvent> search(Map<String, Object> params) {
        // Casting null to List<String> keeps it from also matching search(Map, ListOptions), which
        // would make the call ambiguous.
        return search(params, (List<String>) null);
    }

    public List<CalendarEvent> search(Map<String, Object> params, List<String> fields) {
        return helper.<CalendarEvent>search(OBJCODE, params, fields);
    }

    public ListResult<CalendarEvent> search(Map<String, Object> params, ListOptions listOptions) {
        return search(params, listOptions, null);
    }

    public ListResult<CalendarEvent> search(Map<String, Object> params, ListOptions listOptions, List<String> fields) {
        // Returns a ListResult rather than a bare list, so paging information from listOptions can
        // travel back with the records.
        return helper.search(OBJCODE, params, listOptions, fields);
    }

    public Map<String, Object> report(Map<String, Object> params) {
        return helper.report(OBJCODE, params);
    }

    public Map<String, Object> report(Map<String, Object> params, ListOptions listOptions) {
        return helper.report(OBJCODE, params, listOptions);
    }

    public Map<String, Object> matrix(Map<String, Object> params, ListOptions listOptions) {
        // Forwarded with the same params and options that report takes, so matrix output comes
        // back as an untyped map rather than as CalendarEvent objects.
        return helper.matrix(OBJCODE, params, listOptions);
    }

    public int count(Map<String, Object> params) {
        return helper.count(OBJCODE, params);
    }

    public ServiceMetaData metaData(List<String> groups) {
        return helper.metaData(OBJCODE, groups);
    }
}
