/*
 * Handles user-activity records by forwarding get, search, report, matrix, count and metadata
 * calls to the inherited helper with OBJCODE. A lookup or search without fields passes null on to
 * the overload that takes fields, so each operation reaches the helper through one method. The
 * only state written here is the flags list set in the constructor, and no call depends on an
 * earlier one.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.UserActivity;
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
public class ASPUserActivityService extends AbstractAPIService<UserActivity>
        implements SearchSupported<UserActivity>, GetSupported<UserActivity>,
        ReportSupported<UserActivity>, CountSupported<UserActivity> {

    /**
     * Object code passed with every helper call, binding this service to one record type.
     */
    public static final String OBJCODE = "USERAC";

    public ASPUserActivityService(API api) {
        super(api);
        // A single flag is set, in a fixed-size list from Arrays.asList. Calling add on it later
        // throws UnsupportedOperationException.
        this.flags = Arrays.asList("REPORTABLE");
    }

    @Override
    public UserActivity get(String id) {
        return get(id, null);
    }

    @Override
    public UserActivity get(String id, List<String> fields) {
        // The cast to UserActivity gives the declared return type. Any other object from the
        // helper throws ClassCastException here.
        return (UserActivity) helper.get(OBJCODE, id, fields);
    }

    @Override
    public List<UserActivity> get(List<String> ids) {
        return get(ids, null);
    }

    @Override
    public List<UserActivity> get(List<String> ids, List<String> fields) {
        return helper.get(OBJCODE, ids, fields);
    }

    @Override
    public List<UserActivity> search(Map<String, Object> criteria) {
        // Without the (List<String>) cast, a bare null would match the ListOptions overload as
        // well, and the call would not compile.
        return search(criteria, (List<String>) null);
    }

    @Override
    public List<UserActivity> search(Map<String, Object> criteria, List<String> fields) {
        return helper.search(OBJCODE, criteria, fields);
    }

    @Override
    public ListResult<UserActivity> search(Map<String, Object> criteria, ListOptions listOptions) {
        return search(criteria, listOptions, null);
    }

    @Override
    public ListResult<UserActivity> search(Map<String, Object> criteria, ListOptions listOptions, List<String> fields) {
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
        // Returns the helper's count as an int for the given criteria map. No UserActivity objects
        // are created in this class for it.
        return helper.count(OBJCODE, criteria);
    }

    @Override
    public ServiceMetaData metaData(List<String> fields) {
        return helper.metaData(OBJCODE, fields);
    }
}
