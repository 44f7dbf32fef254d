/*
 * Wraps the standard helper operations for the object code "EXPTYP" and sets a single service flag
 * at construction. Unlike the other services in this set, it also implements ReplaceSupported.
 * Shorter overloads pass null fields or options into longer ones, so each call goes through one
 * helper method. Entity adds and edits omit the object code. Beyond CRUD, it runs a type-level
 * "hasReference" action that returns a Boolean and a named query that lists expense types.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.ExpenseType;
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
 * Tagged with the INTERNAL API version and implements the seven standard interfaces plus
 * ReplaceSupported.
 */
@com.torrerex.sdk.annotations.Version(API.Version.INTERNAL)
public class ExpenseTypeService extends AbstractAPIService<ExpenseType> implements AddSupported<ExpenseType>, EditSupported<ExpenseType>, DeleteSupported<ExpenseType>, SearchSupported<ExpenseType>, GetSupported<ExpenseType>, ReportSupported<ExpenseType>, CountSupported<ExpenseType>, ReplaceSupported<ExpenseType> {

    /**
     * Every method sends the literal "EXPTYP" rather than this constant, so a change must touch
     * both.
     */
    public static final String OBJCODE = "EXPTYP";

    public ExpenseTypeService(API api) {
        super(api);
        // Replaces the flags with a fixed-size one-element list. Adding elements to it later would
        // throw UnsupportedOperationException.
        flags = Arrays.asList("REPORTABLE");
    }

    public ExpenseType get(String id) {
        return get(id, null);
    }

    public ExpenseType get(String id, List<String> fields) {
        // The helper result is cast to ExpenseType, so an unexpected type fails here with
        // ClassCastException.
        return (ExpenseType) helper.get("EXPTYP", id, fields);
    }

    public List<ExpenseType> get(List<String> ids) {
        return get(ids, null);
    }

    public List<ExpenseType> get(List<String> ids, List<String> fields) {
        return helper.get("EXPTYP", ids, fields);
    }

    public List<ExpenseType> search(Map<String, Object> filters) {
        // The cast resolves what would otherwise be an ambiguous null between the fields and
        // ListOptions overloads.
        return search(filters, (List<String>) null);
    }

    public List<ExpenseType> search(Map<String, Object> filters, List<String> fields) {
        return helper.search("EXPTYP", filters, fields);
    }

    public ListResult<ExpenseType> search(Map<String, Object> filters, ListOptions listOptions) {
        return search(filters, listOptions, null);
    }

    public ListResult<ExpenseType> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
        // The paged search returns a ListResult under the same object code.
        return helper.search("EXPTYP", filters, listOptions, fields);
    }

    public ExpenseType add(ExpenseType expensetype) {
        return add(expensetype, null);
    }

    public ExpenseType add(ExpenseType expensetype, List<String> fields) {
        // Only the entity and fields are passed; entity adds carry no object code.
        return helper.add(expensetype, fields);
    }

    public List<ExpenseType> add(List<ExpenseType> expensetype) {
        return add(expensetype, null);
    }

    public List<ExpenseType> add(List<ExpenseType> expensetype, List<String> fields) {
        return helper.add(expensetype, fields);
    }

    public BackgroundJob addAsync(List<ExpenseType> expensetype, List<String> fields) {
        // Returns a BackgroundJob instead of the records, and callers give the fields list or null
        // themselves.
        return helper.addAsync(expensetype, fields);
    }

    public ExpenseType edit(ExpenseType expensetype) {
        return edit(expensetype, null);
    }

    public ExpenseType edit(ExpenseType expensetype, List<String> fields) {
        return helper.edit(expensetype, fields);
    }

    public List<ExpenseType> edit(List<ExpenseType> expensetype) {
        // The cast makes the list overload the explicit target.
        return edit(expensetype, (List<String>) null);
    }

    public List<ExpenseType> edit(List<ExpenseType> expensetype, List<String> fields) {
        return helper.edit(expensetype, fields);
    }

    public ExpenseType edit(Map<String, Object> updates) {
        return edit(updates, null);
    }

    public ExpenseType edit(Map<String, Object> updates, List<String> fields) {
        // Sends a raw update map with the object code and casts the single returned record to
        // ExpenseType.
        return (ExpenseType) helper.edit("EXPTYP", updates, fields);
    }

    public BackgroundJob editAsync(List<ExpenseType> expensetype, List<String> fields) {
        return helper.editAsync(expensetype, fields);
    }

    public void delete(String id) {
        // False selects the normal delete, and the force methods pass true instead.
        helper.delete("EXPTYP", id, false);
    }

    public void forceDelete(String id) {
        helper.delete("EXPTYP", id, true);
    }

    public void delete(List<String> ids) {
        helper.delete("EXPTYP", ids, false);
    }

    public void forceDelete(List<String> ids) {
        helper.delete("EXPTYP", ids, true);
    }

    public BackgroundJob deleteAsync(List<String> ids) {
        // The async deletes return a job handle with the same force convention.
        return helper.deleteAsync("EXPTYP", ids, false);
    }

    public BackgroundJob forceDeleteAsync(List<String> ids) {
        return helper.deleteAsync("EXPTYP", ids, true);
    }

    public Map<String, Object> report(Map<String, Object> filters) {
        return helper.report("EXPTYP", filters);
    }

    public Map<String, Object> report(Map<String, Object> filters, ListOptions listOptions) {
        return helper.report("EXPTYP", filters, listOptions);
    }

    public Map<String, Object> matrix(Map<String, Object> filters, ListOptions listOptions) {
        // The matrix report is delegated to the helper for this type rather than refused.
        return helper.matrix("EXPTYP", filters, listOptions);
    }

    public int count(Map<String, Object> filters) {
        return helper.count("EXPTYP", filters);
    }

    public void replace(List<String> ids, String replacementID) {
        // Replaces every listed id with replacementID in a single helper call. The single-id
        // overload below goes through a separate helper method with the same arguments.
        helper.replace("EXPTYP", ids, replacementID);
    }

    public void replace(String id, String replacementID) {
        helper.replace("EXPTYP", id, replacementID);
    }

    public ServiceMetaData metaData(List<String> fields) {
        return helper.metaData("EXPTYP", fields);
    }

    /**
     * The id array is stored in the map as an array, not converted to a list. The action runs with
     * a null record id and its result is cast to Boolean, so a non-Boolean result throws
     * ClassCastException.
     */
    public Boolean hasReference(String[] ids) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("ids", ids);
        return (Boolean) helper.action("EXPTYP", null, "hasReference", arguments);
    }

    public List<ExpenseType> getAllExpenseTypes() {
        // Delegates with null fields to the query form.
        return getAllExpenseTypes(null);
    }

    public List<ExpenseType> getAllExpenseTypes(List<String> fields) {
        // Sends the "allExpenseTypes" query with an empty argument map and null as the fourth
        // helper argument, so the fields list is the only input that varies between calls.
        Map<String, Object> arguments = new HashMap<String, Object>();
        return helper.query("EXPTYP", "allExpenseTypes", arguments, null, fields);
    }

}
