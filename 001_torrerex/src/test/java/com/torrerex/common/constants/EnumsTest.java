/*
 * Exercises the class-based enums: lookup by stored value, including ActionTypeEnum's legacy
 * codes; packing codes into a LongBitMap and reading them back; ranking core actions and filtering
 * secondary actions per object code; a quarter's start and end dates; and labels read through
 * MessageUtil. Clearing the user locale and installing a fresh TorreRexMessageSource sends a label
 * lookup on to Config, where the licence check refuses it.
 */
package com.torrerex.common.constants;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torrerex.common.LicenceRefusal;
import com.torrerex.util.AtDate;
import com.torrerex.util.LocaleManager;
import com.torrerex.util.LongBitMap;
import com.torrerex.util.MessageUtil;
import com.torrerex.util.UtilTestSupport;
import com.torrerex.util.locale.SupportedLocaleEnum;
import com.torrerex.util.messages.TorreRexMessageSource;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The class-based enums, found by value through their ArrayListMap,
 * packed into bit masks, ranked as permissions, and labelled through MessageUtil.
 */
class EnumsTest {

	/**
	 * The label test sets locales, so clearing after each test keeps later lookups on this thread
	 * from using them.
	 */
	@AfterEach
	void clearLocale() {
		LocaleManager.clearLocale();
	}

	@Test
	void anEnumIsFoundByItsValue() {
		assertSame(SupportedLocaleEnum.CHINESE_TAIWAN, SupportedLocaleEnum.getEnum("zh_TW"));
		assertSame(DatabaseTypeEnum.ORACLE, DatabaseTypeEnum.getEnum("oracle"));
		// By int value, MONDAY is 2.
		assertSame(DaysOfWeekEnum.MONDAY, DaysOfWeekEnum.getEnumByIntValue(2));
		// a label is no value
		assertNull(SupportedLocaleEnum.getEnum("Chinese (Taiwan)"));
		assertSame(TaskCopyModeEnum.CLEAR_UPDATES, TaskCopyModeEnum.getEnum("clearUpdates"));
		// ActionTypeEnum falls back on its legacy codes
		assertSame(ActionTypeEnum.VIEW, ActionTypeEnum.getEnum("VIEW"));
		// UDE is a legacy code resolving to EDIT_CUSTOMDATA; an unknown code gives null rather
		// than an exception.
		assertSame(ActionTypeEnum.EDIT_CUSTOMDATA, ActionTypeEnum.getEnum("UDE"));
		assertNull(ActionTypeEnum.getEnum("NOPE"));
	}

	@Test
	void codesArePackedIntoABitMaskAndReadBack() {
		// The duplicate VIEW and the unknown code add nothing, so only VIEW and EDIT set bits.
		LongBitMap mask = ActionTypeEnum.getLongBitMap(new String[]{"VIEW", "EDIT", "VIEW", "unknown"});

		// 0x06 = 2 | 4, one bit for each of the two known codes.
		assertEquals(0x06L, mask.getBitValueAsLong());
		// Reading the mask back gives each code once, in this order.
		assertArrayEquals(new String[]{"VIEW", "EDIT"}, ActionTypeEnum.getEnumsAsStringArray(mask));
		assertTrue(ActionTypeEnum.EDIT.isSet(mask.getBitValueAsLong()));
		assertTrue(ActionTypeEnum.DELETE.isClear(mask.getBitValueAsLong()));
		assertEquals(new HashSet<>(Arrays.asList("VIEW", "EDIT")), new HashSet<>(BitmappableStringEnum.getValues(mask, ActionTypeEnum.class)));
		// A null array gives an empty mask, 0.
		assertEquals(0L, ActionTypeEnum.getLongBitMap((String[]) null).getBitValueAsLong());
		// 32768 and 65536 are bits 15 and 16; the two set bits come back as these two codes in
		// this order.
		assertArrayEquals(new String[]{"clearResourceEstimates", "clearUpdates"}, TaskCopyModeEnum.getEnumsAsStringArray(32768L | 65536L));
	}

	@Test
	void aListOfCodesIsCheckedAgainstTheEnum() {
		// Empty strings are skipped but duplicates kept, so SHARE appears twice.
		assertEquals(Arrays.asList("SHARE", "SHARE"),
				BitmappableStringEnum.getValues(Arrays.asList("SHARE", "", "SHARE"), ActionTypeEnum.class));

		// One unknown code fails the whole list, with a message naming the value and the enum's
		// simple name.
		IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
				() -> BitmappableStringEnum.getValues(Arrays.asList("SHARE", "FLY"), ActionTypeEnum.class));
		assertEquals("invalid value FLY for enum ActionTypeEnum", e.getMessage());
	}

	@Test
	void coreActionsAreRankedAndSecondaryActionsHoldBetweenTheirBounds() {
		// SHARE is no core action and is passed over; EDIT outranks VIEW.
		assertSame(ActionTypeEnum.EDIT, ActionTypeEnum.findHighestCoreAction(Arrays.asList(ActionTypeEnum.VIEW, ActionTypeEnum.SHARE, ActionTypeEnum.EDIT)));
		// A list without any core action gives null.
		assertNull(ActionTypeEnum.findHighestCoreAction(Collections.singletonList(ActionTypeEnum.SHARE)));
		assertTrue(ActionTypeEnum.LIMITED_EDIT.isGreaterThan(ActionTypeEnum.VIEW));
		assertTrue(ActionTypeEnum.SHARE.isSecondarySubtractive());
		assertTrue(ActionTypeEnum.EDIT_ROLE_GROUP.isSecondaryAdditive());

		// With EDIT as core action, ADD_DOCUMENTS is dropped and SHARE kept.
		List<ActionTypeEnum> kept = ActionTypeEnum.filterSecondaryActions(ActionTypeEnum.EDIT,
				Arrays.asList(ActionTypeEnum.ADD_DOCUMENTS, ActionTypeEnum.SHARE));
		assertEquals(Collections.singletonList(ActionTypeEnum.SHARE), kept);

		// for TASK with VIEW: CHANGE_STATUS (LIMITED_EDIT only) is dropped, ADD_ISSUES (VIEW to LIMITED_EDIT) kept
		List<ActionTypeEnum> forbidden = ActionTypeEnum.getSecondarySubtractiveActionsForObjCode("TASK", ActionTypeEnum.VIEW);
		assertFalse(forbidden.contains(ActionTypeEnum.CHANGE_STATUS));
		assertTrue(forbidden.contains(ActionTypeEnum.ADD_ISSUES));
		// an object code without secondary actions has none of either kind
		assertEquals(Collections.emptyList(), ActionTypeEnum.getSecondarySubtractiveActionsForObjCode("HOUR", ActionTypeEnum.VIEW));
		assertEquals(Collections.emptyList(), ActionTypeEnum.getSecondaryAdditiveActionsForObjCode("HOUR"));
		// LIMITED_EDIT applies to TASK but not to DOCU, whose core actions are only these four, in
		// this order.
		assertTrue(ActionTypeEnum.LIMITED_EDIT.isValidForObjCode("TASK"));
		assertFalse(ActionTypeEnum.LIMITED_EDIT.isValidForObjCode("DOCU"));
		assertEquals(Arrays.asList(ActionTypeEnum.VIEW, ActionTypeEnum.EDIT, ActionTypeEnum.ADD, ActionTypeEnum.DELETE),
				ActionTypeEnum.getCoreActionsForObjCode("DOCU"));
	}

	@Test
	void aQuarterRangeIsTheSameOnAnyDayOfItsMonths() {
		TimeZone utc = TimeZone.getTimeZone("UTC");
		// The last day of the quarter's middle month still maps to the quarter's first day.
		AtDate mayThe31st = new AtDate(2024, Calendar.MAY, 31, utc);
		assertEquals(new AtDate(2024, Calendar.APRIL, 1, utc).clearTime(), DurationRangeEnum.QUARTER.getPrimaryDate(mayThe31st));
		// For the value 2024002 the range starts at April 1 with its time cleared and ends at the
		// end of June 30.
		assertEquals(new AtDate(2024, Calendar.APRIL, 1, utc).clearTime(), DurationRangeEnum.QUARTER_WITHYEAR.getStartDate(mayThe31st, 2024002));
		assertEquals(new AtDate(2024, Calendar.JUNE, 30, utc).getEndOf(Calendar.DATE), DurationRangeEnum.QUARTER_WITHYEAR.getEndDate(mayThe31st, 2024002));
	}

	@Test
	void labelsAreMessagesInTheUsersLocaleAndTheDefaultLocaleReachesTheLicence() throws Exception {
		LocaleManager.setLocale(UtilTestSupport.otherLocale());
		assertEquals("Add Documents", ActionTypeEnum.ADD_DOCUMENTS.getLabel());
		// The label follows the thread's locale: German gives "Montag".
		LocaleManager.setLocale(Locale.GERMAN);
		assertEquals("Montag", DaysOfWeekEnum.MONDAY.getLabel());

		LocaleManager.clearLocale();
		// A fresh message source with no locale set takes the default-locale path, which reads
		// Config and stops at the licence.
		MessageUtil.getInstance().setMessageSource(new TorreRexMessageSource());
		LicenceRefusal.assertRefused(() -> ActionTypeEnum.VIEW.getLabel());
	}
}
