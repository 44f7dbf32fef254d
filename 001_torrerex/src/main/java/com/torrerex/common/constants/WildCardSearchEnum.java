/*
 * Defines the search operator and relative-date constants, each with a key, a message label and,
 * for dates, an end expression held in _value2. A static block registers them in three lists: all
 * constants, the plain value operators, and the constants that can act as ranges. getEnum looks a
 * constant up by key. getCanUseRange, getRangeValue and getBetweenValue read list membership and
 * _value2 to decide how a chosen constant is shown as a range.
 */
package com.torrerex.common.constants;

import com.torrerex.common.QueryConstants;
import com.torrerex.util.ArrayListMap;

import java.util.List;

/**
 * WildCardSearchEnum: search operators and relative date wildcards, with an optional end value for ranges
 */
public class WildCardSearchEnum extends StringEnum implements QueryConstants {

    /**
     * Each relative-date constant pairs a start expression, used as its key, with an end
     * expression stored as value2; TODAY has an end expression but is not registered as a range
     * below.
     */
    public static final WildCardSearchEnum TODAY = new WildCardSearchEnum("$$TODAY",                          "enum.wildcard.today"    , "$$TODAY+1d");
    public static final WildCardSearchEnum THISWEEK = new WildCardSearchEnum("$$TODAYbw",   "enum.wildcard.thisweek" , "$$TODAYew");
    public static final WildCardSearchEnum NEXTWEEK = new WildCardSearchEnum("$$TODAYb+1w",  "enum.wildcard.nextweek" , "$$TODAYe+1w");
    public static final WildCardSearchEnum LASTWEEK = new WildCardSearchEnum("$$TODAYb-1w",  "enum.wildcard.lastweek" , "$$TODAYe-1w");
    public static final WildCardSearchEnum THISMONTH = new WildCardSearchEnum("$$TODAYbm", "enum.wildcard.thismonth", "$$TODAYem");
    public static final WildCardSearchEnum NEXTMONTH = new WildCardSearchEnum("$$TODAYb+1m", "enum.wildcard.nextmonth", "$$TODAYe+1m");
    public static final WildCardSearchEnum LASTMONTH = new WildCardSearchEnum("$$TODAYb-1m", "enum.wildcard.lastmonth", "$$TODAYe-1m");
    public static final WildCardSearchEnum THISQUARTER = new WildCardSearchEnum("$$TODAYbq",    "enum.wildcard.thisquarter" , "$$TODAYeq");
    public static final WildCardSearchEnum NEXTQUARTER = new WildCardSearchEnum("$$TODAYb+1q",  "enum.wildcard.nextquarter" , "$$TODAYe+1q");
    public static final WildCardSearchEnum LASTQUARTER = new WildCardSearchEnum("$$TODAYb-1q",  "enum.wildcard.lastquarter" , "$$TODAYe-1q");

    /**
     * The four comparison operators use the two-argument constructor, so their value2 stays null.
     */
    public static final WildCardSearchEnum EQUAL = new WildCardSearchEnum("eq", "search.equals");
    public static final WildCardSearchEnum LESSTHAN = new WildCardSearchEnum("lt", "search.lessthan");
    public static final WildCardSearchEnum GREATERTHAN = new WildCardSearchEnum("gt", "search.greaterthan");
    public static final WildCardSearchEnum NOTEQUAL = new WildCardSearchEnum("ne", "search.notequals");
    /**
     * BETWEEN has a non-null value2, which sends getBetweenValue into its label branch.
     */
    public static final WildCardSearchEnum BETWEEN = new WildCardSearchEnum("", "search.between","");



    private String _value2;
    protected static ArrayListMap __allEnums;
    protected static ArrayListMap __rangeEnums;
    protected static ArrayListMap __valueEnums;

    static {
        // Runs after the constants above are built, because static initializers execute in textual
        // order; placed above them, this block would add nulls.
        __allEnums = new ArrayListMap("getValue");
        __allEnums.add(EQUAL);
        __allEnums.add(NOTEQUAL);
        __allEnums.add(LESSTHAN);
        __allEnums.add(GREATERTHAN);

        __allEnums.add(BETWEEN);

        __allEnums.add(TODAY);
        __allEnums.add(THISWEEK);
        __allEnums.add(NEXTWEEK);
        __allEnums.add(LASTWEEK);
        __allEnums.add(THISMONTH);
        __allEnums.add(NEXTMONTH);
        __allEnums.add(LASTMONTH);
        __allEnums.add(THISQUARTER);
        __allEnums.add(NEXTQUARTER);
        __allEnums.add(LASTQUARTER);

        __valueEnums = new ArrayListMap("getValue");
        __valueEnums.add(EQUAL);
        __valueEnums.add(NOTEQUAL);
        __valueEnums.add(LESSTHAN);
        __valueEnums.add(GREATERTHAN);
        __valueEnums.add(BETWEEN);

        // Membership in this list, not value2, decides getCanUseRange, so TODAY stays out even
        // though it has an end expression.
        __rangeEnums = new ArrayListMap("getValue");
        __rangeEnums.add(BETWEEN);
        __rangeEnums.add(THISWEEK);
        __rangeEnums.add(NEXTWEEK);
        __rangeEnums.add(LASTWEEK);
        __rangeEnums.add(THISMONTH);
        __rangeEnums.add(NEXTMONTH);
        __rangeEnums.add(LASTMONTH);
        __rangeEnums.add(THISQUARTER);
        __rangeEnums.add(NEXTQUARTER);
        __rangeEnums.add(LASTQUARTER);
    }

    /**
     * Delegates to the inherited lookup over the full list, so any of the fifteen constants can be
     * found by its key.
     */
    public static WildCardSearchEnum getEnum(String key) {
        return (WildCardSearchEnum)getEnum(key, getAllEnums());
    }

    private WildCardSearchEnum(String key, String label) {
        super(key, label);
    }
    private WildCardSearchEnum(String key, String label, String value2) {
        super(key, label);
        this.init(value2);
    }

    /**
     * Names the two derived properties, matching the getters getCanUseRange and getRangeValue.
     */
    public static String[] getKaminoAttributes() {
        return new String[]{"canUseRange", "rangeValue"};
    }
    private void init(String value2) {
        _value2 = value2;
    }

    public static List getAllEnums() {
        return __allEnums;
    }

    public static List getValueEnums() {
        return __valueEnums;
    }

    public static List getRangeEnums() {
        return __rangeEnums;
    }

    public String getValue2() {
        return _value2;
    }

    public boolean getCanUseRange() {
        return __rangeEnums.contains(this);
    }

    /**
     * Example: THISMONTH returns its end expression, while EQUAL and TODAY are not in the range
     * list and return an empty string.
     */
    public String getRangeValue() {
        if (this.getCanUseRange()) {
            return this.getValue2();
        }
        return "";
    }

    /**
     * The constants are shared static instances, so a change here is seen by every user of that
     * constant.
     */
    public void setValue2(String value2) {
        this._value2 = value2;
    }

    /**
     * Chooses by whether value2 is null: EQUAL returns its key through getValue, while BETWEEN,
     * TODAY and the other date constants return "between_" followed by their label.
     */
    public String getBetweenValue() {
        if (_value2 != null) {
            return "between_" + getLabel();
        }
        return getValue().toString();
    }
}
