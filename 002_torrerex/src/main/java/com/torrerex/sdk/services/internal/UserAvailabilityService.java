/*
 * Exposes the USRAVL object type through a thin wrapper. Each standard operation forwards to the
 * inherited helper together with the OBJCODE constant. Each shorter overload fills the missing
 * field list with null and calls the longer one. Custom actions and queries put their parameters
 * into a fresh HashMap keyed by argument name and pass it, with an action or query name, to
 * helper.action, helper.query or helper.querySingleResult. No state is kept here beyond what the
 * superclass holds, so calls need no particular order. Matrix reports are refused outright.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.UserAvailability;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.AddSupported;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.DeleteSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.AtDate;
import com.torrerex.util.ListOptions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class UserAvailabilityService extends AbstractAPIService<UserAvailability> implements
    AddSupported<UserAvailability>,
    DeleteSupported<UserAvailability>,
    SearchSupported<UserAvailability>,
    GetSupported<UserAvailability>,
    ReportSupported<UserAvailability>,
    CountSupported<UserAvailability> {
    //==================================================================================================================
    // Static Fields
    public static final String OBJCODE = "USRAVL";

    //==================================================================================================================
    // Constructors
    public UserAvailabilityService(API api) {
        // The API goes only to AbstractAPIService. The helper used by every method below is not
        // declared in this class, so it comes from the superclass chain.
        super(api);
    }

    //==================================================================================================================
    // AddSupported Implementation
    @Override
    public UserAvailability add(UserAvailability object) {
        // Passing null for fields routes this call through the two-argument form, so both
        // overloads share one path to helper.add.
        return add(object, null);
    }

    @Override
    public UserAvailability add(UserAvailability object, List<String> fields) {
        // Unlike the other operations, add passes no OBJCODE; the helper receives only the object
        // and the field list.
        return helper.add(object, fields);
    }

    @Override
    public List<UserAvailability> add(List<UserAvailability> objects) {
        return add(objects, null);
    }

    @Override
    public List<UserAvailability> add(List<UserAvailability> objects, List<String> fields) {
        // The whole list goes to the helper in one call rather than through repeated single adds.
        return helper.add(objects, fields);
    }

    @Override
    public com.torrerex.sdk.model.internal.BackgroundJob addAsync(List<UserAvailability> objects, List<String> fields) {
        // Returns a BackgroundJob instead of the created objects; the same list and fields go to
        // helper.addAsync.
        return helper.addAsync(objects, fields);
    }

    //==================================================================================================================
    // DeleteSupported Implementation
    @Override
    public void delete(String id) {
        // The third argument false is the only difference between delete and forceDelete, which
        // passes true.
        helper.delete(OBJCODE, id, false);
    }

    @Override
    public void forceDelete(String id) {
        helper.delete(OBJCODE, id, true);
    }

    @Override
    public void delete(List<String> ids) {
        // The ID list is handed over whole; nothing here splits it, removes duplicates or checks
        // for empty or null.
        helper.delete(OBJCODE, ids, false);
    }

    @Override
    public void forceDelete(List<String> ids) {
        helper.delete(OBJCODE, ids, true);
    }

    @Override
    public BackgroundJob deleteAsync(List<String> ids) {
        // The async variants keep the same false/true flag as the synchronous ones but return a
        // BackgroundJob.
        return helper.deleteAsync(OBJCODE, ids, false);
    }

    @Override
    public BackgroundJob forceDeleteAsync(List<String> ids) {
        return helper.deleteAsync(OBJCODE, ids, true);
    }

    //==================================================================================================================
    // GetSupported Implementation
    @Override
    public UserAvailability get(String id) {
        return get(id, null);
    }

    @Override
    public UserAvailability get(String id, List<String> fields) {
        // The helper result is cast here, so a value of another type throws ClassCastException at
        // this line; null passes through the cast.
        return (UserAvailability) helper.get(OBJCODE, id, fields);
    }

    @Override
    public List<UserAvailability> get(List<String> ids) {
        return get(ids, null);
    }

    @Override
    public List<UserAvailability> get(List<String> ids, List<String> fields) {
        return helper.get(OBJCODE, ids, fields);
    }

    //==================================================================================================================
    // SearchSupported Implementation
    @Override
    public List<UserAvailability> search(Map<String, Object> objectFilters) {
        // The (List<String>) cast on null is required. Without it the call would match both
        // search(Map, List<String>) and search(Map, ListOptions) and fail to compile as ambiguous.
        return search(objectFilters, (List<String>) null);
    }

    @Override
    public List<UserAvailability> search(Map<String, Object> objectFilters, List<String> fields) {
        return helper.search(OBJCODE, objectFilters, fields);
    }

    @Override
    public ListResult<UserAvailability> search(Map<String, Object> objectFilters, ListOptions listOptions) {
        // Here null fills only the fields slot of the three-argument form; the caller's
        // ListOptions is kept as given.
        return search(objectFilters, listOptions, null);
    }

    @Override
    public ListResult<UserAvailability> search(Map<String, Object> objectFilters, ListOptions listOptions, List<String> fields) {
        return helper.search(OBJCODE, objectFilters, listOptions, fields);
    }

    //==================================================================================================================
    // ReportSupported Implementation
    @Override
    public Map<String, Object> report(Map<String, Object> objectFilters) {
        // Neither report form takes a field list; only the second one passes ListOptions on to the
        // helper.
        return helper.report(OBJCODE, objectFilters);
    }

    @Override
    public Map<String, Object> report(Map<String, Object> objectFilters, ListOptions listOptions) {
        return helper.report(OBJCODE, objectFilters, listOptions);
    }

    @Override
    public Map<String, Object> matrix(Map<String, Object> filters, ListOptions listOptions) {
        // Always throws, whatever the arguments, so code holding a ReportSupported reference
        // cannot use matrix for this type.
        throw new UnsupportedOperationException("Matrix report is not available for object type 'USRAVL'");
    }

    //==================================================================================================================
    // CountSupported Implementation
    @Override
    public int count(Map<String, Object> objectFilters) {
        // Returns a primitive int straight from helper.count, taking the same filter-map shape
        // that search uses.
        return helper.count(OBJCODE, objectFilters);
    }

    //==================================================================================================================
    // Metadata Implementation
    @Override
    public ServiceMetaData metaData(List<String> fields) {
        // Metadata is looked up by OBJCODE plus the requested field list, which is passed through
        // unchanged.
        return helper.metaData(OBJCODE, fields);
    }

    //==================================================================================================================
    // Custom Actions
    public void deleteDuplicateAvailability(List<String> duplicateUserAvailabilityIDs) {
        // A new map on every call keeps arguments from carrying over between calls. The key string
        // is what helper.action receives, so renaming it changes the call, not just the Java code.
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("duplicateUserAvailabilityIDs", duplicateUserAvailabilityIDs);
        // The null second argument leaves the action without a single target ID; the IDs travel
        // inside the argument map instead. Any value helper.action returns is discarded.
        helper.action(OBJCODE,
                null,
                "deleteDuplicateAvailability",
                arguments
        );
    }

    /**
     * The dates arrive as plain strings, unlike the AtDate parameters of the custom queries below.
     * This method does no parsing or checking, and a null still lands in the map under its key,
     * since HashMap accepts null values.
     */
    public List<Map> getUserAssignments(String userID, String startDate, String endDate) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("userID", userID);
        arguments.put("startDate", startDate);
        arguments.put("endDate", endDate);
        // The cast to List<Map> is unchecked, so element types are not verified here; a mismatch
        // shows up only when an element is used.
        return (List<Map>) helper.action(OBJCODE,
                null,
                "getUserAssignments",
                arguments
        );
    }

    //==================================================================================================================
    // Custom Queries
    public List<UserAvailability> getMissingAvailability(String userID, List<AtDate> dates, AtDate startDate, AtDate endDate) {
        // Supplies null for fields and defers to the five-argument overload.
        return getMissingAvailability(userID, dates, startDate, endDate, null);
    }

    public List<UserAvailability> getMissingAvailability(String userID, List<AtDate> dates, AtDate startDate, AtDate endDate, List<String> fields) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("userID", userID);
        // The list of dates is placed in the map as the same list object, because HashMap.put
        // stores the reference.
        arguments.put("dates", dates);
        arguments.put("startDate", startDate);
        arguments.put("endDate", endDate);
        // helper.query receives the query name, the argument map, null in its fourth slot and the
        // field list. That fourth slot is where UserResourceService passes its separate filters.
        return helper.query(
                OBJCODE,
                "missingAvailability",
                arguments,
                null,
                fields
        );
    }

    public UserAvailability getUserAllocation(String userID, AtDate startDate, AtDate endDate) {
        // Supplies null for fields and defers to the four-argument overload.
        return getUserAllocation(userID, startDate, endDate, null);
    }

    public UserAvailability getUserAllocation(String userID, AtDate startDate, AtDate endDate, List<String> fields) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("userID", userID);
        arguments.put("startDate", startDate);
        arguments.put("endDate", endDate);
        // querySingleResult yields one object, which is cast to UserAvailability; a null result
        // passes through the cast unchanged.
        return (UserAvailability) helper.querySingleResult(
                OBJCODE,
                "userAllocation",
                arguments,
                null,
                fields
        );
    }

}
