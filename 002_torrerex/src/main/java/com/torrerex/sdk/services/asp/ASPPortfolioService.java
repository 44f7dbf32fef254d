package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.Portfolio;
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
 * <p>The ASPPortfolioService is the service class that allows
 * interaction with the endpoints for <strong>Portfolios</strong> of the API registered to the object code <strong>PORT</strong>.</p>
 */
@Version(API.Version.ASP)
public class ASPPortfolioService extends AbstractAPIService<Portfolio> implements SearchSupported<Portfolio>, GetSupported<Portfolio>, ReportSupported<Portfolio>, CountSupported<Portfolio> {
	
    /**
     * All helper calls in this class pass this code, so it alone decides which endpoint each
     * operation here reaches.
     */
    public static final String OBJCODE = "PORT";

    /**
     * The flags are set after super(api), so the list assigned below replaces anything the
     * superclass constructor put there.
     */
    public ASPPortfolioService(API api) {
        super(api);
        // Arrays.asList returns a fixed-size list, so add or remove throws
        // UnsupportedOperationException. Replace the list rather than editing it.
        this.flags = Arrays.asList("DATA_EXTENDIBLE","REPORTABLE","SHARABLE");
    }
	
    /**
     * Defers to the {@link #get(String, java.util.List) get(String, List<String>)} 
     * passing in the {@code id} and {@code null} for the fields.
     * @param id the id of the Portfolio to search for.
     * @return the Portfolio hydrated to the level found when the call was made.
     */
    @Override
    public Portfolio get(String id) {
        // A String argument binds to the single-id overload, and null is handed on as the field
        // list.
        return this.get(id, null);
    }
	
    /**
     * Queries the Portfolio denoted by the given {@code id} for the given {@code fields}.
     * @param id the id of the Portfolio to search for.
     * @param fields the fields to hydrate.
     * @return the hydrated Portfolio.
     */
    @Override
    public Portfolio get(String id, List<String> fields) {
        // The cast is checked only at run time, so a helper result of another type throws
        // ClassCastException here.
        return (Portfolio) this.helper.get(OBJCODE, id, fields);
    }
	
    /**
     * Defers to the {@link #get(List, List) get(ids, null)}.
     * @param ids the ids of the Portfolio to search for.
     * @return the list of Portfolios which were found when the call was made, which may be empty.
     */
    @Override
    public List<Portfolio> get(List<String> ids) {
        // Since ids is a List, this resolves to get(List, List) and not the single-id form.
        return this.get(ids, null);
    }
	
    /**
     * Queries the list of ids for Portfolios and hydrates based on the 
     * {@code fields} parameter.
     * @param ids the ids of the Portfolios to query.
     * @param fields the fields to hydrate for each Portfolio.
     * @return the list of Portfolios, which may be empty.
     */
    @Override
    public List<Portfolio> get(List<String> ids, List<String> fields) {
        return this.helper.get(OBJCODE, ids, fields);
    }

    /**
     * Defers to the {@link #search(Map, List) search(Map, List<String>)} method,
     * passing in {@code null} for the fields.
     * @param params the map of parameters to use for the search.
     * @return the list of Portfolios which were found when the call was made, which may be empty.
     */
    @Override
    public List<Portfolio> search(Map<String, Object> params) {
        // Without this cast, null would fit both search(Map, List) and search(Map, ListOptions),
        // and the call would not compile.
        return this.search(params, (List<String>)null);
    }

    /**
     * Searches for the Portfolios which fulfill the given parameters and hydrates
     * them based on the {@code fields}.
     * @param params the map of parameters to use for the search.
     * @param fields the fields to hydrate.
     * @return the list of Portfolios which were found when the call was made, which may be empty.
     */
    @Override
    public List<Portfolio> search(Map<String, Object> params, List<String> fields) {
        return this.helper.search(OBJCODE, params, fields);
    }

    /**
     * Defers to the {@link #search(Map, ListOptions, List) search(Map, ListOptions, List<String>)} method,
     * passing in {@code null} for the fields.
     * @param params the parameters which are using for the search.
     * @param listOptions the details(limit, offset, etc.) used for listing
     * @return the list of Portfolios which were found when the call was made, which may be empty.
     */
    @Override
    public ListResult<Portfolio> search(Map<String, Object> params, ListOptions listOptions) {
        // Only one three-argument search exists, so this null is unambiguous without a cast.
        return this.search(params, listOptions, null);
    }

    /**
     * Searches for Portfolios which match the parameters, and hydrates them.
     * @param params the parameters which are using for search.
     * @param listOptions the details(limit, offset, etc.) used for listing
     * @param fields the fields to hydrate
     * @return the list of Portfolios which were found when the call was made, which may be empty.
     */
    @Override
    public ListResult<Portfolio> search(Map<String, Object> params, ListOptions listOptions, List<String> fields) {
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
        // This object code sends matrix to the helper, whereas the POPT service refuses it with
        // UnsupportedOperationException.
        return this.helper.matrix(OBJCODE, params, listOptions);
    }

    /**
     * Counts the Portfolios which match the given parameters.
     * @param params the parameters which should be used for the count.
     * @return the number of matching Portfolios.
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
