package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.ParameterOption;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.List;
import java.util.Map;

/**
 * <p>The ASPParameterOptionService is the service class that allows
 * interaction with the endpoints for <strong>Parameter Options</strong> of the API registered to the object code <strong>POPT</strong>.</p>
 */
@Version(API.Version.ASP)
public class ASPParameterOptionService extends AbstractAPIService<ParameterOption> implements SearchSupported<ParameterOption>, GetSupported<ParameterOption>, ReportSupported<ParameterOption>, CountSupported<ParameterOption> {

    /**
     * Every helper call in this class passes this code, so changing it moves get, search, report,
     * count and metaData to another endpoint at once. The matrix message below repeats the code
     * literally and would need the same edit.
     */
    public static final String OBJCODE = "POPT";

    /**
     * Unlike the other services here, this constructor assigns no flags, so the flags field keeps
     * whatever the superclass constructor left in it.
     */
    public ASPParameterOptionService(API api) {
        super(api);
    }
	
    /**
     * Defers to the {@link #get(String, java.util.List) get(String, List<String>)} 
     * passing in the {@code id} and {@code null} for the fields.
     * @param id the id of the ParameterOption to search for.
     * @return the ParameterOption hydrated to the level found when the call was made.
     */
    @Override
    public ParameterOption get(String id) {
        // A String argument binds to the single-id overload, and the null field list goes to the
        // helper unchanged.
        return this.get(id, null);
    }
	
    /**
     * Queries the ParameterOption denoted by the given {@code id} for the given {@code fields}.
     * @param id the id of the ParameterOption to search for.
     * @param fields the fields to hydrate.
     * @return the hydrated ParameterOption.
     */
    @Override
    public ParameterOption get(String id, List<String> fields) {
        // The cast is checked only at run time, so if the helper returns an object of another
        // type, a ClassCastException is thrown here.
        return (ParameterOption) this.helper.get(OBJCODE, id, fields);
    }
	
    /**
     * Defers to the {@link #get(List, List) get(ids, null)}.
     * @param ids the ids of the ParameterOption to search for.
     * @return the list of ParameterOptions which were found when the call was made, which may be empty.
     */
    @Override
    public List<ParameterOption> get(List<String> ids) {
        // Because ids is a List, overload resolution picks get(List, List) and not the single-id
        // form.
        return this.get(ids, null);
    }
	
    /**
     * Queries the list of ids for ParameterOptions and hydrates based on the 
     * {@code fields} parameter.
     * @param ids the ids of the ParameterOptions to query.
     * @param fields the fields to hydrate for each ParameterOption.
     * @return the list of ParameterOptions, which may be empty.
     */
    @Override
    public List<ParameterOption> get(List<String> ids, List<String> fields) {
        return this.helper.get(OBJCODE, ids, fields);
    }

    /**
     * Defers to the {@link #search(Map, List) search(Map, List<String>)} method,
     * passing in {@code null} for the fields.
     * @param params the map of parameters to use for the search.
     * @return the list of ParameterOptions which were found when the call was made, which may be empty.
     */
    @Override
    public List<ParameterOption> search(Map<String, Object> params) {
        // The cast is required because a bare null would match both search(Map, List) and
        // search(Map, ListOptions), and the call would not compile.
        return this.search(params, (List<String>)null);
    }

    /**
     * Searches for the ParameterOptions which fulfill the given parameters and hydrates
     * them based on the {@code fields}.
     * @param params the map of parameters to use for the search.
     * @param fields the fields to hydrate.
     * @return the list of ParameterOptions which were found when the call was made, which may be empty.
     */
    @Override
    public List<ParameterOption> search(Map<String, Object> params, List<String> fields) {
        return this.helper.search(OBJCODE, params, fields);
    }

    /**
     * Defers to the {@link #search(Map, ListOptions, List) search(Map, ListOptions, List<String>)} method,
     * passing in {@code null} for the fields.
     * @param params the parameters which are using for the search.
     * @param listOptions the details(limit, offset, etc.) used for listing
     * @return the list of ParameterOptions which were found when the call was made, which may be empty.
     */
    @Override
    public ListResult<ParameterOption> search(Map<String, Object> params, ListOptions listOptions) {
        // Only one three-argument search exists, so a bare null needs no cast here.
        return this.search(params, listOptions, null);
    }

    /**
     * Searches for ParameterOptions which match the parameters, and hydrates them.
     * @param params the parameters which are using for search.
     * @param listOptions the details(limit, offset, etc.) used for listing
     * @param fields the fields to hydrate
     * @return the list of ParameterOptions which were found when the call was made, which may be empty.
     */
    @Override
    public ListResult<ParameterOption> search(Map<String, Object> params, ListOptions listOptions, List<String> fields) {
        return this.helper.search(OBJCODE, params, listOptions, fields);
    }

    /**
     * Performs the report query for the given parameters, 
     * returning the resulting map.
     * @param params the parameters which should be used for the report.
     * @return the resulting values of the report.
     */
    @Override
    public Map<String, Object> report(Map<String, Object> params) {
        return this.helper.report(OBJCODE, params);
    }

    /**
     * Performs the report query for the given parameters, 
     * returning the resulting map.
     * @param params the parameters which should be used for the report.
     * @param listOptions the details(limit, offset, etc.) used for listing
     * @return the resulting values of the report.
     */
    @Override
    public Map<String, Object> report(Map<String, Object> params, ListOptions listOptions) {
        return this.helper.report(OBJCODE, params, listOptions);
    }

    /**
     * Since the endpoint for this object code does not have this
     * method available, this will throw an {@link UnsupportedOperationException}.
     * @param params the parameters which should be used for the matrix calculations.
     * @param listOptions the details(limit, offset, etc.) used for listing
     * @return never returns normally.
     */
    @Override
    public Map<String, Object> matrix(Map<String, Object> params, ListOptions listOptions) {
        // This always throws, so code holding this service through ReportSupported cannot rely on
        // matrix for this object code. The message names POPT literally instead of using OBJCODE.
        throw new UnsupportedOperationException("Matrix report is not available for object type 'POPT'");
    }

    /**
     * Counts the ParameterOptions which match the given parameters.
     * @param params the parameters which should be used for the count.
     * @return the number of matching ParameterOptions.
     */
    @Override
    public int count(Map<String, Object> params) {
        return this.helper.count(OBJCODE, params);
    }

    /** 
     * Retrieves the metadata of this object type for the given fields.
     * @param fields the fields that you want return detailed information. 
     * @return metadata information to help in displaying or using reports.
     */
    @Override
    public ServiceMetaData metaData(List<String> fields) {
        return this.helper.metaData(OBJCODE, fields);
    }
}
