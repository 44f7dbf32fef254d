/*
 * Gives read-only access to USERAC records: it implements get, search, report and count, but no
 * add, edit, delete or share interface. Every method forwards to the inherited helper with
 * OBJCODE, and the overloads without fields pass null to the fuller form.
 */
package com.torrerex.sdk.services.internal;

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

@Version(API.Version.INTERNAL)
public class UserActivityService extends AbstractAPIService<UserActivity>
        implements SearchSupported<UserActivity>, GetSupported<UserActivity>, ReportSupported<UserActivity>,
        CountSupported<UserActivity> {

    public static final String OBJCODE = "USERAC";

    public UserActivityService(API api) {
        super(api);

        // Unlike UIViewService, only REPORTABLE is listed; the list comes from Arrays.asList and
        // is fixed-size.
        flags = Arrays.asList("REPORTABLE");
    }

    @Override
    public UserActivity get(String ID) {
        return get(ID, null);
    }

    @Override
    public UserActivity get(String ID, List<String> fields) {
        // The single-ID result is cast to UserActivity, while the list variant below returns the
        // helper's list directly.
        return (UserActivity) helper.get(OBJCODE, ID, fields);
    }

    @Override
    public List<UserActivity> get(List<String> IDs) {
        return get(IDs, null);
    }

    @Override
    public List<UserActivity> get(List<String> IDs, List<String> fields) {
        return helper.get(OBJCODE, IDs, fields);
    }

    @Override
    public List<UserActivity> search(Map<String, Object> search) {
        // The cast selects search(Map, List<String>) over search(Map, ListOptions), which a bare
        // null could not resolve.
        return search(search, (List<String>) null);
    }

    @Override
    public List<UserActivity> search(Map<String, Object> search, List<String> fields) {
        return helper.search(OBJCODE, search, fields);
    }

    @Override
    public ListResult<UserActivity> search(Map<String, Object> search, ListOptions options) {
        return search(search, options, null);
    }

    @Override
    public ListResult<UserActivity> search(Map<String, Object> search, ListOptions options, List<String> fields) {
        // The paged form returns a ListResult, built from the search map, the options and the
        // fields.
        return helper.search(OBJCODE, search, options, fields);
    }

    @Override
    public Map<String, Object> report(Map<String, Object> filters) {
        return helper.report(OBJCODE, filters);
    }

    @Override
    public Map<String, Object> report(Map<String, Object> filters, ListOptions options) {
        return helper.report(OBJCODE, filters, options);
    }

    @Override
    public Map<String, Object> matrix(Map<String, Object> filters, ListOptions options) {
        // matrix requires ListOptions; there is no overload that takes only filters.
        return helper.matrix(OBJCODE, filters, options);
    }

    @Override
    public int count(Map<String, Object> filters) {
        // Returns the helper's count for the filters as a primitive int.
        return helper.count(OBJCODE, filters);
    }

    @Override
    public ServiceMetaData metaData(List<String> fieldNames) {
        return helper.metaData(OBJCODE, fieldNames);
    }

}
