/*
 * Exposes the RESVT object type through the shared service API by forwarding get, search, add,
 * delete, report, count and metadata calls to the inherited helper. ID- and filter-based calls
 * include OBJCODE so helper knows the type, while add calls pass only the ReservedTime objects.
 * Overloads without a fields list call their fields-taking sibling with null. Edit operations are
 * not offered, and matrix reports are refused with an exception instead of reaching helper.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.ReservedTime;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.AddSupported;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.DeleteSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.List;
import java.util.Map;

/**
 * Service for accessing objects of type ReservedTime (RESVT)
 */
@Version(API.Version.INTERNAL)
public class ReservedTimeService extends AbstractAPIService<ReservedTime> implements
	AddSupported<ReservedTime>, DeleteSupported<ReservedTime>, SearchSupported<ReservedTime>, 
	GetSupported<ReservedTime>, ReportSupported<ReservedTime>, CountSupported<ReservedTime> {
	
	/**
	 * Type code sent with each helper call that identifies objects by ID or filters.
	 */
	public static final String OBJCODE = "RESVT";
	public ReservedTimeService(API api) {
		// The constructor only passes the API to the superclass and assigns no flags.
		super(api);
	}
    
    @Override
    public ReservedTime get(String id) {
        return get(id, null);
    }

    @Override
    public ReservedTime get(String id, List<String> fields) {
        return (ReservedTime) helper.get(OBJCODE, id, fields);
    }

    @Override
    public List<ReservedTime> get(List<String> ids) {
        return get(ids, null);
    }

    @Override
    public List<ReservedTime> get(List<String> ids, List<String> fields) {
        return helper.get(OBJCODE, ids, fields);
    }

    @Override
    public List<ReservedTime> search(Map<String, Object> filters) {
        // Casting null to List<String> picks this fields overload over the ListOptions one; an
        // uncast null would be ambiguous and would not compile.
        return search(filters, (List<String>) null);
    }

    @Override
    public List<ReservedTime> search(Map<String, Object> filters, List<String> fields) {
        return helper.search(OBJCODE, filters, fields);
    }
    @Override
	public ListResult<ReservedTime> search(Map<String, Object> filters, ListOptions listOptions) {
		return search(filters, listOptions, null);
	}
    @Override
	public ListResult<ReservedTime> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
		// The full paged search passes filters, list options and fields to helper together with
		// the type code.
		return helper.search(OBJCODE, filters, listOptions, fields);
	}

    @Override
    public ReservedTime add(ReservedTime reservedtime) {
        return add(reservedtime, null);
    }

    @Override
    public ReservedTime add(ReservedTime reservedtime, List<String> fields) {
        // Helper receives the ReservedTime object and fields, and no type code.
        return helper.add(reservedtime, fields);
    }

    @Override
    public List<ReservedTime> add(List<ReservedTime> reservedtime) {
        return add(reservedtime, null);
    }

    @Override
    public List<ReservedTime> add(List<ReservedTime> reservedtime, List<String> fields) {
        return helper.add(reservedtime, fields);
    }

    @Override
    public BackgroundJob addAsync(List<ReservedTime> reservedtime, List<String> fields) {
        return helper.addAsync(reservedtime, fields);
    }

    @Override
    public void delete(String id) {
        // False marks a plain delete; forceDelete and the list variants differ only in the flag
        // and in passing one ID or a list.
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
        // Asynchronous deletes return the helper's BackgroundJob, with forceDeleteAsync passing
        // true in place of false.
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
    	// Always throws UnsupportedOperationException naming RESVT, so matrix reports for this
    	// type never reach helper.
    	throw new UnsupportedOperationException("Matrix report is not available for object type '" + OBJCODE + "'");
    }
    @Override
    public int count(Map<String, Object> filters) {
    	// Counting passes only the filters and returns the int from helper as is.
    	return helper.count(OBJCODE, filters); 	
    }
    @Override
    public ServiceMetaData metaData(List<String> fields) {
    	// Metadata is requested for RESVT with the fields list exactly as given.
    	return helper.metaData(OBJCODE, fields);
    }
}
