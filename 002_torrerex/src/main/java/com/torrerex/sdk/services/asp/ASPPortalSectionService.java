package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.PortalSection;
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
 * <p>The ASPPortalSectionService is the service class that allows
 * interaction with the endpoints for <strong>Portal Sections</strong> of the API registered to the object code <strong>PTLSEC</strong>.</p>
 */
@Version(API.Version.ASP)
public class ASPPortalSectionService extends AbstractAPIService<PortalSection> implements SearchSupported<PortalSection>, GetSupported<PortalSection>, ReportSupported<PortalSection>, CountSupported<PortalSection> {
	
    /**
     * Each helper call in this class sends this code, so it alone fixes which endpoint every
     * operation here targets.
     */
    public static final String OBJCODE = "PTLSEC";

    /**
     * The flags are assigned after super(api) returns, so they replace any value the superclass
     * constructor set.
     */
    public ASPPortalSectionService(API api) {
        super(api);
        // Arrays.asList returns a fixed-size list, so adding or removing a flag throws
        // UnsupportedOperationException. Replace the whole list to change it.
        this.flags = Arrays.asList("REPORTABLE","SHARABLE","PUBLIC_SHARABLE");
    }
	
    /**
     * Defers to the {@link #get(String, java.util.List) get(String, List<String>)} 
     * passing in the {@code id} and {@code null} for the fields.
     * @param id the id of the PortalSection to search for.
     * @return the PortalSection hydrated to the level found when the call was made.
     */
    @Override
    public PortalSection get(String id) {
        // A String argument binds to the single-id overload, and null is passed through as the
        // field list.
        return this.get(id, null);
    }
	
    /**
     * Queries the PortalSection denoted by the given {@code id} for the given {@code fields}.
     * @param id the id of the PortalSection to search for.
     * @param fields the fields to hydrate.
     * @return the hydrated PortalSection.
     */
    @Override
    public PortalSection get(String id, List<String> fields) {
        // The cast is checked only at run time, so a helper result of another type fails here with
        // a ClassCastException.
        return (PortalSection) this.helper.get(OBJCODE, id, fields);
    }
	
    /**
     * Defers to the {@link #get(List, List) get(ids, null)}.
     * @param ids the ids of the PortalSection to search for.
     * @return the list of PortalSections which were found when the call was made, which may be empty.
     */
    @Override
    public List<PortalSection> get(List<String> ids) {
        // Since ids is a List, this call resolves to get(List, List) and not to get(String, List).
        return this.get(ids, null);
    }
	
    /**
     * Queries the list of ids for PortalSections and hydrates based on the 
     * {@code fields} parameter.
     * @param ids the ids of the PortalSections to query.
     * @param fields the fields to hydrate for each PortalSection.
     * @return the list of PortalSections, which may be empty.
     */
    @Override
    public List<PortalSection> get(List<String> ids, List<String> fields) {
        return this.helper.get(OBJCODE, ids, fields);
    }

    /**
     * Defers to the {@link #search(Map, List) search(Map, List<String>)} method,
     * passing in {@code null} for the fields.
     * @param params the map of parameters to use for the search.
     * @return the list of PortalSections which were found when the call was made, which may be empty.
     */
    @Override
    public List<PortalSection> search(Map<String, Object> params) {
        // The cast is required because a bare null fits both search(Map, List) and search(Map,
        // ListOptions), which would leave the call ambiguous.
        return this.search(params, (List<String>)null);
    }

    /**
     * Searches for the PortalSections which fulfill the given parameters and hydrates
     * them based on the {@code fields}.
     * @param params the map of parameters to use for the search.
     * @param fields the fields to hydrate.
     * @return the list of PortalSections which were found when the call was made, which may be empty.
     */
    @Override
    public List<PortalSection> search(Map<String, Object> params, List<String> fields) {
        return this.helper.search(OBJCODE, params, fields);
    }

    /**
     * Defers to the {@link #search(Map, ListOptions, List) search(Map, ListOptions, List<String>)} method,
     * passing in {@code null} for the fields.
     * @param params the parameters which are using for the search.
     * @param listOptions the details(limit, offset, etc.) used for listing
     * @return the list of PortalSections which were found when the call was made, which may be empty.
     */
    @Override
    public ListResult<PortalSection> search(Map<String, Object> params, ListOptions listOptions) {
        // Only one three-argument search exists, so the bare null here needs no cast.
        return this.search(params, listOptions, null);
    }

    /**
     * Searches for PortalSections which match the parameters, and hydrates them.
     * @param params the parameters which are using for search.
     * @param listOptions the details(limit, offset, etc.) used for listing
     * @param fields the fields to hydrate
     * @return the list of PortalSections which were found when the call was made, which may be empty.
     */
    @Override
    public ListResult<PortalSection> search(Map<String, Object> params, ListOptions listOptions, List<String> fields) {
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
        // Matrix is forwarded for this object code, whereas the POPT service throws
        // UnsupportedOperationException instead.
        return this.helper.matrix(OBJCODE, params, listOptions);
    }

    /**
     * Counts the PortalSections which match the given parameters.
     * @param params the parameters which should be used for the count.
     * @return the number of matching PortalSections.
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
