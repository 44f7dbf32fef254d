/*
 * Holds the factors that convert hours to days, days to weeks and weeks to months, defaulting to
 * 8, 5 and 4.
 */
package com.torrerex.util.formula;

public class DurationUnitInfo {
	public static final int DEFAULT_HOURS_PER_DAY = 8;
	public static final int DEFAULT_DAYS_PER_WEEK = 5;
	public static final int DEFAULT_WEEKS_PER_MONTH = 4;
	
	private double hoursPerDay = DEFAULT_HOURS_PER_DAY;
	private double daysPerWeek = DEFAULT_DAYS_PER_WEEK;
	private double weeksPerMonth = DEFAULT_WEEKS_PER_MONTH;
	
	public DurationUnitInfo() {
	}
	
	/**
	 * Values are stored as given, with no check for zero or negatives, and there are no setters,
	 * so they cannot change afterwards.
	 */
	public DurationUnitInfo(double hoursPerDay, double daysPerWeek, double weeksPerMonth) {
		this.hoursPerDay = hoursPerDay;
		this.daysPerWeek = daysPerWeek;
		this.weeksPerMonth = weeksPerMonth;
	}
	
	public double getHoursPerDay() {
		return hoursPerDay;
	}

	public double getDaysPerWeek() {
		return daysPerWeek;
	}

	public double getWeeksPerMonth() {
		return weeksPerMonth;
	}
}
