/*
 * Maps calendar fields of a date to fixed lowercase string keys for month and day names, and
 * strips the time of day from a Calendar. The key tables are indexed straight from field values,
 * so their order must stay aligned with Calendar numbering.
 */
package com.torrerex.util;

import java.util.Calendar;

public class CalendarUtil 
{
	/**
	 * Indexed by the zero-based MONTH field; SHORT_MONTHS keeps the same order with an .abbr
	 * suffix.
	 */
	public static final String[] LONG_MONTHS = {"january", 
												"february", 
												"march", 
												"april", 
												"may", 
												"june", 
												"july", 
												"august", 
												"september", 
												"october", 
												"november", 
												"december"};
	public static final String[] SHORT_MONTHS = {"january.abbr", 
													"february.abbr", 
													"march.abbr", 
													"april.abbr", 
													"may.abbr", 
													"june.abbr", 
													"july.abbr", 
													"august.abbr", 
													"september.abbr", 
													"october.abbr", 
													"november.abbr", 
													"december.abbr"};
	/**
	 * Sunday comes first to match DAY_OF_WEEK, which runs from 1 for Sunday to 7 for Saturday.
	 */
	public static final String[] LONG_DAYS = {"sunday", 
												"monday", 
												"tuesday", 
												"wednesday", 
												"thursday", 
												"friday", 
												"saturday"};
	public static final String[] SHORT_DAYS = {"sunday.abbr", 
												"monday.abbr", 
												"tuesday.abbr", 
												"wednesday.abbr", 
												"thursday.abbr", 
												"friday.abbr", 
												"saturday.abbr"};
	public static final String[] INITIAL_DAYS = {"sunday.initial", 
												"monday.initial", 
												"tuesday.initial", 
												"wednesday.initial", 
												"thursday.initial", 
												"friday.initial", 
												"saturday.initial"};
	
	public static String getDayKey(AtDate date)
	{
		// A null date gives an empty key rather than an exception, as in the other getters.
		if(date == null) { return ""; }
		
		// DAY_OF_WEEK is one-based, so Monday's value 2 reads LONG_DAYS[1].
		return LONG_DAYS[date.get(Calendar.DAY_OF_WEEK)-1];	
	}

	public static String getMonthKey(AtDate date)
	{
		if(date == null) { return ""; }
		
		return LONG_MONTHS[date.get(Calendar.MONTH)];	
	}

	public static String getMonthAbbreviatedKey(AtDate date)
	{
		if(date == null) { return ""; }
		
		return SHORT_MONTHS[date.get(Calendar.MONTH)];	
	}
	
	public static String getDayID(AtDate date)
	{
		if(date == null) { return ""; }
		
		// Month stays zero-based here, so the third month writes 2 in the middle part, and no part
		// is zero-padded.
		return date.get(Calendar.YEAR) + "_" + date.get(Calendar.MONTH) + "_" + date.get(Calendar.DAY_OF_MONTH);
	}
	
	/**
	** 	Clears all time information from a date.
	**	@param date is the calendar which time information is to be removed from.
	*/
	public static void clearInternalTime(final Calendar date)
	{
		// HOUR_OF_DAY and the HOUR and AM_PM pair are both cleared because Calendar can resolve
		// the hour from either set. A null date throws NullPointerException.
		date.clear(Calendar.HOUR_OF_DAY);
		date.clear(Calendar.HOUR);
		date.clear(Calendar.MINUTE);
		date.clear(Calendar.SECOND);
		date.clear(Calendar.MILLISECOND);
		date.clear(Calendar.AM_PM);

		return;
	}
}
