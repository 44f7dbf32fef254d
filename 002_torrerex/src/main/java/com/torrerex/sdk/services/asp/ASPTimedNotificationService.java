/*
 * Gives timed-notification records a get, search, report, matrix, count and metadata interface,
 * each operation handing its arguments, together with OBJCODE, to one inherited helper method.
 * Overloads that omit fields forward null to the overload that takes fields, so each lookup and
 * search path ends at the helper. Paged searches take a ListOptions and return a ListResult, while
 * plain searches return a List. The constructor's flags list is the only state this class sets.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.TimedNotification;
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
public class ASPTimedNotificationService extends AbstractAPIService<TimedNotification>
        implements SearchSupported<TimedNotification>, GetSupported<TimedNotification>,
        ReportSupported<TimedNotification>, CountSupported<TimedNotification> {

    /**
     * Object code that every helper call below receives. It is the sole value that tells these
     * otherwise identical calls which record type they address.
     */
    public static final String OBJCODE = "TMNOT";

    public ASPTimedNotificationService(API api) {
        super(api);
        // Only one flag is listed for this type. The fixed-size list from Arrays.asList rejects
        // later additions with UnsupportedOperationException.
        this.flags = Arrays.asList("REPORTABLE");
    }

    @Override
    public TimedNotification get(String id) {
        return get(id, null);
    }

    @Override
    public TimedNotification get(String id, List<String> fields) {
        return (TimedNotification) helper.get(OBJCODE, id, fields);
    }

    @Override
    public List<TimedNotification> get(List<String> ids) {
        return get(ids, null);
    }

    @Override
    public List<TimedNotification> get(List<String> ids, List<String> fields) {
        return helper.get(OBJCODE, ids, fields);
    }

    @Override
    public List<TimedNotification> search(Map<String, Object> criteria) {
        // The (List<String>) cast picks the fields overload. Without it, null would fit
        // ListOptions as well and the call would be ambiguous.
        return search(criteria, (List<String>) null);
    }

    @Override
    public List<TimedNotification> search(Map<String, Object> criteria, List<String> fields) {
        return helper.search(OBJCODE, criteria, fields);
    }

    /**
     * Paged search without fields. It forwards null fields to the four-argument overload and
     * returns the helper's ListResult rather than a plain List.
     */
    @Override
    public ListResult<TimedNotification> search(Map<String, Object> criteria, ListOptions listOptions) {
        return search(criteria, listOptions, null);
    }

    @Override
    public ListResult<TimedNotification> search(Map<String, Object> criteria, ListOptions listOptions, List<String> fields) {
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

    @Override
    public ServiceMetaData metaData(List<String> fields) {
        return helper.metaData(OBJCODE, fields);
    }
}
