package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.Company;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.AddSupported;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.DeleteSupported;
import com.torrerex.sdk.services.EditSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReplaceSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class is used to make API calls relating to the "Company" object type.
 */
@Version(API.Version.INTERNAL)
public class CompanyService extends AbstractAPIService<Company> implements
		AddSupported<Company>,
		EditSupported<Company>,
		DeleteSupported<Company>,
		SearchSupported<Company>,
		GetSupported<Company>,
		ReportSupported<Company>,
		CountSupported<Company>,
		ReplaceSupported<Company> {

	/**
 	 * The object code used to represent the Company object in TorreRex.
	 */
	public static final String OBJCODE = "CMPY";

	/**
	 * Used internally to instantiate an instance of this service.
	 *
	 * @param api The API to use for all calls made by this service.
	 */
	public CompanyService(API api) {
		// super(api) runs first, so any flags value the base constructor sets is overwritten by
		// the assignment below.
		super(api);
		// Arrays.asList returns a fixed-size list, so adding to or removing from flags later
		// throws UnsupportedOperationException. Assign a new list to change the set.
		this.flags = Arrays.asList("DATA_EXTENDIBLE","REPORTABLE");
	}

	/**
	 * <p>Retrieve an TorreRex Company by the TorreRex object ID (called ID in the API Model) with all the fields in the
	 * API Model generate static class com.torrerex.sdk.model.Company.</p>
	 * <p>Note: Some calculated or secondary fields cannot be retrieved with a get. To retrieve these fields us the fields parameter of the method that includes one.</p>
	 * @param id The TorreRex Company's ID field (called ID in the API Model.
	 * @return An instance of com.torrerex.sdk.model.Company with all the fields populated given you have the correct permission.
	 */
	@Override
	public Company get(String id) {
		// The cast keeps the bare null bound to the field-list overload of get.
		return get(id, (List<String>) null);
	}

	/**
	 * <p>Retrieve an TorreRex Company by the TorreRex object ID (called ID in the API Model) with all the fields specified generate static class com.torrerex.sdk.model.Company.</p>
	 * @param id The TorreRex Company's ID field (called ID in the API Model.
	 * @param fields The fields you wish to retrieve.
	 * @return An instance of com.torrerex.sdk.model.Company with the fields specified populated given you have the correct permission.
	 */
	@Override
	public Company get(String id, List<String> fields) {
		return helper.get(OBJCODE, id, fields);
	}

	/**
	 * <p>Retrieve multiple TorreRex Companys by the TorreRex object ID (called ID in the API Model) with all the fields in the
	 * API Model generate static class com.torrerex.sdk.model.Company.</p>
	 * <p>Note: Some calculated or secondary fields cannot be retrieved with a get. To retrieve these fields us the fields parameter of the method that includes one.</p>
	 * @param ids A list of TorreRex Company's ID field (called ID in the API Model.
	 * @return An instances of com.torrerex.sdk.model.Company with all the fields populated given you have the correct permission.
	 */
	@Override
	public List<Company> get(List<String> ids) {
		return get(ids, (List<String>) null);
	}

	/**
	 * <p>Retrieve multiple TorreRex Companys by the TorreRex object ID (called ID in the API Model) with all the fields specified generate static class com.torrerex.sdk.model.Company.</p>
	 * @param ids A list of the TorreRex Company's ID field (called ID in the API Model.
	 * @param fields The fields you wish to retrieve.
	 * @return An instance of com.torrerex.sdk.model.Company with the fields specified populated given you have the correct permission.
	 */
	@Override
	public List<Company> get(List<String> ids, List<String> fields) {
		return helper.get(OBJCODE, ids, fields);
	}

	/**
	 * Search for TorreRex Companys with the given filters.
	 *
	 * @param filters A map where the keys are the field names and the values are the values to search for.
	 * @return An instance of com.torrerex.sdk.model.Company with all the fields populated given you have the correct permission.
	 */
	@Override
	public List<Company> search(Map<String, Object> filters) {
		// The cast is required. A bare null matches both search(Map, List) and search(Map,
		// ListOptions), and the call would not compile.
		return search(filters, (List<String>) null);
	}

	/**
	 * Search for TorreRex Company with the given filters and interested fields.
	 *
	 * @param filters A map where the keys are the field names and the values are the values to search for.
	 * @param fields The fields you wish to retrieve.
	 * @return An instance of com.torrerex.sdk.model.Company with the fields specified populated given you have the correct permission.
	 */
	@Override
	public List<Company> search(Map<String, Object> filters, List<String> fields) {
		return helper.search(OBJCODE, filters, fields);
	}

	/**
	 * Search for TorreRex Companys with the given filters and interested fields.
	 * Will return a known list of attributes.
	 *
	 * @param filters A map where the keys are the field names and the values are the values to search for.
	 * @param listOptions This is an object filled with all the available options for paginating and sorting results
	 *                    from API calls.
	 * @return An instance of com.torrerex.sdk.model.Company with all the fields populated given you have the correct permission.
	 */
	@Override
	public ListResult<Company> search(Map<String, Object> filters, ListOptions listOptions) {
		// Only one three-argument search exists, so a bare null is unambiguous here and stands for
		// no field list.
		return search(filters, listOptions, null);
	}

	/**
	 * Search for TorreRex Companys with the given filters and interested fields.
	 * Will return a known list of attributes.
	 *
	 * @param filters A map where the keys are the field names and the values are the values to search for.
	 * @param listOptions This is an object filled with all the available options for paginating and sorting results
	 *                    from API calls.
	 * @return An instance of com.torrerex.sdk.model.Company with the fields specified populated given you have the correct permission.
	 */
	@Override
	public ListResult<Company> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
		return helper.search(OBJCODE, filters, listOptions, fields);
	}

	/**
	 * Add a new TorreRex Company.
	 *
	 * @param company The TorreRex Company to add.
	 * @return The By default, current ID and LAST_UPDATE_DATE fields are automatically retrieved. The LAST_UPDATE_DATE field can be used for key record locking.
	 */
	@Override
	public Company add(Company company) {
		// The static type Company picks the single-object add, never the list form, even though
		// both accept a null second argument.
		return add(company, null);
	}

	/**
	 * Add a new TorreRex Company and retrieve fields after completed.
	 *
	 * @param company The TorreRex Company to add.
	 * @param fields A list of fields to be populated.
	 * @return The Company that was created and its fields specified populated given you have the correct permission.
	 */
	@Override
	public Company add(Company company, List<String> fields) {
		return helper.add(company, fields);
	}

	/**
	 * Add multiple TorreRex Companys.
	 *
	 * @param company The TorreRex Companys to add.
	 * @return The By default, current ID and LAST_UPDATE_DATE fields are automatically retrieved. The LAST_UPDATE_DATE field can be used for key record locking.
	 */
	@Override
	public List<Company> add(List<Company> company) {
		// The static type List<Company> picks add(List, List), so this never falls back to the
		// single-object overload.
		return add(company, null);
	}

	/**
	 * Add multiple TorreRex Companys and retrieve fields after completed.
	 *
	 * @param company The TorreRex Companys to add.
	 * @param fields A list of fields to be retrieved and populated.
	 * @return The Companys that were created and its fields specified populated given you have the correct permission.
	 */
	@Override
	public List<Company> add(List<Company> company, List<String> fields) {
		return helper.add(company, fields);
	}

	/**
	 * Returns a BackgroundJob for the submitted bulk add instead of the created Companys. The
	 * fields list is handed to helper.addAsync unchanged.
	 */
	@Override
	public BackgroundJob addAsync(List<Company> company, List<String> fields) {
		return helper.addAsync(company, fields);
	}

	/**
	 * Edit the given TorreRex Company.
	 *
	 * @param company This has to have a non-null ID that is set.
	 * @return By default, current ID and LAST_UPDATE_DATE fields are automatically retrieved. The LAST_UPDATE_DATE field can be used for key record locking.
	 */
	@Override
	public Company edit(Company company) {
		return edit(company, null);
	}

	/**
	 * Edit the given TorreRex Company and retrieve fields after completed.
	 *
	 * @param company This has to have a non-null ID that is set.
	 * @param fields A list of fields to be retrieved and populated.
	 * @return The Company that was edited and its fields specified populated given you have the correct permission.
	 */
	@Override
	public Company edit(Company company, List<String> fields) {
		return helper.edit(company, fields);
	}

	/**
	 * Edit the given TorreRex Companys.
	 *
	 * @param company This has to have a non-null ID that is set.
	 * @return By default, current ID and LAST_UPDATE_DATE fields are automatically retrieved. The LAST_UPDATE_DATE field can be used for key record locking.
	 */
	@Override
	public List<Company> edit(List<Company> company) {
		return edit(company, null);
	}

	/**
	 * Edit the given TorreRex Companys and retrieve fields after completed.
	 *
	 * @param company This has to have a non-null ID that is set.
	 * @param fields A list of fields to be retrieved and populated.
	 * @return the companys that were edited and its fields specified populated given you have the correct permission.
	 */
	@Override
	public List<Company> edit(List<Company> company, List<String> fields) {
		return helper.edit(company, fields);
	}

	/**
	 * Edit an TorreRex Company in a free-form way.
	 *
	 * @param updates The key is the name of field in the JSON responce from TorreRex, typically which is the same as the name of
	 *          the variable in the Java object.
	 * @return By default, current ID and LAST_UPDATE_DATE fields are automatically retrieved. The LAST_UPDATE_DATE field can be used for key record locking.
	 */
	@Override
	public Company edit(Map<String, Object> updates) {
		// The cast keeps the null bound to the field-list overload, and the Map argument rules out
		// the typed edit overloads.
		return edit(updates, (List<String>) null);
	}

	/**
	 * Edit an TorreRex Company in a free-form way and retrieve fields after completed.
	 *
	 * @param updates The key is the name of field in the JSON responce from TorreRex, typically which is the same as the name of
	 *          the variable in the Java object.
	 * @param fields A list of fields to be retrieved and populated.
	 * @return the company that was edited and its fields specified populated given you have the correct permission.
	 */
	@Override
	public Company edit(Map<String, Object> updates, List<String> fields) {
		// Only this edit passes OBJCODE. A plain map carries no Company type, while the typed
		// overloads hand the Company itself to helper.
		return helper.edit(OBJCODE, updates, fields);
	}

	/**
	 * Submits the given TorreRex Companys asynchronously.
	 *
	 * @param company The TorreRex Companys to submit.
	 * @param fields A list of fields to be retrieved and populated.
	 * @return The background job of the submitted operation.
	 */
	@Override
	public BackgroundJob editAsync(List<Company> company, List<String> fields) {
		return helper.editAsync(company, fields);
	}

	/**
	 * Delete an TorreRex Company.
	 *
	 * @param id Id of the TorreRex Company to delete.
	 */
	@Override
	public void delete(String id) {
		// The third argument false is the non-forced delete. forceDelete differs only by passing
		// true.
		helper.delete(OBJCODE, id, false);
	}

	/**
	 * Forcefully Delete an TorreRex Company.
	 *
	 * @param id Id of the TorreRex Company to delete.
	 */
	@Override
	public void forceDelete(String id) {
		helper.delete(OBJCODE, id, true);
	}

	/**
	 * Delete an TorreRex Companys.
	 *
	 * @param ids Ids of the TorreRex Companys to delete.
	 */
	@Override
	public void delete(List<String> ids) {
		// The same false flag covers every ID in the list, in a single helper call.
		helper.delete(OBJCODE, ids, false);
	}

	/**
	 * Forcefully Delete an TorreRex Companys.
	 *
	 * @param ids Ids of the TorreRex Companys to delete.
	 */
	@Override
	public void forceDelete(List<String> ids) {
		helper.delete(OBJCODE, ids, true);
	}

	/**
	 * Delete an TorreRex Companys Asynchronously.
	 *
	 * @param ids Ids of the TorreRex Companys to delete.
	 */
	@Override
	public BackgroundJob deleteAsync(List<String> ids) {
		// This uses the same non-forced flag as delete(List), but returns a BackgroundJob instead
		// of void.
		return helper.deleteAsync(OBJCODE, ids, false);
	}

	/**
	 * Forcefully Delete an TorreRex Companys Asynchronously.
	 *
	 * @param ids Ids of the TorreRex Companys to delete.
	 */
	@Override
	public BackgroundJob forceDeleteAsync(List<String> ids) {
		// This pairs with deleteAsync and differs only by the true flag.
		return helper.deleteAsync(OBJCODE, ids, true);
	}

	/**
	 * Report on Companys.
	 *
	 * @return A map of the report results, given you have permission to view.
	 */
	@Override
	public Map<String, Object> report(Map<String, Object> filters) {
		return helper.report(OBJCODE, filters);
	}


	/**
	 * Report on Companys.
	 *
	 * @param listOptions the listOptions for the report
	 * @return A map of the report results, given you have permission to view.
	 */
	@Override
	public Map<String, Object> report(Map<String, Object> filters, ListOptions listOptions) {
		return helper.report(OBJCODE, filters, listOptions);
	}

	/**
	 * Reports matrix(table) of Companys.
	 *
	 * @return A map of the matrix report results, given you have permission to view.
	 */
	@Override
	public Map<String, Object> matrix(Map<String, Object> filters, ListOptions listOptions) {
		// Company routes matrix reports to helper. The CustomEnum and CustomQuarter services throw
		// instead.
		return helper.matrix(OBJCODE, filters, listOptions);
	}

	/**
	 * Counts the amount of Companys that match the filters provided.
	 *
	 * @param filters the filters to limit the results by.
	 * @return The amount of Companys that match the filters provided.
	 */
	@Override
	public int count(Map<String, Object> filters) {
		return helper.count(OBJCODE, filters);
	}

	/**
	 * Replace multiple Companys with a replacement Company.
	 *
	 * @param ids The IDs of the objects to be replaced.
	 * @param replacementID The ID of the object to put in their place.
	 */
	@Override
	public void replace(List<String> ids, String replacementID) {
		// Every ID in ids is handed to helper with the one replacementID. The single-ID form below
		// passes OBJCODE the same way.
		helper.replace(OBJCODE, ids, replacementID);
	}

	/**
	 * Replace a single Company with a replacement Company.
	 *
	 * @param id The ID of the object to be replaced.
	 * @param replacementID The ID of the object to put in it's place.
	 */
	@Override
	public void replace(String id, String replacementID) {
		helper.replace(OBJCODE, id, replacementID);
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
	 * Class-level action: the null second argument targets no single Company. The IDs travel
	 * inside arguments under the key "ids", which must match the action's parameter name.
	 */
	public void addEarlyAccess(List<String> ids) {
			Map <String, Object> arguments = new HashMap<String, Object>();
			arguments.put("ids", ids);
			helper.action(OBJCODE, null, "addEarlyAccess", arguments);
	}

	/**
	 * Instance action: companyID goes in the target slot rather than in the arguments map. The map
	 * stays empty because nothing else is sent.
	 */
	public void calculateDataExtension(String companyID) {
			Map <String, Object> arguments = new HashMap<String, Object>();
			helper.action(OBJCODE, companyID, "calculateDataExtension", arguments);
	}

	/**
	 * This mirrors addEarlyAccess, with the same "ids" key and null target, differing only in the
	 * action name.
	 */
	public void deleteEarlyAccess(List<String> ids) {
			Map <String, Object> arguments = new HashMap<String, Object>();
			arguments.put("ids", ids);
			helper.action(OBJCODE, null, "deleteEarlyAccess", arguments);
	}

	/**
	 * The array is put into the map as is under "ids". The result is cast to Boolean, so a
	 * non-Boolean result throws ClassCastException here. A null result is returned as null, and
	 * unboxing it in a caller throws NullPointerException.
	 */
	public Boolean hasReference(String[] ids) {
			Map <String, Object> arguments = new HashMap<String, Object>();
			arguments.put("ids", ids);
			return (Boolean)helper.action(OBJCODE, null, "hasReference", arguments);
	}

	/**
	 * Passes a null field list to the overload below.
	 */
	public List<Company> getEarlyAccessCompanies() {
			return getEarlyAccessCompanies(null);
	}
	/**
	 * This runs the named query "earlyAccessCompanies", not a search. The name must match exactly,
	 * and the empty map sends no arguments with it.
	 */
	public List<Company> getEarlyAccessCompanies(List<String> fields) {
			Map <String, Object> arguments = new HashMap<String, Object>();
			return helper.query(OBJCODE, "earlyAccessCompanies", arguments, null, fields);
	}
	}
