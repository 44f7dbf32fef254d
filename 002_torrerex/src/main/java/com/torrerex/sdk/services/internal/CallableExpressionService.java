/*
 * Serves callable expression records with get, search, add, edit, delete, report, count and copy
 * operations, plus one validation action. Every method makes a single call to the inherited
 * helper. Shorter overloads pass null for the fields list, or for copy options, until they reach
 * the full overload. Deletes share one helper method with a force flag. Matrix reports always
 * throw. Validation sends the expression text through helper.action with the object code and a
 * null target ID.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.CallableExpression;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.AddSupported;
import com.torrerex.sdk.services.CopySupported;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.DeleteSupported;
import com.torrerex.sdk.services.EditSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Beyond the calendar section services, this class also implements CopySupported, so existing
 * expressions can be duplicated with changes.
 */
@Version(API.Version.INTERNAL)
public class CallableExpressionService
		extends AbstractAPIService<CallableExpression>
	implements AddSupported<CallableExpression>,
			   EditSupported<CallableExpression>,
			   DeleteSupported<CallableExpression>,
			   SearchSupported<CallableExpression>,
			   GetSupported<CallableExpression>,
			   ReportSupported<CallableExpression>,
			   CountSupported<CallableExpression>,
			   CopySupported<CallableExpression>{

	/**
	 * Passed to get, search, edit-by-map, delete, report, count, metadata and action calls; add,
	 * entity edit and copy calls do not pass it.
	 */
	public static final String OBJCODE = "CALEXP";

	public CallableExpressionService(API api) {
		super(api);
	}

	@Override
	public CallableExpression get(String id) {
		return get(id, null);
	}

	@Override
	public CallableExpression get(String id, List<String> fields) {
		return helper.get(OBJCODE, id, fields);
	}

	@Override
	public List<CallableExpression> get(List<String> ids) {
		return get(ids, null);
	}

	@Override
	public List<CallableExpression> get(List<String> ids, List<String> fields) {
		return helper.get(OBJCODE, ids, fields);
	}

	@Override
	public List<CallableExpression> search(Map<String, Object> filters) {
		// The cast keeps this call from being ambiguous with the ListOptions overload.
		return search(filters, (List<String>) null);
	}

	@Override
	public List<CallableExpression> search(Map<String, Object> filters, List<String> fields) {
		return helper.search(OBJCODE, filters, fields);
	}

	@Override
	public ListResult<CallableExpression> search(Map<String, Object> filters, ListOptions listOptions) {
		return search(filters, listOptions, null);
	}

	@Override
	public ListResult<CallableExpression> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
		return helper.search(OBJCODE, filters, listOptions, fields);
	}

	@Override
	public CallableExpression add(CallableExpression callableexpression) {
		return add(callableexpression, null);
	}

	@Override
	public CallableExpression add(CallableExpression callableexpression, List<String> fields) {
		return helper.add(callableexpression, fields);
	}

	@Override
	public List<CallableExpression> add(List<CallableExpression> callableexpression) {
		return add(callableexpression, null);
	}

	@Override
	public List<CallableExpression> add(List<CallableExpression> callableexpression, List<String> fields) {
		return helper.add(callableexpression, fields);
	}

	@Override
	public BackgroundJob addAsync(List<CallableExpression> callableexpression, List<String> fields) {
		return helper.addAsync(callableexpression, fields);
	}

	@Override
	public CallableExpression edit(CallableExpression callableexpression) {
		return edit(callableexpression, null);
	}

	@Override
	public CallableExpression edit(CallableExpression callableexpression, List<String> fields) {
		// No object code is passed here, only the entity and the fields list.
		return helper.edit(callableexpression, fields);
	}

	@Override
	public List<CallableExpression> edit(List<CallableExpression> callableexpression) {
		return edit(callableexpression, null);
	}

	@Override
	public List<CallableExpression> edit(List<CallableExpression> callableexpression, List<String> fields) {
		return helper.edit(callableexpression, fields);
	}

	@Override
	public CallableExpression edit(Map<String, Object> updates) {
		return edit(updates, null);
	}

	@Override
	public CallableExpression edit(Map<String, Object> updates, List<String> fields) {
		// Because it takes a plain map of updates instead of an entity, this edit passes OBJCODE
		// so the helper knows the record type.
		return helper.edit(OBJCODE, updates, fields);
	}

	@Override
	public BackgroundJob editAsync(List<CallableExpression> callableexpression, List<String> fields) {
		return helper.editAsync(callableexpression, fields);
	}

	@Override
	public void delete(String id) {
		helper.delete(OBJCODE, id, false);
	}

	@Override
	public void forceDelete(String id) {
		// Identical to delete except that the final argument is true, which makes it a forced
		// delete.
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
		// Throws for every input, so count and report are the only aggregate calls that work for
		// this type.
		throw new UnsupportedOperationException("Matrix report is not available for object type '" + OBJCODE + "'");
	}

	@Override
	public int count(Map<String, Object> filters) {
		return helper.count(OBJCODE, filters);
	}

	@Override
	public CallableExpression copy(String id, CallableExpression updates) {
		// For example, copy(id, updates) calls copy(id, updates, null), then copy(id, updates,
		// null, null), and ends in helper.copy(id, updates, null, null).
		return copy(id, updates, null);
	}

	@Override
	public CallableExpression copy(String id, CallableExpression updates, List<String> fields) {
		return copy(id, updates, null, fields);
	}

	@Override
	public CallableExpression copy(String id, CallableExpression updates, List<String> options, List<String> fields) {
		// Only the source ID, the updates entity, the options and the fields list reach the
		// helper; no object code is sent.
		return helper.copy(id, updates, options, fields);
	}

	@Override
	public ServiceMetaData metaData(List<String> fields) {
		return helper.metaData(OBJCODE, fields);
	}

	public void validateCallableExpression(String customExpression) {
		Map<String, Object> arguments = new HashMap<>();
		arguments.put("customExpression", customExpression);
		// The expression goes under the key "customExpression" with a null target ID. The helper's
		// return value is ignored, so this method returns nothing.
		helper.action(OBJCODE, null, "validateCallableExpression", arguments);
	}
}
