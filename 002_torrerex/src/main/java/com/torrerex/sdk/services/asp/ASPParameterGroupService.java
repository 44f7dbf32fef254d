/*
 * Exposes parameter groups, object code PGRP, through get, search, report, matrix, count and
 * metadata calls, each forwarded to the inherited helper with that code. Overloads missing a field
 * list or list options pass null and defer to a fuller overload, so one helper call serves each
 * request. The constructor sets a single flag, and no add operation is offered.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.ParameterGroup;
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
public class ASPParameterGroupService extends AbstractAPIService<ParameterGroup> implements
		SearchSupported<ParameterGroup>, GetSupported<ParameterGroup>, ReportSupported<ParameterGroup>, CountSupported<ParameterGroup> {

	/**
	 * Sent to the helper on every call; it is the only value that ties these calls to parameter
	 * groups.
	 */
	public static final String OBJCODE = "PGRP";

	public ASPParameterGroupService(API api) {
		super(api);
		// Assigned after super(api), so this fixed-size list overwrites any flags the superclass
		// constructor put there.
		flags = Arrays.asList("REPORTABLE");
	}

    @Override
    public ParameterGroup get(String objID){
        return get(objID, null);
    }

    @Override
	public ParameterGroup get(String objID, List<String> fields) {
        return helper.get(OBJCODE, objID, fields);
	}

    @Override
    public List<ParameterGroup> get(List<String> objIds){
        return get(objIds, null);
    }

    @Override
    public List<ParameterGroup> get(List<String> objIds, List<String> fields){
        return helper.get(OBJCODE, objIds, fields);
    }

    /**
     * With a bare null, search(Map, List<String>) and search(Map, ListOptions) would both match
     * and the call would not compile, so the cast picks the field-list version.
     */
    @Override
    public List<ParameterGroup> search(Map<String, Object> searchCriteria){
        return search(searchCriteria, (List<String>)null);
    }

    @Override
    public List<ParameterGroup> search(Map<String, Object> searchCriteria, List<String> fields){
        return helper.search(OBJCODE, searchCriteria, fields);
    }

    /**
     * Returns a ListResult rather than a List, passing null fields to the three-argument overload.
     */
    @Override
    public ListResult<ParameterGroup> search(Map<String, Object> searchCriteria, ListOptions listOptions){
       return search(searchCriteria, listOptions, null);
    }
   
    @Override
    public ListResult<ParameterGroup> search(Map<String, Object> searchCriteria, ListOptions listOptions, List<String> fields){
        return helper.search(OBJCODE, searchCriteria, listOptions, fields);
    }

    @Override
    public Map<String, Object> report(Map<String, Object> searchCriteria){
        return helper.report(OBJCODE, searchCriteria);
    }

    /**
     * The options variant calls the helper on its own instead of going through the one-argument
     * report.
     */
    @Override
    public Map<String, Object> report(Map<String, Object> searchCriteria, ListOptions listOptions){
        return helper.report(OBJCODE, searchCriteria, listOptions);
    }
    
    /**
     * Forwards the matrix request and its options to the helper.
     */
    @Override
    public Map<String, Object> matrix(Map<String, Object> searchCriteria, ListOptions listOptions){
		return helper.matrix(OBJCODE, searchCriteria, listOptions);
    }

    /**
     * Returns the helper's int count for the criteria map.
     */
    @Override
    public int count(Map<String, Object> searchCriteria){
        return helper.count(OBJCODE, searchCriteria);
    }

    /**
     * Passes the object code and the requested extra metadata names to the helper.
     */
    @Override
    public ServiceMetaData metaData(List<String> optionalMetaData){
        return helper.metaData(OBJCODE, optionalMetaData);
    }

}
