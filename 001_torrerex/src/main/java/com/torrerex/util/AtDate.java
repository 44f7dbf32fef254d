package com.torrerex.util;

import com.torrerex.common.TorreRexException;
import com.torrerex.common.InvalidDateException;
import com.torrerex.util.log.Logger;
import com.google.common.base.Objects;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Date object of the application. It extends the
 * java.util.GregorianCalendar object so its API is very similar, however some
 * specific date constraints have been put in place.
 */
public class AtDate extends GregorianCalendar implements Comparable<Calendar>, Externalizable {
    private static Logger log = Logger.getLogger(AtDate.class);
    /**
     * Calendar instance recording the epoch. Use this date as the minimum valid date.
     */
    private static final Calendar MIN_CAL;
    static {
        MIN_CAL = Calendar.getInstance();
        MIN_CAL.setTimeInMillis(0);
    }

    /**
     * Calendar instance recording the date "now + 50 years"
     * in the current timezone. Use this date as the maximum valid date.
     */
    private static final Calendar MAX_CAL = Calendar.getInstance();
    static {
        // Computed once at class load, so the upper bound is load time plus 50 years and does not
        // advance while the JVM runs.
        MAX_CAL.add(YEAR, 50);
    }

    /**
     * Millisecond counts held as int. ONE_WEEK is 604,800,000, while four weeks (2,419,200,000)
     * already exceeds the int range, so larger multiples must be computed as long.
     */
    public static final int ONE_SECOND = 1000;
    public static final int ONE_MINUTE = 60 * ONE_SECOND;
    public static final int ONE_HOUR = 60 * ONE_MINUTE;
    public static final int ONE_DAY = 24 * ONE_HOUR;
    public static final int ONE_WEEK = 7 * ONE_DAY;
    /**
     * Evaluated in int arithmetic, where 86,400,000 fits, and then widened to long. The week
     * constant uses long literals.
     */
    public static final long MILLISECONDS_PER_DAY = 1000 * 60 * 60 * 24;
    public static final long MILLISECONDS_PER_WEEK = 1000l * 60l * 60l * 24l * 7l;
	
	/**
	 * An optional minus followed by digits only, so "-86400000" is one day before the epoch.
	 */
	private static final Pattern TIMESTAMP_PATTERN = Pattern.compile("-?\\d+");
    private static final Pattern SHORT_API_DATE_PATTERN = Pattern.compile("\\d{4}\\-\\d{1,2}-\\d{1,2}");
    /**
     * Groups are 1 date, 2 hour, 3 minute, 5 seconds, 7 one to three fraction digits after ':' or
     * '.', and 8 the zone as "Z", "+hhmm" or "+hh:mm". Seconds, fraction and zone are optional, so
     * "2009-10-10T9:05" matches.
     */
    private static final Pattern API_DATE_PATTERN = Pattern.compile("(\\d{4}-\\d{1,2}-\\d{1,2})T(\\d{1,2}):(\\d{1,2})(:(\\d{1,2})([:\\.](\\d{1,3}))?)?([-+]\\d{2}:?\\d{2}|Z)?");

    /**
     * Cache key for the per-thread formatters. Any field may be null; equals and hashCode are
     * null-safe and agree with each other.
     */
    private static class DateFormatKey {

        DefinedFormat format;
        Locale locale;
        TimeZone timeZone;

        DateFormatKey(DefinedFormat format, Locale locale, TimeZone timeZone) {
            this.format = format;
            this.locale = locale;
            this.timeZone = timeZone;
        }
        
        @Override
		public boolean equals(Object obj) {
        	if(obj == this) {
        		return true;
        	}
        	
        	if(obj == null) {
        		return false;
        	}
        	
        	if(this.getClass().equals(obj.getClass())) {
        		DateFormatKey that = (DateFormatKey)obj;
        		
        		return Objects.equal(this.format, that.format) &&
        			Objects.equal(this.locale, that.locale) &&
        			Objects.equal(this.timeZone, that.timeZone);
        	}
        	
        	return false;
		}
        
        @Override
		public int hashCode() {
			return Objects.hashCode(format, locale, timeZone);
		}
        
        @Override
        public String toString() {
        	// Shows the zone's display name and tolerates a null zone.
        	return Objects.toStringHelper(this)
        			.add("format", format)
        			.add("locale", locale)
        			.add("timeZone", timeZone != null ? timeZone.getDisplayName() : null)
        			.toString();
        }
    }

    /**
     * Makes now() and today() on this thread use val's instant instead of the clock. val is kept
     * by reference and its millis are read on each call, so changing val later moves this thread's
     * now. The override stays until undefineNowLocally runs on this thread, either directly or
     * through CLEAR_THREAD_NOW, which is handed to ThreadEnvironmentManager here.
     */
    public static void defineNowLocally(AtDate val) {
        __threadLocalNow.set(val);
		ThreadEnvironmentManager.scheduleIfManaged(CLEAR_THREAD_NOW);
    }
	
	/**
	 * A single shared Runnable; it clears the defined now only on the thread that runs it.
	 */
	private static final Runnable CLEAR_THREAD_NOW = new Runnable() {
		@Override
		public void run() {
			undefineNowLocally();
		}
	};

    /**
     * Affects only the calling thread.
     */
    public static void undefineNowLocally() {
        __threadLocalNow.set(null);
    }

    /**
     * Wire format is the max-time flag, then epoch millis, then the zone ID, read back in this
     * order by readExternal. isNoTime, first day of week and leniency are not written.
     */
    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        out.writeBoolean(_isMaxTime);
        out.writeLong(getTimeInMillis());
        out.writeUTF(getTimeZone().getID());
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        // setTimeZone comes after setTimeInMillis, so the stored instant is kept and only the
        // field view moves to the stored zone.
        _isMaxTime = in.readBoolean();
        setTimeInMillis(in.readLong());
        String timeZoneID = in.readUTF();
        if (timeZoneID != null) {
            setTimeZone(TimeZoneManager.getTimeZone(timeZoneID));
        }
    }

    /**
     * Returns the first defined format that can parse the given text
     * (using the current locale and user time zone), or null if none can.
     *
     * @param source the text to check
     * @return the matching format, or null
     */
    public static DefinedFormat getDefinedFormatForDate(String source) {
        // Uses the same order as parse, but with the user time zone, whereas parse falls back to
        // the default zone. Formats that reject the text by pattern return null silently; the
        // others log their ParseException at debug level.
        for (DefinedFormat format : DefinedFormat.values()) {
            try {
                if (format.parse(source, LocaleManager.getLocale(), TimeZoneManager.getUserTimeZone()) != null) {
                    return format;
                }
            } catch (ParseException pe) {
                log.debug(pe);
            }
        }
        return null;
    }

    /**
     * The defined date formats, tried in this order when parsing.
     */
    public enum DefinedFormat {

        // the formatter for each format is cached per thread and re-used
        ISO8601 {
            // Output looks like "2009-10-10T14:05:00:000-0600", with a colon rather than a dot
            // before the milliseconds and an offset without a colon. parse below accepts both
            // separators and both offset forms.
            DateFormat createFormatter(Locale locale, TimeZone timeZone) {
                return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss:SSSZ");
            }

            @Override
            Date parse(String source, Locale locale, TimeZone timeZone) throws ParseException {
                // first verify this is the proper format
                Matcher matcher = API_DATE_PATTERN.matcher(source);
                // Text that does not match the full API pattern returns null so the next format is
                // tried; no ParseException is raised.
                if (!matcher.matches()) {
                    return null;
                }
                String date = matcher.group(1);
                String hours = matcher.group(2);
                String minutes = matcher.group(3);
                String seconds = matcher.group(5);
                String millis = matcher.group(7);
                String zone = matcher.group(8);

                // Missing seconds and milliseconds default to zero so the rebuilt text always fits
                // the fixed pattern.
                if (seconds == null) {
                    seconds = "00";
                }

                if (millis == null) {
                    millis = "000";
                }

                if (zone == null) {
                    zone = "";
                }

                // The pattern letter Z reads only numeric offsets, so the literal "Z" is rewritten
                // as a zero offset.
                if (zone.equals("Z")) {
                    zone = "-0000";
                } else if (zone.contains(":")) {
                    // the SimpleDateFormat doesn't accept the separator ":" hence if there it needs to get removed
                    zone = zone.replace(":", "");
                }

                // For example, "2009-10-10T9:05:30.5Z" becomes "2009-10-10T9:05:30:5-0000". A
                // single fraction digit is read as 5 ms, not 500.
                source = date + "T" + hours + ":" + minutes + ":" + seconds + ":" + millis + zone;

                // With no zone in the text, the per-thread pattern without Z is used and the wall
                // time is read in timeZone. With a zone, the cached Z formatter is used and the
                // text's offset decides the instant.
                DateFormat format = StringUtils.isBlank(zone) ? __apiDateFormatNoTimeZone.get() : getFormatter(locale, timeZone);
                // NOTE: this is explicitly set to lenient==true even though the format is rather specific
                format.setLenient(true);
                // The zone-less formatter is one instance per thread shared across all zones, so
                // its zone must be set on every call before parsing.
                format.setTimeZone(timeZone);
                // Hours and minutes allow two digits each, so with leniency "T25:00" rolls into
                // 01:00 of the next day.
                return format.parse(source);
            }
        },
        SHORTISO8601 {
            DateFormat createFormatter(Locale locale, TimeZone timeZone) {
                return new SimpleDateFormat("yyyy-MM-dd");
            }

            @Override
            Date parse(String source, Locale locale,
                    TimeZone timeZone) throws ParseException {
                // first verify this is the proper format (no alternate will work)
                Matcher matcher = SHORT_API_DATE_PATTERN.matcher(source);
                if (!matcher.matches()) {
                    return null;
                }
                // Only text fully matching the short pattern reaches the formatter.
                // DateFormat.parse(String) ignores trailing text and would otherwise accept
                // strings such as "2009-10-10 later".
                return super.parse(source, locale, timeZone);
            }
        },
        FULL {
            @Override
            DateFormat createFormatter(Locale locale, TimeZone timeZone) {
                // Relies on the JDK returning a SimpleDateFormat here, since the cast fails
                // otherwise. Full weekday and month names are shortened, and only the first run of
                // each is changed, so "EEEE, MMMM d, yyyy h:mm a" becomes "EEE, MMM d, yyyy h:mm
                // a".
                SimpleDateFormat format = (SimpleDateFormat) DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.SHORT, locale);
                String pattern = format.toPattern();
                pattern = pattern.replaceFirst("EEEE", "EEE");
                pattern = pattern.replaceFirst("MMMM", "MMM");
                return new SimpleDateFormat(pattern, locale);
            }
        },
        PARTIAL {
            @Override
            DateFormat createFormatter(Locale locale, TimeZone timeZone) {
                // Same shortening as FULL, but built from the date-only full style, so this format
                // has no time part.
                SimpleDateFormat format = (SimpleDateFormat) DateFormat.getDateInstance(DateFormat.FULL, locale);
                String pattern = format.toPattern();
                pattern = pattern.replaceFirst("EEEE", "EEE");
                pattern = pattern.replaceFirst("MMMM", "MMM");
                return new SimpleDateFormat(pattern, locale);
            }
        },
        LONG {
            @Override
            DateFormat createFormatter(Locale locale, TimeZone timeZone) {
                // Short date plus short time. Must stay ahead of SHORT in declaration order so a
                // trailing time is not ignored when parsing.
                return DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, locale);
            }

            @Override
            String format(Calendar date, Locale locale, TimeZone timeZone) {
                DateFormat formatter = getFormatter(locale, timeZone);
                // For far-future dates this may swap in an uncached four-digit-year formatter.
                formatter = adjust2DigitYearFormat(date, formatter, locale, timeZone);
                return formatter.format(date.getTime());
            }

        },
        SHORT {
            @Override
            DateFormat createFormatter(Locale locale, TimeZone timeZone) {
                return DateFormat.getDateInstance(DateFormat.SHORT, locale);
            }

            @Override
            String format(Calendar date, Locale locale, TimeZone timeZone) {
                DateFormat formatter = getFormatter(locale, timeZone);
                formatter = adjust2DigitYearFormat(date, formatter, locale, timeZone);
                return formatter.format(date.getTime());
            }

        },
        MEDIUM {
            @Override
            DateFormat createFormatter(Locale locale, TimeZone timeZone) {
                // DateFormat.DEFAULT has the same value as DateFormat.MEDIUM.
                return DateFormat.getDateInstance(SimpleDateFormat.DEFAULT, locale);
            }
        },
        MEDIUMMONTH {
            @Override
            DateFormat createFormatter(Locale locale, TimeZone timeZone) {
                // Drops day letters and the quoted '日' literal from the medium pattern: "MMM d,
                // yyyy" becomes "MMM , yyyy" and then "MMM, yyyy". This format also takes part in
                // parsing, where a missing day defaults to the first of the month.
                String pattern = DefinedFormat.removeClassFromPattern(
                    DefinedFormat.MEDIUM.getPattern(locale, timeZone),
                    "[dD]|'日'");

                return new SimpleDateFormat(pattern, locale);

            }
        },
        // this just drop the time
        LONGDAY {
            @Override
            DateFormat createFormatter(Locale locale, TimeZone timeZone) {
                // Full date style, which includes the weekday name and no time.
                return DateFormat.getDateInstance(DateFormat.FULL, locale);
            }
        },
        MONTHDAY {
            @Override
            DateFormat createFormatter(Locale locale, TimeZone timeZone) {
                // Medium pattern without its year, so "MMM d, yyyy" becomes "MMM d". Parsing
                // through this format yields a date in 1970, because the year defaults there.
                String pattern = DefinedFormat.removeYearFromPattern(DefinedFormat.MEDIUM.getPattern(locale, timeZone));
                return new SimpleDateFormat(pattern, locale);
            }
        },
        SHORTMONTH {
            @Override
            DateFormat createFormatter(Locale locale, TimeZone timeZone) {
                // Short pattern without its year, so "M/d/yy" becomes "M/d".
                String pattern = DefinedFormat.removeYearFromPattern(DefinedFormat.SHORT.getPattern(locale, timeZone));
                return new SimpleDateFormat(pattern, locale);
            }
        },
        SHORTHOUR {
            @Override
            DateFormat createFormatter(Locale locale, TimeZone timeZone) {
                // Time only, and tried last when parsing. A bare time parses to that time on
                // January 1, 1970 in the given zone.
                return DateFormat.getTimeInstance(DateFormat.SHORT, locale);
            }
        };
        
        /**
         * Per-thread cache of the created formatters, keyed by format, locale and time zone.
         */
        static private ThreadLocal<Map<DateFormatKey, DateFormat>> __dateFormatsMapLocal = new ThreadLocal<Map<DateFormatKey, DateFormat>>() {
            @Override
            protected synchronized Map<DateFormatKey, DateFormat> initialValue() {
                // SimpleDateFormat keeps mutable parse state and is not thread-safe, so each
                // thread gets its own map. Entries stay for the life of the thread.
                return new HashMap<DateFormatKey, DateFormat>();
            }
        };

        /**
         * Formatters are created once per key and thread and then reused. Zone and leniency are
         * set only at creation, so anything that changes a cached formatter changes it for every
         * later use on this thread. Leniency lets out-of-range fields roll over: "2009-13-01" in
         * yyyy-MM-dd reads as January 1 of the following year.
         */
        DateFormat getFormatter(Locale locale, TimeZone timeZone) {
            Map<DateFormatKey, DateFormat> dateFormats = __dateFormatsMapLocal.get();
            DateFormatKey key = getDateFormatKey(locale, timeZone);
            DateFormat dateFormat = dateFormats.get(key);
            if (dateFormat == null) {
                dateFormat = createFormatter(locale, timeZone);
                dateFormat.setTimeZone(timeZone);
                dateFormat.setLenient(true);
                dateFormats.put(key, dateFormat);
            }
            return dateFormat;
        }

        /**
         * The key includes the zone because getFormatter applies it to the cached instance. Zones
         * that are not equal get separate formatters.
         */
        protected DateFormatKey getDateFormatKey(Locale locale, TimeZone timeZone) {
            return new DateFormatKey(this, locale, timeZone);
        }

        /**
         * Each constant builds its formatter here. getFormatter applies zone and leniency
         * afterwards, so implementations need not set them.
         */
        abstract DateFormat createFormatter(Locale locale, TimeZone timeZone);

        String getPattern(Locale locale, TimeZone timeZone) {
            return getFormatPattern(getFormatter(locale, timeZone));
        }

        /**
         * Formats with the cached formatter for timeZone, not in the calendar's own zone.
         */
        String format(Calendar date, Locale locale, TimeZone timeZone) {
            return getFormatter(locale, timeZone).format(date.getTime());
        }

        /**
         * DateFormat.parse(String) throws ParseException when nothing parses but ignores any
         * unparsed trailing text.
         */
        Date parse(String source, Locale locale, TimeZone timeZone) throws ParseException {
            return getFormatter(locale, timeZone).parse(source);
        }

        /**
         * Removes the year letters from the pattern. (used to create a new format to display! NOT to parse)
         * <p/>
         * For instance, if the input value is dd/MM/yyyy it will result in dd/MM.
         * A separator left at the start or end is removed.
         *
         * @return pattern without the year
         */
        private static String removeYearFromPattern(final String pattern) {
            String result = "";

            char[] chars = pattern.toCharArray();
            char seperator = '/';

            for (int i = 0; i < chars.length; i++) {
				// Whitespace, month letters and day letters are copied, and y and Y are dropped.
				// Every other character is copied, and the last one seen becomes the separator.
				// For example, "MMM d, yyyy" gives "MMM d, " with ',' as the separator.
				if (Character.isWhitespace(chars[i]) || StringUtils.valueOf(chars[i]).matches("[mMdD]")) {
                    result += chars[i];
                } else if (!StringUtils.valueOf(chars[i]).matches("[yY]")) {
                    seperator = chars[i];
                    result += chars[i];
                }
            }

            result = result.trim();

            // Only one separator character is stripped at each end, and only if it matches the
            // last one recorded. "yyyy/MM/dd" becomes "/MM/dd" and then "MM/dd"; "MMM d," becomes
            // "MMM d".
            if (result.startsWith(StringUtils.valueOf(Character.valueOf(seperator)))) {
                result = result.substring(1);
            }

            if (result.endsWith(StringUtils.valueOf(seperator))) {
                result = result.substring(0, result.length() - 1);
            }

            return result;
        }

        /**
         * Both patterns need at least one other character, so a pattern that is only a separator
         * never matches.
         */
        public static final Pattern DATE_SEPARATOR_START = Pattern.compile("^[./,-].+");
        public static final Pattern DATE_SEPARATOR_END = Pattern.compile(".+[./,-]$");

        /**
         * Removes everything matching regexClass from the pattern. (used to create a new format to display! NOT to parse)
         * <p/>
         * Repeated separators are collapsed, and a separator left at the start or end
         * (that the original pattern did not have there) is removed.
         */
        private static String removeClassFromPattern(final String pattern, final String regexClass) {
            if (StringUtils.isBlank(pattern)) {
                return pattern;
            }
            // regexClass is a regular expression, and every match is deleted. For "dd.MM.yyyy"
            // with "[dD]" this leaves ".MM.yyyy", which the start check below trims to "MM.yyyy".
            // A separator is cut only if the original pattern did not already have one there. A
            // run such as "//" is reduced to one character, the last in the run.
            String result = pattern.replaceAll(regexClass, "");

            // tidy a space left before a comma
            result = result.replace(" , ", ", ");

            // collapse runs of separators into one
            result = result.replaceAll("([./,-]){2,}", "$1");

            // remove a dash, comma, slash or dot from start or end
            if (!DATE_SEPARATOR_START.matcher(pattern).matches() && DATE_SEPARATOR_START.matcher(result).matches()) {
                result = result.substring(1);
            }
            if (!DATE_SEPARATOR_END.matcher(pattern).matches() && DATE_SEPARATOR_END.matcher(result).matches()) {
                result = result.substring(0, result.length() - 1);
            }

            return result.trim();
        }

		/**
		 * Adjust the date format to use. The first run of the adjustment's letter
		 * in the pattern is replaced by the adjustment.
		 * 
		 * For example, if the pattern is MM/dd/yy, a call to adjustPatternFormat with
		 * "yyyy" will return MM/dd/yyyy.
		 * 
		 * @param pattern format that needs to be adjusted
		 * @param adjustment Adjustment value.
		 * 
		 * @return Adjusted pattern (unchanged if the pattern or adjustment is blank)
		 */ 
        private static String adjustPatternFormat(String pattern, String adjustment) {
            // A blank pattern or adjustment is returned unchanged. The first letter of adjustment
            // goes into a regular expression, so it must be a plain pattern letter.
            if (StringUtils.isBlank(pattern) || StringUtils.isBlank(adjustment)) {
                return pattern;
            }
            String letter = adjustment.substring(0,1);
            // Only the first run is replaced, so "M/d/yy h:mm a" with "yyyy" gives "M/d/yyyy h:mm
            // a". A pattern without that letter comes back unchanged.
            return pattern.replaceFirst(letter+"+", adjustment);
        }

        /**
         * Switches the format to a four-digit year when the date is more than
         * 20 years after the current year.
         *
		 * @param date date that is about to be formatted
         * @param format DateFormat that will be adjusted.
         * @param locale Locale for the format
         * @param timeZone TimeZone in which to select the date.
         *
         * @return DateFormat to use for the date.
         */ 
        private static DateFormat adjust2DigitYearFormat(Calendar date, DateFormat format, Locale locale, TimeZone timeZone) {
                // SimpleDateFormat reads a two-digit year back into a window from 80 years before
                // to 20 years after the present. A date more than 20 years ahead printed as yy
                // would therefore read back into the previous century, so such dates get yyyy
                // instead. With the current year Y, a date in Y+21 is switched and one in Y+20 is
                // not; earlier dates are never switched. The switched formatter is built on every
                // call and is not cached. today() here honours a thread's defined now.
                if ((date.get(YEAR) - AtDate.today().get(YEAR)) > 20) {
                        String pattern = adjustPatternFormat(getFormatPattern(format), "yyyy");
                        format = new SimpleDateFormat(pattern, locale);
                        format.setTimeZone(timeZone);
                }
                return format;
        }

    }

    /**
     * One instance per thread because SimpleDateFormat is not thread-safe. It is shared across
     * zones, so ISO8601.parse sets its zone before each use.
     */
    private static ThreadLocal<DateFormat> __apiDateFormatNoTimeZone = new ThreadLocal<DateFormat>() {
        @Override
        protected synchronized DateFormat initialValue() {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss:SSS");
            dateFormat.setLenient(true);
            return dateFormat;
        }
    };

    // when set, this value is used as "now" for the current thread
    private static ThreadLocal<AtDate> __threadLocalNow = new ThreadLocal<AtDate>();

    /**
     * Create a date representing today (in the
     * default timezone).
     *
     * @return Today at 00:00:00.000.
     */
    public static AtDate today() {
        // Uses TimeZoneManager's default zone and honours a thread's defined now. The time is
        // cleared in place rather than on a copy.
        return new AtDate(true, TimeZoneManager.getDefaultTimeZone());
    }

    /**
     * Create a date representing today (in provided
     * timezone).
     *
     * @return Today at 00:00:00.000.
     */
    public static AtDate today(TimeZone timeZone) {
        return now(timeZone).clearTime();
    }

    /**
     * Create a date representing now (in the
     * default timezone).
     *
     * @return The date representing now.
     */
    public static AtDate now() {
        return new AtDate(false, TimeZoneManager.getDefaultTimeZone());
    }

    /**
     * Create a date representing now
     * (in provided timezone).
     *
     * @return The date representing now.
     */
    public static AtDate now(TimeZone timeZone) {
        return new AtDate(false, timeZone);
    }

    public static AtDate copy(Calendar val) {
        return (val == null) ? null : new AtDate(val, val.getTimeZone());
    }

    public static AtDate copyDay(Calendar val) {
        if (val == null) {
            return null;
        }
        // Uses the JVM default zone, not TimeZoneManager's default used elsewhere in this class.
        // Only year, month and day are taken from val, read in val's own zone; the time is then
        // cleared to midnight.
        AtDate date = now(TimeZone.getDefault());
        date.set(MONTH, val.get(MONTH));
        date.set(YEAR, val.get(YEAR));
        date.set(DAY_OF_MONTH, val.get(DAY_OF_MONTH));
        date.clearInternalTime();
        return date;
    }

    public static AtDate copy(Calendar val, TimeZone timeZone) {
        return (val == null) ? null : new AtDate(val, timeZone);
    }

    public static AtDate createAtDateWithoutTime(Calendar other, TimeZone timeZone) {
        if (other == null) {
            return null;
        }

        // This is a reference comparison, so any other TimeZone object, even an equal one, causes
        // a re-wrap. The re-wrap keeps the instant and reads the fields in timeZone.
        if (other.getTimeZone() != timeZone) {
            other = new AtDate(other.getTimeInMillis(), timeZone);
        }

        // Year, month and day are read in timeZone, but the result is built in TimeZoneManager's
        // default zone, so it is midnight of that calendar day in the default zone.
        AtDate atDate = new AtDate(other.get(Calendar.YEAR), other.get(Calendar.MONTH), other.get(Calendar.DATE));
        atDate.clearInternalTime();
        return atDate;
    }

    /**
     * Default constructor, sets calendar to current time.
     */
    @Deprecated
    public AtDate() {
        // Externalizable deserialization needs a public no-argument constructor. readExternal then
        // overwrites the instant and zone set here.
        super(TimeZoneManager.getDefaultTimeZone());
    }

    /**
     * Only this constructor, which sits behind now() and today(), reads the thread's defined now.
     * AtDate() and the year/month/day constructors start from the real clock.
     */
    private AtDate(boolean clearTime, TimeZone timeZone) {
        super(timeZone);
        AtDate now = __threadLocalNow.get();
        if (now != null) {
            // The override's millis are copied, so this date shares no state with the defined
            // value.
            setTime(new Date(now.getTimeInMillis()));
        } else {
            setTime(new Date());
        }
        if (clearTime) {
            clearInternalTime();
        }
    }

    /**
     * Create a date representing the given year, month and day.
     * Specify month as 0 for January, 1 for February, etc.
     * 
     * @param year the year
     * @param month the month
     * @param day the day of the month
     * @param timeZone the timezone
     */
    public AtDate(int year, int month, int day, TimeZone timeZone) {
        // super(timeZone) starts from the current real time, and set(year, month, day) changes
        // only the date fields. The time of day therefore stays at the clock's current wall time;
        // callers wanting midnight must clear it, as createAtDateWithoutTime and getStartOfQuarter
        // do. Months are 0-based and lenient, so month 12 means January of year + 1.
        super(timeZone);
        set(year, month, day);
    }

    /**
     * Create a date representing the given year, month and day.
     * Specify month as 0 for January, 1 for February, etc.
     *
     * @param year the year
     * @param month the month
     * @param day the day of the month
     */
    public AtDate(int year, int month, int day) {
        this(year, month, day, TimeZoneManager.getDefaultTimeZone());
    }

    public AtDate(int year, int month, int day, int hourOfDay, int minute) {
        this(year, month, day, hourOfDay, minute, TimeZoneManager.getDefaultTimeZone());
    }

    public AtDate(int year, int month, int day, int hourOfDay, int minute, TimeZone timeZone) {
        // Seconds and milliseconds are not set, so they keep the values from the current clock.
        super(timeZone);
        set(year, month, day, hourOfDay, minute);
    }

    public AtDate(int year, int month, int day, int hourOfDay, int minute, int second) {
        this(year, month, day, hourOfDay, minute, second, TimeZoneManager.getDefaultTimeZone());
    }

    public AtDate(int year, int month, int day, int hourOfDay, int minute, int second, TimeZone timeZone) {
        // Milliseconds are not set, so they keep the current clock's value.
        super(timeZone);
        set(year, month, day, hourOfDay, minute, second);
    }

    /**
     * Create a date, representing a java.util.Date object.
     *
     * @param date
     */
    public AtDate(Date date) {
        this(date, TimeZoneManager.getDefaultTimeZone());
    }

    public AtDate(Date d, TimeZone timeZone) {
        super(timeZone);
        setTime(d);
    }

    public AtDate(Calendar cal) {
        this(cal, TimeZoneManager.getDefaultTimeZone());
    }

    public AtDate(Calendar cal, TimeZone timeZone) {
        super(timeZone);
        setTimeInMillis(cal.getTimeInMillis());
    }

    /**
     * Create a date, representing a long number of milleconds
     * since January 1, 1970, 00:00:00 GMT.
     *
     * @param timestamp
     */
    public AtDate(long timestamp) {
        this(timestamp, TimeZoneManager.getDefaultTimeZone());
    }

    public AtDate(long timestamp, TimeZone timeZone) {
        super(timeZone);
        setTimeInMillis(timestamp);
    }

    /**
     * timestamp must not be null, because unboxing throws NullPointerException.
     */
    public AtDate(Long timestamp) {
        this(timestamp.longValue());
    }

    public AtDate(String text) throws InvalidDateException {
        this(text, LocaleManager.getLocale());
    }

    public AtDate(String text, Locale locale) throws InvalidDateException {
        this(text, locale, TimeZoneManager.getDefaultTimeZone());
    }

    public AtDate(String text, TimeZone timeZone) throws InvalidDateException {
        this(text, LocaleManager.getLocale(), timeZone);
    }

    public AtDate(String text, Locale locale, TimeZone timeZone) throws InvalidDateException {
        this(text, locale, timeZone, false);
    }

    private AtDate(String text, Locale locale, TimeZone zone, boolean unsafeData) throws InvalidDateException {
        super(zone);
        try {
            AtDate temp = parse(text, locale, zone);
            // Adopts the parsed instant and zone. The zone is the trailing ID from the text when
            // parse found one, otherwise zone.
            setTimeInMillis(temp.getTimeInMillis());
            setTimeZone(temp.getTimeZone());
        } catch (InvalidDateException e) {
            // attemptParse passes unsafeData as true, so its failures are not logged with the raw
            // text.
            if (!unsafeData) {
                log.info("error parsing date: " + text + " error msg:" + e.getMessage());
            }
            throw e;
        }
    }

    /**
     * Builds a fresh AtDate from the instant and zone only. _isMaxTime and isNoTime start as
     * false, and first day of week and other calendar settings come from the defaults. addField,
     * setField, clearTime, clearSeconds, setTimeOfDay, getStartOf and getEndOf all work on this
     * copy, so their results never carry those flags.
     */
    public AtDate clone() {
        return new AtDate(getTimeInMillis(), getTimeZone());
    }

    @Override
    public void setFirstDayOfWeek(int value) {
        // Clears the week-number fields so values computed under the old first day of the week are
        // not reused.
        super.setFirstDayOfWeek(value);
        this.clear(WEEK_OF_MONTH);
        this.clear(WEEK_OF_YEAR);
    }

    /**
     * Does "best-effort" like parsing of the given string. No best-effort parsing
     * is done if the string is considered too ambiguous e.g.: "fred". Value
     * types "ISO8601", "FULL", "LONG", "SHORT", and "PARTIAL" are supported.
     *
     * @param source the source string to parse
     * @return a valid AtDate generated from the best effort parse
     * @throws com.torrerex.common.InvalidDateException thrown when a date cannot
     * be parsed in a known way
     */
    public static AtDate parse(String source) throws InvalidDateException {
        return parse(source, null, null);
    }

    /**
     * Does "best-effort" like parsing of the given string. No best-effort parsing
     * is done if the string is considered too ambiguous e.g.: "fred". Value
     * types "ISO8601", "FULL", "LONG", "SHORT", and "PARTIAL" are supported.
     *
     * @param source the source string to parse
     * @param locale the locale passed in to the parsing methods. If null
     *               the LocaleManager.getLocale() is used.
     * @return a valid AtDate generated from the best effort parse
     * @throws com.torrerex.common.InvalidDateException thrown when a date cannot
     * be parsed in a known way
     */
    public static AtDate parse(String source, Locale locale) throws InvalidDateException {
        return parse(source, locale, null);
    }

    /**
     * Does "best-effort" like parsing of the given string. No best-effort parsing
     * is done if the string is considered too ambiguous e.g.: "fred". Value
     * types "ISO8601", "FULL", "LONG", "SHORT", and "PARTIAL" are supported.
     *
     * @param source the source string to parse
     * @param timeZone the time zone to use for parsing. If a time zone is
     *                 present in the source, it will be used in preference to
     *                 this value. If this and source's are null
     *                 TimeZoneManager.getDefaultTimeZone() is used.
     * @return a valid AtDate generated from the best effort parse
     * @throws com.torrerex.common.InvalidDateException thrown when a date cannot
     * be parsed in a known way
     */
    public static AtDate parse(String source, TimeZone timeZone) throws InvalidDateException {
        return parse(source, null, timeZone);
    }

    /**
     * Does "best-effort" like parsing of the given string. No best-effort parsing
     * is done if the string is considered too ambiguous e.g.: "fred". Value
     * types "ISO8601", "FULL", "LONG", "SHORT", and "PARTIAL" are supported.
     *
     * @param source the source string to parse
     * @param locale the locale passed in to the parsing methods. If null
     *               LocaleManager.getLocale() is used.
     * @param timeZone the time zone to use for parsing. If a time zone is 
     *                 present in the source, it will be used in preference to
     *                 this value. If this and source's are null
     *                 TimeZoneManager.getDefaultTimeZone() is used.
     * @return a valid AtDate generated from the best effort parse
     * @throws com.torrerex.common.InvalidDateException thrown when a date cannot
     * be parsed in a known way
     */
    public static AtDate parse(String source, Locale locale, TimeZone timeZone) throws InvalidDateException {
        // source must not be null, because lastIndexOf below would throw NullPointerException.
        // attemptParse screens out null and blank text before calling this.
        Date parsed = null;
        // The text after the last space is treated as a zone ID only when TimeZoneManager returns
        // a zone whose ID is exactly that text. In that case the zone replaces the timeZone
        // argument and the token is cut off the source. Otherwise the text is left whole.
        if ( source.lastIndexOf(" ") > -1 ) {
            String tzName = source.substring(source.lastIndexOf(" ")+1);
            TimeZone tzParsed = TimeZoneManager.getTimeZone(tzName);
            if ( tzName.equals(tzParsed.getID()) ) {
                timeZone = tzParsed;
                source = source.substring(0,source.lastIndexOf(" "));
            }
        }

        if (timeZone == null) {
            timeZone = TimeZoneManager.getDefaultTimeZone();
        }
        if (locale == null) {
            locale = LocaleManager.getLocale();
        }
        // if a straight timestamp, just return a date of that stamp
        if (TIMESTAMP_PATTERN.matcher(source).matches()) {
            parsed = new Date(Long.parseLong(source));
        } else {
            // Formats are tried in enum declaration order and the first non-null result wins.
            // DateFormat.parse(String) ignores unparsed trailing text, so formats with a time
            // (ISO8601, FULL, LONG) must stay ahead of their date-only counterparts (SHORTISO8601,
            // PARTIAL, SHORT). Reordering them would silently drop the time part. A ParseException
            // from one format only moves on to the next.
            for (DefinedFormat format : DefinedFormat.values()) {
                try {
                    parsed = format.parse(source, locale, timeZone);
                    if (parsed != null) {
                        break;
                    }
                } catch (ParseException pe) {
                // ignore and try to parse with a different format
                }
            }
        }
        if (parsed == null) {
            throw new InvalidDateException(source);
        }
        // The result is always in timeZone. An offset inside an ISO string fixes the instant but
        // is not kept as the zone: "2009-10-10T14:05+0530" parsed with a UTC timeZone comes back
        // as 08:35 UTC.
        return new AtDate(parsed, timeZone);
    }

    /**
     * This method is like parse(source, locale, defaultTimezone) but returns null
     * in case of no parsing can happen and not throw an InvalidDateException.
     * throws (unchecked) exceptions in other situations (e.g., if source is
     * non-null and the system is unable to produce a Locale or Timezone).
     *
     * @param text string to parse, or null.
     * @return AtDate or null if parsing failed or source is null/blank.
     * @throws Exception if (1) source is non-null and (2) both Locale and Timezone
     *                   cannot be returned from any system sources. 
     */
    public static AtDate attemptParse(String text)  {
        return attemptParse(text, LocaleManager.getLocale());
    }

    /**
     * This method is like parse(source, locale, timezone) but returns null
     * in case of no parsing can happen and not throw an InvalidDateException.
     * throws (unchecked) exceptions in other situations (e.g., if source is
     * non-null and the system is unable to produce a Locale or Timezone).
     *
     * @param text string to parse, or null.
     * @return AtDate or null if parsing failed or source is null/blank.
     * @throws Exception if (1) source is non-null and (2) both Locale and Timezone
     *                   cannot be returned from any system sources.
     */
    public static AtDate attemptParse(String text, Locale locale)  {
        return attemptParse(text, locale, TimeZoneManager.getDefaultTimeZone());
    }

    /**
     * This method is like parse(source, locale, timezone) but returns null
     * in case of no parsing can happen and not throw an InvalidDateException.
     * throws (unchecked) exceptions in other situations (e.g., if source is
     * non-null and the system is unable to produce a Locale or Timezone).
     *
     * @param text string to parse, or null.
     * @return AtDate or null if parsing failed or source is null/blank.
     * @throws Exception if (1) source is non-null and (2) both Locale and Timezone
     *                   cannot be returned from any system sources.
     */
    public static AtDate attemptParse(String text, TimeZone timeZone)  {
        return attemptParse(text, LocaleManager.getLocale(), timeZone);
    }

    /**
     * This method is like parse(source, locale, timezone) but returns null
     * in case of no parsing can happen and not throw an InvalidDateException.
     * throws (unchecked) exceptions in other situations (e.g., if source is
     * non-null and the system is unable to produce a Locale or Timezone).
     *
     * @param text string to parse, or null.
     * @return AtDate or null if parsing failed or source is null/blank.
     * @throws Exception if (1) source is non-null and (2) both Locale and Timezone
     *                   cannot be returned from any system sources.
     */
    public static AtDate attemptParse(String text, Locale locale, TimeZone timeZone)  {
        if (StringUtils.isBlank(text)) {
            return null;
        }
        try {
            return new AtDate(text, locale, timeZone, true);
        } catch (InvalidDateException e) {
            return null;
        }
    }

    /**
     * Returns a string representing the date in API web service format:
     * <code>yyyy-MM-dd'T'HH:mm:ss:SSSZ</code>.
     *
     * @return String representing the date in API format.
     */
    public String toAPIString() {
        return toAPIString(getTimeZone());
    }

    public String toAPIString(TimeZone timeZone) {
        // Formats in timeZone. The locale only selects the cache entry, since the ISO pattern is
        // fixed.
        return DefinedFormat.ISO8601.format(this, LocaleManager.getLocale(), timeZone);
    }

    /**
     * Returns a string representing the date in short form:
     * <code>yyyy-MM-dd</code>.
     *
     * @return String representing the date in short api format.
     */
    public String toShortAPIString() {
        return toShortAPIString(getTimeZone());
    }

    public String toShortAPIString(TimeZone timeZone) {
        return DefinedFormat.SHORTISO8601.format(this, LocaleManager.getLocale(), timeZone);
    }

    /**
     * Returns the short format pattern of the currently selected locale. I.e., 10/10/2009.
     *
     * @return String representing the short format pattern
     */
    public static String getShortDateFormatPattern() {
        // The locale's SHORT pattern before any four-digit-year adjustment, or an empty string
        // when the JDK formatter is not a SimpleDateFormat.
        return DefinedFormat.SHORT.getPattern(LocaleManager.getLocale(), TimeZoneManager.getUserTimeZone());
    }

    /**
     * Returns a String representation of the date in the default locale. (i.e. 10/10/09)
     *
     * @return String representation of the date in the default locale
     */
    public String toShortString() {
        return toShortString(LocaleManager.getLocale());
    }

    /**
     * Returns a String representation of the date in the provided locale. (i.e. 10/10/09)
     *
     * @param locale The Locale to use when printing the date
     * @return String representation of the date in the provided locale
     */
    public String toShortString(Locale locale) {
        return toShortString(locale, getTimeZone());
    }

    public String toShortString(Locale locale, TimeZone timeZone) {
        return DefinedFormat.SHORT.format(this, locale, timeZone);
    }

    /**
     * Returns the medium format pattern of the currently selected locale. I.e., Oct 10, 2009
     *
     * @return String representation of the date in the currently selected locale
     */
    public static String getMediumDateFormatPattern() {
        return DefinedFormat.MEDIUM.getPattern(LocaleManager.getLocale(), TimeZoneManager.getUserTimeZone());
    }

    /**
     * Returns a String representation of the date in the default locale. (i.e. Nov 10, 2009)
     *
     * @return String representation of the date in the default locale
     */
    public String toMediumString() {
        return toMediumString(LocaleManager.getLocale());
    }

    /**
     * Returns a String representation of the date in the provided locale. (i.e. Nov 10, 2009)
     *
     * @param locale The Locale to use when printing the date
     * @return String representation of the date in the provided locale
     */
    public String toMediumString(Locale locale) {
        return toMediumString(locale, getTimeZone());
    }

    public String toMediumString(Locale locale, TimeZone timeZone) {
        return DefinedFormat.MEDIUM.format(this, locale, timeZone);
    }

    /**
     * The long format pattern (short date and time) of the currently selected locale. I.e., 10/10/09 10:45 AM
     *
     * @return String representation of the date in the currently selected locale
     */
    public static String getLongDateFormatPattern() {
        return DefinedFormat.LONG.getPattern(LocaleManager.getLocale(), TimeZoneManager.getUserTimeZone());
    }

    /**
     * Returns a String representation of the date and time in the default locale. (i.e. 10/10/09 10:45 AM)
     *
     * @return String representation of the date in the default locale
     */
    public String toLongString() {
        return toLongString(LocaleManager.getLocale());
    }

    /**
     * Returns a String representation of the date and time in the provided locale. (i.e. 10/10/09 10:45 AM)
     *
     * @param locale The Locale to use when printing the date
     * @return String representation of the date in the provided locale
     */
    public String toLongString(Locale locale) {
        return toLongString(locale, getTimeZone());
    }

    public String toLongString(Locale locale, TimeZone timeZone) {
        return DefinedFormat.LONG.format(this, locale, timeZone);
    }

    /**
     * The full form locale date pattern, dropping the time. i.e. Saturday, October 10, 2009
     *
     * @return The full form locale date pattern, dropping the time
     */
    public static String getLongDayDateFormatPattern() {
        return DefinedFormat.LONGDAY.getPattern(LocaleManager.getLocale(), TimeZoneManager.getUserTimeZone());
    }

     /**
      * Returns a String representation of the date in the default locale. (i.e. Saturday, October 10, 2009)
      *
      * @return Long form string (i.e. "Saturday, October 10, 2009")
      */
     public String toLongDayString() {
         return toLongDayString(LocaleManager.getLocale());
     }

    /**
     * Returns a String representation of the date in the provided locale. (i.e. Saturday, October 10, 2009)
     *
     * @param locale The Locale to use when printing the date
     * @return String representation of the date in the provided locale
     */
    public String toLongDayString(Locale locale) {
        return toLongDayString(locale, getTimeZone());
    }

    public String toLongDayString(Locale locale, TimeZone timeZone) {
        return DefinedFormat.LONGDAY.format(this, locale, timeZone);
    }

    /**
     * Returns the Partial format pattern of the currently selected locale. I.e., Sat, Oct 10, 2009
     *
     * @return String representation of the date in the currently selected locale
     */
    public static String getPartialDateFormatPattern() {
    	return DefinedFormat.PARTIAL.getPattern(LocaleManager.getLocale(), TimeZoneManager.getUserTimeZone());
    }

    /**
     * Returns a String representation of the date in the default locale. (i.e. Tue, Nov 10, 2009)
     *
     * @return String representation of the date in the default locale
     */
    public String toPartialString() {
        return toPartialString(LocaleManager.getLocale());
    }

    /**
     * Returns a String representation of the date in the provided locale. (i.e. Tue, Nov 10, 2009)
     *
     * @param locale The Locale to use when printing the date
     * @return String representation of the date in the provided locale
     */
    public String toPartialString(Locale locale) {
        return toPartialString(locale, getTimeZone());
    }

    public String toPartialString(Locale locale, TimeZone timeZone) {
        return DefinedFormat.PARTIAL.format(this, locale, timeZone);
    }

    /**
     * Returns the Full format pattern of the currently selected locale. I.e., Tue, Nov 10, 2009 10:45 AM
     *
     * @return String representation of the date in the currently selected locale
     */
    public static String getFullDateFormatPattern() {
    	return DefinedFormat.FULL.getPattern(LocaleManager.getLocale(), TimeZoneManager.getUserTimeZone());
    }

    /**
     * Returns a String representation of the date in the default locale. (i.e. Tue, Nov 10, 2009 10:45 AM)
     *
     * @return String representation of the date in the default locale
     */
    public String toFullString() {
        return toFullString(LocaleManager.getLocale());
    }

    /**
     * Returns a String representation of the date in the provided locale. (i.e. Tue, Nov 10, 2009 10:45 AM)
     *
     * @param locale The Locale to use when printing the date
     * @return String representation of the date in the provided locale
     */
    public String toFullString(Locale locale) {
        return toFullString(locale, getTimeZone());
    }

    public String toFullString(Locale locale, TimeZone timeZone) {
        return DefinedFormat.FULL.format(this, locale, timeZone);
    }

    /**
     * Returns the month day format pattern of the currently selected locale. I.e., Nov 10
     *
     * @return String representation of the date in the currently selected locale
     */
    public static String getMonthDayDateFormatPattern() {
    	return DefinedFormat.MONTHDAY.getPattern(LocaleManager.getLocale(), TimeZoneManager.getUserTimeZone());
    }

    /**
     * Returns a String representation of the date in the default locale. (i.e. Nov 10)
     *
     * @return String representation of the date in the default locale
     */
    public String toMonthDayString() {
        return toMonthDayString(LocaleManager.getLocale());
    }

    /**
     * Returns a String representation of the date in the provided locale. (i.e. Nov 10)
     *
     * @param locale The Locale to use when printing the date
     * @return String representation of the date in the provided locale
     */
    public String toMonthDayString(Locale locale) {
        return toMonthDayString(locale, getTimeZone());
    }

    public String toMonthDayString(Locale locale, TimeZone timeZone) {
        return DefinedFormat.MONTHDAY.format(this, locale, timeZone);
    }

    /**
     * Returns the short month day format pattern of the currently selected locale. I.e., 10/10
     *
     * @return String representation of the date in the currently selected locale
     */
    public static String getShortMonthDayDateFormatPattern() {
    	return DefinedFormat.SHORTMONTH.getPattern(LocaleManager.getLocale(), TimeZoneManager.getUserTimeZone());
    }

    /**
     * Returns a String representation of the date in the default locale. (i.e. 10/10)
     *
     * @return String representation of the date in the default locale
     */
    public String toShortMonthDayString() {
        return toShortMonthDayString(LocaleManager.getLocale());
    }

    /**
     * Returns a String representation of the date in the provided locale. (i.e. 10/10)
     *
     * @param locale The Locale to use when printing the date
     * @return String representation of the date in the provided locale
     */
    public String toShortMonthDayString(Locale locale) {
        return toShortMonthDayString(locale, getTimeZone());
    }

    public String toShortMonthDayString(Locale locale, TimeZone timeZone) {
        return DefinedFormat.SHORTMONTH.format(this, locale, timeZone);
    }

  /**
   * Returns the time format pattern of the currently selected locale. I.e., 10:45 AM
   *
   * @return String representation of the time in the currently selected locale
   */
  public static String getShortHourDateFormatPattern() {
    return DefinedFormat.SHORTHOUR.getPattern(LocaleManager.getLocale(), TimeZoneManager.getUserTimeZone());
  }

  /**
   * Returns a String representation of the time in the default locale. (i.e. 10:45 AM)
   *
   * @return String representation of the time in the default locale
   */
  public String toShortHourString() {
      return toShortHourString(LocaleManager.getLocale());
  }

  /**
   * Returns a String representation of the time in the provided locale. (i.e. 10:45 AM)
   *
   * @param locale The Locale to use when printing the time
   * @return String representation of the time in the provided locale
   */
  public String toShortHourString(Locale locale) {
      return toShortHourString(locale, getTimeZone());
  }

  public String toShortHourString(Locale locale, TimeZone timeZone) {
      return DefinedFormat.SHORTHOUR.format(this, locale, timeZone);
  }

    /**
     * Returns the medium month pattern (medium date without the day) of the currently selected locale. I.e., Jan, 2009
     *
     * @return String representation of the date in the currently selected locale
     */
    public static String getMediumMonthDateFormatPattern() {
        return DefinedFormat.MEDIUMMONTH.getPattern(LocaleManager.getLocale(), TimeZoneManager.getUserTimeZone());
    }

    /**
     * Returns a String representation of the date in the default locale. (i.e. Jan, 2009)
     *
     * @return String representation of the date in the default locale
     */
    public String toMediumMonthString() {
        return toMediumMonthString(LocaleManager.getLocale());
    }

    /**
     * Returns a String representation of the date in the provided locale. (i.e. Jan, 2009)
     *
     * @param locale The Locale to use when printing the date
     * @return String representation of the date in the provided locale
     */
    public String toMediumMonthString(Locale locale) {
        return toMediumMonthString(locale, getTimeZone());
    }

    public String toMediumMonthString(Locale locale, TimeZone timeZone) {
        return DefinedFormat.MEDIUMMONTH.format(this, locale, timeZone);
    }

    /**
     * Returns a string representing the date 'in a friendly way'.
     * That is, if it's today it returns 'Today', yesterday formats to
     * 'Yesterday', tomorrow formats to 'Tomorrow'. Otherwise it tells
     * how many days ago or ahead the date is.
     *
     * @return String with the formatted date.
     */
    public String toNaturalDateString() {
        return toNaturalDateString("duration.difference.natural.future.day.plural");
    }

    public String toNaturalDateString(String earlyTimeMessage) {
        String format = "";
        // Days are compared in this date's zone. Beyond yesterday and tomorrow, whole days are
        // counted by truncating the millisecond gap between the two midnights. Three days back
        // gives "duration.difference.natural.day.plural" with 3; three days ahead gives
        // earlyTimeMessage with 3. A null earlyTimeMessage falls back to the future plural key.
        AtDate now = now(getTimeZone()).clearTime();
        if (earlyTimeMessage == null) {
            earlyTimeMessage = "duration.difference.natural.future.day.plural";
        }

        if (isSameDay(this, now)) {
            format = MessageUtil.getInstance().message("today");
        } else if (isSameDay(this, now.addDays(-1))) {
            format = MessageUtil.getInstance().message("yesterday");
        } else if (isSameDay(this, now.addDays(1))) {
            format = MessageUtil.getInstance().message("tomorrow");
        } else {
            // clearTime returns a copy, so this date is not changed.
            AtDate currentDate = this.clearTime();

            long diff = now.getTime().getTime() - currentDate.getTime().getTime();
            if (diff > 0) {
                int days = (int)(diff / MILLISECONDS_PER_DAY);
                format = MessageUtil.getInstance().message("duration.difference.natural.day.plural", days);
            } else if (diff < 0){
                diff = Math.abs(diff);
                int days = (int)(diff / MILLISECONDS_PER_DAY);
                format = MessageUtil.getInstance().message(earlyTimeMessage, days);
            }
        }
        return format;
    }

    /**
     * Returns a string with the complete date followed by the time.
     *
     * @return String with the formatted date.
     */
    public String toFullNaturalTimeString() {
        return MessageUtil.getInstance().message("duration.difference.natural.full", toMediumString(), toShortHourString().toLowerCase());
    }

    /**
     * Return a string representing the date 'in a friendly way'.
     * That is, if it's within the last minute it returns 'now', within the
     * hour or the same day it tells how many minutes or hours away it is,
     * yesterday and tomorrow are named with the time, otherwise it
     * formats to the date followed by the time.
     *
     * @return String with the formatted date.
     */
    public String toNaturalTimeString() {
        return toNaturalTimeString(false);
    }

    public String toNaturalTimeString(boolean lowerCase) {
        // A gap of 0 to 59,999 ms in the past reads as "now". Under an hour in the past counts
        // whole minutes, with 1 using the singular key and 2 or more the plural. Later on the same
        // day counts whole hours, so 3 h 40 min gives 3. Anything older falls to yesterday, then
        // month-day within the same year, then the medium date, each followed by the lowercased
        // short time.
        AtDate now = now(getTimeZone());
        long diff = now.getTimeInMillis() - getTimeInMillis();
        if (diff >= 0 && diff < ONE_MINUTE) {
            if (lowerCase) {
                return MessageUtil.getInstance().message("duration.difference.natural.now.lower");
            } else {
                return MessageUtil.getInstance().message("duration.difference.natural.now");
            }
        } else if (diff > 0) {
            if (diff < ONE_HOUR) {
                int minutes = (int) (diff / ONE_MINUTE);
                return (minutes > 1)
                        ? MessageUtil.getInstance().message("duration.difference.natural.minute.plural", minutes)
                        : MessageUtil.getInstance().message("duration.difference.natural.minute", minutes);
            } else if (isSameDay(this, now)) {
                int hours = (int) (diff / ONE_HOUR);
                return (hours > 1)
                        ? MessageUtil.getInstance().message("duration.difference.natural.hour.plural", hours)
                        : MessageUtil.getInstance().message("duration.difference.natural.hour", hours);
            } else if (isSameDay(this, now.addDays(-1))) {
                if (lowerCase) {
                    return MessageUtil.getInstance().message("duration.difference.natural.yesterday.lower",
                        toShortHourString().toLowerCase());
                } else {
                    return MessageUtil.getInstance().message("duration.difference.natural.yesterday",
                        toShortHourString().toLowerCase());
                }
            } else if (get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
                return MessageUtil.getInstance()
                        .message("duration.difference.natural.full", toMonthDayString(), toShortHourString().toLowerCase());
            }
            return MessageUtil.getInstance().message("duration.difference.natural.full", toMediumString(),
                toShortHourString().toLowerCase());
        } else { // date is in the future
            diff = Math.abs(diff);
            // Future gaps under an hour also truncate, so a date less than a minute ahead gives 0
            // with the singular minute key.
            if (diff < ONE_HOUR) {
                int minutes = (int) (diff / ONE_MINUTE);
                return (minutes > 1)
                        ? MessageUtil.getInstance().message("duration.difference.natural.future.minute.plural", minutes)
                        : MessageUtil.getInstance().message("duration.difference.natural.future.minute", minutes);
            } else if (isSameDay(this, now)) {
                int hours = (int) (diff / ONE_HOUR);
                return (hours > 1)
                        ? MessageUtil.getInstance().message("duration.difference.natural.future.hour.plural", hours)
                        : MessageUtil.getInstance().message("duration.difference.natural.future.hour", hours);
            } else if (isSameDay(this, now.addDays(1))) {
                if (lowerCase) {
                    return MessageUtil.getInstance().message("duration.difference.natural.tomorrow.lower",
                        toShortHourString().toLowerCase());
                } else {
                    return MessageUtil.getInstance().message("duration.difference.natural.tomorrow",
                        toShortHourString().toLowerCase());
                }
            } else if (get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
                return MessageUtil.getInstance().message("duration.difference.natural.full",
                    toMonthDayString(), toShortHourString().toLowerCase());
            }
            return MessageUtil.getInstance()
                    .message("duration.difference.natural.full", toMediumString(), toShortHourString().toLowerCase());
        }
    }

    /**
     * Matched with find against the original pattern, so each branch in the converter depends on
     * the input and not on replacements already made.
     */
    private final static Pattern double_d_pattern = Pattern.compile(".*dd.*");
    private final static Pattern quad_y_pattern = Pattern.compile(".*yyyy.*");
    private final static Pattern double_y_pattern = Pattern.compile(".*yy.*");
    private final static Pattern double_H_pattern = Pattern.compile(".*HH.*");
    private final static Pattern quad_m_pattern = Pattern.compile(".*MMMM.*");
    private final static Pattern tri_m_pattern = Pattern.compile(".*MMM.*");
    private final static Pattern double_m_pattern = Pattern.compile(".*MM.*");
    private final static Pattern quad_e_pattern = Pattern.compile(".*EEEE.*");


    /**
     * Converts a SimpleDateFormat format pattern to a MooTools date/time picker
     * pattern, which is different.
     *
     * @param javaPattern the SimpleDateFormat pattern.
     * @return String containing the converted format pattern.
     */
    public static String convertJavaDateFormatToMooToolsFormat(String javaPattern) {
        // Replacement order matters. No inserted token contains a letter handled by a later step:
        // "%p" comes after the year and month tokens, "%M" after the M step, and "%l" after the H
        // step, so nothing is replaced twice. For example, "MM/dd/yyyy h:mm a" becomes "%m/%d/%Y
        // %l:%M %p".
        String pattern = javaPattern;

        Matcher double_d = double_d_pattern.matcher(javaPattern);
        Matcher quad_y = quad_y_pattern.matcher(javaPattern);
        Matcher double_y = double_y_pattern.matcher(javaPattern);
        Matcher double_H = double_H_pattern.matcher(javaPattern);
        Matcher quad_m = quad_m_pattern.matcher(javaPattern);
        Matcher tri_m = tri_m_pattern.matcher(javaPattern);
        Matcher double_m = double_m_pattern.matcher(javaPattern);
        Matcher quad_e = quad_e_pattern.matcher(javaPattern);

        if (double_d.find()) {
            pattern = pattern.replaceAll("dd", "%d");
        } else {
            pattern = pattern.replaceAll("d", "%f");
        }

        if (quad_y.find()) {
            pattern = pattern.replaceAll("yyyy", "%Y");
        } else if (double_y.find()) {
            pattern = pattern.replaceAll("yy", "%y");
        } else {
            pattern = pattern.replaceAll("y", "%y");
        }

        if (quad_m.find()) {
            pattern = pattern.replaceAll("MMMM", "%B");
        } else if (tri_m.find()) {
            pattern = pattern.replaceAll("MMM", "%b");
        } else if (double_m.find()) {
            pattern = pattern.replaceAll("MM", "%m");
        } else {
            pattern = pattern.replaceAll("M", "%m");
        }

        pattern = pattern.replaceAll("a", "%p");

        if (quad_e.find()) {
            pattern = pattern.replaceAll("EEEE", "%A");
        } else {
            pattern = pattern.replaceAll("EEE", "%a");
        }

        pattern = pattern.replaceAll("mm", "%M");

        if (double_H.find()) {
            pattern = pattern.replaceAll("HH", "%H");
        } else {
            pattern = pattern.replaceAll("H", "%H");
        }

        pattern = pattern.replaceAll("h", "%l");

        return pattern;
    }

    /**
     * Converts a SimpleDateFormat format pattern to a Javascript date
     * pattern, which is different.
     *
     * @param javaPattern the SimpleDateFormat pattern.
     * @return String containing the converted format pattern.
     */
    public static String convertJavaDateFormatToJSFormat(String javaPattern) {
        String pattern = javaPattern;

        // MM is handled before the single M and dd before the single d, so each pair turns into
        // one letter: "MM/dd/yyyy" becomes "n/j/yyyy".
        pattern = pattern.replaceAll("dd", "j");
        pattern = pattern.replaceAll("DD", "D");
        pattern = pattern.replaceAll("MM", "n");
        pattern = pattern.replaceAll("mm", "i");
        pattern = pattern.replaceAll("M", "n");
        pattern = pattern.replaceAll("d", "j");

        return pattern;
    }

    /**
     * Returns the instance's format pattern.
     *
     * @param dateFormat the DateFormat instance whose pattern will be
     * returned.
     * @return the DateFormat instance's pattern, or empty string if unable to
     * acquire it.
     */
    private static String getFormatPattern(DateFormat dateFormat) {
        // A formatter that is not a SimpleDateFormat gives "", which then becomes the
        // get*DateFormatPattern result.
        if ((dateFormat != null) && (dateFormat instanceof SimpleDateFormat)) {
            return ((SimpleDateFormat) dateFormat).toPattern();
        } else {
            return "";
        }
    }

    private static final int[] __quarterStartMonths = {JANUARY, APRIL, JULY, OCTOBER};
    private static final int[] __quarterEndMonths = {MARCH, JUNE, SEPTEMBER, DECEMBER};

    /**
     * Return a new AtDate with the time of day cleared.
     */
    public AtDate clearTime() {
        AtDate tmp = this.clone();
        tmp.clearInternalTime();
        return tmp;
    }

    private void clearInternalTime() {
        // Cleared fields resolve to zero on the next computation, giving midnight. HOUR_OF_DAY,
        // HOUR and AM_PM are all cleared because Calendar can rebuild the hour from either
        // HOUR_OF_DAY or HOUR with AM_PM, and any one left set would keep the old hour.
        this.clear(Calendar.HOUR_OF_DAY);
        this.clear(Calendar.HOUR);
        this.clear(Calendar.MINUTE);
        this.clear(Calendar.SECOND);
        this.clear(Calendar.MILLISECOND);
        this.clear(Calendar.AM_PM);
    }

    public boolean hasTime() {
        // Judged by value, so a date at exactly 00:00:00.000 reports no time. isNoTime is not
        // consulted.
        return (this.get(Calendar.MILLISECOND) != 0 ||
                this.get(Calendar.SECOND) != 0 ||
                this.get(Calendar.MINUTE) != 0 ||
                this.get(Calendar.HOUR) != 0 ||
                this.get(Calendar.HOUR_OF_DAY) != 0);
    }

    /**
     * Determines if this date is the same instant as or before the specified date.
     *
     * @param d the date to compare to
     * @return true if this date is the same as or before the given date
     */
    public boolean beforeOrOn(AtDate d) {
        return (this.getTimeInMillis() <= d.getTimeInMillis());
    }

    /**
     * Determines if the specified date represents the same date.
     * Ignores the hours, min, and seconds.
     *
     * @param cal2 the second date to compare
     * @return true if the same date
     */
    public boolean isSameDay(Calendar cal2) {
        // Compares year and day of year in each calendar's own zone with no zone check, unlike the
        // static isSameDay(AtDate, AtDate), which rejects differing raw offsets.
        return ((this.get(YEAR) == cal2.get(YEAR)) &&
                (this.get(DAY_OF_YEAR) == cal2.get(DAY_OF_YEAR)));
    }

    /**
     * Determines if this date is the same instant as or after the specified date.
     *
     * @param d the date to compare to
     * @return true if this date is the same as or after the given date
     */
    public boolean afterOrOn(AtDate d) {
        return (this.getTimeInMillis() >= d.getTimeInMillis());
    }

    /**
     * Determines if a specified date is after another date.
     *
     * @param thisDate the date that will be compared to afterThatDate
     * @param afterThatDate the date that will be compared to thisDate
     * @return true if thisDate is after afterThatDate, false if either is null
     */
    public static boolean after(AtDate thisDate, AtDate afterThatDate) {
        if ((thisDate == null) || (afterThatDate == null)) {
            return false;
        }
        return thisDate.after(afterThatDate);
    }

    /**
     * Determines if a specified date is after or on another date.
     *
     * @param thisDate the date that will be compared to afterThatDate
     * @param afterOrOnThatDate the date that will be compared to thisDate
     * @return true if thisDate is after or on afterThatDate, false if either is null
     */
    public static boolean afterOrOn(AtDate thisDate, AtDate afterOrOnThatDate) {
        if ((thisDate == null) || (afterOrOnThatDate == null)) {
            return false;
        }
        return thisDate.afterOrOn(afterOrOnThatDate);
    }

    /**
     * Determines if a specified date is before a specified date.
     *
     * @param thisDate the date that will be compared to beforeThatDate
     * @param beforeThatDate the date that will be compared to thisDate
     * @return true if thisDate is before beforeThatDate
     */
    public static boolean before(AtDate thisDate, AtDate beforeThatDate) {
        if ((thisDate == null) || (beforeThatDate == null)) {
            return false;
        }
        return thisDate.before(beforeThatDate);
    }

    /**
     * Determines if a specified date is before or on a specified date.
     *
     * @param thisDate the date that will be compared to beforeOrOnThatDate
     * @param beforeOrOnThatDate the date that will be compared to thisDate
     * @return true if thisDate is before or on beforeOrOnThatDate
     */
    public static boolean beforeOrOn(AtDate thisDate, AtDate beforeOrOnThatDate) {
        if ((thisDate == null) || (beforeOrOnThatDate == null)) {
            return false;
        }
        return thisDate.beforeOrOn(beforeOrOnThatDate);
    }

    /**
     * Set the date to the next day and then clear all internal time fields.
     *
     * @param date the date the function will adjust
     */
    public static void nextDayStart(AtDate date) {
        // The day is added first and the time cleared afterwards, so 14:30 on one day becomes
        // 00:00 of the next. date is changed in place.
        date.add(Calendar.DAY_OF_MONTH, 1);
        date.clear(Calendar.HOUR_OF_DAY);
        date.clear(Calendar.HOUR);
        date.clear(Calendar.MINUTE);
        date.clear(Calendar.SECOND);
        date.clear(Calendar.MILLISECOND);
        date.clear(Calendar.AM_PM);
    }

    /**
     * Set the date to the last second of the previous day.
     *
     * @param date the date the function will adjust
     */
    public static void previousDayMaxTime(AtDate date) {
        // Clears to midnight of date's own day, then steps back one second. The result is
        // 23:59:59.000 of the previous day, not .999 as getEndOfDay gives. date is changed in
        // place, and clones of it drop the flag.
        date.clear(Calendar.HOUR_OF_DAY);
        date.clear(Calendar.HOUR);
        date.clear(Calendar.MINUTE);
        date.clear(Calendar.SECOND);
        date.clear(Calendar.MILLISECOND);
        date.clear(Calendar.AM_PM);
        date.add(Calendar.SECOND, -1);
        // mark this date as holding max time
        date._isMaxTime = true;
    }

    /**
     * Clear the field; HOUR and HOUR_OF_DAY are always cleared together.
     *
     * @param d the AtDate to modify.
     * @param field the field to clear.
     */
    private static void clearFieldNoClone(AtDate d, int field) {
        d.clear(field);

        // HOUR and HOUR_OF_DAY are cleared together, since either one left set would restore the
        // hour.
        if (field == Calendar.HOUR) {
            d.clear(Calendar.HOUR_OF_DAY);
        }
        if (field == Calendar.HOUR_OF_DAY) {
            d.clear(Calendar.HOUR);
        }
    }

    /**
     * Determines if a specified date is after a thresholdField date
     * field.
     *
     * @param thisDate the date that will be compared to afterThatDate
     * @param afterThatDate the date that will be compared to thisDate
     * @param thresholdField field in the dates that will be compared. One of
     *
     * <ul>
     * <li>MILLISECOND
     * <li>SECOND
     * <li>MINUTE
     * <li>HOUR
     * <li>DAY_OF_YEAR
     * <li>YEAR
     * </ul>
     * Any other value compares the full dates.
     *
     * @return true if the threshholdFields in thisDate are greater than the 
     * corresponding fields in afterThatDate, false otherwise.
     */
    public static boolean after(AtDate thisDate, AtDate afterThatDate, int thresholdField) {
        if ((thisDate == null) || (afterThatDate == null)) {
            return false;
        }

        // Fields below the threshold, in this list's order, are cleared on copies before
        // comparing, and the threshold itself is kept. With MINUTE, 10:12:59 is not after
        // 10:12:01. With MILLISECOND nothing is cleared and the full instants are compared; a
        // field not in the list also compares full instants.
        int[] fields = {Calendar.MILLISECOND, Calendar.SECOND, Calendar.MINUTE, Calendar.HOUR, Calendar.DAY_OF_YEAR, Calendar.YEAR};
        boolean foundValue = false;
        for (int b = 0; b < fields.length; b++) {
            if(fields[b] == thresholdField) {
                foundValue = true;
                break;
            }
        }

        if(foundValue == false) {
            return after(thisDate, afterThatDate);
        }

        AtDate tmpFirstDate = thisDate.clone();
        AtDate tmpSecondDate = afterThatDate.clone();

        int curField;
        for (int b = 0; b < fields.length; b++) {
            curField = fields[b];
            if (thresholdField == curField) {
                break;
            }
            clearFieldNoClone(tmpFirstDate, curField);
            clearFieldNoClone(tmpSecondDate, curField);
        }
        return (tmpFirstDate.after(tmpSecondDate));
    }

     /**
     * Determines if the specified date is after the specified date. Examines the
     * era, year and day of year fields only.
     *
     * @param thisDay the day for comparison
     * @param afterThatDay the comparison day.
     * @return true if thisDay is on a later day than afterThatDay
     */
    public static boolean isAfterDay(AtDate thisDay, AtDate afterThatDay) {
        if (thisDay == null || afterThatDay == null) {
            return Boolean.FALSE;
        }

        // Compared in each date's own zone, most significant field first. Equal days return false.
        int[] fields = {Calendar.ERA, Calendar.YEAR, Calendar.DAY_OF_YEAR};

        for (int field : fields) {
            if (thisDay.get(field) > afterThatDay.get(field)) {
                return Boolean.TRUE;
            }
            if (thisDay.get(field) < afterThatDay.get(field)) {
                return Boolean.FALSE;
            }
        }

        return Boolean.FALSE;
    }

    /**
     * Determines if a AtDate is after a thresholdField date
     * field.
     *
     * @param g The AtDate to compare with this date
     * @param thresholdField field in the dates that will be compared. One of
     * <ul>
     * <li>MILLISECOND
     * <li>SECOND
     * <li>MINUTE
     * <li>HOUR
     * <li>DAY_OF_YEAR
     * <li>YEAR
     * </ul>
     * Any other value compares the full dates.
     * @return true if this date is after the AtDate at the threshold.
     */
    public boolean after(AtDate g, int thresholdField) {
        return after(this, g, thresholdField);
    }

    /**
     * Returns <code>true</code> iff this date is before the day represented
     * by the given date.
     *
     * @param d the date to compare against
     * @return true if this is before the day of given date, false otherwise
     */
    public boolean beforeDay(AtDate d) {
        // The arguments are swapped: this is before d's day exactly when d is after this at day
        // level.
        return after(d, this, DAY_OF_YEAR);
    }

    /**
     * Returns <code>true</code> iff the day represented by this date
     * is after the day represented by the given date.
     *
     * @param d the date to compare against
     * @return true if this is after the day of the given date, false otherwise
     */
    public boolean afterDay(AtDate d) {
        return after(d, DAY_OF_YEAR);
    }

    /**
     * Return a new AtDate set to the first millisecond of the
     * day. The returned AtDate includes all fields below
     * <tt>DATE</tt>, i.e. <tt>getStartOfDay()</tt> returns
     * <tt>getStartOf(DATE)</tt>.
     *
     * @return <tt>getStartOf(DATE)</tt>
     */
    public AtDate getStartOfDay() {
        return getStartOf(DATE);
    }

    /**
     * Return a new AtDate set to the last millisecond of the
     * day. The returned AtDate includes all fields below
     * <tt>DATE</tt>, i.e. <tt>getEndOfDay()</tt> returns
     * <tt>getEndOf(DATE)</tt>.
     *
     * @return <tt>getEndOf(DATE)</tt>
     */
    public AtDate getEndOfDay() {
        return getEndOf(DATE);
    }

    /**
     * Return a new AtDate set to the first millisecond of the given
     * field. I.e. AtDate.getStartOf(Calendar.DATE)
     * will return a date set to the first millisecond of the day.
     * Eg.
     * <p><pre><code>
     *       AtDate date = ...; // Nov 12 10:12:35.456
     *
     *       AtDate lower = date.getStartOf(Calendar.MINUTE);
     *       // Nov 12 10:12:00.0
     * </code></pre>
     *
     * @param field The field that is to be cleared. All subordinate
     * fields will also be cleared.
     * @return a new date equal to the start of the given field
     */
    public AtDate getStartOf(int field) {
        return getStartOf(this, field);
    }

    /**
     * Return a new AtDate set to the first millisecond of the given
     * field. I.e. getStartOf(date, Calendar.DATE)
     * will return a date set to the first millisecond of the day.
     * Eg.
     * <p><pre><code>
     *       AtDate date = ...; // Nov 12 10:12:35.456
     *
     *       AtDate lower = getStartOf(date, Calendar.MINUTE);
     *       // Nov 12 10:12:00.0
     * </code></pre>
     *
     * @param date the date of interest.
     * @param field The field that is to be cleared. All subordinate
     * fields will also be cleared.
     * @return a new date equal to the start of the given field
     * @see #getStartOf(int)
     */
    public static AtDate getStartOf(AtDate date, int field) {
        // Cases fall through from the largest unit down, so each one resets everything below it.
        // Weeks start on SUNDAY here regardless of getFirstDayOfWeek. A field without a case, such
        // as SECOND or WEEK_OF_YEAR, returns an unchanged copy.
        AtDate tmp = date.clone();
        switch (field) {
            case YEAR:
                // Calendar resolves a date from the most recently set fields, so the MONTH and
                // DAY_OF_MONTH set afterwards decide the result: January 1.
                tmp.set(DAY_OF_YEAR, 1);
                // Setting the day of year messes up the month
                tmp.set(MONTH, JANUARY);
                // NOTE: No break;
            case MONTH:
                tmp.set(DAY_OF_MONTH, 1);
                // NOTE: No break;
            case WEEK_OF_MONTH:
            case DAY_OF_WEEK:
                // Skipped when falling through from YEAR or MONTH, which have already fixed the
                // day.
                if (YEAR != field && MONTH != field)
                {
                    tmp.set(DAY_OF_WEEK, SUNDAY);
                }
                // NOTE: No break;
            case DATE:
                // Clearing both hour fields, and AM_PM below, gives midnight, so 10:12:35.456
                // becomes 00:00:00.000.
                tmp.clear(HOUR_OF_DAY);
                tmp.clear(HOUR);
                // NOTE: No break;
            case HOUR:
                tmp.clear(MINUTE);
                // NOTE: No break;
            case MINUTE:
                tmp.clear(SECOND);
                tmp.clear(MILLISECOND);
                tmp.clear(AM_PM);
        }
        return tmp;
    }

    /**
     * Returns the start of the semi-month containing this date.
     * For normal bi-monthly mode, the days are 1 and 16.
     *
     * @param firstDay first day of the semi-month
     * @param secondDay second day of the semi-month
     *
     * @return a new date equal to the start of the current semi-month
     */
    public AtDate getStartOfSemiMonth(int firstDay, int secondDay) {
        // With (1, 16), day 10 gives the 1st and day 20 gives the 16th. A secondDay past the
        // month's end is capped, so (1, 31) in a 28-day month starts the second half on the 28th.
        // Days before firstDay belong to the previous month's second half, so (5, 20) on the 3rd
        // gives the 20th of the previous month. The result is midnight in this date's zone.
        int day = get(Calendar.DATE);
        int lastPossibleDay = Math.min(secondDay, getActualMaximum(Calendar.DAY_OF_MONTH));
        if (day < firstDay) {
            AtDate result = addMonths(-1);
            return result.setField(Calendar.DATE, Math.min(secondDay, result.getActualMaximum(Calendar.DAY_OF_MONTH)))
                .clearTime();
        }
        if (day < lastPossibleDay) {
            return setField(Calendar.DATE, firstDay).clearTime();
        }

        return setField(Calendar.DATE, lastPossibleDay).clearTime();
    }

    /**
     * Return a new AtDate set to the first
     * day of the quarter for this AtDate.
     *
     * @return a new date equal to the first date of the quarter
     */
    public AtDate getStartOfQuarter() {

        // MONTH / 3 maps months 0-2 to index 0 up to months 9-11 to index 3, and Math.min keeps
        // the index inside the array. AUGUST (7) gives JULY.
        int newMonth = __quarterStartMonths[Math.min(get(Calendar.MONTH) / 3, 3)];
        AtDate firstDayOfQuarter = new AtDate(get(Calendar.YEAR), newMonth, 1, this.getTimeZone());

        // The constructor keeps the current time of day, so getStartOf(MONTH) is what brings the
        // result to midnight on the 1st.
        return firstDayOfQuarter.getStartOf(Calendar.MONTH);
    }

    /**
     * Returns a date of the starting of the following semi-month.
     * For normal bi-monthly mode, it is days 1 and 16.
     *
     * @param firstDay first day of the semi-month
     * @param secondDay second day of the semi-month
     *
     * @return a new date equal to the start of the following semi-month
     */
    public AtDate getStartOfNextSemiMonth(int firstDay, int secondDay) {
        // With (1, 16), day 10 gives the 16th, and day 16 or later gives the 1st of the next
        // month. secondDay is capped at the month's length as in getStartOfSemiMonth.
        int day = get(Calendar.DATE);
        int lastPossibleDay = Math.min(secondDay, getActualMaximum(Calendar.DAY_OF_MONTH));

        if (day < firstDay) {
            return setField(Calendar.DATE, firstDay).clearTime();
        }
        if (day < lastPossibleDay) {
            return setField(Calendar.DATE, lastPossibleDay).clearTime();
        }

        return addMonths(1)
            .setField(Calendar.DATE, firstDay)
            .clearTime();
    }

    /**
     * Return a new AtDate set to the last 
     * day of the quarter for this AtDate.
     *
     * @return a new date equal to the last date of the quarter
     */
    public AtDate getEndOfQuarter() {

        int newMonth = __quarterEndMonths[Math.min(get(Calendar.MONTH) / 3, 3)];
        AtDate firstDayOfLastMonth = new AtDate(get(Calendar.YEAR), newMonth, 1, this.getTimeZone());

        // getEndOf(MONTH) moves to the month's last day at 23:59:59.999, so a date in AUGUST ends
        // on September 30.
        return firstDayOfLastMonth.getEndOf(Calendar.MONTH);
    }

    /**
     * Return a new AtDate set to the last millisecond of the given
     * field. All subordinate fields are set to their maximum.
     *
     * @param field the field whose end is wanted
     * @return a new date equal to the end of the given field
     */
    public AtDate getEndOf(int field) {
        // Cases fall through as in getStartOf. DAY_OF_WEEK ends on SATURDAY regardless of
        // getFirstDayOfWeek. A field without a case, such as MINUTE or WEEK_OF_MONTH, returns an
        // unchanged copy.
        AtDate tmp = this.clone();
        switch (field) {
            case YEAR:
                tmp.set(MONTH, DECEMBER);
                // NOTE: No break;
            case MONTH:
                // getActualMaximum sees the MONTH just set, so YEAR ends on December 31 and a
                // leap-year February ends on the 29th.
                tmp.set(DAY_OF_MONTH, tmp.getActualMaximum(DAY_OF_MONTH));
                // NOTE: No break;
            case DAY_OF_WEEK:
                if (YEAR != field && MONTH != field)
                {
                    tmp.set(DAY_OF_WEEK, SATURDAY);
                }
                // NOTE: No break;
            case DATE:
                // HOUR_OF_DAY is set last, so it is the field Calendar resolves the hour from,
                // giving 23:59:59.999.
                tmp.set(HOUR, 11);
                tmp.set(HOUR_OF_DAY, 23);
                // NOTE: No break;
            case HOUR:
                tmp.set(MINUTE, 59);
                tmp.set(SECOND, 59);
                tmp.set(MILLISECOND, 999);
                break;
            default:
                break;
        }
        return tmp;
    }

    /**
     * Returns the first day of the week for the current locale
     * in the default time zone.
     *
     * @return default first day of the week
     */
    public static int getDefaultFirstDayOfWeek() {
        return Calendar.getInstance(TimeZoneManager.getDefaultTimeZone(), LocaleManager.getLocale()).getFirstDayOfWeek();
    }

    public static List<String> getWeekDays() {
        final List<String> normalWeekDays = Arrays.asList("sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday");
        List<String> weekDays = new ArrayList<String>();
        // firstDayOfWeek is a Calendar constant from SUNDAY (1) to SATURDAY (7), so minus one
        // indexes the list. Wrapping from 8 back to 1 rotates the list, so a MONDAY start gives
        // monday through sunday.
        int firstDayOfWeek = Calendar.getInstance(LocaleManager.getLocale()).getFirstDayOfWeek();

        for (int count = 0; count < 7; count++) {
            weekDays.add(normalWeekDays.get(firstDayOfWeek - 1));
            firstDayOfWeek++;
            if (firstDayOfWeek == 8) {
                firstDayOfWeek = 1;
            }
        }

        return weekDays;
    }

    /**
     * Return a new AtDate set to the 
     * day of the week and week of month.
     *
     * @return a new date equal to the given weekday in this month
    */
    public AtDate getWeekDayOfMonth(int dayOfWeek, int weekNumber) {
        AtDate tmp = this.clone();
        // set to near the middle so setting the day of week cannot jump over a month end.
        tmp = tmp.setField(Calendar.DATE, 15).setField(Calendar.DAY_OF_WEEK, dayOfWeek);
        // Each setField works on a clone whose fields are resolved first, so the weekday chosen in
        // the week of the 15th feeds this step. weekNumber follows DAY_OF_WEEK_IN_MONTH: 2 is the
        // second such weekday and -1 the last. A number beyond the month's occurrences rolls into
        // the next month because the calendar is lenient. The time of day is kept.
        tmp = tmp.setField(Calendar.DAY_OF_WEEK_IN_MONTH, weekNumber);
        return tmp;
    }

    /**
     * Create a cloned copy of this date, add the given
     * amount to the specified field and return the result.
     *
     * @param field the field to add to
     * @param value the amount to add
     * @return the new AtDate representing result
     */
    public AtDate addField(int field, int value) {
        AtDate tmp = this.clone();
        tmp.add(field, value);
        return tmp;
    }

    /**
     * Create a cloned copy of this date, add the given
     * amount of days and return the result. Note that
     * if a negative value is given, the result will be
     * pushed backwards in time to before this date.
     *
     * @param days the number of days to offset by
     * @return the new AtDate representing result
     */
    public AtDate addDays(int days) {
        return addField(Calendar.DAY_OF_MONTH, days);
    }

    /**
     * Create a cloned copy of this date, add the given
     * amount of week days and return the result. Note that
     * if a negative value is given, the result will be
     * pushed backwards in time to before this date.
     *
     * @param days the number of days to offset by
     * @return the new AtDate representing result
     */
    public AtDate addWeekDays(int days) {
        AtDate copyDate = this.clone();

        if (days == 0) {
            return copyDate;
        }

        // Moves one weekday at a time for |days| steps. Friday + 1 gives Monday, Saturday + 1
        // gives Monday, and Saturday - 1 gives Friday. days == 0 returns an unchanged copy even on
        // a weekend.
        int step = (days < 0) ? -1 : 1;
        int absDays = Math.abs(days);

        while (absDays-- > 0) {
            copyDate = updateByChunkSkipWeekends(copyDate, step);
        }
        return copyDate;
    }

    /**
     * Add chunk days to the provided startDate and skip any WeekEnds.
     * 
     * @param startDate the date to offset
     * @param chunk the number to offset by
     *
     * @return date that is offset by chunk and skips weekends.
     */
    private AtDate updateByChunkSkipWeekends(AtDate startDate, int chunk) {
        // Steps once, then keeps stepping in the same direction while on a weekend, recursing at
        // most twice for a chunk of 1 or -1.
        AtDate date = startDate.addDays(chunk);
        switch (date.get(DAY_OF_WEEK)) {
            case SUNDAY:
            case SATURDAY:
                date = updateByChunkSkipWeekends(date, chunk);
                break;
        }
        return date;
    }

    /**
     * Create a cloned copy of this date, add the given
     * amount of days and return the result. Note that
     * if a negative value is given, the result will be
     * pushed backwards in time to before this date.
     *
     * @param days the number of days (can be floating point) to offset by
     * @return the new AtDate representing result
     */
    public AtDate addDays(double days) {
        // Whole days use Math.floor, so a negative value steps back a full day and the remainder
        // goes forward: -1.5 is -2 days plus 43,200,000 ms. Whole days keep the wall-clock time
        // across daylight-saving changes, while the fraction is added as exact milliseconds (2.25
        // adds 21,600,000 ms). The fraction is under 86,400,000 ms, so it fits an int.
        AtDate tmpd = addField(Calendar.DAY_OF_MONTH, (int) Math.floor(days));
        int time = (int) ((days - (int) Math.floor(days)) * 1000 * 60 * 60 * 24);
        tmpd.add(Calendar.MILLISECOND, time);
        return tmpd;
    }

    /**
     * Create a cloned copy of this date, add the given
     * amount of hours and return the result. Note that
     * if a negative value is given, the result will be
     * pushed backwards in time to before this date.
     *
     * @param hours the number of hours to offset by
     * @return the new AtDate representing result
     */
    public AtDate addHours(int hours) {
        return addField(Calendar.HOUR, hours);
    }

    /**
     * Create a cloned copy of this date, add the given
     * amount of minutes and return the result. Note that
     * if a negative value is given, the result will be
     * pushed backwards in time to before this date.
     *
     * @param minutes the number of minutes to offset by
     * @return the new AtDate representing result
     */
    public AtDate addMinutes(int minutes) {
        return addField(Calendar.MINUTE, minutes);
    }

    /**
     * Create a cloned copy of this date, add the given
     * amount of weeks and return the result. Note that
     * if a negative value is given, the result will be
     * pushed backwards in time to before this date.
     *
     * @param weeks the number of weeks to offset by
     * @return the new AtDate representing result
     */
    public AtDate addWeeks(int weeks) {
        // Adds 7 calendar days per week and keeps the wall time, so across a daylight-saving
        // change a week is 167 or 169 hours of real time.
        return addField(DATE, weeks * 7);
    }

    /**
     * Create a cloned copy of this date, add the given
     * amount of months and return the result. Note that
     * if a negative value is given, the result will be
     * pushed backwards in time to before this date.
     *
     * @param months the number of months to offset by
     * @return the new AtDate representing result
     */
    public AtDate addMonths(int months) {
        // add pins the day to the month's end, so January 31 plus one month gives the last day of
        // February.
        return addField(MONTH, months);
    }

    /**
     * Create a cloned copy of this date, add the given
     * amount of years and return the result. Note that
     * if a negative value is given, the result will be
     * pushed backwards in time to before this date.
     *
     * @param years the number of years to offset by
     * @return the new AtDate representing result
     */
    public AtDate addYears(int years) {
        return addField(Calendar.YEAR, years);
    }

    /**
     * Create a cloned copy of this date, add the given
     * amount of seconds and return the result. Note that
     * if a negative value is given, the result will be
     * pushed backwards in time to before this date.
     *
     * @param seconds the number of seconds to offset by
     * @return the new AtDate representing result
     */
    public AtDate addSeconds(int seconds) {
        return addField(Calendar.SECOND, seconds);
    }

    /**
     * Create a cloned copy of this date, add the given
     * amount of milliseconds and return the result. Note that
     * if a negative value is given, the result will be
     * pushed backwards in time to before this date.
     *
     * @param time the number of milliseconds to offset by
     * @return the new AtDate representing result
     */
    public AtDate addTime(int time) {
        return addField(Calendar.MILLISECOND, time);
    }

    /**
     * Create a cloned copy of this date, subtract the given
     * amount of days and return the result. Note that
     * if a negative value is given, the result will be
     * pushed forwards in time to after this date.
     *
     * @param days the number of days to offset by
     * @return the new AtDate representing result
     */
    public AtDate subtractDays(double days) {
        // Negation happens before flooring, so subtracting 1.5 days means -2 days plus half a day.
        return addDays(-days);
    }

    /**
     * Create a cloned copy of this date, subtract the given
     * amount of days and return the result. Note that
     * if a negative value is given, the result will be
     * pushed forwards in time to after this date.
     *
     * @param days the number of days to offset by
     * @return the new AtDate representing result
     */
    public AtDate subtractDays(int days) {
        return addField(Calendar.DAY_OF_MONTH, -1 * days);
    }

    /**
     * Create a cloned copy of this date, subtract the given
     * amount of hours and return the result. Note that
     * if a negative value is given, the result will be
     * pushed forwards in time to after this date.
     *
     * @param hours the number of hours to offset by
     * @return the new AtDate representing result
     */
    public AtDate subtractHours(int hours) {
        return addField(Calendar.HOUR, -1 * hours);
    }

    /**
     * Create a cloned copy of this date, subtract the given
     * amount of minutes and return the result. Note that
     * if a negative value is given, the result will be
     * pushed forwards in time to after this date.
     *
     * @param minutes the number of minutes to offset by
     * @return the new AtDate representing result
     */
    public AtDate subtractMinutes(int minutes) {
        return addField(Calendar.MINUTE, -1 * minutes);
    }

    /**
     * Create a cloned copy of this date, subtract the given
     * amount of weeks and return the result. Note that
     * if a negative value is given, the result will be
     * pushed forwards in time to after this date.
     *
     * @param weeks the number of weeks to offset by
     * @return the new AtDate representing result
     */
    public AtDate subtractWeeks(int weeks) {
        return addField(DATE, -1 * weeks * 7);
    }

    /**
     * Create a cloned copy of this date, subtract the given
     * amount of months and return the result. Note that
     * if a negative value is given, the result will be
     * pushed forwards in time to after this date.
     *
     * @param months the number of months to offset by
     * @return the new AtDate representing result
     */
    public AtDate subtractMonths(int months) {
        return addField(MONTH, -1 * months);
    }

    /**
     * Create a cloned copy of this date, subtract the given
     * amount of years and return the result. Note that
     * if a negative value is given, the result will be
     * pushed forwards in time to after this date.
     *
     * @param years the number of years to offset by
     * @return the new AtDate representing result
     */
    public AtDate subtractYears(int years) {
        return addField(Calendar.YEAR, -1 * years);
    }

    /**
     * Create a cloned copy of this date, subtract the given
     * amount of milliseconds and return the result. Note that
     * if a negative value is given, the result will be
     * pushed forwards in time to after this date.
     *
     * @param time the number of milliseconds to offset by
     * @return the new AtDate representing result
     */
    public AtDate subtractTime(int time) {
        return addField(Calendar.MILLISECOND, -1 * time);
    }

    /**
     * Create a cloned copy of this date and set the time
     * in milliseconds.
     *
     * @param time the number of milliseconds of this date
     * @return the new AtDate representing result
     */
    public AtDate setTime(long time) {
        // Unlike Calendar.setTime(Date), this overload leaves this date alone and returns a
        // changed copy.
        AtDate tmp = this.clone();
        tmp.setTimeInMillis(time);
        return tmp;
    }

    /**
     * Create a cloned copy of this date with the time of day
     * taken from the given AtTime (midnight if null).
     *
     * @param time the AtTime to set the time of this date
     * @return the new AtDate representing result
     */
    public AtDate setTimeOfDay(AtTime time) {
        if (time == null) {
            return setTimeOfDay(0, 0);
        }
        return setTimeOfDay(time.getHour(), time.getMinute());
    }

    /**
     * Create a copy of this date and set its time of day to
     * the given hour and minute
     *
     * @param hour the hour of the day
     * @param minute the minute of the hour
     * @return the new AtDate representing result
     */
    public AtDate setTimeOfDay(int hour, int minute) {
        AtDate date = this.clone();
        // The time is cleared first, so seconds and milliseconds end up zero: 14:37:12.500 set to
        // (9, 30) gives 09:30:00.000. Out-of-range hour or minute values roll over leniently.
        date.clearInternalTime();
        date.set(HOUR_OF_DAY, hour);
        date.set(MINUTE, minute);
        return date;
    }

    /**
     * Returns an AtTime representing this AtDate
     * 
     * @return time
     */
    public AtTime getTimeOfDay() {
        return new AtTime(this);
    }

    /**
     * Create a cloned copy of this date and clear the seconds.
     *
     * @return the new AtDate representing result
     */
    public AtDate clearSeconds() {
        // Cleared fields compute as zero, so 10:12:35.456 becomes 10:12:00.000.
        AtDate tmp = this.clone();
        tmp.clear(Calendar.SECOND);
        tmp.clear(Calendar.MILLISECOND);
        return tmp;
    }

    /**
     * Does this AtDate hold the max time in a day?
     *
     * @return true if AtDate ends at the max time in a day according to
     * addDays behavior. false otherwise
     */
    public boolean getIsMaxTime() {
        return _isMaxTime;
    }

    /**
     * Set if this AtDate holding the max time in a day.
     *
     * @param val is this a AtDate that can hold max time according to
     * addDays behavior false otherwise.
     *
     * @return a copy of this AtDate with the setting requested.
     */
    public AtDate setIsMaxTime(boolean val) {
        // The flag is set on a copy; this date keeps its own value.
        AtDate clone = this.clone();
        clone._isMaxTime = val;
        return clone;
    }

    /**
     * Set by previousDayMaxTime and setIsMaxTime, carried through serialization, and dropped by
     * clone.
     */
    private boolean _isMaxTime;

    /**
     * Returns <code>true</code> if the
     * passed in date is (in the default timezone) the same day as
     * the current date (in the default timezone).
     *
     * @param curDate the date to check.
     * @return <code>true</code> if the
     * passed in date is (in the default timezone) the same day as
     * the current date (in the default timezone).
     */
    public static boolean isToday(AtDate curDate) {
        // today() is in TimeZoneManager's default zone, so a curDate in a zone with a different
        // raw offset never counts as today.
        return isSameDay(curDate, AtDate.today());
    }

    /**
     * Returns <code>true</code> if the
     * passed in date is (in the default timezone) the same day as
     * yesterday (in the default timezone).
     *
     * @param curDate the date to check.
     * @return <code>true</code> if the
     * passed in date is (in the default timezone) the same day as
     * yesterday (in the default timezone).
     */
    public static boolean isYesterday(AtDate curDate) {
        return isSameDay(curDate, AtDate.today().addDays(-1));
    }

    /**
     * Returns <code>true</code> if the
     * passed in date is (in the default timezone) the same day as
     * tomorrow (in the default timezone).
     *
     * @param curDate the date to check.
     * @return <code>true</code> if the
     * passed in date is (in the default timezone) the same day as
     * tomorrow (in the default timezone).
     */
    public static boolean isTomorrow(AtDate curDate) {
        return isSameDay(curDate, AtDate.today().addDays(1));
    }

    /**
     * Returns <code>true</code> if the passed in dates represent the same 
     * day or are both null. Both AtDate's time zone offset are compared first,
     * if they differ, then it will return false.
     *
     * @param d1 the first date to compare, can be null.
     * @param d2 the second date to compare, can be null.
     * @return true if day, month and year are identical, false otherwise.
     *         If timezones are have a different offset, the return value will be false.
     */
    public static boolean isSameDay(AtDate d1, AtDate d2) {
        if (d1 == d2) {
            return true;
        }
        if (d1 == null) {
            return false;
        }
        if (d2 == null) {
            return false;
        }
        // dates have different time zone offset, can't be the same day.
        if (d1.getTimeZone().getRawOffset() != d2.getTimeZone().getRawOffset()) {
            return false;
        }
        // The raw offsets checked above ignore daylight saving. Two zones with the same standard
        // offset but different DST rules pass that check, while UTC and UTC+1 fail it even on the
        // same calendar date.
        if ((d1.get(Calendar.YEAR) == d2.get(Calendar.YEAR)) &&
                (d1.get(Calendar.MONTH) == d2.get(Calendar.MONTH)) &&
                (d1.get(Calendar.DAY_OF_MONTH) == d2.get(Calendar.DAY_OF_MONTH))) {
            return true;
        }
        return false;
    }

    /**
     * Returns <code>true</code> if the passed in dates represent the same
     * time or are both null. For comparing two dates, the
     * getTimeInMillis() is compared in order to return a correct result when
     * the comparison includes dates from two different time zones. Hence care
     * should be taken in how the passed in dates were instantiated.
     *
     * @param d1 the first date to compare, can be null.
     * @param d2 the second date to compare, can be null.
     * @return true if given dates represent the same time, or are both null.
     */
    public static boolean datesEqual(Calendar d1, Calendar d2) {
        if (d1 == d2) {
            return true;
        } else if (d1 == null) {
            return false;
        } else if (d2 == null) {
            return false;
        }
        return d1.getTime().getTime() == d2.getTime().getTime();
    }

    /**
     * Return the diff in days (as a fraction) between the two given dates.
     * The dates values can be in different timezones.
     *
     * @param thisDate from date
     * @param otherDate to date
     *
     * @return the number of days between the two given dates,
     *         the sign of the diff depends on wether the <code>thisDate</code>
     *         is after the <code>otherDate</code> or not.
     *
     *         There is no truncation.
     */
    public static double diff(Calendar thisDate, Calendar otherDate) {
        return diff(thisDate, otherDate, false);
    }

    /**
     * Return the diff in days (as a fraction) between the two given dates.
     * There is no truncation. The dates values can be in different timezones.
     *
     * @param first from date
     * @param second to date
     * @param killTimes true if the time component of the dates should be cleared
     *        before the diff is computed.
     * @return the number of days as a double between the two given dates, the sign
     *        depends on whether <code>first</code> is after <code>second</code>
     *        or not.
     */
    static public double diff(Calendar first, Calendar second, boolean killTimes) {
        // Both dates are viewed in first's zone. Adding the offset change turns the instant gap
        // into a wall-clock gap in that zone. Across a spring-forward night, midnight to midnight
        // is 23 hours of real time plus 1 hour of offset, giving exactly 1.0. The result is
        // positive when second is later. With killTimes, both dates are cleared to midnight in
        // first's zone. first must not be null.
        AtDate firstDate = new AtDate(first,first.getTimeZone());
        AtDate secondDate = new AtDate(second,first.getTimeZone());
        if (killTimes) {
            firstDate.clearInternalTime();
            secondDate.clearInternalTime();
        }
        long difference = secondDate.getTimeInMillis() - firstDate.getTimeInMillis();
        long firstOffset = firstDate.getTimeZone().getOffset(firstDate.getTimeInMillis());
        long secondOffset = secondDate.getTimeZone().getOffset(secondDate.getTimeInMillis());
        difference += (secondOffset - firstOffset);
        if (difference == 0){
            return 0.0;
        }
        return (difference / ((double)MILLISECONDS_PER_DAY));
    }

    /**
     * Find out the difference in weekdays between dates.
     * this will be a positive number (or zero) if thisDate is before thatDate.
     * this will be a negative number (or zero) if thisDate is after thatDate.
     * 
     * @param thisDate the starting date.
     * @param thatDate the date to compare against.
     *
     * @return the difference in days, skipping Sundays and Saturdays.
     */
    public static int diffInWeekDays(AtDate thisDate, AtDate thatDate) {
        // Counts weekdays from the earlier date through the later one inclusive, after clearing
        // the times. Monday to Friday of one week gives 5, Friday to the next Monday gives 2, and
        // Monday to the next Monday gives 6. Reversed arguments give the same count negated.
        // Neither argument may be null.
        thisDate = thisDate.clearTime();
        thatDate = thatDate.clearTime();
        boolean negate = false;
        if (thisDate.after(thatDate)) {
            AtDate swap = thisDate;
            thisDate = thatDate;
            thatDate = swap;
            negate = true;
        }
        int weekDays = 0;
        int days = (int) ((thatDate.clearTime().getTimeInMillis()-thisDate.clearTime().getTimeInMillis()) / MILLISECONDS_PER_DAY);
        // Whole weeks count as 5 weekdays each without iterating, leaving fewer than 7 days for
        // the loop.
        if (days >= 7) {
            int weeks = (days / 7);
            days = days - (weeks * 7);
            weekDays += weeks * 5;
            thisDate = thisDate.addWeeks(weeks);
        }
        while (thisDate.beforeOrOn(thatDate)) {
            int dow = thisDate.get(DAY_OF_WEEK);
            if (dow >= MONDAY && dow <= FRIDAY) {
                weekDays++;
            }
            thisDate = thisDate.addDays(1);
        }
        if (negate) {
            weekDays *= -1;
        }
        return weekDays;
    }


    /**
     * Return the diff in whole days between the two given dates,
     * with the times cleared. The dates values can be in different timezones.
     *
     * @param thisDate from date
     * @param thatDate to date
     *
     * @return the number of days between the two given dates, the sign
     *         depends on wether the <code>thisDate</code> is after the <code>thatDate</code>
     *         or not. The actual result is truncated, so the absolute result is the 
     *         value less than the diff. Eg. an diff of 0.9 days would result in 0 days,
     *         an diff of 1.2 days would result in 1 day.
     */
    public static int diffInDays(Calendar thisDate, Calendar thatDate){
        // Truncates toward zero after the times are cleared, so 1.2 gives 1 and -0.9 gives 0.
        int diffInDays = (int) diff(thisDate, thatDate, true);
        return diffInDays;
    }
    /**
     * Return the diff in months the same year and month is 0.
     *
     * @param thisDate from date
     * @param otherDate to date
     *
     * @return the number of months between the two given dates, the sign
     *         depends on whether the <code>thisDate</code> is after the <code>otherDate</code>
     *         or not.
     */
    public static int diffInMonths(Calendar thisDate, Calendar otherDate) {
        // Counts calendar-month boundaries only, each date in its own zone. January 31 to February
        // 1 gives 1, December to the following January gives 1, and the reverse order is negative.
        return ((otherDate.get(Calendar.YEAR) - thisDate.get(Calendar.YEAR)) * 12) - thisDate.get(Calendar.MONTH) + otherDate.get(Calendar.MONTH);
    }

    /**
     * Return the diff in weeks (as truncated integer) between the two given dates.
     * This is calculated by set both dates to first day of week, clearing time
     * then counting the number of weeks between them
     * @param thisDate date
     * @param otherDate date
     * @return signed integer weeks as per above description.
     */
    public static int diffInWeeks(Calendar thisDate, Calendar otherDate){
        // Both arguments must be AtDate instances, since their clones are cast to AtDate. Each is
        // moved to the Sunday (the minimum of DAY_OF_WEEK) of its week, cleared to midnight, and
        // then stepped in 7-day increments, so the loop runs once per week of distance. The result
        // is positive when otherDate is later.
        AtDate w1 = (AtDate) thisDate.clone();
        w1.set(Calendar.DAY_OF_WEEK,w1.getMinimum(Calendar.DAY_OF_WEEK));
        w1 = w1.clearTime();
        AtDate w2 = (AtDate) otherDate.clone();
        w2.set(Calendar.DAY_OF_WEEK,w2.getMinimum(Calendar.DAY_OF_WEEK));
        w2 = w2.clearTime();
        int weeks = 0;
        if (w1.before(w2)) {
            while (w1.before(w2)) {
                weeks++;
                w1.add(Calendar.DATE, 7);
            }
        } else {
            while (w2.before(w1)) {
                weeks--;
                w2.add(Calendar.DATE, 7);
            }
        }
        return weeks;
    }

    /**
     * Returns a copy of this date with the specified field set to
     * the desired value.
     *
     * @param field the field to set
     * @param value the value to set the field to
     * @return the new AtDate representing result
     */
    public AtDate setField(int field, int value) {
        AtDate tmp = this.clone();
        tmp.set(field, value);
        return tmp;
    }

    /**
     * Diff in hours rounded down with only 1 hour needed to generate a difference
     * of 1 hour.
     *
     * @param thisDate Cannot be null.
     * @param otherDate Cannot be null.
     * @return Return the diff in hours
     */
    public static int diffInHours(Calendar thisDate, Calendar otherDate) {
        long time1 = thisDate.getTime().getTime();
        long time2 = otherDate.getTime().getTime();
        // The division is done in long arithmetic before Math.ceil sees it, so the result is
        // truncated: 1 h 59 min gives 1. The result is never negative.
        return (int) Math.ceil(Math.abs(time1 - time2) / 1000L / 60L / 60L);
    }

    /**
     * Diff in minutes rounded down with only 1 minute needed to generate a difference
     * of 1 minute.
     *
     * @param thisDate Cannot be null.
     * @param otherDate Cannot be null.
     * @return Diff in minutes rounded down.
     */
    public static int diffInMinutes(Calendar thisDate, Calendar otherDate) {
        long time1 = thisDate.getTimeInMillis();
        long time2 = otherDate.getTimeInMillis();
        // Signed as thisDate minus otherDate, the opposite sense of diff, and truncated toward
        // zero by long division: 90 s gives 1 and -90 s gives -1.
        return (int) Math.ceil((time1 - time2) / ONE_MINUTE);
    }

    /**
     * Diff in years between two days, always returns a positive result.
     *
     * @param thisDate Cannot be null.
     * @param otherDate Cannot be null.
     * @return Return the diff in years, always positive.
     */
    public static int diffInYears(Calendar thisDate, Calendar otherDate) {
        // Compares year numbers only, so December 31 to the next January 1 gives 1.
        return Math.abs(thisDate.get(Calendar.YEAR) - otherDate.get(Calendar.YEAR));
    }

    /**
     * Find the fraction of time elapsed at nowDate between originBaseDate and targetBaseDate.
     *
     * @param originBaseDate the date that is the starting point
     * @param targetBaseDate the date that is the desired ending point
     * @param nowDate the current point in time and the point to return the "passed" value to
     * @return the fraction elapsed between the originBaseDate and targetBaseDate at nowDate
     */
    public static double percentElapsed(Calendar originBaseDate, Calendar targetBaseDate, Calendar nowDate) {
        // Any null gives 0.0. The result is clamped to 0..1: before the start gives 0, after the
        // end gives 1, and a reversed range gives 0. Start 0, end 10 days and now 2.5 days gives
        // 0.25.
        if ((originBaseDate == null) || (targetBaseDate == null) || (nowDate == null)) {
            return 0.0;
        }
        long startMillis = originBaseDate.getTimeInMillis();
        long endMillis = targetBaseDate.getTimeInMillis();
        long markMillis = nowDate.getTimeInMillis();
        if (startMillis > endMillis) {
            return 0.0;
        }
        if(markMillis < startMillis) {
            return 0;
        }
        if(markMillis > endMillis) {
            return 1;
        }
        return (markMillis - startMillis) / (double) (endMillis - startMillis);
    }

    /**
     * Compares the currently set values on this date to the date passed as
     * an argument.
     *
     * @param date
     * @return 0 if the values of the dates are identical, -1 if this date is earlier
     * than the argument date and 1 if this date is later than the argument date
     */
    public int compareTo(Calendar date) {
        // Compares by instant only, matching equals. date must not be null.
        return getTime().compareTo(date.getTime());
    }

    /**
     * @return true if the other object is a Calendar at the same instant
     */
    public boolean equals(Object obj) {
        // Equality is by instant for any Calendar. The same moment in two zones is equal, and
        // _isMaxTime and isNoTime are ignored.
        if (!(obj instanceof Calendar)) {
            return false;
        }

        return getTimeInMillis() == ((Calendar) obj).getTimeInMillis();
    }

    public int hashCode() {
        // Uses the same mixing as Long.hashCode on the millis, so equal instants hash alike.
        final long value = getTimeInMillis();
        return ((int) (value ^ (value >>> 32)));
    }

    public boolean getIsNoTime() {
        return isNoTime;
    }

    public void setIsNoTime(boolean isNoTime) {
        this.isNoTime = isNoTime;
    }

    /**
     * Not serialized and not copied by clone.
     */
    private boolean isNoTime;

    public String toString () {
        // A locale-dependent short date with no time, so it does not identify an instant.
        return this.toShortString();
    }
    public String toString (Locale locale, TimeZone timeZone) {
        return this.toShortString(locale, timeZone);
    }
    public String toString (Locale locale) {
        return this.toShortString(locale);
    }
    public String toString(String pattern) {
		return StringUtils.toString(this, pattern);
    }

    public static AtDate createAtDateFromAPIFormat(String yyyyMMddTHHmmssSSS, TimeZone timeZone) throws TorreRexException {
        // Accepts anything parse accepts, not only the API format, and uses the JVM default locale
        // rather than LocaleManager's.
        return new AtDate(yyyyMMddTHHmmssSSS, Locale.getDefault(), timeZone);
    }
    public static AtDate createAtDateFromAPIFormat(String yyyyMMddTHHmmssSSS) throws TorreRexException {
        return new AtDate(yyyyMMddTHHmmssSSS);
    }

    public static String createAPIFormatFromAtDate (Calendar date) {
        // date must not be null, since copy returns null for it. The text is in date's own zone.
        return copy(date).toAPIString();
    }

    public static String createAPIFormatFromAtDate (Calendar date, TimeZone timeZone) {
        return copy(date).toAPIString(timeZone);
    }

    public static AtDate createAtDateFromShortAPIFormat(String yyyyMMdd) throws TorreRexException {
        if (yyyyMMdd == null) {
            return null;
        }
        try {
            // Not checked against the short API pattern, so trailing text after a valid yyyy-MM-dd
            // prefix is ignored. A failed parse returns null from the formatter, setTime then
            // throws, and the catch turns that, like any other exception, into
            // InvalidDateException. Null input returns null.
            AtDate d = new AtDate(0);
            d.setTime(DefinedFormat.SHORTISO8601.getFormatter(LocaleManager.getLocale(), TimeZoneManager.getDefaultTimeZone()).parse(yyyyMMdd, new ParsePosition(0)));
            return d;
        } catch (Exception x) {
            throw new InvalidDateException(yyyyMMdd);
        }
    }

    public static String createShortAPIFormatFromAtDate (Calendar date) {
        if (date == null) {
            return "";
        }
        // Formats in TimeZoneManager's default zone, not in date's own zone, so a date near
        // midnight in another zone can print a different day. Null gives an empty string.
        return DefinedFormat.SHORTISO8601.getFormatter(LocaleManager.getLocale(), TimeZoneManager.getDefaultTimeZone()).format(date.getTime());
    }


    /**
     * Converts the time represented in a AtDate to the 
     * new one requested.
     * @param val the date
     * @param timeZone the new timezone.
     *
     * @return null if val is null, the time of the input AtDate shifted to the new
     * time zone, will return the same object if the same time zone is requested.
     */ 
    public static AtDate changeTimeZone(AtDate val, TimeZone timeZone) {
        if (val == null) {
            return null;
        }
        // val's own zone is the source zone.
        return changeTimeZoneOverride(val, val.getTimeZone(), timeZone);
    }

    /**
     * Important: this is the inverse of changeTimeZone!
     * Convert the time as requested by timeZone to real time the user thinks by using
     * it's time zone offset.
     * 
     * @param val the date
     * @param timeZone the current timezone of val.
     * @return null if val is null
     */ 
    public static AtDate changeTimeZoneInverse(AtDate val, TimeZone timeZone) {
        if (val == null) {
            return null;
        }
        if (timeZone == null) {
            return val.clone();
        }
        // Reverses changeTimeZoneOverride by adding val's zone offset and subtracting timeZone's,
        // so 06:00 UTC with timeZone at -6 h becomes 12:00 UTC. Unlike the override, this always
        // returns a copy, even when the zones match.
        long now = val.getTimeInMillis();
        int shift = -timeZone.getOffset(val.getTimeInMillis()); // offset to get back to GMT
        long calcMillis = val.getTimeZone().getOffset(val.getTimeInMillis()) + shift + now;   

        AtDate newTime = val.clone();
        newTime.setTimeInMillis(calcMillis);
        return newTime;
    }

    /**
     * Converts the time represented in a Calendar to the new one requested.
     * Returns a copy of val if timeZone is null.
     * 
     * @param val the date
     * @param valZone the timezone of the val instance.
     * @param timeZone the new timezone.
     *
     * @return the time of the input Calendar shifted to the new time zone,
     * will return the same object if the same time zone is requested.
     */ 
    public static AtDate changeTimeZoneOverride(AtDate val, TimeZone valZone, TimeZone timeZone) {
        // Shifts the instant so that reading it in val's zone shows the wall time of timeZone.
        // With valZone UTC and timeZone at -6 h, 12:00 UTC becomes 06:00 UTC. The copy keeps val's
        // zone, and offsets are taken at the original instant. A matching zone ID returns val
        // itself, not a copy, so the result must not be modified in place. A null timeZone returns
        // a copy. valZone must not be null when timeZone is set.
        if (timeZone == null) {
            return val.clone();
        }
        if (valZone.getID().equals(timeZone.getID())) {
            return val;
        }
            
        long now = val.getTimeInMillis();
        int shift = -valZone.getOffset(val.getTimeInMillis()); // offset to get back to GMT
        long calcMillis = timeZone.getOffset(val.getTimeInMillis()) + shift + now;   

        AtDate newTime = val.clone();
        newTime.setTimeInMillis(calcMillis);
        return newTime;
    }

    /**
     * Convert calendar to AtDate, and use the same calendar time zone to convert.
     * @param val the data convert
     * @return null if val is null
     */
    public static AtDate convertCalendarToAtDate(Calendar val) {
        return (val == null) ? null : copy(val, val.getTimeZone());
    }

    /**
     * Get the max AtDate from an array of AtDates.
     * @param dates the dates to search across for the max date.
     * @return null if dates is null or empty, dates[0] if there is only one, the max date otherwise.
     * Will return the first in the list if multiple dates are equal to the max date.
     */
    public static AtDate max(AtDate ... dates) {
        // A single element is returned as is, even when it is null. Otherwise nulls are skipped
        // and the search starts from a new epoch AtDate. If every element is null or none is after
        // the epoch, that epoch date is returned rather than an element. Ties keep the earliest
        // element because the comparison is strict.
        if (dates == null || dates.length == 0) {
            return null;
        }
        if (dates.length == 1) {
            return dates[0];
        }
        AtDate max = new AtDate(0);
        for (AtDate date : dates) {
            if (date != null) {
                if (max.getTimeInMillis() < date.getTimeInMillis()) {
                    max = date;
                }
            }
        }
        return max;
    }

    /**
     * Check the calendar instance if it is an instance of AtDate
     * class. If it is, return the same object casted as AtDate. If it
     * is not, return a copy of it as an AtDate.
     *
     * @param calendar value to convert to AtDate.
     * @return a valid AtDate instance, or null if calendar is null
     */
    public static AtDate from(Calendar calendar) {
        if (null == calendar) {
            return null;
        }
        // No copy is made: the caller's AtDate is returned, so changes through the result affect
        // it.
        if (calendar instanceof AtDate) {
            return (AtDate) calendar;
        }

        return new AtDate(calendar);
    }

    public static Boolean isValid(Calendar cal) {
        // Both bounds are exclusive, so the epoch itself and anything at or after MAX_CAL are
        // invalid, and null is invalid too. after and before compare instants, so MIN_CAL's zone
        // does not matter.
        return null == cal ? Boolean.FALSE : cal.after(MIN_CAL) && cal.before(MAX_CAL);
	}

    public static long getOneWeekAgoInMillis(){
   // now() honours a thread's defined now. The week is 7 calendar days, as in addWeeks.
   return now().subtractWeeks(1).getTimeInMillis();
    }
}
