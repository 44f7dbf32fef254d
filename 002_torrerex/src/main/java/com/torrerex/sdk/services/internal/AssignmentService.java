/*
 * Exposes get, add, edit, delete, search, report, matrix, count and metadata operations for the
 * object code "ASSGN" by forwarding each call to the inherited helper. Each short overload fills
 * in null for the fields list and calls its longer form, so there is one helper entry point per
 * operation. The single and list variants of get, add, edit and delete share helper methods. The
 * Async variants return a BackgroundJob instead of results. The constructor also replaces the
 * inherited flags list.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.Assignment;
import com.torrerex.sdk.model.internal.BackgroundJob;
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
 * Tagged with API.Version.INTERNAL; the seven Supported interfaces listed here set which
 * operations callers can reach through those types.
 */
@Version(API.Version.INTERNAL)
public class AssignmentService extends AbstractAPIService<Assignment>
		implements AddSupported<Assignment>, EditSupported<Assignment>, DeleteSupported<Assignment>,
		           SearchSupported<Assignment>, GetSupported<Assignment>, ReportSupported<Assignment>,
		           CountSupported<Assignment> {
	/**
	 * Passed as the first argument to helper calls that take an object code; add, addAsync,
	 * editAsync and the entity forms of edit don't pass it and hand the helper only the objects.
	 */
	public static final String OBJCODE = "ASSGN";

	public AssignmentService(API api) {
		super(api);
		// Arrays.asList gives a fixed-size list, so a later add or remove on flags would throw
		// UnsupportedOperationException.
		flags = Arrays.asList("REPORTABLE");
	}

	@Override
	public Assignment get(String id) {
		return get(id, null);
	}

	@Override
	public Assignment get(String id, List<String> fields) {
		// The helper's single-id result is cast to Assignment; a result of another type throws
		// ClassCastException here.
		return (Assignment) helper.get(OBJCODE, id, fields);
	}

	@Override
	public List<Assignment> get(List<String> ids) {
		return get(ids, null);
	}

	@Override
	public List<Assignment> get(List<String> ids, List<String> fields) {
		return helper.get(OBJCODE, ids, fields);
	}

	@Override
	public List<Assignment> search(Map<String, Object> filters) {
		// The null is cast to List<String> so the compiler picks the fields overload;
		// search(filters, ListOptions) has the same arity, and a bare null would be ambiguous.
		return search(filters, (List<String>) null);
	}

	@Override
	public List<Assignment> search(Map<String, Object> filters, List<String> fields) {
		return helper.search(OBJCODE, filters, fields);
	}

	@Override
	public ListResult<Assignment> search(Map<String, Object> filters, ListOptions listOptions) {
		return search(filters, listOptions, null);
	}

	@Override
	public ListResult<Assignment> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
		// Returns a ListResult rather than a plain List; the two shorter ListOptions forms end
		// here with fields set to null.
		return helper.search(OBJCODE, filters, listOptions, fields);
	}

	@Override
	public Assignment add(Assignment assignment) {
		return add(assignment, null);
	}

	@Override
	public Assignment add(Assignment assignment, List<String> fields) {
		return helper.add(assignment, fields);
	}

	@Override
	public List<Assignment> add(List<Assignment> assignment) {
		return add(assignment, null);
	}

	@Override
	public List<Assignment> add(List<Assignment> assignment, List<String> fields) {
		return helper.add(assignment, fields);
	}

	@Override
	public BackgroundJob addAsync(List<Assignment> assignment, List<String> fields) {
		return helper.addAsync(assignment, fields);
	}

	@Override
	public Assignment edit(Assignment assignment) {
		return edit(assignment, null);
	}

	@Override
	public Assignment edit(Assignment assignment, List<String> fields) {
		return helper.edit(assignment, fields);
	}

	@Override
	public List<Assignment> edit(List<Assignment> assignment) {
		return edit(assignment, null);
	}

	@Override
	public List<Assignment> edit(List<Assignment> assignment, List<String> fields) {
		return helper.edit(assignment, fields);
	}

	@Override
	public Assignment edit(Map<String, Object> updates) {
		return edit(updates, null);
	}

	@Override
	public Assignment edit(Map<String, Object> updates, List<String> fields) {
		// Map form of edit: unlike the entity forms, it sends OBJCODE with the updates, and the
		// helper's result is cast back to Assignment.
		return (Assignment) helper.edit(OBJCODE, updates, fields);
	}

	@Override
	public BackgroundJob editAsync(List<Assignment> assignment, List<String> fields) {
		return helper.editAsync(assignment, fields);
	}

	@Override
	public void delete(String id) {
		// false selects a normal delete; forceDelete passes true to the same helper method.
		helper.delete(OBJCODE, id, false);
	}

	@Override
	public void forceDelete(String id) {
		helper.delete(OBJCODE, id, true);
	}

	@Override
	public void delete(List<String> ids) {
		helper.delete(OBJCODE, ids, false);
	}

	@Override
	public void forceDelete(List<String> ids) {
		helper.delete(OBJCODE, ids, true);
	}

	@Override
	public BackgroundJob deleteAsync(List<String> ids) {
		// Hands back the BackgroundJob from the helper instead of waiting, unlike the void delete
		// forms.
		return helper.deleteAsync(OBJCODE, ids, false);
	}

	@Override
	public BackgroundJob forceDeleteAsync(List<String> ids) {
		return helper.deleteAsync(OBJCODE, ids, true);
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
		return helper.matrix(OBJCODE, filters, listOptions);
	}

	@Override
	public int count(Map<String, Object> filters) {
		// Returns only a count as an int, not the matching objects.
		return helper.count(OBJCODE, filters);
	}

	@Override
	public ServiceMetaData metaData(List<String> fields) {
		return helper.metaData(OBJCODE, fields);
	}
}
