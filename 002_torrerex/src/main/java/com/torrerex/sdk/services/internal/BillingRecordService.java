/*
 * Gives typed access to BillingRecord records by forwarding each call to the inherited helper,
 * with OBJCODE for id-, filter- and map-based calls and with the entities for add and edit.
 * Overloads that omit the field list or list options pass null to the fuller form, so each
 * operation has one path to the helper. Create, edit and delete come in single, list and async
 * forms; the async ones return a BackgroundJob. Reports, matrix reports, counts and metadata are
 * also forwarded.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.BillingRecord;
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
public class BillingRecordService extends AbstractAPIService<BillingRecord>
    implements AddSupported<BillingRecord>,
		EditSupported<BillingRecord>,
		DeleteSupported<BillingRecord>,
		SearchSupported<BillingRecord>,
		GetSupported<BillingRecord>,
		ReportSupported<BillingRecord>,
		CountSupported<BillingRecord> {

	/**
	 * Object code used for gets, searches, deletes, reports, counts, metadata and the map-based
	 * edit; the entity-based add and edit do not pass it.
	 */
	public static final String OBJCODE = "BILL";

	public BillingRecordService(API api) {
		super(api);
		// Same two flags as BaselineService; the list from Arrays.asList is fixed-size, so adding
		// or removing a flag throws, while reassigning the field works.
		this.flags = Arrays.asList("INLINE_EDITABLE", "REPORTABLE" );
	}

	@Override
	public BillingRecord get(String id) {
		// Passes null fields to the two-argument get, which calls the helper.
		return get(id, null);
	}

	@Override
	public BillingRecord get(String id, List<String> fields) {
		return helper.get(OBJCODE, id, fields);
	}

	@Override
	public List<BillingRecord> get(List<String> ids) {
		return get(ids, null);
	}

	@Override
	public List<BillingRecord> get(List<String> ids, List<String> fields) {
		return helper.get(OBJCODE, ids, fields);
	}


	@Override
	public List<BillingRecord> search(Map<String, Object> filters) {
		// The cast to List<String> makes the call pick search(Map, List); a bare null would be
		// ambiguous with search(Map, ListOptions).
		return search(filters, (List<String>)null);
	}

	@Override
	public List<BillingRecord> search(Map<String, Object> filters, List<String> fields) {
		return helper.search(OBJCODE, filters, fields);
	}

	@Override
	public ListResult<BillingRecord> search(Map<String, Object> filters, ListOptions listOptions) {
		// Returns the paged ListResult through the four-argument form with null fields.
		return search(filters, listOptions, null);
	}

	@Override
	public ListResult<BillingRecord> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
		return helper.search(OBJCODE, filters, listOptions, fields);
	}


	@Override
	public BillingRecord add(BillingRecord billingrecord) {
		return add(billingrecord, null);
	}

	@Override
	public BillingRecord add(BillingRecord billingrecord, List<String> fields) {
		// The entity alone goes to the helper, with no object code.
		return helper.add(billingrecord, fields);
	}

	@Override
	public List<BillingRecord> add(List<BillingRecord> billingrecord) {
		return add(billingrecord, null);
	}

	@Override
	public List<BillingRecord> add(List<BillingRecord> billingrecord, List<String> fields) {
		return helper.add(billingrecord, fields);
	}

	@Override
	public BackgroundJob addAsync(List<BillingRecord> billingrecord, List<String> fields) {
		// Takes a list and returns one BackgroundJob instead of the created records.
		return  helper.addAsync(billingrecord, fields);
	}


	@Override
	public BillingRecord edit(BillingRecord billingrecord) {
		return edit(billingrecord, null);
	}

	@Override
	public BillingRecord edit(BillingRecord billingrecord, List<String> fields) {
		// Entity-based edit; like add, it passes no OBJCODE.
		return helper.edit(billingrecord, fields);
	}

	@Override
	public List<BillingRecord> edit(List<BillingRecord> billingrecord) {
		return edit(billingrecord, null);
	}

	@Override
	public List<BillingRecord> edit(List<BillingRecord> billingrecord, List<String> fields) {
		return helper.edit(billingrecord, fields);
	}

	@Override
	public BillingRecord edit(Map<String, Object> updates) {
		return edit(updates, null);
	}

	@Override
	public BillingRecord edit(Map<String, Object> updates, List<String> fields) {
		// A map of updates has no BillingRecord type, so this is the one edit form that passes
		// OBJCODE to the helper.
		return helper.edit(OBJCODE, updates, fields);
	}

	@Override
	public BackgroundJob editAsync(List<BillingRecord> billingrecord, List<String> fields) {
		// Async edit only takes a list and returns a BackgroundJob.
		return helper.editAsync(billingrecord, fields);
	}

	@Override
	public void delete(String id) {
		// The force flag is false here; forceDelete calls the same helper method with true.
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
		// Both async deletes use helper.deleteAsync and differ only in the force flag.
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
		// Matrix reports are delegated to the helper, as in BaselineService.
		return helper.matrix(OBJCODE, filters, listOptions);
	}

	@Override
	public int count(Map<String, Object> filters) {
		// The primitive int return means the result cannot be null.
		return helper.count(OBJCODE, filters);
	}

	@Override
	public ServiceMetaData metaData(List<String> fields) {
		// Field metadata for this object code, limited to the given field list.
		return helper.metaData(OBJCODE, fields);
	}

}
