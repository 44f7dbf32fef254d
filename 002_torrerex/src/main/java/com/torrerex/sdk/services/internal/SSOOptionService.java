/*
 * Exposes single sign-on option records as a typed service over the inherited helper. Standard
 * get, search, count, report and metadata calls pass the OBJCODE constant, while add and edit send
 * the SSOOption entities themselves. Short overloads fill missing fields or options with null and
 * forward to the longest overload, which makes the one helper call. Two extra actions send an
 * upload handle to the helper, one returning a String and one returning nothing. Matrix reports
 * are refused with UnsupportedOperationException.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.SSOOption;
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

@Version(API.Version.INTERNAL)
public class SSOOptionService extends AbstractAPIService<SSOOption> implements AddSupported<SSOOption>, EditSupported<SSOOption>, DeleteSupported<SSOOption>, SearchSupported<SSOOption>, GetSupported<SSOOption>, ReportSupported<SSOOption>, CountSupported<SSOOption> {
    /**
     * Object code sent with every ID-based, search, report, count, metadata and action call; the
     * matrix exception message holds a separate copy of it.
     */
    public final static String OBJCODE = "SSOPT";
    public SSOOptionService(API api) {
        // No flags are assigned here, unlike RoleService, so the superclass value stands.
        super(api);
    }

    @Override
    public SSOOption get(String objectID) {
        return get(objectID, null);
    }

    @Override
    public SSOOption get(String objectID, List<String> fields) {
        // Cast to SSOOption; any other result type raises ClassCastException.
        return (SSOOption)helper.get(OBJCODE, objectID, fields);
    }

    @Override
    public List<SSOOption> get(List<String> objectIDs) {
        return get(objectIDs, null);
    }

    @Override
    public List<SSOOption> get(List<String> objectIDs, List<String> fields) {
        return helper.get(OBJCODE, objectIDs, fields);
    }

    @Override
    public List<SSOOption> search(Map<String, Object> searchParameters) {
        // The cast resolves the overload; a plain null would match both search(Map, List) and
        // search(Map, ListOptions).
        return search(searchParameters, (List<String>)null);
    }

    @Override
    public List<SSOOption> search(Map<String, Object> searchParameters, List<String> fields) {
        return helper.search(OBJCODE, searchParameters, fields);
    }

    @Override
    public ListResult<SSOOption> search(Map<String, Object> searchParameters, ListOptions listOptions) {
        return search(searchParameters, listOptions, null);
    }

    @Override
    public ListResult<SSOOption> search(Map<String, Object> searchParamters, ListOptions listOptions, List<String> fields) {
        return helper.search(OBJCODE, searchParamters, listOptions, fields);
    }

    @Override
    public SSOOption add(SSOOption updated) {
        return add(updated, null);
    }

    @Override
    public SSOOption add(SSOOption updated, List<String> fields) {
        // Only the entity and fields are passed; the helper gets no OBJCODE for entity-based add.
        return helper.add(updated, fields);
    }

    @Override
    public List<SSOOption> add(List<SSOOption> updates) {
        return add(updates, null);
    }

    @Override
    public List<SSOOption> add(List<SSOOption> updated, List<String> fields) {
        return helper.add(updated, fields);
    }

    @Override
    public BackgroundJob addAsync(List<SSOOption> updated, List<String> fields) {
        // Async add takes lists only and returns a BackgroundJob instead of the created options.
        return helper.addAsync(updated, fields);
    }

    @Override
    public SSOOption edit(SSOOption updated) {
        return edit(updated, null);
    }

    @Override
    public SSOOption edit(SSOOption updated, List<String> fields) {
        return helper.edit(updated, fields);
    }

    @Override
    public List<SSOOption> edit(List<SSOOption> updates) {
        return edit(updates, null);
    }

    @Override
    public List<SSOOption> edit(List<SSOOption> updated, List<String> fields) {
        return helper.edit(updated, fields);
    }

    @Override
    public SSOOption edit(Map<String, Object> updates) {
        return edit(updates, null);
    }

    @Override
    public SSOOption edit(Map<String, Object> updates, List<String> fields) {
        // Without an entity, the type comes from OBJCODE, and the result is cast back to
        // SSOOption.
        return (SSOOption)helper.edit(OBJCODE, updates, fields);
    }

    @Override
    public BackgroundJob editAsync(List<SSOOption> updated, List<String> fields) {
        return helper.editAsync(updated, fields);
    }

    @Override
    public void delete(String deleteID) {
        helper.delete(OBJCODE, deleteID, false);
    }

    @Override
    public void forceDelete(String deleteID) {
        // Differs from delete only in passing true.
        helper.delete(OBJCODE, deleteID, true);
    }

    @Override
    public void delete(List<String> deleteIDs) {
        helper.delete(OBJCODE, deleteIDs, false);
    }

    @Override
    public void forceDelete(List<String> deleteIDs) {
        helper.delete(OBJCODE, deleteIDs, true);
    }

    @Override
    public BackgroundJob deleteAsync(List<String> deleteIDs) {
        // List-only async delete with the non-forced flag; the result is a BackgroundJob.
        return helper.deleteAsync(OBJCODE, deleteIDs, false);
    }

    @Override
    public BackgroundJob forceDeleteAsync(List<String> deleteIDs) {
        return helper.deleteAsync(OBJCODE, deleteIDs, true);
    }

    @Override
    public Map<String, Object> report(Map<String, Object> filters) {
        return helper.report(OBJCODE, filters);
    }

    @Override
    public Map<String, Object> report(Map<String, Object> params, ListOptions listOptions) {
        return helper.report(OBJCODE, params, listOptions);
    }

    @Override
    public Map<String, Object> matrix(Map<String, Object> params, ListOptions listOptions) {
        // Always throws, so callers going through ReportSupported must expect
        // UnsupportedOperationException for this type.
        throw new UnsupportedOperationException("Matrix report is not available for object type 'SSOPT'");
    }

    @Override
    public int count(Map<String, Object> search) {
        // Returns the helper count as an int for the given search map.
        return helper.count(OBJCODE, search);
    }

    @Override
    public ServiceMetaData metaData(List<String> fields) {
        return helper.metaData(OBJCODE, fields);
    }

    public String uploadSAML2Metadata(String handle) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        // The handle is stored without a check, so a null handle is sent as a null value.
        arguments.put("handle", handle);
        // Null stands where ID-based calls pass an object ID; the action result is cast to String,
        // which fails with ClassCastException for another non-null type.
        return (String)helper.action(OBJCODE, null, "uploadSAML2Metadata", arguments);
    }

    public void uploadSSOCertificate(String handle) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("handle", handle);
        // Same call shape as uploadSAML2Metadata, but the helper result is discarded, so the
        // caller gets nothing back.
        helper.action(OBJCODE, null, "uploadSSOCertificate", arguments);
    }
}
