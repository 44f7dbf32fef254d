/*
 * Exercises date and schedule helpers. QuarterManager and CalendarUtil are checked on a fixed UTC
 * date, and natural date strings such as "Today" are checked in the other locale. ScheduleDay
 * parses comma-separated shifts into minute totals, intersections and unions, and rejects
 * malformed or overlapping input. CommonRecurrenceUtil packs a recurrence interval and a weekday
 * into one long and unpacks them again. The locale is cleared after each test so locale-dependent
 * messages do not leak between tests.
 */
package com.torrerex.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torrerex.common.InvalidScheduleException;
import com.torrerex.common.constants.DaysOfWeekEnum;
import com.torrerex.common.constants.RecurrenceIntervalEnum;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Dates, times and schedules.
 */
class DatesAndSchedulesTest {
	private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

	@AfterEach
	void clear() {
		LocaleManager.clearLocale();
	}

	@Test
	void quartersAndNaturalDates() throws Exception {
		// 10 February 2024 at 15:30 UTC, which is a Saturday.
		AtDate date = new AtDate(2024, Calendar.FEBRUARY, 10, 15, 30, UTC);

		AtDate start = QuarterManager.getStartOfQuarter(date);
		AtDate end = QuarterManager.getEndOfQuarter(date);
		assertEquals(new AtDate(2024, Calendar.JANUARY, 1, UTC).clearTime().getTimeInMillis(), start.getTimeInMillis());
		// The quarter ends one millisecond before midnight on 1 April, hence the +1 when
		// comparing.
		assertEquals(new AtDate(2024, Calendar.APRIL, 1, UTC).clearTime().getTimeInMillis(), end.getTimeInMillis() + 1);
		assertEquals("saturday", CalendarUtil.getDayKey(date));
		// The day ID uses Calendar's zero-based month, so February appears as 1.
		assertEquals("2024_1_10", CalendarUtil.getDayID(date));

		LocaleManager.setLocale(UtilTestSupport.otherLocale());
		// These compare against now, so the result depends only on the day offset and the locale.
		assertEquals("Today", AtDate.now().toNaturalDateString());
		assertEquals("3 days ago", AtDate.now().addDays(-3).toNaturalDateString());
		assertEquals("in 4 days", AtDate.now().addDays(4).toNaturalDateString());
	}

	@Test
	void scheduleDaysAddUpAndIntersectTheirShifts() throws Exception {
		ScheduleDay day = new ScheduleDay("08:00-12:00,13:00-17:00");

		// Two four-hour shifts give 8.0 hours.
		assertEquals(8.0, day.getTotalHours(), 1e-9);
		// Overlap with 10:00-14:00 is 10:00-12:00 (120 minutes) plus 13:00-14:00 (60 minutes),
		// which is 180 minutes.
		assertEquals(180, day.intersect(new ScheduleDay("10:00-14:00")).getTotalMinutes());
		// The union merges into 07:00-12:00 and 13:00-18:00, which is 300 + 300 = 600 minutes.
		assertEquals(600, day.union(new ScheduleDay("07:00-09:00,17:00-18:00")).getTotalMinutes());
		assertThrows(InvalidScheduleException.class, () -> new ScheduleDay("8 to 5"));
		LocaleManager.setLocale(UtilTestSupport.otherLocale());
		// The messages are read in the locale set just before, so the locale must be in place
		// before these calls.
		assertEquals("Shifts cannot overlap during the same _day", assertThrows(InvalidScheduleException.class, () -> new ScheduleDay("08:00-12:00,11:00-13:00")).getMessage());
		assertEquals("A schedule needs start and end times", assertThrows(InvalidScheduleException.class, () -> new ScheduleDay((String[]) null)).getMessage());
		assertEquals(17 * 60 + 30, new AtTime("17:30").getTotalMinutes());
	}

	@Test
	void recurrenceIsPackedIntoOneNumber() {
		long recurOn = CommonRecurrenceUtil.encodeRecurOn(RecurrenceIntervalEnum.THIRD, DaysOfWeekEnum.TUESDAY);

		assertSame(RecurrenceIntervalEnum.THIRD, CommonRecurrenceUtil.getRecurOnInterval(recurOn));
		assertSame(DaysOfWeekEnum.TUESDAY, CommonRecurrenceUtil.getRecurOnDayOfWeek(recurOn));
		// A null interval encodes as 0, while a real interval and weekday pair encodes as a
		// positive number.
		assertEquals(0, CommonRecurrenceUtil.encodeRecurOn(null, DaysOfWeekEnum.TUESDAY));
		assertTrue(recurOn > 0);
	}
}
