/*
 * Serves category records with get, search, add, edit, delete, report, matrix, count and copy
 * operations, plus several named actions and one named query. Each method makes one call to the
 * inherited helper. Overloads without a fields list, or without copy options, pass null until they
 * reach the full overload. The constructor sets the flags list after the superclass is built. The
 * actions fill a fresh argument map and call helper.action. Only calculateDataExtension passes a
 * record ID as the target; the rest pass null, so any category ID they need travels inside the
 * map.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.Category;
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

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The only service here that supports both copy and matrix reports.
 */
@Version(API.Version.INTERNAL)
public class CategoryService
		extends AbstractAPIService<Category>
	implements AddSupported<Category>,
			   EditSupported<Category>,
			   DeleteSupported<Category>,
			   SearchSupported<Category>,
			   GetSupported<Category>,
			   ReportSupported<Category>,
			   CountSupported<Category>,
			   CopySupported<Category>{

	/**
	 * Passed to every call that names a record type; entity-based add, edit and copy calls pass
	 * only the entities.
	 */
	public static final String OBJCODE = "CTGY";

	public CategoryService(API api) {
		super(api);
		// Arrays.asList gives a fixed-size list, so adding or removing flags later throws
		// UnsupportedOperationException.
		flags = Arrays.asList("REPORTABLE");
	}

	@Override
	public Category get(String id) {
		return get(id, null);
	}

	@Override
	public Category get(String id, List<String> fields) {
		return helper.get(OBJCODE, id, fields);
	}

	@Override
	public List<Category> get(List<String> ids) {
		return get(ids, null);
	}

	@Override
	public List<Category> get(List<String> ids, List<String> fields) {
		return helper.get(OBJCODE, ids, fields);
	}

	@Override
	public List<Category> search(Map<String, Object> filters) {
		// The cast resolves the overload clash between a null List<String> and a null ListOptions.
		return search(filters, (List<String>) null);
	}

	@Override
	public List<Category> search(Map<String, Object> filters, List<String> fields) {
		return helper.search(OBJCODE, filters, fields);
	}

	@Override
	public ListResult<Category> search(Map<String, Object> filters, ListOptions listOptions) {
		return search(filters, listOptions, null);
	}

	@Override
	public ListResult<Category> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
		return helper.search(OBJCODE, filters, listOptions, fields);
	}

	@Override
	public Category add(Category category) {
		return add(category, null);
	}

	@Override
	public Category add(Category category, List<String> fields) {
		return helper.add(category, fields);
	}

	@Override
	public List<Category> add(List<Category> category) {
		return add(category, null);
	}

	@Override
	public List<Category> add(List<Category> category, List<String> fields) {
		return helper.add(category, fields);
	}

	@Override
	public BackgroundJob addAsync(List<Category> category, List<String> fields) {
		return helper.addAsync(category, fields);
	}

	@Override
	public Category edit(Category category) {
		return edit(category, null);
	}

	@Override
	public Category edit(Category category, List<String> fields) {
		return helper.edit(category, fields);
	}

	@Override
	public List<Category> edit(List<Category> category) {
		return edit(category, null);
	}

	@Override
	public List<Category> edit(List<Category> category, List<String> fields) {
		return helper.edit(category, fields);
	}

	@Override
	public Category edit(Map<String, Object> updates) {
		return edit(updates, null);
	}

	@Override
	public Category edit(Map<String, Object> updates, List<String> fields) {
		// This edit takes a map of updates instead of an entity, so it must send the object code.
		return helper.edit(OBJCODE, updates, fields);
	}

	@Override
	public BackgroundJob editAsync(List<Category> category, List<String> fields) {
		return helper.editAsync(category, fields);
	}

	@Override
	public void delete(String id) {
		// The plain and forced deletes differ only in the boolean: delete("x") sends false and
		// forceDelete("x") sends true.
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
		// Unlike the calendar section and callable expression services, this one passes matrix
		// requests to the helper.
		return helper.matrix(OBJCODE, filters, listOptions);
	}

	@Override
	public int count(Map<String, Object> filters) {
		return helper.count(OBJCODE, filters);
	}

	@Override
	public Category copy(String id, Category updates) {
		return copy(id, updates, null);
	}

	@Override
	public Category copy(String id, Category updates, List<String> fields) {
		// copy(id, updates) ends here and then reaches helper.copy(id, updates, null, null), with
		// null options and null fields.
		return copy(id, updates, null, fields);
	}

	@Override
	public Category copy(String id, Category updates, List<String> options, List<String> fields) {
		return helper.copy(id, updates, options, fields);
	}

	@Override
	public ServiceMetaData metaData(List<String> fields) {
		return helper.metaData(OBJCODE, fields);
	}

	public void calculateDataExtension(String categoryID) {
		Map<String, Object> arguments = new HashMap<>();
		// The category ID is the target of the action, and the argument map is left empty.
		helper.action(OBJCODE, categoryID, "calculateDataExtension", arguments);
	}

	public Map<String, List> getExpressionTypes() {
		Map<String, Object> arguments = new HashMap<>();
		// The raw Map cast is unchecked, so the types of the keys and of the list elements are not
		// verified here. A mismatch shows up only when a caller reads them, as a
		// ClassCastException.
		return (Map)helper.action(OBJCODE, null, "getExpressionTypes", arguments);
	}

	public String getFormulaCalculatedExpression(String customExpression) {
		Map<String, Object> arguments = new HashMap<>();
		arguments.put("customExpression", customExpression);
		// Sends the expression under "customExpression" with no target ID. A result that is not a
		// String makes the cast throw.
		return (String)helper.action(OBJCODE, null, "getFormulaCalculatedExpression", arguments);
	}

	public String getFriendlyCalculatedExpression(String customExpression) {
		Map<String, Object> arguments = new HashMap<>();
		arguments.put("customExpression", customExpression);
		// Same request shape as getFormulaCalculatedExpression; only the action name differs.
		return (String)helper.action(OBJCODE, null, "getFriendlyCalculatedExpression", arguments);
	}

	public void updateCalculatedParameterValues(String categoryID, String[] parameterIDs, boolean shouldAutoCommit) {
		Map<String, Object> arguments = new HashMap<>();
		arguments.put("categoryID", categoryID);
		// The array reference itself goes into the map, so changing the array before the helper
		// reads it changes what is sent.
		arguments.put("parameterIDs", parameterIDs);
		// The primitive flag is autoboxed to a Boolean, because the map holds Objects.
		arguments.put("shouldAutoCommit", shouldAutoCommit);
		// The category ID travels inside the arguments, not as the target ID, which stays null
		// here.
		helper.action(OBJCODE, null, "updateCalculatedParameterValues", arguments);
	}

	public void validateCustomExpression(String catObjCode, String customExpression) {
		Map<String, Object> arguments = new HashMap<>();
		arguments.put("catObjCode", catObjCode);
		arguments.put("customExpression", customExpression);
		// Both the category type code and the expression are sent; any helper result is discarded.
		helper.action(OBJCODE, null, "validateCustomExpression", arguments);
	}

	public List<Category> getCategoriesForCustomer(String categoryTypeObjCode) {
		// Passes null fields to the two-argument overload below.
		return getCategoriesForCustomer(categoryTypeObjCode, null);
	}

	public List<Category> getCategoriesForCustomer(String categoryTypeObjCode, List<String> fields) {
		Map<String, Object> arguments = new HashMap<>();
		arguments.put("categoryTypeObjCode", categoryTypeObjCode);
		// Uses helper.query with the named query "categoriesForCustomer", not helper.action. The
		// fourth argument is passed as null.
		return helper.query(OBJCODE, "categoriesForCustomer", arguments, null, fields);
	}

}
