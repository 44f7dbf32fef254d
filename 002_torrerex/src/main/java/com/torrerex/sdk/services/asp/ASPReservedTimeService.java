/*
 * Serves read-only ReservedTime records for the ASP API version: get, search with or without
 * ListOptions, report, count and metadata, each ending in one inherited helper call tagged with
 * object code RESVT. Overloads that leave out the field list supply null and defer to the matching
 * full overload. Matrix reports are refused with an exception before any helper call. No flag list
 * is assigned, so the superclass's value applies.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.ReservedTime;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.List;
import java.util.Map;

/**
 * Objcode : RESVT
 */
@Version(API.Version.ASP)
public class ASPReservedTimeService extends AbstractAPIService<ReservedTime> implements
		SearchSupported<ReservedTime>,
		GetSupported<ReservedTime>,
		ReportSupported<ReservedTime>,
		CountSupported<ReservedTime>
		{
	/**
	 * Object code sent with every helper call and quoted in the matrix error text.
	 */
	public static final String OBJCODE = "RESVT";

    public ASPReservedTimeService(API api) {
        // Only the superclass constructor runs; no flags are set for this type.
        super(api);
    }


	@Override
	public ReservedTime get(String id) {
		return get(id, (List<String>)null);
	}

	@Override
	public ReservedTime get(String id, List<String> fields) {
		return helper.get(OBJCODE, id, fields);
	}

	@Override
	public List<ReservedTime> get(List<String> ids) {
		// Batch get by ids with null fields, delegating to the helper through the two-argument
		// form.
		return get(ids, (List<String>)null);
	}

	@Override
	public List<ReservedTime> get(List<String> ids, List<String> fields) {
		return helper.get(OBJCODE, ids, fields);
	}

	@Override
	public List<ReservedTime> search(Map<String, Object> filters) {
		// The cast prevents an ambiguity between search(Map, List<String>) and search(Map,
		// ListOptions) when null is passed.
		return search(filters, (List<String>)null);
	}

	@Override
	public List<ReservedTime> search(Map<String, Object> filters, List<String> fields) {
		return helper.search(OBJCODE, filters, fields);
    }

    @Override
    public ListResult<ReservedTime> search(final Map<String, Object> filters, final ListOptions listOptions) {
        return search(filters, listOptions, (List<String>)null);
    }

    @Override
    public ListResult<ReservedTime> search(final Map<String, Object> filters, final ListOptions listOptions, final List<String> fields) {
        return helper.search(OBJCODE, filters, listOptions, fields);
    }

	@Override
	public Map<String, Object> report(final Map<String, Object> filters) {
		return helper.report(OBJCODE, filters);
	}

	@Override
	public Map<String, Object> report(final Map<String, Object> filters, final ListOptions listOptions) {
		// Report with list options goes straight to the helper; only matrix is blocked for this
		// type.
		return helper.report(OBJCODE, filters, listOptions);
	}

	@Override
	public Map<String, Object> matrix(final Map<String, Object> filters, final ListOptions listOptions) {
		// Throws on every call, naming RESVT in the message, so matrix is unavailable here even
		// though the interface declares it.
		throw new UnsupportedOperationException("Matrix report is not available for object type '" + OBJCODE + "'");
	}

	@Override
	public int count(final Map<String, Object> filters) {
		return helper.count(OBJCODE, filters);
	}

	@Override
    public ServiceMetaData metaData(final List<String> fields) {
        // Metadata requests, like reads, pass the caller's field list straight through with the
        // object code.
        return helper.metaData(OBJCODE, fields);
    }
}
