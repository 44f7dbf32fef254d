package com.torrerex.util;

import com.torrerex.util.log.Logger;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

public class TimeZoneManager {

	private static Logger log = Logger.getLogger(TimeZoneManager.class);

	/**
	 * This order sets the order of getTimeZones and which ID becomes the default.
	 */
	private static final String[] TIME_ZONE_IDS = { "Etc/GMT+12", "Pacific/Midway",
													"US/Hawaii", "US/Alaska", "US/Pacific", "US/Mountain", "US/Arizona",
													"America/Denver", "US/Central", "Mexico/General", "Canada/Saskatchewan",
													"US/Eastern", "US/East-Indiana", "America/Lima", "Canada/Atlantic",
													"America/Manaus", "America/Caracas", "Canada/Newfoundland", 
													"America/Buenos_Aires", "America/Sao_Paulo", "Atlantic/South_Georgia",
													"Atlantic/Azores", "UCT", "Europe/London", "Europe/Paris", "Europe/Belgrade",
													"Europe/Prague", "Europe/Brussels", "Egypt", "Africa/Johannesburg",
													"Israel", "Europe/Bucharest", "Europe/Helsinki", "Europe/Athens",
													"Asia/Kuwait", "Africa/Nairobi", "W-SU", "Iran", "Asia/Baku",
													"Asia/Muscat", "Asia/Tbilisi", "Asia/Kabul", "Asia/Tashkent",
													"Asia/Yekaterinburg", "Asia/Yerevan", "IST", "Asia/Katmandu",
													"Asia/Dhaka", "Asia/Colombo", "Asia/Bangkok", "CTT",
													"Australia/Perth", "Asia/Singapore", "Asia/Taipei", "Japan",
													"ROK", "Asia/Yakutsk", "Australia/Darwin", "Australia/Adelaide",
													"Australia/Sydney", "Australia/Brisbane", "Pacific/Port_Moresby",
													"Australia/Hobart", "Asia/Vladivostok", "SST", "Pacific/Fiji",
													"Etc/GMT-13", "NST"
												  };

	//This map will be capable of caching anything that relies on TimeZone.getTimeZone(String), as those are expensive calls
	private static Map<String, TimeZone> cache = new ConcurrentHashMap<String, TimeZone>();

	/**
	 * A map that stores it's timezones by their raw offset and dst savings. It does this using navigableMaps to allow you to search for the closest match by a certain metric.
	 * It also always goes by the alphabetically first timezone so queries are repeatable 
	 */
	private static NavigableMap<Integer, NavigableMap<Integer, List<TimeZone>>> TIMEZONES_BY_OFFSET = null;

	private static boolean useUTCAsDefault = false;

	public static final String USER_TIMEZONE_ID_SESSION_KEY = "user_timezone_id";
	public static final String TIMEZONE_COOKIE_NAME = "timezone";

	//Never access this directly
	private static ThreadLocal<TimeZone> __userTimeZone = new ThreadLocal<TimeZone>();

	private static final Runnable CLEAR_USER_TIMEZONE = new Runnable() {
		@Override
		public void run() {
			clearUserTimeZone();
		}
	};

	public static void setUserTimeZone(TimeZone timezone) {
		__userTimeZone.set(timezone);
		// Passes the clearing task to ThreadEnvironmentManager; otherwise clearUserTimeZone must
		// be called to drop the value.
		ThreadEnvironmentManager.scheduleIfManaged(CLEAR_USER_TIMEZONE);
	}

	public static TimeZone getThreadTimeZoneCopy() {
		// Unlike getUserTimeZone there is no fallback: a time zone must have been set on this
		// thread.
		final TimeZone timezone = __userTimeZone.get();
		return (TimeZone) timezone.clone();
	}

	private static TimeZone serverTimeZone;

	public static TimeZone getServerTimeZone() {
		if (serverTimeZone == null){
			// Takes the JVM default at the first call; later TimeZone.setDefault calls are not
			// seen here.
			serverTimeZone = TimeZone.getDefault();
		}
		return (TimeZone) serverTimeZone.clone();
	}

	/**
	 * Gets the user's time zone from the thread local. Falls back to the
	 * default time zone when none is set.
	 *
	 * @return The user's (thread local) selected time zone.
	 */
	public static TimeZone getUserTimeZone() {
		final TimeZone timezone = __userTimeZone.get();
		if (timezone == null){
			return getDefaultTimeZone();
		}
		// Returns the stored instance itself, not a copy, so changing it changes this thread's
		// zone.
		return timezone;
	}

	/**
	 * Checks if the user's time zone is available in the current thread.
	 *
	 * @return True if the {@link TimeZone} Object is not null.
	 */
	public static boolean hasUserTimeZone(){
		return __userTimeZone.get() != null;
	}

	public static void clearUserTimeZone() {
		__userTimeZone.remove();
	}

	public static void makeDefaultUTC() {
		useUTCAsDefault = true;
		// Clears the cached default so the next getDefaultTimeZone call takes UTC. A singleton
		// that already exists keeps the _defaultID it computed earlier.
		defaultTimeZone = null;
	}

	private static TimeZone defaultTimeZone;

	public static TimeZone getDefaultTimeZone() {
		if (defaultTimeZone == null) {
			defaultTimeZone = useUTCAsDefault ? getUTCTimeZone() : TimeZone.getDefault();
		}
		return (TimeZone) defaultTimeZone.clone();
	}

	public static TimeZone getUTCTimeZone() {
		return getTimeZone("UTC");
	}

	public static TimeZone getTimeZone(String timeZoneID) {
		TimeZone zone = cache.get(timeZoneID);
		if (zone == null){
			zone = TimeZone.getTimeZone(timeZoneID);
			cache.put(timeZoneID, zone);
		}
		// A clone is returned so callers that change the zone, for example with setRawOffset,
		// don't alter the cached instance. Unknown IDs resolve to GMT and are cached under the
		// unknown ID.
		return (TimeZone) zone.clone();
	}

	public static TimeZone findBestMatchByTimezoneCookie(final String cookieValue) {
		// Figure out timezones
		if (!StringUtils.isBlank(cookieValue)){
			try {
				// Expected form is "raw*dst*begin*end", split on a literal '*'. A bad number or a
				// missing fourth part throws, which is caught below, and the user time zone is
				// used instead.
				final String[] params = cookieValue.split("\\*");
				// Cookie values have the opposite sign to Java offsets and are compared against
				// getRawOffset, so they must be milliseconds. Example: "18000000*14400000" gives
				// raw -18000000, dst -14400000, and a difference of 3600000.
				int rawOffset = Integer.parseInt(params[0]) * -1; // get the raw offset from this user
				int dstDifference = 0;
				if (params.length > 1){
					int dstRawOffset = Integer.parseInt(params[1]) * -1; // get the rawOffset during DST for this user
					if (rawOffset > dstRawOffset) {
						// If winter offset is greater than summer, they must be of the wrong sign 
						// (makes no sense that a summer offset would be bigger than a winter one)
						int swap = dstRawOffset;
						dstRawOffset = rawOffset;
						rawOffset = swap;
					}
					dstDifference = Math.abs(rawOffset - dstRawOffset);
				}
				AtDate dstBeginDate = null;
				AtDate dstEndDate = null;
				if (params.length > 2){
					dstBeginDate = new AtDate(params[2]);
					dstEndDate = new AtDate(params[3]);
					if (dstBeginDate.after(dstEndDate)) {
						// again, if they are of the wrong signs, swap them
						final AtDate swap = dstEndDate;
						dstEndDate = dstBeginDate;
						dstBeginDate = swap;
					}
				}
				final TimeZone bestMatch = findBestMatch(rawOffset, dstDifference, dstBeginDate, dstEndDate);
				if (bestMatch != null){
					return bestMatch;
				}
			} catch(final Exception e) {
				log.info("Error getting timezone from cookie value: " + cookieValue, e);
			}
		}
		return getUserTimeZone();
	}

	/**
	 * This function will return the approximate {@link TimeZone} based on only the three given parameters. It has no ability yet to determine actual location since
	 * more than one location will have the same day light saving time changes etc...
	 *
	 * @param rawOffSet the raw timezone offset from GMT
	 * @param daylightSavingsDifference the number of milliseconds that daylight savings changes the time (usually 1 hour, but this is a little more generic)
	 * @param daylightSavingBeginDate the date and time daylight saving time begins. Should be null if daylightSavingsDifference is 0
	 * @param daylightSavingEndDate the date and time daylight saving time ends. Should be null if daylightSavingsDifference is 0
	 * @return the closest matching {@link TimeZone} object
	 */
	public static TimeZone findBestMatch(final int rawOffSet, final int daylightSavingsDifference, final AtDate daylightSavingBeginDate, final AtDate daylightSavingEndDate){
		final NavigableMap<Integer, NavigableMap<Integer, List<TimeZone>>> timeZonesByOffset = getTimeZonesByOffset();
		//Map the same timezones by their DST difference (usually 60 * 60 * 1000)
		final NavigableMap<Integer, List<TimeZone>> timeZonesByDST = getClosestMatch(timeZonesByOffset, rawOffSet);
		final List<TimeZone> timeZones = getClosestMatch(timeZonesByDST, daylightSavingsDifference);
		TimeZone bestMatch = null;
		// TIME_ZONE_IDS acts as the whitelist for matches and is rebuilt into a set on every call.
		final Set<String> supportedZones = new HashSet<String>(Arrays.asList(TIME_ZONE_IDS));
		boolean isSupportedZone;

		// If no zone in the list is in TIME_ZONE_IDS, this branch returns the last zone in the
		// list.
		if (daylightSavingsDifference == 0 || daylightSavingBeginDate == null || daylightSavingEndDate == null){
			//Since we have a 0 DST difference or don't know the offsets, we will just return the one alphabetically first in this list
			for (final TimeZone timeZone : timeZones){
				bestMatch = timeZone;
				isSupportedZone = supportedZones.contains(timeZone.getID());
				if (isSupportedZone){
					break;
				}
			}
		} else {
			long bestTransitionDiff = 0L;
			// Zones not in TIME_ZONE_IDS are never picked here, so this branch returns null when
			// none is supported.
			for (final TimeZone timeZone : timeZones){
				isSupportedZone = supportedZones.contains(timeZone.getID());
				final long transitionDiff = getTransitionDiff(timeZone, daylightSavingBeginDate, daylightSavingEndDate);
				if ((bestMatch == null || transitionDiff < bestTransitionDiff)
						&& isSupportedZone){
					bestTransitionDiff = transitionDiff;
					bestMatch = timeZone;
				} else if (transitionDiff == bestTransitionDiff && isSupportedZone
						&& timeZone.getID().compareTo(bestMatch.getID()) < 0){
					//Tiebreaker goes to the one that matches otr alphabetical
					bestMatch = timeZone;
				}
			}
		}
		return bestMatch;
	}

	/**
	 * Gets the closest match by key. On a tie between the lower and the higher key, the higher key wins.
	 */
	private static <T> T getClosestMatch(final NavigableMap<Integer, T> map, final int key) {
		if (map.containsKey(key)){
			return map.get(key);
		}
		final Integer lowerKey = map.lowerKey(key);
		final Integer higherKey = map.higherKey(key);
		// Example: key 5 with neighbours 4 and 6 gives 1 >= 1, so 6 wins. A key above every entry
		// has no higher key and takes the lower one.
		if (lowerKey == null || (higherKey != null
				&& key - lowerKey >= higherKey - key)){
			return map.get(higherKey);
		}
		return map.get(lowerKey);
	}

	/**
	 * Gets the absolute millisecond difference between the transitions for being in daylight saving time and not
	 */
	private static long getTransitionDiff(final TimeZone timeZone, final AtDate daylightSavingBeginDate, final AtDate daylightSavingEndDate) {
		final List<Long> boundaries = getTimezoneDSTBoundariesForCurrentYear(timeZone);
		// A zone with fewer than two transitions in the range scores Integer.MAX_VALUE, so any
		// zone with both boundaries beats it.
		if (boundaries.size() < 2){
			return Integer.MAX_VALUE;
		}
		// Example: a begin date one hour off and an exact end date give 3600000.
		return Math.abs(daylightSavingBeginDate.getTimeInMillis() - boundaries.get(0)) + Math.abs(daylightSavingEndDate.getTimeInMillis() - boundaries.get(1));
	}

	/**
	 * Gets the timezone switches for the current year
	 */
	private static List<Long> getTimezoneDSTBoundariesForCurrentYear(final TimeZone timeZone) {
		final AtDate now = AtDate.now();
		final AtDate start = new AtDate(now.get(Calendar.YEAR), Calendar.JANUARY, 1);
		final AtDate end = new AtDate(now.get(Calendar.YEAR), Calendar.DECEMBER, 1);
		return getDSTTransitionTimestampsForRange(timeZone, start.getTimeInMillis(), end.getTimeInMillis());
	}

	private static TimeZoneManager __instance = null;

	public static TimeZoneManager getInstance() {
		if (__instance == null) {
			__instance = new TimeZoneManager();
		}
		return __instance;
	}

	private String _defaultID;
	private List _list;
	private Map _map;

	private TimeZoneManager() {
		final TimeZone defaultTZ = getDefaultTimeZone();

		_list = new ArrayList();
		_map = new HashMap();

		for (int i = 0; i < TIME_ZONE_IDS.length; i++) {
			TimeZoneBean tzb = new TimeZoneBean(TimeZone.getTimeZone(TIME_ZONE_IDS[i]));
			// The first ID in TIME_ZONE_IDS order with the same raw offset wins, and DST is
			// ignored. Stays null if none match.
			if (_defaultID == null && tzb.getRawOffset() == defaultTZ.getRawOffset()) {
				_defaultID = TIME_ZONE_IDS[i];
			}
			_list.add(tzb);
			_map.put(TIME_ZONE_IDS[i], tzb);
		}
	}

	public static List<Long> getDSTTransitionTimestampsForRange(final TimeZone tz, final long startMillis, final long endMillis) {
		final List<Long> ret = new ArrayList<Long>();

		long[] transitions = null;
		try {
			transitions = getTransitionsFromZoneInfo(tz);
		} catch (final Exception x) {
			log.error("Timezone implementation changed! transitions has been renamed!", x);
		}
		if (transitions == null) {
			return ret;
		}
		// Runs once over an empty transitions array without error. Without an exact hit, low ends
		// at the first transition after startMillis.
		int low = 0;
		int high = transitions.length - 1;

		// Binary search for the first transition at or after startMillis
		while (low <= high) {
			final int mid = (low + high) / 2;

			final long encodedVal = transitions[mid];
			// The transition time is stored above the low 12 bits
			final long transitionTimeStamp = encodedVal >> 12;

			if (transitionTimeStamp < startMillis) {
				low = mid + 1;
			} else if (transitionTimeStamp > startMillis) {
				high = mid - 1;
			} else {
				low = mid;
				break;
			}
		}

		for (int i = low; i < transitions.length; i++) {
			final long encodedVal = transitions[i];
			final long transitionTimeStamp = encodedVal >> 12;

			// endMillis is exclusive. With the range set in
			// getTimezoneDSTBoundariesForCurrentYear, this keeps transitions from Jan 1 up to, but
			// not including, Dec 1.
			if (transitionTimeStamp >= endMillis) {
				break;
			}
			ret.add(transitionTimeStamp);
		}

		return ret;
	}

	private static long[] getTransitionsFromZoneInfo(final TimeZone timeZone) throws NoSuchFieldException {
		if (timeZone == null) {
			throw new IllegalArgumentException("object can not be null");
		}

		// Zones whose class has no "transitions" field throw here; the caller logs it and returns
		// an empty list, so such zones rank last in findBestMatch.
		final Field field = timeZone.getClass().getDeclaredField("transitions");
		try {
			field.setAccessible(true);
			return (long[]) field.get(timeZone);
		} catch (final IllegalAccessException iae) {
			log.debug("impossible we just set made the field accessible", iae);
		}

		return null;
	}

	/**
	 * Gets our pre initialized list of timezones. We are going to use this same set of timezones for any other function that needs a set.
	 * This not only reduces duplication of work, but also ensures the same timezones can always be handed out given a combination of offset and DST offset.
	 * Well if the timezones don't change, we should expect that.
	 */
	public static NavigableMap<Integer, NavigableMap<Integer, List<TimeZone>>> getTimeZonesByOffset() {
		if (TIMEZONES_BY_OFFSET == null){
			final NavigableMap<Integer, NavigableMap<Integer, List<TimeZone>>> timeZonesByOffset = new TreeMap<Integer, NavigableMap<Integer, List<TimeZone>>>();
			// The TreeSet sorts the IDs, so each list comes out in alphabetical order, which
			// findBestMatch relies on for repeatable picks.
			for (final String timeZoneID : new TreeSet<String>(Arrays.asList(TimeZone.getAvailableIDs()))){
				final TimeZone timeZone = TimeZone.getTimeZone(timeZoneID);
				NavigableMap<Integer, List<TimeZone>> timeZonesByDST = timeZonesByOffset.get(timeZone.getRawOffset());
				if (timeZonesByDST == null){
					timeZonesByDST = new TreeMap<Integer, List<TimeZone>>();
					timeZonesByOffset.put(timeZone.getRawOffset(), timeZonesByDST);
				}
				List<TimeZone> timeZones = timeZonesByDST.get(timeZone.getDSTSavings());
				if (timeZones == null){
					timeZones = new ArrayList<TimeZone>();
					timeZonesByDST.put(timeZone.getDSTSavings(), timeZones);
				}
				timeZones.add(timeZone);
			}
			// Built once, lazily. The field is assigned only after the whole map is filled.
			TIMEZONES_BY_OFFSET = timeZonesByOffset;
		}
		return TIMEZONES_BY_OFFSET;
	}

	public List getTimeZones() {
		return _list;
	}

	public String getDefaultID() {
		return _defaultID;
	}

	public TimeZoneBean getTimeZoneBean(final String id) {
		if (id == null) {
			return null;
		}
		return (TimeZoneBean) _map.get(id);
	}

	public static class TimeZoneBean {

		private String _label;
		private String _shortLabel;
		private TimeZone _tz;

		// Constructor
		public TimeZoneBean(final TimeZone tz) {
			_tz = tz;
			log.trace("__________________________TZ: " + tz);

			// Create label
			int hours = getRawOffset() / AtDate.ONE_HOUR;
			// Hours truncate toward zero and minutes come from the absolute remainder. Example:
			// -12600000 gives "-03" and "30".
			int minutes = Math.abs(getRawOffset() % AtDate.ONE_HOUR) / AtDate.ONE_MINUTE;

			DecimalFormat hf = new DecimalFormat("+00;-00");
			DecimalFormat mf = new DecimalFormat("00");

			_label = MessageUtil.getInstance().message("timezone.display.format", new Object[] { hf.format(hours), mf.format(minutes), MessageUtil.getInstance().message("timezone.description." + tz.getID().toLowerCase().replace('/', '.')) });
			// Example: "US/Eastern" looks up "timezone.description.us.eastern".
			_shortLabel = MessageUtil.getInstance().message("timezone.description." + tz.getID().toLowerCase().replace('/', '.'));
			log.trace("***************************Message Label: " + tz.getID().toLowerCase().replace('/', '.'));
		}

		// Methods
		public String getID() {
			return _tz.getID();
		}

		public String getValue() {
			return getID();
		}

		public String getLabel() {
			return _label;
		}

		public String getShortLabel() {
			return _shortLabel;
		}

		public int getRawOffset() {
			return _tz.getRawOffset();
		}
	}
}
