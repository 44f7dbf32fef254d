/*
 * Serves user records, named by OBJCODE, through lookups, search, reports, matrix reports, counts
 * and metadata. The constructor also fills the inherited flags list. Every public method either
 * forwards null for an omitted argument to a fuller overload, or passes the object code and
 * arguments straight to the inherited helper. The class holds no further state.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.User;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

@Version(value = API.Version.ASP)
public class ASPUserService extends AbstractAPIService<User> implements SearchSupported<User>, GetSupported<User>, ReportSupported<User>, CountSupported<User> {
    /**
     * Object code passed first to each helper call, so all requests here address the same server
     * type.
     */
    public static final String OBJCODE = "USER";

    public ASPUserService(API api) {
        super(api);
        // Set after super(api) returns, so it replaces whatever the base constructor left in
        // flags; Arrays.asList makes a fixed-size list, so later add or remove calls on it throw
        // UnsupportedOperationException.
        this.flags = Arrays.asList("DATA_EXTENDIBLE", "INLINE_EDITABLE", "REPORTABLE");
    }

    @Override
    public User get(String id) {
        return get(id, null);
    }

    @Override
    public User get(String id, List<String> fields) {
        // The lone cast in the lookups; a helper result of another class fails here with
        // ClassCastException.
        return (User) helper.get(OBJCODE, id, fields);
    }

    @Override
    public List<User> get(List<String> ids) {
        return get(ids, null);
    }

    @Override
    public List<User> get(List<String> ids, List<String> fields) {
        return helper.get(OBJCODE, ids, fields);
    }

    @Override
    public List<User> search(Map<String, Object> filters) {
        // Casting null to List<String> selects the fields overload, since a bare null would also
        // match the ListOptions one.
        return search(filters, (List<String>) null);
    }

    @Override
    public List<User> search(Map<String, Object> filters, List<String> fields) {
        return helper.search(OBJCODE, filters, fields);
    }

    @Override
    public ListResult<User> search(Map<String, Object> filters, ListOptions listOptions) {
        return search(filters, listOptions, null);
    }

    @Override
    public ListResult<User> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
        return helper.search(OBJCODE, filters, listOptions, fields);
    }

    @Override
    public Map<String, Object> report(Map<String, Object> filters) {
        return helper.report(OBJCODE, filters);
    }

    @Override
    public Map<String, Object> report(Map<String, Object> filters, ListOptions listOptions) {
        return helper.report(OBJCODE, filters, listOptions);
    }

    @Override
    public Map<String, Object> matrix(Map<String, Object> filters, ListOptions listOptions) {
        // Matrix reports are delegated to the helper here, not refused.
        return helper.matrix(OBJCODE, filters, listOptions);
    }

    @Override
    public int count(Map<String, Object> filters) {
        return helper.count(OBJCODE, filters);
    }

    @Override
    public ServiceMetaData metaData(List<String> fields) {
        return helper.metaData(OBJCODE, fields);
    }
}
