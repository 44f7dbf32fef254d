/*
 * Turns raw list values into display values chosen by a format key. A static table maps each key
 * to an ordered chain of FormatInstruction steps, and each step's output feeds the next. A second
 * set names the keys that are resolved by string lookups instead, such as time zone, locale,
 * object code, booleans and file size. applyFormat tries the chain table first, then the lookup
 * set, and otherwise returns the value untouched; hasFormat inspects the same table.
 * applyDurationFormat separately converts a minute count into a labelled unit, sizing the unit
 * from the hours-per-day, days-per-week and weeks-per-month values in DurationUnitInfo.
 */
package com.torrerex.util;

import com.torrerex.common.constants.DurationUnitEnum;
import com.torrerex.util.format.Format;
import com.torrerex.util.formula.DurationUnitInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ListFormatUtil {
    /**
     * Keyed by format name; each list runs front to back, so for "int" the Int step runs first and
     * its result is passed to the String step. Filled once in the static block and only read
     * afterwards.
     */
    private static Map<String, List<FormatInstruction>> formats = new HashMap<String, List<FormatInstruction>>();
    /**
     * Keys listed here have no entry in formats, so applyFormat reaches applyValueLookup only for
     * them. Each key needs a matching branch in applyValueLookup, or the value passes through
     * unchanged.
     */
    private static Set<String> valueLookups = new HashSet<String>();

    static {
        //format for html
        formats.put("HTML", Arrays.asList(instruction(Format.String), instruction(Format.HTML)));

        //formats for basic data types
        formats.put("string", Arrays.asList(instruction(Format.String)));
        formats.put("int", Arrays.asList(instruction(Format.Int), instruction(Format.String)));
        formats.put("intAsString", Arrays.asList(instruction(Format.Int), instruction(Format.String)));
        formats.put("double", Arrays.asList(instruction(Format.Double), instruction(Format.String)));
        formats.put("doubleAsString", Arrays.asList(instruction(Format.Double), instruction(Format.String)));
        formats.put("doubleAsInt", Arrays.asList(instruction(Format.Rounded), instruction(Format.String)));
        formats.put("doubleAsDouble", Arrays.asList(instruction(Format.Double2Decimals), instruction(Format.String)));
        formats.put("asPercent", Arrays.asList(instruction(Format.Percent)));
        formats.put("doubleAsPercent", Arrays.asList(instruction(Format.Percent), instruction(Format.String)));
        formats.put("doubleAsPercentRounded", Arrays.asList(instruction(Format.PercentRounded), instruction(Format.String)));
        formats.put("doubleAsFinancialRounded", Arrays.asList(instruction(Format.FinancialRounded)));
        formats.put("doubleAsFinancial", Arrays.asList(instruction(Format.Financial)));
        formats.put("atDate", Arrays.asList(instruction(Format.ShortDate)));
        formats.put("atDateWithOutTime", Arrays.asList(instruction(Format.ShortDate)));
        formats.put("mediumAtDate", Arrays.asList(instruction(Format.MediumDate)));
        formats.put("longAtDate", Arrays.asList(instruction(Format.LongDate)));
        formats.put("fullAtDate", Arrays.asList(instruction(Format.FullDate)));
        formats.put("longDayAtDate", Arrays.asList(instruction(Format.LongDay)));
        formats.put("partialAtDate", Arrays.asList(instruction(Format.PartialDate)));
        formats.put("atDateAsTimestamp", Arrays.asList(instruction(Format.Timestamp)));
        formats.put("atDateAsMonthString", Arrays.asList(instruction(Format.MonthWithYearAndTime)));
        formats.put("atDateAsWeekString", Arrays.asList(instruction(Format.WeekWithYearAndTime)));
        formats.put("atDateAsQuarterString", Arrays.asList(instruction(Format.QuarterWithYearAndTime)));
        formats.put("atDateWithOutTimeAsMonthString", Arrays.asList(instruction(Format.MonthWithYear)));
        formats.put("atDateWithOutTimeAsWeekString", Arrays.asList(instruction(Format.WeekWithYear)));
        formats.put("atDateWithOutTimeAsQuarterString", Arrays.asList(instruction(Format.QuarterWithYear)));
        formats.put("atDateWithOutTimeAsWeekOfYearString", Arrays.asList(instruction(Format.Week)));
        formats.put("currencyStringCurrency", Arrays.asList(instruction(Format.Currency)));
        formats.put("currencyStringCurrencyRounded", Arrays.asList(instruction(Format.CurrencyRounded)));
        formats.put("currencyRateStringCurrency", Arrays.asList(instruction(Format.CurrencyRate)));
        formats.put("currencyStringLabel", Arrays.asList(instruction(Format.String), instruction(Format.CurrencyLabel)));

        //formats for duration fields
        formats.put("minutesAsHoursString", Arrays.asList(instruction(Format.MinutesAsHours)));
        formats.put("minutesAsDaysString", Arrays.asList(instruction(Format.MinutesAsDays)));

        //formats for custom fields
        formats.put("customDataLabelsAsString", Arrays.asList(instruction(Format.String), instruction(Format.HTML)));
        // The true flag makes the first step call parse rather than format, so custom dates are
        // read back from text through FullDate before the String step. The later customDateAs...
        // keys reuse the same parse step and differ only in their output format.
        formats.put("customDateAsString", Arrays.asList(instruction(Format.FullDate, true), instruction(Format.String)));
        formats.put("customNumberAsString", Arrays.asList(instruction(Format.String)));
        formats.put("customNumberAsCurrencyString", Arrays.asList(instruction(Format.Currency)));
        formats.put("customNumberAsCurrencyStringRounded", Arrays.asList(instruction(Format.CurrencyRounded)));
        formats.put("customDateAsFullDateString", Arrays.asList(instruction(Format.FullDate, true), instruction(Format.FullDate)));
        formats.put("customDateAsLongDateString", Arrays.asList(instruction(Format.FullDate, true), instruction(Format.LongDate)));
        formats.put("customDateAsMediumDateString", Arrays.asList(instruction(Format.FullDate, true), instruction(Format.MediumDate)));
        formats.put("customDateAsPartialDateString", Arrays.asList(instruction(Format.FullDate, true), instruction(Format.PartialDate)));
        formats.put("customDateAsLongDayDateString", Arrays.asList(instruction(Format.FullDate, true), instruction(Format.LongDay)));
        formats.put("customNumberAsIntegerString", Arrays.asList(instruction(Format.Rounded)));
        formats.put("customNumberAsDouble", Arrays.asList(instruction(Format.Double)));
        formats.put("customNumberAsDoubleString", Arrays.asList(instruction(Format.DoublePrint)));
        formats.put("customNumberAsFinancialString", Arrays.asList(instruction(Format.Financial)));
        formats.put("customNumberAsFinancialRoundedString", Arrays.asList(instruction(Format.FinancialRounded)));
        formats.put("customNumberAsPercentString", Arrays.asList(instruction(Format.Percent), instruction(Format.String)));
        formats.put("customNumberAsPercentRoundedString", Arrays.asList(instruction(Format.PercentRounded), instruction(Format.String)));

        //these replace the earlier entries for the same keys
        formats.put("doubleAsFinancialRounded", Arrays.asList(instruction(Format.CurrencyRounded)));
        formats.put("doubleAsFinancial", Arrays.asList(instruction(Format.Currency)));

        //formats resolved by applyValueLookup
        valueLookups.add("timeZone");
        valueLookups.add("locale");
        valueLookups.add("objCodeMessage");
        valueLookups.add("booleanYesNoMessage");
        valueLookups.add("booleanMessage");
        valueLookups.add("fileSizeString");
    }

    /**
     * A null or unknown valueFormat returns the value exactly as given. formatUtil is used only on
     * the objCodeMessage lookup path, so other keys work with a null formatUtil. A failing step
     * returns an empty string, so a chain that fails midway continues with "" rather than the
     * original value.
     */
    public static Object applyFormat(MessageFormatUtil formatUtil, Object value, String valueFormat) {
        List<FormatInstruction> instructions = formats.get(valueFormat);
        if (instructions != null) {
            for (FormatInstruction instruction : instructions) {
                value = instruction.applyFormat(value);
            }
        } else if (valueLookups.contains(valueFormat)) {
            value = ListFormatUtil.applyValueLookup(formatUtil, value, valueFormat);
        }
        return value;
    }

    /**
     * True when any step in the key's chain uses the given Format, whether that step parses or
     * formats. For example, "customDateAsString" matches Format.FullDate through its parse step
     * even though the chain ends with String. Unknown keys give false.
     */
    public static boolean hasFormat(String valueFormat, Format format) {
        if (formats.containsKey(valueFormat)) {
            List<FormatInstruction> instructions = formats.get(valueFormat);
            for (FormatInstruction instruction : instructions) {
                if (instruction.hasFormat(format)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A null value gives an empty string. Otherwise intValue drops any fraction, so 90.9 minutes
     * counts as 90, before the enum turns the unit amount into its label.
     */
    public static String applyDurationFormat(Number valueInMinutes, DurationUnitEnum durationUnitEnum, DurationUnitInfo durationUnitInfo) {
        if (valueInMinutes == null) {
            return "";
        }
        return durationUnitEnum.getLabel(convertDurationMinutesToUnit(valueInMinutes.intValue(), durationUnitEnum, durationUnitInfo));
    }

    private static double convertDurationMinutesToUnit(Integer valueInMinutes, DurationUnitEnum durationUnitEnum, DurationUnitInfo durationUnitInfo) {
        // Integer.MIN_VALUE skips the unit math and maps straight to Double.MIN_VALUE.
        if (valueInMinutes == Integer.MIN_VALUE) {
            return Double.MIN_VALUE;
        }
        // units is the divisor for the minute count. If it came back as 60, 100 minutes gives
        // 100/60*100 = 166.67, rint makes 167, and dividing by 100 yields 1.67. Math.rint rounds
        // halves to even, so 15/120 = 0.125 becomes 12.5, then 12, giving 0.12.
        double units = durationUnitEnum.getUnits(durationUnitInfo.getHoursPerDay(), durationUnitInfo.getDaysPerWeek(), durationUnitInfo.getWeeksPerMonth());
        // rounded to two decimals
        return Math.rint(valueInMinutes / units * 100) / 100;
    }

    /**
     * Every branch first turns the value into a string with StringUtils.toString, so the lookups
     * see text even for Boolean or numeric inputs. A key with no branch here returns the value
     * unchanged.
     */
    private static Object applyValueLookup(MessageFormatUtil formatUtil, Object value, String valueFormat) {
        if ("timeZone".equals(valueFormat)) {
            value = ListFormatUtil.getTimeZoneLabel(StringUtils.toString(value));
        } else if ("locale".equals(valueFormat)) {
            value = ListFormatUtil.getLocaleLabel(StringUtils.toString(value));
        } else if ("booleanYesNoMessage".equals(valueFormat)) {
            value = ListFormatUtil.getBooleanYesNoMessage(StringUtils.toString(value));
        } else if ("booleanMessage".equals(valueFormat)) {
            value = ListFormatUtil.getBooleanMessage(StringUtils.toString(value));
        } else if ("objCodeMessage".equals(valueFormat)) {
            // This is the only branch that calls formatUtil; a null formatUtil fails here with a
            // NullPointerException.
            value = formatUtil.getObjCodeMessage(StringUtils.toString(value));
        } else if ("fileSizeString".equals(valueFormat)) {
            value = FileUtil.formatFileSize(StringUtils.toString(value));
        }
        return value;
    }

    private static FormatInstruction instruction(Format format) {
        return new FormatInstruction(format);
    }

    private static FormatInstruction instruction(Format format, boolean doParse) {
        return new FormatInstruction(format, doParse);
    }

    /**
     * One step of a format chain: a Format plus whether to call its parse or its format method.
     * Instances are built only in the static table and have no setters, so they do not change
     * afterwards.
     */
    private static class FormatInstruction {
        private Format format;
        private boolean doParse;

        public FormatInstruction(Format format) {
            this(format, false);
        }
        public FormatInstruction(Format format, boolean doParse) {
            this.format = format;
            this.doParse = doParse;
        }
        public boolean hasFormat(Format format) {
            return this.format == format;
        }
        /**
         * Any exception from either branch is swallowed and returns an empty string, which the
         * next step in the chain then receives.
         */
        public Object applyFormat(Object value) {
            try{
                if(doParse){
                    String stringValue;
                    // AtDate values are turned into text with toAPIString rather than
                    // StringUtils.toString, so the parse step receives that representation.
                    if (value instanceof AtDate){
                        stringValue = ((AtDate) value).toAPIString();
                    } else {
                        stringValue = StringUtils.toString(value);
                    }
                    return format.parse(stringValue);
                } else {
                    return format.format(value);
                }
            }catch (Exception e){
                return "";
            }
        }
    }

    /**
     * A null or false result from convertToBoolean, including for text it cannot map, yields the
     * "no" message.
     */
    public static String getBooleanYesNoMessage(String value){
        Boolean booleanValue = StringUtils.convertToBoolean(value);
        return getBooleanYesNoMessage(booleanValue != null && booleanValue);
    }

    public static String getBooleanYesNoMessage(boolean booleanValue){
        return MessageUtil.getInstance().message((booleanValue) ?  "yes" : "no");
    }

    /**
     * Both null and false look up the message key "false", and true looks up "true", because
     * Boolean.toString supplies the key text.
     */
    public static String getBooleanMessage(String value){
        Boolean booleanValue = StringUtils.convertToBoolean(value);
        if (booleanValue == null) {
            return MessageUtil.getInstance().message(Boolean.FALSE.toString());
        }
        return MessageUtil.getInstance().message(booleanValue.toString());
    }

    /**
     * When LocaleManager finds no bean for the value, this returns an empty string rather than
     * null.
     */
    public static String getLocaleLabel(String value) {
        LocaleManager.LocaleBean lb = LocaleManager.getLocaleBean(value);
        if (lb == null) {
            return "";
        }
        return lb.getLabel();
    }

    /**
     * Uses the same empty-string fallback as getLocaleLabel; a match yields the bean's short
     * label.
     */
    public static String getTimeZoneLabel(String value) {
        TimeZoneManager.TimeZoneBean tzb = TimeZoneManager.getInstance().getTimeZoneBean(value);
        if (tzb == null) {
            return "";
        }
        return tzb.getShortLabel();
    }
}
