/*
 * Offers get, search, report, matrix, count and metadata for operational tasks, object code
 * OPTASK, with every call forwarded to the inherited helper together with that code. Overloads
 * without a field list or options pass null and call a fuller overload, so each request reaches
 * the helper once. This is the only service here whose constructor sets four flags rather than one
 * or none.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.OpTask;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Marks the class with the ASP API version.
 */
@Version(API.Version.ASP)
public class ASPOpTaskService extends AbstractAPIService<OpTask> implements
		SearchSupported<OpTask>, GetSupported<OpTask>, ReportSupported<OpTask>, CountSupported<OpTask> {

	/**
	 * Object code given to the helper in every method, so all calls act on operational tasks.
	 */
	public static final String OBJCODE = "OPTASK";

	public ASPOpTaskService(API api) {
		super(api);
		// Runs after super(api), replacing any flags value the superclass constructor stored; the
		// four entries sit in a fixed-size list whose order is the order written.
		flags = Arrays.asList("DATA_EXTENDIBLE","INLINE_EDITABLE","REPORTABLE","SHARABLE");
	}

    @Override
    public OpTask get(String objID){
        return get(objID, null);
    }

    @Override
	public OpTask get(String objID, List<String> fields) {
        return helper.get(OBJCODE, objID, fields);
	}

    @Override
    public List<OpTask> get(List<String> objIds){
        return get(objIds, null);
    }

    @Override
    public List<OpTask> get(List<String> objIds, List<String> fields){
        return helper.get(OBJCODE, objIds, fields);
    }

    /**
     * Casting null to List<String> selects the field-list overload; uncast, null would also fit
     * the ListOptions overload and the call would not compile.
     */
    @Override
    public List<OpTask> search(Map<String, Object> searchCriteria){
        return search(searchCriteria, (List<String>)null);
    }

    @Override
    public List<OpTask> search(Map<String, Object> searchCriteria, List<String> fields){
        return helper.search(OBJCODE, searchCriteria, fields);
    }

    /**
     * Returns a ListResult rather than a List, reaching the three-argument overload with null
     * fields.
     */
    @Override
    public ListResult<OpTask> search(Map<String, Object> searchCriteria, ListOptions listOptions){
       return search(searchCriteria, listOptions, null);
    }
   
    @Override
    public ListResult<OpTask> search(Map<String, Object> searchCriteria, ListOptions listOptions, List<String> fields){
        return helper.search(OBJCODE, searchCriteria, listOptions, fields);
    }

    @Override
    public Map<String, Object> report(Map<String, Object> searchCriteria){
        return helper.report(OBJCODE, searchCriteria);
    }

    /**
     * Calls the helper directly rather than through the one-argument report.
     */
    @Override
    public Map<String, Object> report(Map<String, Object> searchCriteria, ListOptions listOptions){
        return helper.report(OBJCODE, searchCriteria, listOptions);
    }
    
    /**
     * Hands the matrix request to the helper, options included.
     */
    @Override
    public Map<String, Object> matrix(Map<String, Object> searchCriteria, ListOptions listOptions){
		return helper.matrix(OBJCODE, searchCriteria, listOptions);
    }

    /**
     * Returns the helper's int count.
     */
    @Override
    public int count(Map<String, Object> searchCriteria){
        return helper.count(OBJCODE, searchCriteria);
    }

    @Override
    public ServiceMetaData metaData(List<String> optionalMetaData){
        return helper.metaData(OBJCODE, optionalMetaData);
    }

}
