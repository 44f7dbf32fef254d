package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.Parameter;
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
 * <p>The ASPParameterService is the service class that allows
 * interaction with the endpoints for <strong>Parameters</strong> of the API registered to the object code <strong>PARAM</strong>.</p>
 */
@Version(API.Version.ASP)
public class ASPParameterService extends AbstractAPIService<Parameter> implements SearchSupported<Parameter>, GetSupported<Parameter>, ReportSupported<Parameter>, CountSupported<Parameter> {
	
    /**
     * Every helper call in this class passes this code, so it alone decides which endpoint get,
     * search, report, matrix, count and metaData reach.
     */
    public static final String OBJCODE = "PARAM";

    /**
     * super(api) runs first, so the flags assigned below replace anything the superclass
     * constructor set.
     */
    public ASPParameterService(API api) {
        super(api);
        // Arrays.asList returns a fixed-size list, so add or remove throws
        // UnsupportedOperationException. To change the flags, assign a new list.
        this.flags = Arrays.asList("REPORTABLE");
    }
	
    /**
     * Defers to the {@link #get(String, java.util.List) get(String, List<String>)} 
     * passing in the {@code id} and {@code null} for the fields.
     * @param id the id of the Parameter to search for.
     * @return the Parameter hydrated to the level found when the call was made.
     */
    @Override
    public Parameter get(String id) {
        // A String argument binds to the single-id overload, and the null field list goes to the
        // helper unchanged.
        return this.get(id, null);
    }
	
    /**
     * Queries the Parameter denoted by the given {@code id} for the given {@code fields}.
     * @param id the id of the Parameter to search for.
     * @param fields the fields to hydrate.
     * @return the hydrated Parameter.
     */
    @Override
    public Parameter get(String id, List<String> fields) {
        // The cast is checked only at run time, so a helper result of another type fails here with
        // a ClassCastException.
        return (Parameter) this.helper.get(OBJCODE, id, fields);
    }
	
    /**
     * Defers to the {@link #get(List, List) get(ids, null)}.
     * @param ids the ids of the Parameter to search for.
     * @return the list of Parameters which were found when the call was made, which may be empty.
     */
    @Override
    public List<Parameter> get(List<String> ids) {
        // Since ids is a List, this resolves to get(List, List) and not the single-id form.
        return this.get(ids, null);
    }
	
    /**
     * Queries the list of ids for Parameters and hydrates based on the 
     * {@code fields} parameter.
     * @param ids the ids of the Parameters to query.
     * @param fields the fields to hydrate for each Parameter.
     * @return the list of Parameters, which may be empty.
     */
    @Override
    public List<Parameter> get(List<String> ids, List<String> fields) {
        return this.helper.get(OBJCODE, ids, fields);
    }

    /**
     * Defers to the {@link #search(Map, List) search(Map, List<String>)} method,
     * passing in {@code null} for the fields.
     * @param params the map of parameters to use for the search.
     * @return the list of Parameters which were found when the call was made, which may be empty.
     */
    @Override
    public List<Parameter> search(Map<String, Object> params) {
        // Without the cast, null would fit both search(Map, List) and search(Map, ListOptions),
        // and the call would be ambiguous and not compile.
        return this.search(params, (List<String>)null);
    }

    /**
     * Searches for the Parameters which fulfill the given parameters and hydrates
     * them based on the {@code fields}.
     * @param params the map of parameters to use for the search.
     * @param fields the fields to hydrate.
     * @return the list of Parameters which were found when the call was made, which may be empty.
     */
    @Override
    public List<Parameter> search(Map<String, Object> params, List<String> fields) {
        return this.helper.search(OBJCODE, params, fields);
    }

    /**
     * Defers to the {@link #search(Map, ListOptions, List) search(Map, ListOptions, List<String>)} method,
     * passing in {@code null} for the fields.
     * @param params the parameters which are using for the search.
     * @param listOptions the details(limit, offset, etc.) used for listing
     * @return the list of Parameters which were found when the call was made, which may be empty.
     */
    @Override
    public ListResult<Parameter> search(Map<String, Object> params, ListOptions listOptions) {
        // Only one three-argument search exists, so the bare null is unambiguous.
        return this.search(params, listOptions, null);
    }

    /**
     * Searches for Parameters which match the parameters, and hydrates them.
     * @param params the parameters which are using for search.
     * @param listOptions the details(limit, offset, etc.) used for listing
     * @param fields the fields to hydrate
     * @return the list of Parameters which were found when the call was made, which may be empty.
     */
    @Override
    public ListResult<Parameter> search(Map<String, Object> params, ListOptions listOptions, List<String> fields) {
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
     * Performs the matrix calculations that the query requires, 
     * returning the resulting map.
     * @param params the parameters which should be used for the matrix calculations.
     * @param listOptions the details(limit, offset, etc.) used for listing
     * @return the resulting values of the report.
     */
    @Override
    public Map<String, Object> matrix(Map<String, Object> params, ListOptions listOptions) {
        // For this object code the matrix request goes to the helper, whereas the POPT service
        // refuses it outright.
        return this.helper.matrix(OBJCODE, params, listOptions);
    }

    /**
     * Counts the Parameters which match the given parameters.
     * @param params the parameters which should be used for the count.
     * @return the number of matching Parameters.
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
