/*
 * Layout templates (object code LYTMPL) are reached through the inherited helper. Each short
 * overload fills a missing field list with null and calls the overload that reaches the helper.
 * Besides the standard get, search, add, edit, delete, report, count and metadata calls, it packs
 * named arguments into a new map for actions that clear custom tabs, list template users or
 * migrate portal profiles. It also runs two named single-result queries. The only state it sets
 * itself is the flags list in the constructor.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.LayoutTemplate;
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
import java.util.Set;

/**
 * With the INTERNAL version mark, the seven implemented interfaces give layout templates the full
 * get, search, add, edit, delete, report and count set.
 */
@Version(API.Version.INTERNAL)
public class LayoutTemplateService extends AbstractAPIService<LayoutTemplate> implements
        AddSupported<LayoutTemplate>, EditSupported<LayoutTemplate>, DeleteSupported<LayoutTemplate>,
        SearchSupported<LayoutTemplate>, GetSupported<LayoutTemplate>, ReportSupported<LayoutTemplate>,
        CountSupported<LayoutTemplate> {

    /**
     * Id-based, map-based, search, report, count, metadata, action and query calls all pass this
     * code; entity-based add and edit calls pass only the objects.
     */
    public static final String OBJCODE = "LYTMPL";

    public LayoutTemplateService(API api) {
        super(api);
        // Sets a single REPORTABLE flag after the superclass constructor has run; Arrays.asList
        // gives a fixed-size list, so adding or removing entries later throws
        // UnsupportedOperationException.
        flags = Arrays.asList("REPORTABLE");
    }

    @Override
    public LayoutTemplate get(String id) {
        // Passing null for fields means get(id) and get(id, null) make exactly the same helper
        // call.
        return get(id, null);
    }

    @Override
    public LayoutTemplate get(String id, List<String> fields) {
        return helper.get(OBJCODE, id, fields);
    }

    @Override
    public List<LayoutTemplate> get(List<String> ids) {
        return get(ids, null);
    }

    @Override
    public List<LayoutTemplate> get(List<String> ids, List<String> fields) {
        return helper.get(OBJCODE, ids, fields);
    }

    @Override
    public List<LayoutTemplate> search(Map<String, Object> filters) {
        // The cast selects the field-list overload; a bare null would match both search(Map, List)
        // and search(Map, ListOptions) and would not compile.
        return search(filters, (List<String>) null);
    }

    @Override
    public List<LayoutTemplate> search(Map<String, Object> filters, List<String> fields) {
        return helper.search(OBJCODE, filters, fields);
    }

    @Override
    public ListResult<LayoutTemplate> search(Map<String, Object> filters, ListOptions listOptions) {
        return search(filters, listOptions, null);
    }

    @Override
    public ListResult<LayoutTemplate> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
        return helper.search(OBJCODE, filters, listOptions, fields);
    }

    @Override
    public LayoutTemplate add(LayoutTemplate layoutTemplate) {
        return add(layoutTemplate, null);
    }

    @Override
    public LayoutTemplate add(LayoutTemplate layoutTemplate, List<String> fields) {
        // No object code is passed here: the helper receives the LayoutTemplate itself.
        return helper.add(layoutTemplate, fields);
    }

    @Override
    public List<LayoutTemplate> add(List<LayoutTemplate> layoutTemplate) {
        return add(layoutTemplate, null);
    }

    @Override
    public List<LayoutTemplate> add(List<LayoutTemplate> layoutTemplate, List<String> fields) {
        return helper.add(layoutTemplate, fields);
    }

    @Override
    public BackgroundJob addAsync(List<LayoutTemplate> layoutTemplate, List<String> fields) {
        // Returns a BackgroundJob instead of the added templates, and no overload without a field
        // list is offered.
        return helper.addAsync(layoutTemplate, fields);
    }

    @Override
    public LayoutTemplate edit(LayoutTemplate layoutTemplate) {
        return edit(layoutTemplate, null);
    }

    @Override
    public LayoutTemplate edit(LayoutTemplate layoutTemplate, List<String> fields) {
        return helper.edit(layoutTemplate, fields);
    }

    @Override
    public List<LayoutTemplate> edit(List<LayoutTemplate> layoutTemplate) {
        return edit(layoutTemplate, null);
    }

    @Override
    public List<LayoutTemplate> edit(List<LayoutTemplate> layoutTemplate, List<String> fields) {
        return helper.edit(layoutTemplate, fields);
    }

    @Override
    public LayoutTemplate edit(Map<String, Object> updates) {
        return edit(updates, null);
    }

    @Override
    public LayoutTemplate edit(Map<String, Object> updates, List<String> fields) {
        // The map-based edit has no typed entity, so OBJCODE goes along with the updates.
        return helper.edit(OBJCODE, updates, fields);
    }

    @Override
    public BackgroundJob editAsync(List<LayoutTemplate> layoutTemplate, List<String> fields) {
        return helper.editAsync(layoutTemplate, fields);
    }

    @Override
    public void delete(String id) {
        // False marks an ordinary delete; forceDelete sends the same call with true, and the list
        // and async forms keep the same pairing.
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
        // Matrix reports reach the helper here, whereas the like and master-task services throw
        // for the same call.
        return helper.matrix(OBJCODE, filters, listOptions);
    }

    @Override
    public int count(Map<String, Object> filters) {
        return helper.count(OBJCODE, filters);
    }

    @Override
    public ServiceMetaData metaData(List<String> fields) {
        return helper.metaData(OBJCODE, fields);
    }


    public void clearAllCustomTabs(boolean resetDefaultNav, boolean resetNavItems) {
        // Both booleans are autoboxed into the map under their parameter names, so only the keys
        // identify each argument.
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("resetDefaultNav", resetDefaultNav);
        arguments.put("resetNavItems", resetNavItems);
        // The id argument is null, unlike calculateDataExtension in the master-task service, which
        // passes one record's id.
        helper.action(OBJCODE, null, "clearAllCustomTabs", arguments);
    }


    public void clearAllUserCustomTabs(Set<String> userIDs, boolean resetDefaultNav, boolean resetNavItems) {
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("userIDs", userIDs);
        arguments.put("resetDefaultNav", resetDefaultNav);
        arguments.put("resetNavItems", resetNavItems);
        helper.action(OBJCODE, null, "clearAllUserCustomTabs", arguments);
    }

    public void clearPPMigrationFlag() {
        Map<String, Object> arguments = new HashMap<>();
        // An empty map rather than null is still passed, although the action gets no arguments.
        helper.action(OBJCODE, null, "clearPPMigrationFlag", arguments);
    }

    /**
     * Clear users' layouts via the "clearUserCustomTabs" action.
     * @param userIDs the users whose layouts are reset
     * @param resetDefaultNav whether the default navigation is reset
     * @param resetNavItems whether the navigation items are reset
     * @param layoutPageTypes the types of layouts to reset
     */
    public void clearUserCustomTabs(Set<String> userIDs, boolean resetDefaultNav, boolean resetNavItems, Set<String> layoutPageTypes) {
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("userIDs", userIDs);
        arguments.put("resetDefaultNav", resetDefaultNav);
        arguments.put("resetNavItems", resetNavItems);
        // These are the same entries as in clearAllUserCustomTabs, plus layoutPageTypes, all sent
        // in one action call.
        arguments.put("layoutPageTypes", layoutPageTypes);
        helper.action(OBJCODE, null, "clearUserCustomTabs", arguments);
    }


    public List<String> getLayoutTemplateUsers(List<String> layoutTemplateIDs) {
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("layoutTemplateIDs", layoutTemplateIDs);
        // The unchecked cast only checks at run time that the result is a List, so a non-String
        // element fails where it is read; a null result is returned as null.
        return (List<String>) helper.action(OBJCODE, null, "getLayoutTemplateUsers", arguments);
    }


    public Map<String, String> migratePortalProfile(String[] portalProfileIDs) {
        Map<String, Object> arguments = new HashMap<>();
        // The whole array is stored as one map value.
        arguments.put("portalProfileIDs", portalProfileIDs);
        return (Map<String, String>) helper.action(OBJCODE, null, "migratePortalProfile", arguments);
    }

    public LayoutTemplate getLayoutTemplate() {
        return getLayoutTemplate(null);
    }

    public LayoutTemplate getLayoutTemplate(List<String> fields) {
        Map<String, Object> arguments = new HashMap<>();
        // Runs the named query layoutTemplate with an empty argument map, passing null and the
        // field list straight through.
        return helper.querySingleResult(OBJCODE, "layoutTemplate", arguments, null, fields);
    }

    /**
     * Get the layout template for a license type.
     * @param licenseType e.g. UT
     */
    public LayoutTemplate getLayoutTemplateByLicenseType(String licenseType) {
        return getLayoutTemplateByLicenseType(licenseType, null);
    }

    public LayoutTemplate getLayoutTemplateByLicenseType(String licenseType, List<String> fields) {
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("licenseType", licenseType);
        // Takes the same path as getLayoutTemplate, but the query is layoutTemplateByLicenseType
        // with licenseType as its only entry; HashMap accepts a null licenseType.
        return helper.querySingleResult(OBJCODE, "layoutTemplateByLicenseType", arguments, null, fields);
    }
}
