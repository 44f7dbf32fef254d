/*
 * Exposes the RATE object type through the shared service API by forwarding each get, search, add,
 * edit, delete, report, count and metadata call to the inherited helper. Methods that name objects
 * by ID, filters or an update map add OBJCODE to the call, while methods that take Rate objects
 * pass only those objects. Shorter overloads fill in null for fields and call the full form, so
 * each operation reaches helper through a single method. The constructor sets the inherited flags
 * list to INLINE_EDITABLE and REPORTABLE.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.Rate;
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
import java.util.List;
import java.util.Map;

/**
 * Service for accessing objects of type Rate (RATE)
 */
@Version(API.Version.INTERNAL)
public class RateService extends AbstractAPIService<Rate> implements
	AddSupported<Rate>, EditSupported<Rate>, DeleteSupported<Rate>, SearchSupported<Rate>, 
	GetSupported<Rate>, ReportSupported<Rate>, CountSupported<Rate> {
	
	/**
	 * Type code used for every helper call that cannot infer the type from a Rate object passed
	 * in.
	 */
	public static final String OBJCODE = "RATE";
	public RateService(API api) {
		super(api);
		// The fixed-size list from Arrays.asList rejects add and remove with
		// UnsupportedOperationException, so changing the flags means assigning a new list.
		this.flags = Arrays.asList("INLINE_EDITABLE", "REPORTABLE");
	}
    
    @Override
    public Rate get(String id) {
        // Delegates with null fields so that only the two-argument get calls helper for a single
        // ID.
        return get(id, null);
    }

    @Override
    public Rate get(String id, List<String> fields) {
        // Casting the single helper result to Rate raises ClassCastException at this point if
        // helper returns some other type.
        return (Rate) helper.get(OBJCODE, id, fields);
    }

    @Override
    public List<Rate> get(List<String> ids) {
        return get(ids, null);
    }

    @Override
    public List<Rate> get(List<String> ids, List<String> fields) {
        return helper.get(OBJCODE, ids, fields);
    }

    @Override
    public List<Rate> search(Map<String, Object> filters) {
        // The explicit List<String> cast chooses the fields overload; without it, null would fit
        // the ListOptions overload too and the call would be ambiguous.
        return search(filters, (List<String>) null);
    }

    @Override
    public List<Rate> search(Map<String, Object> filters, List<String> fields) {
        return helper.search(OBJCODE, filters, fields);
    }
    @Override
	public ListResult<Rate> search(Map<String, Object> filters, ListOptions listOptions) {
		// This null cannot be ambiguous, because the three-argument search is the only overload
		// with that many parameters.
		return search(filters, listOptions, null);
	}
    @Override
	public ListResult<Rate> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
		return helper.search(OBJCODE, filters, listOptions, fields);
	}

    @Override
    public Rate add(Rate rate) {
        return add(rate, null);
    }

    @Override
    public Rate add(Rate rate, List<String> fields) {
        // The Rate object itself tells helper what to create, so OBJCODE is not passed here.
        return helper.add(rate, fields);
    }

    @Override
    public List<Rate> add(List<Rate> rate) {
        return add(rate, null);
    }

    @Override
    public List<Rate> add(List<Rate> rate, List<String> fields) {
        return helper.add(rate, fields);
    }

    @Override
    public BackgroundJob addAsync(List<Rate> rate, List<String> fields) {
        // The bulk asynchronous add returns a BackgroundJob instead of Rates, and it has no
        // shorter overload, so fields must be given explicitly.
        return helper.addAsync(rate, fields);
    }

    @Override
    public Rate edit(Rate rate) {
        return edit(rate, null);
    }

    @Override
    public Rate edit(Rate rate, List<String> fields) {
        // Editing by entity passes the Rate and fields straight to helper without the type code.
        return helper.edit(rate, fields);
    }

    @Override
    public List<Rate> edit(List<Rate> rate) {
        return edit(rate, null);
    }

    @Override
    public List<Rate> edit(List<Rate> rate, List<String> fields) {
        return helper.edit(rate, fields);
    }
    @Override
    public Rate edit(Map<String, Object> updates) {
        return edit(updates, null);
    }
    @Override
    public Rate edit(Map<String, Object> updates, List<String> fields) {
        // The update map has no model type of its own, so OBJCODE names the type and the result is
        // cast back to Rate.
        return (Rate) helper.edit(OBJCODE, updates, fields);
    }
    @Override
    public BackgroundJob editAsync(List<Rate> rate, List<String> fields) {
        return helper.editAsync(rate, fields);
    }

    @Override
    public void delete(String id) {
        // Passing false here and true in forceDelete is the only difference between the two
        // deletes; the list forms below repeat the same pattern.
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
        // The asynchronous delete also passes false, while forceDeleteAsync passes true; both
        // return the BackgroundJob from helper.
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
    	// The matrix call is forwarded to helper with the type code, filters and list options.
    	return helper.matrix(OBJCODE, filters, listOptions);
    }
    @Override
    public int count(Map<String, Object> filters) {
    	// Counts only by filters; the int result is returned exactly as helper gives it.
    	return helper.count(OBJCODE, filters); 	
    }
    @Override
    public ServiceMetaData metaData(List<String> fields) {
    	return helper.metaData(OBJCODE, fields);
    }
}
