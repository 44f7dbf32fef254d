/*
 * Keeps the earliest non-null AtDate passed to update, judged by AtDate.before, and returns it
 * unchanged, or null if none arrived.
 */
package com.torrerex.lists;

import com.torrerex.util.AtDate;

public class MatrixAggregatorMinDate implements Aggregator<AtDate, AtDate> {

	private AtDate dateMin = null;

	@Override
	public AtDate getValue() {
		return dateMin;
	}

	@Override
	public void update(AtDate value, int incrementCount) {
		if (value == null){
			return;
		}

		if (dateMin == null || value.before(dateMin)){
			dateMin = value;
		}
	}

}
