/*
 * Exposes the HOURT object type through a thin service. Each method forwards to a fuller overload
 * or makes one call to the inherited helper. The standard operations pass OBJCODE with IDs or
 * filters, or pass HourType objects directly for add and edit. The named lookups at the end build
 * an arguments map, then call either the helper's query, which yields a List, or
 * querySingleResult, whose value is cast to HourType. Overloads without fields pass null. The only
 * state set here is the fixed-size flags list from the constructor.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.HourType;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.AddSupported;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.DeleteSupported;
import com.torrerex.sdk.services.EditSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReplaceSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"UnusedDeclaration", "unchecked"})
@Version(API.Version.INTERNAL)
public class HourTypeService extends AbstractAPIService<HourType> implements AddSupported<HourType>, EditSupported<HourType>, DeleteSupported<HourType>, SearchSupported<HourType>, GetSupported<HourType>, ReportSupported<HourType>, CountSupported<HourType>, ReplaceSupported<HourType> {
	// Type code sent with every ID-, filter-, report-, query- and action-based helper call in this
	// class.
	public static final String OBJCODE = "HOURT";

	public HourTypeService(API api) {
		super(api);
		// Arrays.asList gives a fixed-size list, so adding or removing flags later throws
		// UnsupportedOperationException.
		this.flags = Arrays.asList("REPORTABLE");
	}

    public HourType get(final String id) {
        return this.get(id, null);
    }

    public HourType get(final String id, final List<String> fields) {
        return this.helper.get(OBJCODE, id, fields);
    }

    public java.util.List<HourType> get(final java.util.List<String> ids) {
        return this.get(ids, null);
    }

    public java.util.List<HourType> get(final java.util.List<String> ids, final List<String> fields) {
        return this.helper.get(OBJCODE, ids, fields);
    }

    public java.util.List<HourType> search(final Map<String, Object> filter) {
        // The cast is required: with a bare null, search(Map, List) and search(Map, ListOptions)
        // would both apply and the call would not compile.
        return this.search(filter, (List<String>) null);
    }

    public java.util.List<HourType> search(final Map<String, Object> filter, List<String> fields) {
        return this.helper.search(OBJCODE, filter, fields);
    }

    public ListResult<HourType> search(final Map<String, Object> filter, final ListOptions listOptions) {
        // The cast sends the call to the paged search that returns a ListResult, with fields null.
        return this.search(filter, listOptions, (List<String>) null);
    }

    public ListResult<HourType> search(final Map<String, Object> filter, final ListOptions listOptions, final List<String> fields) {
        return this.helper.search(OBJCODE, filter, listOptions, fields);
    }

    public HourType add(final HourType hourtype) {
        return this.add(hourtype, (List<String>) null);
    }

    public  HourType add(final HourType hourtype, final List<String> fields) {
        return this.helper.add(hourtype, fields);
    }

    public java.util.List<HourType> add(final java.util.List<HourType> hourtype) {
        return this.add(hourtype, (List<String>) null);
    }

    public  java.util.List<HourType> add(final java.util.List<HourType> hourtype, final List<String> fields) {
        return this.helper.add(hourtype, fields);
    }

    public BackgroundJob addAsync(final java.util.List<HourType> hourtype, final List<String> fields) {
        // Returns the helper's BackgroundJob for a bulk add instead of the added hour types.
        return this.helper.addAsync(hourtype, fields);
    }

    public HourType edit(final HourType hourtype) {
        return this.edit(hourtype, (List<String>) null);
    }

    public HourType edit(final HourType hourtype, final List<String> fields) {
        return this.helper.edit(hourtype, fields);
    }

    public java.util.List<HourType> edit(final java.util.List<HourType> hourtype) {
        return this.edit(hourtype, (List<String>) null);
    }

    public java.util.List<HourType> edit(final java.util.List<HourType> hourtype, final List<String> fields) {
        return this.helper.edit(hourtype, fields);
    }

    public HourType edit(final Map<String,Object> filter) {
        return this.edit(filter, (List<String>) null);
    }

    public HourType edit(final Map<String,Object> filter, final List<String> fields) {
        // Filter-based edit, so OBJCODE is passed, unlike the object-based edits.
        return this.helper.edit(OBJCODE, filter, fields);
    }

    public BackgroundJob editAsync(final java.util.List<HourType> hourtype, final List<String> fields) {
        return this.helper.editAsync(hourtype, fields);
    }

    public void delete(final String id) {
        // Force and normal delete differ only in the boolean handed to the helper: false here,
        // true in forceDelete.
        this.helper.delete(OBJCODE, id, false);
    }

    public void forceDelete(final String id) {
        this.helper.delete(OBJCODE, id, true);
    }

    public void delete(final java.util.List<String> ids) {
        this.helper.delete(OBJCODE, ids, false);
    }

    public void forceDelete(final java.util.List<String> ids) {
        this.helper.delete(OBJCODE, ids, true);
    }

    public BackgroundJob deleteAsync(final java.util.List<String> ids) {
        return this.helper.deleteAsync(OBJCODE, ids, false);
    }

    public BackgroundJob forceDeleteAsync(final java.util.List<String> ids) {
        return this.helper.deleteAsync(OBJCODE, ids, true);
    }

    public Map<String, Object> report(final Map<String, Object> filters){
        return this.helper.report(OBJCODE, filters);
    }

    public Map<String, Object> report(final Map<String, Object> filters, final ListOptions options){
        return this.helper.report(OBJCODE, filters, options);
    }

    public Map<String, Object> matrix(final Map<String, Object> filters, final ListOptions options){
        return this.helper.matrix(OBJCODE, filters, options);
    }

    public int count(final Map<String,Object> filters) {
        return this.helper.count(OBJCODE, filters);
    }

    public void replace(final java.util.List<String> ids, final String replacementID) {
        // Each listed ID, or the single ID in the next overload, is passed with replacementID to
        // the helper's replace for this type.
        this.helper.replace(OBJCODE, ids, replacementID);
    }

    public void replace(String id, String replacementID) {
        this.helper.replace(OBJCODE, id, replacementID);
    }

    public ServiceMetaData metaData(List<String> fields) {
        return this.helper.metaData(OBJCODE, fields);
    }

    public Boolean hasReference(String[] ids) {
        final Map<String,Object> arguments = new HashMap<String,Object>();
        arguments.put("ids", ids);
        // The action runs with a null object ID, and "ids" holds a String[]. The result is cast to
        // Boolean, so a non-Boolean result throws ClassCastException.
        return (Boolean) this.helper.action(OBJCODE, null, "hasReference", arguments);
    }

    public List<HourType> getAvailableHourTypes(String hourID) {
        return this.getAvailableHourTypes(hourID, (List<String>) null);
    }

    public List<HourType> getAvailableHourTypes(String hourID, List<String> fields) {
        final Map<String, Object> arguments = new HashMap<String,Object>();
        arguments.put("hourID", hourID);
        // The single hour ID goes under the "hourID" key. The filter argument to query is null, so
        // only that key narrows the lookup.
        return this.helper.query(OBJCODE, "availableHourTypes", arguments, null, fields);
    }

    public List<HourType> getCommonHourTypes(List<String> hourIDs) {
        return this.getCommonHourTypes(hourIDs, (List<String>) null);
    }

    public List<HourType> getCommonHourTypes(List<String> hourIDs, List<String> fields) {
        final Map<String, Object> arguments = new HashMap<String,Object>();
        arguments.put("hourIDs", hourIDs);
        // Same pattern with a List under the plural key "hourIDs". A caller passing one ID must
        // wrap it in a list.
        return this.helper.query(OBJCODE, "commonHourTypes", arguments, null, fields);
    }

    public List<HourType> getCustomerAndAppGlobalHourTypes(Map<String, Object> filter) {
        return this.getCustomerAndAppGlobalHourTypes(filter, (List<String>) null);
    }

    public List<HourType> getCustomerAndAppGlobalHourTypes(Map<String, Object> filter, List<String> fields) {
        final Map<String, Object> arguments = new HashMap<String,Object>();
        // The only query here that forwards the caller's filter: the arguments map stays empty and
        // the filter goes in the fourth position, where the other query calls pass null.
        return this.helper.query(OBJCODE, "customerAndAppGlobalHourTypes", arguments, filter, fields);
    }

    public HourType getDefaultOpTaskHourType() {
        return this.getDefaultOpTaskHourType((List<String>) null);
    }

    public HourType getDefaultOpTaskHourType(List<String> fields) {
        final Map<String, Object> arguments = new HashMap<String,Object>();
        // querySingleResult is used instead of query, and its value is cast to HourType. A result
        // of another type throws ClassCastException; a null result passes through as null.
        return (HourType) this.helper.querySingleResult(OBJCODE, "defaultOpTaskHourType", arguments, null, fields);
    }

    public HourType getDefaultProjectHourType() {
        return this.getDefaultProjectHourType((List<String>) null);
    }

    public HourType getDefaultProjectHourType(List<String> fields) {
        final Map<String, Object> arguments = new HashMap<String,Object>();
        // Same single-result pattern as the op-task default, differing only in the query name.
        return (HourType) this.helper.querySingleResult(OBJCODE, "defaultProjectHourType", arguments, null, fields);
    }

    public HourType getDefaultTaskHourType() {
        return this.getDefaultTaskHourType((List<String>) null);
    }

    public HourType getDefaultTaskHourType(List<String> fields) {
        final Map<String, Object> arguments = new HashMap<String,Object>();
        // Same single-result pattern again, with the query name "defaultTaskHourType" and no
        // arguments.
        return (HourType) this.helper.querySingleResult(OBJCODE, "defaultTaskHourType", arguments, null, fields);
    }

    public List<HourType> getGlobalHourTypes() {
        return this.getGlobalHourTypes((List<String>) null);
    }

    public List<HourType> getGlobalHourTypes(List<String> fields) {
        final Map<String, Object> arguments = new HashMap<String,Object>();
        // List query with no arguments and no filter, so the result depends only on the query name
        // and fields.
        return this.helper.query(OBJCODE, "globalHourTypes", arguments, null, fields);
    }

    public List<HourType> getObjectHourTypes(String objCode, String objID, String userID) {
        return this.getObjectHourTypes(objCode, objID, userID, (List<String>) null);
    }

    public List<HourType> getObjectHourTypes(String objCode, String objID, String userID, List<String> fields) {
        // All three identifiers go into the arguments map under their own names. A null in any of
        // them is still put into the map as a null value rather than left out.
        final Map<String, Object> arguments = new HashMap<String,Object>();
        arguments.put("objCode", objCode);
        arguments.put("objID", objID);
        arguments.put("userID", userID);
        return this.helper.query(OBJCODE, "objectHourTypes", arguments, null, fields);
    }

    public HourType getUserDefaultHourType() {
        return this.getUserDefaultHourType((List<String>) null);
    }

    public HourType getUserDefaultHourType(List<String> fields) {
        final Map<String, Object> arguments = new HashMap<String,Object>();
        // No user ID is sent: the arguments map stays empty, so whatever selects the user is
        // outside this call's arguments. The single result is cast to HourType.
        return (HourType) this.helper.querySingleResult(OBJCODE, "userDefaultHourType", arguments, null, fields);
    }

}
