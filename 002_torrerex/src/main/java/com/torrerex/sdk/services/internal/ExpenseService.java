/*
 * Forwards standard operations for the object code "EXPNS" to the inherited helper. In addition,
 * it sets three service flags at construction and supports matrix reports. Shorter overloads feed
 * null fields or options into longer ones, and entity adds and edits pass only the objects. Two
 * record-level actions, calculateDataExtension and move, build an argument map, call helper.action
 * with the expense id, and discard any result.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.Expense;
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

/**
 * Tagged with the INTERNAL API version and implements get, search, add, edit, delete, report and
 * count, without replace support.
 */
@com.torrerex.sdk.annotations.Version(API.Version.INTERNAL)
public class ExpenseService extends AbstractAPIService<Expense> implements AddSupported<Expense>, EditSupported<Expense>, DeleteSupported<Expense>, SearchSupported<Expense>, GetSupported<Expense>, ReportSupported<Expense>, CountSupported<Expense> {

    /**
     * Methods use the literal "EXPNS" instead of this constant, so both must be kept in step.
     */
    public static final String OBJCODE = "EXPNS";

    public ExpenseService(API api) {
        super(api);
        // The flags list is replaced after super returns. Arrays.asList yields a fixed-size list,
        // so later add or remove calls on it would throw UnsupportedOperationException.
        flags = Arrays.asList("DATA_EXTENDIBLE", "INLINE_EDITABLE", "REPORTABLE");
    }

    public Expense get(String id) {
        return get(id, null);
    }

    public Expense get(String id, List<String> fields) {
        // The single-record result is cast to Expense; a different type would throw
        // ClassCastException here.
        return (Expense) helper.get("EXPNS", id, fields);
    }

    public List<Expense> get(List<String> ids) {
        return get(ids, null);
    }

    public List<Expense> get(List<String> ids, List<String> fields) {
        return helper.get("EXPNS", ids, fields);
    }

    public List<Expense> search(Map<String, Object> filters) {
        // Without the cast, null would match both the fields and ListOptions overloads and fail to
        // compile.
        return search(filters, (List<String>) null);
    }

    public List<Expense> search(Map<String, Object> filters, List<String> fields) {
        return helper.search("EXPNS", filters, fields);
    }

    public ListResult<Expense> search(Map<String, Object> filters, ListOptions listOptions) {
        return search(filters, listOptions, null);
    }

    public ListResult<Expense> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
        // The ListOptions forms return a ListResult from the helper's four-argument search.
        return helper.search("EXPNS", filters, listOptions, fields);
    }

    public Expense add(Expense expense) {
        return add(expense, null);
    }

    public Expense add(Expense expense, List<String> fields) {
        // The object code is not passed for entity adds; the helper receives only the entity and
        // fields.
        return helper.add(expense, fields);
    }

    public List<Expense> add(List<Expense> expense) {
        return add(expense, null);
    }

    public List<Expense> add(List<Expense> expense, List<String> fields) {
        return helper.add(expense, fields);
    }

    public BackgroundJob addAsync(List<Expense> expense, List<String> fields) {
        // Returns a job handle instead of the records, and there is no fields-less overload.
        return helper.addAsync(expense, fields);
    }

    public Expense edit(Expense expense) {
        return edit(expense, null);
    }

    public Expense edit(Expense expense, List<String> fields) {
        return helper.edit(expense, fields);
    }

    public List<Expense> edit(List<Expense> expense) {
        // The cast selects the list-and-fields overload explicitly.
        return edit(expense, (List<String>) null);
    }

    public List<Expense> edit(List<Expense> expense, List<String> fields) {
        return helper.edit(expense, fields);
    }

    public Expense edit(Map<String, Object> updates) {
        return edit(updates, null);
    }

    public Expense edit(Map<String, Object> updates, List<String> fields) {
        // Sends raw updates with the object code and casts the single result to Expense.
        return (Expense) helper.edit("EXPNS", updates, fields);
    }

    public BackgroundJob editAsync(List<Expense> expense, List<String> fields) {
        return helper.editAsync(expense, fields);
    }

    public void delete(String id) {
        // The false argument marks the normal delete, and the force variants differ only by
        // passing true.
        helper.delete("EXPNS", id, false);
    }

    public void forceDelete(String id) {
        helper.delete("EXPNS", id, true);
    }

    public void delete(List<String> ids) {
        helper.delete("EXPNS", ids, false);
    }

    public void forceDelete(List<String> ids) {
        helper.delete("EXPNS", ids, true);
    }

    public BackgroundJob deleteAsync(List<String> ids) {
        // The async deletes return a BackgroundJob and follow the same force flag convention.
        return helper.deleteAsync("EXPNS", ids, false);
    }

    public BackgroundJob forceDeleteAsync(List<String> ids) {
        return helper.deleteAsync("EXPNS", ids, true);
    }

    public Map<String, Object> report(Map<String, Object> filters) {
        return helper.report("EXPNS", filters);
    }

    public Map<String, Object> report(Map<String, Object> filters, ListOptions listOptions) {
        return helper.report("EXPNS", filters, listOptions);
    }

    public Map<String, Object> matrix(Map<String, Object> filters, ListOptions listOptions) {
        // Unlike the exchange-rate and event-subscription services, this delegates the matrix
        // report to the helper instead of throwing.
        return helper.matrix("EXPNS", filters, listOptions);
    }

    public int count(Map<String, Object> filters) {
        return helper.count("EXPNS", filters);
    }

    public ServiceMetaData metaData(List<String> fields) {
        return helper.metaData("EXPNS", fields);
    }

    /**
     * Runs the action on one record with an empty argument map and ignores whatever the helper
     * returns.
     */
    public void calculateDataExtension(String expenseID) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        helper.action("EXPNS", expenseID, "calculateDataExtension", arguments);
    }

    public void move(String expenseID, String objID, String expObjCode) {
        // objID and expObjCode are passed to the "move" action unvalidated; any null value is
        // placed in the map as null.
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("objID", objID);
        arguments.put("expObjCode", expObjCode);
        helper.action("EXPNS", expenseID, "move", arguments);
    }

}
