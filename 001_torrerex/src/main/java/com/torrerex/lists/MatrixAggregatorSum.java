/*
 * Adds each non-null value times its increment count into a running double that starts at 0.0, and
 * returns it rounded to two places.
 */
package com.torrerex.lists;

import com.torrerex.util.MathUtil;

public class MatrixAggregatorSum implements Aggregator<Double, Number> {

	private double sum = 0.0;

	@Override
	public Double getValue() {
		return MathUtil.round(sum, 2);
	}

	@Override
	public void update(Number value, int incrementCount) {
		if (value == null){
			return;
		}

		// For example, a value of 2.5 with a count of 3 adds 7.5.
		sum += value.doubleValue() * incrementCount;
	}

}
