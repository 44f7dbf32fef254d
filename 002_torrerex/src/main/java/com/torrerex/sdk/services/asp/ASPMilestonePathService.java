/*
 * Serves milestone paths, object code MPATH, through get, search, report, matrix and count
 * operations that each pass that code to the inherited helper. Overloads without a field list or
 * list options supply null and forward to a fuller overload, so a call always ends in exactly one
 * helper request. Matrix reports are forwarded to the helper rather than refused, and one flag is
 * set at construction.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.MilestonePath;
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
 * Tags the service with the ASP API version.
 */
@Version(API.Version.ASP)
public class ASPMilestonePathService extends AbstractAPIService<MilestonePath> implements
		SearchSupported<MilestonePath>, GetSupported<MilestonePath>, ReportSupported<MilestonePath>, CountSupported<MilestonePath> {

	/**
	 * Identifies the object type on each helper call; every operation in the class uses it.
	 */
	public static final String OBJCODE = "MPATH";

	public ASPMilestonePathService(API api) {
		super(api);
		// Runs after super(api), so this fixed-size list replaces any flags value set by the
		// superclass constructor.
		flags = Arrays.asList("REPORTABLE");
	}

    @Override
    public MilestonePath get(String objID){
        return get(objID, null);
    }

    @Override
	public MilestonePath get(String objID, List<String> fields) {
        return helper.get(OBJCODE, objID, fields);
	}

    @Override
    public List<MilestonePath> get(List<String> objIds){
        return get(objIds, null);
    }

    @Override
    public List<MilestonePath> get(List<String> objIds, List<String> fields){
        return helper.get(OBJCODE, objIds, fields);
    }

    /**
     * The cast picks search(Map, List<String>) over search(Map, ListOptions); without it a null
     * argument fits both and the code does not compile.
     */
    @Override
    public List<MilestonePath> search(Map<String, Object> searchCriteria){
        return search(searchCriteria, (List<String>)null);
    }

    @Override
    public List<MilestonePath> search(Map<String, Object> searchCriteria, List<String> fields){
        return helper.search(OBJCODE, searchCriteria, fields);
    }

    /**
     * Returns a ListResult instead of a List, with null standing in for the field list in the
     * three-argument call.
     */
    @Override
    public ListResult<MilestonePath> search(Map<String, Object> searchCriteria, ListOptions listOptions){
       return search(searchCriteria, listOptions, null);
    }
   
    @Override
    public ListResult<MilestonePath> search(Map<String, Object> searchCriteria, ListOptions listOptions, List<String> fields){
        return helper.search(OBJCODE, searchCriteria, listOptions, fields);
    }

    @Override
    public Map<String, Object> report(Map<String, Object> searchCriteria){
        return helper.report(OBJCODE, searchCriteria);
    }

    /**
     * The options variant calls the helper directly instead of chaining through the one-argument
     * form.
     */
    @Override
    public Map<String, Object> report(Map<String, Object> searchCriteria, ListOptions listOptions){
        return helper.report(OBJCODE, searchCriteria, listOptions);
    }
    
    /**
     * Forwards to the helper together with the object code and the options.
     */
    @Override
    public Map<String, Object> matrix(Map<String, Object> searchCriteria, ListOptions listOptions){
		return helper.matrix(OBJCODE, searchCriteria, listOptions);
    }

    /**
     * Counts with the same criteria map shape that search accepts, returning the helper's int.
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
