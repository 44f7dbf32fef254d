/*
 * Makes ResourceAllocation records available through the shared service contracts by forwarding
 * each call to the inherited helper. Gets, searches, map edits, deletes, reports, counts and
 * metadata requests pass OBJCODE so the helper knows which object type to address. Add and edit
 * calls that take model objects pass only the objects and the field list. Each overload without a
 * field list calls its fuller sibling with null, so every operation reaches the helper from a
 * single method.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.ResourceAllocation;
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

@Version(API.Version.INTERNAL)
public class ResourceAllocationService extends AbstractAPIService<ResourceAllocation> implements 
	AddSupported<ResourceAllocation>,
	EditSupported<ResourceAllocation>,
	DeleteSupported<ResourceAllocation>,
	SearchSupported<ResourceAllocation>,
	GetSupported<ResourceAllocation>,
	ReportSupported<ResourceAllocation>,
	CountSupported<ResourceAllocation>
{
	/**
	 * Object code passed as the first argument to every id-, filter- and map-based helper call
	 * below; changing it redirects all of them at once.
	 */
	public static final String OBJCODE = "RSALLO";

	public ResourceAllocationService(API api) {
		super(api);
		// Runs after the superclass constructor, so any flags value set there is replaced.
		// Arrays.asList gives a fixed-size list, so a later add or remove on flags throws
		// UnsupportedOperationException.
		this.flags = Arrays.asList("REPORTABLE");
	}

	@Override
	public ResourceAllocation get(String id)
	{
		return get(id, null);
	}

	@Override
	public ResourceAllocation get(String id, List<String> fields)
	{
		// The helper result is cast to ResourceAllocation; an object of any other class would
		// throw ClassCastException here rather than in the caller.
		return (ResourceAllocation) helper.get(OBJCODE, id, fields);
	}

	@Override
	public List<ResourceAllocation> get(List<String> ids)
	{
		return get(ids, null);
	}

	@Override
	public List<ResourceAllocation> get(List<String> ids, List<String> fields)
	{
		return helper.get(OBJCODE, ids, fields);
	}

	@Override
	public List<ResourceAllocation> search(Map<String, Object> filters)
	{
		// The cast chooses the field-list overload; a bare null would match both search(Map, List)
		// and search(Map, ListOptions), and the call would not compile as ambiguous.
		return search(filters, (List<String>) null);
	}

	@Override
	public List<ResourceAllocation> search(Map<String, Object> filters, List<String> fields)
	{
		return helper.search(OBJCODE, filters, fields);
	}

	@Override
	public ListResult<ResourceAllocation> search(Map<String, Object> filters, ListOptions listOptions)
	{
		return search(filters, listOptions, null);
	}

	@Override
	public ListResult<ResourceAllocation> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields)
	{
		return helper.search(OBJCODE, filters, listOptions, fields);
	}

	@Override
	public ResourceAllocation add(ResourceAllocation resourceallocation)
	{
		return add(resourceallocation, null);
	}

	@Override
	public ResourceAllocation add(ResourceAllocation resourceallocation, List<String> fields)
	{
		// Unlike the id-based calls, no OBJCODE goes to the helper here; it receives only the
		// objects and the field list.
		return helper.add(resourceallocation, fields);
	}

	@Override
	public List<ResourceAllocation> add(List<ResourceAllocation> resourceallocation)
	{
		return add(resourceallocation, null);
	}
	
	@Override
	public List<ResourceAllocation> add(List<ResourceAllocation> resourceallocation, List<String> fields)
	{
		return helper.add(resourceallocation, fields);
	}

	/**
	 * addAsync has no overload without fields, so callers who want no field list pass null
	 * themselves, the same value the shorter add overloads use.
	 */
	@Override
	public BackgroundJob addAsync(List<ResourceAllocation> resourceallocation, List<String> fields)
	{
		return helper.addAsync(resourceallocation, fields);
	}

	@Override
	public ResourceAllocation edit(ResourceAllocation resourceallocation)
	{
		return edit(resourceallocation, null);
	}

	@Override
	public ResourceAllocation edit(ResourceAllocation resourceallocation, List<String> fields)
	{
		return helper.edit(resourceallocation, fields);
	}

	@Override
	public List<ResourceAllocation> edit(List<ResourceAllocation> resourceallocation)
	{
		return edit(resourceallocation, null);
	}

	@Override
	public List<ResourceAllocation> edit(List<ResourceAllocation> resourceallocation, List<String> fields)
	{
		return helper.edit(resourceallocation, fields);
	}

	@Override
	public ResourceAllocation edit(Map<String, Object> updates)
	{
		return edit(updates, null);
	}

	@Override
	public ResourceAllocation edit(Map<String, Object> updates, List<String> fields)
	{
		// A Map<String, Object> carries no model class, so this edit needs OBJCODE, and the result
		// is cast the same way as in get(String, List).
		return (ResourceAllocation) helper.edit(OBJCODE, updates, fields);
	}

	@Override
	public BackgroundJob editAsync(List<ResourceAllocation> resourceallocation, List<String> fields)
	{
		return helper.editAsync(resourceallocation, fields);
	}

	@Override
	public void delete(String id)
	{
		// The third argument separates a normal delete (false) from a forced one (true);
		// forceDelete differs only in passing true.
		helper.delete(OBJCODE, id, false);
	}

	@Override
	public void forceDelete(String id)
	{
		helper.delete(OBJCODE, id, true);
	}

	@Override
	public void delete(List<String> ids)
	{
		helper.delete(OBJCODE, ids, false);
	}

	@Override
	public void forceDelete(List<String> ids)
	{
		helper.delete(OBJCODE, ids, true);
	}

	@Override
	public BackgroundJob deleteAsync(List<String> ids)
	{
		// Returns the BackgroundJob built by the helper; the same false/true flag separates
		// deleteAsync from forceDeleteAsync.
		return helper.deleteAsync(OBJCODE, ids, false);
	}

	@Override
	public BackgroundJob forceDeleteAsync(List<String> ids)
	{
		return helper.deleteAsync(OBJCODE, ids, true);
	}

	@Override
	public Map<String, Object> report(Map<String, Object> filters)
	{
		// The one-argument report calls a separate helper overload instead of passing null options
		// to the two-argument form.
		return helper.report(OBJCODE, filters);
	}

	@Override
	public Map<String, Object> report(Map<String, Object> filters, ListOptions listOptions)
	{
		return helper.report(OBJCODE, filters, listOptions);
	}

	@Override
	public Map<String, Object> matrix(Map<String, Object> filters, ListOptions listOptions)
	{
		// matrix takes the same filters and ListOptions as report but goes to the helper's matrix
		// call.
		return helper.matrix(OBJCODE, filters, listOptions);
	}

	@Override
	public int count(Map<String, Object> filters)
	{
		return helper.count(OBJCODE, filters);
	}

	@Override
	public ServiceMetaData metaData(List<String> fields) {
		// Passes OBJCODE and the field list to the helper's metaData call.
		return helper.metaData(OBJCODE, fields);
	}
}
