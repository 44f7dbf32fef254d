/*
 * Exposes read-only Recent records for the ASP API version through get, search, report, count and
 * metadata, each forwarded to the inherited helper with object code RECENT. Overloads lacking a
 * field list pass null into the fuller overload before the helper is reached. Unlike services that
 * delegate matrix, this one refuses matrix reports by throwing. The constructor assigns no flags,
 * so the flag list stays at whatever value the superclass gives it.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.Recent;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.List;
import java.util.Map;

/**
 * Objcode : RECENT
 */
@Version(API.Version.ASP)
public class ASPRecentService extends AbstractAPIService<Recent> implements
		SearchSupported<Recent>,
		GetSupported<Recent>,
		ReportSupported<Recent>,
		CountSupported<Recent>
		{
	/**
	 * Object code passed to the helper by every delegating method and embedded in the matrix error
	 * message.
	 */
	public static final String OBJCODE = "RECENT";

    public ASPRecentService(API api) {
        // No flags are assigned here, so this service keeps the superclass's own flag value
        // unchanged.
        super(api);
    }


	@Override
	public Recent get(String id) {
		return get(id, (List<String>)null);
	}

	@Override
	public Recent get(String id, List<String> fields) {
		return helper.get(OBJCODE, id, fields);
	}

	@Override
	public List<Recent> get(List<String> ids) {
		return get(ids, (List<String>)null);
	}

	@Override
	public List<Recent> get(List<String> ids, List<String> fields) {
		return helper.get(OBJCODE, ids, fields);
	}

	@Override
	public List<Recent> search(Map<String, Object> filters) {
		// The List<String> cast avoids ambiguity with the search(Map, ListOptions) overload when
		// passing null.
		return search(filters, (List<String>)null);
	}

	@Override
	public List<Recent> search(Map<String, Object> filters, List<String> fields) {
		return helper.search(OBJCODE, filters, fields);
    }

    @Override
    public ListResult<Recent> search(final Map<String, Object> filters, final ListOptions listOptions) {
        return search(filters, listOptions, (List<String>)null);
    }

    @Override
    public ListResult<Recent> search(final Map<String, Object> filters, final ListOptions listOptions, final List<String> fields) {
        // Full search: filters, list options and field list all go to the helper in one call,
        // returning a ListResult rather than a plain list.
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

	@Override
	public Map<String, Object> matrix(final Map<String, Object> filters, final ListOptions listOptions) {
		// Always throws, whatever the filters or options, with the message naming RECENT; no
		// request is sent to the helper, so callers must not rely on matrix for this type.
		throw new UnsupportedOperationException("Matrix report is not available for object type '" + OBJCODE + "'");
	}

	@Override
	public int count(final Map<String, Object> filters) {
		// Count is still supported although matrix is not.
		return helper.count(OBJCODE, filters);
	}

	@Override
    public ServiceMetaData metaData(final List<String> fields) {
        return helper.metaData(OBJCODE, fields);
    }
}
