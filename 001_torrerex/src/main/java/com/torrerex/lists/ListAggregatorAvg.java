package com.torrerex.lists;

import com.torrerex.util.MathUtil;
import com.torrerex.util.StringUtils;
import com.torrerex.util.log.Logger;

import java.text.ParseException;

/**
 * Maintain a running average for a number field.
 */
public class ListAggregatorAvg extends ListAggregator {

    private static Logger log = Logger.getLogger(ListAggregatorAvg.class);
    private double _count;
    /**
     * Negative infinity marks "no numeric value yet", letting getValue return null.
     */
    private double _doublesum = Double.NEGATIVE_INFINITY;

    public ListAggregatorAvg(AggregatorDefinition def) {
        super(def);
    }

    /**
     * Every call counts, numeric or not, so the average spreads over all rows: values 4, null and
     * 8 give 12 / 3 = 4.0.
     */
    @Override
    public void update(Object value) {
        double number = Double.NEGATIVE_INFINITY;
        if (value instanceof Number) {
            number = ((Number) value).doubleValue();
        } else if (value instanceof String) {
            try {
                number = StringUtils.parseDouble((String) value);
            } catch (ParseException pe) {
                log.debug(pe);
            }
        }

        // Integer.MIN_VALUE is treated as an empty-value marker and is not added.
        if (number != Double.NEGATIVE_INFINITY && number != Integer.MIN_VALUE) {
            if (_doublesum == Double.NEGATIVE_INFINITY) {
                _doublesum = 0.0;
            }
            _doublesum += number;
        }

        //even if the number is null, still count it
        _count++;
    }

    @Override
    public Object getValue() {
        // Null when no numeric value arrived, even if rows were counted.
        if (_doublesum != Double.NEGATIVE_INFINITY) {
            double value = _doublesum / _count;
            return MathUtil.round(value, 2); //round to 2 decimals
        }
        return null;
    }

    /**
     * take the value of the aggregate from the field being aggregated.
     * <p/>
     * If the field being aggregated was an integer, we still want double
     */
    public String getDisplayFormat() {
        if ("int".equals(_definition.getDisplayFormat())) {
            return "double";
        }
        return super.getDisplayFormat();
    }

    public boolean getIgnoreParentNodes() {
        return true;
    }
}
