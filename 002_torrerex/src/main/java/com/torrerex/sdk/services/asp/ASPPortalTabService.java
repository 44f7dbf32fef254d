package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.PortalTab;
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
 * <p>The ASPPortalTabService is the service class that allows
 * interaction with the endpoints for <strong>Portal Tabs</strong> of the API registered to the object code <strong>PTLTAB</strong>.</p>
 */
@Version(API.Version.ASP)
public class ASPPortalTabService extends AbstractAPIService<PortalTab> implements SearchSupported<PortalTab>, GetSupported<PortalTab>, ReportSupported<PortalTab>, CountSupported<PortalTab> {
	
    /**
     * Every helper call in this class passes this code, so changing it retargets get, search,
     * report, matrix, count and metaData together.
     */
    public static final String OBJCODE = "PTLTAB";

    /**
     * super(api) runs first, so the flags assigned next overwrite anything the superclass
     * constructor set.
     */
    public ASPPortalTabService(API api) {
        super(api);
        // Arrays.asList gives a fixed-size list, so add or remove throws
        // UnsupportedOperationException. Assign a fresh list to change the flags.
        this.flags = Arrays.asList("REPORTABLE","SHARABLE");
    }
	
    /**
     * Defers to the {@link #get(String, java.util.List) get(String, List<String>)} 
     * passing in the {@code id} and {@code null} for the fields.
     * @param id the id of the PortalTab to search for.
     * @return the PortalTab hydrated to the level found when the call was made.
     */
    @Override
    public PortalTab get(String id) {
        // A String argument picks the single-id overload, and the null field list reaches the
        // helper unchanged.
        return this.get(id, null);
    }
	
    /**
     * Queries the PortalTab denoted by the given {@code id} for the given {@code fields}.
     * @param id the id of the PortalTab to search for.
     * @param fields the fields to hydrate.
     * @return the hydrated PortalTab.
     */
    @Override
    public PortalTab get(String id, List<String> fields) {
        // The cast is checked only at run time, so a helper result of another type raises
        // ClassCastException at this line.
        return (PortalTab) this.helper.get(OBJCODE, id, fields);
    }
	
    /**
     * Defers to the {@link #get(List, List) get(ids, null)}.
     * @param ids the ids of the PortalTab to search for.
     * @return the list of PortalTabs which were found when the call was made, which may be empty.
     */
    @Override
    public List<PortalTab> get(List<String> ids) {
        // Because ids is a List, overload resolution selects get(List, List) rather than the
        // single-id version.
        return this.get(ids, null);
    }
	
    /**
     * Queries the list of ids for PortalTabs and hydrates based on the 
     * {@code fields} parameter.
     * @param ids the ids of the PortalTabs to query.
     * @param fields the fields to hydrate for each PortalTab.
     * @return the list of PortalTabs, which may be empty.
     */
    @Override
    public List<PortalTab> get(List<String> ids, List<String> fields) {
        return this.helper.get(OBJCODE, ids, fields);
    }

    /**
     * Defers to the {@link #search(Map, List) search(Map, List<String>)} method,
     * passing in {@code null} for the fields.
     * @param params the map of parameters to use for the search.
     * @return the list of PortalTabs which were found when the call was made, which may be empty.
     */
    @Override
    public List<PortalTab> search(Map<String, Object> params) {
        // The cast is needed because null alone would match both search(Map, List) and search(Map,
        // ListOptions), and the call would not compile.
        return this.search(params, (List<String>)null);
    }

    /**
     * Searches for the PortalTabs which fulfill the given parameters and hydrates
     * them based on the {@code fields}.
     * @param params the map of parameters to use for the search.
     * @param fields the fields to hydrate.
     * @return the list of PortalTabs which were found when the call was made, which may be empty.
     */
    @Override
    public List<PortalTab> search(Map<String, Object> params, List<String> fields) {
        return this.helper.search(OBJCODE, params, fields);
    }

    /**
     * Defers to the {@link #search(Map, ListOptions, List) search(Map, ListOptions, List<String>)} method,
     * passing in {@code null} for the fields.
     * @param params the parameters which are using for the search.
     * @param listOptions the details(limit, offset, etc.) used for listing
     * @return the list of PortalTabs which were found when the call was made, which may be empty.
     */
    @Override
    public ListResult<PortalTab> search(Map<String, Object> params, ListOptions listOptions) {
        // Only one three-argument search overload exists, so the bare null needs no cast.
        return this.search(params, listOptions, null);
    }

    /**
     * Searches for PortalTabs which match the parameters, and hydrates them.
     * @param params the parameters which are using for search.
     * @param listOptions the details(limit, offset, etc.) used for listing
     * @param fields the fields to hydrate
     * @return the list of PortalTabs which were found when the call was made, which may be empty.
     */
    @Override
    public ListResult<PortalTab> search(Map<String, Object> params, ListOptions listOptions, List<String> fields) {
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
        // This object code forwards matrix to the helper, unlike the POPT service, whose matrix
        // always throws.
        return this.helper.matrix(OBJCODE, params, listOptions);
    }

    /**
     * Counts the PortalTabs which match the given parameters.
     * @param params the parameters which should be used for the count.
     * @return the number of matching PortalTabs.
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
