/*
 * Serves template-task records by sending each operation through the inherited helper with the
 * fixed object code in OBJCODE. Lookups by one id or by a list of ids, searches with or without
 * list options, reports, matrices, counts and metadata each end in exactly one helper call. The
 * shorter overloads pass null for the fields argument and call the fuller overload. The only state
 * set here is the flags list written by the constructor. No create, update or delete operation is
 * offered.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.TemplateTask;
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
public class ASPTemplateTaskService extends AbstractAPIService<TemplateTask>
        implements SearchSupported<TemplateTask>, GetSupported<TemplateTask>,
        ReportSupported<TemplateTask>, CountSupported<TemplateTask> {

    /**
     * Object code passed as the first argument of every helper call in this class, so changing it
     * redirects all get, search, report, matrix, count and metaData calls at once.
     */
    public static final String OBJCODE = "TTSK";

    public ASPTemplateTaskService(API api) {
        super(api);
        // Assigned after super(api) returns, so these two names replace any flags value set
        // earlier. Arrays.asList returns a fixed-size list, so a later add to flags throws
        // UnsupportedOperationException.
        this.flags = Arrays.asList("DATA_EXTENDIBLE", "REPORTABLE");
    }

    @Override
    public TemplateTask get(String id) {
        return get(id, null);
    }

    /**
     * The helper's single-object result is cast to TemplateTask, so an object of another type
     * fails here with ClassCastException. The list overload below returns the helper's list
     * without a cast.
     */
    @Override
    public TemplateTask get(String id, List<String> fields) {
        return (TemplateTask) helper.get(OBJCODE, id, fields);
    }

    @Override
    public List<TemplateTask> get(List<String> ids) {
        return get(ids, null);
    }

    @Override
    public List<TemplateTask> get(List<String> ids, List<String> fields) {
        return helper.get(OBJCODE, ids, fields);
    }

    @Override
    public List<TemplateTask> search(Map<String, Object> criteria) {
        // Null needs the cast because a bare null would match both the List<String> and the
        // ListOptions overloads, and the call would not compile.
        return search(criteria, (List<String>) null);
    }

    @Override
    public List<TemplateTask> search(Map<String, Object> criteria, List<String> fields) {
        return helper.search(OBJCODE, criteria, fields);
    }

    @Override
    public ListResult<TemplateTask> search(Map<String, Object> criteria, ListOptions listOptions) {
        return search(criteria, listOptions, null);
    }

    @Override
    public ListResult<TemplateTask> search(Map<String, Object> criteria, ListOptions listOptions, List<String> fields) {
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
