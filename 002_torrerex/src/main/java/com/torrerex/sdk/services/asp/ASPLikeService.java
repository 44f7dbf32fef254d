/*
 * Gives read-only access to like records, with object code LIKE: fetch by ID, search, report and
 * count, each forwarded to the inherited helper together with that code. Overloads missing a field
 * list or options pass null and defer to a fuller overload, so every operation ends in a single
 * helper call. No add operation exists, and the constructor sets no flags list.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.Like;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.List;
import java.util.Map;

/**
 * Tags the service with the ASP API version.
 */
@Version(API.Version.ASP)
public class ASPLikeService extends AbstractAPIService<Like> implements SearchSupported<Like>,
		GetSupported<Like>, ReportSupported<Like>, CountSupported<Like> {

	/**
	 * Passed to the helper on every call below and built into the matrix error message.
	 */
	public static final String OBJCODE = "LIKE";

	public ASPLikeService(API api) {
		super(api);
	}

    @Override
    public Like get(String objID){
        return get(objID, null);
    }

    @Override
	public Like get(String objID, List<String> fields) {
        return helper.get(OBJCODE, objID, fields);
	}

    @Override
    public List<Like> get(List<String> objIds){
        return get(objIds, null);
    }

    @Override
    public List<Like> get(List<String> objIds, List<String> fields){
        return helper.get(OBJCODE, objIds, fields);
    }

    /**
     * The cast is required: with a bare null, both search(Map, List<String>) and search(Map,
     * ListOptions) would match and the call would not compile.
     */
    @Override
    public List<Like> search(Map<String, Object> searchCriteria){
        return search(searchCriteria, (List<String>)null);
    }

    @Override
    public List<Like> search(Map<String, Object> searchCriteria, List<String> fields){
        return helper.search(OBJCODE, searchCriteria, fields);
    }

    /**
     * Returns a ListResult instead of a plain List; the null fields argument needs no cast because
     * only one overload takes three arguments.
     */
    @Override
    public ListResult<Like> search(Map<String, Object> searchCriteria, ListOptions listOptions){
       return search(searchCriteria, listOptions, null);
    }
   
    @Override
    public ListResult<Like> search(Map<String, Object> searchCriteria, ListOptions listOptions, List<String> fields){
        return helper.search(OBJCODE, searchCriteria, listOptions, fields);
    }

    /**
     * The one-argument and two-argument report variants both go straight to the helper, not
     * through each other.
     */
    @Override
    public Map<String, Object> report(Map<String, Object> searchCriteria){
        return helper.report(OBJCODE, searchCriteria);
    }

    @Override
    public Map<String, Object> report(Map<String, Object> searchCriteria, ListOptions listOptions){
        return helper.report(OBJCODE, searchCriteria, listOptions);
    }
    
    /**
     * Always throws without calling the helper; for example the message reads "Matrix report is
     * not available for object type 'LIKE'".
     */
    @Override
    public Map<String, Object> matrix(Map<String, Object> searchCriteria, ListOptions listOptions){
        throw new UnsupportedOperationException("Matrix report is not available for object type '" + OBJCODE + "'");
    }

    /**
     * Takes the same kind of criteria map as search and returns the helper's count as an int.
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
