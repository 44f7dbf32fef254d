/*
 * Exposes create, read, update, delete, search, report, count and metadata calls for objects under
 * the code BRND by forwarding each one to the inherited helper. Short overloads fill the missing
 * field list or options with null and call the longer overload, so only the longest form of each
 * operation reaches the helper. Calls built on ids, filters or an update map pass OBJCODE, while
 * calls that take Branding objects pass only the objects and field list. The class holds no state
 * of its own and refuses matrix reports.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.Branding;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.AddSupported;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.DeleteSupported;
import com.torrerex.sdk.services.EditSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.List;
import java.util.Map;

/**
 * Wrapper for the <b>Branding Object Type</b> in the TorreRex API
 * <br>
 * Object Code: BRND
 *
 */
@Version(API.Version.INTERNAL)
public class BrandingService extends AbstractAPIService<Branding>
		implements AddSupported<Branding>,
				   EditSupported<Branding>,
				   DeleteSupported<Branding>,
				   SearchSupported<Branding>,
				   GetSupported<Branding>,
				   ReportSupported<Branding>,
				   CountSupported<Branding> {
	
	/**
	 * Sent with every id-, filter- and map-based call below, so changing it retargets all of them
	 * together.
	 */
	public static final String OBJCODE = "BRND";
	
	/**
	 * Parent Constructor to specify the given API
	 */
	public BrandingService(API api) {
		// Only the base constructor runs here; unlike the calendar event and calendar info
		// services, this one assigns no flags.
		super(api);
	}
	
	/*CRUD Methods*/
	@Override
	public Branding get(String id) {
		// A null field list is passed on unchanged; which fields come back in that case is decided
		// by the helper.
		return get(id, null);
	}
	@Override
	public Branding get(String id, List<String> fields) {
		return helper.get(OBJCODE, id, fields);
	}

	@Override
	public List<Branding> get(List<String> ids) {
		return get(ids, null);
	}
	
	@Override
	public List<Branding> get(List<String> ids, List<String> fields) {
		return helper.get(OBJCODE, ids, fields);
	}

	@Override
	public List<Branding> search(Map<String, Object> filters) {
		// The cast is required because a bare null would match both search(Map, List) and
		// search(Map, ListOptions), and the call would not compile.
		return search(filters, (List<String>) null);
	}
	
	@Override
	public List<Branding> search(Map<String, Object> filters, List<String> fields) {
		return helper.search(OBJCODE, filters, fields);
	}
	
	@Override
	public ListResult<Branding> search(Map<String, Object> filters, ListOptions listOptions) {
		return search(filters, listOptions, null);
	}
	
	@Override
	public ListResult<Branding> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
		// Paged form: returns a ListResult rather than a plain List, with listOptions handed
		// through untouched.
		return helper.search(OBJCODE, filters, listOptions, fields);
	}
	
	@Override
	public Branding add(Branding branding) {
		return add(branding, null);
	}
	
	@Override
	public Branding add(Branding branding, List<String> fields) {
		// No OBJCODE is passed on this path; only the entity and the field list reach the helper.
		return helper.add(branding, fields);
	}
	
	@Override
	public List<Branding> add(List<Branding> branding) {
		return add(branding, null);
	}
	
	@Override
	public List<Branding> add(List<Branding> branding, List<String> fields) {
		return helper.add(branding, fields);
	}

	@Override
	public BackgroundJob addAsync(List<Branding> branding, List<String> fields) {
		// Returns a BackgroundJob instead of the saved objects, so callers do not get the added
		// Branding list back from this call.
		return helper.addAsync(branding, fields);
	}

	@Override
	public Branding edit(Branding branding) {
		return edit(branding, null);
	}

	@Override
	public Branding edit(Branding branding, List<String> fields) {
		return helper.edit(branding, fields);
	}

	@Override
	public List<Branding> edit(List<Branding> branding) {
		return edit(branding, null);
	}

	@Override
	public List<Branding> edit(List<Branding> branding, List<String> fields) {
		return helper.edit(branding, fields);
	}

	@Override
	public Branding edit(Map<String, Object> updates) {
		return edit(updates, null);
	}

	@Override
	public Branding edit(Map<String, Object> updates, List<String> fields) {
		// Only the map-based edit passes OBJCODE; the object-based edit forms above pass just the
		// entities.
		return helper.edit(OBJCODE, updates, fields);
	}
	
	@Override
	public BackgroundJob editAsync(List<Branding> branding, List<String> fields) {
		return helper.editAsync(branding, fields);
	}

	@Override
	public void delete(String id) {
		// The third argument picks plain (false) or forced (true) deletion, and this is the only
		// difference between delete and forceDelete.
		helper.delete(OBJCODE, id, false);
	}

	@Override
	public void forceDelete(String id) {
		helper.delete(OBJCODE, id, true);
	}

	@Override
	public void delete(List<String> ids) {
		helper.delete(OBJCODE, ids, false);
	}

	@Override
	public void forceDelete(List<String> ids) {
		helper.delete(OBJCODE, ids, true);
	}

	@Override
	public BackgroundJob deleteAsync(List<String> ids) {
		// Same false/true convention as the synchronous deletes, but a BackgroundJob is returned
		// instead of nothing.
		return helper.deleteAsync(OBJCODE, ids, false);
	}

	@Override
	public BackgroundJob forceDeleteAsync(List<String> ids) {
		return helper.deleteAsync(OBJCODE, ids, true);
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
		// Throws immediately without contacting the helper, so any caller asking for a BRND matrix
		// report must expect UnsupportedOperationException.
		throw new UnsupportedOperationException("Matrix report is not available for object type 'BRND'");
	}
	
	@Override
	public int count(Map<String, Object> filters) {
		// Returns the count as an int, with the filters passed unchanged under OBJCODE.
		return helper.count(OBJCODE, filters);
	}

	@Override
	public ServiceMetaData metaData(List<String> fields) {
		// Metadata is looked up by OBJCODE, not by the Branding class.
		return helper.metaData(OBJCODE, fields);
	}
}
