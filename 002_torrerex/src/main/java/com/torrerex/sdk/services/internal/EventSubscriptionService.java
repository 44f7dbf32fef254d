/*
 * Forwards get, search, add, edit, delete, report, count and metadata calls for the object code
 * "EVTSUB" to the helper inherited from AbstractAPIService. Each shorter overload fills in null
 * for the missing fields list or options and calls the longer overload, so each call reaches the
 * helper through a single delegating method. Entity-based add and edit pass only the objects. The
 * id-based, filter-based and map-based calls pass the object code explicitly. The async variants
 * return a BackgroundJob in place of the records, and matrix reports are refused locally.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.EventSubscription;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.AddSupported;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.DeleteSupported;
import com.torrerex.sdk.services.EditSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.List;
import java.util.Map;

/**
 * Tagged with the INTERNAL API version, and implements the add, edit, delete, search, get, report
 * and count interfaces but not ReplaceSupported.
 */
@com.torrerex.sdk.annotations.Version(API.Version.INTERNAL)
public class EventSubscriptionService extends AbstractAPIService<EventSubscription> implements AddSupported<EventSubscription>, EditSupported<EventSubscription>, DeleteSupported<EventSubscription>, SearchSupported<EventSubscription>, GetSupported<EventSubscription>, ReportSupported<EventSubscription>, CountSupported<EventSubscription> {

    /**
     * The methods below pass "EVTSUB" as a literal rather than reading this constant, so renaming
     * the code means changing both.
     */
    public static final String OBJCODE = "EVTSUB";

    /**
     * The base constructor receives the API and provides the helper that every method here calls;
     * no flags are set for this type.
     */
    public EventSubscriptionService(API api) {
        super(api);
    }

    public EventSubscription get(String id) {
        // Delegates with fields set to null; callers who need specific fields must use the
        // two-argument form.
        return get(id, null);
    }

    public EventSubscription get(String id, List<String> fields) {
        // The helper result is cast to EventSubscription, so an object of any other type would
        // raise ClassCastException here.
        return (EventSubscription) helper.get("EVTSUB", id, fields);
    }

    public List<EventSubscription> get(List<String> ids) {
        return get(ids, null);
    }

    public List<EventSubscription> get(List<String> ids, List<String> fields) {
        return helper.get("EVTSUB", ids, fields);
    }

    public List<EventSubscription> search(Map<String, Object> filters) {
        // The cast is required, because a bare null would match both the List<String> and the
        // ListOptions overloads and the call would not compile.
        return search(filters, (List<String>) null);
    }

    public List<EventSubscription> search(Map<String, Object> filters, List<String> fields) {
        return helper.search("EVTSUB", filters, fields);
    }

    public ListResult<EventSubscription> search(Map<String, Object> filters, ListOptions listOptions) {
        return search(filters, listOptions, null);
    }

    /**
     * The ListOptions forms return a ListResult instead of a plain list, and they go through the
     * four-argument helper search.
     */
    public ListResult<EventSubscription> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
        return helper.search("EVTSUB", filters, listOptions, fields);
    }

    public EventSubscription add(EventSubscription eventsubscription) {
        return add(eventsubscription, null);
    }

    public EventSubscription add(EventSubscription eventsubscription, List<String> fields) {
        // No object code is passed here, unlike get and search; the helper receives only the
        // entity and the fields.
        return helper.add(eventsubscription, fields);
    }

    public List<EventSubscription> add(List<EventSubscription> eventsubscription) {
        return add(eventsubscription, null);
    }

    public List<EventSubscription> add(List<EventSubscription> eventsubscription, List<String> fields) {
        return helper.add(eventsubscription, fields);
    }

    /**
     * There is no overload without fields, so callers pass null themselves to get the default.
     */
    public BackgroundJob addAsync(List<EventSubscription> eventsubscription, List<String> fields) {
        return helper.addAsync(eventsubscription, fields);
    }

    public EventSubscription edit(EventSubscription eventsubscription) {
        return edit(eventsubscription, null);
    }

    public EventSubscription edit(EventSubscription eventsubscription, List<String> fields) {
        return helper.edit(eventsubscription, fields);
    }

    public List<EventSubscription> edit(List<EventSubscription> eventsubscription) {
        // The cast makes the list-and-fields overload the explicit target.
        return edit(eventsubscription, (List<String>) null);
    }

    public List<EventSubscription> edit(List<EventSubscription> eventsubscription, List<String> fields) {
        return helper.edit(eventsubscription, fields);
    }

    public EventSubscription edit(Map<String, Object> updates) {
        return edit(updates, null);
    }

    public EventSubscription edit(Map<String, Object> updates, List<String> fields) {
        // The map form sends raw updates together with the object code and casts the single result
        // back to EventSubscription.
        return (EventSubscription) helper.edit("EVTSUB", updates, fields);
    }

    public BackgroundJob editAsync(List<EventSubscription> eventsubscription, List<String> fields) {
        return helper.editAsync(eventsubscription, fields);
    }

    public void delete(String id) {
        // Normal delete: forceDelete below differs only by passing true as the third helper
        // argument.
        helper.delete("EVTSUB", id, false);
    }

    public void forceDelete(String id) {
        helper.delete("EVTSUB", id, true);
    }

    public void delete(List<String> ids) {
        helper.delete("EVTSUB", ids, false);
    }

    public void forceDelete(List<String> ids) {
        helper.delete("EVTSUB", ids, true);
    }

    public BackgroundJob deleteAsync(List<String> ids) {
        // The async deletes return a job handle instead of blocking, and they use the same
        // true/false force convention.
        return helper.deleteAsync("EVTSUB", ids, false);
    }

    public BackgroundJob forceDeleteAsync(List<String> ids) {
        return helper.deleteAsync("EVTSUB", ids, true);
    }

    public Map<String, Object> report(Map<String, Object> filters) {
        return helper.report("EVTSUB", filters);
    }

    public Map<String, Object> report(Map<String, Object> filters, ListOptions listOptions) {
        return helper.report("EVTSUB", filters, listOptions);
    }

    public Map<String, Object> matrix(Map<String, Object> filters, ListOptions listOptions) {
        // This always throws without contacting the helper, so code that works through
        // ReportSupported must expect UnsupportedOperationException for this type.
        throw new UnsupportedOperationException("Matrix report is not available for object type 'EVTSUB'");
    }

    public int count(Map<String, Object> filters) {
        return helper.count("EVTSUB", filters);
    }

    public ServiceMetaData metaData(List<String> fields) {
        return helper.metaData("EVTSUB", fields);
    }

}
