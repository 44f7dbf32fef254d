/*
 * Offers read-only access to user note records, keyed by OBJCODE, through single and batch lookup,
 * search with or without paging options, reports, counts and metadata. Each overload that omits
 * fields or options passes null on to its fuller form. The fuller form hands the object code and
 * arguments to the inherited helper. Matrix reports are rejected, while plain reports are passed
 * through.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.UserNote;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.List;
import java.util.Map;

@Version(value = API.Version.ASP)
public class ASPUserNoteService extends AbstractAPIService<UserNote> implements SearchSupported<UserNote>, GetSupported<UserNote>, ReportSupported<UserNote>, CountSupported<UserNote> {
    /**
     * Used as the object code for every helper call below, so all requests from this service
     * target the same server type.
     */
    public static final String OBJCODE = "USRNOT";

    public ASPUserNoteService(API api) {
        super(api);
    }

    @Override
    public UserNote get(String id) {
        return get(id, null);
    }

    @Override
    public UserNote get(String id, List<String> fields) {
        // Only the single-record lookup needs a cast; a result of any other class surfaces as
        // ClassCastException at this line.
        return (UserNote) helper.get(OBJCODE, id, fields);
    }

    @Override
    public List<UserNote> get(List<String> ids) {
        return get(ids, null);
    }

    @Override
    public List<UserNote> get(List<String> ids, List<String> fields) {
        return helper.get(OBJCODE, ids, fields);
    }

    @Override
    public List<UserNote> search(Map<String, Object> filters) {
        // Casting null to List<String> chooses the fields overload, because a bare null would also
        // match the ListOptions overload and be ambiguous.
        return search(filters, (List<String>) null);
    }

    @Override
    public List<UserNote> search(Map<String, Object> filters, List<String> fields) {
        return helper.search(OBJCODE, filters, fields);
    }

    @Override
    public ListResult<UserNote> search(Map<String, Object> filters, ListOptions listOptions) {
        return search(filters, listOptions, null);
    }

    @Override
    public ListResult<UserNote> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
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
        // Fails immediately without contacting the helper, so filters and options are ignored.
        throw new UnsupportedOperationException("Matrix report is not available for object type 'USRNOT'");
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
