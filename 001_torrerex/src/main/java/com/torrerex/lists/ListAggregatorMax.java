/*
 * Tracks the largest value seen, keeping int, double and date maximums apart. Strings are parsed
 * into doubles first. getValue chooses which maximum to report, and the minimum subclass reuses
 * this by overriding update and keepsInt.
 */
package com.torrerex.lists;

import com.torrerex.util.AtDate;
import com.torrerex.util.StringUtils;

public class ListAggregatorMax extends ListAggregator {

    /**
     * Each type keeps its own maximum with a sentinel for "none". getValue gives the larger of the
     * int and double maximums, then date, so update(3) then update(5.5) yields 5.5.
     */
    protected double _dbl = Double.NEGATIVE_INFINITY;
    protected int _int = Integer.MIN_VALUE;
    protected AtDate _date = null;

    public ListAggregatorMax(AggregatorDefinition def) {
        super(def);
    }

    @Override
    public void update(Object value) {
        // Parsed strings become Doubles. Text that fails to parse becomes null and is ignored.
        if (value instanceof String) {
            try {
                value = StringUtils.parseDouble((String) value);
            } catch (Exception e) {
                value = null;
            }
        }
        // Only Integer uses the int maximum. Long, Short and other Numbers fall to the double
        // branch, so Long 7 is kept as 7.0.
        if (value instanceof Integer) {
            int i = ((Integer) value).intValue();
            boolean setval = false;
            // Integer.MIN_VALUE is both the empty marker and a skipped input, and the same holds
            // for negative infinity below.
            if (i != Integer.MIN_VALUE) {
                if (_int == Integer.MIN_VALUE) { // no previous value
                    setval = true;
                } else if (i > _int) { // bigger than previous value
                    setval = true;
                }
                if (setval) _int = i;
            }
        } else if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            boolean setval = false;
            if (d != Double.NEGATIVE_INFINITY) {
                if (_dbl == Double.NEGATIVE_INFINITY) { // no previous value
                    setval = true;
                } else if (d > _dbl) { // bigger than previous value
                    setval = true;
                }
                if (setval) _dbl = d;
            }
        } else if (value instanceof AtDate) {
            AtDate date = (AtDate)value;

            if (_date == null || AtDate.after(date, _date)) {
                _date = date;
            }
        }
    }

    @Override
    public Object getValue() {
        // With an int max of 5 and a double max of 5.0, keepsInt holds and Integer 5 is returned.
        // A date is returned only when no number was seen.
        if (_int != Integer.MIN_VALUE && (_dbl == Double.NEGATIVE_INFINITY || keepsInt(_int, _dbl))) {
            return _int;
        } else if (_dbl != Double.NEGATIVE_INFINITY) {
            return _dbl;
        } else if (_date != null) {
            return _date;
        }
        return null;
    }

    protected boolean keepsInt(int i, double d) {
        // Ties go to the int, so the integer form is kept.
        return i >= d;
    }

    public boolean getIgnoreParentNodes() {
        // Parent rows are skipped.
        return true;
    }
}
