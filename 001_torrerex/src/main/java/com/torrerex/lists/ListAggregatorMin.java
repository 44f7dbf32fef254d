/*
 * Tracks the smallest int, double and date seen, parsing strings into doubles the same way the
 * maximum does. The inherited getValue uses the reversed keepsInt to pick between the int and
 * double minimums.
 */
package com.torrerex.lists;

import com.torrerex.util.AtDate;
import com.torrerex.util.StringUtils;

/**
 * Reuses the maximum's fields, sentinels and getValue; only the comparisons are reversed.
 */
public class ListAggregatorMin extends ListAggregatorMax {

    public ListAggregatorMin(AggregatorDefinition def) {
        super(def);
    }

    @Override
    public void update(Object value) {
        // Text that fails to parse becomes null and matches no branch, so it is ignored.
        if (value instanceof String) {
            try {
                value = StringUtils.parseDouble((String) value);
            } catch (Exception e) {
                value = null;
            }
        }
        if (value instanceof Integer) {
            int i = ((Integer) value).intValue();
            boolean setval = false;
            // Integer.MIN_VALUE is not taken as a minimum because it marks "no value".
            if (i != Integer.MIN_VALUE) {
                if (_int == Integer.MIN_VALUE) {
                    setval = true;
                } else if (i < _int) {
                    setval = true;
                }
                if (setval) {
                    _int = i;
                }
            }
        } else if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            boolean setval = false;
            if (d != Double.NEGATIVE_INFINITY) {
                if (_dbl == Double.NEGATIVE_INFINITY) {
                    setval = true;
                } else if (d < _dbl) {
                    setval = true;
                }
                if (setval) {
                    _dbl = d;
                }
            }
        } else if (value instanceof AtDate) {
            AtDate date = (AtDate)value;

            // An earlier date replaces the stored one.
            if (_date == null || AtDate.before(date, _date)) {
                _date = date;
            }
        }
    }

    @Override
    protected boolean keepsInt(int i, double d) {
        // With an int minimum of 2 and a double minimum of 2.5, the int 2 is kept. With 4 and 1.5,
        // the double 1.5 is returned. Ties keep the int.
        return i <= d;
    }
}
