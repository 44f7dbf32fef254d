package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.CustomEnum;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.AddSupported;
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
 * This class is used to make API calls relating to the "CustomEnum" object type.
 */
@Version(API.Version.INTERNAL)
public class CustomEnumService extends AbstractAPIService<CustomEnum> implements
		AddSupported<CustomEnum>,
		EditSupported<CustomEnum>,
		DeleteSupported<CustomEnum>,
		SearchSupported<CustomEnum>,
		GetSupported<CustomEnum>,
		ReportSupported<CustomEnum>,
		CountSupported<CustomEnum> {

	/**
 	 * The object code used to represent the CustomEnum object in TorreRex.
	 */
	public static final String OBJCODE = "CSTEM";

	/**
	 * Used internally to instantiate an instance of this service.
	 *
	 * @param api The API to use for all calls made by this service.
	 */
	public CustomEnumService(API api) {
		// No flags are assigned after super(api), so the flags field keeps whatever the base
		// constructor set. CompanyService replaces its flags instead.
		super(api);
	}

	/**
	 * <p>Retrieve an TorreRex CustomEnum by the TorreRex object ID (called ID in the API Model) with all the fields in the
	 * API Model generate static class com.torrerex.sdk.model.CustomEnum.</p>
	 * <p>Note: Some calculated or secondary fields cannot be retrieved with a get. To retrieve these fields us the fields parameter of the method that includes one.</p>
	 * @param id The TorreRex CustomEnum's ID field (called ID in the API Model.
	 * @return An instance of com.torrerex.sdk.model.CustomEnum with all the fields populated given you have the correct permission.
	 */
	@Override
	public CustomEnum get(String id) {
		// The cast keeps the bare null bound to the field-list overload of get.
		return get(id, (List<String>) null);
	}

	/**
	 * <p>Retrieve an TorreRex CustomEnum by the TorreRex object ID (called ID in the API Model) with all the fields specified generate static class com.torrerex.sdk.model.CustomEnum.</p>
	 * @param id The TorreRex CustomEnum's ID field (called ID in the API Model.
	 * @param fields The fields you wish to retrieve.
	 * @return An instance of com.torrerex.sdk.model.CustomEnum with the fields specified populated given you have the correct permission.
	 */
	@Override
	public CustomEnum get(String id, List<String> fields) {
		return helper.get(OBJCODE, id, fields);
	}

	/**
	 * <p>Retrieve multiple TorreRex CustomEnums by the TorreRex object ID (called ID in the API Model) with all the fields in the
	 * API Model generate static class com.torrerex.sdk.model.CustomEnum.</p>
	 * <p>Note: Some calculated or secondary fields cannot be retrieved with a get. To retrieve these fields us the fields parameter of the method that includes one.</p>
	 * @param ids A list of TorreRex CustomEnum's ID field (called ID in the API Model.
	 * @return An instances of com.torrerex.sdk.model.CustomEnum with all the fields populated given you have the correct permission.
	 */
	@Override
	public List<CustomEnum> get(List<String> ids) {
		return get(ids, (List<String>) null);
	}

	/**
	 * <p>Retrieve multiple TorreRex CustomEnums by the TorreRex object ID (called ID in the API Model) with all the fields specified generate static class com.torrerex.sdk.model.CustomEnum.</p>
	 * @param ids A list of the TorreRex CustomEnum's ID field (called ID in the API Model.
	 * @param fields The fields you wish to retrieve.
	 * @return An instance of com.torrerex.sdk.model.CustomEnum with the fields specified populated given you have the correct permission.
	 */
	@Override
	public List<CustomEnum> get(List<String> ids, List<String> fields) {
		return helper.get(OBJCODE, ids, fields);
	}

	/**
	 * Search for TorreRex CustomEnums with the given filters.
	 *
	 * @param filters A map where the keys are the field names and the values are the values to search for.
	 * @return An instance of com.torrerex.sdk.model.CustomEnum with all the fields populated given you have the correct permission.
	 */
	@Override
	public List<CustomEnum> search(Map<String, Object> filters) {
		// The cast is required. A bare null matches both search(Map, List) and search(Map,
		// ListOptions), and the call would not compile.
		return search(filters, (List<String>) null);
	}

	/**
	 * Search for TorreRex CustomEnum with the given filters and interested fields.
	 *
	 * @param filters A map where the keys are the field names and the values are the values to search for.
	 * @param fields The fields you wish to retrieve.
	 * @return An instance of com.torrerex.sdk.model.CustomEnum with the fields specified populated given you have the correct permission.
	 */
	@Override
	public List<CustomEnum> search(Map<String, Object> filters, List<String> fields) {
		return helper.search(OBJCODE, filters, fields);
	}

	/**
	 * Search for TorreRex CustomEnums with the given filters and interested fields.
	 * Will return a known list of attributes.
	 *
	 * @param filters A map where the keys are the field names and the values are the values to search for.
	 * @param listOptions This is an object filled with all the available options for paginating and sorting results
	 *                    from API calls.
	 * @return An instance of com.torrerex.sdk.model.CustomEnum with all the fields populated given you have the correct permission.
	 */
	@Override
	public ListResult<CustomEnum> search(Map<String, Object> filters, ListOptions listOptions) {
		// Only one three-argument search exists, so a bare null here is unambiguous and stands for
		// no field list.
		return search(filters, listOptions, null);
	}

	/**
	 * Search for TorreRex CustomEnums with the given filters and interested fields.
	 * Will return a known list of attributes.
	 *
	 * @param filters A map where the keys are the field names and the values are the values to search for.
	 * @param listOptions This is an object filled with all the available options for paginating and sorting results
	 *                    from API calls.
	 * @return An instance of com.torrerex.sdk.model.CustomEnum with the fields specified populated given you have the correct permission.
	 */
	@Override
	public ListResult<CustomEnum> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
		return helper.search(OBJCODE, filters, listOptions, fields);
	}

	/**
	 * Add a new TorreRex CustomEnum.
	 *
	 * @param customEnum The TorreRex CustomEnum to add.
	 * @return The By default, current ID and LAST_UPDATE_DATE fields are automatically retrieved. The LAST_UPDATE_DATE field can be used for key record locking.
	 */
	@Override
	public CustomEnum add(CustomEnum customEnum) {
		// The static type CustomEnum picks the single-object add, never the list form.
		return add(customEnum, null);
	}

	/**
	 * Add a new TorreRex CustomEnum and retrieve fields after completed.
	 *
	 * @param customEnum The TorreRex CustomEnum to add.
	 * @param fields A list of fields to be populated.
	 * @return The CustomEnum that was created and its fields specified populated given you have the correct permission.
	 */
	@Override
	public CustomEnum add(CustomEnum customEnum, List<String> fields) {
		return helper.add(customEnum, fields);
	}

	/**
	 * Add multiple TorreRex CustomEnums.
	 *
	 * @param customEnum The TorreRex CustomEnums to add.
	 * @return The By default, current ID and LAST_UPDATE_DATE fields are automatically retrieved. The LAST_UPDATE_DATE field can be used for key record locking.
	 */
	@Override
	public List<CustomEnum> add(List<CustomEnum> customEnum) {
		return add(customEnum, null);
	}

	/**
	 * Add multiple TorreRex CustomEnums and retrieve fields after completed.
	 *
	 * @param customEnum The TorreRex CustomEnums to add.
	 * @param fields A list of fields to be retrieved and populated.
	 * @return The CustomEnums that were created and its fields specified populated given you have the correct permission.
	 */
	@Override
	public List<CustomEnum> add(List<CustomEnum> customEnum, List<String> fields) {
		return helper.add(customEnum, fields);
	}

	/**
	 * Returns a BackgroundJob for the submitted bulk add instead of the created CustomEnums. The
	 * fields list goes to helper.addAsync unchanged.
	 */
	@Override
	public BackgroundJob addAsync(List<CustomEnum> customEnum, List<String> fields) {
		return helper.addAsync(customEnum, fields);
	}

	/**
	 * Edit the given TorreRex CustomEnum.
	 *
	 * @param customEnum This has to have a non-null ID that is set.
	 * @return By default, current ID and LAST_UPDATE_DATE fields are automatically retrieved. The LAST_UPDATE_DATE field can be used for key record locking.
	 */
	@Override
	public CustomEnum edit(CustomEnum customEnum) {
		return edit(customEnum, null);
	}

	/**
	 * Edit the given TorreRex CustomEnum and retrieve fields after completed.
	 *
	 * @param customEnum This has to have a non-null ID that is set.
	 * @param fields A list of fields to be retrieved and populated.
	 * @return The CustomEnum that was edited and its fields specified populated given you have the correct permission.
	 */
	@Override
	public CustomEnum edit(CustomEnum customEnum, List<String> fields) {
		return helper.edit(customEnum, fields);
	}

	/**
	 * Edit the given TorreRex CustomEnums.
	 *
	 * @param customEnum This has to have a non-null ID that is set.
	 * @return By default, current ID and LAST_UPDATE_DATE fields are automatically retrieved. The LAST_UPDATE_DATE field can be used for key record locking.
	 */
	@Override
	public List<CustomEnum> edit(List<CustomEnum> customEnum) {
		return edit(customEnum, null);
	}

	/**
	 * Edit the given TorreRex CustomEnums and retrieve fields after completed.
	 *
	 * @param customEnum This has to have a non-null ID that is set.
	 * @param fields A list of fields to be retrieved and populated.
	 * @return the customEnums that were edited and its fields specified populated given you have the correct permission.
	 */
	@Override
	public List<CustomEnum> edit(List<CustomEnum> customEnum, List<String> fields) {
		return helper.edit(customEnum, fields);
	}

	/**
	 * Edit an TorreRex CustomEnum in a free-form way.
	 *
	 * @param updates The key is the name of field in the JSON responce from TorreRex, typically which is the same as the name of
	 *          the variable in the Java object.
	 * @return By default, current ID and LAST_UPDATE_DATE fields are automatically retrieved. The LAST_UPDATE_DATE field can be used for key record locking.
	 */
	@Override
	public CustomEnum edit(Map<String, Object> updates) {
		return edit(updates, (List<String>) null);
	}

	/**
	 * Edit an TorreRex CustomEnum in a free-form way and retrieve fields after completed.
	 *
	 * @param updates The key is the name of field in the JSON responce from TorreRex, typically which is the same as the name of
	 *          the variable in the Java object.
	 * @param fields A list of fields to be retrieved and populated.
	 * @return the customEnum that was edited and its fields specified populated given you have the correct permission.
	 */
	@Override
	public CustomEnum edit(Map<String, Object> updates, List<String> fields) {
		// Only this edit passes OBJCODE, because a plain map carries no CustomEnum type to
		// identify the object.
		return helper.edit(OBJCODE, updates, fields);
	}

	/**
	 * Submits the given TorreRex CustomEnums asynchronously.
	 *
	 * @param customEnum The TorreRex CustomEnums to submit.
	 * @param fields A list of fields to be retrieved and populated.
	 * @return The background job of the submitted operation.
	 */
	@Override
	public BackgroundJob editAsync(List<CustomEnum> customEnum, List<String> fields) {
		return helper.editAsync(customEnum, fields);
	}

	/**
	 * Delete an TorreRex CustomEnum.
	 *
	 * @param id Id of the TorreRex CustomEnum to delete.
	 */
	@Override
	public void delete(String id) {
		// The third argument false is the non-forced delete. forceDelete passes true and is
		// otherwise identical.
		helper.delete(OBJCODE, id, false);
	}

	/**
	 * Forcefully Delete an TorreRex CustomEnum.
	 *
	 * @param id Id of the TorreRex CustomEnum to delete.
	 */
	@Override
	public void forceDelete(String id) {
		helper.delete(OBJCODE, id, true);
	}

	/**
	 * Delete an TorreRex CustomEnums.
	 *
	 * @param ids Ids of the TorreRex CustomEnums to delete.
	 */
	@Override
	public void delete(List<String> ids) {
		helper.delete(OBJCODE, ids, false);
	}

	/**
	 * Forcefully Delete an TorreRex CustomEnums.
	 *
	 * @param ids Ids of the TorreRex CustomEnums to delete.
	 */
	@Override
	public void forceDelete(List<String> ids) {
		helper.delete(OBJCODE, ids, true);
	}

	/**
	 * Delete an TorreRex CustomEnums Asynchronously.
	 *
	 * @param ids Ids of the TorreRex CustomEnums to delete.
	 */
	@Override
	public BackgroundJob deleteAsync(List<String> ids) {
		// This uses the same non-forced flag as delete(List), but returns a BackgroundJob instead
		// of void.
		return helper.deleteAsync(OBJCODE, ids, false);
	}

	/**
	 * Forcefully Delete an TorreRex CustomEnums Asynchronously.
	 *
	 * @param ids Ids of the TorreRex CustomEnums to delete.
	 */
	@Override
	public BackgroundJob forceDeleteAsync(List<String> ids) {
		return helper.deleteAsync(OBJCODE, ids, true);
	}

	/**
	 * Report on CustomEnums.
	 *
	 * @return A map of the report results, given you have permission to view.
	 */
	@Override
	public Map<String, Object> report(Map<String, Object> filters) {
		return helper.report(OBJCODE, filters);
	}


	/**
	 * Report on CustomEnums.
	 *
	 * @param listOptions the listOptions for the report
	 * @return A map of the report results, given you have permission to view.
	 */
	@Override
	public Map<String, Object> report(Map<String, Object> filters, ListOptions listOptions) {
		return helper.report(OBJCODE, filters, listOptions);
	}

	/**
	 * Matrix reports are not available for CustomEnums.
	 *
	 * @throws UnsupportedOperationException always.
	 */
	@Override
	public Map<String, Object> matrix(Map<String, Object> filters, ListOptions listOptions) {
		// Throws on every call before any request is made, so generic code that asks every service
		// for matrix reports must handle this. The message reads "Matrix report is not available
		// for object type 'CSTEM'". report and count still work.
		throw new UnsupportedOperationException("Matrix report is not available for object type '" + OBJCODE + "'");
	}

	/**
	 * Counts the amount of CustomEnums that match the filters provided.
	 *
	 * @param filters the filters to limit the results by.
	 * @return The amount of CustomEnums that match the filters provided.
	 */
	@Override
	public int count(Map<String, Object> filters) {
		return helper.count(OBJCODE, filters);
	}

	/**
	 * Gets the metadata for the object in the given view to create dynamic interactions on the objects.
	 *
	 * @param fields The fields to get back in the meta data call.
	 * @return The meta data for this object.
	 */
	@Override
	public ServiceMetaData metaData(List<String> fields) {
		return helper.metaData(OBJCODE, fields);
	}
	/**
	 * Class-level action with a null target and no arguments. The cast type must match what the
	 * action returns. A different type throws ClassCastException here, and a null result makes
	 * unboxing in a caller fail.
	 */
	public Integer getDefaultOpTaskPriorityEnum() {
			Map <String, Object> arguments = new HashMap<String, Object>();
			return (Integer)helper.action(OBJCODE, null, "getDefaultOpTaskPriorityEnum", arguments);
	}

	/**
	 * Read as String, unlike the priority and severity defaults around it, which are read as
	 * Integer.
	 */
	public String getDefaultProjectStatusEnum() {
			Map <String, Object> arguments = new HashMap<String, Object>();
			return (String)helper.action(OBJCODE, null, "getDefaultProjectStatusEnum", arguments);
	}

	public Integer getDefaultSeverityEnum() {
			Map <String, Object> arguments = new HashMap<String, Object>();
			return (Integer)helper.action(OBJCODE, null, "getDefaultSeverityEnum", arguments);
	}

	public Integer getDefaultTaskPriorityEnum() {
			Map <String, Object> arguments = new HashMap<String, Object>();
			return (Integer)helper.action(OBJCODE, null, "getDefaultTaskPriorityEnum", arguments);
	}

	/**
	 * All three keys are always put, so a null parameter is sent as a null value rather than left
	 * out, since HashMap accepts null values. The result is read as a String.
	 */
	public String getEnumColor(String enumClass, String enumObjCode, String value) {
			Map <String, Object> arguments = new HashMap<String, Object>();
			arguments.put("enumClass", enumClass);
			arguments.put("enumObjCode", enumObjCode);
			arguments.put("value", value);
			return (String)helper.action(OBJCODE, null, "getEnumColor", arguments);
	}

	/**
	 * replaceWithKeyValues is a raw Map and goes in without any type check. Generics are erased,
	 * so the cast checks only that the result is a Map. A map holding non-String entries passes
	 * here and throws ClassCastException only where a caller reads an entry as String.
	 */
	public Map<String, String> setCustomEnums(String type, List<Map<String,Object>> customEnums, Map replaceWithKeyValues) {
			Map <String, Object> arguments = new HashMap<String, Object>();
			arguments.put("type", type);
			arguments.put("customEnums", customEnums);
			arguments.put("replaceWithKeyValues", replaceWithKeyValues);
			return (Map<String, String>)helper.action(OBJCODE, null, "setCustomEnums", arguments);
	}

	/**
	 * Passes a null field list to the overload below.
	 */
	public List<CustomEnum> getCustomEnums(String type, boolean nonremovable, boolean system) {
			return getCustomEnums(type, nonremovable, system, null);
	}
	/**
	 * Both booleans are autoboxed and always put, so false is sent explicitly rather than omitted.
	 * The query name "customEnums" must match exactly.
	 */
	public List<CustomEnum> getCustomEnums(String type, boolean nonremovable, boolean system, List<String> fields) {
			Map <String, Object> arguments = new HashMap<String, Object>();
			arguments.put("type", type);
			arguments.put("nonremovable", nonremovable);
			arguments.put("system", system);
			return helper.query(OBJCODE, "customEnums", arguments, null, fields);
	}

	public List<CustomEnum> getOpTaskPriorities(boolean includeHidden) {
			return getOpTaskPriorities(includeHidden, null);
	}
	/**
	 * includeHidden is always put, so false is sent rather than left out of the arguments.
	 */
	public List<CustomEnum> getOpTaskPriorities(boolean includeHidden, List<String> fields) {
			Map <String, Object> arguments = new HashMap<String, Object>();
			arguments.put("includeHidden", includeHidden);
			return helper.query(OBJCODE, "opTaskPriorities", arguments, null, fields);
	}

	public List<CustomEnum> getOpTaskSeverities(boolean includeHidden) {
			return getOpTaskSeverities(includeHidden, null);
	}
	public List<CustomEnum> getOpTaskSeverities(boolean includeHidden, List<String> fields) {
			Map <String, Object> arguments = new HashMap<String, Object>();
			arguments.put("includeHidden", includeHidden);
			return helper.query(OBJCODE, "opTaskSeverities", arguments, null, fields);
	}

	/**
	 * Passes a null field list to the overload below.
	 */
	public List<CustomEnum> getOpTaskStatuses(String type, boolean includeHidden) {
			return getOpTaskStatuses(type, includeHidden, null);
	}
	/**
	 * type and includeHidden are sent together. A null type is still put under its key.
	 */
	public List<CustomEnum> getOpTaskStatuses(String type, boolean includeHidden, List<String> fields) {
			Map <String, Object> arguments = new HashMap<String, Object>();
			arguments.put("type", type);
			arguments.put("includeHidden", includeHidden);
			return helper.query(OBJCODE, "opTaskStatuses", arguments, null, fields);
	}

	public List<CustomEnum> getOpTaskTypes() {
			return getOpTaskTypes(null);
	}
	/**
	 * The empty map sends no arguments with the "opTaskTypes" query.
	 */
	public List<CustomEnum> getOpTaskTypes(List<String> fields) {
			Map <String, Object> arguments = new HashMap<String, Object>();
			return helper.query(OBJCODE, "opTaskTypes", arguments, null, fields);
	}

	public List<CustomEnum> getProjectPriorities(boolean includeHidden) {
			return getProjectPriorities(includeHidden, null);
	}
	public List<CustomEnum> getProjectPriorities(boolean includeHidden, List<String> fields) {
			Map <String, Object> arguments = new HashMap<String, Object>();
			arguments.put("includeHidden", includeHidden);
			return helper.query(OBJCODE, "projectPriorities", arguments, null, fields);
	}

	public List<CustomEnum> getProjectStatuses(boolean includeHidden) {
			return getProjectStatuses(includeHidden, null);
	}
	/**
	 * Same pattern as the other status and priority queries: only the query name differs, and
	 * includeHidden is always sent.
	 */
	public List<CustomEnum> getProjectStatuses(boolean includeHidden, List<String> fields) {
			Map <String, Object> arguments = new HashMap<String, Object>();
			arguments.put("includeHidden", includeHidden);
			return helper.query(OBJCODE, "projectStatuses", arguments, null, fields);
	}

	public List<CustomEnum> getTaskPriorities(boolean includeHidden) {
			return getTaskPriorities(includeHidden, null);
	}
	public List<CustomEnum> getTaskPriorities(boolean includeHidden, List<String> fields) {
			Map <String, Object> arguments = new HashMap<String, Object>();
			arguments.put("includeHidden", includeHidden);
			return helper.query(OBJCODE, "taskPriorities", arguments, null, fields);
	}

	public List<CustomEnum> getTaskStatuses(boolean includeHidden) {
			return getTaskStatuses(includeHidden, null);
	}
	public List<CustomEnum> getTaskStatuses(boolean includeHidden, List<String> fields) {
			Map <String, Object> arguments = new HashMap<String, Object>();
			arguments.put("includeHidden", includeHidden);
			return helper.query(OBJCODE, "taskStatuses", arguments, null, fields);
	}

	public List<CustomEnum> getTemplatetaskPriorities(boolean includeHidden) {
			return getTemplatetaskPriorities(includeHidden, null);
	}
	/**
	 * "templatetaskPriorities" is sent as the query name and must be kept exactly as spelled.
	 */
	public List<CustomEnum> getTemplatetaskPriorities(boolean includeHidden, List<String> fields) {
			Map <String, Object> arguments = new HashMap<String, Object>();
			arguments.put("includeHidden", includeHidden);
			return helper.query(OBJCODE, "templatetaskPriorities", arguments, null, fields);
	}
	}
