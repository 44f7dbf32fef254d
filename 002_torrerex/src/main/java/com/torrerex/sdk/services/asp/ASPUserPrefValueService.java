/*
 * Reads user preference records by id or by filters and fetches their metadata, always naming the
 * object through OBJCODE. Reports, counts and matrix reports are not offered here. Short overloads
 * forward null for fields or options to the full ones, which call the inherited helper and return
 * its result directly.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.UserPrefValue;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.List;
import java.util.Map;

/**
 * Gives access to User preference information.
 */
@Version(value = API.Version.ASP)
public class ASPUserPrefValueService extends AbstractAPIService<UserPrefValue> implements SearchSupported<UserPrefValue>, GetSupported<UserPrefValue> {
    /**
     * Object code given to every helper call; it is the only thing tying these generic calls to
     * preference records.
     */
    public static final String OBJCODE = "USERPF";

    public ASPUserPrefValueService(API api) {
        super(api);
    }

    @Override
    public UserPrefValue get(String id) {
        return get(id, null);
    }

    @Override
    public UserPrefValue get(String id, List<String> fields) {
        // Cast to UserPrefValue because the single lookup result is not typed; another class here
        // throws ClassCastException.
        return (UserPrefValue) helper.get(OBJCODE, id, fields);
    }

    @Override
    public List<UserPrefValue> get(List<String> ids) {
        return get(ids, null);
    }

    @Override
    public List<UserPrefValue> get(List<String> ids, List<String> fields) {
        return helper.get(OBJCODE, ids, fields);
    }

    @Override
    public List<UserPrefValue> search(Map<String, Object> filters) {
        // The explicit cast is needed to pick this overload over the ListOptions one, which a
        // plain null would also fit.
        return search(filters, (List<String>) null);
    }

    @Override
    public List<UserPrefValue> search(Map<String, Object> filters, List<String> fields) {
        return helper.search(OBJCODE, filters, fields);
    }

    @Override
    public ListResult<UserPrefValue> search(Map<String, Object> filters, ListOptions listOptions) {
        return search(filters, listOptions, null);
    }

    @Override
    public ListResult<UserPrefValue> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
        return helper.search(OBJCODE, filters, listOptions, fields);
    }

    @Override
    public ServiceMetaData metaData(List<String> fields) {
        return helper.metaData(OBJCODE, fields);
    }
}
