/*
 * Wraps the helper calls for the object code "EXRATE" with the same pattern of overloads that end
 * in one helper call. Get, search, report, count and delete name the object code explicitly, and
 * entity-based add and edit pass only the objects. Beyond the standard operations, it runs a
 * type-level action that returns a suggested rate as a Double, and a named query that returns the
 * customer's exchange-rate records. It keeps no state of its own besides the base-class helper,
 * and it refuses matrix reports locally.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.ExchangeRate;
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
 * Tagged with the INTERNAL API version and implements the standard get, search, add, edit, delete,
 * report and count interfaces, without replace support.
 */
@com.torrerex.sdk.annotations.Version(API.Version.INTERNAL)
public class ExchangeRateService extends AbstractAPIService<ExchangeRate> implements AddSupported<ExchangeRate>, EditSupported<ExchangeRate>, DeleteSupported<ExchangeRate>, SearchSupported<ExchangeRate>, GetSupported<ExchangeRate>, ReportSupported<ExchangeRate>, CountSupported<ExchangeRate> {

    /**
     * Methods pass "EXRATE" literally instead of using this constant, so both must stay identical.
     */
    public static final String OBJCODE = "EXRATE";

    /**
     * No flags are assigned after the base constructor, in contrast to the expense services.
     */
    public ExchangeRateService(API api) {
        super(api);
    }

    public ExchangeRate get(String id) {
        return get(id, null);
    }

    public ExchangeRate get(String id, List<String> fields) {
        // The cast to ExchangeRate turns a mismatched helper result into a ClassCastException at
        // this line.
        return (ExchangeRate) helper.get("EXRATE", id, fields);
    }

    public List<ExchangeRate> get(List<String> ids) {
        return get(ids, null);
    }

    public List<ExchangeRate> get(List<String> ids, List<String> fields) {
        return helper.get("EXRATE", ids, fields);
    }

    public List<ExchangeRate> search(Map<String, Object> filters) {
        // A plain null would be ambiguous between the fields and ListOptions overloads; the cast
        // picks the fields list.
        return search(filters, (List<String>) null);
    }

    public List<ExchangeRate> search(Map<String, Object> filters, List<String> fields) {
        return helper.search("EXRATE", filters, fields);
    }

    public ListResult<ExchangeRate> search(Map<String, Object> filters, ListOptions listOptions) {
        return search(filters, listOptions, null);
    }

    public ListResult<ExchangeRate> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
        // The ListResult returned here comes from the helper's paged search, keyed by the same
        // object code.
        return helper.search("EXRATE", filters, listOptions, fields);
    }

    public ExchangeRate add(ExchangeRate exchangerate) {
        return add(exchangerate, null);
    }

    public ExchangeRate add(ExchangeRate exchangerate, List<String> fields) {
        // Only the entity and fields reach the helper; the object code is not supplied for entity
        // adds.
        return helper.add(exchangerate, fields);
    }

    public List<ExchangeRate> add(List<ExchangeRate> exchangerate) {
        return add(exchangerate, null);
    }

    public List<ExchangeRate> add(List<ExchangeRate> exchangerate, List<String> fields) {
        return helper.add(exchangerate, fields);
    }

    public BackgroundJob addAsync(List<ExchangeRate> exchangerate, List<String> fields) {
        // Returns a BackgroundJob rather than the created rates, and callers supply the fields
        // list or null explicitly.
        return helper.addAsync(exchangerate, fields);
    }

    public ExchangeRate edit(ExchangeRate exchangerate) {
        return edit(exchangerate, null);
    }

    public ExchangeRate edit(ExchangeRate exchangerate, List<String> fields) {
        return helper.edit(exchangerate, fields);
    }

    public List<ExchangeRate> edit(List<ExchangeRate> exchangerate) {
        // The cast names the list overload so the call reads unambiguously.
        return edit(exchangerate, (List<String>) null);
    }

    public List<ExchangeRate> edit(List<ExchangeRate> exchangerate, List<String> fields) {
        return helper.edit(exchangerate, fields);
    }

    public ExchangeRate edit(Map<String, Object> updates) {
        return edit(updates, null);
    }

    public ExchangeRate edit(Map<String, Object> updates, List<String> fields) {
        // Sends a raw update map with the object code and casts the returned record back to
        // ExchangeRate.
        return (ExchangeRate) helper.edit("EXRATE", updates, fields);
    }

    public BackgroundJob editAsync(List<ExchangeRate> exchangerate, List<String> fields) {
        return helper.editAsync(exchangerate, fields);
    }

    public void delete(String id) {
        // Passing false makes this the non-forced delete; the force variants pass true.
        helper.delete("EXRATE", id, false);
    }

    public void forceDelete(String id) {
        helper.delete("EXRATE", id, true);
    }

    public void delete(List<String> ids) {
        helper.delete("EXRATE", ids, false);
    }

    public void forceDelete(List<String> ids) {
        helper.delete("EXRATE", ids, true);
    }

    public BackgroundJob deleteAsync(List<String> ids) {
        // The async delete hands back a job handle, with the force flag set the same way as the
        // synchronous calls.
        return helper.deleteAsync("EXRATE", ids, false);
    }

    public BackgroundJob forceDeleteAsync(List<String> ids) {
        return helper.deleteAsync("EXRATE", ids, true);
    }

    public Map<String, Object> report(Map<String, Object> filters) {
        return helper.report("EXRATE", filters);
    }

    public Map<String, Object> report(Map<String, Object> filters, ListOptions listOptions) {
        return helper.report("EXRATE", filters, listOptions);
    }

    public Map<String, Object> matrix(Map<String, Object> filters, ListOptions listOptions) {
        // This always throws and never reaches the helper, so ReportSupported callers must handle
        // UnsupportedOperationException for this type.
        throw new UnsupportedOperationException("Matrix report is not available for object type 'EXRATE'");
    }

    public int count(Map<String, Object> filters) {
        return helper.count("EXRATE", filters);
    }

    public ServiceMetaData metaData(List<String> fields) {
        return helper.metaData("EXRATE", fields);
    }

    /**
     * The two currency strings go into the argument map under the keys "baseCurrency" and
     * "toCurrencyCode". The action runs with a null record id, so it is not tied to a stored rate.
     * The result is cast to Double, which may be null if the helper returns nothing.
     */
    public Double suggestExchangeRate(String baseCurrency, String toCurrencyCode) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("baseCurrency", baseCurrency);
        arguments.put("toCurrencyCode", toCurrencyCode);
        return (Double) helper.action("EXRATE", null, "suggestExchangeRate", arguments);
    }

    public List<ExchangeRate> getCustomerExchangeRates() {
        // Delegates with null fields, which the query form forwards unchanged.
        return getCustomerExchangeRates(null);
    }

    public List<ExchangeRate> getCustomerExchangeRates(List<String> fields) {
        // The named query "customerExchangeRates" is sent with an empty argument map and null as
        // the fourth helper argument. Only the fields list varies between calls.
        Map<String, Object> arguments = new HashMap<String, Object>();
        return helper.query("EXRATE", "customerExchangeRates", arguments, null, fields);
    }

}
