/*
 * Holds per-locale display preferences. Each constant owns a LocaleMap from Locale to a value: an
 * ordered list of name or address fields, a first weekday, a Boolean, or a two-character string.
 * Values are filled in anonymous-subclass initializer blocks, which run after the private
 * constructor has created __valueMap and after __defaultLocale has been set to Locale.US, so a
 * setDefaultLocale call there replaces that default. get looks up the locale and falls back to the
 * default locale's entry, and getIndexed picks one element when the value is a list.
 */
package com.torrerex.common.constants;

import com.torrerex.util.ArrayListMap;
import com.torrerex.util.LocaleMap;
import com.torrerex.util.OrderedField;
import com.torrerex.util.TimeZoneManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public abstract class LocalePreferenceEnum extends StringEnum {
	public static LocalePreferenceEnum getEnum(String val) {
		return (LocalePreferenceEnum)StringEnum.getEnum(val, getAllEnums());
	}

	/**
	 * English puts firstName before lastName and Japanese reverses them. Both use length 20, and
	 * the key argument is the lowercased name, e.g. "firstname". When the map yields nothing for a
	 * locale, get falls back to the English list.
	 */
	public static final LocalePreferenceEnum USERNAME_FIELD_ORDER = new LocalePreferenceEnum("NFO", "enum.localepreferenceenum.usernamefieldorder") {
		private final String FIRSTNAME = "firstName";
		private final String LASTNAME = "lastName";
		{
			this.setDefaultLocale(Locale.ENGLISH);
			List<OrderedField> __fields;

			int i = 0;
			int len = 20;
			__fields = new ArrayList<OrderedField>(2);
			__fields.add(i++, new OrderedField(FIRSTNAME, FIRSTNAME.toLowerCase(), 0, len, true, true, ParameterDisplayTypeEnum.TEXT));
			__fields.add(i++, new OrderedField(LASTNAME, LASTNAME.toLowerCase(), 1, len, false, true, ParameterDisplayTypeEnum.TEXT));
			this.__valueMap.put(Locale.ENGLISH, __fields);

			i = 0;
			__fields = new ArrayList<OrderedField>(2);
			__fields.add(i++, new OrderedField(LASTNAME, LASTNAME.toLowerCase(), 0, len, true, true, ParameterDisplayTypeEnum.TEXT));
			__fields.add(i++, new OrderedField(FIRSTNAME, FIRSTNAME.toLowerCase(), 1, len, false, true, ParameterDisplayTypeEnum.TEXT));
			this.__valueMap.put(Locale.JAPANESE, __fields);
		}
	};

	public static final LocalePreferenceEnum USERADDRESS_FIELD_ORDER = new LocalePreferenceEnum("AFO", "enum.localepreferenceenum.useraddressfieldorder") {
		private final String ADDRESS = "address";
		private final String ADDRESS2 = "address2";
		private final String CITY = "city";
		private final String STATE = "state";
		private final String COUNTRY = "country";
		private final String POSTALCODE = "postalCode";
		{
			// Keys below are country-only locales (empty language), paired with
			// setIsCountryBased(true). The US layout is the default.
			this.__valueMap.setIsCountryBased(true);
			this.setDefaultLocale(new Locale("","US"));
			List<OrderedField> __fields;
			int i = 0;
			__fields = new ArrayList<OrderedField>(6);
			__fields.add(i++, new OrderedField(ADDRESS, ADDRESS, 0, 61, false, false, ParameterDisplayTypeEnum.TEXT));
			__fields.add(i++, new OrderedField(ADDRESS2, ADDRESS2, 1, 61, false, false, ParameterDisplayTypeEnum.TEXT));
			__fields.add(i++, new OrderedField(CITY, CITY, 2, 20, true, false, ParameterDisplayTypeEnum.TEXT));
			__fields.add(i++, new OrderedField(STATE, STATE, 3, 2, true, false, ParameterDisplayTypeEnum.TEXT));
			__fields.add(i++, new OrderedField(POSTALCODE, POSTALCODE.toLowerCase(), 4, 10, false, false, ParameterDisplayTypeEnum.TEXT));
			__fields.add(i++, new OrderedField(COUNTRY, COUNTRY, 5, 20, false, false, ParameterDisplayTypeEnum.TEXT));
			this.__valueMap.put(new Locale("","US"), __fields);

			i = 0;
			__fields = new ArrayList<OrderedField>(6);
			// Japan lists the same six fields in the reverse of the US order, starting with postal
			// code. Its state length is 8 instead of 2.
			__fields.add(i++, new OrderedField(POSTALCODE, POSTALCODE.toLowerCase(), 0, 10, false, true, ParameterDisplayTypeEnum.TEXT));
			__fields.add(i++, new OrderedField(COUNTRY, COUNTRY, 1, 20, true, true, ParameterDisplayTypeEnum.TEXT));
			__fields.add(i++, new OrderedField(STATE, STATE, 2, 8, true, true, ParameterDisplayTypeEnum.TEXT));
			__fields.add(i++, new OrderedField(CITY, CITY, 3, 20, false, true, ParameterDisplayTypeEnum.TEXT));
			__fields.add(i++, new OrderedField(ADDRESS2, ADDRESS2, 4, 61, false, true, ParameterDisplayTypeEnum.TEXT));
			__fields.add(i++, new OrderedField(ADDRESS, ADDRESS, 5, 61, true, true, ParameterDisplayTypeEnum.TEXT));
			this.__valueMap.put(new Locale("","JP"), __fields);

			i = 0;
			__fields = new ArrayList<OrderedField>(6);
			__fields.add(i++, new OrderedField(ADDRESS, ADDRESS, 0, 61, false, false, ParameterDisplayTypeEnum.TEXT));
			__fields.add(i++, new OrderedField(ADDRESS2, ADDRESS2, 1, 61, false, false, ParameterDisplayTypeEnum.TEXT));
			__fields.add(i++, new OrderedField(POSTALCODE, POSTALCODE.toLowerCase(), 2, 6, true, false, ParameterDisplayTypeEnum.TEXT));
			__fields.add(i++, new OrderedField(CITY, CITY, 3, 20, true, false, ParameterDisplayTypeEnum.TEXT));
			__fields.add(i++, new OrderedField(STATE, STATE, 4, 2, false, false, ParameterDisplayTypeEnum.TEXT));
			__fields.add(i++, new OrderedField(COUNTRY, COUNTRY, 5, 20, false, false, ParameterDisplayTypeEnum.TEXT));

			// France and Germany share one list instance, so changing an element through one key
			// changes it for the other.
			this.__valueMap.put(new Locale("","FR"), __fields);
			this.__valueMap.put(new Locale("","DE"), __fields);
		}
	};

	public static final LocalePreferenceEnum CALENDAR_STARTDAY_OF_WEEK = new LocalePreferenceEnum("SDW", "enum.localepreferenceenum.calendarstartday") {
		// Replaces the default-locale fallback. A locale missing from the map gets its own value
		// computed and stored; for example, Locale.US yields Calendar.SUNDAY (1), boxed as
		// Integer. This constant never calls setDefaultLocale, so it keeps Locale.US. getIndexed
		// on it returns null because the value is never a List.
		public Object get(Locale loc) {
			Object result;
			// computed from the Calendar on first request and cached per locale
			if (!this.__valueMap.containsKeyStrict(loc)) {
				Calendar c = Calendar.getInstance(TimeZoneManager.getDefaultTimeZone(), loc);
				result = c.getFirstDayOfWeek();
				this.__valueMap.put(loc, result);
			} else {
				result = this.__valueMap.get(loc);
			}
			return result;
		}
	};

	public static final LocalePreferenceEnum INLINE_NOUN_LOWERCASE = new LocalePreferenceEnum("INC", "enum.localepreferenceenum.inlinenouncase") {
		{
			this.setDefaultLocale(Locale.ENGLISH);

			// German maps to false and English to true. Other locales fall back through get to
			// English's true.
			this.__valueMap.put(Locale.GERMAN, Boolean.FALSE);
			this.__valueMap.put(Locale.ENGLISH, Boolean.TRUE);
		}
	};

	public static final LocalePreferenceEnum NUMBER_GROUPING_REPLACER = new LocalePreferenceEnum("DGE", "enum.localepreferenceenum.numbergroupingreplacer") {
		{
			this.setDefaultLocale(Locale.ENGLISH);

			// Each value is two characters. French and Estonian get a space followed by a no-break
			// space, and English, the default, gets two commas.
			this.__valueMap.put(Locale.FRENCH, " \u00A0");
			this.__valueMap.put(new Locale("et"), " \u00A0");
			this.__valueMap.put(Locale.ENGLISH, ",,");
		}
	};

	/**
	 * Declared after the five constants so the static block adds built instances rather than null.
	 * A new constant must be added there for getEnum to find it.
	 */
	protected static final ArrayListMap __allEnums = new ArrayListMap("getValue");
	static {
		__allEnums.add(USERNAME_FIELD_ORDER);
		__allEnums.add(USERADDRESS_FIELD_ORDER);
		__allEnums.add(CALENDAR_STARTDAY_OF_WEEK);
		__allEnums.add(INLINE_NOUN_LOWERCASE);
		__allEnums.add(NUMBER_GROUPING_REPLACER);
	}

	public static List getAllEnums() {
		return __allEnums;
	}
	/**
	 * Created per instance in the constructor and filled by each subclass's initializer block.
	 * CALENDAR_STARTDAY_OF_WEEK also writes to it from get.
	 */
	protected LocaleMap __valueMap;

	private LocalePreferenceEnum(String val, String labelKey) {
		super(val, labelKey);
		this.__valueMap = new LocaleMap();
	}

	/**
	 * This initializer runs inside the constructor, before any subclass initializer block, so
	 * those blocks can override it through setDefaultLocale.
	 */
	protected Locale __defaultLocale = Locale.US;

	public Object get(Locale loc) {
		// fall back to the default locale's value when none is defined for the given locale
		Object result = this.__valueMap.get(loc);
		if (result != null) {
			return result;
		} else {
			return this.__valueMap.get(this.getDefaultLocale());
		}
	}

	/**
	 * Goes through get, so subclass overrides and the default-locale fallback apply. Example:
	 * USERNAME_FIELD_ORDER.getIndexed(Locale.JAPANESE, 0) gives the lastName field, while index 2
	 * gives null because that list holds two. A negative index passes the size check and makes
	 * list.get throw IndexOutOfBoundsException.
	 */
	public Object getIndexed(Locale loc, int index) {
		Object result = get(loc);
		if (result != null) {
			if (result instanceof List) {
				List list = (List)result;
				if (list.size() > index) {
					return list.get(index);
				}
			}
		}
		return null;
	}

	public Locale getDefaultLocale() {
		return __defaultLocale;
	}

	public void setDefaultLocale(Locale loc) {
		this.__defaultLocale = loc;
	}
}
