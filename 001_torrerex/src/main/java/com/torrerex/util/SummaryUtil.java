/*
 * Maps a value onto a row of slots marked EMPTY, HALF or FULL, and turns a 0 to 5 score into five
 * star icon style names.
 */
package com.torrerex.util;

import java.util.ArrayList;
import java.util.List;

public class SummaryUtil {

	public enum Value { EMPTY, HALF, FULL };

	public static List<Value> getValuesForRange(double value, double min, double max, int size) {
		ArrayList<Value> result = new ArrayList<Value>();
		double step = (max - min) / size;
		// Stopping half a step short of max keeps floating-point drift in i from adding an extra
		// slot; a slot turns HALF once value reaches its midpoint and FULL at its end.
		for (double i = min; i < max - step / 2; i += step ) {
			if (value < i + step / 2) {
				result.add(Value.EMPTY);
			} else if (value < i + step) {
				result.add(Value.HALF);
			} else {
				result.add(Value.FULL);
			}			
		}
		return result;
	}

	/**
	 * For 3.6 the step is 1, and the slots come out FULL, FULL, FULL, HALF, EMPTY.
	 */
	public static List<String> getStarStyles(double value) {
		List<String> result = new ArrayList<String>();
		List<Value> stars = getValuesForRange(value, 0, 5, 5);
		for (Value star : stars) {
			String style = "";
			switch (star) {
				case EMPTY:
					style = "icon-goal-score-star";
					break;
				case HALF:
					style = "icon-goal-score-star-half";
					break;
				case FULL:
					style = "icon-goal-score-star-full";
					break;
				default:
					// Do nothing
			}
			result.add(style);
		}
		return result;
	}
}
