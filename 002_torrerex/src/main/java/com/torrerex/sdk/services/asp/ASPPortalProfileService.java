package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.PortalProfile;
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
 * <p>The ASPPortalProfileService is the service class that allows
 * interaction with the endpoints for <strong>Portal Profiles</strong> of the API registered to the object code <strong>PTLPFL</strong>.</p>
 */
@Version(API.Version.ASP)
public class ASPPortalProfileService extends AbstractAPIService<PortalProfile> implements SearchSupported<PortalProfile>, GetSupported<PortalProfile>, ReportSupported<PortalProfile>, CountSupported<PortalProfile> {
	
    /**
     * All helper calls below pass this code, so changing it moves every operation of this service
     * to another endpoint at once.
     */
    public static final String OBJCODE = "PTLPFL";

    /**
     * super(api) runs before the flags are assigned, so the list set here replaces whatever the
     * superclass put there.
     */
    public ASPPortalProfileService(API api) {
        super(api);
        // The list from Arrays.asList is fixed-size, so add or remove throws
        // UnsupportedOperationException. Assign a new list instead.
        this.flags = Arrays.asList("REPORTABLE");
    }
	
    /**
     * Defers to the {@link #get(String, java.util.List) get(String, List<String>)} 
     * passing in the {@code id} and {@code null} for the fields.
     * @param id the id of the PortalProfile to search for.
     * @return the PortalProfile hydrated to the level found when the call was made.
     */
    @Override
    public PortalProfile get(String id) {
        // A String argument selects the single-id overload, and the null field list goes to the
        // helper unchanged.
        return this.get(id, null);
    }
	
    /**
     * Queries the PortalProfile denoted by the given {@code id} for the given {@code fields}.
     * @param id the id of the PortalProfile to search for.
     * @param fields the fields to hydrate.
     * @return the hydrated PortalProfile.
     */
    @Override
    public PortalProfile get(String id, List<String> fields) {
        // The cast is checked only at run time, so a helper result of another type throws
        // ClassCastException here, not in the caller.
        return (PortalProfile) this.helper.get(OBJCODE, id, fields);
    }
	
    /**
     * Defers to the {@link #get(List, List) get(ids, null)}.
     * @param ids the ids of the PortalProfile to search for.
     * @return the list of PortalProfiles which were found when the call was made, which may be empty.
     */
    @Override
    public List<PortalProfile> get(List<String> ids) {
        // Because ids is a List, overload resolution chooses get(List, List) over the single-id
        // method.
        return this.get(ids, null);
    }
	
    /**
     * Queries the list of ids for PortalProfiles and hydrates based on the 
     * {@code fields} parameter.
     * @param ids the ids of the PortalProfiles to query.
     * @param fields the fields to hydrate for each PortalProfile.
     * @return the list of PortalProfiles, which may be empty.
     */
    @Override
    public List<PortalProfile> get(List<String> ids, List<String> fields) {
        return this.helper.get(OBJCODE, ids, fields);
    }

    /**
     * Defers to the {@link #search(Map, List) search(Map, List<String>)} method,
     * passing in {@code null} for the fields.
     * @param params the map of parameters to use for the search.
     * @return the list of PortalProfiles which were found when the call was made, which may be empty.
     */
    @Override
    public List<PortalProfile> search(Map<String, Object> params) {
        // The cast is what makes this compile, because a bare null would match both search(Map,
        // List) and search(Map, ListOptions).
        return this.search(params, (List<String>)null);
    }

    /**
     * Searches for the PortalProfiles which fulfill the given parameters and hydrates
     * them based on the {@code fields}.
     * @param params the map of parameters to use for the search.
     * @param fields the fields to hydrate.
     * @return the list of PortalProfiles which were found when the call was made, which may be empty.
     */
    @Override
    public List<PortalProfile> search(Map<String, Object> params, List<String> fields) {
        return this.helper.search(OBJCODE, params, fields);
    }

    /**
     * Defers to the {@link #search(Map, ListOptions, List) search(Map, ListOptions, List<String>)} method,
     * passing in {@code null} for the fields.
     * @param params the parameters which are using for the search.
     * @param listOptions the details(limit, offset, etc.) used for listing
     * @return the list of PortalProfiles which were found when the call was made, which may be empty.
     */
    @Override
    public ListResult<PortalProfile> search(Map<String, Object> params, ListOptions listOptions) {
        // Only one three-argument search overload exists, so no cast is needed on this null.
        return this.search(params, listOptions, null);
    }

    /**
     * Searches for PortalProfiles which match the parameters, and hydrates them.
     * @param params the parameters which are using for search.
     * @param listOptions the details(limit, offset, etc.) used for listing
     * @param fields the fields to hydrate
     * @return the list of PortalProfiles which were found when the call was made, which may be empty.
     */
    @Override
    public ListResult<PortalProfile> search(Map<String, Object> params, ListOptions listOptions, List<String> fields) {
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
        // Unlike the POPT service, which always throws, this object code forwards matrix to the
        // helper.
        return this.helper.matrix(OBJCODE, params, listOptions);
    }

    /**
     * Counts the PortalProfiles which match the given parameters.
     * @param params the parameters which should be used for the count.
     * @return the number of matching PortalProfiles.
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
