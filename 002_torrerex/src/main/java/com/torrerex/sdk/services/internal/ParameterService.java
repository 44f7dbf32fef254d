/*
 * Gives SDK callers the records behind object code PARAM, covering get, search, add, edit, delete,
 * report, matrix, count, copy and metadata, each forwarding to the inherited helper with null for
 * any omitted fields or options. It also adds two named queries: one fetches a single parameter by
 * name, and one lists the parameters for a given object type. Both build a one-entry argument map
 * and pass it to the helper together with OBJCODE. The constructor sets the inherited flags to
 * REPORTABLE, so they are in place before any method on the instance runs.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.Parameter;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.AddSupported;
import com.torrerex.sdk.services.CopySupported;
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
 * The Version annotation marks the service as internal, and CopySupported is the only contract
 * here that ParameterOptionService lacks.
 */
@Version(API.Version.INTERNAL)
public class ParameterService extends AbstractAPIService<Parameter> implements AddSupported<Parameter>, EditSupported<Parameter>, DeleteSupported<Parameter>, SearchSupported<Parameter>, GetSupported<Parameter>, ReportSupported<Parameter>, CountSupported<Parameter>, CopySupported<Parameter> {
    /**
     * This code is sent with every id-, filter- and map-based helper call, including both named
     * queries.
     */
    public static final String OBJCODE = "PARAM";

    public ParameterService(API api) {
        super(api);
        // Arrays.asList returns a fixed-size list, so any later attempt to add to or remove from
        // flags throws UnsupportedOperationException.
        flags = Arrays.asList("REPORTABLE");
    }

    @Override
    public Parameter get(String id) {
        return get(id, null);
    }

    @Override
    public Parameter get(String id, List<String> fields) {
        return (Parameter) helper.get(OBJCODE, id, fields);
    }

    @Override
    public List<Parameter> get(List<String> ids) {
        return get(ids, null);
    }

    @Override
    public List<Parameter> get(List<String> ids, List<String> fields) {
        return helper.get(OBJCODE, ids, fields);
    }

    @Override
    public List<Parameter> search(Map<String, Object> filters) {
        // The cast on null chooses the List<String> overload over the ListOptions one.
        return search(filters, (List<String>) null);
    }

    @Override
    public List<Parameter> search(Map<String, Object> filters, List<String> fields) {
        return helper.search(OBJCODE, filters, fields);
    }

    @Override
    public ListResult<Parameter> search(Map<String, Object> filters, ListOptions listOptions) {
        return search(filters, listOptions, null);
    }

    @Override
    public ListResult<Parameter> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
        return helper.search(OBJCODE, filters, listOptions, fields);
    }

    @Override
    public Parameter add(Parameter parameter) {
        return add(parameter, null);
    }

    @Override
    public Parameter add(Parameter parameter, List<String> fields) {
        return helper.add(parameter, fields);
    }

    @Override
    public List<Parameter> add(List<Parameter> parameter) {
        return add(parameter, null);
    }

    @Override
    public List<Parameter> add(List<Parameter> parameter, List<String> fields) {
        return helper.add(parameter, fields);
    }

    @Override
    public BackgroundJob addAsync(List<Parameter> parameter, List<String> fields) {
        return helper.addAsync(parameter, fields);
    }

    @Override
    public Parameter edit(Parameter parameter) {
        return edit(parameter, null);
    }

    @Override
    public Parameter edit(Parameter parameter, List<String> fields) {
        return helper.edit(parameter, fields);
    }

    @Override
    public List<Parameter> edit(List<Parameter> parameter) {
        return edit(parameter, null);
    }

    @Override
    public List<Parameter> edit(List<Parameter> parameter, List<String> fields) {
        return helper.edit(parameter, fields);
    }

    @Override
    public Parameter edit(Map<String, Object> updates) {
        return edit(updates, null);
    }

    @Override
    public Parameter edit(Map<String, Object> updates, List<String> fields) {
        // Map-based edits name the type with OBJCODE and cast the helper's result, since no
        // Parameter object is passed in.
        return (Parameter) helper.edit(OBJCODE, updates, fields);
    }

    @Override
    public BackgroundJob editAsync(List<Parameter> parameter, List<String> fields) {
        return helper.editAsync(parameter, fields);
    }

    @Override
    public void delete(String id) {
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

        // Unlike ParameterOptionService, matrix reports are forwarded to the helper rather than
        // refused.
        return helper.matrix(OBJCODE, filters, listOptions);
    }

    @Override
    public int count(Map<String, Object> filters) {
        return helper.count(OBJCODE, filters);
    }

    @Override
    public Parameter copy(String id, Parameter updates) {
        // The copy overloads chain downward: a missing fields list becomes null, then missing
        // options become null, and both end in the four-argument form.
        return copy(id, updates, null);
    }

    @Override
    public Parameter copy(String id, Parameter updates, List<String> fields) {
        return copy(id, updates, null, fields);
    }

    @Override
    public Parameter copy(String id, Parameter updates, List<String> options, List<String> fields) {
        // Only the source id, the update object, options and fields reach the helper; OBJCODE is
        // not passed, just as with add and edit of whole objects.
        return helper.copy(id, updates, options, fields);
    }

    @Override
    public ServiceMetaData metaData(List<String> fields) {
        return helper.metaData(OBJCODE, fields);
    }

    public Parameter getParameterByName(String name) {
        return getParameterByName(name, null);
    }

    public Parameter getParameterByName(String name, List<String> fields) {
        // The parameterByName query gets a fresh map whose single key, name, carries the lookup
        // value. HashMap accepts null, so a null name is passed through unchanged.
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("name", name);

        // The querySingleResult result is cast to Parameter, and the fourth argument is always
        // null from this class.
        return (Parameter) helper.querySingleResult(OBJCODE, "parameterByName", arguments, null, fields);
    }

    public List<Parameter> getParametersForObjectType(String objCode) {
        return getParametersForObjectType(objCode, null);
    }

    public List<Parameter> getParametersForObjectType(String objCode, List<String> fields) {
        Map<String, Object> arguments = new HashMap<>();
        // objCode is the code of the object type whose parameters are wanted and is separate from
        // this service's own PARAM code, which goes first to the helper.
        arguments.put("objCode", objCode);

        // The list query returns the helper's list without a cast, again with null in the fourth
        // position.
        return helper.query(OBJCODE, "parametersForObjectType", arguments, null, fields);
    }
}
