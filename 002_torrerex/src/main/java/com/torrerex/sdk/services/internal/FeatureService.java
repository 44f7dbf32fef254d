/*
 * Offers metadata and three actions for the FEATR object code. Each action packs its parameters
 * into a new argument map and sends it through the inherited helper with no object id. The
 * constructor sets the ASP_ONLY flag.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.Feature;
import com.torrerex.sdk.services.AbstractAPIService;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class is used to interact with Feature
 */
@Version(API.Version.INTERNAL)
public class FeatureService extends AbstractAPIService<Feature> {
    public static final String OBJCODE = "FEATR";

    public FeatureService(API api){
        super(api);
        flags = Arrays.asList("ASP_ONLY");
    }


    @Override
    public ServiceMetaData metaData(List<String> fields){
        return helper.metaData(OBJCODE, fields);
    }

    public String export() {
        Map<String, Object> arguments = new HashMap<String, Object>();
        // An empty map is sent because export takes no parameters, and the result is cast to
        // String.
        return (String) helper.action(OBJCODE, null, "export", arguments);
    }

    public Boolean isEnabled(String name) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("name", name);
        // Cast to Boolean, so a null result comes back as null rather than false, and a caller
        // that unboxes it directly would get a NullPointerException.
        return (Boolean) helper.action(OBJCODE, null, "isEnabled", arguments);
    }

    public void overrideForSession(String name, boolean value) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("name", name);
        // The primitive value is autoboxed to Boolean in the map, and the action's result is
        // discarded.
        arguments.put("value", value);

        helper.action(OBJCODE, null, "overrideForSession", arguments);
    }
}
