/*
 * Adds up the numeric values fed through update, with separate running sums for Integer, Long and
 * all other Numbers. getValue merges these into one result whose type depends on which sums were
 * used.
 */
package com.torrerex.lists;

import com.torrerex.util.StringUtils;

public class ListAggregatorSum extends ListAggregator {

    /**
     * Sums are kept per type with sentinels for "none". getValue combines them, returning a double
     * if any double was added, else a long if any long was added, else an int.
     */
    private int _intsum = Integer.MIN_VALUE;
    private double _doublesum = Double.NEGATIVE_INFINITY;
    private long _longsum = Long.MIN_VALUE;

    public ListAggregatorSum(AggregatorDefinition def) {
        super(def);
    }

    public void update(Object value) {
        // Parsed strings land in the double sum. So "3" plus Integer 2 gives 5.0, not 5.
        if (value instanceof String) {
            try {
                value = StringUtils.parseDouble((String) value);
            } catch (Exception e) {
                value = null;
            }
        }
        if (value instanceof Integer) {
            int i = ((Integer) value).intValue();
            if (i != Integer.MIN_VALUE) {
                // The first real value replaces the empty marker with 0 before adding.
                if (_intsum == Integer.MIN_VALUE) {
                    _intsum = 0;
                }
                _intsum += i;
            }
        } else if (value instanceof Long) {
          long l = ((Long) value).longValue();
          if (l != Long.MIN_VALUE) {
            if (_longsum == Long.MIN_VALUE) {
              _longsum = 0;
            }
            _longsum += l;
          }
        } else if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            if (d != Double.NEGATIVE_INFINITY) {
                if (_doublesum == Double.NEGATIVE_INFINITY) {
                    _doublesum = 0.0D;
                }
                _doublesum += d;
            }
        }
    }

    public Object getValue() {
        // Int 2, long 5 and double 0.5 give 7.5. Int 2 and long 5 alone give long 7.
        if (_doublesum != Double.NEGATIVE_INFINITY) {
            double d = _doublesum;
            if (_intsum != Integer.MIN_VALUE) {
                d += _intsum;
            }
            if (_longsum != Long.MIN_VALUE) {
                d += _longsum;
            }
            return d;
        } else if(_longsum != Long.MIN_VALUE) {
          long l = _longsum;
          if (_intsum != Integer.MIN_VALUE) {
            l += _intsum;
          }
          return l;
        } else if (_intsum != Integer.MIN_VALUE) {
            return _intsum;
        }
        // Null means nothing summable was added.
        return null;
    }

    public boolean getIgnoreParentNodes() {
        // Parent rows are skipped.
        return true;
    }
}
