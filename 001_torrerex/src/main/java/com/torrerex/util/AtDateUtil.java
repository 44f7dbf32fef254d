package com.torrerex.util;

import com.torrerex.common.RedRockConstants;

public class AtDateUtil implements RedRockConstants
{

    /**
     * Get the closest Monday to today (UTC)
     *
     * @return An instance of AtDate
     */
    public static AtDate getClosestMonday()
    {
        // Today is taken in UTC, so near midnight it can differ from the local calendar day.
        return AtDateUtil.getClosestMonday(AtDate.today(TimeZoneManager.getUTCTimeZone()));
    }

    /**
     * Get the closest Monday to the given date: the day after the start of its week
     *
     * @return An instance of AtDate
     */
    public static AtDate getClosestMonday(AtDate date)
    {
        return AtDate.getStartOf(date, AtDate.DAY_OF_WEEK).addDays(1);
    }

}
