/*
 * Tracks the largest number seen, comparing by doubleValue; incrementCount does not matter for a
 * maximum.
 */
package com.torrerex.lists;

import com.torrerex.util.MathUtil;

public class MatrixAggregatorMax implements Aggregator<Number, Number> {
    private Number numberMax = null;


    @Override
    public Number getValue() {
        if (numberMax != null) {
            // The original Number is kept and rounded to two places only when read, so stored
            // precision is not lost.
            return MathUtil.round(numberMax.doubleValue(), 2);
        }
        return null;
    }

    @Override
    public void update(Number value, int incrementCount) {
        if (value != null) {
            if (numberMax == null || value.doubleValue() > numberMax.doubleValue()) {
                numberMax = value;
            }
        }
    }
}
