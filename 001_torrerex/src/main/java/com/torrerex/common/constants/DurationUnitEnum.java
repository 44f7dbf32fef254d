/*
 * Defines nine duration units. Each is an anonymous subclass that converts an amount in its unit
 * to minutes, reports the minutes in one unit, and turns an amount into days for lag values.
 * Working units scale by the caller's hours per day, days per week and weeks per month, while
 * elapsed units use fixed clock figures. A static block fills a registry list used for lookup by
 * stored value, and a second lookup tries message-resource regexes; labels come from message keys
 * with a singular variant.
 */
package com.torrerex.common.constants;

import com.torrerex.common.RedRockConstants;
import com.torrerex.util.ArrayListMap;
import com.torrerex.util.MessageUtil;
import com.torrerex.util.StringUtils;
import com.torrerex.util.formula.DurationUnitInfo;

import java.util.List;

/**
 * Wrapper for a duration unit, used to help us convert between units.  This can be fairly difficult to do correctly.
 */
@SuppressWarnings("unchecked")
public abstract class DurationUnitEnum extends StringEnum implements RedRockConstants
{

  /**
   * Working minutes are already minutes, so the duration is only rounded. Lag days divide by the
   * minutes in a working day: 90 minutes at 8 hours per day is 90/480 = 0.1875, times 100 is
   * 18.75, rint gives 19, so the result is 0.19.
   */
  public static final DurationUnitEnum MINUTES = new DurationUnitEnum("M", "enum.durationunitenum.minutes", false, 0)
  {

    public int getDurationMinutes(double duration, double hoursPerDay, double daysPerWeek, double weeksPerMonth)
    {
      // Math.rint rounds to the nearest whole number, with halves going to the even neighbour,
      // before the cast. The cast clamps a double beyond int range to Integer.MAX_VALUE or
      // MIN_VALUE.
      return (int)Math.rint(duration);
    }

    public int getUnits(double hoursPerDay, double daysPerWeek, double weeksPerMonth)
    {
      return 1;
    }

    public double getLagDays(double unitsInEnum, double hoursPerDay, double daysPerWeek, double weeksPerMonth) {
      return Math.rint(100*(unitsInEnum/(hoursPerDay*60)))/100;
    }
  };
  /**
   * Lag days divide by hours per day and keep two decimals through Math.rint, which rounds halves
   * to even: 3 hours at 8 hours per day is 0.375, 37.5 rounds to 38, giving 0.38.
   */
  public static final DurationUnitEnum HOURS = new DurationUnitEnum("H", "enum.durationunitenum.hours", false, 1)
  {

    public int getDurationMinutes(double duration, double hoursPerDay, double daysPerWeek, double weeksPerMonth)
    {
      return (int)Math.rint(duration * 60);
    }

    public int getUnits(double hoursPerDay, double daysPerWeek, double weeksPerMonth)
    {
      return 60;
    }

    public double getLagDays(double unitsInEnum, double hoursPerDay, double daysPerWeek, double weeksPerMonth) {
      return Math.rint(100*(unitsInEnum/hoursPerDay))/100;
    }
  };
  /**
   * One day is 60 times hoursPerDay minutes, which is 480 at 8 hours. Lag days return the amount
   * unchanged and unrounded, since it is already in days.
   */
  public static final DurationUnitEnum DAYS = new DurationUnitEnum("D", "enum.durationunitenum.days", false, 2)
  {

    public int getDurationMinutes(double duration, double hoursPerDay, double daysPerWeek, double weeksPerMonth)
    {
      return (int)Math.rint(duration * 60 * hoursPerDay);
    }

    public int getUnits(double hoursPerDay, double daysPerWeek, double weeksPerMonth)
    {
      return (int)Math.rint(60*hoursPerDay);
    }

    public double getLagDays(double unitsInEnum, double hoursPerDay, double daysPerWeek, double weeksPerMonth) {
      return unitsInEnum;
    }
  };
  /**
   * Week minutes chain the working factors: at 8 hours a day and 5 days a week, 2.5 weeks is
   * 2.5*60*8*5 = 6000 minutes. Lag days multiply by daysPerWeek only.
   */
  public static final DurationUnitEnum WEEKS = new DurationUnitEnum("W", "enum.durationunitenum.weeks", false, 3)
  {

    public int getDurationMinutes(double duration, double hoursPerDay, double daysPerWeek, double weeksPerMonth)
    {
      return (int)Math.rint(duration * 60 * hoursPerDay * daysPerWeek);
    }

    public int getUnits(double hoursPerDay, double daysPerWeek, double weeksPerMonth)
    {
      return (int)Math.rint(60*hoursPerDay * daysPerWeek);
    }

    public double getLagDays(double unitsInEnum, double hoursPerDay, double daysPerWeek, double weeksPerMonth) {
      return Math.rint(100*(unitsInEnum*daysPerWeek))/100;
    }
  };
  /**
   * Months also multiply in weeksPerMonth. Lag days are the amount times daysPerWeek times
   * weeksPerMonth, rounded to two decimals.
   */
  public static final DurationUnitEnum MONTHS = new DurationUnitEnum("T", "enum.durationunitenum.months", false, 4)
  {

    public int getDurationMinutes(double duration, double hoursPerDay, double daysPerWeek, double weeksPerMonth)
    {
      return (int)Math.rint(duration * 60 * hoursPerDay * daysPerWeek * weeksPerMonth);
    }

    public int getUnits(double hoursPerDay, double daysPerWeek, double weeksPerMonth)
    {
      return (int)Math.rint(60*hoursPerDay * daysPerWeek * weeksPerMonth);
    }

    public double getLagDays(double unitsInEnum, double hoursPerDay, double daysPerWeek, double weeksPerMonth) {
      return Math.rint(100*(unitsInEnum*daysPerWeek*weeksPerMonth))/100;
    }
  };
  /**
   * Elapsed units ignore all three calendar parameters and use a 24-hour, 7-day clock: 1440
   * minutes a day and 10080 a week.
   */
  public static final DurationUnitEnum ELAPSED_MINUTES = new DurationUnitEnum("EM", "enum.durationunitenum.elapsedminutes", true, 7)
  {

    public int getDurationMinutes(double duration, double hoursPerDay, double daysPerWeek, double weeksPerMonth)
    {
      return (int)Math.rint(duration);
    }

    public int getUnits(double hoursPerDay, double daysPerWeek, double weeksPerMonth)
    {
      return 1;
    }

    public double getLagDays(double unitsInEnum, double hoursPerDay, double daysPerWeek, double weeksPerMonth) {
      return Math.rint(100*(unitsInEnum/1440))/100;
    }
  };
  public static final DurationUnitEnum ELAPSED_HOURS = new DurationUnitEnum("EH", "enum.durationunitenum.elapsedhours", true, 8)
  {

    public int getDurationMinutes(double duration, double hoursPerDay, double daysPerWeek, double weeksPerMonth)
    {
      return (int)Math.rint(duration * 60);
    }

    public int getUnits(double hoursPerDay, double daysPerWeek, double weeksPerMonth)
    {
      return 60;
    }

    public double getLagDays(double unitsInEnum, double hoursPerDay, double daysPerWeek, double weeksPerMonth) {
      return Math.rint(100*(unitsInEnum/24))/100;
    }
  };
  public static final DurationUnitEnum ELAPSED_DAYS = new DurationUnitEnum("ED", "enum.durationunitenum.elapseddays", true, 9)
  {

    public int getDurationMinutes(double duration, double hoursPerDay, double daysPerWeek, double weeksPerMonth)
    {
      return (int)Math.rint(duration * 1440);
    }

    public int getUnits(double hoursPerDay, double daysPerWeek, double weeksPerMonth)
    {
      return 1440;
    }

    public double getLagDays(double unitsInEnum, double hoursPerDay, double daysPerWeek, double weeksPerMonth) {
      return unitsInEnum;
    }
  };
  /**
   * Elapsed weeks become lag days at a flat seven per week, with no rounding.
   */
  public static final DurationUnitEnum ELAPSED_WEEKS = new DurationUnitEnum("EW", "enum.durationunitenum.elapsedweeks", true, 10)
  {

    public int getDurationMinutes(double duration, double hoursPerDay, double daysPerWeek, double weeksPerMonth)
    {
      return (int)Math.rint(duration * 10080);
    }

    public int getUnits(double hoursPerDay, double daysPerWeek, double weeksPerMonth)
    {
      return 10080;
    }

    public double getLagDays(double unitsInEnum, double hoursPerDay, double daysPerWeek, double weeksPerMonth) {
      return unitsInEnum*7;
    }
  };

  /**
   * Holds every unit in declaration order. getAllEnums returns this same object, so all callers
   * share it.
   */
  protected static ArrayListMap __allEnums = new ArrayListMap("getValue");
  /**
   * Static initializers run in textual order, so this block sees the constants already built. A
   * unit left out here cannot be found by getEnum.
   */
  static
  {
    __allEnums.add(MINUTES);
    __allEnums.add(HOURS);
    __allEnums.add(DAYS);
    __allEnums.add(WEEKS);
    __allEnums.add(MONTHS);
    __allEnums.add(ELAPSED_MINUTES);
    __allEnums.add(ELAPSED_HOURS);
    __allEnums.add(ELAPSED_DAYS);
    __allEnums.add(ELAPSED_WEEKS);
  }

  protected static ArrayListMap __visibleEnums;

  /**
   * Must follow the block above so that addAll copies all nine units into the separate visible
   * list.
   */
  static
  {
    __visibleEnums = new ArrayListMap("getValue");
    __visibleEnums.addAll(__allEnums);
  }
  private boolean _isElapsed;
  /**
   * Time-unit code taken from the last constructor argument; the working units use 0 to 4 and the
   * elapsed units use 7 to 10.
   */
  private int _msProjectTimeUnit;

  /**
   * Passes the code, such as "EW", together with the full registry to the inherited lookup.
   */
  public static DurationUnitEnum getEnum(String val)
  {
    return (DurationUnitEnum)getEnum(val, getAllEnums());
  }

  /**
   * Private, so the only instances are the anonymous constants declared in this class.
   */
  private DurationUnitEnum(String val, String label, boolean isElapsed, int timeUnit)
  {
    super(val, label);
    _isElapsed = isElapsed;
    _msProjectTimeUnit = timeUnit;
  }

  public static List getAllEnums()
  {
    return __allEnums;
  }

  public boolean isElapsedTime() {
    return _isElapsed;
  }


  public int getMSProjectTimeUnit() {
    return _msProjectTimeUnit;
  }

  /**
   * Returns the number of minutes in one unit of this enum.
   */
  public abstract int getUnits(double hoursPerDay, double daysPerWeek, double weeksPerMonth);

  /**
   * Converts an amount in this unit to days. Working units divide or multiply by the given
   * factors; elapsed units use fixed clock figures.
   */
  public abstract double getLagDays(double unitsInEnum, double hoursPerDay, double daysPerWeek, double weeksPerMonth);

  /**
   * @param duration      the number of Enums to convert
   * @param weeksPerMonth if the enum is "Days" and the parameter duration = number of days, then hoursPerDay
   *                      is the number of hours per Day.
   * @return the duration in minutes
   */
  public abstract int getDurationMinutes(double duration, double hoursPerDay, double daysPerWeek, double weeksPerMonth);

  /**
   * Unpacks the three calendar factors from a DurationUnitInfo, which must not be null because it
   * is dereferenced.
   */
  public int getDurationMinutes(double duration, DurationUnitInfo durationUnitInfo)
  {
    return getDurationMinutes(duration, durationUnitInfo.getHoursPerDay(), durationUnitInfo.getDaysPerWeek(), durationUnitInfo.getWeeksPerMonth());
  }

  /**
   * For this method matching is defined as the string matching one of the regexps from the message resources.
   * <br><br>
   * If the String passed in is empty ("") then <code>DAYS</code> will be returned.
   * <br><br>
   * See also:<br>
   * {@link DurationUnitEnum#getEnum(String)}
   *
   * @param val the value to parse
   * @return the enum that this value represents or {@code null}
   */
  public static DurationUnitEnum getEnumUsingRegex(String val) {
    // A null input gives null, while an empty string gives DAYS.
    if (val == null) {
      return null;
    }
    if (val.length() == 0) {
      return DurationUnitEnum.DAYS;
    }
    // The patterns are read from message resources on every call and tried in this fixed order.
    // String.matches needs the whole string to match, and the first hit wins, so if two patterns
    // overlap the earlier unit is returned.
    if (val.matches(MessageUtil.getInstance().message("enum.durationunitenum.days.regex"))) {
      return DAYS;
    }
    if (val.matches(MessageUtil.getInstance().message("enum.durationunitenum.hours.regex"))) {
      return HOURS;
    }
    if (val.matches(MessageUtil.getInstance().message("enum.durationunitenum.weeks.regex"))) {
      return WEEKS;
    }
    if (val.matches(MessageUtil.getInstance().message("enum.durationunitenum.minutes.regex"))) {
      return MINUTES;
    }
    if (val.matches(MessageUtil.getInstance().message("enum.durationunitenum.elapsedhours.regex"))) {
      return ELAPSED_HOURS;
    }
    if (val.matches(MessageUtil.getInstance().message("enum.durationunitenum.elapseddays.regex"))) {
      return ELAPSED_DAYS;
    }
    if (val.matches(MessageUtil.getInstance().message("enum.durationunitenum.months.regex"))) {
      return MONTHS;
    }
    if (val.matches(MessageUtil.getInstance().message("enum.durationunitenum.elapsedminutes.regex"))) {
      return ELAPSED_MINUTES;
    }
    if (val.matches(MessageUtil.getInstance().message("enum.durationunitenum.elapsedweeks.regex"))) {
      return ELAPSED_WEEKS;
    }

    // No pattern matched.
    return null;
  }


  public String getLabel()
  {
    return getLabel(null);
  }

  public String getLabel(Number value) {
    final boolean isSingular;
    if (value != null) {
      // Only exactly 1 or -1 counts as singular, so 1.0 is singular while 0, 2 and 0.5 use the
      // plural key.
      isSingular = value.doubleValue() == 1 || value.doubleValue() == -1;
    } else {
      isSingular = false;
    }
    // With value 1 the result is the formatted number, a space, and the message for the label key
    // plus ".singular". With a null value only the plural label is returned.
    return (value != null ? StringUtils.toString(value)+" " : "") + MessageUtil.getInstance().message(_labelKey+(isSingular?".singular":""));
  }

  /**
   * Returns the shared list itself, not a copy.
   */
  public static List getVisibleEnums() {
    return __visibleEnums;
  }
}
