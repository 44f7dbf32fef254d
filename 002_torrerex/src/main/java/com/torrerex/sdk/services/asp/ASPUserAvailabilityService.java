/*
 * Gives read-only access to one server object type, named by OBJCODE, through lookup by id,
 * filtered search, reports, counts and metadata. Each short overload fills its missing argument
 * with null and calls the fuller overload. The fuller overloads pass OBJCODE and their arguments
 * to the inherited helper and return its result unchanged. The class keeps no state of its own
 * beyond the constant, so it imposes no order on calls. Only matrix reports are refused.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.UserAvailability;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.List;
import java.util.Map;

@Version(value = API.Version.ASP)
public class ASPUserAvailabilityService extends AbstractAPIService<UserAvailability> implements SearchSupported<UserAvailability>, GetSupported<UserAvailability>, ReportSupported<UserAvailability>, CountSupported<UserAvailability> {
    /**
     * Object code passed first to every helper call in this class; changing it redirects all
     * lookups, searches, reports and counts at once.
     */
    public static final String OBJCODE = "USRAVL";

    public ASPUserAvailabilityService(final API api) {
        super(api);
    }

    @Override
    public UserAvailability get(final String id) {
        return get(id, null);
    }

    @Override
    public UserAvailability get(final String id, final List<String> fields) {
        // The single-id result is cast to UserAvailability, so if the helper hands back another
        // type the call fails here with ClassCastException.
        return (UserAvailability) helper.get(OBJCODE, id, fields);
    }

    @Override
    public List<UserAvailability> get(final List<String> ids) {
        return get(ids, null);
    }

    @Override
    public List<UserAvailability> get(final List<String> ids, final List<String> fields) {
        return helper.get(OBJCODE, ids, fields);
    }

    @Override
    public List<UserAvailability> search(final Map<String, Object> filters) {
        // The cast selects the List<String> overload; a bare null would also match the ListOptions
        // overload and the call would not compile.
        return search(filters, (List<String>) null);
    }

    @Override
    public List<UserAvailability> search(final Map<String, Object> filters, final List<String> fields) {
        return helper.search(OBJCODE, filters, fields);
    }

    @Override
    public ListResult<UserAvailability> search(final Map<String, Object> filters, final ListOptions listOptions) {
        return search(filters, listOptions, null);
    }

    @Override
    public ListResult<UserAvailability> search(final Map<String, Object> filters, final ListOptions listOptions, final List<String> fields) {
        return helper.search(OBJCODE, filters, listOptions, fields);
    }

    @Override
    public Map<String, Object> report(final Map<String, Object> filters) {
        return helper.report(OBJCODE, filters);
    }

    @Override
    public Map<String, Object> report(final Map<String, Object> filters, final ListOptions listOptions) {
        return helper.report(OBJCODE, filters, listOptions);
    }

    @Override
    public Map<String, Object> matrix(final Map<String, Object> filters, final ListOptions listOptions) {
        // Thrown before any helper call, whatever filters and options are given, so matrix reports
        // can never be produced for this type.
        throw new UnsupportedOperationException("Matrix report is not available for object type 'USRAVL'");
    }

    @Override
    public int count(final Map<String, Object> filters) {
        return helper.count(OBJCODE, filters);
    }

    @Override
    public ServiceMetaData metaData(final List<String> fields) {
        return helper.metaData(OBJCODE, fields);
    }
}
