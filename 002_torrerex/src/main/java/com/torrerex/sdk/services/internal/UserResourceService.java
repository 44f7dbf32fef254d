/*
 * Reaches the USERRS object type only through metadata lookup and one named query, userResources;
 * it implements none of the add, get, search or delete contracts. getUserResources puts three of
 * its inputs into an argument map and passes the fourth, filters, to helper.query separately. A
 * shorter overload passes null for fields.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.UserResource;
import com.torrerex.sdk.services.AbstractAPIService;

import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class UserResourceService extends AbstractAPIService<UserResource> {
    //==================================================================================================================
    // Static Fields
    public static final String OBJCODE = "USERRS";

    //==================================================================================================================
    // Constructors
    public UserResourceService(API api) {
        // Passes the API to the superclass, which supplies the helper.
        super(api);
    }

    //==================================================================================================================
    // Metadata Implementation
    @Override
    public ServiceMetaData metaData(List<String> fields) {
        return helper.metaData(OBJCODE, fields);
    }

    //==================================================================================================================
    // Custom Queries

    public List<UserResource> getUserResources(Map<String, Object> userUtilizationQueryMap, Map<String, Object> userFilters, String sortValue, Map<String, Object> filters) {
        // Passes null fields to the five-argument overload.
        return getUserResources(userUtilizationQueryMap, userFilters, sortValue, filters, null);
    }

    public List<UserResource> getUserResources(Map<String, Object> userUtilizationQueryMap, Map<String, Object> userFilters, String sortValue, Map<String, Object> filters, List<String> fields) {
        java.util.Map<String, Object> arguments = new java.util.HashMap<String, Object>();
        arguments.put("userUtilizationQueryMap", userUtilizationQueryMap);
        arguments.put("userFilters", userFilters);
        arguments.put("sortValue", sortValue);
        // filters goes in the fourth argument slot, which the other services' queries leave null,
        // and is not put into the argument map. A null sortValue is still stored under its key.
        return helper.query(OBJCODE,
                "userResources",
                arguments,
                filters,
                fields);
    }

}
