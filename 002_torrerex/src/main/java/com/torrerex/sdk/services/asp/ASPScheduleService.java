/*
 * Gives read-only access to SCHED objects for the ASP API version: fetch by one or many ids,
 * search with or without paging options, plain and matrix reports, counts and metadata. The
 * shorter overloads pass null for the missing field list and call the fuller ones. The fuller
 * overloads hand OBJCODE and the caller's arguments to the helper inherited from
 * AbstractAPIService. Apart from the flag list set at construction, the class keeps no state of
 * its own.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.Schedule;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

@Version(API.Version.ASP)
public class ASPScheduleService
	extends AbstractAPIService<Schedule>
	implements
		SearchSupported<Schedule>,
		GetSupported<Schedule>,
		ReportSupported<Schedule>,
		CountSupported<Schedule> {

	/**
	 * Every helper call in this class sends this code, so changing it points all of them at a
	 * different object type.
	 */
	public static final String OBJCODE = "SCHED";

	public ASPScheduleService(API api) {
		super(api);
		// This runs after super(api) returns, so it replaces whatever the superclass constructor
		// stored in flags. Arrays.asList gives a fixed-size list, so any later add or remove on it
		// throws UnsupportedOperationException.
		this.flags = Arrays.asList("REPORTABLE");
	}

	@Override
	public Schedule get(String id) {
		return get(id, null);
	}

	@Override
	public Schedule get(String id, List<String> fields) {
		return helper.get(OBJCODE, id, fields);
	}

	@Override
	public List<Schedule> get(List<String> ids) {
		return get(ids, null);
	}

	@Override
	public List<Schedule> get(List<String> ids, List<String> fields) {
		return helper.get(OBJCODE, ids, fields);
	}

	@Override
	public List<Schedule> search(Map<String, Object> filters) {
		// The cast is needed because a bare null would match both search(Map, List<String>) and
		// search(Map, ListOptions), and the call would not compile.
		return search(filters, (List<String>)null);
	}

	@Override
	public List<Schedule> search(Map<String, Object> filters, List<String> fields) {
		return helper.search(OBJCODE, filters, fields);
	}

	@Override
	public ListResult<Schedule> search(Map<String, Object> filters, ListOptions listOptions) {
		// No cast is needed here because only one search overload takes three arguments.
		return search(filters, listOptions, null);
	}

	@Override
	public ListResult<Schedule> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
		return helper.search(OBJCODE, filters, listOptions, fields);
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
		return helper.count(OBJCODE, filters);
	}

	@Override
	public ServiceMetaData metaData(List<String> fields) {
		return helper.metaData(OBJCODE, fields);
	}
}
