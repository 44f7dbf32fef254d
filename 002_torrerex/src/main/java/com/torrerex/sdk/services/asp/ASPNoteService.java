/*
 * Lets callers read notes, object code NOTE, by ID, search, report, matrix and count, each call
 * forwarded to the inherited helper with that code. Field-less and option-less overloads pass null
 * on to a fuller overload, so every call reaches the helper exactly once. Notes cannot be added
 * through this class.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.Note;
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
public class ASPNoteService extends AbstractAPIService<Note> implements
		SearchSupported<Note>, GetSupported<Note>, ReportSupported<Note>, CountSupported<Note> {

	/**
	 * Passed with every helper request so the call targets notes.
	 */
	public static final String OBJCODE = "NOTE";

	public ASPNoteService(API api) {
		super(api);
		// Set after super(api), so it overrides any flags the superclass constructor set; the list
		// is fixed-size.
		flags = Arrays.asList("REPORTABLE");
	}

    @Override
    public Note get(String objID){
        return get(objID, null);
    }

    @Override
	public Note get(String objID, List<String> fields) {
        return helper.get(OBJCODE, objID, fields);
	}

    @Override
    public List<Note> get(List<String> objIds){
        return get(objIds, null);
    }

    @Override
    public List<Note> get(List<String> objIds, List<String> fields){
        return helper.get(OBJCODE, objIds, fields);
    }

    /**
     * The cast keeps null from matching search(Map, ListOptions), which would make the call
     * ambiguous and stop it compiling.
     */
    @Override
    public List<Note> search(Map<String, Object> searchCriteria){
        return search(searchCriteria, (List<String>)null);
    }

    @Override
    public List<Note> search(Map<String, Object> searchCriteria, List<String> fields){
        return helper.search(OBJCODE, searchCriteria, fields);
    }

    /**
     * Returns a ListResult; null fields flow into the three-argument overload.
     */
    @Override
    public ListResult<Note> search(Map<String, Object> searchCriteria, ListOptions listOptions){
       return search(searchCriteria, listOptions, null);
    }
   
    @Override
    public ListResult<Note> search(Map<String, Object> searchCriteria, ListOptions listOptions, List<String> fields){
        return helper.search(OBJCODE, searchCriteria, listOptions, fields);
    }

    @Override
    public Map<String, Object> report(Map<String, Object> searchCriteria){
        return helper.report(OBJCODE, searchCriteria);
    }

    /**
     * Goes directly to the helper, not through the one-argument report overload.
     */
    @Override
    public Map<String, Object> report(Map<String, Object> searchCriteria, ListOptions listOptions){
        return helper.report(OBJCODE, searchCriteria, listOptions);
    }
    
    /**
     * Forwards to the helper, passing the options along.
     */
    @Override
    public Map<String, Object> matrix(Map<String, Object> searchCriteria, ListOptions listOptions){
		return helper.matrix(OBJCODE, searchCriteria, listOptions);
    }

    /**
     * Returns the helper's int count for the criteria.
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
