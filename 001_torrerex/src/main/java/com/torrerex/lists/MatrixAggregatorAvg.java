/*
 * Keeps a weighted running average: each non-null value counts incrementCount times, and null
 * values are skipped entirely.
 */
package com.torrerex.lists;

import com.torrerex.util.MathUtil;

public class MatrixAggregatorAvg implements Aggregator<Double, Number> {
    private double sum = 0;
    private int count = 0;


    @Override
    public Double getValue() {
        if(count == 0){
            return null;
        }
        // Example: update(2, 3) then update(5, 1) gives sum 11, count 4, result 2.75; null until a
        // value arrives.
        return MathUtil.round(sum / (double) count, 2);
    }

    @Override
    public void update(Number value, int incrementCount) {
        if(value == null) {
            return;
        }
        sum += value.doubleValue() * incrementCount;
        count += incrementCount;
    }
}
