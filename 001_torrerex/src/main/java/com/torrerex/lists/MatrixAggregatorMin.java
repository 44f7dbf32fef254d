/*
 * Keeps the smallest non-null number passed to update, compared as doubles, and returns it rounded
 * to two places, or null before any value arrives.
 */
package com.torrerex.lists;

import com.torrerex.util.MathUtil;

public class MatrixAggregatorMin implements Aggregator<Number, Number> {

	private Number numberMin = null;

	@Override
	public Number getValue() {
		if (numberMin != null){
			return MathUtil.round(numberMin.doubleValue(), 2);
		}
		return null;
	}

	@Override
	public void update(Number value, int incrementCount) {
		if (value == null){
			return;
		}

		// The strict comparison keeps the first of equal values, and the increment count plays no
		// part in a minimum.
		if (numberMin == null || value.doubleValue() < numberMin.doubleValue()){
			numberMin = value;
		}
	}

}
