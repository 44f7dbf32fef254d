/*
 * Forwards RiskType operations to the inherited helper under OBJCODE, in the same pattern as the
 * other internal services. It adds replace, which hands the helper a list or a single id to be
 * replaced and the id that replaces them, and hasReference, which sends ids through the helper's
 * generic action call. Shorter overloads pass null for the field list to fuller ones. Object-based
 * add and edit send no OBJCODE, only the objects and fields.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.RiskType;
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

@Version(API.Version.INTERNAL)
public class RiskTypeService extends AbstractAPIService<RiskType> implements 
	AddSupported<RiskType>,
	EditSupported<RiskType>,
	DeleteSupported<RiskType>,
	SearchSupported<RiskType>,
	GetSupported<RiskType>,
	ReportSupported<RiskType>,
	CountSupported<RiskType>,
	ReplaceSupported<RiskType>
{
	/**
	 * Object code used by every id-, filter-, map-, replace- and action-based helper call here.
	 */
	public static final String OBJCODE = "RSKTYP";

	public RiskTypeService(API api) {
		super(api);
		// Replaces any flags set by the superclass constructor with a fixed-size one-element list.
		this.flags = Arrays.asList("REPORTABLE");
	}

	@Override
	public RiskType get(String id)
	{
		return get(id, null);
	}

	@Override
	public RiskType get(String id, List<String> fields)
	{
		// Cast to RiskType; any other result class throws ClassCastException here.
		return (RiskType) helper.get(OBJCODE, id, fields);
	}

	@Override
	public List<RiskType> get(List<String> ids)
	{
		return get(ids, null);
	}

	@Override
	public List<RiskType> get(List<String> ids, List<String> fields)
	{
		return helper.get(OBJCODE, ids, fields);
	}

	@Override
	public List<RiskType> search(Map<String, Object> filters)
	{
		// The cast settles the overload between the List and ListOptions variants for a null
		// argument.
		return search(filters, (List<String>) null);
	}

	@Override
	public List<RiskType> search(Map<String, Object> filters, List<String> fields)
	{
		return helper.search(OBJCODE, filters, fields);
	}

	@Override
	public ListResult<RiskType> search(Map<String, Object> filters, ListOptions listOptions)
	{
		return search(filters, listOptions, null);
	}

	@Override
	public ListResult<RiskType> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields)
	{
		return helper.search(OBJCODE, filters, listOptions, fields);
	}

	@Override
	public RiskType add(RiskType risktype)
	{
		return add(risktype, null);
	}

	@Override
	public RiskType add(RiskType risktype, List<String> fields)
	{
		// Object-based add gives the helper no OBJCODE, only the RiskType and the fields.
		return helper.add(risktype, fields);
	}

	@Override
	public List<RiskType> add(List<RiskType> risktype)
	{
		return add(risktype, null);
	}
	
	@Override
	public List<RiskType> add(List<RiskType> risktype, List<String> fields)
	{
		return helper.add(risktype, fields);
	}

	@Override
	public BackgroundJob addAsync(List<RiskType> risktype, List<String> fields)
	{
		// No fields-less addAsync exists; callers pass null for fields themselves.
		return helper.addAsync(risktype, fields);
	}

	@Override
	public RiskType edit(RiskType risktype)
	{
		return edit(risktype, null);
	}

	@Override
	public RiskType edit(RiskType risktype, List<String> fields)
	{
		return helper.edit(risktype, fields);
	}

	@Override
	public List<RiskType> edit(List<RiskType> risktype)
	{
		return edit(risktype, null);
	}

	@Override
	public List<RiskType> edit(List<RiskType> risktype, List<String> fields)
	{
		return helper.edit(risktype, fields);
	}

	@Override
	public RiskType edit(Map<String, Object> updates)
	{
		return edit(updates, null);
	}

	@Override
	public RiskType edit(Map<String, Object> updates, List<String> fields)
	{
		// Map edits name the type through OBJCODE because the map has none; the result is cast to
		// RiskType.
		return (RiskType) helper.edit(OBJCODE, updates, fields);
	}

	@Override
	public BackgroundJob editAsync(List<RiskType> risktype, List<String> fields)
	{
		return helper.editAsync(risktype, fields);
	}

	@Override
	public void delete(String id)
	{
		// false marks a normal delete; the force variants pass true.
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
		return helper.deleteAsync(OBJCODE, ids, true);
	}

	@Override
	public Map<String, Object> report(Map<String, Object> filters)
	{
		// Uses the helper's filters-only report overload instead of passing null options.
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
		return helper.matrix(OBJCODE, filters, listOptions);
	}

	@Override
	public int count(Map<String, Object> filters)
	{
		return helper.count(OBJCODE, filters);
	}

	@Override
	public void replace(List<String> idsToReplace, String replacementID) {
		// Neither replace overload delegates to the other; each calls its own helper overload with
		// the same OBJCODE and replacement id.
		helper.replace(OBJCODE, idsToReplace, replacementID);
	}
	
	@Override
	public void replace(String idToReplace, String replacementID) {
		helper.replace(OBJCODE, idToReplace, replacementID);
	}

	@Override
	public ServiceMetaData metaData(List<String> fields) {
		return helper.metaData(OBJCODE, fields);
	}
	
	/**
	 * Returns whatever the helper's action yields, cast to Boolean; a null result passes through
	 * as null, and a non-Boolean result throws ClassCastException.
	 */
	public Boolean hasReference(String[] ids) {
		Map<String, Object> arguments = new HashMap<>();
		// The array goes in under the key "ids" as one argument; the action receives null where
		// other helper calls take a single id.
		arguments.put("ids", ids);
		return (Boolean)helper.action(OBJCODE, null, "hasReference", arguments);
	}
}
