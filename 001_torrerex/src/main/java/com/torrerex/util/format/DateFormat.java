/*
 * Formats and parses AtDate values according to one DateStyle fixed at construction. String and
 * Object inputs are parsed with the user's locale and the given or user time zone, then passed to
 * format(AtDate, TimeZone), which switches on the style. Named styles call the matching AtDate
 * string method, while range styles delegate to DurationRangeEnum, using a copy moved into the
 * zone when the style includes time.
 */
package com.torrerex.util.format;

import com.torrerex.common.constants.DurationRangeEnum;
import com.torrerex.util.AtDate;

import java.util.TimeZone;

public class DateFormat extends Format<AtDate> {
	protected DateStyle dateStyle;
	
	/**
	 * Range styles carry a DurationRangeEnum and a time flag; the remaining styles use the
	 * no-argument constructor, leaving rangeEnum null and hasTime false, and are handled by name
	 * in format.
	 */
	public enum DateStyle {
		YEAR_WITH_TIME(DurationRangeEnum.YEAR, true),
		QUARTER_WITH_YEAR_AND_TIME(DurationRangeEnum.QUARTER_WITHYEAR, true),
		QUARTER_WITH_TIME(DurationRangeEnum.QUARTER, true),
		MONTH_WITH_YEAR_AND_TIME(DurationRangeEnum.MONTH_WITHYEAR, true),
		MONTH_WITH_TIME(DurationRangeEnum.MONTH, true),
		WEEK_WITH_YEAR_AND_TIME(DurationRangeEnum.WEEK_WITHYEAR, true),
		WEEK_WITH_TIME(DurationRangeEnum.WEEK, true),
		DAY_WITH_YEAR_AND_TIME(DurationRangeEnum.DAY_WITHYEAR, true),
		DAY_WITH_TIME(DurationRangeEnum.DAY, true),
		YEAR(DurationRangeEnum.YEAR, false),
		QUARTER_WITH_YEAR(DurationRangeEnum.QUARTER_WITHYEAR, false),
		QUARTER(DurationRangeEnum.QUARTER, false),
		MONTH_WITH_YEAR(DurationRangeEnum.MONTH_WITHYEAR, false),
		MONTH(DurationRangeEnum.MONTH, false),
		WEEK_WITH_YEAR(DurationRangeEnum.WEEK_WITHYEAR, false),
		WEEK(DurationRangeEnum.WEEK, false),
		DAY_WITH_YEAR(DurationRangeEnum.DAY_WITHYEAR, false),
		DAY(DurationRangeEnum.DAY, false),
		SHORT,
		MEDIUM,
		LONG,
		FULL,
		NATURAL_DATE,
		NATURAL_TIME,
		MONTH_DAY,
		PARTIAL,
		API,
		API_SHORT,
		LONG_DAY,
		;

		private DurationRangeEnum rangeEnum;
		private boolean hasTime;

		private DateStyle(DurationRangeEnum range, boolean hasTime) {
			this.rangeEnum = range;
			this.hasTime = hasTime;
		}

		private DateStyle() {
		}

		public DurationRangeEnum getRangeEnum() {
			return rangeEnum;
		}

		public boolean getHasTime() {
			return hasTime;
		}
	}

	public DateFormat(DateStyle style) {
		this.dateStyle = style;
	}

	@Override
	public String format(AtDate value) {
		return format(value, getUserTimeZone());
	}

	public String format(String text) {
		return format(text, getUserTimeZone());
	}

	public String format(String text, TimeZone timeZone) {
		AtDate value = this.parse(text, timeZone);
		// Text that does not parse comes back unchanged rather than as an empty string.
		return value != null ? format(value, timeZone) : text;
	}

	/**
	 * When a String arrives typed as Object it lands here, and an unparseable value gives an empty
	 * string, unlike format(String, TimeZone), which returns the text. Any other type also parses
	 * to null and formats as empty.
	 */
	public String format(Object obj, TimeZone timeZone) {
		String formattedString = "";
		try {
			AtDate value = this.parse(obj);
			formattedString = format(value, timeZone);
		}
		catch (Exception ex) {
			// just treat obj as a string
			formattedString = Format.String.format(obj);
		}
		return formattedString;
	}

	public String format(AtDate value, TimeZone timeZone) {
		String formattedDate = "";
		if (value == null) {
			return formattedDate;
		}
		switch (dateStyle) {
			case SHORT:
				formattedDate = value.toShortString(getUserLocale(), timeZone);
				break;
			case MEDIUM:
				formattedDate = value.toMediumString(getUserLocale(), timeZone);
				break;
			case LONG:
				formattedDate = value.toLongString(getUserLocale(), timeZone);
				break;
			case FULL:
				formattedDate = value.toFullString(getUserLocale(), timeZone);
				break;
			case PARTIAL:
				formattedDate = value.toPartialString(getUserLocale(), timeZone);
				break;
			case MONTH_DAY:
				formattedDate = value.toMonthDayString(getUserLocale(), timeZone);
				break;
			case NATURAL_DATE:
				// Natural styles copy the date into timeZone first, since toNaturalDateString and
				// toNaturalTimeString take no zone argument.
				formattedDate = AtDate.copy(value, timeZone).toNaturalDateString();
				break;
			case NATURAL_TIME:
				formattedDate = AtDate.copy(value, timeZone).toNaturalTimeString();
				break;
			case API:
				formattedDate = value.toAPIString(timeZone);
				break;
			case API_SHORT:
				formattedDate = value.toShortAPIString(timeZone);
				break;
			case LONG_DAY:
				formattedDate = value.toLongDayString(getUserLocale(), timeZone);
				break;
			default: {
				// Only range styles reach here with a non-null rangeEnum; any other style would
				// leave the result empty. For example, DAY_WITH_TIME formats a copy moved into
				// timeZone, while DAY passes the value unchanged.
				if (dateStyle.getRangeEnum() != null) {
					AtDate source = dateStyle.getHasTime() ? AtDate.copy(value, timeZone) : value;
					formattedDate = DurationRangeEnum.getFormattedPrimaryDate(dateStyle.getRangeEnum(), source);
				}
				break;
			}
		}
		return formattedDate;
	}

	@Override
	public AtDate parse(String text) {
		return parse(text, getUserTimeZone());
	}

	public AtDate parse(String text, TimeZone timeZone) {
		// The locale always comes from the user, even when the caller supplies the time zone.
		return AtDate.attemptParse(text, getUserLocale(), timeZone);
	}

	/**
	 * Accepts an AtDate as is and parses a String with the user time zone; any other type, null
	 * included, gives null.
	 */
	private AtDate parse(Object value) {
		AtDate date = null;
		if (value instanceof AtDate) {
			date = (AtDate) value;
		}
		else if (value instanceof String) {
			date = this.parse((String) value);
		}
		return date;
	}

}
