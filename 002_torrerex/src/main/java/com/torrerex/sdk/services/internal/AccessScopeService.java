package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.AccessScope;
import com.torrerex.sdk.model.internal.BackgroundJob;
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
 * Internal-version service for access scopes: add, edit, delete, search, report, count and
 * metadata, with no copy, replace or matrix.
 */
@Version(API.Version.INTERNAL)
public class AccessScopeService extends AbstractAPIService<AccessScope> implements
AddSupported<AccessScope>, 
EditSupported<AccessScope>, 
DeleteSupported<AccessScope>, 
SearchSupported<AccessScope>, 
GetSupported<AccessScope>, 
ReportSupported<AccessScope>, 
CountSupported<AccessScope>
{

	/**
	 * Object code sent with every helper call that names its target type.
	 */
	public static final String OBJCODE = "ACSCP";

	public AccessScopeService(API api) {
		super(api);
	}
	
	public AccessScope get(String objID) {
		return get(objID, null);
	}
	
	public AccessScope get(String objID, List<String> fields) {
		return helper.get(OBJCODE, objID, fields);
	}
	
	public List<AccessScope> get(List<String> objIDs) {
		return get(objIDs, null);
	}
	
	public List<AccessScope> get(List<String> objIDs, List<String> fields) {
		return helper.get(OBJCODE, objIDs, fields);
	}
	
	public List<AccessScope> search(Map<String, Object> searchParameters) {
		// The cast selects the fields overload, because a bare null would match both the List and
		// ListOptions overloads.
		return search(searchParameters, (List<String>)null);
	}
	
	public List<AccessScope> search(Map<String, Object> searchParameters, List<String> fields) {
		return helper.search(OBJCODE, searchParameters, fields);
	}
	
	public ListResult<AccessScope> search(Map<String, Object> searchParameters, ListOptions listOptions) {
		return search(searchParameters, listOptions, null);
	}
	
	public ListResult<AccessScope> search(Map<String, Object> searchParameters, ListOptions listOptions, List<String> fields) {
		return helper.search(OBJCODE, searchParameters, listOptions, fields);
	}
	
	public AccessScope add(AccessScope accessscope) {
		return add(accessscope, null);
	}
	
	public AccessScope add(AccessScope accessscope, List<String> fields) {
		// Object-based add and edit pass no object code. Only the map-based edit names OBJCODE,
		// since a raw map carries no model type.
		return helper.add(accessscope, fields);
	}
	
	public List<AccessScope> add(List<AccessScope> accessscopes) {
		return add(accessscopes, null);
	}
	
	public List<AccessScope> add(List<AccessScope> accessscopes, List<String> fields) {
		return helper.add(accessscopes, fields);
	}
	
	/**
	 * Adds AccessScopes asynchronously
	 * @param accessscopes List of AccessScope objects
	 * @param fields List of field names you want back from the object that has been created
	 * @return BackgroundJob object that can be used to track progress and get results of add.
	 */
	public BackgroundJob addAsync(List<AccessScope> accessscopes, List<String> fields) {
		return helper.addAsync(accessscopes, fields);
	}
	
	public AccessScope edit(AccessScope accessscope) {
		return edit(accessscope, null);
	}
	
	public AccessScope edit(AccessScope accessscope, List<String> fields) {
		return helper.edit(accessscope, fields);
	}
	
	public List<AccessScope> edit(List<AccessScope> accessscopes) {
		return edit(accessscopes, null);
	}
	
	public List<AccessScope> edit(List<AccessScope> accessscopes, List<String> fields) {
		return helper.edit(accessscopes, fields);
	}
	
	public AccessScope edit(Map<String, Object> newData) {
		return edit(newData, null);
	}
	
	public AccessScope edit(Map<String, Object> newData, List<String> fields) {
		// newData is a field map, so OBJCODE tells the helper which object type to edit.
		return helper.edit(OBJCODE, newData, fields);
	}
	
	/**
	 * Edits AccessScopes asynchronously
	 * @param accessscopes List of AccessScope objects
	 * @param fields List of field names you want back from the object that has been created
	 * @return BackgroundJob object that can be used to track progress and get results of edit.
	 */
	public BackgroundJob editAsync(List<AccessScope> accessscopes, List<String> fields) {
		return helper.editAsync(accessscopes, fields);
	}
	
	public void delete(String id) {
		// false gives an ordinary delete. The forceDelete methods send true for the same ids.
		helper.delete(OBJCODE, id, false);
	}
	
	public void forceDelete(String id) {
		helper.delete(OBJCODE, id, true);
	}
	
	public void delete(List<String> ids) {
		helper.delete(OBJCODE, ids, false);
	}
	
	public void forceDelete(List<String> ids) {
		helper.delete(OBJCODE, ids, true);
	}
	
	public BackgroundJob deleteAsync(List<String> ids) {
		// Returns a BackgroundJob for tracking instead of a result, so completion must be checked
		// through the job.
		return helper.deleteAsync(OBJCODE, ids, false);
	}
	
	public BackgroundJob forceDeleteAsync(List<String> ids) {
		return helper.deleteAsync(OBJCODE, ids, true);
	}
	
	/**
	 * Retrieves reporting data for the given parameters
	 * @param searchParameters the map of filters to be used in the reporting request
	 * @return report data retrieved based on the given parameters.
	 */
	public Map<String, Object> report(Map<String, Object> searchParameters){
		return helper.report(OBJCODE, searchParameters);
	}
	
	/**
	 * Retrieves paged reporting data for the given parameters
	 * @param searchParameters the map of filters to be used in the reporting request
	 * @param listOptions optional page and sort parameters
	 * @return report data retrieved based on the given parameters.
	 */
	public Map<String, Object> report(Map<String, Object> searchParameters, ListOptions listOptions){
		return helper.report(OBJCODE, searchParameters, listOptions);
	}
	
	public Map<String, Object> matrix(Map<String, Object> searchParameters, ListOptions listOptions) {
		// Matrix reports are refused here for this object code, so no request is sent.
		throw new UnsupportedOperationException("Matrix report is not available for object type '"+OBJCODE+"'");
	}
	
	/**
	 * Returns the total count of object records in TorreRex.
	 * @param searchParameters the map of filters to be applied
	 * @return the total number of records in the database.
	 */
	public int count(Map<String, Object> searchParameters){
		// The count applies the same filter map as search, so the two can be compared for the same
		// parameters.
		return helper.count(OBJCODE, searchParameters);
	}
	
	/**
	 * Retrieve meta data for given fields
	 * @param fields - requested fields
	 */
	public ServiceMetaData metaData(List<String>fields){
		return helper.metaData(OBJCODE, fields);
	}
}
