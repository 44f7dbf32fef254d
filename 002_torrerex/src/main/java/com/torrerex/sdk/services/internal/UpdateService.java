/*
 * Reads UPDATE records through server actions (helper.action) and named queries (helper.query),
 * and besides metaData it declares no add, edit or delete method. Each query method builds a fresh
 * map of its fixed arguments and passes the caller's updateFilters as a separate argument, so
 * filters never mix with the named parameters. Overloads without fields pass null for it and
 * delegate to the longer form.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.Update;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.util.AtDate;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class UpdateService extends AbstractAPIService<Update> {

    /**
     * Object code sent with each helper call in this service.
     */
    public static final String OBJCODE = "UPDATE";

    public UpdateService(API api) {
        super(api);
    }

    @Override
    public ServiceMetaData metaData(List<String> fieldNames) {
        return helper.metaData(OBJCODE, fieldNames);
    }


    public Integer auditSessionCount(String userID, String targetUserID, AtDate startDate, AtDate endDate) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("userID", userID);
        parameters.put("targetUserID", targetUserID);
        parameters.put("startDate", startDate);
        parameters.put("endDate", endDate);
        // The AtDate values go into the map as objects, and the reply is cast to Integer, so a
        // null reply comes back as null instead of being unboxed.
        return (Integer)helper.action(OBJCODE, null, "auditSessionCount", parameters);
    }

    public List<String> getUpdateTypesForStream(String streamType) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("streamType", streamType);
        // Unchecked cast of the action reply to a list of strings, keyed by the streamType
        // parameter.
        return (List<String>)helper.action(OBJCODE, null, "getUpdateTypesForStream", parameters);
    }

    public List<Update> getAuditSession(String userID, String targetUserID, AtDate startDate, AtDate endDate, int pageNumber, Map<String, Object> updateFilters) {
        return getAuditSession(userID, targetUserID, startDate, endDate, pageNumber, updateFilters, null);
    }

    public List<Update> getAuditSession(String userID, String targetUserID, AtDate startDate, AtDate endDate, int pageNumber, Map<String, Object> updateFilters, List<String> fields) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("userID", userID);
        parameters.put("targetUserID", targetUserID);
        parameters.put("startDate", startDate);
        parameters.put("endDate", endDate);
        // pageNumber is a primitive int that is autoboxed to Integer when stored, so the query
        // always gets a page value, while the ID and date entries may hold null because HashMap
        // accepts null values.
        parameters.put("pageNumber", pageNumber);
        return helper.query(OBJCODE, "auditSession", parameters, updateFilters, fields);
    }

    public List<Update> getEndorsementUpdates(String userID, Map<String, Object> updateFilters) {
        return getEndorsementUpdates(userID, updateFilters, null);
    }

    public List<Update> getEndorsementUpdates(String userID, Map<String, Object> updateFilters, List<String> fields) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("userID", userID);
        // userID is the only named parameter here; any further narrowing comes from updateFilters.
        return helper.query(OBJCODE, "endorsementUpdates", parameters, updateFilters, fields);
    }

    public List<Update> getObjectUpdates(String objCode, String objID, AtDate sinceDate, Map<String, Object> updateFilters) {
        return getObjectUpdates(objCode, objID, sinceDate, updateFilters, null);
    }

    public List<Update> getObjectUpdates(String objCode, String objID, AtDate sinceDate, Map<String, Object> updateFilters, List<String> fields) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("objCode", objCode);
        parameters.put("objID", objID);
        parameters.put("sinceDate", sinceDate);
        // objCode, objID and sinceDate are the only named parameters, and sinceDate is passed as
        // given.
        return helper.query(OBJCODE, "objectUpdates", parameters, updateFilters, fields);
    }

    public List<Update> getRecentStream(Map<String, Object> updateFilters) {
        return getRecentStream(updateFilters, null);
    }

    public List<Update> getRecentStream(Map<String, Object> updateFilters, List<String> fields) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        // The parameter map stays empty, so only the filters and fields shape this query.
        return helper.query(OBJCODE, "recentStream", parameters, updateFilters, fields);
    }

    public List<Update> getRecentUpdates(AtDate sinceDate, Map<String, Object> updateFilters) {
        return getRecentUpdates(sinceDate, updateFilters, null);
    }

    public List<Update> getRecentUpdates(AtDate sinceDate, Map<String, Object> updateFilters, List<String> fields) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("sinceDate", sinceDate);
        // sinceDate is the only named parameter, and the filters travel separately as in the other
        // queries.
        return helper.query(OBJCODE, "recentUpdates", parameters, updateFilters, fields);
    }

    public List<Update> getUpdates(String streamType, Map<String, Object> updateFilters) {
        return getUpdates(streamType, updateFilters, null);
    }

    public List<Update> getUpdates(String streamType, Map<String, Object> updateFilters, List<String> fields) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("streamType", streamType);
        // streamType is the same key used by getUpdateTypesForStream, but here it goes to a query
        // instead of an action.
        return helper.query(OBJCODE, "updates", parameters, updateFilters, fields);
    }

}
