/*
 * Read-only access to queue definition records under object code QUED: get, search, report, count
 * and metadata calls all forward to the inherited helper with OBJCODE. Overloads without fields
 * pass null down to the full form. getQueueTopics runs the named query queueTopics through
 * helper.query with an empty argument map. There are no add, edit, delete, copy or share methods
 * here.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.QueueDef;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class QueueDefService extends AbstractAPIService<QueueDef> implements SearchSupported<QueueDef>,
		GetSupported<QueueDef>, ReportSupported<QueueDef>,
		CountSupported<QueueDef>{

	/**
	 * Object code passed on every helper call in this service.
	 */
	public static final String OBJCODE = "QUED";

	public QueueDefService(API api) {
		super(api);
		// Fixed-size list from Arrays.asList, replacing the inherited flags after super(api) runs.
		flags = Arrays.asList("REPORTABLE");
	}

	public QueueDef get(String id) {
		return get(id, null);
	}

	public QueueDef get(String id, List<String> fields) {
		return helper.get(OBJCODE, id, fields);
	}

	public List<QueueDef> get(List<String> ids) {
		return get(ids, null);
	}

	public List<QueueDef> get(List<String> ids, List<String> fields) {
		return helper.get(OBJCODE, ids, fields);
	}

	public List<QueueDef> search(Map<String, Object> filters) {
		// The cast picks the list-returning overload; without it, null would match both
		// List<String> and ListOptions.
		return search(filters, (List<String>) null);
	}

	public List<QueueDef> search(Map<String, Object> filters, List<String> fields) {
		return helper.search(OBJCODE, filters, fields);
	}

	public ListResult<QueueDef> search(Map<String, Object> filters, ListOptions listOptions) {
		return search(filters, listOptions, null);
	}

	public ListResult<QueueDef> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
		return helper.search(OBJCODE, filters, listOptions, fields);
	}

	public Map<String, Object> report(Map<String, Object> filters) {
		return helper.report(OBJCODE, filters);
	}

	public Map<String, Object> report(Map<String, Object> filters, ListOptions listOptions) {
		return helper.report(OBJCODE, filters, listOptions);
	}

	public Map<String, Object> matrix(Map<String, Object> filters, ListOptions listOptions) {
		return helper.matrix(OBJCODE, filters, listOptions);
	}

	public int count(Map<String, Object> filters) {
		return helper.count(OBJCODE, filters);
	}

	public ServiceMetaData metaData(List<String> fields) {
		return helper.metaData(OBJCODE, fields);
	}
	public List<QueueDef> getQueueTopics(Map<String, Object> filters) {
		return getQueueTopics(filters, null);
	}

	/**
	 * Filters and fields go to helper.query separately from the argument map, which stays empty.
	 */
	public List<QueueDef> getQueueTopics(Map<String, Object> filters, List<String> fields) {
		Map<String, Object> arguments = new HashMap<>();
		return helper.query(OBJCODE, "queueTopics", arguments, filters, fields);
	}

}
