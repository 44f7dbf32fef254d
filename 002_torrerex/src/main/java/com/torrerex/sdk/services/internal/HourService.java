/*
 * Exposes the HOUR object type through a thin service. Each method forwards to a fuller overload
 * or makes one call to the inherited helper with the type code, the objects, or an action name.
 * Overloads without fields pass null, so each operation reaches the helper in one place. Beyond
 * the usual read, write, delete, report and count calls, the two action methods at the end act on
 * one hour by ID. Unlike the other services here, it declares no replace.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.Hour;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.AddSupported;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.DeleteSupported;
import com.torrerex.sdk.services.EditSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"UnusedDeclaration", "unchecked"})
@Version(API.Version.INTERNAL)
public class HourService extends AbstractAPIService<Hour> implements AddSupported<Hour>, EditSupported<Hour>, DeleteSupported<Hour>, SearchSupported<Hour>, GetSupported<Hour>, ReportSupported<Hour>, CountSupported<Hour> {
	// Type code passed to the helper on ID, filter, report and action calls. Add and edit calls
	// with Hour objects do not pass it.
	public static final String OBJCODE = "HOUR";

	public HourService(API api) {
		super(api);
		// Two flags, where the group and hour-type services set only REPORTABLE. The list is
		// fixed-size because it comes from Arrays.asList.
		this.flags = Arrays.asList("INLINE_EDITABLE", "REPORTABLE");
	}

    public Hour get(final String id) {
        return this.get(id, null);
    }

    public Hour get(final String id, final List<String> fields) {
        return this.helper.get(OBJCODE, id, fields);
    }

    public java.util.List<Hour> get(final java.util.List<String> ids) {
        return this.get(ids, null);
    }

    public java.util.List<Hour> get(final java.util.List<String> ids, final List<String> fields) {
        return this.helper.get(OBJCODE, ids, fields);
    }

    public java.util.List<Hour> search(final Map<String, Object> filter) {
        // The cast picks search(Map, List) over search(Map, ListOptions); a bare null would be
        // ambiguous and fail to compile.
        return this.search(filter, (List<String>) null);
    }

    public java.util.List<Hour> search(final Map<String, Object> filter, List<String> fields) {
        return this.helper.search(OBJCODE, filter, fields);
    }

    public ListResult<Hour> search(final Map<String, Object> filter, final ListOptions listOptions) {
        // The cast routes to the paged search that returns a ListResult, with fields left null.
        return this.search(filter, listOptions, (List<String>) null);
    }

    public ListResult<Hour> search(final Map<String, Object> filter, final ListOptions listOptions, final List<String> fields) {
        return this.helper.search(OBJCODE, filter, listOptions, fields);
    }

    public Hour add(final Hour hour) {
        return this.add(hour, (List<String>) null);
    }

    public  Hour add(final Hour hour, final List<String> fields) {
        return this.helper.add(hour, fields);
    }

    public java.util.List<Hour> add(final java.util.List<Hour> hour) {
        return this.add(hour, (List<String>) null);
    }

    public  java.util.List<Hour> add(final java.util.List<Hour> hour, final List<String> fields) {
        return this.helper.add(hour, fields);
    }

    public BackgroundJob addAsync(final java.util.List<Hour> hour, final List<String> fields) {
        // Returns the helper's BackgroundJob handle for a bulk add instead of the created hours.
        return this.helper.addAsync(hour, fields);
    }

    public Hour edit(final Hour hour) {
        return this.edit(hour, (List<String>) null);
    }

    public Hour edit(final Hour hour, final List<String> fields) {
        return this.helper.edit(hour, fields);
    }

    public java.util.List<Hour> edit(final java.util.List<Hour> hour) {
        return this.edit(hour, (List<String>) null);
    }

    public java.util.List<Hour> edit(final java.util.List<Hour> hour, final List<String> fields) {
        return this.helper.edit(hour, fields);
    }

    public Hour edit(final Map<String,Object> filter) {
        return this.edit(filter, (List<String>) null);
    }

    public Hour edit(final Map<String,Object> filter, final List<String> fields) {
        // Filter-based edit, so unlike the object-based edits it identifies the type by OBJCODE.
        return this.helper.edit(OBJCODE, filter, fields);
    }

    public BackgroundJob editAsync(final java.util.List<Hour> hour, final List<String> fields) {
        return this.helper.editAsync(hour, fields);
    }

    public void delete(final String id) {
        // The boolean passed to the helper is the sole difference between delete and forceDelete:
        // false here, true there. The same holds for the list and async variants.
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
        // Bulk delete that hands back a BackgroundJob instead of returning nothing.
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

    public ServiceMetaData metaData(List<String> fields) {
        return this.helper.metaData(OBJCODE, fields);
    }

    public void approve(String hourID) {
        final Map<String,Object> arguments = new HashMap<String,Object>();
        // Per-object action: hourID is passed as the object ID and the arguments map stays empty.
        // Any helper result is ignored.
        this.helper.action(OBJCODE, hourID, "approve", arguments);
    }

    public void unapprove(String hourID) {
        final Map<String,Object> arguments = new HashMap<String,Object>();
        // Mirrors approve with the action name "unapprove". The hour ID and the empty arguments
        // map are passed the same way.
        this.helper.action(OBJCODE, hourID, "unapprove", arguments);
    }

}
