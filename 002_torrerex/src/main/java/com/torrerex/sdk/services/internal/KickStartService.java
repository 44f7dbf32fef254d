/*
 * Wraps the KickStart object type, code KSS, with two calls: metaData, and importKickStart, which
 * sends a file handle and file type as a type-level action to the helper inherited from
 * AbstractAPIService.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.KickStart;
import com.torrerex.sdk.services.AbstractAPIService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The service provides access to the KickStart object type of the TorreRex API.
 * This object is for internal use only.
 *
 * @see KickStart
 */
@Version(API.Version.INTERNAL)
public class KickStartService extends AbstractAPIService<KickStart> {

    public static final String OBJCODE = "KSS";

    public KickStartService(API api) {
        super(api);
    }

    @Override
    public ServiceMetaData metaData(List<String> fields) {
        return helper.metaData(OBJCODE, fields);
    }

    /**
     * The helper result is cast to Map<String, Integer> without a run-time check of key or value
     * types, so a mismatch surfaces only when an entry is read.
     */
    @SuppressWarnings("unchecked")
    public Map<String, Integer> importKickStart(String fileHandle, String fileType) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("fileHandle", fileHandle);
        arguments.put("fileType", fileType);
        return (Map<String, Integer>) helper.action(OBJCODE, null, "importKickStart", arguments);
    }
}
