package com.torrerex.lists;

import com.torrerex.common.TorreRexException;
import com.torrerex.common.constants.DurationUnitEnum;
import com.torrerex.common.constants.IEnum;
import com.torrerex.util.ListExpressionUtil;
import com.torrerex.util.ListFormatUtil;
import com.torrerex.util.MessageFormatUtil;
import com.torrerex.util.StringUtils;
import com.torrerex.util.formula.DurationUnitInfo;

import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Subclasses supply the data extension lookups and the message formatting that these helpers rely
 * on.
 */
public abstract class BaseListEvaluator implements ListEvaluator {

    /**
     * Parses and returns the specified property from how the User wants to "view" it.
     * This does handle most compound and data extension handling necessary for display in a GUI.
     * <p/>
     * return the resulting property
     *
     * @param expr The formatted expression.
     *             i.e. owner.name[string].lists
     *             or  DE:Text:depreq[int].lists
     */
    public Object getObjectValueFromPropertyExpression(Object object, String expr) throws TorreRexException {
        if (expr != null && expr.endsWith(".lists")) {
            // strip the trailing ".lists" before parsing the expression
            expr = expr.substring(0, expr.length() - ".lists".length());
        }
        String method = ListExpressionUtil.convertLegacyExpression(expr);
        String valueFormat = ListExpressionUtil.getFormatFromExpression(expr);
        method = getParseMethod(method, valueFormat);
        // check if we are a custom data format
        boolean isCustomData = false;
        if (valueFormat != null && valueFormat.startsWith("custom")) {
            isCustomData = true;
        }


        Object value = null;
        try {
            if (!isCustomData) {
                value = getPropertyValue(object, method);
            } else if (getDataExtendibleClass().isAssignableFrom(object.getClass())) {
                String paramName = getParameterName(method);
                // The read path is rebuilt from the normalised parameter name, because the first
                // parse used the full expression.
                method = getParseMethod(paramName, valueFormat);
                value = getPropertyValue(object, method);
                String parameterOptionLabel = getParameterOptionLabel(object, paramName, StringUtils.toString(value));
                if (parameterOptionLabel != null && valueFormat != null) {
                    // The option label replaces the stored value only for formats ending in
                    // "String".
                    if (valueFormat.endsWith("String")) {
                        value = parameterOptionLabel;
                    }
                }
            }

            // handle value formatting
            if (!StringUtils.isBlank(valueFormat)) {
                value = applyFormat(value, valueFormat);
            }

        } catch (Exception e) {
            // getPropertyValue already returns null on failure, so a missing property gives null
            // here rather than this exception.
            throw new TorreRexException(e);
        }
        return value;
    }

    /**
     * Returns the value of the passed expr,
     * This does not handle things like name-spacing, we assume the passed expr
     * is from our current object, the passed field.
     *
     * @return the formatted value of the expr on the object.
     */
    public Object getObjectValue(Object object, String expr, String valueFormat) throws TorreRexException {
        // With no duration unit field, compound values are displayed in hours.
        return getObjectValue(object, expr, valueFormat, null);
    }

    public String getParseMethod(String method, String valueFormat) {
        // valueFormat is not used here. Subclasses may override this to take it into account.
        return ListExpressionUtil.parseMethod(method);
    }

    /**
     * Returns the value of the passed expr,
     * This does not handle things like name-spacing, we assume the passed expr
     * is from our current object, the passed field.
     * <p/>
     * We handle taking the durationUnitField, since now, we have durations that
     * have a different units.
     *
     * @param valueFormat    the value format to use.  Typically pulled from ListExpressionUtil.getFormat(expr)
     * @param durationUnitField the duration unit, which is now dynamic, but could be blank
     * @return the formatted value of the expr on the object.
     */
    public Object getObjectValue(Object object, String expr, String valueFormat, String durationUnitField) throws TorreRexException {
        boolean isCustomData = false;
        String method;
        if (!StringUtils.isBlank(valueFormat) && valueFormat.startsWith("custom")) {
            isCustomData = true;
            method = ListExpressionUtil.parseCustomDataMethod(expr);
        } else {
            method = getParseMethod(expr, valueFormat);
        }

        try {
            // read the property value
            Object value = getPropertyValue(object, method);

            // handle custom stuff
            // single select parameters have a link to a standard data type (ParameterOption)
            // but multiselect parameters have a link to the specific data instances
            if (isCustomData &&
                    !(value instanceof List)) {
                String parameterOptionLabel = getParameterOptionLabel(object, getParameterName(expr), StringUtils.toString(value));
                if (parameterOptionLabel != null) {
                    value = parameterOptionLabel;
                }
            }

            // handle value formatting
            value = applyValueFormat(object, value, expr, valueFormat, durationUnitField, isCustomData);

            return value;
        } catch (Exception e) {
            throw new TorreRexException(e);
        }
    }

    public Object applyValueFormat(Object object, Object currentValue, String expr, String valueFormat, String durationUnitExpr, boolean isCustomData) throws TorreRexException {
        Object value = currentValue;

        // handle value formatting
        if (valueFormat != null && valueFormat.startsWith("compound")) {
            String targetUnit = null;
            if (valueFormat.contains("#")) {
                // convert from the specified unit to minutes, then format in the unit we need to display
                String currentUnit = StringUtils.splitFastSecond(valueFormat, '#');
                if (currentUnit.contains(":")) {
                    // let's do a conversion from one to the other
                    String split[] = StringUtils.splitFast(currentUnit, ':');
                    currentUnit = split[0];
                    targetUnit = split[1];
                }
                // A non-numeric value comes back as Integer.MIN_VALUE.
                int minutes = getDurationAsMinutes(value, currentUnit);
                value = minutes == Integer.MIN_VALUE ? null : Integer.valueOf(minutes);
            }

            // The object's own unit field is consulted only when the format did not name a target
            // unit.
            if (targetUnit == null && StringUtils.notBlank(durationUnitExpr)) {
                // grab the duration unit from the passed object
                // if we have an object field name like User:start,
                // then we grab the User from the object
                if (expr != null && expr.contains(":")) {
                    String objectExpr = StringUtils.splitFastStartToLast(expr, ":".charAt(0));
                    // For a related field, the unit is read from the related object selected by
                    // the part of expr before the colon.
                    object = getObjectValue(object, objectExpr, "val");
                }

                targetUnit = (String) getObjectValue(object, durationUnitExpr, "string");
            }
            // A null or unknown target unit means the value is displayed in hours.
            value = applyDurationFormat(value, targetUnit);
        } else if (!StringUtils.isBlank(valueFormat)) {

            // handle enums so later format can work on them
            if (value instanceof IEnum) {
                // Enums are replaced by their value so the pattern formats the raw value rather
                // than the enum.
                value = ((IEnum) value).getValue();
            }

            // now handle custom data formats on lists
            if (isCustomData &&
                    value instanceof List) {
                // format custom multiselect
                StringBuilder builder = new StringBuilder();
                String parameterName = getParameterName(expr);

                for (Object optionValue : (List) value) {
                    String parameterOptionLabel = getParameterOptionLabel(object, parameterName, StringUtils.toString(optionValue));
                    builder.append(applyFormat(parameterOptionLabel, valueFormat)).append(", ");
                }

                // remove trailing separator
                if (builder.length() > 0) {
                    // Removes the final ", " (two characters). An empty list gives an empty
                    // string.
                    builder.delete(builder.length() - 2, builder.length());
                }
                // and set it back to value
                value = builder.toString();
            } else {
                value = applyFormat(value, valueFormat);
            }
        }
        return value;
    }


    /**
     * Formats the given duration value in the given duration unit, defaulting to hours.
     *
     * @param value             the value to format
     * @param durationUnitValue the duration unit to display in
     * @return the formatted value, or an empty string if the value is not a number
     */
    protected String applyDurationFormat(Object value, String durationUnitValue) throws TorreRexException {
        if (value == null ||
                !(value instanceof Number)) {
            // Non-numeric input gives an empty string instead of an error.
            return "";
        }
        DurationUnitEnum durationUnitEnum = DurationUnitEnum.getEnum(durationUnitValue);
        if (durationUnitEnum == null) {
            durationUnitEnum = DurationUnitEnum.HOURS;
        }
        return ListFormatUtil.applyDurationFormat((Number) value, durationUnitEnum, getDurationUnitInfo());
    }

    private DurationUnitInfo durationUnitInfo = null;

    private DurationUnitInfo getDurationUnitInfo() throws TorreRexException {
        // The result is cached for the life of this evaluator, so preference changes made after
        // the first call are not seen. Any failure, including an unparseable preference, replaces
        // all three values with the DurationUnitInfo defaults.
        if (durationUnitInfo == null) {
            // get unit information
            try {
                // try to get scheduling info from the customer preferences
                double hoursPerDay;
                double daysPerWeek;
                double weeksPerMonth;

                String pref = getCustomerPreference("project.mgmt:default.timeline.hoursperday");
                // A blank preference defaults to 8 hours per day, 5 days per week and 4 weeks per
                // month.
                hoursPerDay = StringUtils.isBlank(pref) ? 8.0 : Double.parseDouble(pref);

                pref = getCustomerPreference("project.mgmt:default.timeline.daysperweek");
                daysPerWeek = StringUtils.isBlank(pref) ? 5.0 : Double.parseDouble(pref);

                pref = getCustomerPreference("project.mgmt:default.timeline.weekspermonth");
                weeksPerMonth = StringUtils.isBlank(pref) ? 4.0 : Double.parseDouble(pref);

                durationUnitInfo = new DurationUnitInfo(hoursPerDay, daysPerWeek, weeksPerMonth);

            } catch (Exception ignored) {
                // fall back to the default unit information
                durationUnitInfo = new DurationUnitInfo();
            }
        }
        return durationUnitInfo;
    }


    private int getDurationAsMinutes(Object value, String currentDurationUnit) throws TorreRexException {

        // a duration stored as a string is parsed to a number if possible
        if (value != null && value instanceof String) {
            try {
                // A string that does not parse stays a String and then fails the Number check
                // below.
                value = StringUtils.attemptParseDouble(value);
            } catch (NumberFormatException ignored) {
                // not a number, leave the value as is
            }
        }

        // we should have a number right here...
        if (value == null ||
                !(value instanceof Number)) {
            // Sentinel for values that are not numbers.
            return Integer.MIN_VALUE;
        }

        DurationUnitEnum durationUnitEnum = DurationUnitEnum.getEnum(currentDurationUnit);
        if (durationUnitEnum == null) {
            durationUnitEnum = DurationUnitEnum.HOURS;
        }
        // apply hours per day, etc, so we display in the correct time...
        DurationUnitInfo durationUnitInfo = getDurationUnitInfo();

        // intValue truncates the value before conversion: 1.5 hours is treated as 1.
        return durationUnitEnum.getDurationMinutes(((Number) value).intValue(),
                durationUnitInfo.getHoursPerDay(),
                durationUnitInfo.getDaysPerWeek(),
                durationUnitInfo.getWeeksPerMonth()
        );
    }

    /**
     * A missing "DE:" prefix is added before normalising. A blank expression gives an empty
     * string.
     */
    protected String getParameterName(String expr) {
        if (StringUtils.isBlank(expr)) {
            return "";
        }
        if (!expr.contains("DE:")) {
            expr = "DE:" + expr;
        }
        return ListExpressionUtil.normalizeDataExtensionPath(expr);
    }

    /**
     * Returns the value of the specified property using the JavaBean property description.
     *
     * @param object   The object which follows pojo description
     * @param property The property path for the target property
     * @return The object or null if the property is invalid
     */
    public Object getPropertyValue(Object object, String property) {
        try {
            // Any reflection failure, such as a missing property or a null in a nested path, makes
            // this return null.
            return PropertyUtils.getProperty(object, property);
        } catch (Exception e) {
            return null;
        }
    }

    protected abstract Object getParameter(Object object, String paramName);

    protected abstract String getParameterOptionLabel(Object object, String paramName, String value);

    protected abstract boolean isCurrencyParameter(Object object, String paramName);

    /**
     * Custom data values are only resolved for objects of this class or its subclasses.
     */
    protected abstract Class getDataExtendibleClass();

    /**
     * This method does the auto formatting of the value
     *
     * @param value   The value to format
     * @param pattern The formatting pattern
     * @return The result of formatting
     */
    public Object applyFormat(Object value, String pattern) {
        return ListFormatUtil.applyFormat(getMessageFormatUtil(), value, pattern);
    }

    public abstract MessageFormatUtil getMessageFormatUtil();
}
