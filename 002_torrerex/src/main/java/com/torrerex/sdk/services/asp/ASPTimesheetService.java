/*
 * Exposes timesheet records through get, search, report, matrix, count and metadata operations.
 * Each of these ends in one call on the inherited helper with OBJCODE as its first argument.
 * Convenience overloads without fields supply null and call the fuller overload, so the cast and
 * the helper call live in one place per operation. The constructor sets only the flags list, and
 * no other state is held.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.Timesheet;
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
public class ASPTimesheetService extends AbstractAPIService<Timesheet>
        implements SearchSupported<Timesheet>, GetSupported<Timesheet>,
        ReportSupported<Timesheet>, CountSupported<Timesheet> {

    /**
     * Object code handed to each helper method, so every operation in this class targets one
     * record type.
     */
    public static final String OBJCODE = "TSHET";

    public ASPTimesheetService(API api) {
        super(api);
        this.flags = Arrays.asList("REPORTABLE");
    }

    @Override
    public Timesheet get(String id) {
        return get(id, null);
    }

    @Override
    public Timesheet get(String id, List<String> fields) {
        // A single timesheet is obtained by casting the helper's return value. A mismatched object
        // fails with ClassCastException here.
        return (Timesheet) helper.get(OBJCODE, id, fields);
    }

    @Override
    public List<Timesheet> get(List<String> ids) {
        return get(ids, null);
    }

    @Override
    public List<Timesheet> get(List<String> ids, List<String> fields) {
        return helper.get(OBJCODE, ids, fields);
    }

    @Override
    public List<Timesheet> search(Map<String, Object> criteria) {
        // Casting null to List<String> selects the fields overload over the ListOptions one, which
        // a bare null would leave ambiguous.
        return search(criteria, (List<String>) null);
    }

    @Override
    public List<Timesheet> search(Map<String, Object> criteria, List<String> fields) {
        return helper.search(OBJCODE, criteria, fields);
    }

    @Override
    public ListResult<Timesheet> search(Map<String, Object> criteria, ListOptions listOptions) {
        return search(criteria, listOptions, null);
    }

    @Override
    public ListResult<Timesheet> search(Map<String, Object> criteria, ListOptions listOptions, List<String> fields) {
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

    /**
     * Returns the helper's int for the same criteria map that search accepts, without building any
     * Timesheet objects in this class.
     */
    @Override
    public int count(Map<String, Object> criteria) {
        return helper.count(OBJCODE, criteria);
    }

    @Override
    public ServiceMetaData metaData(List<String> fields) {
        return helper.metaData(OBJCODE, fields);
    }
}
