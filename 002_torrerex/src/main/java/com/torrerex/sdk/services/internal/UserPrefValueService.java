/*
 * Exposes the USERPF object type with add, delete, get and search only, each forwarding to the
 * inherited helper with the OBJCODE constant. Short overloads supply null for the missing field
 * list and reuse the longer ones, so every path ends in exactly one helper call. There are no
 * report, count or custom calls, and no state beyond what the superclass keeps.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.UserPrefValue;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.AddSupported;
import com.torrerex.sdk.services.DeleteSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class UserPrefValueService extends AbstractAPIService<UserPrefValue> implements
    AddSupported<UserPrefValue>,
    DeleteSupported<UserPrefValue>,
    SearchSupported<UserPrefValue>,
    GetSupported<UserPrefValue> {
    //==================================================================================================================
    // Static Fields
    public static final String OBJCODE = "USERPF";

    //==================================================================================================================
    // Constructors
    public UserPrefValueService(API api) {
        // Only hands the API to the superclass, which is where the helper used below comes from.
        super(api);
    }

    //==================================================================================================================
    // AddSupported Implementation
    @Override
    public UserPrefValue add(UserPrefValue object) {
        // Passes null fields so that single add shares one path with the two-argument form.
        return add(object, null);
    }

    @Override
    public UserPrefValue add(UserPrefValue object, List<String> fields) {
        // Add takes no OBJCODE; the helper receives only the value object and the requested
        // fields.
        return helper.add(object, fields);
    }

    @Override
    public List<UserPrefValue> add(List<UserPrefValue> objects) {
        return add(objects, null);
    }

    @Override
    public List<UserPrefValue> add(List<UserPrefValue> objects, List<String> fields) {
        return helper.add(objects, fields);
    }

    @Override
    public com.torrerex.sdk.model.internal.BackgroundJob addAsync(List<UserPrefValue> objects, List<String> fields) {
        // Returns a BackgroundJob rather than the created values; the list and fields are passed
        // through.
        return helper.addAsync(objects, fields);
    }

    //==================================================================================================================
    // DeleteSupported Implementation
    @Override
    public void delete(String id) {
        // The false flag here, against true in forceDelete, is the only difference between the
        // two.
        helper.delete(OBJCODE, id, false);
    }

    @Override
    public void forceDelete(String id) {
        helper.delete(OBJCODE, id, true);
    }

    @Override
    public void delete(List<String> ids) {
        // The whole ID list goes in one helper call; this class does not split, deduplicate or
        // check it.
        helper.delete(OBJCODE, ids, false);
    }

    @Override
    public void forceDelete(List<String> ids) {
        helper.delete(OBJCODE, ids, true);
    }

    @Override
    public BackgroundJob deleteAsync(List<String> ids) {
        // Same flag convention as the synchronous deletes, but the result is a BackgroundJob.
        return helper.deleteAsync(OBJCODE, ids, false);
    }

    @Override
    public BackgroundJob forceDeleteAsync(List<String> ids) {
        return helper.deleteAsync(OBJCODE, ids, true);
    }

    //==================================================================================================================
    // GetSupported Implementation
    @Override
    public UserPrefValue get(String id) {
        return get(id, null);
    }

    @Override
    public UserPrefValue get(String id, List<String> fields) {
        // The cast throws ClassCastException if the helper returns something other than a
        // UserPrefValue; null passes through.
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

    //==================================================================================================================
    // SearchSupported Implementation
    @Override
    public List<UserPrefValue> search(Map<String, Object> objectFilters) {
        // The cast on null is needed to pick search(Map, List<String>) over search(Map,
        // ListOptions), which would otherwise be ambiguous.
        return search(objectFilters, (List<String>) null);
    }

    @Override
    public List<UserPrefValue> search(Map<String, Object> objectFilters, List<String> fields) {
        return helper.search(OBJCODE, objectFilters, fields);
    }

    @Override
    public ListResult<UserPrefValue> search(Map<String, Object> objectFilters, ListOptions listOptions) {
        // Fills fields with null and keeps the caller's ListOptions.
        return search(objectFilters, listOptions, null);
    }

    @Override
    public ListResult<UserPrefValue> search(Map<String, Object> objectFilters, ListOptions listOptions, List<String> fields) {
        return helper.search(OBJCODE, objectFilters, listOptions, fields);
    }

    //==================================================================================================================
    // Metadata Implementation
    @Override
    public ServiceMetaData metaData(List<String> fields) {
        // Metadata lookup uses OBJCODE plus the requested field list.
        return helper.metaData(OBJCODE, fields);
    }

}
