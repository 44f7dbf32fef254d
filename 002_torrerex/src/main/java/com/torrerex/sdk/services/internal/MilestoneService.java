/*
 * Offers create, read, search, edit, delete, report, count and metadata operations for milestone
 * records by forwarding each call to the inherited helper, tagged with the object code MILE where
 * the helper asks for one. Short overloads fill in a null field list or null list options and call
 * the fullest overload, so each operation reaches the helper from one place. Single-object reads
 * and map-based edits cast the helper's result to Milestone, while list forms return what the
 * helper gives. Delete variants differ only in the boolean they pass, false for a normal delete
 * and true for a forced one.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.Milestone;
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
import java.util.List;
import java.util.Map;

/**
 * The implemented interfaces list the operation groups this service offers: add, edit, delete,
 * search, get, report and count.
 */
@Version(API.Version.INTERNAL)
public class MilestoneService extends AbstractAPIService<Milestone> implements
		AddSupported<Milestone>,
		EditSupported<Milestone>,
		DeleteSupported<Milestone>,
		SearchSupported<Milestone>,
		GetSupported<Milestone>,
		ReportSupported<Milestone>,
		CountSupported<Milestone> {
	/**
	 * Object code sent with every helper call that names a record type; typed add and edit calls
	 * pass only the objects and fields.
	 */
	public static final String OBJCODE = "MILE";

	public MilestoneService(API api) {
		super(api);
		// Sets flags to a list holding only REPORTABLE; Arrays.asList gives a fixed-size list, so
		// it cannot be added to later.
		this.flags = Arrays.asList("REPORTABLE");
	}

	@Override
	public Milestone get(String OID) {
		// Passes null as the field list; the helper decides what that returns.
		return get(OID, null);
	}

	@Override
	public Milestone get(String OID, List<String> fields) {
		return (Milestone) helper.get(OBJCODE, OID, fields);
	}

	@Override
	public List<Milestone> get(List<String> OIDs) {
		return get(OIDs, null);
	}

	@Override
	public List<Milestone> get(List<String> OIDs, List<String> fields) {
		return helper.get(OBJCODE, OIDs, fields);
	}

	@Override
	public List<Milestone> search(Map<String, Object> filter) {
		// The cast picks the List<String> overload; a bare null would match both it and the
		// ListOptions overload and would not compile.
		return search(filter, (List<String>) null);
	}

	@Override
	public List<Milestone> search(Map<String, Object> filter, List<String> fields) {
		return helper.search(OBJCODE, filter, fields);
	}

	@Override
	public ListResult<Milestone> search(Map<String, Object> filter, ListOptions listOptions) {
		// Paged search with no field list, returning a ListResult rather than a plain list.
		return search(filter, listOptions, null);
	}

	@Override
	public ListResult<Milestone> search(Map<String, Object> filter, ListOptions listOptions, List<String> fields) {
		return helper.search(OBJCODE, filter, listOptions, fields);
	}

	@Override
	public Milestone add(Milestone obj) {
		return add(obj, null);
	}

	@Override
	public Milestone add(Milestone obj, List<String> fields) {
		return helper.add(obj, fields);
	}

	@Override
	public List<Milestone> add(List<Milestone> obj) {
		return add(obj, null);
	}

	@Override
	public List<Milestone> add(List<Milestone> obj, List<String> fields) {
		return helper.add(obj, fields);
	}
	
	@Override
	public BackgroundJob addAsync(List<Milestone> obj, List<String> fields) {
		// Bulk add that returns a BackgroundJob instead of the created milestones.
		return helper.addAsync(obj, fields);
	}

	@Override
	public Milestone edit(Milestone obj) {
		return edit(obj, null);
	}

	@Override
	public Milestone edit(Milestone obj, List<String> fields) {
		return helper.edit(obj, fields);
	}

	@Override
	public List<Milestone> edit(List<Milestone> obj) {
		return edit(obj, null);
	}

	@Override
	public List<Milestone> edit(List<Milestone> obj, List<String> fields) {
		return helper.edit(obj, fields);
	}

	@Override
	public Milestone edit(Map<String, Object> obj) {
		return edit(obj, null);
	}

	@Override
	public Milestone edit(Map<String, Object> obj, List<String> fields) {
		// A plain map has no Milestone type, so this edit passes OBJCODE to the helper and casts
		// the result back.
		return (Milestone) helper.edit(OBJCODE, obj, fields);
	}
	
	@Override
	public BackgroundJob editAsync(List<Milestone> obj, List<String> fields) {
		return helper.editAsync(obj, fields);
	}

	@Override
	public void delete(String OID) {
		// false asks for an ordinary delete; forceDelete below passes true with the same code and
		// ID.
		helper.delete(OBJCODE, OID, false);
	}

	@Override
	public void forceDelete(String OID) {
		helper.delete(OBJCODE, OID, true);
	}

	@Override
	public void delete(List<String> OID) {
		helper.delete(OBJCODE, OID, false);
	}

	@Override
	public void forceDelete(List<String> OID) {
		helper.delete(OBJCODE, OID, true);
	}

	@Override
	public BackgroundJob deleteAsync(List<String> OIDs) {
		// Deletes many IDs asynchronously and returns a BackgroundJob; forceDeleteAsync differs
		// only in passing true.
		return helper.deleteAsync(OBJCODE, OIDs, false);
	}

	@Override
	public BackgroundJob forceDeleteAsync(List<String> OIDs) {
		return helper.deleteAsync(OBJCODE, OIDs, true);
	}

	@Override
	public Map<String, Object> report(Map<String, Object> reportFields) {
		return helper.report(OBJCODE, reportFields);
	}

	@Override
	public Map<String, Object> report(Map<String, Object> reportFields, ListOptions listOptions) {
		return helper.report(OBJCODE, reportFields, listOptions);
	}

    @Override
    public Map<String, Object> matrix(Map<String, Object> reportFields, ListOptions listOptions) {
        // Takes the same report fields and list options as report but calls the helper's matrix
        // method.
        return helper.matrix(OBJCODE, reportFields, listOptions);
    }

	@Override
	public int count(Map<String, Object> filter) {
		return helper.count(OBJCODE, filter);
	}

	@Override
	public ServiceMetaData metaData(List<String> fields) {
		// Fetches metadata for this object code, limited to the given field list.
		return helper.metaData(OBJCODE, fields);
	}
}
