/*
 * Serves the records behind object code PTLPFL through the SDK's shared service contracts,
 * including copy and matrix reporting. Each method is a thin forward to the inherited helper.
 * Short overloads fill any missing fields or options with null and call the fullest overload,
 * which makes one helper call. Id-, filter- and map-based calls name the type with OBJCODE, while
 * add, edit and copy of whole objects pass only the objects. As in ParameterService, the
 * constructor sets the inherited flags to REPORTABLE, but no named queries are added.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.PortalProfile;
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
import java.util.List;
import java.util.Map;

/**
 * The Version annotation marks the service as internal, and the implemented contracts match
 * ParameterService's list one for one.
 */
@Version(API.Version.INTERNAL)
public class PortalProfileService extends AbstractAPIService<PortalProfile> implements AddSupported<PortalProfile>, EditSupported<PortalProfile>, DeleteSupported<PortalProfile>, SearchSupported<PortalProfile>, GetSupported<PortalProfile>, ReportSupported<PortalProfile>, CountSupported<PortalProfile>, CopySupported<PortalProfile> {
    /**
     * Each id-, filter- and map-based helper call below passes this code, so changing it changes
     * the type all of them address.
     */
    public static final String OBJCODE = "PTLPFL";

    public PortalProfileService(API api) {
        super(api);
        // Arrays.asList gives a fixed-size list, so flags cannot later be grown or shrunk in place
        // without an UnsupportedOperationException.
        flags = Arrays.asList("REPORTABLE");
    }

    @Override
    public PortalProfile get(String id) {
        return get(id, null);
    }

    @Override
    public PortalProfile get(String id, List<String> fields) {
        // The helper's single-id result is cast, so an object of another type would fail here with
        // ClassCastException.
        return (PortalProfile) helper.get(OBJCODE, id, fields);
    }

    @Override
    public List<PortalProfile> get(List<String> ids) {
        return get(ids, null);
    }

    @Override
    public List<PortalProfile> get(List<String> ids, List<String> fields) {
        return helper.get(OBJCODE, ids, fields);
    }

    @Override
    public List<PortalProfile> search(Map<String, Object> filters) {
        // Without the cast, null would match both the List<String> and ListOptions overloads and
        // the call would not compile.
        return search(filters, (List<String>) null);
    }

    @Override
    public List<PortalProfile> search(Map<String, Object> filters, List<String> fields) {
        return helper.search(OBJCODE, filters, fields);
    }

    @Override
    public ListResult<PortalProfile> search(Map<String, Object> filters, ListOptions listOptions) {
        return search(filters, listOptions, null);
    }

    @Override
    public ListResult<PortalProfile> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
        return helper.search(OBJCODE, filters, listOptions, fields);
    }

    @Override
    public PortalProfile add(PortalProfile portalProfile) {
        return add(portalProfile, null);
    }

    @Override
    public PortalProfile add(PortalProfile portalProfile, List<String> fields) {
        return helper.add(portalProfile, fields);
    }

    @Override
    public List<PortalProfile> add(List<PortalProfile> portalProfile) {
        return add(portalProfile, null);
    }

    @Override
    public List<PortalProfile> add(List<PortalProfile> portalProfile, List<String> fields) {
        return helper.add(portalProfile, fields);
    }

    @Override
    public BackgroundJob addAsync(List<PortalProfile> portalProfile, List<String> fields) {
        // The async add returns a BackgroundJob instead of records, and with no shorter overload
        // callers pass null fields explicitly.
        return helper.addAsync(portalProfile, fields);
    }

    @Override
    public PortalProfile edit(PortalProfile portalProfile) {
        return edit(portalProfile, null);
    }

    @Override
    public PortalProfile edit(PortalProfile portalProfile, List<String> fields) {
        return helper.edit(portalProfile, fields);
    }

    @Override
    public List<PortalProfile> edit(List<PortalProfile> portalProfile) {
        return edit(portalProfile, null);
    }

    @Override
    public List<PortalProfile> edit(List<PortalProfile> portalProfile, List<String> fields) {
        return helper.edit(portalProfile, fields);
    }

    @Override
    public PortalProfile edit(Map<String, Object> updates) {
        return edit(updates, null);
    }

    @Override
    public PortalProfile edit(Map<String, Object> updates, List<String> fields) {
        // Since a raw map holds no type, OBJCODE tells the helper what to edit, and the result is
        // cast back to PortalProfile.
        return (PortalProfile) helper.edit(OBJCODE, updates, fields);
    }

    @Override
    public BackgroundJob editAsync(List<PortalProfile> portalProfile, List<String> fields) {
        return helper.editAsync(portalProfile, fields);
    }

    @Override
    public void delete(String id) {
        // The plain delete passes false and forceDelete passes true; the list and async forms
        // follow the same split.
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

        // Matrix requests go to the helper with OBJCODE, filters and list options, unlike
        // ParameterOptionService, which throws.
        return helper.matrix(OBJCODE, filters, listOptions);
    }

    @Override
    public int count(Map<String, Object> filters) {
        return helper.count(OBJCODE, filters);
    }

    @Override
    public PortalProfile copy(String id, PortalProfile updates) {
        // This calls the three-argument copy with null fields, which in turn passes null options
        // to the four-argument form.
        return copy(id, updates, null);
    }

    @Override
    public PortalProfile copy(String id, PortalProfile updates, List<String> fields) {
        return copy(id, updates, null, fields);
    }

    @Override
    public PortalProfile copy(String id, PortalProfile updates, List<String> options, List<String> fields) {
        // Only the id, updates, options and fields reach the helper; OBJCODE is not passed,
        // matching the object-based add and edit calls.
        return helper.copy(id, updates, options, fields);
    }

    @Override
    public ServiceMetaData metaData(List<String> fields) {
        // The requested fields go to the helper with OBJCODE, and its ServiceMetaData is returned
        // as it comes.
        return helper.metaData(OBJCODE, fields);
    }
}
