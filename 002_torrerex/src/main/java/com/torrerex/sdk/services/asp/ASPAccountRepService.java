/*
 * Full service for ACNTRP objects, annotated for the ASP version: typed get, search, add, edit,
 * delete, report, count and metadata calls go to the helper, and resetPassword runs a named
 * action. Object-based add and edit pass only the objects and fields, while ID, query and action
 * calls also pass OBJCODE. Short overloads call fuller ones with null fields, matrix always
 * throws, and the constructor sets the ASP_ONLY flag.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.AccountRep;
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

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Version(API.Version.ASP)
public class ASPAccountRepService extends AbstractAPIService<AccountRep> implements AddSupported<AccountRep>, EditSupported<AccountRep>, DeleteSupported<AccountRep>, SearchSupported<AccountRep>, GetSupported<AccountRep>, ReportSupported<AccountRep>, CountSupported<AccountRep> {
	public static final String OBJCODE = "ACNTRP";

	public ASPAccountRepService(API api) {
		super(api);
		// A fixed-size one-entry list, so hasFlag("ASP_ONLY") is true and any other name false.
		flags = Arrays.asList("ASP_ONLY");
	}

	@Override
	public AccountRep get(String id) {
		return get(id, null);
	}

	@Override
	public AccountRep get(String id, List<String> fields) {
		// The helper's single result is cast to AccountRep; any other type throws
		// ClassCastException.
		return (AccountRep) helper.get(OBJCODE, id, fields);
	}

	@Override
	public List<AccountRep> get(List<String> ids) {
		return get(ids, null);
	}

	@Override
	public List<AccountRep> get(List<String> ids, List<String> fields) {
		return helper.get(OBJCODE, ids, fields);
	}

	@Override
	public List<AccountRep> search(Map<String, Object> query) {
		// The cast selects search(Map, List); a bare null would also match search(Map,
		// ListOptions).
		return search(query, (List<String>) null);
	}

	@Override
	public List<AccountRep> search(Map<String, Object> query, List<String> fields) {
		return helper.search(OBJCODE, query, fields);
	}

	@Override
	public ListResult<AccountRep> search(Map<String, Object> query, ListOptions options) {
		// Only one three-argument overload exists, so the null fields needs no cast.
		return search(query, options, null);
	}

	@Override
	public ListResult<AccountRep> search(Map<String, Object> query, ListOptions options, List<String> fields) {
		return helper.search(OBJCODE, query, options, fields);
	}

	@Override
	public AccountRep add(AccountRep object) {
		return add(object, null);
	}

	@Override
	public AccountRep add(AccountRep object, List<String> fields) {
		// No object code is passed here; the helper gets only the object and the field list.
		return helper.add(object, fields);
	}

	@Override
	public List<AccountRep> add(List<AccountRep> object) {
		// The List argument rules out add(AccountRep, List), so null resolves to the list
		// overload.
		return add(object, null);
	}

	@Override
	public List<AccountRep> add(List<AccountRep> object, List<String> fields) {
		return helper.add(object, fields);
	}

	@Override
	public BackgroundJob addAsync(List<AccountRep> object, List<String> fields){
		// No shorter overload exists, so callers always give the fields argument; the job comes
		// back from the helper unchanged.
		return helper.addAsync(object, fields);
	}

	@Override
	public AccountRep edit(AccountRep object) {
		return edit(object, null);
	}

	@Override
	public AccountRep edit(AccountRep object, List<String> fields) {
		// As with add, the object alone reaches the helper, with no OBJCODE.
		return helper.edit(object, fields);
	}

	@Override
	public List<AccountRep> edit(List<AccountRep> object) {
		return edit(object, null);
	}

	@Override
	public List<AccountRep> edit(List<AccountRep> object, List<String> fields) {
		return helper.edit(object, fields);
	}

	@Override
	public AccountRep edit(Map<String, Object> query) {
		return edit(query, null);
	}

	@Override
	public AccountRep edit(Map<String, Object> query, List<String> fields) {
        // Query-based edit names the type by OBJCODE and casts the single result to AccountRep.
        return (AccountRep) helper.edit(OBJCODE, query, fields);
	}

	@Override
	public BackgroundJob editAsync(List<AccountRep> object, List<String> fields){
		return helper.editAsync(object, fields);
	}

	@Override
	public void delete(String id){
		// The boolean picks normal (false) or forced (true) deletion; the four synchronous delete
		// methods differ only in it and in one ID versus a list.
		helper.delete(OBJCODE, id, false);
	}

	@Override
	public void forceDelete(String id){
		helper.delete(OBJCODE, id, true);
	}

	@Override
	public void delete(List<String> ids){
		helper.delete(OBJCODE, ids, false);
	}

	@Override
	public void forceDelete(List<String> ids) {
		helper.delete(OBJCODE, ids, true);
	}

	@Override
	public BackgroundJob deleteAsync(List<String> id) {
		// The async forms keep the same false and true split but return the helper's BackgroundJob
		// instead of nothing.
		return helper.deleteAsync(OBJCODE, id, false);
	}

	@Override
	public BackgroundJob forceDeleteAsync(List<String> id) {
		return helper.deleteAsync(OBJCODE, id, true);
	}

	@Override
	public Map<String, Object> report(Map<String, Object> query) {
		return helper.report(OBJCODE, query);
	}

	@Override
	public Map<String, Object> report(Map<String, Object> query, ListOptions options) {
		return helper.report(OBJCODE, query, options);
	}

	@Override
	public Map<String, Object> matrix(Map<String, Object> query, ListOptions options) {
		// Throws on every call; for this type the message ends "object type 'ACNTRP'".
		throw new UnsupportedOperationException("Matrix report is not available for object type '" + OBJCODE+"'");
	}

	@Override
	public int count(Map<String, Object> filter) {
		return helper.count(OBJCODE, filter);
	}

	@Override
	public ServiceMetaData metaData(List<String> fields) {
		return helper.metaData(OBJCODE, fields);
	}

	/**
	 * Resets the password of an account rep
	 * @param accountRepID ID of the Accountrep
	 * @param oldPassword current password
	 * @param newPassword new password
	 * @return the result of the resetPassword action
	 */
	public String resetPassword(String accountRepID, String oldPassword, String newPassword) {
		// The action arguments are keyed by accountRepID, oldPassword and newPassword, the names
		// handed to the helper.
		Map<String, Object> arguments = new HashMap<>();
		arguments.put("accountRepID", accountRepID);
		arguments.put("oldPassword", oldPassword);
		arguments.put("newPassword", newPassword);
		// Null goes where an object ID would, so the rep is named only by the accountRepID
		// argument; the result is cast to String and any other type throws ClassCastException.
		return (String) helper.action(OBJCODE, null, "resetPassword", arguments);
	}

}
