/*
 * Holds a time of day as whole hours and minutes, from 00:00 up to and including 24:00, built from
 * two numbers, an "HH:mm" string or an AtDate. Ordering, equality and hashing all go through the
 * total-minute count. The add and subtract methods build new instances through the validating
 * constructor, so a result outside the day throws InvalidScheduleException instead of wrapping.
 */
package com.torrerex.util;

import com.torrerex.common.InvalidScheduleException;
import com.torrerex.util.log.Logger;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class AtTime implements Serializable, Comparable
{
    private static Logger log = Logger.getLogger(AtTime.class);

    final static int MIN_HOUR = 0;
    final static int MAX_HOUR = 24;
    final static int MIN_MINUTE = 0;
    final static int MAX_MINUTE = 59;

    public static final AtTime MIN_TIME = new AtTime(AtDate.now().clearTime());
    /**
     * MAX_TIME goes through the max-time branch of the AtDate constructor, which sets 24:00
     * instead of reading the date's clock fields.
     */
    public static final AtTime MAX_TIME = new AtTime(AtDate.now().setIsMaxTime(true));

    private int _hour, _minute;

    // cached _hour * 60 + _minute
    private int _totalMinutes = Integer.MIN_VALUE;

    public AtTime(int hour, int minute) throws InvalidScheduleException
    {
        _hour = hour;
        _minute = minute;
        validate();
    }

    public AtTime(String time) throws InvalidScheduleException
    {
        try
        {
            // A missing minute part makes vals[1] throw, and a non-numeric part makes parseInt
            // throw. Both, along with a failed validate(), land in the catch below, so callers
            // only see InvalidScheduleException. Example: "9:05" gives 9 and 5.
            String[] vals = StringUtils.splitFast(time, ':');
            _hour = Integer.parseInt(vals[0]);
            _minute = Integer.parseInt(vals[1]);
            validate();
        }
        catch (Exception e)
        {
            throw new InvalidScheduleException(time + " is an invalid time format. Format is HH:mm");
        }
    }

    public AtTime(AtDate date)
    {
        if (date != null)
        {
            // A max-time date becomes 24:00, the only hour-24 value validate() accepts. This
            // constructor does not call validate(), and a null date yields 00:00.
            if (date.getIsMaxTime())
            {
                _hour = AtTime.MAX_HOUR;
                _minute = AtTime.MIN_MINUTE;
            }
            else
            {
                _hour = date.get(Calendar.HOUR_OF_DAY);
                _minute = date.get(Calendar.MINUTE);
            }
        }
        else
        {
            _hour = 0;
            _minute = 0;
        }
    }

    protected void validate() throws InvalidScheduleException
    {
        if (_hour < MIN_HOUR || _hour > MAX_HOUR || _minute < MIN_MINUTE || _minute > MAX_MINUTE)
        {
            log.error("invalid time " + _hour + ":" + _minute);
            throw new InvalidScheduleException("Time must be between 00:00 and 24:00");
        }
        // Hour 24 is allowed only as the end-of-day mark, so 24:30 passes the range check above
        // but is rejected here.
        if (_hour == 24 && _minute != 0)
        {
            log.error("invalid time " + _hour + ":" + _minute);
            throw new InvalidScheduleException("Time must be between 00:00 and 24:00");
        }
    }

    public int getHour()
    {
        return _hour;
    }

    public int getMinute()
    {
        return _minute;
    }

    public boolean isMinTime()
    {
        return _hour == MIN_HOUR && _minute == MIN_MINUTE;
    }

    public boolean isMaxTime()
    {
        return _hour == MAX_HOUR && _minute == MIN_MINUTE;
    }

    public int getTotalMinutes()
    {
        // Integer.MIN_VALUE marks the cache as unset. Hour and minute are not reassigned after
        // construction, so the cached sum stays valid; 13:45 gives 825.
        if (_totalMinutes >= 0)
        {
            return _totalMinutes;
        }

        _totalMinutes = _hour * 60 + _minute;
        return _totalMinutes;
    }

    /**
     * Positive when this time is later: 10:30 against 09:00 gives 90. compareTo returns this value
     * directly.
     */
    public int diff(AtTime time)
    {
        return getTotalMinutes() - time.getTotalMinutes();
    }

    /**
     * Zero-pads both fields to the HH:mm form the string constructor reads back, e.g. 9:05 becomes
     * "09:05" and end of day stays "24:00".
     */
    public String toDBString()
    {
        StringBuilder sb = new StringBuilder();
        if (getHour() < 10)
        {
            sb.append("0");
        }
        sb.append(Integer.toString(getHour()));
        sb.append(":");
        if (getMinute() < 10)
        {
            sb.append("0");
        }
        sb.append(Integer.toString(getMinute()));
        return sb.toString();
    }

    /**
     * Prints a 12-hour clock with an AM/PM marker on today's date in the default zone. The lenient
     * calendar rolls hour 24 into the next day, so 24:00 prints as 12:00 AM.
     */
    public String toString()
    {
        Calendar cal = new GregorianCalendar();
        cal.set(Calendar.HOUR_OF_DAY, getHour());
        cal.set(Calendar.MINUTE, getMinute());

        DateFormat df = new SimpleDateFormat("hh:mm aa");

        return df.format(cal.getTime());
    }

    // bean-style accessors for the string forms
    public String getToDBString()
    {
        return toDBString();
    }

    public String getToString()
    {
        return toString();
    }

    public boolean before(AtTime time)
    {
        return getTotalMinutes() < time.getTotalMinutes();
    }
    public boolean beforeOrOn(AtTime time)
    {
        return getTotalMinutes() <= time.getTotalMinutes();
    }
    public boolean after(AtTime time)
    {
        return getTotalMinutes() > time.getTotalMinutes();
    }
    public boolean afterOrOn(AtTime time)
    {
        return getTotalMinutes() >= time.getTotalMinutes();
    }
    public boolean equal(AtTime time)
    {
        return getTotalMinutes() == time.getTotalMinutes();
    }

    public int compareTo(Object o)
    {
        AtTime time = (AtTime)o;
        return diff(time);
    }

    public boolean equals(Object o)
    {
        return o != null && ((AtTime)o).getTotalMinutes() == getTotalMinutes();
    }

    public int hashCode()
    {
        return getTotalMinutes();
    }

    public AtTime add(int minutes) throws InvalidScheduleException
    {
        return add(minutes, 1);
    }

    /**
     * A weight of exactly 1, or any negative weight, adds the minutes as they are. Other weights
     * divide first and round to the nearest minute, with ties going to even. Example: 10:00 plus
     * 90 at weight 2 adds 45, giving 10:45. A sum such as 23:50 plus 20 gives hour 24 with minute
     * 10, which throws.
     */
    public AtTime add(int minutes, double weight) throws InvalidScheduleException
    {
        if (weight == 1 || weight < 0)
        {
            int totalMinutes = getTotalMinutes() + minutes;
            return new AtTime(totalMinutes / 60, totalMinutes % 60);
        }
        else
        {
            int totalMinutes = getTotalMinutes() + (int)Math.rint(minutes / weight);
            return new AtTime(totalMinutes / 60, totalMinutes % 60);
        }
    }

    public AtTime subtract(int minutes) throws InvalidScheduleException
    {
        return subtract(minutes, 1);
    }

    /**
     * Mirrors add. Going below midnight throws because integer division and remainder keep the
     * sign: 00:10 minus 20 gives -10, which splits into hour 0 and minute -10, and validate()
     * rejects that.
     */
    public AtTime subtract(int minutes, double weight) throws InvalidScheduleException
    {
        if (weight == 1 || weight < 0)
        {
            int totalMinutes = getTotalMinutes() - minutes;
            return new AtTime(totalMinutes / 60, totalMinutes % 60);
        }
        else
        {
            int totalMinutes = getTotalMinutes() - (int)Math.rint(minutes / weight);
            return new AtTime(totalMinutes / 60, totalMinutes % 60);
        }
    }
}
