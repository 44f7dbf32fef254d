/*
 * Looks up, searches, reports on and counts master tasks, object code MTSK, by handing each
 * request to the inherited helper with that code. The shorter get and search overloads fill the
 * missing field list or options with null and call a longer overload, so the helper is reached
 * once per call. Matrix reports are refused outright, and the constructor marks the service with a
 * single flag.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.MasterTask;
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
public class ASPMasterTaskService extends AbstractAPIService<MasterTask> implements
		SearchSupported<MasterTask>, GetSupported<MasterTask>, ReportSupported<MasterTask>, CountSupported<MasterTask> {

	/**
	 * Sent with every helper request in this class and quoted in the matrix exception text.
	 */
	public static final String OBJCODE = "MTSK";

	public ASPMasterTaskService(API api) {
		super(api);
		// Overwrites whatever flags the superclass constructor may have set, because it runs after
		// super(api); the list from Arrays.asList cannot grow or shrink.
		flags = Arrays.asList("DATA_EXTENDIBLE");
	}

    @Override
    public MasterTask get(String objID){
        return get(objID, null);
    }

    @Override
	public MasterTask get(String objID, List<String> fields) {
        return helper.get(OBJCODE, objID, fields);
	}

    @Override
    public List<MasterTask> get(List<String> objIds){
        return get(objIds, null);
    }

    @Override
    public List<MasterTask> get(List<String> objIds, List<String> fields){
        return helper.get(OBJCODE, objIds, fields);
    }

    /**
     * Casting null to List<String> chooses the field-list overload over the ListOptions one; an
     * uncast null would be ambiguous.
     */
    @Override
    public List<MasterTask> search(Map<String, Object> searchCriteria){
        return search(searchCriteria, (List<String>)null);
    }

    @Override
    public List<MasterTask> search(Map<String, Object> searchCriteria, List<String> fields){
        return helper.search(OBJCODE, searchCriteria, fields);
    }

    /**
     * Unlike the plain search overloads, this path returns a ListResult, passing null for fields.
     */
    @Override
    public ListResult<MasterTask> search(Map<String, Object> searchCriteria, ListOptions listOptions){
       return search(searchCriteria, listOptions, null);
    }
   
    @Override
    public ListResult<MasterTask> search(Map<String, Object> searchCriteria, ListOptions listOptions, List<String> fields){
        return helper.search(OBJCODE, searchCriteria, listOptions, fields);
    }

    @Override
    public Map<String, Object> report(Map<String, Object> searchCriteria){
        return helper.report(OBJCODE, searchCriteria);
    }

    /**
     * Each report overload calls the helper on its own rather than chaining through the other.
     */
    @Override
    public Map<String, Object> report(Map<String, Object> searchCriteria, ListOptions listOptions){
        return helper.report(OBJCODE, searchCriteria, listOptions);
    }
    
    /**
     * Throws on every call and never reaches the helper; e.g. "Matrix report is not available for
     * object type 'MTSK'".
     */
    @Override
    public Map<String, Object> matrix(Map<String, Object> searchCriteria, ListOptions listOptions){
        throw new UnsupportedOperationException("Matrix report is not available for object type '" + OBJCODE + "'");
    }

    /**
     * Returns the helper's result for these criteria unchanged, as an int.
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
