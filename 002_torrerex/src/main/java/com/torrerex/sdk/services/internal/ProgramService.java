/*
 * Gives callers get, search, add, edit, delete, report, count, share and metadata calls for one
 * object kind, the one named by OBJCODE, each passed on to the inherited helper. Short overloads
 * fill missing options with null and call the fuller overload, which calls helper. The constructor
 * passes the API to the base class and sets the flags list. Two extra methods run named server
 * actions on a single program: one with no arguments, and one, move, that sends a target portfolio
 * id and a list of options in an argument map.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.enums.ActionType;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.APIAccessRule;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.Program;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.AddSupported;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.DeleteSupported;
import com.torrerex.sdk.services.EditSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.sdk.services.ShareSupported;
import com.torrerex.util.ListOptions;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class ProgramService extends AbstractAPIService<Program> implements AddSupported<Program>, EditSupported<Program>, DeleteSupported<Program>, SearchSupported<Program>, GetSupported<Program>, ReportSupported<Program>, CountSupported<Program>, ShareSupported<Program> {

    /**
     * Code given as the first argument of most helper calls; it chooses the object kind every such
     * call here acts on.
     */
    public static final String OBJCODE = "PRGM";

    public ProgramService(API api) {
        super(api);
        // A fixed-size list from Arrays.asList: adding or removing a flag later throws
        // UnsupportedOperationException.
        this.flags = Arrays.asList(new String[]{"DATA_EXTENDIBLE", "REPORTABLE", "SHARABLE"});
    }

    @Override
    public Program get(String id) { return get(id, null); }

    @Override
    public Program get(String id, List<String> fields) { return (Program) helper.get(OBJCODE, id, fields); }

    @Override
    public List<Program> get(List<String> ids) { return get(ids, null); }

    @Override
    public List<Program> get(List<String> ids, List<String> fields) { return helper.get(OBJCODE, ids, fields); }

    @Override
    public List<Program> search(Map<String, Object> filters) { return search(filters, (List<String>) null); }

    @Override
    public List<Program> search(Map<String, Object> filters, List<String> fields) { return helper.search(OBJCODE, filters, fields); }

    @Override
    public ListResult<Program> search(Map<String, Object> filters, ListOptions listOptions) { return search(filters, listOptions, null); }

    @Override
    public ListResult<Program> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) { return helper.search(OBJCODE, filters, listOptions, fields); }

    @Override
    public Program add(Program program) { return add(program, null); }

    /**
     * No OBJCODE here: helper is given only the program object and the fields to return.
     */
    @Override
    public Program add(Program program, List<String> fields) { return helper.add(program, fields); }

    @Override
    public List<Program> add(List<Program> program) { return add(program, null); }

    @Override
    public List<Program> add(List<Program> program, List<String> fields) { return helper.add(program, fields); }

    /**
     * The caller gets a BackgroundJob to track the bulk add rather than the created programs.
     */
    @Override
    public BackgroundJob addAsync(List<Program> program, List<String> fields) { return helper.addAsync(program, fields); }

    @Override
    public Program edit(Program program) { return edit(program, null); }

    @Override
    public Program edit(Program program, List<String> fields) { return helper.edit(program, fields); }

    @Override
    public List<Program> edit(List<Program> program) { return edit(program, null); }

    @Override
    public List<Program> edit(List<Program> program, List<String> fields) { return helper.edit(program, fields); }

    @Override
    public Program edit(Map<String, Object> updates) { return edit(updates, null); }

    /**
     * The updates map carries the changes without a Program object, so the code is passed along
     * and the result is cast as in get.
     */
    @Override
    public Program edit(Map<String, Object> updates, List<String> fields) { return (Program) helper.edit(OBJCODE, updates, fields); }

    @Override
    public BackgroundJob editAsync(List<Program> program, List<String> fields) { return helper.editAsync(program, fields); }

    @Override
    public void delete(String id) { helper.delete(OBJCODE, id, false); }

    /**
     * Same call as delete but with the force flag set to true; that flag is the only difference.
     */
    @Override
    public void forceDelete(String id) { helper.delete(OBJCODE, id, true); }

    @Override
    public void delete(List<String> ids) { helper.delete(OBJCODE, ids, false); }

    @Override
    public void forceDelete(List<String> ids) { helper.delete(OBJCODE, ids, true); }

    /**
     * Non-forced bulk delete run as a background job; forceDeleteAsync below differs only by the
     * true flag.
     */
    @Override
    public BackgroundJob deleteAsync(List<String> ids) { return helper.deleteAsync(OBJCODE, ids, false); }

    @Override
    public BackgroundJob forceDeleteAsync(List<String> ids) { return helper.deleteAsync(OBJCODE, ids, true); }

    @Override
    public Map<String, Object> report(Map<String, Object> filters) { return helper.report(OBJCODE, filters); }

    @Override
    public Map<String, Object> report(Map<String, Object> filters, ListOptions listOptions) { return helper.report(OBJCODE, filters, listOptions); }

    @Override
    public Map<String, Object> matrix(Map<String, Object> filters, ListOptions listOptions) { return helper.matrix(OBJCODE, filters, listOptions); }

    @Override
    public int count(Map<String, Object> filters) { return helper.count(OBJCODE, filters); }

    @Override
    public void share(String id, String accessorObjCode, String accessorID, ActionType coreAction, List<ActionType> secondaryActions, List<ActionType> forbiddenActions) { helper.share(OBJCODE, id, accessorObjCode, accessorID, coreAction, secondaryActions, forbiddenActions); }

    @Override
    public void share(List<String> ids, String accessorObjCode, String accessorID, ActionType coreAction, List<ActionType> secondaryActions, List<ActionType> forbiddenActions) { helper.share(OBJCODE, ids, accessorObjCode, accessorID, coreAction, secondaryActions, forbiddenActions); }

    @Override
    public void share(String id, List<APIAccessRule> accessRules) { share(id, accessRules, null); }

    @Override
    public void share(String id, List<APIAccessRule> accessRules, Map<String, Object> metaData) { helper.share(OBJCODE, id, accessRules, metaData); }

    /**
     * Passes null metadata directly, since no list overload takes it; bulkShare is the list form
     * with metadata.
     */
    @Override
    public void share(List<String> ids, List<APIAccessRule> accessRules) { helper.share(OBJCODE, ids, accessRules, null); }

    @Override
    public void bulkShare(List<String> ids, List<APIAccessRule> accessRules, Map<String, Object> metaData) { helper.bulkShare(OBJCODE, ids, accessRules, metaData); }

    @Override
    public void sharePublic(String id, ActionType coreAction, List<ActionType> secondaryActions, List<ActionType> forbiddenActions) { helper.sharePublic(OBJCODE, id, coreAction, secondaryActions, forbiddenActions); }

    @Override
    public void sharePublic(List<String> ids, String accessorObjCode, String accessorID, ActionType coreAction, List<ActionType> secondaryActions, List<ActionType> forbiddenActions) { helper.sharePublic(OBJCODE, ids, coreAction, secondaryActions, forbiddenActions); }

    @Override
    public void unshare(String id, String accessorObjCode, String accessorID) { helper.unshare(OBJCODE, id, accessorObjCode, accessorID); }

    @Override
    public void unshare(List<String> ids, String accessorObjCode, String accessorID) { helper.unshare(OBJCODE, ids, accessorObjCode, accessorID); }

    @Override
    public void unsharePublic(String id) { helper.unsharePublic(OBJCODE, id); }

    @Override
    public void unsharePublic(List<String> ids) { helper.unsharePublic(OBJCODE, ids); }

    @Override
    public void unshareAll(String id) { helper.unshareAll(OBJCODE, id); }

    @Override
    public void unshareAll(List<String> ids) { helper.unshareAll(OBJCODE, ids); }

    /**
     * Returns the helper's metadata for this object kind, limited to the named fields.
     */
    @Override
    public ServiceMetaData metaData(List<String> fields) { return helper.metaData(OBJCODE, fields); }

    /**
     * Runs the server action named calculateDataExtension on one program; the argument map stays
     * empty because helper.action needs a map even when the action takes no arguments.
     */
    public void calculateDataExtension(String programID) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        helper.action(OBJCODE, programID, "calculateDataExtension", arguments);
    }

    /**
     * Runs the server action named move on one program, sending the target portfolio id and the
     * options list as arguments; nothing is returned.
     */
    public void move(String programID, String portfolioID, List<String> options) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        // HashMap accepts null values, so a null portfolioID or options is sent as a null entry
        // rather than being rejected here.
        arguments.put("portfolioID", portfolioID);
        arguments.put("options", options);
        // The program id picks the object the action runs on, while the portfolio id travels only
        // inside the argument map.
        helper.action(OBJCODE, programID, "move", arguments);
    }
}
