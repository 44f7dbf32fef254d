/*
 * Exposes the records behind object code POPT through the SDK's shared service contracts, and
 * every operation forwards to the inherited helper. Convenience overloads pass null for any
 * omitted fields or options and call the fullest overload, so each operation ends in one helper
 * call. Calls that identify records by id, filter or raw update map pass OBJCODE to name the type.
 * Calls that hand over ParameterOption objects pass only the objects. Copy is not offered, and
 * matrix always throws.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.ParameterOption;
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
 * The Version annotation places the service in the internal API version, and each implemented
 * interface adds its own group of overridden methods below.
 */
@Version(API.Version.INTERNAL)
public class ParameterOptionService extends AbstractAPIService<ParameterOption> implements AddSupported<ParameterOption>, EditSupported<ParameterOption>, DeleteSupported<ParameterOption>, SearchSupported<ParameterOption>, GetSupported<ParameterOption>, ReportSupported<ParameterOption>, CountSupported<ParameterOption> {
    /**
     * Every id-, filter- and map-based helper call below passes this code, so it must match the
     * type those calls address.
     */
    public static final String OBJCODE = "POPT";

    /**
     * Unlike the Parameter and PortalProfile services, this constructor does not assign the
     * inherited flags.
     */
    public ParameterOptionService(API api) {
        super(api);
    }

    @Override
    public ParameterOption get(String id) {
        return get(id, null);
    }

    @Override
    public ParameterOption get(String id, List<String> fields) {
        // The helper's single-id get is not declared to return ParameterOption, hence the cast,
        // which throws ClassCastException if a different object comes back.
        return (ParameterOption) helper.get(OBJCODE, id, fields);
    }

    @Override
    public List<ParameterOption> get(List<String> ids) {
        return get(ids, null);
    }

    @Override
    public List<ParameterOption> get(List<String> ids, List<String> fields) {
        return helper.get(OBJCODE, ids, fields);
    }

    @Override
    public List<ParameterOption> search(Map<String, Object> filters) {
        // The cast on null is required: without it the call would be ambiguous between the
        // List<String> and ListOptions overloads of search.
        return search(filters, (List<String>) null);
    }

    @Override
    public List<ParameterOption> search(Map<String, Object> filters, List<String> fields) {
        return helper.search(OBJCODE, filters, fields);
    }

    @Override
    public ListResult<ParameterOption> search(Map<String, Object> filters, ListOptions listOptions) {
        // This is the paged form, returning a ListResult instead of a plain list, with null
        // forwarded for fields.
        return search(filters, listOptions, null);
    }

    @Override
    public ListResult<ParameterOption> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
        return helper.search(OBJCODE, filters, listOptions, fields);
    }

    @Override
    public ParameterOption add(ParameterOption parameterOption) {
        return add(parameterOption, null);
    }

    @Override
    public ParameterOption add(ParameterOption parameterOption, List<String> fields) {
        // No OBJCODE is passed here: the helper receives only the object and the field list.
        return helper.add(parameterOption, fields);
    }

    @Override
    public List<ParameterOption> add(List<ParameterOption> parameterOption) {
        return add(parameterOption, null);
    }

    @Override
    public List<ParameterOption> add(List<ParameterOption> parameterOption, List<String> fields) {
        return helper.add(parameterOption, fields);
    }

    @Override
    public BackgroundJob addAsync(List<ParameterOption> parameterOption, List<String> fields) {
        // There is no async overload without fields, so callers pass null themselves, and they get
        // a BackgroundJob rather than the added records.
        return helper.addAsync(parameterOption, fields);
    }

    @Override
    public ParameterOption edit(ParameterOption parameterOption) {
        return edit(parameterOption, null);
    }

    @Override
    public ParameterOption edit(ParameterOption parameterOption, List<String> fields) {
        return helper.edit(parameterOption, fields);
    }

    @Override
    public List<ParameterOption> edit(List<ParameterOption> parameterOption) {
        return edit(parameterOption, null);
    }

    @Override
    public List<ParameterOption> edit(List<ParameterOption> parameterOption, List<String> fields) {
        return helper.edit(parameterOption, fields);
    }

    @Override
    public ParameterOption edit(Map<String, Object> updates) {
        return edit(updates, null);
    }

    @Override
    public ParameterOption edit(Map<String, Object> updates, List<String> fields) {
        // A raw update map carries no class, so OBJCODE names the type, and the helper's result is
        // cast back to ParameterOption.
        return (ParameterOption) helper.edit(OBJCODE, updates, fields);
    }

    @Override
    public BackgroundJob editAsync(List<ParameterOption> parameterOption, List<String> fields) {
        return helper.editAsync(parameterOption, fields);
    }

    @Override
    public void delete(String id) {
        // delete and forceDelete differ only in the boolean handed to the helper, false here and
        // true in forceDelete, and the list and async forms follow the same pairing.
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
        // This always throws UnsupportedOperationException naming OBJCODE, so ReportSupported
        // callers must handle it for this type, while report and count still reach the helper.
        throw new UnsupportedOperationException("Matrix report is not available for object type '" + OBJCODE + "'");
    }

    @Override
    public int count(Map<String, Object> filters) {
        return helper.count(OBJCODE, filters);
    }

    @Override
    public ServiceMetaData metaData(List<String> fields) {
        return helper.metaData(OBJCODE, fields);
    }
}
