/*
 * Base class for string formatters, plus a registry of shared instances. Subclasses implement
 * format and may override parse, which otherwise throws UnsupportedOperationException. The static
 * fields are ready-made instances, one per style, that callers such as FormatUtil reach by field
 * name, and getFormat resolves three string aliases to them. The user's locale and time zone are
 * read through the protected helpers at call time, so none of these instances keeps them.
 */
package com.torrerex.util.format;

import com.torrerex.util.LocaleManager;
import com.torrerex.util.TimeZoneManager;

import java.util.Locale;
import java.util.TimeZone;

public abstract class Format<T> {

	/**
	 * Several fields reuse names of java.lang types (String, Long, Float, Double). Where a simple
	 * name could be read as either a variable or a type, Java picks the variable, so subclasses
	 * write java.lang.Double for the type in such expressions, as DaysDouble does.
	 */
	public static final Str String = new Str();
	public static final Lowercase LowerCase = new Lowercase();
	public static final DropDownTrim DropDownTrim = new DropDownTrim();
	public static final Html HTML = new Html();
	public static final Url URL = new Url();
	public static final JavaScript JS = new JavaScript();
	public static final Label Label = new Label();

	/**
	 * These Num instances differ only by NumStyle; Currency, for example, is the one used by
	 * FormatUtil.currency and by the "currencyStringCurrency" alias.
	 */
	public static final Num Int = new Num(Num.NumStyle.INTEGER);
	public static final Num Long = new Num(Num.NumStyle.LONG);
	public static final Num Float = new Num(Num.NumStyle.FLOAT);
	public static final Num Double = new Num(Num.NumStyle.DOUBLE);
	public static final Num DoublePrint = new Num(Num.NumStyle.DOUBLE_PRINT);
	public static final Num Rounded = new Num(Num.NumStyle.ROUNDED);
	public static final Num RoundedNoGroups = new Num(Num.NumStyle.ROUNDED_NO_GROUPS);
	public static final Num Double2Decimals = new Num(Num.NumStyle.DOUBLE_2DECIMALS);
	public static final Num Currency = new Num(Num.NumStyle.CURRENCY);
	public static final Num CurrencyRounded = new Num(Num.NumStyle.CURRENCY_ROUNDED);
	public static final Num CurrencyRate = new Num(Num.NumStyle.CURRENCY_RATE);
	public static final Num Financial = new Num(Num.NumStyle.FINANCIAL);
	public static final Num FinancialRounded = new Num(Num.NumStyle.FINANCIAL_ROUNDED);
	public static final Num Percent = new Num(Num.NumStyle.PERCENT);
	public static final Num PercentRounded = new Num(Num.NumStyle.PERCENT_ROUNDED);

	public static final CurrencyLabel CurrencyLabel = new CurrencyLabel();

	public static final MinutesAsHours MinutesAsHours = new MinutesAsHours();
	public static final MinutesAsDays MinutesAsDays = new MinutesAsDays();
	public static final DaysDouble DaysDouble = new DaysDouble();

	public static final BoolFormat BoolYesNo = new BoolFormat(BoolFormat.BoolStyle.YES_NO);
	public static final BoolFormat BoolPlain = new BoolFormat(BoolFormat.BoolStyle.PLAIN);

	/**
	 * Each DateStyle value has exactly one shared instance across this block and the two that
	 * follow, 29 in all, covering range styles both with and without time.
	 */
	public static final DateFormat ShortDate = new DateFormat(DateFormat.DateStyle.SHORT);
	public static final DateFormat MediumDate = new DateFormat(DateFormat.DateStyle.MEDIUM);
	public static final DateFormat LongDate = new DateFormat(DateFormat.DateStyle.LONG);
	public static final DateFormat FullDate = new DateFormat(DateFormat.DateStyle.FULL);
	public static final DateFormat PartialDate = new DateFormat(DateFormat.DateStyle.PARTIAL);
	public static final DateFormat NaturalDate = new DateFormat(DateFormat.DateStyle.NATURAL_DATE);
	public static final DateFormat NaturalTime = new DateFormat(DateFormat.DateStyle.NATURAL_TIME);
	public static final DateFormat MonthDay = new DateFormat(DateFormat.DateStyle.MONTH_DAY);
	public static final DateFormat Day = new DateFormat(DateFormat.DateStyle.DAY);
	public static final DateFormat DayWithYear = new DateFormat(DateFormat.DateStyle.DAY_WITH_YEAR);
	public static final DateFormat Week = new DateFormat(DateFormat.DateStyle.WEEK);
	public static final DateFormat WeekWithYear = new DateFormat(DateFormat.DateStyle.WEEK_WITH_YEAR);
	public static final DateFormat Month = new DateFormat(DateFormat.DateStyle.MONTH);
	public static final DateFormat MonthWithYear = new DateFormat(DateFormat.DateStyle.MONTH_WITH_YEAR);
	public static final DateFormat Quarter = new DateFormat(DateFormat.DateStyle.QUARTER);
	public static final DateFormat QuarterWithYear = new DateFormat(DateFormat.DateStyle.QUARTER_WITH_YEAR);
	public static final DateFormat Year = new DateFormat(DateFormat.DateStyle.YEAR);

	public static final DateFormat DayWithTime = new DateFormat(DateFormat.DateStyle.DAY_WITH_TIME);
	public static final DateFormat DayWithYearAndTime = new DateFormat(DateFormat.DateStyle.DAY_WITH_YEAR_AND_TIME);
	public static final DateFormat WeekWithTime = new DateFormat(DateFormat.DateStyle.WEEK_WITH_TIME);
	public static final DateFormat WeekWithYearAndTime = new DateFormat(DateFormat.DateStyle.WEEK_WITH_YEAR_AND_TIME);
	public static final DateFormat MonthWithTime = new DateFormat(DateFormat.DateStyle.MONTH_WITH_TIME);
	public static final DateFormat MonthWithYearAndTime = new DateFormat(DateFormat.DateStyle.MONTH_WITH_YEAR_AND_TIME);
	public static final DateFormat QuarterWithTime = new DateFormat(DateFormat.DateStyle.QUARTER_WITH_TIME);
	public static final DateFormat QuarterWithYearAndTime = new DateFormat(DateFormat.DateStyle.QUARTER_WITH_YEAR_AND_TIME);
	public static final DateFormat YearWithTime = new DateFormat(DateFormat.DateStyle.YEAR_WITH_TIME);

	public static final DateFormat APIDate = new DateFormat(DateFormat.DateStyle.API);
	public static final DateFormat ShortAPIDate = new DateFormat(DateFormat.DateStyle.API_SHORT);
	public static final DateFormat LongDay = new DateFormat(DateFormat.DateStyle.LONG_DAY);

	public static final Timestamp Timestamp = new Timestamp();

	public static final LongBitMap LongBitMap = new LongBitMap();


	/**
	 * Parsing is opt-in: DateFormat and BoolFormat supply their own parse, while the base version
	 * throws.
	 */
	public T parse(String text) {
		throw new UnsupportedOperationException("This format does not support parsing");
	}

	public abstract String format(T value);

	/**
	 * Fetched from TimeZoneManager on each call rather than cached, so the zone reflects the
	 * moment of formatting.
	 */
	protected static TimeZone getUserTimeZone() {
		return TimeZoneManager.getUserTimeZone();
	}

	protected static Locale getUserLocale() {
		return LocaleManager.getLocale();
	}

	/**
	 * Resolves a fixed alias to a shared instance, so "longAtDate" gives LongDate. Any other alias
	 * returns null, and a null alias throws NullPointerException from equals.
	 */
	public static Format getFormat(String alias) {
		Format result = null;
		if (alias.equals("currencyStringCurrency")) {
			result = Currency;
		}
		else if (alias.equals("longAtDate")) {
			result = LongDate;
		}
		else if (alias.equals("minutesAsHours")) {
			result = MinutesAsHours;
		}
		return result;
	}

}
