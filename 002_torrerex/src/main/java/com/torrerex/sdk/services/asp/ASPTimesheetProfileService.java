/*
 * Offers timesheet-profile lookups, searches, reports, matrices, counts and metadata by forwarding
 * each call to the inherited helper along with the object code in OBJCODE. The single-id and
 * id-list gets and both search forms first fill an omitted fields argument with null, then reach
 * the overload that calls the helper. Nothing is cached or shared here apart from the flags list
 * assigned in the constructor, and no method depends on another having run first.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.TimesheetProfile;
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
public class ASPTimesheetProfileService extends AbstractAPIService<TimesheetProfile>
        implements SearchSupported<TimesheetProfile>, GetSupported<TimesheetProfile>,ReportSupported<TimesheetProfile>,
        CountSupported<TimesheetProfile> {

    /**
     * Object code attached to every helper request from this service.
     */
    public static final String OBJCODE = "TSPRO";

    public ASPTimesheetProfileService(API api) {
        super(api);
        this.flags = Arrays.asList("REPORTABLE");
    }

    @Override
    public TimesheetProfile get(String id) {
        return get(id, null);
    }

    @Override
    public TimesheetProfile get(String id, List<String> fields) {
        // The helper's result is cast to TimesheetProfile. A record of another type would raise
        // ClassCastException at this line, not later in the caller.
        return (TimesheetProfile) helper.get(OBJCODE, id, fields);
    }

    @Override
    public List<TimesheetProfile> get(List<String> ids) {
        // Batch lookup that omits fields. It passes null for fields, and the id list goes to the
        // helper unchanged.
        return get(ids, null);
    }

    @Override
    public List<TimesheetProfile> get(List<String> ids, List<String> fields) {
        return helper.get(OBJCODE, ids, fields);
    }

    @Override
    public List<TimesheetProfile> search(Map<String, Object> criteria) {
        return search(criteria, (List<String>) null);
    }

    @Override
    public List<TimesheetProfile> search(Map<String, Object> criteria, List<String> fields) {
        return helper.search(OBJCODE, criteria, fields);
    }

    @Override
    public ListResult<TimesheetProfile> search(Map<String, Object> criteria, ListOptions listOptions) {
        return search(criteria, listOptions, null);
    }

    @Override
    public ListResult<TimesheetProfile> search(Map<String, Object> criteria, ListOptions listOptions, List<String> fields) {
        return helper.search(OBJCODE, criteria, listOptions, fields);
    }

    /**
     * Report without list options, sent to the two-argument helper report. The overload below adds
     * a ListOptions and uses the three-argument form.
     */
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

    @Override
    public ServiceMetaData metaData(List<String> fields) {
        return helper.metaData(OBJCODE, fields);
    }
}
