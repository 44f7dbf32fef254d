/*
 * Expands wildcard tokens in filter value arrays into concrete values. $$USER, $$AR and $$OBJ
 * tokens become IDs or properties read by reflection from the supplied user, account-rep and
 * persistent objects, and $$TODAY/$$NOW tokens become epoch-millisecond strings after date
 * arithmetic. replaceWildcardValues drives the work: it calls getAtDateFromWildcard, which hands
 * the text after the token to parseWildcardDateSuffix, and getWildCardUser, which walks a getter
 * path named by WildCardApprovalEnum. All property reads go through getPropertyValue, which turns
 * any failure into null, so absent properties behave like null ones. Every method is static and no
 * state is shared between calls.
 */
package com.torrerex.util;

import com.torrerex.common.InvalidParameterException;
import com.torrerex.common.constants.WildCardApprovalEnum;
import com.torrerex.util.json.JSONUtil;
import com.torrerex.util.log.Logger;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import org.apache.commons.beanutils.PropertyUtils;

public class WildCardExpressionUtil {

    /**
     * Used only at debug level, to record exceptions that the parsing and reflection code
     * swallows.
     */
    private static Logger log = Logger.getLogger(WildCardExpressionUtil.class);

    /**
     * Whitelist of suffixes accepted after $$USER.; any other non-blank suffix is replaced with
     * "-1". Entries ending in IDs that have no dedicated branch, such as roleIDs, are resolved
     * through the plural collection getter.
     */
    private static final Set<String> validUserWildCardFields = CollectionUtils.hashSet("ID", "name", "firstName", "lastName", "homeGroupID", "categoryID",
            "companyID", "customerID", "managerID", "portalProfileID", "accessLevelID", "roleID", "resourcePoolID",
            "resourcePoolIDNonNull", "roleIDs", "otherGroupIDs", "accessLevelRank", "homeTeamID", "teamIDs", "teamMemberIDs",
            "accessorIDs", "nonPublicAccessorIDs", "layoutTemplatePortalTabIDs");


    /**
     * Same as the three-argument form with noTime false, so $$TODAY is not first passed through
     * createAtDateWithoutTime.
     */
    public static AtDate getAtDateFromWildcard(String val, TimeZone zone){
        return getAtDateFromWildcard(val,zone,false);
    }

    /**
     * At least the val is required.  If no zone is passed in, the default time zone is used.
     * If the date cannot be parsed from the string, null will be returned.
     *
     *$$TODAY-3d
     *$$TODAY+3d
     *$$TODAY-1w etc.
     */
    public static AtDate getAtDateFromWildcard(String val,TimeZone zone,boolean noTime){
        // Returns null for null input and, below, for any text that does not start with $$TODAY or
        // $$NOW; the $$TODAY test runs first.
        if (val == null) return null;


        AtDate date;
        String suffix = "";
        if (zone == null)
            zone = TimeZoneManager.getDefaultTimeZone();
        // $$TODAY yields the current day with its time cleared in the given zone, going through
        // createAtDateWithoutTime first when noTime is set; the text after the token is kept as
        // the arithmetic suffix, e.g. "$$TODAY-1w" leaves "-1w".
        if (val.startsWith("$$TODAY")){
            date = AtDate.now();
            date.setTimeZone(zone);
            if (noTime){
                date = AtDate.createAtDateWithoutTime(date,zone);
            }
            date = date.clearTime();
            suffix = val.substring("$$TODAY".length());

        }else if (val.startsWith("$$NOW")){
            date = AtDate.now();
            date.setTimeZone(zone);
            suffix = val.substring("$$NOW".length());
        }else{
            return null;
        }

        // A bare token such as "$$TODAY" needs no arithmetic and skips the parser, which would
        // fail on charAt(0) of an empty string.
        if (StringUtils.isBlank(suffix))
            return date;

        AtDate newdate = parseWildcardDateSuffix(date, suffix);

        return newdate;
    }

    /**
     * Applies a sequence of signed offsets to date, each segment being a count followed by a
     * one-letter unit (d, w, m for months, q, y, h, M for minutes, with "min" accepted for M),
     * with an optional leading b or e that snaps the result of the first segment to the start or
     * end of its unit. The first character is always consumed as the sign or as b/e, and each
     * later segment's sign is the character that ended the previous one. Any exception is logged
     * and the date reached so far is returned.
     */
    public static AtDate parseWildcardDateSuffix(AtDate date, String suffix) {
        char plus;
        char unit;
        char bORe;
        AtDate workingDate  = date;
        // Matters only when b or e is given; a segment with an unrecognised unit reuses this
        // value, so by default it snaps to the day.
        int dateField = Calendar.DAY_OF_MONTH;

        try{
            int startIdx = 1;
            // Rewriting "min" to "M" before measuring keeps every unit one character long, so
            // "+5min" becomes "+5M" (five minutes) and does not clash with m for months.
            suffix = suffix.replace("min","M");
            int endIdx = suffix.length()-1;
            plus = suffix.charAt(0);
            unit = suffix.charAt(suffix.length()-1);
            bORe = 0;

            // With b or e the sign moves to the second character; when that is not + or -, as in
            // "bm", parsing still starts at index 1 and the segment counts as positive.
            if (plus == 'b' || plus == 'e'){
                bORe = plus;
                if (suffix.length() > 1){
                    plus = suffix.charAt(1);
                    if (plus == '+' || plus == '-'){
                        startIdx = 2;
                    }
                }
            }

            // Reached only for "b" or "e" alone: the date is returned unchanged and no snapping
            // occurs.
            if (endIdx-startIdx < 0){
                //no units to convert
            }else{
                char ch;


                String units = "";
                // Each segment collects characters in units until a + or - or the last character
                // ends it; a sign terminator is not added, but the final character is appended as
                // the unit. Trace for "+1w-2d": "1w" ends at '-' and adds one week using the
                // leading '+', then "2d" ends at the string end and subtracts two days using the
                // '-' that ended the first segment.
                strloop: for(int cursorIdx=startIdx;cursorIdx<=endIdx;cursorIdx++){
                    ch = suffix.charAt(cursorIdx);
                    boolean finish = (endIdx == cursorIdx);

                    if (finish)
                        units += ch;


                    if (!finish && ch != '-' && ch != '+'){
                        units += ch;
                        continue strloop;
                    }

                    // The last character of units is the unit and everything before it the count;
                    // an empty or non-numeric count becomes 0, so "bm" applies a zero offset and
                    // only snaps.
                    int numUnits = StringUtils.convertToInt(units.substring(0,units.length()-1),0);
                    // plus still holds the sign that preceded this segment; it is then overwritten
                    // with the terminator so the next segment picks that sign up.
                    int modifier = (plus == '-') ? -1 : 1;
                    int offset = numUnits * modifier;
                    unit = units.charAt(units.length()-1);
                    plus = ch;

                    // Case matters here: m is months and M minutes; any other letter falls back to
                    // days.
                    switch(unit){
                        case 'd':
                            workingDate = workingDate.addDays(offset);
                            break;
                        case 'w':
                            workingDate = workingDate.addWeeks(offset);
                            break;
                        case 'm':
                            workingDate = workingDate.addMonths(offset);
                            break;
                        case 'q':
                            workingDate = QuarterManager.getDateByQuarterOffset(workingDate, offset);
                            break;
                        case 'y':
                            workingDate = workingDate.addYears(offset);
                            break;
                        case 'h':
                            workingDate = workingDate.addHours(offset);
                            break;
                        case 'M':
                            workingDate = workingDate.addMinutes(offset);
                            break;
                        default:
                            // default to days
                            workingDate = workingDate.addDays(offset);
                            break;
                    }

                    //if b or e
                    if (bORe != 0){
                        switch(unit){
                            case 'q':
                                dateField = Calendar.MONTH;
                                break;
                            case 'm':
                                dateField = Calendar.MONTH;
                                break;
                            case 'y':
                                dateField = Calendar.YEAR;
                                break;
                            case 'h':
                                dateField = Calendar.HOUR;
                                break;
                            case 'w':
                                dateField = Calendar.DAY_OF_WEEK;
                                break;
                            case 'd':
                                dateField = Calendar.DAY_OF_MONTH;
                                break;
                            case 'M':
                                dateField = Calendar.MINUTE;
                                break;
                            // Setting unit to 0 only keeps it from matching 'q' in the next
                            // switch; dateField keeps its earlier value.
                            default:
                                //there is no unit
                                unit = 0;
                                break;
                        }

                        switch(bORe){
                            case 'b':
                                // Quarters are not a Calendar field, so QuarterManager computes
                                // both the start and the end bound.
                                if (unit == 'q'){
                                    workingDate = QuarterManager.getStartOfQuarter(workingDate);
                                }else{
                                    workingDate = workingDate.getStartOf(dateField);
                                }
                                break;
                            case 'e':
                                if (unit == 'q'){
                                    workingDate = QuarterManager.getEndOfQuarter(workingDate);
                                }else{
                                    workingDate = workingDate.getEndOf(dateField);
                                }
                                break;
                        }
                        //clear the modifier
                        bORe = 0;
                    }

                    units = "";
                }
            }
        }catch(Exception e){
            log.debug(e);
        }

        return workingDate;
    }

    /**
     * With no account rep or persistent object, $$AR and $$OBJ tokens are left as they are; only
     * $$USER and date tokens are expanded, with noTime false.
     */
    public static String[] replaceWildcardValues(Object user, String[] tmpValues) {
        return replaceWildcardValues(user, null, false, tmpValues, null);
    }

    /**
     * Returns a new array in which each value starting with $$ is replaced in place, except that
     * list-valued suffixes splice several IDs in and so grow the array, and accessorIDs,
     * nonPublicAccessorIDs and layoutTemplatePortalTabIDs return their own array, dropping every
     * other value. Values that match no branch keep their original text. The index i is moved past
     * inserted IDs so they are not expanded again.
     */
    public static String[] replaceWildcardValues(Object user, Object accountRep, boolean noTime, String[] tmpValues, Object persistentObject) {
        if (StringUtils.isBlank(tmpValues))
            return tmpValues;

        // Working on a copy leaves the caller's array untouched while values are replaced.
        String[] tmp = new String[tmpValues.length];
        System.arraycopy(tmpValues, 0, tmp, 0, tmp.length);

        tmpValues = tmp;
        for (int i = 0; i < tmpValues.length; i++) {
            String val = tmpValues[i];
            if (StringUtils.isBlank(val)) {
                // value is blank
                continue;
            }

            if (val.startsWith("$$")) {
                //wildcard
                String[] parts = StringUtils.splitFast(val, '.');

                String suffix = null;
                if (parts.length > 1) {
                    val = parts[0];
                    suffix = parts[1];
                }

                // These checks are not exclusive with the chain below; a $$OBJ token also reaches
                // the date branch, which leaves the value alone because it starts with neither
                // $$TODAY nor $$NOW.
                if (persistentObject != null) {
                    if (val.startsWith("$$OBJ")) {
                        if (StringUtils.isBlank(suffix) || "ID".equals(suffix)) {
                            //get the object ID
                            tmpValues[i] = getID(persistentObject);
                        }
                    }

                    // The token without its suffix names an approval wildcard; the resolved object
                    // must be assignable to the runtime class of user, and an unresolved one
                    // becomes "-1".
                    WildCardApprovalEnum wildCardEnum = WildCardApprovalEnum.getEnum(val);
                    if (wildCardEnum != null && user != null) {
                        Class userClass = user.getClass();

                        Object wcUser = getWildCardUser(wildCardEnum, persistentObject, userClass);
                        tmpValues[i] = wcUser == null ? "-1" : getID(wcUser);
                    }
                }

                // Without a user, a $$USER token falls through to the date branch and is left
                // unchanged.
                if (user != null && val.startsWith("$$USER")) {
                    //get the user ID
                    String userID = getID(user);
                    if (StringUtils.isBlank(suffix) || validUserWildCardFields.contains(suffix)) {
                        if (suffix == null || suffix.isEmpty() || "ID".equals(suffix)) {
                            //get the object ID
                            tmpValues[i] = userID;
                        } else {
                            // An ID that StringUtils judges invalid is replaced by an empty string
                            // instead of being passed on.
                            if ("resourcePoolIDNonNull".equals(suffix)) {
                                String resourcePoolID = (String)getPropertyValue("resourcePoolID", user);
                                tmpValues[i] = StringUtils.isInvalidID(resourcePoolID) ? "" : resourcePoolID;
                            } else if ("accessLevelRank".equals(suffix)) {
                                String accessLevelID = (String)getPropertyValue("accessLevelID", user);
                                if (StringUtils.isBlank(accessLevelID)) {
                                    // set the rank value to 0 for no rank value
                                    tmpValues[i] = "0";
                                } else {
                                    Object accessLevel = getPropertyValue("accessLevel", user);
                                    Object rank = getPropertyValue("rank", accessLevel);
                                    if ((accessLevel == null) || (rank == null)) {
                                        tmpValues[i] = "0";
                                    } else {
                                        tmpValues[i] = StringUtils.toString(rank);
                                    }
                                }
                            } else if ("teamMemberIDs".equals(suffix)) {
                                // gets a set of the users from the teams
                                Set<String> teamMemberIDSet = new LinkedHashSet<String>();

                                // Compile a list of teamMemberIDs from all teams they are on, including own ID
                                teamMemberIDSet.add(userID);
                                // Each team's members are read through getUserID; the
                                // LinkedHashSet keeps the user's own ID first and drops repeats
                                // across teams.
                                List teams = (List)getPropertyValue("teams", user);
                                if ((teams != null) && (teams.size() > 0)) {
                                    for (Object team : teams) {
                                        List teamMembers = (List)getPropertyValue("teamMembers", team);
                                        String[] teamMemberIDs = ArrayUtil.getStringArrayFromCollection(teamMembers, "getUserID");
                                        if ((teamMemberIDs != null) && (teamMemberIDs.length > 0)) {
                                            for (String teamMemberID : teamMemberIDs) {
                                                if (!StringUtils.isBlank(teamMemberID) && !teamMemberID.equals(userID)) {
                                                    teamMemberIDSet.add(teamMemberID);
                                                }
                                            }
                                        }
                                    }
                                }

                                // replace the wildcards in the tmpValues array
                                String[] teamMemberIDs = teamMemberIDSet.toArray(new String[teamMemberIDSet.size()]);
                                // The set always holds at least userID, so the array grows by the
                                // count minus one. Trace: ["a", wildcard, "b"] with i=1 and IDs
                                // [u, x, y] gives a length-5 array; "b" moves to index 4, u, x and
                                // y fill indexes 1 to 3, i ends at 4 and is stepped back to 3, so
                                // the loop's i++ reaches "b" next.
                                tmp = new String[tmpValues.length + (teamMemberIDs.length - 1)];

                                // keep the values before the wildcard and shift the ones after it behind the inserted IDs
                                System.arraycopy(tmpValues, 0 ,tmp, 0, i);
                                System.arraycopy(tmpValues, i + 1, tmp, i + teamMemberIDs.length, tmpValues.length - i - 1);

                                for (String teamMemberID : teamMemberIDs) {
                                    tmp[i++] = teamMemberID;
                                }
                                // step back onto the last inserted ID so the loop continues with the next original value
                                i--;

                                tmpValues = tmp;
                            } else if ("accessorIDs".equals(suffix)) {
                                // get the user access details and return them
                                Set<String> accessorIDs = (Set<String>)getPropertyValue("accessorIDs", user);

                                // The accessor set becomes the whole result, discarding the rest
                                // of the input array, including values already replaced.
                                return accessorIDs.toArray(new String[accessorIDs.size()]);
                            } else if ("nonPublicAccessorIDs".equals(suffix)) {
                                // get the non public / user specific access details and return them
                                Set<String> nonPublicAccessorIDs = (Set<String>)getPropertyValue("nonPublicAccessorIDs", user);

                                // As with accessorIDs, this set replaces the entire result array.
                                return nonPublicAccessorIDs.toArray(new String[nonPublicAccessorIDs.size()]);
                            } else if ("layoutTemplatePortalTabIDs".equals(suffix)) {
                                List<String> portalTabIds = new ArrayList<String>();
                                // Falls back from the user's own layout template to the role's,
                                // then to the home team's.
                                Object layoutTemplate = getPropertyValue("layoutTemplate", user);
                                if (layoutTemplate == null) {
                                    Object role = getPropertyValue("role", user);
                                    if (role != null) {
                                        layoutTemplate = getPropertyValue("layoutTemplate", role);
                                    }
                                    if (layoutTemplate == null) {
                                        Object team = getPropertyValue("homeTeam", user);
                                        if (team != null) {
                                            layoutTemplate = getPropertyValue("layoutTemplate", team);
                                        }
                                    }
                                }
                                if (layoutTemplate != null) {
                                    List layoutTemplatePages = (List)getPropertyValue("layoutTemplatePages", layoutTemplate);
                                    if (layoutTemplatePages != null) {
                                        for (Object layoutTemplatePage : layoutTemplatePages) {
                                            // Each page's tabs property is a JSON string; IDs are
                                            // collected in page order, main entries before more
                                            // entries, from list items that carry an id key.
                                            String tabs = (String)getPropertyValue("tabs", layoutTemplatePage);
                                            Map<String, Object> map = JSONUtil.deserializeMap(tabs);
                                            for (String key : new String[] { "main", "more" }) {
                                                if (map.containsKey(key)) {
                                                    Object listMap = map.get(key);
                                                    if (listMap instanceof List) {
                                                        for (Map<String, Object> item : (List<Map<String, Object>>)map.get(key)) {
                                                            if (item.containsKey("id")) {
                                                                portalTabIds.add((String)item.get("id"));
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // If no portal tab IDs were gathered, use -1 (which will never match) to indicate no items would be populated.
                                if (portalTabIds.isEmpty()) {
                                    return new String[] { "-1" };
                                } else {
                                    return portalTabIds.toArray(new String[portalTabIds.size()]);
                                }
                            } else if (suffix.endsWith("IDs")) {
                                // get the object based on replacing IDs with s
                                // example: $$USER.accountRoleIDs would return $$USER.accountRoles
                                String getterName = suffix.substring(0, (suffix.length() - "IDs".length())) + "s";
                                // A collection that cannot be read comes back as null here and so
                                // also yields "-1".
                                Collection objectCollection = (Collection)getPropertyValue(getterName, user);
                                if (objectCollection == null || objectCollection.isEmpty()){
                                    //return an invalid ID, so the wild card matches no objects
                                    tmpValues[i] = "-1";
                                }else{
                                    // pull an array out of the object list based
                                    // on getID
                                    String[] objectIDs = ArrayUtil.getStringArrayFromCollection(objectCollection, "getID");
                                    // If no IDs come back the wildcard text stays in place;
                                    // otherwise the IDs replace it at position i, and i moves to
                                    // the last of them, e.g. three IDs move i forward by two.
                                    if ((objectIDs != null) && (objectIDs.length > 0)) {
                                        List<String> values = new ArrayList<String>(Arrays.asList(tmpValues));
                                        values.remove(i);
                                        values.addAll(i, Arrays.asList(objectIDs));
                                        tmpValues = values.toArray(new String[values.size()]);
                                        i += (objectIDs.length - 1);
                                    }
                                }
                            } else {
                                // Remaining whitelisted fields, such as firstName or companyID,
                                // are read directly by name and must hold a String because of the
                                // cast.
                                tmpValues[i] = (String)getPropertyValue(suffix, user);
                            }
                        }
                    }else{
                        tmpValues[i] = "-1";
                    }
                }else if (accountRep != null && val.startsWith("$$AR")){

                    // Only no suffix, ID and resellerID are handled; any other suffix leaves the
                    // token unchanged.
                    if (StringUtils.isBlank(suffix) || "ID".equals(suffix)) {
                        //get the object ID
                        tmpValues[i] = getID(accountRep);
                    } else if ("resellerID".equals(suffix)) {
                        tmpValues[i] = (String)getPropertyValue("resellerID", accountRep);
                    }
                }else{

                    // Date tokens are resolved in the user's time zone and stored as epoch
                    // milliseconds; text for which getAtDateFromWildcard returns null is kept as
                    // is.
                    TimeZone tz = TimeZoneManager.getUserTimeZone();

                    AtDate date = getAtDateFromWildcard(val, tz, noTime);
                    if (date != null) {
                        tmpValues[i] = Long.toString(date.getTimeInMillis());
                    }
                }
            }
        }

        return tmpValues;
    }

    /**
     * Looks up the enum by its wildcard text and returns null for an unknown name instead of
     * throwing.
     */
    public static <T> T getWildCardUser(String wildCardEnum, Object object, Class<T> userClass) {
        WildCardApprovalEnum wildCardApprovalEnum = WildCardApprovalEnum.getEnum(wildCardEnum);
        if (wildCardApprovalEnum == null) {
            return null;
        }
        return getWildCardUser(wildCardApprovalEnum, object, userClass);
    }

    /**
     * Resolves the object reached from object by the enum's dotted search expression for the
     * object's objCode. Each path element names a public no-argument getter, e.g. "A.B" calls
     * getA() and then getB() on its result. A null objCode, a blank expression, a null link in the
     * path, a result not assignable to userClass, or any reflection failure (logged at debug) all
     * produce null.
     */
    public static <T> T getWildCardUser(WildCardApprovalEnum wildCardEnum, Object object, Class<T> userClass) {
        T returnObject = null;
        try {
            String objCode = getObjCode(object);
            if (objCode == null) {
                // Thrown only to reach the catch below, which logs it and returns null.
                throw new InvalidParameterException("objCode", objCode);
            }
            String searchExpression = wildCardEnum.getSearchExpression(objCode);
            if (StringUtils.isBlank(searchExpression)) {
                return null;
            }

            String[] split = wildCardEnum.getSearchExpression(objCode).split("\\.");
            Object currentObject = object;
            for (String name : split) {
                // NOTE: This assumes that this can be decomposed completely through methods.
                Method method = currentObject.getClass().getMethod("get" + name);

                currentObject = method.invoke(currentObject);
                if (currentObject == null) {
                    return null;
                }
            }

            // Returns null rather than an object of another type.
            if (userClass.isAssignableFrom(currentObject.getClass())) {
                returnObject = (T)currentObject;
            }
            return returnObject;
        } catch (Exception e) {
            log.debug(e);
        }
        return returnObject;
    }

    private static String getObjCode(Object object) {
        return (String)getPropertyValue("objCode", object);
    }

    private static String getID(Object object) {
        return (String)getPropertyValue("ID", object);
    }

    /**
     * Goes through commons-beanutils, so the name may also be a nested or indexed property
     * expression. A null object, a blank name or any exception, including a missing getter, gives
     * null, which callers cannot tell apart from a property whose value is null.
     */
    private static Object getPropertyValue(String propertyName, Object object) {
        if (object != null && !StringUtils.isBlank(propertyName)) {
            try {
                Object value = PropertyUtils.getProperty(object, propertyName);
                return value;
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }


}
