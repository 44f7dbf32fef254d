/*
 * Reads calendar feed entries under the code CALITM through two named helper queries, "feed" and
 * "filteredFeed". It supports only metadata and these queries, with no add, edit, delete or
 * search. Each call packs its parameters into a new argument map and passes it to helper.query.
 * The shorter overloads pass a null field list.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.CalendarFeedEntry;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.util.AtDate;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Wrapper for the <b>CalendarFeedEntry Object Type</b> in the TorreRex API
 * <br>
 * Object Code: CALITM
 *
 */
@Version(API.Version.INTERNAL)
public class CalendarFeedEntryService extends AbstractAPIService<CalendarFeedEntry> {

    /**
     * Object code for the metadata and both query calls.
     */
    public static final String OBJCODE = "CALITM";

    /**
     * Parent Constructor to specify the given API
     */
    public CalendarFeedEntryService(API api) {
        super(api);
    }

    @Override
    public ServiceMetaData metaData(List<String> fields) {
        return helper.metaData(OBJCODE, fields);
    }

    public List<CalendarFeedEntry> getFeed(AtDate startDate, AtDate endDate, String calendarID, boolean isPublic, boolean isDuration, boolean refreshCache) {
        return getFeed(startDate, endDate, calendarID, isPublic, isDuration, refreshCache, null);
    }

    public List<CalendarFeedEntry> getFeed(AtDate startDate, AtDate endDate, String calendarID, boolean isPublic, boolean isDuration, boolean refreshCache, List<String> fields) {
        // A fresh map is built on every call, and HashMap accepts null values, so a null date or
        // calendarID is stored as a null entry rather than skipped.
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("startDate", startDate);
        arguments.put("endDate", endDate);
        arguments.put("calendarID", calendarID);
        // The boolean flags are autoboxed to Boolean when they are put in the map.
        arguments.put("isPublic", isPublic);
        arguments.put("isDuration", isDuration);
        arguments.put("refreshCache", refreshCache);

        // The query name "feed" selects the operation, and the fourth argument is always null
        // here.
        return helper.query(OBJCODE, "feed", arguments, null, fields);
    }

    public List<CalendarFeedEntry> getFilteredFeed(AtDate startDate, AtDate endDate, String calendarID, boolean isPublic, boolean isDuration, boolean refreshCache, String filterObjCode, String filterObjID) {
        return getFilteredFeed(startDate, endDate, calendarID, isPublic, isDuration, refreshCache, filterObjCode, filterObjID, null);
    }

    public List<CalendarFeedEntry> getFilteredFeed(AtDate startDate, AtDate endDate, String calendarID, boolean isPublic, boolean isDuration, boolean refreshCache, String filterObjCode, String filterObjID, List<String> fields) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("startDate", startDate);
        arguments.put("endDate", endDate);
        arguments.put("calendarID", calendarID);
        arguments.put("isPublic", isPublic);
        arguments.put("isDuration", isDuration);
        arguments.put("refreshCache", refreshCache);
        // These two keys are the only difference from getFeed, giving eight entries instead of
        // six.
        arguments.put("filterObjCode", filterObjCode);
        arguments.put("filterObjID", filterObjID);

        // Same call shape as getFeed, but the query name is "filteredFeed".
        return helper.query(OBJCODE, "filteredFeed", arguments, null, fields);
    }
}
