/*
 * Forwards Risk operations to the inherited helper under the RISK object code, following the same
 * call pattern as the other internal services. Id, filter and map operations carry OBJCODE, while
 * add and edit of Risk objects carry just the objects and fields. Overloads without a field list
 * pass null to the fuller ones. Its flags differ from the allocation and pool services by adding
 * INLINE_EDITABLE.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.Risk;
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
public class RiskService extends AbstractAPIService<Risk> implements 
		AddSupported<Risk>,
		EditSupported<Risk>,
		DeleteSupported<Risk>,
		SearchSupported<Risk>,
		GetSupported<Risk>,
		ReportSupported<Risk>,
		CountSupported<Risk>
{
	/**
	 * Object code given to every id-, filter- and map-based helper call in this class.
	 */
	public static final String OBJCODE = "RISK";

	public RiskService(API api) {
		super(api);
		// Two flags are set here, not one as in the neighbouring services; the list replaces the
		// superclass value and is fixed-size.
		this.flags = Arrays.asList("INLINE_EDITABLE", "REPORTABLE");
	}

	@Override
	public Risk get(String id)
	{
		return get(id, null);
	}

	@Override
	public Risk get(String id, List<String> fields)
	{
		// The helper result is cast to Risk, so a mismatched type throws ClassCastException at
		// this line.
		return (Risk) helper.get(OBJCODE, id, fields);
	}

	@Override
	public List<Risk> get(List<String> ids)
	{
		return get(ids, null);
	}

	@Override
	public List<Risk> get(List<String> ids, List<String> fields)
	{
		return helper.get(OBJCODE, ids, fields);
	}

	@Override
	public List<Risk> search(Map<String, Object> filters)
	{
		// The cast keeps a null field list from being ambiguous between the List and ListOptions
		// search overloads.
		return search(filters, (List<String>) null);
	}

	@Override
	public List<Risk> search(Map<String, Object> filters, List<String> fields)
	{
		return helper.search(OBJCODE, filters, fields);
	}

	@Override
	public ListResult<Risk> search(Map<String, Object> filters, ListOptions listOptions)
	{
		return search(filters, listOptions, null);
	}

	@Override
	public ListResult<Risk> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields)
	{
		return helper.search(OBJCODE, filters, listOptions, fields);
	}

	@Override
	public Risk add(Risk risk)
	{
		return add(risk, null);
	}

	@Override
	public Risk add(Risk risk, List<String> fields)
	{
		// No OBJCODE for object-based adds; the helper gets the Risk and the fields only.
		return helper.add(risk, fields);
	}

	@Override
	public List<Risk> add(List<Risk> risk)
	{
		return add(risk, null);
	}
	
	@Override
	public List<Risk> add(List<Risk> risk, List<String> fields)
	{
		return helper.add(risk, fields);
	}

	@Override
	public BackgroundJob addAsync(List<Risk> risk, List<String> fields)
	{
		// Only a fields-taking addAsync exists; pass null to match the shorter add overloads.
		return helper.addAsync(risk, fields);
	}

	@Override
	public Risk edit(Risk risk)
	{
		return edit(risk, null);
	}

	@Override
	public Risk edit(Risk risk, List<String> fields)
	{
		return helper.edit(risk, fields);
	}

	@Override
	public List<Risk> edit(List<Risk> risk)
	{
		return edit(risk, null);
	}

	@Override
	public List<Risk> edit(List<Risk> risk, List<String> fields)
	{
		return helper.edit(risk, fields);
	}

	@Override
	public Risk edit(Map<String, Object> updates)
	{
		return edit(updates, null);
	}

	@Override
	public Risk edit(Map<String, Object> updates, List<String> fields)
	{
		// The map form supplies OBJCODE, since an untyped map names no model class, and casts the
		// result to Risk.
		return (Risk) helper.edit(OBJCODE, updates, fields);
	}

	@Override
	public BackgroundJob editAsync(List<Risk> risk, List<String> fields)
	{
		return helper.editAsync(risk, fields);
	}

	@Override
	public void delete(String id)
	{
		// false selects a normal delete; forceDelete passes true.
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
		return helper.deleteAsync(OBJCODE, ids, false);
	}

	@Override
	public BackgroundJob forceDeleteAsync(List<String> ids)
	{
		// Same async delete path as deleteAsync, with the force flag set to true.
		return helper.deleteAsync(OBJCODE, ids, true);
	}

	@Override
	public Map<String, Object> report(Map<String, Object> filters)
	{
		// Calls the helper's filters-only report overload rather than passing null options.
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
		// Same filters and options as the paged report, but sent to the helper's matrix call.
		return helper.matrix(OBJCODE, filters, listOptions);
	}

	@Override
	public int count(Map<String, Object> filters)
	{
		return helper.count(OBJCODE, filters);
	}

	@Override
	public ServiceMetaData metaData(List<String> fields) {
		return helper.metaData(OBJCODE, fields);
	}
}
