/*
 * Exposes the PGRP object type as a service in which every method except the constructor forwards
 * to the inherited helper. Shorter overloads fill in null for fields or list options and call the
 * fuller ones. Get, search, delete, report, count and metadata calls pass OBJCODE, while the
 * object-based add and edit calls and the async add and edit pass only objects. Unlike
 * OpTaskService, it implements no copy or share interface and defines no action methods. Its one
 * extra operation, getDefaultParameterGroup, runs a named single-result query.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.ParameterGroup;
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

@Version(API.Version.INTERNAL)
public class ParameterGroupService extends AbstractAPIService<ParameterGroup> implements AddSupported<ParameterGroup>, EditSupported<ParameterGroup>,
		DeleteSupported<ParameterGroup>, SearchSupported<ParameterGroup>, GetSupported<ParameterGroup>, ReportSupported<ParameterGroup>,
		CountSupported<ParameterGroup> {

	/**
	 * Type code passed to each type-scoped helper call here; changing it retargets all of them.
	 */
	public static final String OBJCODE = "PGRP";

	public ParameterGroupService(API api) {
		super(api);

		// Only REPORTABLE is set, replacing what the superclass left in flags. The list from
		// Arrays.asList is fixed-size.
		flags = Arrays.asList("REPORTABLE");
	}

	@Override
	public ParameterGroup get(String id) {
		return get(id, null);
	}

	@Override
	public ParameterGroup get(String id, List<String> fields) {
		// The single-id result is cast to ParameterGroup, so any other type throws
		// ClassCastException.
		return (ParameterGroup) helper.get(OBJCODE, id, fields);
	}

	@Override
	public List<ParameterGroup> get(List<String> id) {
		return get(id, null);
	}

	@Override
	public List<ParameterGroup> get(List<String> id, List<String> fields) {
		return helper.get(OBJCODE, id, fields);
	}

	@Override
	public List<ParameterGroup> search(Map<String, Object> filters) {
		// The raw (List) cast selects the List<String> overload. A bare null would also match the
		// ListOptions overload and fail to compile.
		return search(filters, (List)null);
	}

	@Override
	public List<ParameterGroup> search(Map<String, Object> filters, List<String> fields) {
		return helper.search(OBJCODE, filters, fields);
	}

	@Override
	public ListResult<ParameterGroup> search(Map<String, Object> filters, ListOptions listOptions) {
		return search(filters, listOptions, null);
	}

	@Override
	public ListResult<ParameterGroup> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
		return helper.search(OBJCODE, filters, listOptions, fields);
	}

	@Override
	public ParameterGroup add(ParameterGroup groupparameter) {
		return add(groupparameter, null);
	}

	@Override
	public ParameterGroup add(ParameterGroup groupparameter, List<String> fields) {
		// No OBJCODE is passed; helper receives only the object and fields.
		return helper.add(groupparameter, fields);
	}

	@Override
	public List<ParameterGroup> add(List<ParameterGroup> groupparameter) {
		return add(groupparameter, null);
	}

	@Override
	public List<ParameterGroup> add(List<ParameterGroup> groupparameter, List<String> fields) {
		return helper.add(groupparameter, fields);
	}

	@Override
	public BackgroundJob addAsync(List<ParameterGroup> object, List<String> fields) {
		return helper.addAsync(object, fields);
	}

	@Override
	public ParameterGroup edit(ParameterGroup groupparameter) {
		return edit(groupparameter, null);
	}

	@Override
	public ParameterGroup edit(ParameterGroup groupparameter, List<String> fields) {
		return helper.edit(groupparameter, fields);
	}

	@Override
	public List<ParameterGroup> edit(List<ParameterGroup> groupparameter) {
		return edit(groupparameter, null);
	}

	@Override
	public List<ParameterGroup> edit(List<ParameterGroup> groupparameter, List<String> fields) {
		return helper.edit(groupparameter, fields);
	}

	@Override
	public ParameterGroup edit(Map<String, Object> updates) {
		return edit(updates, null);
	}

	@Override
	public ParameterGroup edit(Map<String, Object> updates, List<String> fields) {
		// The map form passes OBJCODE, since the map has no ParameterGroup type, and casts the
		// result.
		return (ParameterGroup) helper.edit(OBJCODE, updates, fields);
	}

	@Override
	public BackgroundJob editAsync(List<ParameterGroup> object, List<String> fields) {
		return helper.editAsync(object, fields);
	}

	@Override
	public void delete(String id) {
		// The false flag marks a plain delete; each forceDelete variant passes true.
		helper.delete(OBJCODE, id, false);
	}

	@Override
	public void forceDelete(String id) {
		helper.delete(OBJCODE, id, true);
	}

	@Override
	public void delete(List<String> id) {
		helper.delete(OBJCODE, id, false);
	}

	@Override
	public void forceDelete(List<String> id) {
		helper.delete(OBJCODE, id, true);
	}

	@Override
	public BackgroundJob deleteAsync(List<String> ids) {
		// Async deletes return a BackgroundJob and use the same false/true flag.
		return helper.deleteAsync(OBJCODE, ids, false);
	}

	@Override
	public BackgroundJob forceDeleteAsync(List<String> ids) {
		return helper.deleteAsync(OBJCODE, ids, true);
	}

	@Override
	public Map<String, Object> report(Map<String, Object> expression) {
		return helper.report(OBJCODE, expression);
	}

	@Override
	public Map<String, Object> report(Map<String, Object> expression, ListOptions listOptions) {
		return helper.report(OBJCODE, expression, listOptions);
	}

	@Override
	public Map<String, Object> matrix(Map<String, Object> expression, ListOptions listOptions) {
		return helper.matrix(OBJCODE, expression, listOptions);
	}

	@Override
	public int count(Map<String, Object> expression) {
		return helper.count(OBJCODE, expression);
	}

	@Override
	public ServiceMetaData metaData(List<String> metaFields) {
		return helper.metaData(OBJCODE, metaFields);
	}

	public ParameterGroup getDefaultParameterGroup() {
		// Forwards with null fields, leaving the field choice to the fuller overload and helper.
		return getDefaultParameterGroup(null);
	}

	public ParameterGroup getDefaultParameterGroup(List<String> fields) {
		Map<String, Object> parameters = new HashMap<>();
		// Sends an empty parameter map and a null selection to helper.querySingleResult under the
		// query name "defaultParameterGroup". The result is cast, so a non-ParameterGroup result
		// throws ClassCastException.
		return (ParameterGroup) helper.querySingleResult(OBJCODE, "defaultParameterGroup", parameters, null, fields);
	}
}
