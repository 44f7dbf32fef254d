package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.CustomQuarter;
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
 * This class is used to make API calls relating to the "CustomQuarter" object type.
 */
@Version(API.Version.INTERNAL)
public class CustomQuarterService extends AbstractAPIService<CustomQuarter> implements
		AddSupported<CustomQuarter>,
		EditSupported<CustomQuarter>,
		DeleteSupported<CustomQuarter>,
		SearchSupported<CustomQuarter>,
		GetSupported<CustomQuarter>,
		ReportSupported<CustomQuarter>,
		CountSupported<CustomQuarter> {

	/**
 	 * The object code used to represent the CustomQuarter object in TorreRex.
	 */
	public static final String OBJCODE = "CSTQRT";

	/**
	 * Used internally to instantiate an instance of this service.
	 *
	 * @param api The API to use for all calls made by this service.
	 */
	public CustomQuarterService(API api) {
		// No flags are assigned after super(api), so the flags field keeps whatever the base
		// constructor set.
		super(api);
	}

	/**
	 * <p>Retrieve an TorreRex CustomQuarter by the TorreRex object ID (called ID in the API Model) with all the fields in the
	 * API Model generate static class com.torrerex.sdk.model.CustomQuarter.</p>
	 * <p>Note: Some calculated or secondary fields cannot be retrieved with a get. To retrieve these fields us the fields parameter of the method that includes one.</p>
	 * @param id The TorreRex CustomQuarter's ID field (called ID in the API Model.
	 * @return An instance of com.torrerex.sdk.model.CustomQuarter with all the fields populated given you have the correct permission.
	 */
	@Override
	public CustomQuarter get(String id) {
		// The cast keeps the bare null bound to the field-list overload of get.
		return get(id, (List<String>) null);
	}

	/**
	 * <p>Retrieve an TorreRex CustomQuarter by the TorreRex object ID (called ID in the API Model) with all the fields specified generate static class com.torrerex.sdk.model.CustomQuarter.</p>
	 * @param id The TorreRex CustomQuarter's ID field (called ID in the API Model.
	 * @param fields The fields you wish to retrieve.
	 * @return An instance of com.torrerex.sdk.model.CustomQuarter with the fields specified populated given you have the correct permission.
	 */
	@Override
	public CustomQuarter get(String id, List<String> fields) {
		return helper.get(OBJCODE, id, fields);
	}

	/**
	 * <p>Retrieve multiple TorreRex CustomQuarters by the TorreRex object ID (called ID in the API Model) with all the fields in the
	 * API Model generate static class com.torrerex.sdk.model.CustomQuarter.</p>
	 * <p>Note: Some calculated or secondary fields cannot be retrieved with a get. To retrieve these fields us the fields parameter of the method that includes one.</p>
	 * @param ids A list of TorreRex CustomQuarter's ID field (called ID in the API Model.
	 * @return An instances of com.torrerex.sdk.model.CustomQuarter with all the fields populated given you have the correct permission.
	 */
	@Override
	public List<CustomQuarter> get(List<String> ids) {
		// The List<String> argument picks get(List, List), and the cast binds the null field list
		// to it.
		return get(ids, (List<String>) null);
	}

	/**
	 * <p>Retrieve multiple TorreRex CustomQuarters by the TorreRex object ID (called ID in the API Model) with all the fields specified generate static class com.torrerex.sdk.model.CustomQuarter.</p>
	 * @param ids A list of the TorreRex CustomQuarter's ID field (called ID in the API Model.
	 * @param fields The fields you wish to retrieve.
	 * @return An instance of com.torrerex.sdk.model.CustomQuarter with the fields specified populated given you have the correct permission.
	 */
	@Override
	public List<CustomQuarter> get(List<String> ids, List<String> fields) {
		return helper.get(OBJCODE, ids, fields);
	}

	/**
	 * Search for TorreRex CustomQuarters with the given filters.
	 *
	 * @param filters A map where the keys are the field names and the values are the values to search for.
	 * @return An instance of com.torrerex.sdk.model.CustomQuarter with all the fields populated given you have the correct permission.
	 */
	@Override
	public List<CustomQuarter> search(Map<String, Object> filters) {
		// The cast is required. A bare null matches both search(Map, List) and search(Map,
		// ListOptions), and the call would not compile.
		return search(filters, (List<String>) null);
	}

	/**
	 * Search for TorreRex CustomQuarter with the given filters and interested fields.
	 *
	 * @param filters A map where the keys are the field names and the values are the values to search for.
	 * @param fields The fields you wish to retrieve.
	 * @return An instance of com.torrerex.sdk.model.CustomQuarter with the fields specified populated given you have the correct permission.
	 */
	@Override
	public List<CustomQuarter> search(Map<String, Object> filters, List<String> fields) {
		return helper.search(OBJCODE, filters, fields);
	}

	/**
	 * Search for TorreRex CustomQuarters with the given filters and interested fields.
	 * Will return a known list of attributes.
	 *
	 * @param filters A map where the keys are the field names and the values are the values to search for.
	 * @param listOptions This is an object filled with all the available options for paginating and sorting results
	 *                    from API calls.
	 * @return An instance of com.torrerex.sdk.model.CustomQuarter with all the fields populated given you have the correct permission.
	 */
	@Override
	public ListResult<CustomQuarter> search(Map<String, Object> filters, ListOptions listOptions) {
		// Only one three-argument search exists, so a bare null is unambiguous here and stands for
		// no field list.
		return search(filters, listOptions, null);
	}

	/**
	 * Search for TorreRex CustomQuarters with the given filters and interested fields.
	 * Will return a known list of attributes.
	 *
	 * @param filters A map where the keys are the field names and the values are the values to search for.
	 * @param listOptions This is an object filled with all the available options for paginating and sorting results
	 *                    from API calls.
	 * @return An instance of com.torrerex.sdk.model.CustomQuarter with the fields specified populated given you have the correct permission.
	 */
	@Override
	public ListResult<CustomQuarter> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
		return helper.search(OBJCODE, filters, listOptions, fields);
	}

	/**
	 * Add a new TorreRex CustomQuarter.
	 *
	 * @param customQuarter The TorreRex CustomQuarter to add.
	 * @return The By default, current ID and LAST_UPDATE_DATE fields are automatically retrieved. The LAST_UPDATE_DATE field can be used for key record locking.
	 */
	@Override
	public CustomQuarter add(CustomQuarter customQuarter) {
		// The static type CustomQuarter picks the single-object add, never the list form, even
		// though both accept a null second argument.
		return add(customQuarter, null);
	}

	/**
	 * Add a new TorreRex CustomQuarter and retrieve fields after completed.
	 *
	 * @param customQuarter The TorreRex CustomQuarter to add.
	 * @param fields A list of fields to be populated.
	 * @return The CustomQuarter that was created and its fields specified populated given you have the correct permission.
	 */
	@Override
	public CustomQuarter add(CustomQuarter customQuarter, List<String> fields) {
		return helper.add(customQuarter, fields);
	}

	/**
	 * Add multiple TorreRex CustomQuarters.
	 *
	 * @param customQuarter The TorreRex CustomQuarters to add.
	 * @return The By default, current ID and LAST_UPDATE_DATE fields are automatically retrieved. The LAST_UPDATE_DATE field can be used for key record locking.
	 */
	@Override
	public List<CustomQuarter> add(List<CustomQuarter> customQuarter) {
		return add(customQuarter, null);
	}

	/**
	 * Add multiple TorreRex CustomQuarters and retrieve fields after completed.
	 *
	 * @param customQuarter The TorreRex CustomQuarters to add.
	 * @param fields A list of fields to be retrieved and populated.
	 * @return The CustomQuarters that were created and its fields specified populated given you have the correct permission.
	 */
	@Override
	public List<CustomQuarter> add(List<CustomQuarter> customQuarter, List<String> fields) {
		return helper.add(customQuarter, fields);
	}

	/**
	 * Returns a BackgroundJob for the submitted bulk add instead of the created CustomQuarters.
	 * The fields list goes to helper.addAsync unchanged.
	 */
	@Override
	public BackgroundJob addAsync(List<CustomQuarter> customQuarter, List<String> fields) {
		return helper.addAsync(customQuarter, fields);
	}

	/**
	 * Edit the given TorreRex CustomQuarter.
	 *
	 * @param customQuarter This has to have a non-null ID that is set.
	 * @return By default, current ID and LAST_UPDATE_DATE fields are automatically retrieved. The LAST_UPDATE_DATE field can be used for key record locking.
	 */
	@Override
	public CustomQuarter edit(CustomQuarter customQuarter) {
		return edit(customQuarter, null);
	}

	/**
	 * Edit the given TorreRex CustomQuarter and retrieve fields after completed.
	 *
	 * @param customQuarter This has to have a non-null ID that is set.
	 * @param fields A list of fields to be retrieved and populated.
	 * @return The CustomQuarter that was edited and its fields specified populated given you have the correct permission.
	 */
	@Override
	public CustomQuarter edit(CustomQuarter customQuarter, List<String> fields) {
		return helper.edit(customQuarter, fields);
	}

	/**
	 * Edit the given TorreRex CustomQuarters.
	 *
	 * @param customQuarter This has to have a non-null ID that is set.
	 * @return By default, current ID and LAST_UPDATE_DATE fields are automatically retrieved. The LAST_UPDATE_DATE field can be used for key record locking.
	 */
	@Override
	public List<CustomQuarter> edit(List<CustomQuarter> customQuarter) {
		return edit(customQuarter, null);
	}

	/**
	 * Edit the given TorreRex CustomQuarters and retrieve fields after completed.
	 *
	 * @param customQuarter This has to have a non-null ID that is set.
	 * @param fields A list of fields to be retrieved and populated.
	 * @return the customQuarters that were edited and its fields specified populated given you have the correct permission.
	 */
	@Override
	public List<CustomQuarter> edit(List<CustomQuarter> customQuarter, List<String> fields) {
		return helper.edit(customQuarter, fields);
	}

	/**
	 * Edit an TorreRex CustomQuarter in a free-form way.
	 *
	 * @param updates The key is the name of field in the JSON responce from TorreRex, typically which is the same as the name of
	 *          the variable in the Java object.
	 * @return By default, current ID and LAST_UPDATE_DATE fields are automatically retrieved. The LAST_UPDATE_DATE field can be used for key record locking.
	 */
	@Override
	public CustomQuarter edit(Map<String, Object> updates) {
		// The cast keeps the null bound to the field-list overload, and the Map argument rules out
		// the typed edit overloads.
		return edit(updates, (List<String>) null);
	}

	/**
	 * Edit an TorreRex CustomQuarter in a free-form way and retrieve fields after completed.
	 *
	 * @param updates The key is the name of field in the JSON responce from TorreRex, typically which is the same as the name of
	 *          the variable in the Java object.
	 * @param fields A list of fields to be retrieved and populated.
	 * @return the customQuarter that was edited and its fields specified populated given you have the correct permission.
	 */
	@Override
	public CustomQuarter edit(Map<String, Object> updates, List<String> fields) {
		// Only this edit passes OBJCODE, because a plain map carries no CustomQuarter type to
		// identify the object.
		return helper.edit(OBJCODE, updates, fields);
	}

	/**
	 * Submits the given TorreRex CustomQuarters asynchronously.
	 *
	 * @param customQuarter The TorreRex CustomQuarters to submit.
	 * @param fields A list of fields to be retrieved and populated.
	 * @return The background job of the submitted operation.
	 */
	@Override
	public BackgroundJob editAsync(List<CustomQuarter> customQuarter, List<String> fields) {
		return helper.editAsync(customQuarter, fields);
	}

	/**
	 * Delete an TorreRex CustomQuarter.
	 *
	 * @param id Id of the TorreRex CustomQuarter to delete.
	 */
	@Override
	public void delete(String id) {
		// The third argument false is the non-forced delete. forceDelete passes true and is
		// otherwise identical.
		helper.delete(OBJCODE, id, false);
	}

	/**
	 * Forcefully Delete an TorreRex CustomQuarter.
	 *
	 * @param id Id of the TorreRex CustomQuarter to delete.
	 */
	@Override
	public void forceDelete(String id) {
		helper.delete(OBJCODE, id, true);
	}

	/**
	 * Delete an TorreRex CustomQuarters.
	 *
	 * @param ids Ids of the TorreRex CustomQuarters to delete.
	 */
	@Override
	public void delete(List<String> ids) {
		// The same false flag covers every ID in the list, in a single helper call.
		helper.delete(OBJCODE, ids, false);
	}

	/**
	 * Forcefully Delete an TorreRex CustomQuarters.
	 *
	 * @param ids Ids of the TorreRex CustomQuarters to delete.
	 */
	@Override
	public void forceDelete(List<String> ids) {
		helper.delete(OBJCODE, ids, true);
	}

	/**
	 * Delete an TorreRex CustomQuarters Asynchronously.
	 *
	 * @param ids Ids of the TorreRex CustomQuarters to delete.
	 */
	@Override
	public BackgroundJob deleteAsync(List<String> ids) {
		// This uses the same non-forced flag as delete(List), but returns a BackgroundJob instead
		// of void.
		return helper.deleteAsync(OBJCODE, ids, false);
	}

	/**
	 * Forcefully Delete an TorreRex CustomQuarters Asynchronously.
	 *
	 * @param ids Ids of the TorreRex CustomQuarters to delete.
	 */
	@Override
	public BackgroundJob forceDeleteAsync(List<String> ids) {
		// This pairs with deleteAsync and differs only by the true flag.
		return helper.deleteAsync(OBJCODE, ids, true);
	}

	/**
	 * Report on CustomQuarters.
	 *
	 * @return A map of the report results, given you have permission to view.
	 */
	@Override
	public Map<String, Object> report(Map<String, Object> filters) {
		return helper.report(OBJCODE, filters);
	}


	/**
	 * Report on CustomQuarters.
	 *
	 * @param listOptions the listOptions for the report
	 * @return A map of the report results, given you have permission to view.
	 */
	@Override
	public Map<String, Object> report(Map<String, Object> filters, ListOptions listOptions) {
		// Same report as the one-argument form, with paging and sorting taken from listOptions.
		return helper.report(OBJCODE, filters, listOptions);
	}

	/**
	 * Matrix reports are not available for CustomQuarters.
	 *
	 * @throws UnsupportedOperationException always.
	 */
	@Override
	public Map<String, Object> matrix(Map<String, Object> filters, ListOptions listOptions) {
		// Throws on every call before any request is made. The message reads "Matrix report is not
		// available for object type 'CSTQRT'". report and count still work for this type.
		throw new UnsupportedOperationException("Matrix report is not available for object type '" + OBJCODE + "'");
	}

	/**
	 * Counts the amount of CustomQuarters that match the filters provided.
	 *
	 * @param filters the filters to limit the results by.
	 * @return The amount of CustomQuarters that match the filters provided.
	 */
	@Override
	public int count(Map<String, Object> filters) {
		// Returns an int from helper, so the count is bounded by the int range.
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
	 * Passes a null field list to the overload below.
	 */
	public List<CustomQuarter> getAllCustomQuarters() {
			return getAllCustomQuarters(null);
	}
	/**
	 * The empty map sends no arguments with the "allCustomQuarters" query, so nothing passed from
	 * here narrows the result. The null fourth argument and fields go to helper.query unchanged.
	 */
	public List<CustomQuarter> getAllCustomQuarters(List<String> fields) {
			Map <String, Object> arguments = new HashMap<String, Object>();
			return helper.query(OBJCODE, "allCustomQuarters", arguments, null, fields);
	}
	}
