/*
 * Gives typed access to Baseline records by forwarding each call to the inherited helper, with
 * OBJCODE for id-, filter- and map-based calls and with the entities themselves for add and edit.
 * Overloads that omit the field list or list options pass null to the fuller form. Create, edit
 * and delete each come in single, list and async forms, and matrix reports are delegated rather
 * than refused. The constructor sets two flags on the service.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.Baseline;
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
public class BaselineService extends AbstractAPIService<Baseline>
    implements AddSupported<Baseline>,
		EditSupported<Baseline>,
		DeleteSupported<Baseline>,
		SearchSupported<Baseline>,
		GetSupported<Baseline>,
		ReportSupported<Baseline>,
		CountSupported<Baseline> {

	/**
	 * Object code passed to the helper by every call here except the entity-based add and edit.
	 */
	public static final String OBJCODE = "BLIN";

	public BaselineService(API api) {
		super(api);
		// Arrays.asList returns a fixed-size list, so a later add or remove on flags throws
		// UnsupportedOperationException; assigning a new list works.
		this.flags = Arrays.asList("INLINE_EDITABLE", "REPORTABLE" );
	}

	@Override
	public Baseline get(String id) {
		return get(id, null);
	}

	@Override
	public Baseline get(String id, List<String> fields) {
		return helper.get(OBJCODE, id, fields);
	}

	@Override
	public List<Baseline> get(List<String> ids) {
		return get(ids, null);
	}

	@Override
	public List<Baseline> get(List<String> ids, List<String> fields) {
		return helper.get(OBJCODE, ids, fields);
	}


	@Override
	public List<Baseline> search(Map<String, Object> filters) {
		// The cast to List<String> chooses search(Map, List) over search(Map, ListOptions); a bare
		// null would be ambiguous.
		return search(filters, (List<String>)null);
	}

	@Override
	public List<Baseline> search(Map<String, Object> filters, List<String> fields) {
		return helper.search(OBJCODE, filters, fields);
	}

	@Override
	public ListResult<Baseline> search(Map<String, Object> filters, ListOptions listOptions) {
		// Fills in null fields and returns the paged ListResult from the four-argument form.
		return search(filters, listOptions, null);
	}

	@Override
	public ListResult<Baseline> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
		return helper.search(OBJCODE, filters, listOptions, fields);
	}


	@Override
	public Baseline add(Baseline baseline) {
		return add(baseline, null);
	}

	@Override
	public Baseline add(Baseline baseline, List<String> fields) {
		// Only the entity and the field list reach the helper; no object code is passed.
		return helper.add(baseline, fields);
	}

	@Override
	public List<Baseline> add(List<Baseline> baseline) {
		return add(baseline, null);
	}

	@Override
	public List<Baseline> add(List<Baseline> baseline, List<String> fields) {
		return helper.add(baseline, fields);
	}

	@Override
	public BackgroundJob addAsync(List<Baseline> baseline, List<String> fields) {
		// The async form takes a list and returns one BackgroundJob instead of the created
		// Baselines.
		return  helper.addAsync(baseline, fields);
	}


	@Override
	public Baseline edit(Baseline baseline) {
		return edit(baseline, null);
	}

	@Override
	public Baseline edit(Baseline baseline, List<String> fields) {
		// Entity-based edit, parallel to add: no OBJCODE is passed.
		return helper.edit(baseline, fields);
	}

	@Override
	public List<Baseline> edit(List<Baseline> baseline) {
		return edit(baseline, null);
	}

	@Override
	public List<Baseline> edit(List<Baseline> baseline, List<String> fields) {
		return helper.edit(baseline, fields);
	}

	@Override
	public Baseline edit(Map<String, Object> updates) {
		return edit(updates, null);
	}

	@Override
	public Baseline edit(Map<String, Object> updates, List<String> fields) {
		// The map-based edit is the only edit that passes OBJCODE; the entity forms give the
		// helper only Baseline objects.
		return helper.edit(OBJCODE, updates, fields);
	}

	@Override
	public BackgroundJob editAsync(List<Baseline> baseline, List<String> fields) {
		// Async edit exists only for a list and returns a BackgroundJob instead of the edited
		// records.
		return helper.editAsync(baseline, fields);
	}

	@Override
	public void delete(String id) {
		// false selects a plain delete; the forceDelete methods pass true to the same helper call.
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
		return helper.deleteAsync(OBJCODE, ids, false);
	}

	@Override
	public BackgroundJob forceDeleteAsync(List<String> ids) {
		// Both async deletes return a BackgroundJob and differ only in the force flag.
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
		// Unlike BackgroundJobService, which throws, matrix reports go to the helper here.
		return helper.matrix(OBJCODE, filters, listOptions);
	}

	@Override
	public int count(Map<String, Object> filters) {
		// Returns a primitive int, so the result can never be null.
		return helper.count(OBJCODE, filters);
	}

	@Override
	public ServiceMetaData metaData(List<String> fields) {
		// Metadata for this object code, narrowed by the given field list.
		return helper.metaData(OBJCODE, fields);
	}

}
