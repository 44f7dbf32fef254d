/*
 * Gives read-only access to one object type, named by OBJCODE, through the helper inherited from
 * AbstractAPIService: get by one or many ids, search with or without paging options, reports,
 * counts and metadata. Each shorter overload fills its missing fields list with null and forwards
 * to the fuller overload, and only that overload calls helper. The object code is therefore
 * supplied from a single constant. No add, edit or delete method is declared, and matrix reports
 * are refused with an exception.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.CustomEnum;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.List;
import java.util.Map;

@Version(API.Version.ASP)
public class ASPCustomEnumService extends AbstractAPIService<CustomEnum> implements SearchSupported<CustomEnum>,
                                                                                   GetSupported<CustomEnum>,
                                                                                   ReportSupported<CustomEnum>,
                                                                                   CountSupported<CustomEnum> {

    /**
     * Object code sent with every helper call in this service, so changing it redirects all of
     * them at once.
     */
    public static final String OBJCODE = "CSTEM";

    public ASPCustomEnumService(API api) {
        super(api);
    }

    public CustomEnum get(String id) {
        return get(id, null);
    }

    public CustomEnum get(String id, List<String> fields) {
        return helper.get(OBJCODE, id, fields);
    }

    public List<CustomEnum> get(List<String> ids) {
        return get(ids, null);
    }

    public List<CustomEnum> get(List<String> ids, List<String> fields) {
        return helper.get(OBJCODE, ids, fields);
    }

    /**
     * The cast makes this call resolve to search(Map, List) rather than search(Map, ListOptions);
     * a bare null fits both and would not compile.
     */
    public List<CustomEnum> search(Map<String, Object> filters) {
        return search(filters, (List<String>) null);
    }

    public List<CustomEnum> search(Map<String, Object> filters, List<String> fields) {
        return helper.search(OBJCODE, filters, fields);
    }

    /**
     * Returns a ListResult rather than a plain List; only one three-argument overload exists, so
     * the null passed there needs no cast.
     */
    public ListResult<CustomEnum> search(Map<String, Object> filters, ListOptions listOptions) {
        return search(filters, listOptions, null);
    }

    public ListResult<CustomEnum> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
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

    /**
     * Declared by ReportSupported but refused here: calling it always throws
     * UnsupportedOperationException with the object code in the message.
     */
    @Override
    public Map<String, Object> matrix(Map<String, Object> filters, ListOptions listOptions) {
        throw new UnsupportedOperationException("Matrix report is not available for object type '" + OBJCODE + "'");
    }

    public int count(Map<String, Object> filters) {
        return helper.count(OBJCODE, filters);
    }
    public ServiceMetaData metaData(List<String> fields) {
        return helper.metaData(OBJCODE, fields);
    }
}
