/*
 * Counts rows fed through update, optionally counting each distinct value only once.
 * Already-aggregated values are added as numbers through combineWithAggregateValue. setCounter and
 * incrementCounter read a count from an object's property to replace or increase the total.
 */
package com.torrerex.lists;

import com.torrerex.util.ListExpressionUtil;
import com.torrerex.util.StringUtils;
import com.torrerex.util.log.Logger;

import java.text.ParseException;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.beanutils.PropertyUtils;

public class ListAggregatorCount extends ListAggregator {
    private static Logger log = Logger.getLogger(ListAggregatorCount.class);
    private int _count;
    /**
     * Values already counted in distinct mode. Matching uses equals and hashCode, so null counts
     * once.
     */
    private Set<Object> valueSet = new HashSet<>();

    public ListAggregatorCount(AggregatorDefinition def) {
        super(def);
    }

    @Override
    public void update(Object value) {
        // In distinct mode, updates with "a", "a" and "b" give a count of 2.
        if (_definition != null && _definition.isDistinct()) {
            if (!valueSet.contains(value)) {
                valueSet.add(value);
                _count++;
            }
        } else {
            _count++;
        }
    }

    @Override
    protected void combineWithAggregateValue(Object value) {
        // A numeric string such as "3" is parsed, giving 3.0 and adding 3. Integer.MIN_VALUE is
        // treated as no value, and so is unparseable text.
        if (value instanceof String) {
            try {
                value = StringUtils.parseDouble((String) value);
                if (((Double) value).doubleValue() == Integer.MIN_VALUE) {
                    value = null;
                }
            } catch (ParseException e) {
                value = null;
            }
        }

        if (value instanceof Number) {
            // intValue truncates, so 2.7 adds 2.
            _count += ((Number) value).intValue();
        }
    }

    public void setCounter(String valueField, Object obj) {
        // The property is read with the "val" format.
        String parsedMethod = ListExpressionUtil.parseMapFormMethod(valueField, "val");
        try {
            Object objv = PropertyUtils.getProperty(obj, parsedMethod);
            if (objv instanceof Number) {
                int i = ((Number) objv).intValue();
                // Integer.MIN_VALUE means no value, so the count stays unchanged.
                if (i != Integer.MIN_VALUE) {
                    _count = i;
                }
            } else {
                // Non-numbers are parsed from their text. Text such as "3.0", or a null property,
                // throws; the exception is logged and the count is kept.
                _count = Integer.parseInt(objv.toString());
            }
        } catch (Exception e) {
            log.debug(e);
        }    
    }

    public void incrementCounter(String valueField, Object obj) {
        String parsedMethod = ListExpressionUtil.parseMapFormMethod(valueField, "val");
        try {
            Object objv = PropertyUtils.getProperty(obj, parsedMethod);
            if (objv instanceof Number) {
                int i = ((Number) objv).intValue();
                if (i != Integer.MIN_VALUE) {
                    _count += i;
                }
            } else {
                _count += Integer.parseInt(objv.toString());
            }
        } catch (Exception e) {
            log.debug(e);
        }
    }

    @Override
    public Object getValue() {
        return _count;
    }

    @Override
    public boolean getIgnoreParentNodes() {
        // Parent rows are counted too.
        return false;
    }
}
