/*
 * Exposes the RECENT object type through the shared service API, with get, search, add, delete,
 * report, count and metadata calls all forwarded to the inherited helper. Calls that identify
 * objects by ID or filters carry OBJCODE, while add calls pass only the Recent objects. Each
 * overload without a fields list calls its fields-taking sibling with null. The service offers no
 * edit operations and no matrix reports, and it adds one named action, updateLastViewedObject,
 * sent through helper.action.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.Recent;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.AddSupported;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.DeleteSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Service for accessing objects of type Recent (RECENT)
 */
@Version(API.Version.INTERNAL)
public class RecentService extends AbstractAPIService<Recent> implements
	AddSupported<Recent>, DeleteSupported<Recent>, SearchSupported<Recent>, 
	GetSupported<Recent>, ReportSupported<Recent>, CountSupported<Recent> {
	
	/**
	 * Type code passed with every ID-, filter- and action-based helper call in this class.
	 */
	public static final String OBJCODE = "RECENT";
	public RecentService(API api) {
		// Unlike the services that set flags, this constructor leaves the inherited flags field
		// untouched.
		super(api);
	}
    
    @Override
    public Recent get(String id) {
        return get(id, null);
    }

    @Override
    public Recent get(String id, List<String> fields) {
        return (Recent) helper.get(OBJCODE, id, fields);
    }

    @Override
    public List<Recent> get(List<String> ids) {
        return get(ids, null);
    }

    @Override
    public List<Recent> get(List<String> ids, List<String> fields) {
        return helper.get(OBJCODE, ids, fields);
    }

    @Override
    public List<Recent> search(Map<String, Object> filters) {
        // The List<String> cast is needed because a bare null would match both the fields overload
        // and the ListOptions overload, and the call would not compile.
        return search(filters, (List<String>) null);
    }

    @Override
    public List<Recent> search(Map<String, Object> filters, List<String> fields) {
        return helper.search(OBJCODE, filters, fields);
    }
    @Override
	public ListResult<Recent> search(Map<String, Object> filters, ListOptions listOptions) {
		return search(filters, listOptions, null);
	}
    @Override
	public ListResult<Recent> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
		// All paged searches end here; the two-argument ListOptions overload only adds null
		// fields.
		return helper.search(OBJCODE, filters, listOptions, fields);
	}

    @Override
    public Recent add(Recent recent) {
        return add(recent, null);
    }

    @Override
    public Recent add(Recent recent, List<String> fields) {
        // Adding passes the Recent itself, so helper gets no type code from this call.
        return helper.add(recent, fields);
    }

    @Override
    public List<Recent> add(List<Recent> recent) {
        return add(recent, null);
    }

    @Override
    public List<Recent> add(List<Recent> recent, List<String> fields) {
        return helper.add(recent, fields);
    }

    @Override
    public BackgroundJob addAsync(List<Recent> recent, List<String> fields) {
        return helper.addAsync(recent, fields);
    }

    @Override
    public void delete(String id) {
        // A plain delete passes false; forceDelete passes true, and the list variants below follow
        // the same split.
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
        // This returns the helper's BackgroundJob rather than waiting for the deletes; false and
        // true again mark plain and forced deletes.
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
    	// Always throws UnsupportedOperationException, with the type code in the message, so
    	// callers must use report for RECENT.
    	throw new UnsupportedOperationException("Matrix report is not available for object type '" + OBJCODE + "'");
    }
    @Override
    public int count(Map<String, Object> filters) {
    	// Count takes only filters and returns helper's int unchanged.
    	return helper.count(OBJCODE, filters); 	
    }
    @Override
    public ServiceMetaData metaData(List<String> fields) {
    	return helper.metaData(OBJCODE, fields);
    }
    /**
    	 * Update the last viewed object. Requires Recent.ID to be provided. (updateLastViewedObject)
     *
     * @param recentID             Only the ID is required.
     */
    public String updateLastViewedObject(String recentID) {
        // The action needs no arguments, so an empty map is sent; a new map is built on each call.
        Map<String, Object> arguments = new HashMap<>();
        // The action's result is cast to String, so a non-string result raises ClassCastException
        // here.
        return (String) helper.action(OBJCODE, recentID, "updateLastViewedObject", arguments);
    }
}
