/*
 * Maps a unit of duration (day, week, month, quarter or year, each with or without a year encoded
 * in its value) to calendar behaviour. The behaviour covers turning an integer unit value into
 * start and end dates, snapping a date to the start of its unit, producing a display label and
 * stepping to the next value. Plain units take a number within the year of the supplied date. The
 * year-carrying units pack a value as year * 1000 + unit, or count weeks from getStartWeek. Static
 * wrappers guard against null arguments, and getEnum looks constants up by their short string
 * value.
 */
package com.torrerex.common.constants;

import com.torrerex.common.InvalidParameterException;
import com.torrerex.util.AtDate;
import com.torrerex.util.LocaleManager;
import com.torrerex.util.MessageUtil;
import com.torrerex.util.QuarterManager;
import com.torrerex.util.StringUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * This enum is used as the units for a duration value such as Day,Week...Etc.
 */
public enum DurationRangeEnum implements LegacyStringKeyedEnum {
	DAY("D", "enum.durationrangeenum.dayofyear",
			"atDateAsDayOfYearString", "atDateWithOutTimeAsDayOfYearString",
			"_ByDay") {
		// The day-of-year value is applied to the index date's own year, then the result is
		// widened to the start of that day; getEndDate mirrors this with the end of the day.
		public AtDate getStartDate(AtDate index, int val) {
			return getParsedDate(index, val).getStartOf(Calendar.DATE);
		}

		public AtDate getEndDate(AtDate index, int val) {
			return getParsedDate(index, val).getEndOf(Calendar.DATE);
		}

		public AtDate getPrimaryDate(AtDate index) {
			return index;
		}

		public String getDateLocalized(int date) {
			return MessageUtil.getInstance().message(
					"enum.durationrangeenum.dayvalue",
					new String[] { String.valueOf(date) });
		}

		public String getFormattedPrimaryDate(AtDate date) {
			date = getPrimaryDate(date);
			// Labels the day by its ordinal within the year, so February 1 is shown with 32.
			return this.getDateLocalized(date.get(Calendar.DAY_OF_YEAR));
		}

		public int getNextRange(int val) {
			return val + 1;
		}

		protected AtDate getParsedDate(AtDate date, int val) {
			return date.setField(Calendar.DAY_OF_YEAR, val);
		}
	},
	DAY_WITHYEAR("DY", "enum.durationrangeenum.day",
			"atDateAsDayString", "atDateWithOutTimeAsDayString",
			"_ByDayWithYear") {

		public AtDate getStartDate(AtDate index, int val) {
			return getParsedDate(index,val).getStartOf(Calendar.DATE);
		}

		public AtDate getEndDate(AtDate index, int val) {
			return getParsedDate(index,val).getEndOf(Calendar.DATE);
		}

		public AtDate getPrimaryDate(AtDate index) {
			return index;
		}

		public String getDateLocalized(int date) {
			// Decodes the packed value on top of EPOCH, so the year in the value replaces 1970,
			// and formats that day with the current locale.
			return getFormattedPrimaryDate(getStartDate(EPOCH, date));
		}

		public String getFormattedPrimaryDate(AtDate date) {
			date = getPrimaryDate(date);
			return date.toString(LocaleManager.getLocale());
		}

		public int getNextRange(int val) {
			// Steps through a real date rather than adding 1, so year ends roll over. For example,
			// 2024366 is December 31, 2024; one day later is 2025001.
			AtDate date = getStartDate(AtDate.today(), val).addDays(1);
			return date.get(Calendar.YEAR) * 1000 + date.get(Calendar.DAY_OF_YEAR);
		}

		protected AtDate getParsedDate(AtDate date, int val) {
			// The packed value splits by integer division, so 2024032 gives year 2024 and day 32,
			// which is February 1.
			int year = yearFrom(val);
			int day = baseValue(val);

			return date.setField(Calendar.YEAR,year).setField(Calendar.DAY_OF_YEAR,day);
		}
	},
	WEEK("W", "enum.durationrangeenum.weekofyear",
			"atDateAsWeekOfYearString", "atDateWithOutTimeAsWeekOfYearString",
			"_ByWeek") {

		public AtDate getStartDate(AtDate index, int val) {
			return getParsedDate(index, val).getStartOf(Calendar.DAY_OF_WEEK);
		}

		public AtDate getEndDate(AtDate index, int val) {
			return getParsedDate(index, val).getEndOf(Calendar.DAY_OF_WEEK);
		}

		// return first day of the week
		public AtDate getPrimaryDate(AtDate index) {
			// Calendar numbers Sunday as 1 through Saturday as 7. A Wednesday (4) therefore moves
			// back 3 days to the Sunday, whatever the locale's first day is.
			int slackDays = index.get(Calendar.DAY_OF_WEEK);
			return index.addDays(-1 * slackDays + 1);
		}

		public String getDateLocalized(int date) {
			return MessageUtil.getInstance().message(
					"enum.durationrangeenum.weekvalue",
					new String[] { String.valueOf(date) });
		}

		public String getFormattedPrimaryDate(AtDate date) {
			// snapshoot is not to be modified
			date = AtDate.copy(date);
			// At least four days in week 1 and Monday as first day give ISO 8601 week numbers,
			// whatever the locale's own rules are.
			date.setMinimalDaysInFirstWeek(4);
			date.setFirstDayOfWeek(Calendar.MONDAY);
			return this.getDateLocalized(date.get(Calendar.WEEK_OF_YEAR));
		}

		public int getNextRange(int val) {
			return val + 1;
		}

		protected AtDate getParsedDate(AtDate date, int val) {
			// The week number is set within the index date's year, using that date's own week
			// rules, not the ISO rules used for labels.
			return date.setField(Calendar.WEEK_OF_YEAR, val);
		}
	},
	WEEK_WITHYEAR("WY", "enum.durationrangeenum.week",
			"atDateAsWeekString", "atDateWithOutTimeAsWeekString",
			"_ByWeekFromDate") {
		public AtDate getStartDate(AtDate index, int val) {
			// The index date is ignored here. The value alone counts weeks forward from
			// getStartWeek, so 0 is that week and 52 is fifty-two weeks later.
			return getParsedDate(val).getStartOf(Calendar.DAY_OF_WEEK);
		}

		public AtDate getEndDate(AtDate index, int val) {
			return getParsedDate(val).getEndOf(Calendar.DAY_OF_WEEK);
		}

		// return first day of the week
		public AtDate getPrimaryDate(AtDate index) {
			int slackDays = index.get(Calendar.DAY_OF_WEEK);
			return index.addDays(-1 * slackDays + 1);
		}

		public String getDateLocalized(int date) {
			// EPOCH is passed only to satisfy the signature, since this constant's getStartDate
			// does not read it.
			return getFormattedPrimaryDate(getStartDate(EPOCH, date));
		}

		public String getFormattedPrimaryDate(AtDate date) {
			date = getPrimaryDate(date);

			// The label is derived from the locale's medium date pattern. A pattern such as
			// dd.MM.yyyy becomes dd MM yyyy, then dd MM, yyyy, and finally dd MMM, yyyy, because
			// it had no three-letter month. A pattern that already reads MMM d, yyyy keeps its
			// month and gains only the comma.
			String formatString = AtDate.getMediumDateFormatPattern();
			// replace everything except the d, M and y fields with a space
			String newFormatString = formatString.replaceAll("[^dMy]+", " ");
			// put a comma before the year
			newFormatString = newFormatString.replaceFirst("\\syyyy", ", yyyy");
			// make sure that the month is shown as an abbreviated name
			if (!newFormatString.matches(".*M{3}.*")) {
				newFormatString = newFormatString.replaceFirst("M{1,2}", "MMM");
			}

			return StringUtils.toString(date, newFormatString);
		}

		public int getNextRange(int val) {
			return val + 1;
		}

		protected AtDate getParsedDate(int val) {
			// Week indexes are plain offsets in weeks and carry no year, so getNextRange can just
			// add 1.
			return getStartWeek().addWeeks(val);
		}
	},
	MONTH("M", "enum.durationrangeenum.monthofyear",
			"atDateAsMonthOfYearString", "atDateWithOutTimeAsMonthOfYearString",
			"_ByMonth") {
		public AtDate getStartDate(AtDate index, int val) {
			return getParsedDate(index, val).getStartOf(Calendar.MONTH);
		}

		public AtDate getEndDate(AtDate index, int val) {
			return getParsedDate(index, val).getEndOf(Calendar.MONTH);
		}

		// return first day of the month
		public AtDate getPrimaryDate(AtDate index) {
			int slackDays = index.get(Calendar.DAY_OF_MONTH);
			// Moves back to day 1 of the month; the 15th moves back 14 days.
			return index.addDays(-1 * slackDays + 1);
		}

		// Message keys for months in calendar order, so index 0 is January.
		private String[] MONTH_KEYS = new String[] { "january", "february",
				"march", "april", "may", "june", "july", "august", "september",
				"october", "november", "december" };

		public String getDateLocalized(int date) {
			// The argument is 1-based and is decremented before the bounds check, so 1 maps to
			// january. Values outside 1 to 12 pass a null key to the message lookup.
			String key = --date >=0 && date < MONTH_KEYS.length ? MONTH_KEYS[date] : null;
			return MessageUtil.getInstance().message(key);
		}

		public String getFormattedPrimaryDate(AtDate date) {
			// Calendar.MONTH is zero-based, so March (2) becomes 3 to match getDateLocalized's
			// 1-based input.
			return this.getDateLocalized(date.get(Calendar.MONTH) + 1);
		}

		public int getNextRange(int val) {
			return val + 1;
		}

		protected AtDate getParsedDate(AtDate date, int val) {
			// The date is snapped to day 1 before the month changes. Day 1 exists in every month,
			// so the new month cannot land on a day it lacks, such as the 31st. The 1-based value
			// is then shifted down to Calendar's zero-based month.
			return date.getStartOf(Calendar.MONTH).setField(Calendar.MONTH,val-1);
		}
	},
	MONTH_WITHYEAR("MY", "enum.durationrangeenum.month",
			"atDateAsMonthString", "atDateWithOutTimeAsMonthString",
			"_ByMonthWithYear") {
		public AtDate getStartDate(AtDate index, int val) {
			return getParsedDate(index,val).getStartOf(Calendar.MONTH);
		}

		public AtDate getEndDate(AtDate index, int val) {
			return getParsedDate(index,val).getEndOf(Calendar.MONTH);
		}

		// return first day of the month
		public AtDate getPrimaryDate(AtDate index) {
			int slackDays = index.get(Calendar.DAY_OF_MONTH);
			return index.addDays(-1 * slackDays + 1);
		}

		public String getDateLocalized(int date) {
			// Decodes the packed year and month on top of EPOCH; 2024003 is labelled as March 2024
			// in the abbreviated form.
			return getFormattedPrimaryDate(getParsedDate(EPOCH,date));
		}

		public String getFormattedPrimaryDate(AtDate date) {
			return StringUtils.toString(date, "MMM, yyyy");
		}

		public int getNextRange(int val) {
			AtDate date = getParsedDate(EPOCH,val).addMonths(1);
			// The month field is zero-based, so 1 is added back. For example 2024012 plus one month
			// gives 2025001.
			return date.get(Calendar.YEAR) * 1000 + date.get(Calendar.MONTH) + 1;
		}

		protected AtDate getParsedDate(AtDate date, int val) {
			int year = yearFrom(val);
			// The low three digits hold the 1-based month, so 2024012 gives year 2024 and Calendar
			// month 11, which is December.
			int month = baseValue(val) - 1;

			date = date.setField(Calendar.YEAR, year);
			// Snapping to day 1 between setting the year and setting the month keeps the target
			// month from overflowing on a day it does not have.
			date = date.getStartOf(Calendar.MONTH);
			date = date.setField(Calendar.MONTH,month);

			return date;
		}
	},
	QUARTER("Q", "enum.durationrangeenum.quarterofyear",
			"atDateAsQuarterOfYearString",
			"atDateWithOutTimeAsQuarterOfYearString", "_ByQuarter") {

		public AtDate getStartDate(AtDate index, int val) {
			return getParsedDate(index, val).getStartOf(Calendar.MONTH);
		}

		public AtDate getEndDate(AtDate index, int val) {
			// The last month of quarter val is (val - 1) * 3 + 2 in zero-based months, so quarter
			// 2 ends at the end of June (5).
			return index.getStartOf(Calendar.MONTH).setField(Calendar.MONTH,(val-1)*3+2).getEndOf(Calendar.MONTH);
		}

		// return first day of the quarter
		public AtDate getPrimaryDate(AtDate index) {
			// Integer division floors the zero-based month to its quarter's first month; August
			// (7) gives 6, which is July.
			int month = (index.get(Calendar.MONTH) / 3) * 3;
			return index.getStartOf(Calendar.MONTH).setField(Calendar.MONTH,month);
		}

		// Message keys for standard quarters in order, indexed by quarter minus 1.
		private final String[] QUARTER_KEYS = new String[] { "quarter.first",
				"quarter.second", "quarter.third", "quarter.fourth" };

		public String getDateLocalized(int date) {
			String key = --date >= 0 && date < QUARTER_KEYS.length ? QUARTER_KEYS[date] : null;
			return MessageUtil.getInstance().message(key);
		}

		public String getFormattedPrimaryDate(AtDate date) {
			// When custom quarters are configured, their label takes precedence and may be null if
			// no custom quarter contains the date.
			if (QuarterManager.hasCustomQuarter()) {
				return getCustomQuarterLabel(date);
			}
			// November (10) gives 10 / 3 + 1 = 4.
			int quarter = date.get(Calendar.MONTH) / 3 + 1;
			return this.getDateLocalized(quarter);
		}

		public int getNextRange(int val) {
			return val + 1;
		}

		// Quarter val starts at zero-based month (val - 1) * 3, so quarter 3 starts in July (6),
		// on day 1 of the month.
		protected AtDate getParsedDate(AtDate date, int val) {
			return date.getStartOf(Calendar.MONTH).setField(Calendar.MONTH,(val-1)*3);
		}
	},
	QUARTER_WITHYEAR("QY", "enum.durationrangeenum.quarter",
			"atDateAsQuarterString",
			"atDateWithOutTimeAsQuarterString", "_ByQuarterWithYear") {

		public AtDate getStartDate(AtDate index, int val) {
			return getParsedDate(index,val).getStartOf(Calendar.MONTH);
		}

		public AtDate getEndDate(AtDate index, int val) {
			int year = yearFrom(val);
			// The packed value splits as year and quarter, so 2024002 ends on the last day of June
			// 2024.
			int quarter = baseValue(val);

			return index.getStartOf(Calendar.MONTH).setField(Calendar.YEAR,year).setField(Calendar.MONTH,3*(quarter-1)+2).getEndOf(Calendar.MONTH);
		}

		// return first day of the quarter
		public AtDate getPrimaryDate(AtDate index) {
			int month = (index.get(Calendar.MONTH) / 3) * 3;
			return index.getStartOf(Calendar.MONTH).setField(Calendar.MONTH,month);
		}

		public String getDateLocalized(int date) {
			return getFormattedPrimaryDate(getStartDate(EPOCH, date));
		}

		public String getFormattedPrimaryDate(AtDate date) {
			if (QuarterManager.hasCustomQuarter()) {
				return getCustomQuarterLabel(date);
			}

			// Reuses QUARTER's standard label and appends the year, as in the third-quarter text
			// followed by , 2024.
			return QUARTER.getFormattedPrimaryDate(date)
					+ StringUtils.toString(date, ", yyyy");
		}

		public int getNextRange(int val) {
			// Adding three months to the quarter's first day handles the year rollover. For
			// example, 2024004 starts in October 2024, three months later is January 2025, and
			// month 0 / 3 + 1 gives 2025001.
			AtDate date = getStartDate(AtDate.today(), val).addMonths(3);
			return date.get(Calendar.YEAR) * 1000 + date.get(Calendar.MONTH) / 3
					+ 1;
		}

		protected AtDate getParsedDate(AtDate date, int val) {
			int year = yearFrom(val);
			int quarter = baseValue(val);

			return date.getStartOf(Calendar.MONTH).setField(Calendar.YEAR,year).setField(Calendar.MONTH,3 * (quarter - 1));
		}
	},
	YEAR("Y", "enum.durationrangeenum.year", "atDateAsYearString",
			"atDateWithOutTimeAsYearString", "_ByYear") {
		public AtDate getStartDate(AtDate index, int val) {
			// The value is the calendar year itself, set on the index date before widening to the
			// year's first or last moment.
			return index.setField(Calendar.YEAR,val).getStartOf(Calendar.YEAR);
		}

		public AtDate getEndDate(AtDate index, int val) {
			return index.setField(Calendar.YEAR,val).getEndOf(Calendar.YEAR);
		}

		public AtDate getPrimaryDate(AtDate index) {
			// Moves back to January 1; day 100 of a year moves back 99 days.
			int slackDays = index.get(Calendar.DAY_OF_YEAR);
			return index.addDays(-1 * slackDays + 1);
		}

		public String getDateLocalized(int date) {
			return MessageUtil.getInstance().message(
					"enum.durationrangeenum.yearvalue",
					new String[] { String.valueOf(date) });
		}

		public String getFormattedPrimaryDate(AtDate date) {
			return String.valueOf(date.get(Calendar.YEAR));
		}

		public int getNextRange(int val) {
			return val + 1;
		}
	};

	/**
	 * Fixed base date, whose fields the year-carrying units overwrite when they decode a value
	 * without a real reference date, and from which getStartWeek counts.
	 */
	private static final AtDate EPOCH = new AtDate(1970, Calendar.JANUARY, 1);

	/**
	 * Short code returned by getValue and used by getEnum as the lookup key. All nine codes are
	 * distinct.
	 */
	private final String value;
	private final String labelKey;

	/**
	 * These three strings are stored as given and only returned through getters; no code here
	 * reads them.
	 */
	private final String parseMethod;
	private final String parseMethodNoTime;
	private final String queryGroupBy;

	/**
	 * Constructor.
	 * @param value String value of the enum.
	 * @param labelKey message key of the enum's label.
	 */
	DurationRangeEnum(String value, String labelKey, String parseMethod,
					String parseMethodNoTime, String queryGroupBy) {
		this.value = value;
		this.labelKey = labelKey;
		this.parseMethod = parseMethod;
		this.parseMethodNoTime = parseMethodNoTime;
		this.queryGroupBy = queryGroupBy;
	}

	public String getKeyLabel() {
		return this.labelKey;
	}

	public Object getValue() {
		return this.value;
	}

	public String getLabel() {
		return MessageUtil.getInstance().message(labelKey);
	}

	public String getValueAsString() {
		return this.value;
	}

	public String getParseMethod() {
		return this.parseMethod;
	}

	public String getParseMethodNoTime() {
		return this.parseMethodNoTime;
	}

	public String getQueryGroupBy() {
		return this.queryGroupBy;
	}

	public abstract AtDate getStartDate(AtDate index, int unitIndex);
	public abstract AtDate getEndDate(AtDate index, int unitIndex);

	/** return snapped date based on this input */
	public abstract AtDate getPrimaryDate(AtDate inputDate);

	public abstract String getDateLocalized(int date);
	public abstract String getFormattedPrimaryDate(AtDate date);

	public abstract int getNextRange(int val);

	/**
	 * The packed form is year * 1000 + unit, so 2024032 gives 2024 here and 32 from baseValue.
	 */
	private static int yearFrom(int val) {
		return val / 1000;
	}

	private static int baseValue(int val) {
		return val % 1000;
	}

  /** Start of the week one week after the epoch; week indexes count from here */
  public static AtDate getStartWeek() {
    // January 1, 1970 plus seven days, widened by getStartOf to the start of its week; week index
    // 0 begins there.
    AtDate firstWeekStart = EPOCH.addDays(7).getStartOf(Calendar.DAY_OF_WEEK);
    return firstWeekStart;
  }

	public static AtDate getStartDate(DurationRangeEnum durationRangeEnum,
									AtDate index, int unitIndex) {
		// Returns null instead of calling through when either argument is null; the other date
		// wrappers below follow the same rule.
		if (durationRangeEnum == null || index == null) {
			return null;
		}

		return durationRangeEnum.getStartDate(index, unitIndex);
	}

	public static AtDate getEndDate(DurationRangeEnum durationRangeEnum,
									AtDate index, int unitIndex) {
		if (durationRangeEnum == null || index == null) {
			return null;
		}

		return durationRangeEnum.getEndDate(index, unitIndex);
	}

	/** return snapped date based on this input */
	public static AtDate getPrimaryDate(DurationRangeEnum durationRangeEnum,
									AtDate inputDate) {
		if (durationRangeEnum == null || inputDate == null) {
			return null;
		}
		return durationRangeEnum.getPrimaryDate(inputDate);
	}

	public static String getDateLocalized(DurationRangeEnum durationRangeEnum, int date) {

		if (durationRangeEnum == null) {
			return null;
		}
		return durationRangeEnum.getDateLocalized(date);
	}

	public static String getFormattedPrimaryDate(DurationRangeEnum durationRangeEnum, AtDate date) {

		if (durationRangeEnum == null || date == null) {
			return null;
		}
		return durationRangeEnum.getFormattedPrimaryDate(date);
	}

	public static int getNextRange(DurationRangeEnum durationRangeEnum, int val) throws InvalidParameterException {
		if (durationRangeEnum == null) {
			// An int result has no null to return, so a missing unit is reported as an exception
			// carrying the value.
			throw new InvalidParameterException("val", val);
		}
		return durationRangeEnum.getNextRange(val);
	}

	/**
	 * Gets the label of the custom quarter containing the given date,
	 * or null if there is none.
	 */
	public static String getCustomQuarterLabel(AtDate date) {
		// Quarter lookup is delegated to QuarterManager; only the label of a matching quarter is
		// used.
		QuarterManager.Quarter customQuarter = QuarterManager.getCustomQuarterByDate(date);
		if (customQuarter != null) {
			return customQuarter.getLabel();
		}
		return null;
	}

	public static DurationRangeEnum getEnum(String value) {
		// The map is built on the first call from all constants, keyed by their short code. Later
		// calls reuse it, and an unknown or null code yields null.
		if (VALUES_MAP==null) {
			Map<String,DurationRangeEnum> map = new HashMap<String,DurationRangeEnum>();
			for(DurationRangeEnum rangeEnum: DurationRangeEnum.values()) {
				map.put(rangeEnum.getValue().toString(),rangeEnum);
			}
			VALUES_MAP = map;
		}

		return VALUES_MAP.get(value);
	}
	private static Map<String,DurationRangeEnum> VALUES_MAP = null;
}
