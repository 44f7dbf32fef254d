/*
 * Holds one weighted time span within a day, defined by an AtTime start and end. validate requires
 * the end to come after the start, and the duration methods scale minutes by the weight. combine
 * splits two shifts into consecutive segments whose weights are added where the shifts overlap.
 * Weight changes return new instances. Equality, ordering and hashing use only the two times.
 */
package com.torrerex.util;

import com.torrerex.common.InvalidScheduleException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Represents a shift during a day
 *
 */
public final class ScheduleShift implements Serializable, Comparable, Cloneable {
	private AtTime _startTime;
	private AtTime _endTime;
	private double _weight;
	private double _levelingWeight;

	/**
	 * Weights default to 1, and the times stay null.
	 */
	private ScheduleShift() {
		_weight = 1;
		_levelingWeight = 1;
	}

	/**
	 * Constructs a Shift for the given start and ending time.
	 */
	public ScheduleShift(AtTime start, AtTime end) throws InvalidScheduleException {
		_startTime = start;
		_endTime = end;
		_weight = 1;
		_levelingWeight = 1;
		validate();
	}

	public ScheduleShift(AtTime start, AtTime end, double weight) throws InvalidScheduleException {
		this(start, end);
		_weight = weight;
	}

	/**
	 * Does not call validate, so clone and the weight setters copy the times as they are and never
	 * reach their catch blocks.
	 */
	public ScheduleShift(AtTime startTime, AtTime endTime, double weight, double levelingWeight) throws InvalidScheduleException {
		_endTime = endTime;
		_startTime = startTime;
		_weight = weight;
		_levelingWeight = levelingWeight;
	}

	public ScheduleShift(ScheduleShift ss) {
		_startTime = ss._startTime;
		_endTime = ss._endTime;
		_weight = ss._weight;
		_levelingWeight = ss._levelingWeight;
	}

	/**
	 * Parses text such as "[08:00-17:00]". The brackets are optional, and the text is split on
	 * '-'. Errors other than InvalidScheduleException, such as a missing '-', are rethrown as
	 * InvalidScheduleException with the expected format.
	 */
	protected ScheduleShift(String val) throws InvalidScheduleException {
		try {
			if (val.startsWith("[")) {
				val = val.substring(1);
			}
			if (val.endsWith("]")) {
				val = val.substring(0, val.length() - 1);
			}
			String[] times = val.split("-");
			_startTime = new AtTime(times[0]);
			_endTime = new AtTime(times[1]);
			_weight = 1;
			_levelingWeight = 1;
		} catch (InvalidScheduleException ise) {
			throw ise;
		} catch (Exception x) {
			throw new InvalidScheduleException(val + " is an invalid Shift format. Correct format is:[HH:mm-HH:mm]");
		}

		validate();
	}

	public Object clone() {
		try {
			return new ScheduleShift(_startTime, _endTime, _weight, _levelingWeight);
		} catch (InvalidScheduleException ise) {
			//should never happen
			return null;
		}
	}

	protected void validate() throws InvalidScheduleException {
		if (_startTime == null || _endTime == null) {
			throw new InvalidScheduleException("Neither StartTime nor EndTime can be null");
		}

		if (getEndTime().diff(getStartTime()) <= 0) {
			throw new InvalidScheduleException("Shift start time must be before shift end time:"
				+ toString());
		}
	}

	public double getWeight() {
		return _weight;
	}

	public double getLevelingWeight() {
		return _levelingWeight;
	}

	/**
	 * Returns a new shift and leaves this one unchanged, as setWeight also does.
	 */
	public ScheduleShift setLevelingWeight(double val) {
		try {
			return new ScheduleShift(_startTime, _endTime, _weight, val);
		} catch (InvalidScheduleException ise) {
			//should never happen
			return null;
		}
	}

	public ScheduleShift setWeight(double val) {
		try {
			return new ScheduleShift(_startTime, _endTime, val, _levelingWeight);
		} catch (InvalidScheduleException ise) {
			//should never happen
			return null;
		}
	}

	/**
	 * Returns the segments in start order. Shifts 9:00-11:00 and 10:00-12:00, both of weight 1,
	 * give 9-10 at weight 1, 10-11 at weight 2 and 11-12 at weight 1. Shifts that do not overlap
	 * come back as two clones, the earlier one first.
	 */
	public List combine(ScheduleShift shift) throws InvalidScheduleException {
		List<ScheduleShift> result = new ArrayList<ScheduleShift>();
		if (shift == null) {
			result.add((ScheduleShift) this.clone());
			return result;
		}
		ScheduleShift ss;
		if (!overlap(shift)) {
			// When the start times are equal, this branch puts shift first.
			result.add((ScheduleShift) (getStartTime().before(shift.getStartTime()) ? this : shift).clone());
			result.add((ScheduleShift) (getStartTime().before(shift.getStartTime()) ? shift : this).clone());
		} else if (getStartTime().equal(shift.getStartTime())) {
			// With the same start, the shorter shift gets both weights, and any extra time of the
			// longer one becomes a segment with the longer shift's own weight.
			if (getEndTime().beforeOrOn(shift.getEndTime())) {
				ss = (ScheduleShift) this.clone();
				ss._weight += shift._weight;
				result.add(ss);
				if (getEndTime().before(shift.getEndTime())) {
					ss = new ScheduleShift(getEndTime(), shift.getEndTime(), shift._weight);
					result.add(ss);
				}
			} else {
				ss = (ScheduleShift) shift.clone();
				ss._weight += this._weight;
				result.add(ss);
				ss = new ScheduleShift(shift.getEndTime(), this.getEndTime(), this._weight);
				result.add(ss);
			}
		} else {
			ScheduleShift early = getStartTime().before(shift.getStartTime()) ? this : shift;
			ScheduleShift late = (this == early) ? shift : this;
			ss = new ScheduleShift(early.getStartTime(), late.getStartTime(), early._weight);
			result.add(ss);
			// In this case late lies inside early, so early's time after late ends is returned as
			// a third segment.
			if (late.getEndTime().beforeOrOn(early.getEndTime())) {
				ss = (ScheduleShift) late.clone();
				ss._weight += early._weight;
				result.add(ss);
				if (late.getEndTime().before(early.getEndTime())) {
					ss = new ScheduleShift(late.getEndTime(), early.getEndTime(), early._weight);
					result.add(ss);
				}
			} else {
				ss = new ScheduleShift(late.getStartTime(), early.getEndTime(), (late._weight + early._weight));
				result.add(ss);
				ss = new ScheduleShift(early.getEndTime(), late.getEndTime(), late._weight);
				result.add(ss);
			}
		}

		return result;
	}

	/**
	 * Shifts that only touch, such as 9-10 and 10-11, do not overlap, because the later start must
	 * come strictly before the earlier end.
	 */
	public boolean overlap(ScheduleShift shift) {
		if (shift == null) {
			return false;
		}
		ScheduleShift early, late;
		if (getStartTime().before(shift.getStartTime())) {
			early = this;
			late = shift;
		} else {
			early = shift;
			late = this;
		}
		return late.getStartTime().before(early.getEndTime());
	}


	/**
	 * Both ends are inclusive.
	 */
	public boolean contains(AtTime time) {
		return !getStartTime().after(time) && !getEndTime().before(time);
	}

	public int getDurationInMinutes() {
		// A diff of 90 with weight 1.5 gives 135.
		if (_weight != 1.0) {
			return (int) Math.rint(getEndTime().diff(getStartTime()) * _weight);
		}

		return getEndTime().diff(getStartTime());
	}

	//return the number of minutes of this shift afterTime
	public int getMinutesAfterTime(AtTime time) {
		// A time at the end is contained and gives 0; a time after the end also falls through to
		// 0.
		if (time == null || time.before(getStartTime())) {
			return getDurationInMinutes();
		}

		if (contains(time)) {

			if (_weight != 1.0) {
				return (int) Math.rint(getEndTime().diff(time) * _weight);
			}

			return getEndTime().diff(time);
		}
		return 0;
	}

	public int getMinutesBeforeTime(AtTime time) {

		// Mirrors getMinutesAfterTime: a time at the start gives 0, and a time before the start
		// gives 0.
		if (time == null || time.after(getEndTime())) {
			return getDurationInMinutes();
		}

		if (contains(time)) {
			if (_weight != 1.0) {
				return (int) Math.rint(time.diff(getStartTime()) * _weight);
			}

			return time.diff(getStartTime());
		}
		return 0;
	}

	public AtTime getStartTime() {
		return _startTime;
	}

	public AtTime getEndTime() {
		return _endTime;
	}

	public String toDBString() {
		return "[" + _startTime.toDBString() + "-" + _endTime.toDBString() + "]";
	}

	public String toString() {
		return _startTime.toString() + "-" + _endTime.toString();
	}

	public int compareTo(Object o) {
		int val = this.getStartTime().compareTo(((ScheduleShift) o).getStartTime());
		if (val == 0) {
			val = this.getEndTime().compareTo(((ScheduleShift) o).getEndTime());
		}
		return val;
	}

	/**
	 * Ignores both weights, and casts without a type check.
	 */
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		ScheduleShift ss = (ScheduleShift) o;
		return this.getStartTime().equals(ss.getStartTime()) && this.getEndTime().equals(ss.getEndTime());
	}

	/**
	 * Shifts that are equal have equal start and end times, so their diffs and hash codes match.
	 */
	public int hashCode() {
		// Based on the times only, as in equals.
		return getEndTime().diff(getStartTime());
	}
}
