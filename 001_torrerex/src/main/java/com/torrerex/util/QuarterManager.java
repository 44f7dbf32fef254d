/*
 * Keeps a sorted list of custom quarters for each thread and answers quarter questions with it.
 * When the current thread has none, it falls back to AtDate's own quarter methods.
 * setCustomQuarters must run on a thread before its lookups can use custom quarters. It records
 * the earliest and latest quarter and schedules clearing through ThreadEnvironmentManager. Lookups
 * reduce a date to its year, month and day in the default time zone before checking inclusive
 * quarter ranges. Results are rebuilt in the caller's time zone or keep the input's time of day.
 */
package com.torrerex.util;

import com.torrerex.common.TorreRexException;
import com.torrerex.util.log.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuarterManager {
	private static Logger log = Logger.getLogger(QuarterManager.class);

	/**
	 * Each thread sees only its own values. They stay until clearCustomQuarters runs, either
	 * directly or through the scheduled CLEAR_CUSTOM_QUARTER.
	 */
	private static ThreadLocal<List<Quarter>> __customQuarters = new ThreadLocal<List<Quarter>>();
	private static ThreadLocal<Quarter> __earliestQuarter = new ThreadLocal<Quarter>();
	private static ThreadLocal<Quarter> __latestQuarter = new ThreadLocal<Quarter>();

	/**
	 * All state is static, so the instance holds no data of its own.
	 */
	private static QuarterManager __instance;

	public static QuarterManager getInstance() {
		if (__instance == null) {
			__instance = new QuarterManager();
		}
		return __instance;
	}

	private QuarterManager() {}

	private static final Runnable CLEAR_CUSTOM_QUARTER = new Runnable() {
		@Override
		public void run() {
			clearCustomQuarters();
		}
	};

	/**
	 * Configures the thread with a custom quarter
	 */
	public static void setCustomQuarters(List<Quarter> quarters) {
		// A null or empty list returns early and leaves any quarters the thread already has in
		// place.
		if (quarters == null || quarters.isEmpty()) {
			return;
		}
		// The code below stores this list and treats its first and last elements as the earliest
		// and latest quarters. Those lookups depend on this order by start date, then end date.
		SortUtil.sort(quarters, new SortField[]{
				SortField.getAscending("getStartDate"),
				SortField.getAscending("getEndDate")
		});
		// The caller's list itself is stored, so later changes to it are seen by this thread's
		// lookups.
		__customQuarters.set(quarters);
		__earliestQuarter.set(quarters.get(0));
		__latestQuarter.set(quarters.get(quarters.size() - 1));

		ThreadEnvironmentManager.scheduleIfManaged(CLEAR_CUSTOM_QUARTER);
	}

	public static Quarter getEarliestQuarter() {
		Quarter quarter = __earliestQuarter.get();
		if (quarter == null) {
			return null;
		}
		return quarter;
	}

	public static Quarter getLatestQuarter() {
		Quarter quarter = __latestQuarter.get();
		if (quarter == null) {
			return null;
		}
		return quarter;
	}

	public static List<Quarter> getThreadCustomQuarterCopy() {
		List<Quarter> quarters = __customQuarters.get();

		List<Quarter> copyQuarters = new ArrayList<Quarter>();

		// If the thread has no custom quarters, quarters is null and this loop throws
		// NullPointerException. Each copy shares the original's AtDate objects, because
		// Quarter.clone copies references.
		for (Quarter quarter : quarters) {
			copyQuarters.add(quarter.clone());
		}

		return copyQuarters;
	}

	public static List<Quarter> getCustomQuarters() {

		List<Quarter> quarters = __customQuarters.get();
		if (quarters == null) {
			return null;
		}
		return quarters;
	}

	public static boolean hasCustomQuarter() {
		return (__customQuarters.get() != null && !__customQuarters.get().isEmpty());
	}

	public static void clearCustomQuarters() {
		__customQuarters.remove();
		__earliestQuarter.remove();
		__latestQuarter.remove();
	}

	public static AtDate getStartOfQuarter(AtDate date) {
		if (hasCustomQuarter()) {
			final Quarter customQuarter = getCustomQuarterByDate(date);
			AtDate startDate = null;
			if (customQuarter != null) {
				startDate = customQuarter.getStartDate();
			} else {
				startDate = date;
			}

			// Keeps only the day of the quarter start, at cleared time, in the input's time zone.
			// If the date falls in no quarter, this is the date's own day.
			date = new AtDate(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH), date.getTimeZone()).clearTime();
		} else {
			date = date.getStartOfQuarter();
		}
		return date;
	}

	public static AtDate getEndOfQuarter(AtDate date) {
		if (hasCustomQuarter()) {
			final Quarter customQuarter = getCustomQuarterByDate(date);
			AtDate endDate = null;
			if (customQuarter != null) {
				endDate = customQuarter.getEndDate();
			} else {
				endDate = date;
			}

			// Gives the end of the quarter's last day, in the input's time zone. If the date falls
			// in no quarter, this is the end of the date's own day.
			date = new AtDate(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH), date.getTimeZone()).getEndOf(Calendar.DAY_OF_MONTH);
		} else {
			date = date.getEndOfQuarter();
		}
		return date;
	}


	/**
	 * Without custom quarters this moves by whole calendar quarters; for example, offset -2
	 * subtracts 6 months. With custom quarters it keeps the date's day distance from the start of
	 * its quarter. For example, a date 10 days into the quarter at index 1 with offset 2 maps to
	 * 10 days after the start of index 3. If the target quarter is shorter, the result can land
	 * after its end. Time of day and time zone come from the input, because only year, month and
	 * date are set on a clone.
	 */
	public static AtDate getDateByQuarterOffset(final AtDate date, final int offset) throws TorreRexException {
		if (offset == 0) {
			return date;
		}
		if (!hasCustomQuarter()) {
			return date.addMonths(offset * 3);
		}
		final AtDate serverDate = new AtDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH), TimeZoneManager.getDefaultTimeZone()).clearTime();

		final Quarter currentQuarter = getCustomQuarterByDate(serverDate);
		if (currentQuarter != null) {
			final int offsetDaysFromStart = AtDate.diffInDays(currentQuarter.getStartDate(), serverDate);
			final List<Quarter> quarters = getCustomQuarters();
			int index = 0;
			for (Quarter quarter : quarters) {
				// Quarter does not override equals, so this matches by identity. It works because
				// currentQuarter was taken from this same list.
				if (currentQuarter.equals(quarter)) {
					break;
				}
				index++;
			}
			index = index + offset;
			// The target index must exist in the list; stepping before the first or past the last
			// quarter throws.
			if (index < 0 || index > quarters.size() - 1) {
				throw new TorreRexException("exception.customquarter.byoffset.nomorequarters", new Object[]{Integer.valueOf(offset), date.toShortString()});
			}
			final Quarter nextQuarter = quarters.get(index);
			final AtDate offsetDate = nextQuarter.getStartDate().addDays(offsetDaysFromStart);
			final AtDate resultDate = date.clone();
			resultDate.set(Calendar.YEAR, offsetDate.get(Calendar.YEAR));
			resultDate.set(Calendar.MONTH, offsetDate.get(Calendar.MONTH));
			resultDate.set(Calendar.DATE, offsetDate.get(Calendar.DATE));
			return resultDate;
		}
		// Reached when the date falls in no custom quarter.
		throw new TorreRexException("exception.customquarter.datenotfound", new Object[]{date.toShortString()});
	}


	/**
	 * Returns the first quarter in sorted order whose range holds the day, with both ends
	 * inclusive. Where quarters overlap, the earlier one wins. Returns null if there are no custom
	 * quarters or none match.
	 */
	public static Quarter getCustomQuarterByDate(AtDate date) {
		if (hasCustomQuarter()) {
			//only give it the date and ignore all time information
			final AtDate serverDate = new AtDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH), TimeZoneManager.getDefaultTimeZone()).clearTime();
			final List<Quarter> quarters = getCustomQuarters();
			if (quarters != null) {
				for (QuarterManager.Quarter quarter : quarters) {
					if (quarter.getStartDate().beforeOrOn(serverDate) && quarter.getEndDate().afterOrOn(serverDate)) {
						return quarter;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Looks at the days of the week containing the given date and returns, in the given date's
	 * time zone, each of those days that is the start or the end of a custom quarter.
	 */
	public static List<AtDate> getFinancialSplitDates(final AtDate date) {
		final List<AtDate> dates = new ArrayList<AtDate>();
		if (date != null && hasCustomQuarter()) {
			//only give it the date and ignore all time information since we are querying for that whole week
			final AtDate serverDate = new AtDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH), TimeZoneManager.getDefaultTimeZone()).clearTime();
			// Walks one day at a time from the start to the end of the week holding the date, as
			// AtDate defines that week.
			AtDate startWeekDate = serverDate.getStartOf(Calendar.DAY_OF_WEEK);
			final AtDate endWeekDate = serverDate.getEndOf(Calendar.DAY_OF_WEEK);
			while (startWeekDate.beforeOrOn(endWeekDate)) {
				final QuarterManager.Quarter customQuarter = getCustomQuarterByDate(startWeekDate);
				if (customQuarter != null) {
					final AtDate quarterStartDate = customQuarter.getStartDate();
					final AtDate quarterendDate = customQuarter.getEndDate();
					// The else-if adds a day only once even when a one-day quarter both starts and
					// ends on it.
					if (AtDate.isSameDay(quarterStartDate, startWeekDate)) {
						dates.add(new AtDate(quarterStartDate.get(Calendar.YEAR), quarterStartDate.get(Calendar.MONTH), quarterStartDate.get(Calendar.DAY_OF_MONTH), date.getTimeZone()).clearTime());
					} else if (AtDate.isSameDay(quarterendDate, startWeekDate)) {
						dates.add(new AtDate(quarterendDate.get(Calendar.YEAR), quarterendDate.get(Calendar.MONTH), quarterendDate.get(Calendar.DAY_OF_MONTH), date.getTimeZone()).clearTime());
					}
				}
				startWeekDate = startWeekDate.addDays(1);
			}
		}
		return dates;
	}

	/**
	 * A labeled date range. Nothing checks that the start is on or before the end.
	 */
	public static class Quarter {
		private String _label;
		private AtDate _startDate;
		private AtDate _endDate;

		public Quarter(String label, AtDate startDate, AtDate endDate) {
			_label = label;
			_startDate = startDate;
			_endDate = endDate;
		}

		public String getLabel() {
			return _label;
		}

		public AtDate getStartDate() {
			return _startDate;
		}

		public AtDate getEndDate() {
			return _endDate;
		}

		@Override
		public Quarter clone() {
			return new Quarter(getLabel(), getStartDate(), getEndDate());
		}

		@Override
		public String toString() {
			return getStartDate().toShortString() + " - " + getEndDate().toShortString();
		}

		/**
		 * Puts the label and the two AtDate objects themselves under the keys "label", "startDate"
		 * and "endDate".
		 */
		public Map<String, Object> toMap() {
			Map<String, Object> quarterMap = new HashMap<String, Object>();
			quarterMap.put("label", getLabel());
			quarterMap.put("startDate", getStartDate());
			quarterMap.put("endDate", getEndDate());
			return quarterMap;
		}
	}
}
