/*
 * Gives read-only access to QueueDef records under the ASP API version: single and batch get,
 * filtered search with or without list options, report, matrix, count and metadata. Each overload
 * without a field list passes null on to its fuller sibling, so every operation ends in one call
 * to the inherited helper. That call always carries the fixed object code QUED. The only state is
 * what the superclass holds plus the flag list set in the constructor.
 */
package com.torrerex.sdk.services.asp;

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
import java.util.List;
import java.util.Map;

/**
 * Objcode : QUED
 */
@Version(API.Version.ASP)
public class ASPQueueDefService extends AbstractAPIService<QueueDef> implements
		SearchSupported<QueueDef>,
		GetSupported<QueueDef>,
		ReportSupported<QueueDef>,
		CountSupported<QueueDef>
		{
	/**
	 * Object code passed as the first argument of every helper call below; it names to the helper
	 * the object type each request concerns.
	 */
	public static final String OBJCODE = "QUED";

    public ASPQueueDefService(API api) {
        super(api);
        // Replaces the inherited flag list with a one-element list holding REPORTABLE;
        // Arrays.asList returns a fixed-size list, so a later add or remove on it would throw
        // UnsupportedOperationException.
        this.flags = Arrays.asList("REPORTABLE");
    }


	@Override
	public QueueDef get(String id) {
		// The cast only documents intent here, since the String and List first parameters already
		// keep the two-argument get overloads apart.
		return get(id, (List<String>)null);
	}

	@Override
	public QueueDef get(String id, List<String> fields) {
		return helper.get(OBJCODE, id, fields);
	}

	@Override
	public List<QueueDef> get(List<String> ids) {
		return get(ids, (List<String>)null);
	}

	@Override
	public List<QueueDef> get(List<String> ids, List<String> fields) {
		return helper.get(OBJCODE, ids, fields);
	}

	@Override
	public List<QueueDef> search(Map<String, Object> filters) {
		// The cast is required: a bare null would fit both search(Map, List<String>) and
		// search(Map, ListOptions), and the call would not compile as ambiguous.
		return search(filters, (List<String>)null);
	}

	@Override
	public List<QueueDef> search(Map<String, Object> filters, List<String> fields) {
		return helper.search(OBJCODE, filters, fields);
    }

    @Override
    public ListResult<QueueDef> search(final Map<String, Object> filters, final ListOptions listOptions) {
        return search(filters, listOptions, (List<String>)null);
    }

    @Override
    public ListResult<QueueDef> search(final Map<String, Object> filters, final ListOptions listOptions, final List<String> fields) {
        return helper.search(OBJCODE, filters, listOptions, fields);
    }

	@Override
	public Map<String, Object> report(final Map<String, Object> filters) {
		return helper.report(OBJCODE, filters);
	}

	@Override
	public Map<String, Object> report(final Map<String, Object> filters, final ListOptions listOptions) {
		return helper.report(OBJCODE, filters, listOptions);
	}

	/**
	 * Matrix reports are forwarded to the helper for this type rather than refused.
	 */
	@Override
	public Map<String, Object> matrix(final Map<String, Object> filters, final ListOptions listOptions) {
		return helper.matrix(OBJCODE, filters, listOptions);
	}

	@Override
	public int count(final Map<String, Object> filters) {
		return helper.count(OBJCODE, filters);
	}

	@Override
    public ServiceMetaData metaData(final List<String> fields) {
        return helper.metaData(OBJCODE, fields);
    }
}
