/*
 * Provides full create, read, update and delete access to account rep records, plus reports,
 * counts, metadata and a password reset action. Lookups, searches, map-based edits, deletes,
 * reports and the action pass OBJCODE to the inherited helper. Entity-based adds and edits pass
 * only the entities and fields. Short overloads supply null for omitted fields or options. Async
 * variants return the helper's BackgroundJob. Plain and forced deletes differ only in the boolean
 * passed to the helper.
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Version(value = API.Version.ASP)
public class AccountRepService extends AbstractAPIService<AccountRep> implements AddSupported<AccountRep>, EditSupported<AccountRep>, DeleteSupported<AccountRep>, SearchSupported<AccountRep>, GetSupported<AccountRep>, ReportSupported<AccountRep>, CountSupported<AccountRep> {
    /**
     * Object code for every helper call that names a type; entity-based add and edit calls do not
     * receive it.
     */
    public static final String OBJCODE = "ACNTRP";

    public AccountRepService(API api) {
        super(api);
    }

    @Override
    public AccountRep get(String id) {
        return get(id, null);
    }

    @Override
    public AccountRep get(String id, List<String> fields) {
        // Single lookups are cast; if the helper returns another class, ClassCastException is
        // thrown here.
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
    public List<AccountRep> search(Map<String, Object> filters) {
        // The cast resolves the overload: a bare null would match both the List<String> and the
        // ListOptions forms.
        return search(filters, (List<String>) null);
    }

    @Override
    public List<AccountRep> search(Map<String, Object> filters, List<String> fields) {
        return helper.search(OBJCODE, filters, fields);
    }

    @Override
    public ListResult<AccountRep> search(Map<String, Object> filters, ListOptions listOptions) {
        return search(filters, listOptions, null);
    }

    @Override
    public ListResult<AccountRep> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
        return helper.search(OBJCODE, filters, listOptions, fields);
    }

    @Override
    public AccountRep add(AccountRep accountrep) {
        return add(accountrep, null);
    }

    @Override
    public AccountRep add(AccountRep accountrep, List<String> fields) {
        // Only the entity and fields reach the helper; the object code is not passed.
        return helper.add(accountrep, fields);
    }

    @Override
    public List<AccountRep> add(List<AccountRep> accountrep) {
        return add(accountrep, null);
    }

    @Override
    public List<AccountRep> add(List<AccountRep> accountrep, List<String> fields) {
        return helper.add(accountrep, fields);
    }

    @Override
    public BackgroundJob addAsync(List<AccountRep> accountrep, List<String> fields) {
        return helper.addAsync(accountrep, fields);
    }

    @Override
    public AccountRep edit(AccountRep accountrep) {
        return edit(accountrep, null);
    }

    @Override
    public AccountRep edit(AccountRep accountrep, List<String> fields) {
        // Entity edits, like adds, omit the object code and return the helper's result.
        return helper.edit(accountrep, fields);
    }

    @Override
    public List<AccountRep> edit(List<AccountRep> accountrep) {
        return edit(accountrep, null);
    }

    @Override
    public List<AccountRep> edit(List<AccountRep> accountrep, List<String> fields) {
        return helper.edit(accountrep, fields);
    }

    @Override
    public AccountRep edit(Map<String, Object> updates) {
        return edit(updates, null);
    }

    @Override
    public AccountRep edit(Map<String, Object> updates, List<String> fields) {
        // Unlike the entity edits, this form sends the update map with the object code and casts
        // the single result, so a result of another class throws ClassCastException here.
        return (AccountRep) helper.edit(OBJCODE, updates, fields);
    }

    @Override
    public BackgroundJob editAsync(List<AccountRep> accountrep, List<String> fields) {
        // Returns a BackgroundJob from the helper rather than the edited entities.
        return helper.editAsync(accountrep, fields);
    }

    @Override
    public void delete(String id) {
        // Passing false here and true in forceDelete is the only difference between the two.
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
        // Returns the helper's job for the batch; forceDeleteAsync differs only by passing true.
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
        // Thrown before any helper call, so matrix reports are never available for this type,
        // whatever the arguments.
        throw new UnsupportedOperationException("Matrix report is not available for object type 'ACNTRP'");
    }

    @Override
    public int count(Map<String, Object> filters) {
        return helper.count(OBJCODE, filters);
    }

    @Override
    public ServiceMetaData metaData(List<String> fields) {
        return helper.metaData(OBJCODE, fields);
    }

    /**
     * Invokes the server action resetPassword with the three values stored under fixed keys. Null
     * stands in for the record id, since the target rep is named inside the arguments. The result
     * is cast to String, so a result of another class throws ClassCastException.
     */
    public String resetPassword(String accountRepID, String oldPassword, String newPassword) {
        Map<String, Object> arguments = new HashMap<String, Object>();

        arguments.put("accountRepID", accountRepID);
        arguments.put("oldPassword", oldPassword);
        arguments.put("newPassword", newPassword);
        // The key names must match what the server action expects.
        return (String) helper.action(OBJCODE, null, "resetPassword", arguments);
    }
}
