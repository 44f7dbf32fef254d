/*
 * Exposes the GROUP object type through a thin service. Each public method either forwards to a
 * fuller overload or makes exactly one call to the inherited helper and returns what that call
 * gives back. Overloads without a fields argument pass fields as null, so each operation reaches
 * the helper from a single place. ID, filter, report, action and query calls identify the type by
 * OBJCODE. Add and edit calls pass the Group objects alone. The only state set here is the
 * inherited flags list, assigned once in the constructor.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.Group;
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

@SuppressWarnings({"UnusedDeclaration", "unchecked"})
@Version(API.Version.INTERNAL)
public class GroupService extends AbstractAPIService<Group> implements AddSupported<Group>, EditSupported<Group>, DeleteSupported<Group>, SearchSupported<Group>, GetSupported<Group>, ReportSupported<Group>, CountSupported<Group>, ReplaceSupported<Group> {
	// Type code handed to the helper on every call that works from IDs, filters or action names.
	// Changing it retargets all of those calls at once.
	public static final String OBJCODE = "GROUP";

	public GroupService(API api) {
		super(api);
		// Arrays.asList returns a fixed-size list, so later code that tries to add to or remove
		// from flags gets UnsupportedOperationException instead of growing it.
		this.flags = Arrays.asList("REPORTABLE");
	}

    public Group get(final String id) {
        return this.get(id, null);
    }

    // The one place a single-ID read reaches the helper; get(id) arrives here with fields set to
    // null.
    public Group get(final String id, final List<String> fields) {
        return this.helper.get(OBJCODE, id, fields);
    }

    public java.util.List<Group> get(final java.util.List<String> ids) {
        return this.get(ids, null);
    }

    public java.util.List<Group> get(final java.util.List<String> ids, final List<String> fields) {
        return this.helper.get(OBJCODE, ids, fields);
    }

    public java.util.List<Group> search(final Map<String, Object> filter) {
        // The cast is needed because a bare null would match both search(Map, List) and
        // search(Map, ListOptions), and the compiler would reject the call as ambiguous.
        return this.search(filter, (List<String>) null);
    }

    public java.util.List<Group> search(final Map<String, Object> filter, List<String> fields) {
        return this.helper.search(OBJCODE, filter, fields);
    }

    public ListResult<Group> search(final Map<String, Object> filter, final ListOptions listOptions) {
        // Same disambiguation: the cast selects the three-argument search that takes a field list,
        // which returns a ListResult rather than a plain List.
        return this.search(filter, listOptions, (List<String>) null);
    }

    public ListResult<Group> search(final Map<String, Object> filter, final ListOptions listOptions, final List<String> fields) {
        return this.helper.search(OBJCODE, filter, listOptions, fields);
    }

    public Group add(final Group group) {
        return this.add(group, (List<String>) null);
    }

    public  Group add(final Group group, final List<String> fields) {
        return this.helper.add(group, fields);
    }

    public java.util.List<Group> add(final java.util.List<Group> group) {
        return this.add(group, (List<String>) null);
    }

    public  java.util.List<Group> add(final java.util.List<Group> group, final List<String> fields) {
        return this.helper.add(group, fields);
    }

    // Unlike add(List), this returns a BackgroundJob handle from the helper instead of the created
    // groups, and there is no overload without fields.
    public BackgroundJob addAsync(final java.util.List<Group> group, final List<String> fields) {
        return this.helper.addAsync(group, fields);
    }

    public Group edit(final Group group) {
        return this.edit(group, (List<String>) null);
    }

    public Group edit(final Group group, final List<String> fields) {
        return this.helper.edit(group, fields);
    }

    public java.util.List<Group> edit(final java.util.List<Group> group) {
        return this.edit(group, (List<String>) null);
    }

    public java.util.List<Group> edit(final java.util.List<Group> group, final List<String> fields) {
        return this.helper.edit(group, fields);
    }

    public Group edit(final Map<String,Object> filter) {
        return this.edit(filter, (List<String>) null);
    }

    public Group edit(final Map<String,Object> filter, final List<String> fields) {
        // Edits by filter map rather than by Group object, so it passes OBJCODE while the
        // object-based edits above do not.
        return this.helper.edit(OBJCODE, filter, fields);
    }

    public BackgroundJob editAsync(final java.util.List<Group> group, final List<String> fields) {
        return this.helper.editAsync(group, fields);
    }

    public void delete(final String id) {
        // The third argument separates the two delete modes: false here, true in forceDelete. That
        // flag is the only difference between each delete and its force variant.
        this.helper.delete(OBJCODE, id, false);
    }

    public void forceDelete(final String id) {
        this.helper.delete(OBJCODE, id, true);
    }

    public void delete(final java.util.List<String> ids) {
        this.helper.delete(OBJCODE, ids, false);
    }

    public void forceDelete(final java.util.List<String> ids) {
        this.helper.delete(OBJCODE, ids, true);
    }

    public BackgroundJob deleteAsync(final java.util.List<String> ids) {
        // Asynchronous bulk delete. It returns the helper's BackgroundJob instead of void.
        return this.helper.deleteAsync(OBJCODE, ids, false);
    }

    public BackgroundJob forceDeleteAsync(final java.util.List<String> ids) {
        return this.helper.deleteAsync(OBJCODE, ids, true);
    }

    public Map<String, Object> report(final Map<String, Object> filters){
        return this.helper.report(OBJCODE, filters);
    }

    public Map<String, Object> report(final Map<String, Object> filters, final ListOptions options){
        return this.helper.report(OBJCODE, filters, options);
    }

    // Like report(filters, options), but through the helper's matrix call. It shares OBJCODE and
    // the same argument shapes.
    public Map<String, Object> matrix(final Map<String, Object> filters, final ListOptions options){
        return this.helper.matrix(OBJCODE, filters, options);
    }

    public int count(final Map<String,Object> filters) {
        return this.helper.count(OBJCODE, filters);
    }

    public void replace(final java.util.List<String> ids, final String replacementID) {
        // Each ID in the list, and the single ID in the next overload, is passed with
        // replacementID to the helper's replace for OBJCODE.
        this.helper.replace(OBJCODE, ids, replacementID);
    }

    public void replace(String id, String replacementID) {
        this.helper.replace(OBJCODE, id, replacementID);
    }

    public ServiceMetaData metaData(List<String> fields) {
        return this.helper.metaData(OBJCODE, fields);
    }

    public void addEarlyAccess(List<String> groupIDs) {
        // Collection-level action: the object ID argument is null, and the targets travel as a
        // List under the "ids" key.
        final Map<String,Object> arguments = new HashMap<String,Object>();
        arguments.put("ids", groupIDs);
        this.helper.action(OBJCODE, null, "addEarlyAccess", arguments);
    }

    public void checkDelete(String[] ids) {
        // Here "ids" holds a String[] rather than a List, so the helper receives a different value
        // type under the same key than in addEarlyAccess. Any result of the action is discarded.
        final Map<String,Object> arguments = new HashMap<String,Object>();
        arguments.put("ids", ids);
        this.helper.action(OBJCODE, null, "checkDelete", arguments);
    }

    public void deleteEarlyAccess(List<String> groupIDs) {
        final Map<String,Object> arguments = new HashMap<String,Object>();
        arguments.put("ids", groupIDs);
        this.helper.action(OBJCODE, null, "deleteEarlyAccess", arguments);
    }

    public Boolean hasReference(String[] ids) {
        final Map<String,Object> arguments = new HashMap<String,Object>();
        arguments.put("ids", ids);
        // The action result is cast to Boolean; if the helper returns a non-Boolean object, the
        // cast throws ClassCastException.
        return (Boolean) this.helper.action(OBJCODE, null, "hasReference", arguments);
    }

    public List<Group> getAllGroups() {
        return this.getAllGroups((List<String>) null);
    }

    public List<Group> getAllGroups(List<String> fields) {
        // Named query with an empty arguments map and a null filter, so only the query name and
        // fields reach the helper.
        final Map<String, Object> arguments = new HashMap<String,Object>();
        return this.helper.query(OBJCODE, "allGroups", arguments, null, fields);
    }

    public List<Group> getEarlyAccessGroups() {
        return this.getEarlyAccessGroups((List<String>) null);
    }

    public List<Group> getEarlyAccessGroups(List<String> fields) {
        final Map<String, Object> arguments = new HashMap<String,Object>();
        return this.helper.query(OBJCODE, "earlyAccessGroups", arguments, null, fields);
    }

}
