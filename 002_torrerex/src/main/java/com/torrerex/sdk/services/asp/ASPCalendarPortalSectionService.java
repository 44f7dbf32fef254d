/*
 * Gives read access to calendar portal section records through the inherited helper, with every
 * call tagged by OBJCODE. It supports get by one id or many, search with or without paging, plain
 * and matrix reports, count and metadata. Overloads without a field list pass null to the full
 * form, so every public call ends in one helper call. The constructor tags the service with a
 * single REPORTABLE flag.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.CalendarPortalSection;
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
public class ASPCalendarPortalSectionService extends AbstractAPIService<CalendarPortalSection>
    implements SearchSupported<CalendarPortalSection>,
               GetSupported<CalendarPortalSection>,
               ReportSupported<CalendarPortalSection>,
               CountSupported<CalendarPortalSection> {

    public static final String OBJCODE = "CALPTL";

    public ASPCalendarPortalSectionService(API api) {
        super(api);
        // Set after super(api), so it overrides any flags the superclass constructor assigned.
        // Arrays.asList gives a fixed-size list that cannot grow later.
        flags = Arrays.asList("REPORTABLE");
    }

    public CalendarPortalSection get(String id) {
       return get(id, null);
    }

    public CalendarPortalSection get(String id, List<String> fields) {
        return helper.<CalendarPortalSection>get(OBJCODE, id, fields);
    }

    public List<CalendarPortalSection> get(List<String> ids) {
        return get(ids, null);
    }

    public List<CalendarPortalSection> get(List<String> ids, List<String> fields) {
        return helper.<CalendarPortalSection>get(OBJCODE, ids, fields);
    }

    public List<CalendarPortalSection> search(Map<String, Object> params) {
        // The cast to List<String> settles the choice between the field-list and ListOptions
        // overloads of search, which a bare null would leave ambiguous.
        return search(params, (List<String>) null);
    }

    public List<CalendarPortalSection> search(Map<String, Object> params, List<String> fields) {
        return helper.<CalendarPortalSection>search(OBJCODE, params, fields);
    }

    public ListResult<CalendarPortalSection> search(Map<String, Object> params, ListOptions listOptions) {
        // No cast is needed here because only one three-argument search exists, so the null can
        // only be the field list.
        return search(params, listOptions, null);
    }

    public ListResult<CalendarPortalSection> search(Map<String, Object> params, ListOptions listOptions, List<String> fields) {
        return helper.search(OBJCODE, params, listOptions, fields);
    }

    public Map<String, Object> report(Map<String, Object> params) {
        return helper.report(OBJCODE, params);
    }

    public Map<String, Object> report(Map<String, Object> params, ListOptions listOptions) {
        return helper.report(OBJCODE, params, listOptions);
    }

    public Map<String, Object> matrix(Map<String, Object> params, ListOptions listOptions) {
        // Passed straight through with the same params and listOptions that report uses, so matrix
        // results come back as a generic map shaped by the helper.
        return helper.matrix(OBJCODE, params, listOptions);
    }

    public int count(Map<String, Object> params) {
        return helper.count(OBJCODE, params);
    }

    public ServiceMetaData metaData(List<String> groups) {
        return helper.metaData(OBJCODE, groups);
    }
}
