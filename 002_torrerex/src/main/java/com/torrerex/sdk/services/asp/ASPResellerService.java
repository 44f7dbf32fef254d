/*
 * Gives full create, read, update and delete access to Reseller records for the ASP API version,
 * plus search, report, count and metadata; matrix reports are refused. Each convenience overload
 * fills in a null field list and calls its full form, and each full form makes one call to the
 * inherited helper. Read, delete, report and count calls, and edits made from a map, pass the
 * object code RSELR. Add, entity-based edit and their async forms pass only the objects, so the
 * object type is not given to the helper there as a separate argument. Delete and forceDelete
 * differ only in the boolean passed to the helper.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.Reseller;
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

/**
 * Objcode : RSELR
 */
@Version(API.Version.ASP)
public class ASPResellerService extends AbstractAPIService<Reseller> implements
		AddSupported<Reseller>,
		EditSupported<Reseller>,
		DeleteSupported<Reseller>,
		SearchSupported<Reseller>,
		GetSupported<Reseller>,
		ReportSupported<Reseller>,
		CountSupported<Reseller>
		{
	/**
	 * Object code passed to the helper for lookups, deletes, reports, counts and map-based edits,
	 * and quoted in the matrix error.
	 */
	public static final String OBJCODE = "RSELR";

    public ASPResellerService(API api) {
        super(api);
        // The only flag is ASP_ONLY, held in a fixed-size list; this service sets no REPORTABLE
        // flag even though it implements the report methods.
        this.flags = Arrays.asList("ASP_ONLY");
    }


	@Override
	public Reseller get(String id) {
		// Single-id read; null for fields is passed to the two-argument get, which adds the object
		// code.
		return get(id, (List<String>)null);
	}

	@Override
	public Reseller get(String id, List<String> fields) {
		return helper.get(OBJCODE, id, fields);
	}

	@Override
	public List<Reseller> get(List<String> ids) {
		return get(ids, (List<String>)null);
	}

	@Override
	public List<Reseller> get(List<String> ids, List<String> fields) {
		return helper.get(OBJCODE, ids, fields);
	}

	@Override
	public List<Reseller> search(Map<String, Object> filters) {
		// The cast picks search(Map, List<String>) over search(Map, ListOptions), which a bare
		// null would also match.
		return search(filters, (List<String>)null);
	}

	@Override
	public List<Reseller> search(Map<String, Object> filters, List<String> fields) {
		return helper.search(OBJCODE, filters, fields);
    }

    @Override
    public ListResult<Reseller> search(final Map<String, Object> filters, final ListOptions listOptions) {
        return search(filters, listOptions, (List<String>)null);
    }

    @Override
    public ListResult<Reseller> search(final Map<String, Object> filters, final ListOptions listOptions, final List<String> fields) {
        return helper.search(OBJCODE, filters, listOptions, fields);
    }

	@Override
	public Reseller add(Reseller toAdd) {
		return add(toAdd, (List<String>)null);
	}

	@Override
	public Reseller add(Reseller toAdd, final List<String> fields) {
		// Passes the entity itself with no object code; the helper gets only the object and the
		// requested fields.
		return helper.add(toAdd, fields);
	}

	@Override
	public List<Reseller> add(List<Reseller> toAdd) {
		return add(toAdd, (List<String>)null);
	}

	@Override
	public List<Reseller> add(List<Reseller> toAdd, final List<String> fields) {
		// Batch add in one synchronous helper call; compare addAsync, which returns a
		// BackgroundJob handle instead of the created list.
		return helper.add(toAdd, fields);
	}

	@Override
	public BackgroundJob addAsync(List<Reseller> toAdd, final List<String> fields) {
		// There is no overload without fields for the async form, so callers must supply a field
		// list or null themselves.
		return helper.addAsync(toAdd, fields);
	}

	@Override
	public Reseller edit(Reseller toEdit) {
		return edit(toEdit, (List<String>)null);
	}

	@Override
	public Reseller edit(Reseller toEdit, final List<String> fields) {
		// Entity-based edit: like add, only the object and field list reach the helper.
		return helper.edit(toEdit, fields);
	}

	@Override
	public List<Reseller> edit(List<Reseller> toEdit) {
		return edit(toEdit, (List<String>)null);
	}

	@Override
	public List<Reseller> edit(List<Reseller> toEdit, List<String> fields) {
		return helper.edit(toEdit, fields);
	}

	@Override
	public Reseller edit(Map<String, Object> toEdit) {
		// The List<String> cast matters here because edit(Reseller, List) and edit(List, List)
		// also take two arguments, though the Map type already separates them.
		return edit(toEdit, (List<String>)null);
	}

	@Override
	public Reseller edit(Map<String, Object> toEdit, final List<String> fields) {
		// A bare map does not carry the object type as a separate value, so this form passes
		// OBJCODE alongside the map and fields.
		return helper.edit(OBJCODE, toEdit, fields);
	}

	@Override
	public BackgroundJob editAsync(List<Reseller> toEdit, final List<String> fields) {
		return helper.editAsync(toEdit, fields);
	}

	@Override
	public void delete(String id) {
		// Passes false for the force argument, the only difference from forceDelete below.
		helper.delete(OBJCODE, id, false);
	}

	@Override
	public void forceDelete(String id) {
		// Same helper call as delete but with true for the force argument.
		helper.delete(OBJCODE, id, true);
	}

	@Override
	public void delete(List<String> ids) {
		// Batch delete with false for the force argument; the id list is handed on as given,
		// including empty lists.
		helper.delete(OBJCODE, ids, false);
	}

	@Override
	public void forceDelete(List<String> ids) {
		helper.delete(OBJCODE, ids, true);
	}

	@Override
	public BackgroundJob deleteAsync(List<String> ids) {
		// Asynchronous batch delete with false for the force argument; it returns the helper's
		// BackgroundJob handle rather than waiting.
		return helper.deleteAsync(OBJCODE, ids, false);
	}

	@Override
	public BackgroundJob forceDeleteAsync(List<String> ids) {
		// Asynchronous forced delete: identical to deleteAsync except that true is passed.
		return helper.deleteAsync(OBJCODE, ids, true);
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
		// Always throws with a message naming RSELR; the helper is never called, whatever
		// arguments are given.
		throw new UnsupportedOperationException("Matrix report is not available for object type '" + OBJCODE + "'");
	}

	@Override
	public int count(final Map<String, Object> filters) {
		// Count is supported, unlike matrix.
		return helper.count(OBJCODE, filters);
	}

	@Override
    public ServiceMetaData metaData(final List<String> fields) {
        return helper.metaData(OBJCODE, fields);
    }
}
