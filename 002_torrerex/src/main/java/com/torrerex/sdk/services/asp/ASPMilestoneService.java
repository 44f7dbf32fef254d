/*
 * Handles milestones, object code MILE, by forwarding get, search, report, matrix, count and
 * metadata calls to the inherited helper with that code. Overloads that leave out the field list
 * or list options pass null and call the next fuller overload, so each call becomes a single
 * helper request. The constructor sets one flag after the superclass is built.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.Milestone;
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
public class ASPMilestoneService extends AbstractAPIService<Milestone> implements
		SearchSupported<Milestone>, GetSupported<Milestone>, ReportSupported<Milestone>, CountSupported<Milestone> {

	/**
	 * Object code supplied to the helper on every call; the entity class itself is never passed to
	 * it.
	 */
	public static final String OBJCODE = "MILE";

	public ASPMilestoneService(API api) {
		super(api);
		// Because it runs after super(api), this replaces any flags the superclass constructor
		// set; Arrays.asList returns a list of fixed size.
		flags = Arrays.asList("REPORTABLE");
	}

    @Override
    public Milestone get(String objID){
        return get(objID, null);
    }

    @Override
	public Milestone get(String objID, List<String> fields) {
        return helper.get(OBJCODE, objID, fields);
	}

    @Override
    public List<Milestone> get(List<String> objIds){
        return get(objIds, null);
    }

    @Override
    public List<Milestone> get(List<String> objIds, List<String> fields){
        return helper.get(OBJCODE, objIds, fields);
    }

    /**
     * A bare null here would match both the List<String> and the ListOptions overloads, so the
     * cast is what lets this compile.
     */
    @Override
    public List<Milestone> search(Map<String, Object> searchCriteria){
        return search(searchCriteria, (List<String>)null);
    }

    @Override
    public List<Milestone> search(Map<String, Object> searchCriteria, List<String> fields){
        return helper.search(OBJCODE, searchCriteria, fields);
    }

    /**
     * Goes through the three-argument overload with null fields and returns a ListResult rather
     * than a List.
     */
    @Override
    public ListResult<Milestone> search(Map<String, Object> searchCriteria, ListOptions listOptions){
       return search(searchCriteria, listOptions, null);
    }
   
    @Override
    public ListResult<Milestone> search(Map<String, Object> searchCriteria, ListOptions listOptions, List<String> fields){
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
     * Passes the matrix request straight to the helper, including the options.
     */
    @Override
    public Map<String, Object> matrix(Map<String, Object> searchCriteria, ListOptions listOptions){
		return helper.matrix(OBJCODE, searchCriteria, listOptions);
    }

    /**
     * Returns the helper's int count for the given criteria map.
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
