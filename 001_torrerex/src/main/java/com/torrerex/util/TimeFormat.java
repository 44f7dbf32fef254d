/*
 * Formats millisecond durations as text. Instances hold only a style constant, and format builds a
 * compact unit string such as "1h:2m:3s:4ms" from it. The static helpers ignore style and return
 * zero-padded clock strings. Each call is independent of earlier calls.
 */
package com.torrerex.util;

import java.text.DecimalFormat;

public class TimeFormat {
    /**
     * "###00" pads to at least two digits, so 5 prints as "05" and 125 as "125"; "##000" pads
     * milliseconds to three digits, so 7 prints as "007".
     */
    private static final DecimalFormat _twoDigitFormat = new DecimalFormat("###00");
    private static final DecimalFormat _threeDigitFormat = new DecimalFormat("##000");
    public static final int SECOND = 1000;
    public static final int MINUTE = SECOND * 60;
    public static final int HOUR = MINUTE * 60;
    public static final int DAY = HOUR * 24;
    /**
     * LONG adds a days unit, SHORT drops the trailing milliseconds, and MEDIUM does neither.
     */
    public static final int LONG = 1;
    public static final int MEDIUM  = 2;
    public static final int SHORT = 3;
    public static final int DEFAULT = MEDIUM;
    
    protected int style;

    protected TimeFormat(int style) {
        this.style = style;
    }

    public static TimeFormat getInstance() {
        return getInstance(MEDIUM);
    }

    public static TimeFormat getInstance(int style) {
        return new TimeFormat(style);
    }

    /**
     * Units whose amount is zero are left out rather than printed as 0.
     */
    public String format(long timeInMillis) {
        long milli;
        long seconds;
        long amount;
        StringBuilder sb = new StringBuilder();

        if (style == LONG) {
            // Only LONG splits out days, so other styles let hours exceed 24. For example,
            // 90,061,001 ms gives "25h:1m:1s:1ms" in MEDIUM and "1d:1h:1m:1s:1ms" in LONG.
            amount = timeInMillis / DAY;
            timeInMillis = timeInMillis % DAY;
            if (amount > 0){
                sb.append(amount).append("d:");
            }
        }

        amount = timeInMillis / HOUR;
        timeInMillis = timeInMillis % HOUR;
        if (amount > 0){
            sb.append(amount).append("h:");
        }

        amount = timeInMillis / MINUTE;
        timeInMillis = timeInMillis % MINUTE;
        if (amount > 0){
            sb.append(amount).append("m:");
        }

        seconds = timeInMillis / SECOND;
        timeInMillis = timeInMillis % SECOND;
        // When seconds are zero, the ':' left by the hours or minutes unit is cut off, so
        // 3,600,000 ms gives "1h" in SHORT rather than "1h:".
        if (seconds > 0){
            sb.append(seconds).append("s");
        } else if (sb.length() > 0) {
            sb.setLength(sb.length() - 1);
        }

        // Non-SHORT styles always end with milliseconds, so 0 ms gives "0ms", while SHORT gives an
        // empty string.
        if (style != SHORT) {
            milli = timeInMillis;
            if (sb.length() > 0) sb.append(":");
            sb.append(milli).append("ms");
        }
        return sb.toString();
    }

    /**
     * Appends to the caller's buffer and returns that same buffer, so calls can be chained.
     */
    public StringBuffer format(long timeInMillis, StringBuffer toAppendTo) {
        toAppendTo.append(format(timeInMillis));
        return toAppendTo;
    }

    /**
     * Hours are not wrapped into days, so 90,061,001 ms gives "25:01:01". The millisecond
     * remainder is dropped, and negative input returns the zero default.
     */
    public static String toString(long milliSeconds){
        String ret = "00:00:00";
        if(milliSeconds>=0){
          long lSeconds = milliSeconds/SECOND;
          milliSeconds = milliSeconds % SECOND;
          long lMinutes = lSeconds/60;
          lSeconds = lSeconds % 60;
          long lHours = lMinutes / 60;
          lMinutes = lMinutes % 60;
          ret = _twoDigitFormat.format(lHours) +
              ":" + _twoDigitFormat.format(lMinutes) +
              ":" + _twoDigitFormat.format(lSeconds);
        }
        return ret;
    }

    /**
     * Uses the same split with unit words, so 3,723,000 ms gives "01 hours 02 minutes 03 seconds".
     */
    public static String toStringWithLabels(long milliSeconds){
        String ret = "00 hours 00 minutes 00 seconds";
        if(milliSeconds>=0){
          long lSeconds = milliSeconds/SECOND;
          milliSeconds = milliSeconds % SECOND;
          long lMinutes = lSeconds/60;
          lSeconds = lSeconds % 60;
          long lHours = lMinutes / 60;
          lMinutes = lMinutes % 60;
          ret = _twoDigitFormat.format(lHours) +
              " hours " + _twoDigitFormat.format(lMinutes) +
              " minutes " + _twoDigitFormat.format(lSeconds) + " seconds";
        }
        return ret;        
    }

    /**
     * Keeps the milliseconds as a three-digit fraction, so 3,723,045 ms gives "01:02:03.045".
     */
    public static String toStringWithMilli(long milliSeconds){
        String ret = "00:00:00.000";
        if(milliSeconds>=0){
          long lSeconds = milliSeconds/SECOND;
          milliSeconds = milliSeconds % SECOND;
          long lMinutes = lSeconds/60;
          lSeconds = lSeconds % 60;
          long lHours = lMinutes / 60;
          lMinutes = lMinutes % 60;
          ret = _twoDigitFormat.format(lHours) +
              ":" + _twoDigitFormat.format(lMinutes) +
              ":" + _twoDigitFormat.format(lSeconds) +
              "." + _threeDigitFormat.format(milliSeconds);
        }
        return ret;
    }
}
