/*
 * Gives read-only access to work item records, named by OBJCODE, through lookup, search, reports,
 * matrix reports, counts and metadata. The constructor marks the service with a single flag. Short
 * overloads pass null for missing fields or options to their fuller forms. Those forms pass
 * OBJCODE and the arguments to the inherited helper and return its result untouched.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.WorkItem;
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
public class ASPWorkItemService extends AbstractAPIService<WorkItem> implements SearchSupported<WorkItem>, GetSupported<WorkItem>, ReportSupported<WorkItem>, CountSupported<WorkItem> {
    /**
     * Object code supplied to every helper call in this class.
     */
    public static final String OBJCODE = "WRKITM";

    public ASPWorkItemService(API api) {
        super(api);
        // Set after super(api), so it overrides any flags from the base constructor; the
        // fixed-size list rejects later additions or removals with UnsupportedOperationException.
        this.flags = Arrays.asList("REPORTABLE");
    }

    @Override
    public WorkItem get(String id) {
        return get(id, null);
    }

    @Override
    public WorkItem get(String id, List<String> fields) {
        // The cast is where a result of the wrong class would surface, as ClassCastException.
        return (WorkItem) helper.get(OBJCODE, id, fields);
    }

    @Override
    public List<WorkItem> get(List<String> ids) {
        return get(ids, null);
    }

    @Override
    public List<WorkItem> get(List<String> ids, List<String> fields) {
        return helper.get(OBJCODE, ids, fields);
    }

    @Override
    public List<WorkItem> search(Map<String, Object> filters) {
        // Casting null selects the fields overload over the ListOptions one, avoiding an ambiguous
        // call that would not compile.
        return search(filters, (List<String>) null);
    }

    @Override
    public List<WorkItem> search(Map<String, Object> filters, List<String> fields) {
        return helper.search(OBJCODE, filters, fields);
    }

    @Override
    public ListResult<WorkItem> search(Map<String, Object> filters, ListOptions listOptions) {
        return search(filters, listOptions, null);
    }

    @Override
    public ListResult<WorkItem> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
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
        // Matrix reports are handed to the helper with the same object code, unlike services that
        // reject them.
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
