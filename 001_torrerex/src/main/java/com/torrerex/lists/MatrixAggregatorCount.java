/*
 * Counts increments for every update, null values included, since the value is never read.
 */
package com.torrerex.lists;

public class MatrixAggregatorCount implements Aggregator<Integer, Object> {
    private int count = 0;


    @Override
    public Integer getValue() {
        return count;
    }

    @Override
    public void update(Object value, int incrementCount) {
        count += incrementCount;
    }
}
