/*
 * Gives callers get, search, add, edit, delete, report, count, share and metadata calls for one
 * object kind, the one named by OBJCODE, through the inherited helper. Each short overload fills
 * its missing optional argument with null and calls the fuller overload. The fuller overload hands
 * everything to helper, so the helper does all the work, and results come back unchanged apart
 * from a cast on single objects. The constructor passes the API to the base class and sets the
 * flags list. One extra method runs a named server action on a single portfolio.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.enums.ActionType;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.APIAccessRule;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.Portfolio;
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
public class PortfolioService extends AbstractAPIService<Portfolio> implements AddSupported<Portfolio>, EditSupported<Portfolio>, DeleteSupported<Portfolio>, SearchSupported<Portfolio>, GetSupported<Portfolio>, ReportSupported<Portfolio>, CountSupported<Portfolio>, ShareSupported<Portfolio> {

    /**
     * Code passed as the first argument of most helper calls; it picks which object kind the
     * helper reads or writes, so changing it redirects every such call in this class.
     */
    public static final String OBJCODE = "PORT";

    public PortfolioService(API api) {
        super(api);
        // Arrays.asList returns a fixed-size list, so later code that tries to add or remove a
        // flag gets an UnsupportedOperationException; only replacing an element in place works.
        this.flags = Arrays.asList(new String[]{"DATA_EXTENDIBLE", "REPORTABLE", "SHARABLE"});
    }

    @Override
    public Portfolio get(String id) { return get(id, null); }
    @Override
    public Portfolio get(String id, List<String> fields) { return (Portfolio) helper.get(OBJCODE, id, fields); }
    @Override
    public List<Portfolio> get(List<String> ids) { return get(ids, null); }
    @Override
    public List<Portfolio> get(List<String> ids, List<String> fields) { return helper.get(OBJCODE, ids, fields); }
    @Override
    public List<Portfolio> search(Map<String, Object> filters) { return search(filters, (List<String>) null); }
    @Override
    public List<Portfolio> search(Map<String, Object> filters, List<String> fields) { return helper.search(OBJCODE, filters, fields); }
    @Override
    public ListResult<Portfolio> search(Map<String, Object> filters, ListOptions listOptions) { return search(filters, listOptions, null); }
    @Override
    public ListResult<Portfolio> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) { return helper.search(OBJCODE, filters, listOptions, fields); }
    @Override
    public Portfolio add(Portfolio portfolio) { return add(portfolio, null); }
    /**
     * Unlike get and search, no OBJCODE is passed; the helper is given only the object and the
     * fields to return.
     */
    @Override
    public Portfolio add(Portfolio portfolio, List<String> fields) { return helper.add(portfolio, fields); }
    @Override
    public List<Portfolio> add(List<Portfolio> portfolio) { return add(portfolio, null); }
    @Override
    public List<Portfolio> add(List<Portfolio> portfolio, List<String> fields) { return helper.add(portfolio, fields); }
    /**
     * The list is handed to helper as a background job, so the caller gets a BackgroundJob to
     * follow instead of the added objects.
     */
    @Override
    public BackgroundJob addAsync(List<Portfolio> portfolio, List<String> fields) { return helper.addAsync(portfolio, fields); }
    @Override
    public Portfolio edit(Portfolio portfolio) { return edit(portfolio, null); }
    @Override
    public Portfolio edit(Portfolio portfolio, List<String> fields) { return helper.edit(portfolio, fields); }
    @Override
    public List<Portfolio> edit(List<Portfolio> portfolio) { return edit(portfolio, null); }
    @Override
    public List<Portfolio> edit(List<Portfolio> portfolio, List<String> fields) { return helper.edit(portfolio, fields); }
    @Override
    public Portfolio edit(Map<String, Object> updates) { return edit(updates, null); }
    /**
     * A map of updates stands in for a whole object here, so the helper is also given the code,
     * and the result is cast as in get.
     */
    @Override
    public Portfolio edit(Map<String, Object> updates, List<String> fields) { return (Portfolio) helper.edit(OBJCODE, updates, fields); }
    @Override
    public BackgroundJob editAsync(List<Portfolio> portfolio, List<String> fields) { return helper.editAsync(portfolio, fields); }
    @Override
    public void delete(String id) { helper.delete(OBJCODE, id, false); }
    @Override
    public void forceDelete(String id) { helper.delete(OBJCODE, id, true); }
    @Override
    public void delete(List<String> ids) { helper.delete(OBJCODE, ids, false); }
    @Override
    public void forceDelete(List<String> ids) { helper.delete(OBJCODE, ids, true); }
    @Override
    public BackgroundJob deleteAsync(List<String> ids) { return helper.deleteAsync(OBJCODE, ids, false); }
    @Override
    public BackgroundJob forceDeleteAsync(List<String> ids) { return helper.deleteAsync(OBJCODE, ids, true); }
    @Override
    public Map<String, Object> report(Map<String, Object> filters) { return helper.report(OBJCODE, filters); }
    @Override
    public Map<String, Object> report(Map<String, Object> filters, ListOptions listOptions) { return helper.report(OBJCODE, filters, listOptions); }
    /**
     * Takes the same inputs as the paged report but goes to helper.matrix, so the two differ only
     * in what the helper builds from the filters and options.
     */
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
     * Goes straight to helper with null metadata, since there is no three-argument list overload;
     * bulkShare is the list form that carries metadata.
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
     * Returns whatever metadata helper builds for this object kind, limited to the named fields.
     */
    @Override
    public ServiceMetaData metaData(List<String> fields) { return helper.metaData(OBJCODE, fields); }

    /**
     * Runs the server action named calculateDataExtension on one portfolio by id; nothing comes
     * back, so the caller gets no result from the action.
     */
    public void calculateDataExtension(String portfolioID) {
        // The action takes no arguments, but helper.action still needs a map, so an empty one is
        // built for each call.
        Map<String, Object> arguments = new HashMap<String, Object>();
        helper.action(OBJCODE, portfolioID, "calculateDataExtension", arguments);
    }
}
