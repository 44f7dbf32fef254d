/*
 * Makes ResourcePool records available through the shared service contracts, with no logic beyond
 * forwarding to the inherited helper. Id-, filter- and map-based operations send OBJCODE along,
 * while add and edit of ResourcePool objects send the objects and a field list only. Shorter
 * overloads pass null for the missing field list to the longer ones. The only state is the
 * constant code and the flags list set in the constructor.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.ResourcePool;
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
public class ResourcePoolService extends AbstractAPIService<ResourcePool> implements 
	AddSupported<ResourcePool>,
	EditSupported<ResourcePool>,
	DeleteSupported<ResourcePool>,
	SearchSupported<ResourcePool>,
	GetSupported<ResourcePool>,
	ReportSupported<ResourcePool>,
	CountSupported<ResourcePool>
{
	/**
	 * Object code shared by every OBJCODE-taking helper call in this class; it must name the
	 * object type the helper should address.
	 */
	public static final String OBJCODE = "RSPOOL";

	public ResourcePoolService(API api) {
		super(api);
		// Assigned after super(api), so it overrides whatever flags the superclass set. The list
		// from Arrays.asList is fixed-size.
		this.flags = Arrays.asList("REPORTABLE");
	}

	@Override
	public ResourcePool get(String id)
	{
		return get(id, null);
	}

	@Override
	public ResourcePool get(String id, List<String> fields)
	{
		// Cast to ResourcePool; a differently typed result fails here with ClassCastException.
		return (ResourcePool) helper.get(OBJCODE, id, fields);
	}

	@Override
	public List<ResourcePool> get(List<String> ids)
	{
		return get(ids, null);
	}

	@Override
	public List<ResourcePool> get(List<String> ids, List<String> fields)
	{
		return helper.get(OBJCODE, ids, fields);
	}

	@Override
	public List<ResourcePool> search(Map<String, Object> filters)
	{
		// The (List<String>) cast resolves the overload; without it a null second argument fits
		// both the List and the ListOptions variant and compiles as ambiguous.
		return search(filters, (List<String>) null);
	}

	@Override
	public List<ResourcePool> search(Map<String, Object> filters, List<String> fields)
	{
		return helper.search(OBJCODE, filters, fields);
	}

	@Override
	public ListResult<ResourcePool> search(Map<String, Object> filters, ListOptions listOptions)
	{
		return search(filters, listOptions, null);
	}

	@Override
	public ListResult<ResourcePool> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields)
	{
		return helper.search(OBJCODE, filters, listOptions, fields);
	}

	@Override
	public ResourcePool add(ResourcePool resourcepool)
	{
		return add(resourcepool, null);
	}

	@Override
	public ResourcePool add(ResourcePool resourcepool, List<String> fields)
	{
		return helper.add(resourcepool, fields);
	}

	@Override
	public List<ResourcePool> add(List<ResourcePool> resourcepool)
	{
		return add(resourcepool, null);
	}
	
	@Override
	public List<ResourcePool> add(List<ResourcePool> resourcepool, List<String> fields)
	{
		// The helper gets no OBJCODE for object-based adds, only the list and the fields.
		return helper.add(resourcepool, fields);
	}

	@Override
	public BackgroundJob addAsync(List<ResourcePool> resourcepool, List<String> fields)
	{
		// No fields-less addAsync overload exists here; pass null for fields to match what the
		// other add overloads send.
		return helper.addAsync(resourcepool, fields);
	}

	@Override
	public ResourcePool edit(ResourcePool resourcepool)
	{
		return edit(resourcepool, null);
	}

	@Override
	public ResourcePool edit(ResourcePool resourcepool, List<String> fields)
	{
		return helper.edit(resourcepool, fields);
	}

	@Override
	public List<ResourcePool> edit(List<ResourcePool> resourcepool)
	{
		return edit(resourcepool, null);
	}

	@Override
	public List<ResourcePool> edit(List<ResourcePool> resourcepool, List<String> fields)
	{
		return helper.edit(resourcepool, fields);
	}

	@Override
	public ResourcePool edit(Map<String, Object> updates)
	{
		return edit(updates, null);
	}

	@Override
	public ResourcePool edit(Map<String, Object> updates, List<String> fields)
	{
		// The map form needs OBJCODE because the map itself carries no model type; its result is
		// cast to ResourcePool.
		return (ResourcePool) helper.edit(OBJCODE, updates, fields);
	}

	@Override
	public BackgroundJob editAsync(List<ResourcePool> resourcepool, List<String> fields)
	{
		return helper.editAsync(resourcepool, fields);
	}

	@Override
	public void delete(String id)
	{
		// false marks a normal delete; the forceDelete variants below pass true and are otherwise
		// identical.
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
		// Async deletes hand back the helper's BackgroundJob; forceDeleteAsync differs only by
		// passing true.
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
		// Uses the helper's filters-only report overload, not the ListOptions one with null.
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
		// matrix takes the same inputs as the paged report but goes to the helper's matrix call.
		return helper.matrix(OBJCODE, filters, listOptions);
	}

	@Override
	public int count(Map<String, Object> filters)
	{
		// Counting accepts filters only, with no ListOptions.
		return helper.count(OBJCODE, filters);
	}

	@Override
	public ServiceMetaData metaData(List<String> fields) {
		return helper.metaData(OBJCODE, fields);
	}
}
