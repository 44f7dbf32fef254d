package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.enums.ActionType;
import com.torrerex.sdk.enums.internal.LicenseType;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.AccessLevel;
import com.torrerex.sdk.model.internal.AccessRulePreference;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.AddSupported;
import com.torrerex.sdk.services.CopySupported;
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
 * Internal-version service for access levels. It supports add, edit, delete, copy, replace,
 * reporting including matrix, and many named server actions run through helper.action.
 */
@Version(API.Version.INTERNAL)
public class AccessLevelService extends AbstractAPIService<AccessLevel> implements
AddSupported<AccessLevel>, 
EditSupported<AccessLevel>, 
DeleteSupported<AccessLevel>, 
SearchSupported<AccessLevel>, 
GetSupported<AccessLevel>, 
ReportSupported<AccessLevel>, 
CountSupported<AccessLevel>, 
CopySupported<AccessLevel>, 
ReplaceSupported<AccessLevel>
{

	/**
	 * Object code sent with every helper call that names its target type.
	 */
	public static final String OBJCODE = "ACSLVL";

	public AccessLevelService(API api) {
		super(api);
		// The list is assigned after super(api) so the base constructor has already run.
		// Arrays.asList gives a fixed-size list, so adding to flags later throws
		// UnsupportedOperationException.
		flags = Arrays.asList("REPORTABLE");
	}
	
	public AccessLevel get(String objID) {
		return get(objID, null);
	}
	
	public AccessLevel get(String objID, List<String> fields) {
		return helper.get(OBJCODE, objID, fields);
	}
	
	public List<AccessLevel> get(List<String> objIDs) {
		return get(objIDs, null);
	}
	
	public List<AccessLevel> get(List<String> objIDs, List<String> fields) {
		return helper.get(OBJCODE, objIDs, fields);
	}
	
	public List<AccessLevel> search(Map<String, Object> searchParameters) {
		// The cast selects the fields overload, because a bare null would match both the List and
		// ListOptions overloads.
		return search(searchParameters, (List<String>)null);
	}
	
	public List<AccessLevel> search(Map<String, Object> searchParameters, List<String> fields) {
		return helper.search(OBJCODE, searchParameters, fields);
	}
	
	public ListResult<AccessLevel> search(Map<String, Object> searchParameters, ListOptions listOptions) {
		return search(searchParameters, listOptions, null);
	}
	
	public ListResult<AccessLevel> search(Map<String, Object> searchParameters, ListOptions listOptions, List<String> fields) {
		return helper.search(OBJCODE, searchParameters, listOptions, fields);
	}
	
	public AccessLevel add(AccessLevel accesslevel) {
		return add(accesslevel, null);
	}
	
	public AccessLevel add(AccessLevel accesslevel, List<String> fields) {
		return helper.add(accesslevel, fields);
	}
	
	public List<AccessLevel> add(List<AccessLevel> accesslevels) {
		return add(accesslevels, null);
	}
	
	public List<AccessLevel> add(List<AccessLevel> accesslevels, List<String> fields) {
		return helper.add(accesslevels, fields);
	}
	
	/**
	 * Adds AccessLevels asynchronously
	 * @param accesslevels List of AccessLevel objects
	 * @param fields List of field names you want back from the object that has been created
	 * @return BackgroundJob object that can be used to track progress and get results of add.
	 */
	public BackgroundJob addAsync(List<AccessLevel> accesslevels, List<String> fields) {
		return helper.addAsync(accesslevels, fields);
	}
	
	public AccessLevel edit(AccessLevel accesslevel) {
		return edit(accesslevel, null);
	}
	
	public AccessLevel edit(AccessLevel accesslevel, List<String> fields) {
		return helper.edit(accesslevel, fields);
	}
	
	public List<AccessLevel> edit(List<AccessLevel> accesslevels) {
		return edit(accesslevels, null);
	}
	
	public List<AccessLevel> edit(List<AccessLevel> accesslevels, List<String> fields) {
		return helper.edit(accesslevels, fields);
	}
	
	public AccessLevel edit(Map<String, Object> newData) {
		return edit(newData, null);
	}
	
	public AccessLevel edit(Map<String, Object> newData, List<String> fields) {
		return helper.edit(OBJCODE, newData, fields);
	}
	
	/**
	 * Edits AccessLevels asynchronously
	 * @param accesslevels List of AccessLevel objects
	 * @param fields List of field names you want back from the object that has been created
	 * @return BackgroundJob object that can be used to track progress and get results of edit.
	 */
	public BackgroundJob editAsync(List<AccessLevel> accesslevels, List<String> fields) {
		return helper.editAsync(accesslevels, fields);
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
		// Unlike the announcement and access scope services, matrix requests are forwarded for
		// this object code.
		return helper.matrix(OBJCODE, searchParameters, listOptions);
	}
	
	/**
	 * Returns the total count of object records in TorreRex.
	 * @param searchParameters the map of filters to be applied
	 * @return the total number of records in the database.
	 */
	public int count(Map<String, Object> searchParameters){
		return helper.count(OBJCODE, searchParameters);
	}
	
	/**
	 * Copy an existing record and apply some customization. These customizations may not be limited to it's original reference (sub-objects).
	 * The newly created object is returned.
	 * This method implies no auxiliary options.
	 *  
	 * @param id the id of the object that will be copied. 
	 * @param newObj the settings that will be applied to this new object.
	 * @return the newly created object.
	 */
	public AccessLevel copy(String id, AccessLevel newObj) {
		return copy(id, newObj, null);
	}
	
	/**
	 * Copy an existing record and apply some customization. These customization may not be limited to it's original reference (sub-objects).
	 * The newly created object is returned. 
	 *  
	 * @param id the id of the object that will be copied.
	 * @param newObj the settings that will be applied to this new object.
	 * @param fields the fields that will be returned in the result.
	 * @return the newly created object.
	 */
	public AccessLevel copy(String id, AccessLevel newObj, List<String> fields) {
		// Copying without options sends null options.
		return copy(id, newObj, null, fields);
	}
	
	/**
	 * Copy an existing record and apply some customization. These customization may not be limited to it's original reference (sub-objects).
	 * The newly created object is returned.
	 *   
	 * @param id the id of the object that will be copied.
	 * @param newObj the settings that will be applied to this new object.
	 * @param options defines auxiliary options for the copy operation.
	 * @param fields the fields that will be returned in the result.
	 * @return the newly created object.
	 */  
	public AccessLevel copy(String id, AccessLevel newObj, List<String> options, List<String> fields){
		// No object code is passed here, unlike most helper calls, so the target depends only on
		// id and newObj.
		return helper.copy(id, newObj, options, fields);
	} 
	
	/** 
	 * Replaces any instance of the given object to the given replacement id.
	 * @param id - the id of the object that will be replaced
	 * @param replacementID - the id of the replacement object
	 */
	public void replace(List<String> id,  String replacementID){
		// This overload points every id in the list at the same replacement.
		helper.replace(OBJCODE, id, replacementID);
	}
	
	/** 
	 * Replaces any instance of the given object to the given replacement id.
	 * @param id - the id of the object that will be replaced
	 * @param replacementID - the id of the replacement object
	 */
	public void replace(String id, String replacementID){
		helper.replace(OBJCODE, id, replacementID);
	}
	
	/**
	 * Retrieve meta data for given fields
	 * @param fields - requested fields
	 */
	public ServiceMetaData metaData(List<String>fields){
		return helper.metaData(OBJCODE, fields);
	}
	
	public void calculateSharing(String objCode, String objID) {
		Map<String,Object> parameters = new HashMap<String, Object>();
		parameters.put("objCode", objCode);
		parameters.put("objID", objID);

		// Runs against the collection with a null object ID; the object to process goes in objCode
		// and objID. Any result is discarded.
		helper.action(OBJCODE, null, "calculateSharing", parameters);
	}
	
	public void clearAccessRulePreferences(String objID, String ruleType) {
		Map<String,Object> parameters = new HashMap<String, Object>();
		parameters.put("objCode", ruleType);

		helper.action(OBJCODE, objID, "clearAccessRulePreferences", parameters);
	}
	
	public void createUnsupportedWorkerAccessLevelForTesting(String forUserID) {
		Map<String,Object> parameters = new HashMap<String, Object>();

		// forUserID is the action's object ID, not a parameter, and the parameter map stays empty.
		helper.action(OBJCODE, forUserID, "createUnsupportedWorkerAccessLevelForTesting", parameters);
	}
	
	public List<String> filterActionsForExternal(String objCode, List<String> allowedActions) {
		Map<String,Object> parameters = new HashMap<String, Object>();
		parameters.put("objCode", objCode);
		parameters.put("actionTypes", allowedActions);

		// Generic casts are unchecked at runtime, so an element of another type fails only when a
		// caller reads it.
		return (List<String>) helper.action(OBJCODE, null, "filterActionsForExternal", parameters);
	}
	
	public List<String> filterAvailableActions(String userID, String objCode, List<String> actionTypes) {
		Map<String,Object> parameters = new HashMap<String, Object>();
		parameters.put("userID", userID);
		parameters.put("objCode", objCode);
		parameters.put("actionTypes", actionTypes);

		return (List<String>) helper.action(OBJCODE, null, "filterAvailableActions", parameters);
	}
	
	public Map<String, String> getAccessLevelPermissionsForObjCode(String objCode, List<String> aclIDs) {
		Map<String,Object> parameters = new HashMap<String, Object>();
		parameters.put("objCode", objCode);
		parameters.put("accessLevelIDs", aclIDs);

		// Unchecked cast: non-String keys or values in the reply surface later, where the map is
		// used.
		return (Map<String, String>) helper.action(OBJCODE, null, "getAccessLevelPermissionsForObjCode", parameters);
	}
	
	public Map<String, Object> getDefaultAccessPermissions(LicenseType selectedLicenseType) {
		Map<String,Object> parameters = new HashMap<String, Object>();
		// The enum goes into the map as-is; the helper converts it to its wire form.
		parameters.put("licenseType", selectedLicenseType);

		return (Map<String, Object>) helper.action(OBJCODE, null, "getDefaultAccessPermissions", parameters);
	}
	
	public Map<String, Object> getDefaultAccessRulePreferences() {
		Map<String,Object> parameters = new HashMap<String, Object>();

		return (Map<String, Object>) helper.action(OBJCODE, null, "getDefaultAccessRulePreferences", parameters);
	}
	
	public Map<String, List<String>> getDefaultForbiddenActions(String objCode, String objID) {
		Map<String,Object> parameters = new HashMap<String, Object>();
		parameters.put("objCode", objCode);
		parameters.put("objID", objID);

		// Unchecked cast to a map of string lists; the nested types are not verified here.
		return (Map<String, List<String>>) helper.action(OBJCODE, null, "getDefaultForbiddenActions", parameters);
	}
	
	public Map<String, Object> getMaximumAccessPermissions(LicenseType selectedLicenseType) {
		Map<String,Object> parameters = new HashMap<String, Object>();
		parameters.put("licenseType", selectedLicenseType);

		return (Map<String, Object>) helper.action(OBJCODE, null, "getMaximumAccessPermissions", parameters);
	}
	
	public Map<String, String> getSecurityParentIDs(String objCode, String objID) {
		Map<String,Object> parameters = new HashMap<String, Object>();
		parameters.put("objCode", objCode);
		parameters.put("objID", objID);

		return (Map<String, String>) helper.action(OBJCODE, null, "getSecurityParentIDs", parameters);
	}
	
	public String getSecurityParentObjCode(String objCode, String objID) {
		Map<String,Object> parameters = new HashMap<String, Object>();
		parameters.put("objCode", objCode);
		parameters.put("objID", objID);

		return (String) helper.action(OBJCODE, null, "getSecurityParentObjCode", parameters);
	}
	
	public List<String> getUserAccessorIDs(String userID) {
		Map<String,Object> parameters = new HashMap<String, Object>();
		parameters.put("userID", userID);

		return (List<String>) helper.action(OBJCODE, null, "getUserAccessorIDs", parameters);
	}
	
	public List<String> getViewableObjectObjCodes() {
		Map<String,Object> parameters = new HashMap<String, Object>();

		return (List<String>) helper.action(OBJCODE, null, "getViewableObjectObjCodes", parameters);
	}
	
	public Boolean hasAnyAccess(String objCode, ActionType actionType) {
		Map<String,Object> parameters = new HashMap<String, Object>();
		parameters.put("objCode", objCode);
		parameters.put("actionType", actionType);

		// Returns a boxed Boolean. Unboxing it into a boolean throws NullPointerException if the
		// action returns null.
		return (Boolean) helper.action(OBJCODE, null, "hasAnyAccess", parameters);
	}
	
	public Boolean hasReference(String[] ids) {
		Map<String,Object> parameters = new HashMap<String, Object>();
		// The array is stored directly under "ids" and not copied to a list.
		parameters.put("ids", ids);

		return (Boolean) helper.action(OBJCODE, null, "hasReference", parameters);
	}
	
	public Map<String, Object> legacyDiagnostics(String objID) {
		Map<String,Object> parameters = new HashMap<String, Object>();

		// objID is the action target; no parameters are sent.
		return (Map<String, Object>) helper.action(OBJCODE, objID, "legacyDiagnostics", parameters);
	}
	
	public void requestAccess(String objCode, String objID, String requesteeID, ActionType requestedAction, String message) {
		Map<String,Object> parameters = new HashMap<String, Object>();
		parameters.put("objCode", objCode);
		parameters.put("objID", objID);
		// requesteeID is sent under "userID" and requestedAction under "coreAction". These keys
		// are the names the server action reads.
		parameters.put("userID", requesteeID);
		parameters.put("coreAction", requestedAction);
		parameters.put("message", message);

		helper.action(OBJCODE, null, "requestAccess", parameters);
	}
	
	public void setAccessRulePreferences(String objID, List<AccessRulePreference> accessRulePreferences) {
		Map<String,Object> parameters = new HashMap<String, Object>();
		parameters.put("accessRulePreferences", accessRulePreferences);

		// objID is the action target; the preference list is the only parameter.
		helper.action(OBJCODE, objID, "setAccessRulePreferences", parameters);
	}
	
	public List<AccessLevel> getAssignableAccessLevels(String objID, Map<String, Object> filters) {
		// Sends null fields.
		return getAssignableAccessLevels(objID, filters, null);
	}
	
	public List<AccessLevel> getAssignableAccessLevels(String objID, Map<String, Object> filters, List<String> fields) {
		Map<String,Object> parameters = new HashMap<String, Object>();
		// objID goes in as the "accessLevelID" parameter of the assignableAccessLevels query,
		// separate from the caller's filters.
		parameters.put("accessLevelID", objID);
		return helper.query(OBJCODE, "assignableAccessLevels", parameters, filters, fields);
	}
}
