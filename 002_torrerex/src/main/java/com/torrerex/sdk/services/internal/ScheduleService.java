package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.Schedule;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.AddSupported;
import com.torrerex.sdk.services.CopySupported;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.DeleteSupported;
import com.torrerex.sdk.services.EditSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReplaceSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.AtDate;
import com.torrerex.util.ListOptions;
import com.torrerex.util.TimeZoneManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * API Service Implementation for Schedule.
 * See the AbstractAPIService for details on the flags parameter.
 *
 * @see com.torrerex.sdk.services.AbstractAPIService
 */
@Version(API.Version.INTERNAL)
public class ScheduleService extends AbstractAPIService<Schedule> implements AddSupported<Schedule>, EditSupported<Schedule>, DeleteSupported<Schedule>,
                                                         SearchSupported<Schedule>, GetSupported<Schedule>, ReportSupported<Schedule>, CountSupported<Schedule>, CopySupported<Schedule>,
                                         			   ReplaceSupported<Schedule> {

    /**
     * Object code sent with every helper call that takes one. Get, search, delete, report, count,
     * replace, metaData and the action methods all depend on it matching the server's code for
     * Schedule.
     */
    public static final String OBJCODE = "SCHED";

    public ScheduleService(API api) {
        super(api);
        // Arrays.asList gives a fixed-size list, so calling add on flags later throws
        // UnsupportedOperationException; assign a new list instead.
        flags = Arrays.asList("REPORTABLE");
    }

    @Override
    public Schedule get(String id) {
        return get(id, null);
    }

    @Override
    public Schedule get(String id, List<String> fields) {
        return (Schedule)helper.get(OBJCODE, id, fields);
    }

    @Override
    public List<Schedule> get(List<String> ids) {
        return get(ids, null);
    }

    @Override
    public List<Schedule> get(List<String> ids, List<String> fields) {
        // The cast goes through raw List because the helper's result can't be cast straight to
        // List<Schedule>. It is unchecked, so a wrong element type fails only when that element is
        // read.
        return (List<Schedule>)(List)helper.get(OBJCODE, ids, fields);
    }

    @Override
    public List<Schedule> search(Map<String, Object> filters) {
        // The cast picks the List<String> overload; a bare null would match both the fields and
        // the ListOptions overloads and not compile.
        return search(filters, (List<String>) null);
    }

    @Override
    public List<Schedule> search(Map<String, Object> filters, List<String> fields) {
        return (List<Schedule>)(List)helper.search(OBJCODE, filters, fields);
    }

    @Override
    public ListResult<Schedule> search(Map<String, Object> filters, ListOptions listOptions) {
        return search(filters, listOptions, null);
    }

    @Override
    public ListResult<Schedule> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
        return helper.search(OBJCODE, filters, listOptions, fields);
    }

    @Override
    public Schedule add(Schedule schedule) {
        return add(schedule, null);
    }

    @Override
    public Schedule add(Schedule schedule, List<String> fields) {
        return helper.add(schedule, fields);
    }

    @Override
    public List<Schedule> add(List<Schedule> schedule) {
        return add(schedule, null);
    }

    @Override
    public List<Schedule> add(List<Schedule> schedule, List<String> fields) {
        return helper.add(schedule, fields);
    }

    @Override
    public BackgroundJob addAsync(List<Schedule> schedule, List<String> fields) {
        return helper.addAsync(schedule, fields);
    }

    @Override
    public Schedule edit(Schedule schedule) {
        return edit(schedule, null);
    }

    @Override
    public Schedule edit(Schedule schedule, List<String> fields) {
        return helper.edit(schedule, fields);
    }

    @Override
    public List<Schedule> edit(List<Schedule> schedule) {
        return edit(schedule, null);
    }

    @Override
    public List<Schedule> edit(List<Schedule> schedule, List<String> fields) {
        return helper.edit(schedule, fields);
    }

    @Override
    public Schedule edit(Map<String, Object> updates) {
        return edit(updates, null);
    }

    @Override
    public Schedule edit(Map<String, Object> updates, List<String> fields) {
        // The map form carries no Schedule object, so OBJCODE tells the helper which type the
        // updates are for.
        return (Schedule)helper.edit(OBJCODE, updates, fields);
    }

    @Override
    public BackgroundJob editAsync(List<Schedule> schedule, List<String> fields) {
        return helper.editAsync(schedule, fields);
    }

    @Override
    public void delete(String id) {
        // false selects a plain delete; forceDelete below makes the same call with true.
        helper.delete(OBJCODE, id, false);
    }

    @Override
    public void forceDelete(String id) {
        helper.delete(OBJCODE, id, true);
    }

    @Override
    public void delete(List<String> ids) {
        helper.delete(OBJCODE, ids, false);
    }

    @Override
    public void forceDelete(List<String> ids) {
        helper.delete(OBJCODE, ids, true);
    }

    @Override
    public BackgroundJob deleteAsync(List<String> ids) {
        return helper.deleteAsync(OBJCODE, ids, false);
    }

    @Override
    public BackgroundJob forceDeleteAsync(List<String> ids) {
        return helper.deleteAsync(OBJCODE, ids, true);
    }

    @Override
    public Map<String, Object> report(Map<String, Object> filters) {
        return helper.report(OBJCODE, filters);
    }

    @Override
    public Map<String, Object> report(Map<String, Object> filters, ListOptions listOptions) {
        return helper.report(OBJCODE, filters, listOptions);
    }

    @Override
    public Map<String, Object> matrix(Map<String, Object> filters, ListOptions listOptions) {
        return helper.matrix(OBJCODE, filters, listOptions);
    }

    @Override
    public int count(Map<String, Object> filters) {
        return helper.count(OBJCODE, filters);
    }

    @Override
    public Schedule copy(String sourceID, Schedule overrides) {
        return copy(sourceID, overrides, null);
    }

    @Override
    public Schedule copy(String sourceID, Schedule overrides, List<String> fields) {
        // Passes null for options, so the three-argument copy adds no copy options.
        return copy(sourceID, overrides, null, fields);
    }

    @Override
    public Schedule copy(String sourceID, Schedule overrides, List<String> options, List<String> fields) {
        // Unlike most calls here, copy sends no OBJCODE; the helper gets only the source ID and
        // the overrides object.
        return helper.copy(sourceID, overrides, options, fields);
    }

    @Override
    public void replace(List<String> ids, String replaceWithID) {
        helper.replace(OBJCODE, ids, replaceWithID);
    }

    @Override
    public void replace(String id, String replaceWithID) {
        helper.replace(OBJCODE, id, replaceWithID);
        
    }
    
    @Override
    public ServiceMetaData metaData(List<String> fields) {
        return helper.metaData(OBJCODE,fields);
    }

    /**
     * Returns the earliest work time of the given date for this Schedule.
     *
     * @param id ID of the Schedule
     *
     * @param date for which the data needs to be given
     *
     * @return the earliest work time of the day
     */
    public AtDate getEarliestWorkTimeOfDay(String id, AtDate date) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        // The key "date" is the argument name the server action expects and must match it exactly;
        // the same holds for the keys in the other action methods.
        arguments.put("date", date);
        
        // The reply is the date as text, read in the user's time zone; a null result stays null.
        return AtDate.attemptParse((String) helper.action(OBJCODE, id, "getEarliestWorkTimeOfDay", arguments), TimeZoneManager.getUserTimeZone());
    }

    /**
     * Returns the latest work time of the given date for this Schedule.
     *
     * @param id ID of the Schedule
     *
     * @param date for which the data needs to be given
     *
     * @return the latest work time of the day
     */
    public AtDate getLatestWorkTimeOfDay(String id, AtDate date) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("date", date);
        
        return AtDate.attemptParse((String) helper.action(OBJCODE, id, "getLatestWorkTimeOfDay", arguments), TimeZoneManager.getUserTimeZone());
    }

    /**
     * Returns the completion date for work of the given cost starting at the given date.
     *
     * @param id ID of the Schedule
     *
     * @param date from which the completion date is computed
     *
     * @param costInMinutes cost of the work in minutes
     *
     * @return the completion date
     */
    public AtDate getNextCompletionDate(String id, AtDate date, int costInMinutes) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("date", date);
        // costInMinutes is boxed to Integer when stored in the map, so it is always sent, even
        // when zero.
        arguments.put("costInMinutes", costInMinutes);
        
        return AtDate.attemptParse((String) helper.action(OBJCODE, id, "getNextCompletionDate", arguments), TimeZoneManager.getUserTimeZone());
    }

    /**
     * Returns the inputted date corrected for the Work Times assigned to this Schedule.
     *
     * @param id ID of the Schedule
     *
     * @param date for which the next start time needs to be given
     *
     * @return the next start time of the working time on the given date
     */
    public AtDate getNextStartDate(String id, AtDate date) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("date", date);
        
        return AtDate.attemptParse((String) helper.action(OBJCODE, id, "getNextStartDate", arguments), TimeZoneManager.getUserTimeZone());
    }

    public Boolean hasReference(String[] ids) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("ids", ids);
        
        // The action is called with a null ID; the IDs to check go in the arguments as the given
        // array. A null result is returned as null, so callers unboxing to boolean must check for
        // it.
        return (Boolean)helper.action(OBJCODE, null, "hasReference", arguments);
    }

    public Schedule getDefaultSchedule() {
        return getDefaultSchedule(null);
    }

    public Schedule getDefaultSchedule(List<String> fields) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        // The query takes no arguments, so the map stays empty; null is passed for the helper's
        // fourth argument.
        return (Schedule)helper.querySingleResult(OBJCODE, "defaultSchedule", arguments, null, fields);
    }

}
