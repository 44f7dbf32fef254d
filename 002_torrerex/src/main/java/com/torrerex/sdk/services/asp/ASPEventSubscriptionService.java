/*
 * Gives read-only access to one remote object type under the ASP API version. Each get, search,
 * report, count and metaData call hands the fixed object code to the inherited helper. Overloads
 * that take no fields list pass null and defer to the fuller overload. Matrix reports are refused
 * locally, without calling the helper.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.EventSubscription;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.List;
import java.util.Map;

@Version(API.Version.ASP)
public class ASPEventSubscriptionService extends AbstractAPIService<EventSubscription> implements SearchSupported<EventSubscription>, GetSupported<EventSubscription>, ReportSupported<EventSubscription>, CountSupported<EventSubscription> {
    /**
     * Object code passed on every helper call in this class, so changing it moves the whole
     * service to another object type.
     */
    public static final String OBJCODE = "EVTSUB";

    /**
     * Only hands the API to the superclass; unlike several sibling services, this constructor
     * assigns no flags.
     */
    public ASPEventSubscriptionService(API api) {
        super(api);
    }

    @Override
    public EventSubscription get(String objID) {
        return get(objID, null);
    }

    @Override
    public EventSubscription get(String objID, List<String> fields) {
        return helper.get(OBJCODE, objID, fields);
    }

    @Override
    public List<EventSubscription> get(List<String> objIDs) {
        return get(objIDs, null);
    }

    @Override
    public List<EventSubscription> get(List<String> objIDs, List<String> fields) {
        return helper.get(OBJCODE, objIDs, fields);
    }

    /**
     * The cast selects the fields-list overload. A bare null would match both search(Map, List)
     * and search(Map, ListOptions), and the call would not compile.
     */
    @Override
    public List<EventSubscription> search(Map<String,Object> queryFields) {
        return search(queryFields, (List<String>) null);
    }

    @Override
    public List<EventSubscription> search(Map<String,Object> queryFields, List<String> fields) {
        return helper.search(OBJCODE, queryFields, fields);
    }

    /**
     * Returns a paged ListResult instead of a plain List, passing the options through and null for
     * fields.
     */
    @Override
    public ListResult<EventSubscription> search(Map<String,Object> queryFields, ListOptions listOptions) {
        return search(queryFields, listOptions, null);
    }

    @Override
    public ListResult<EventSubscription> search(Map<String,Object> queryFields, ListOptions listOptions, List<String> fields) {
        return helper.search(OBJCODE, queryFields, listOptions, fields);
    }

    @Override
    public Map<String,Object> report(Map<String,Object> queryFields) {
        return helper.report(OBJCODE, queryFields);
    }

    @Override
    public Map<String,Object> report(Map<String,Object> queryFields, ListOptions listOptions) {
        return helper.report(OBJCODE, queryFields, listOptions);
    }

    /**
     * Always throws UnsupportedOperationException with the object code in its message, so callers
     * need another way to get a matrix report for this type.
     */
    @Override
    public Map<String,Object> matrix(Map<String,Object> queryFields, ListOptions listOptions) {
        throw new UnsupportedOperationException("Matrix report is not available for object type '" + OBJCODE + "'");
    }

    @Override
    public int count(Map<String,Object> queryFields) {
        return helper.count(OBJCODE, queryFields);
    }

    @Override
    public ServiceMetaData metaData(List<String> fields) {
        return helper.metaData(OBJCODE, fields);
    }
}
