/*
 * Packs a recurrence interval and a day of week into one long and unpacks them again, with the day
 * in the low four bits and the interval in bits six to eight.
 */
package com.torrerex.util;

import com.torrerex.common.constants.DaysOfWeekEnum;
import com.torrerex.common.constants.RecurrenceIntervalEnum;

public class CommonRecurrenceUtil {
    public static RecurrenceIntervalEnum getRecurOnInterval(long val) {
        return RecurrenceIntervalEnum.getEnumByIntValue((int) (val >> 6 & 7));
    }

    public static DaysOfWeekEnum getRecurOnDayOfWeek(long val) {
        return DaysOfWeekEnum.getEnumByIntValue((int) val & 0xF);
    }

    public static long encodeRecurOn(RecurrenceIntervalEnum interval, DaysOfWeekEnum day) {
        if (interval == null || day == null) {
            return 0;
        }

        // For day 3 and interval 2, 3 | (2 << 6) gives 131, which decodes back to 3 and 2; null
        // for either input gives 0.
        return day.getValueAsInt() | (((long) interval.getIntValueAsInt()) << 6);
    }
}
