package com.torrerex.util;

import com.torrerex.common.InvalidScheduleException;
import com.torrerex.util.log.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * A day's working shifts. Constructors run validate, which keeps the shifts sorted by start and
 * non-overlapping and caches their total minutes.
 */
public final class ScheduleDay implements Serializable, Comparable {

	private static Logger log = Logger.getLogger(ScheduleDay.class);

	/**
	 * 24:00 closes a day and 00:00 opens it. split uses them as the cut points at midnight.
	 */
	private static final AtTime __midNightToday = createTime(24, 0);
	private static final AtTime __midNightYesterday = createTime(0, 0);

	/**
	 * Returns null instead of throwing so it can initialise static fields. The exception is only
	 * logged at debug level.
	 */
	private static AtTime createTime(int hour, int min) {
		try {
			return new AtTime(hour, min);
		} catch (InvalidScheduleException ise) {
			log.debug(ise);
			return null;
		}
	}

	private List<ScheduleShift> _shifts;
	private int _totalMinutes;

	private ScheduleDay() {
		_shifts = new ArrayList<>();
	}

	/**
	 * Keeps the passed list itself, not a copy, and validate then sorts it in place.
	 */
	private ScheduleDay(List shifts) throws InvalidScheduleException {
		_shifts = shifts;
		validate();
	}

	public ScheduleDay copy() {
		List<ScheduleShift> clonedShifts = new ArrayList<>();
		if (_shifts != null) {
			for (ScheduleShift shift : _shifts) {
				clonedShifts.add((ScheduleShift)shift.clone());
			}
		}
		// The copy constructor shares shift objects, so its list is refilled with the clones made
		// above. Changes to the copy's shifts then stay out of this day.
		ScheduleDay copy = new ScheduleDay(this);
		copy.getShifts().clear();
		copy.getShifts().addAll(clonedShifts);
		return copy;
	}

	/**
	 * Makes a new list but keeps the same ScheduleShift objects as sd. Validate is not run, and
	 * _totalMinutes is taken as is.
	 */
	public ScheduleDay(ScheduleDay sd) {
		_totalMinutes = sd._totalMinutes;
		_shifts = new ArrayList<>();
		_shifts.addAll(sd._shifts);
	}

	/**
	 * Moves every shift by the given minutes (negative for earlier) and returns {main, secondary}.
	 * Main holds what stays on this day and secondary what spills onto the neighbouring day.
	 * Either element may be null.
	 */
	public ScheduleDay[] split(int minutes) throws InvalidScheduleException {
		if (minutes == 0) {
			// Zero returns this same instance, not a copy.
			return new ScheduleDay[]{this,null};
		}
		List<ScheduleShift> mainShifts = new ArrayList<>();
		List<ScheduleShift> secondaryShifts = new ArrayList<>();
		for (ScheduleShift shift : getShifts()) {
			boolean startShifted = false;
			boolean endShifted = false;

			// Shift the Start Time
			int startTime = shift.getStartTime().getTotalMinutes()+minutes;
			int hourStart = startTime / 60;
			int minStart = startTime % 60;
			// Java's / truncates toward zero and % keeps the dividend's sign, so a negative total
			// borrows an hour to get a positive minute. Example: 00:30 shifted by -60 gives -30,
			// so hour 0 and minute -30, corrected to hour -1 and minute 30.
			if (minStart < 0) {
				minStart = 60 - Math.abs(minStart);
				hourStart--;
			}
			// Hours outside 0..24 fall on the neighbouring day and are wrapped by 24. Continuing
			// the example, hour -1 becomes 23, giving 23:30 on the previous day.
			if (hourStart > 24 || hourStart < 0) {
				startShifted = true;
				hourStart = Math.abs(Math.abs(hourStart)-24);
			}
			// Exactly 24:00 stays as the end of this day. Anything past it, such as 1450 minutes
			// (24:10), becomes 00:10 on the next day.
			if (hourStart == 24 && minStart > 0) {
				startShifted = true;
				hourStart = 0;
			}

			AtTime start = new AtTime(hourStart, minStart);

			// Shift the End Time
			int endTime = shift.getEndTime().getTotalMinutes()+minutes;
			int hourEnd = endTime / 60;
			int minEnd = endTime % 60;
			if (minEnd < 0) {
				minEnd = 60 - Math.abs(minEnd);
				hourEnd--;
			}
			if (hourEnd > 24 || hourEnd < 0) {
				endShifted = true;
				hourEnd = Math.abs(Math.abs(hourEnd)-24);
			}
			if (hourEnd == 24 && minEnd > 0) {
				endShifted = true;
				hourEnd=0;
			}

			AtTime end = new AtTime(hourEnd, minEnd);
			// A shift that crosses midnight after shifting is cut at the boundary, and the wrapped
			// part goes to the secondary day. Example: 00:30-02:00 shifted by -60 gives secondary
			// 23:30-24:00 and main 00:00-01:00.
			if (startShifted && !endShifted) {
				if (!start.equal(__midNightToday)) {
					secondaryShifts.add(new ScheduleShift(start, __midNightToday, shift.getWeight()));
				}
				if (!end.equal(__midNightYesterday)) {
					mainShifts.add(new ScheduleShift(__midNightYesterday, end, shift.getWeight()));
				}
			} else if (!startShifted && endShifted) {
				if (!end.equal(__midNightYesterday)) {
					secondaryShifts.add(new ScheduleShift(__midNightYesterday, end, shift.getWeight()));
				}
				if (!start.equal(__midNightToday)) {
					mainShifts.add(new ScheduleShift(start, __midNightToday, shift.getWeight()));
				}
			} else if (startShifted && endShifted) {
				secondaryShifts.add(new ScheduleShift(start, end, shift.getWeight()));
			} else { // not shifted
				mainShifts.add(new ScheduleShift(start, end, shift.getWeight()));
			}
		}

		// An empty side is returned as null, because validate rejects a day with no shifts.
		ScheduleDay main = mainShifts.size() > 0 ? new ScheduleDay(mainShifts) : null;
		ScheduleDay secondary = secondaryShifts.size() > 0 ? new ScheduleDay(secondaryShifts) : null;
		return new ScheduleDay[] {main, secondary};
	}

	public ScheduleDay(AtTime startTime, AtTime endTime) throws InvalidScheduleException {
		this();
		if (startTime == null || endTime == null) {
			throw new InvalidScheduleException("StartTime and EndTime must be non-null");
		}
		_shifts.add(new ScheduleShift(startTime, endTime));
		validate();
	}

	public ScheduleDay(AtTime... times) throws InvalidScheduleException {
		this();
		if (times.length % 2 != 0) {
			throw new InvalidScheduleException("Expecting an even number of times representing start and end times for shifts. Found " + times.length + " items.");
		}

		// Times are sorted before pairing, so input order does not matter. For example, 13:00,
		// 08:00, 17:00, 12:00 becomes 08:00-12:00 and 13:00-17:00.
		Arrays.sort(times);
		for (int i = 0; i < times.length; i += 2) {
			// Equal pairs are dropped as zero-length. If every pair is dropped, validate throws
			// for an empty day.
			if (!times[i].equals(times[i + 1])) {
				_shifts.add(new ScheduleShift(times[i], times[i + 1]));
			}
		}
		validate();
	}

	public ScheduleDay(String val) throws InvalidScheduleException {
		this();
		try {
			List<String> shifts = StringUtils.split(val,',');
			for (String shift : shifts) {
				_shifts.add(new ScheduleShift(shift));
			}
		}
		catch (InvalidScheduleException ise) {
			// Rethrown unchanged so the more specific message survives. Any other failure becomes
			// the generic format error below.
			throw ise;
		}
		catch (Exception x) {
			throw new InvalidScheduleException(val + " is an invalid ScheduleDay format. Correct format is:[HH:mm-HH:mm],...,[HH:mm-HH:mm]");
		}
		validate();
	}

	public ScheduleDay(String[] vals) throws InvalidScheduleException {
		this();

		if (vals == null) {
			throw new InvalidScheduleException("exception.schedule.null", new Object[]{});
		} else if (vals.length % 2 != 0) {
			throw new InvalidScheduleException("exception.schedule.oddnumber", new Object[]{Integer.toString(vals.length)});
		}

		AtTime[] times = new AtTime[vals.length];
		for (int i = 0; i < vals.length; i++) {
			times[i] = new AtTime(vals[i]);
		}

		// Sorted and paired as in the AtTime constructor, but equal pairs are kept.
		Arrays.sort(times);
		for (int i = 0; i < vals.length; i += 2) {
			_shifts.add(new ScheduleShift(times[i], times[i + 1]));
		}
		validate();
	}

	/**
	 * Rejects an empty day, sorts _shifts in place, recomputes _totalMinutes as the sum of shift
	 * durations, and throws if any two shifts overlap. Constructors that build from input end
	 * here, so other methods rely on ascending order.
	 */
	public void validate() throws InvalidScheduleException {
		if (_shifts.size() == 0) {
			throw new InvalidScheduleException("Day cannot be empty");
		}

		Collections.sort(_shifts);
		_totalMinutes = 0;
		for (int i = 0; i < _shifts.size(); i++) {
			ScheduleShift ss = _shifts.get(i);
			_totalMinutes += ss.getDurationInMinutes();
			for (int j = i + 1; j < _shifts.size(); j++) {
				ScheduleShift ss2 = _shifts.get(j);
				if (ss.overlap(ss2)) {
					throw new InvalidScheduleException("Shifts cannot overlap during the same _day");
				}
			}
		}
	}


	/**
	 * Returns a new ScheduleDay with the weight set
	 *
	 * @param val
	 * @return
	 */
	public ScheduleDay setWeight(double val) {
		// Works on a copy of the list, so this day keeps its shifts. Any failure building the new
		// day yields null.
		List shifts = new ArrayList(_shifts);
		for (int i = 0; i < shifts.size(); i++) {
			shifts.set(i, ((ScheduleShift) shifts.get(i)).setWeight(val));
		}
		try {
			return new ScheduleDay(shifts);
		} catch (Exception x) {
			return null;
		}
	}

	/**
	 * Returns a new ScheduleDay with the leveling weight set
	 *
	 * @param val
	 * @return
	 */
	public ScheduleDay setLevelingWeight(double val) {
		List shifts = new ArrayList(_shifts);
		for (int i = 0; i < shifts.size(); i++) {
			shifts.set(i, ((ScheduleShift) shifts.get(i)).setLevelingWeight(val));
		}
		try {
			return new ScheduleDay(shifts);
		} catch (Exception x) {
			return null;
		}
	}

	/**
	 * Set by the last validate, or copied by the copy constructor.
	 */
	public int getTotalMinutes() {
		return _totalMinutes;
	}

	public double getTotalHours() {
		return _totalMinutes / 60.0d;
	}

	/**
	 * Returns the internal list. Changes made through it bypass validate and leave _totalMinutes
	 * as it was.
	 */
	public List<ScheduleShift> getShifts() {
		return _shifts;
	}

	/**
	 * Combines current shifts with the passed shifts. In case there is overlap of shifts, the new shift will be created with combined weight.
	 * If the passed day is null, returns a new copy of this schedule day.
	 *
	 * @param day the second set of shifts
	 * @return the combined shifts
	 */
	public ScheduleDay combine(ScheduleDay day) throws InvalidScheduleException {
		// Null returns a copy that shares this day's shift objects.
		if (day == null) {
			return new ScheduleDay(this);
		}

		// will contain the final outcome
		List finalShifts = new ArrayList();

		//index1 and index2 are pointer to where we are in the iteration of list1 and list2
		int idx1 = 0, idx2 = 0;

		ArrayList list1 = new ArrayList(getShifts());
		ArrayList list2 = new ArrayList(day.getShifts());

		// points to the list whose item we are looking at
		ArrayList earlyList = null;

		// keeps a reference of the overlapping shifts
		ArrayList overlapping = new ArrayList();

		// the current shift we are modifying or inserting
		ScheduleShift s1 = null;

		// keeps count of number of events, used to time out in _schedule problems with no end
		int cnt = 0;

		// Walks both sorted shift lists like a merge. s1 is the shift in progress. Shifts from the
		// other list that overlap it are gathered in overlapping and folded in with
		// ScheduleShift.combine.
		while (true) {
			// earlyList is null when no shift is in progress. The list whose next shift starts
			// earlier then supplies it, and ties go to this day's list.
			if (earlyList == null) {
				// no current items to test against
				if (idx1 >= list1.size() && idx2 >= list2.size()) {
					// no more items to add
					return new ScheduleDay(finalShifts);
				} else if (idx1 >= list1.size()) {
					// use list2
					earlyList = list2;
				} else if (idx2 >= list2.size()) {
					// use list1
					earlyList = list1;
				} else if (((ScheduleShift) list1.get(idx1)).getStartTime().beforeOrOn(((ScheduleShift) list2.get(idx2)).getStartTime())) {
					// fetch item with earlier startTime from either list
					earlyList = list1;
				} else {
					earlyList = list2;
				}
			}
			// set the list against which we will compare the early item
			ArrayList lateList = (earlyList == list1) ? list2 : list1;


			// no item in progress was found, pick it up
			if (s1 == null) {
				s1 = (ScheduleShift) earlyList.get(earlyList == list1 ? idx1 : idx2);
				if (earlyList == list1) {
					idx1++;
				} else {
					idx2++;
				}
			}

			// Overlapping shifts advance the later list's index here, so each one is consumed
			// once. The first non-overlapping shift is left for a later pass.
			int i = lateList == list1 ? idx1 : idx2;
			for (; i < lateList.size(); i++) {
				ScheduleShift s2 = (ScheduleShift) lateList.get(i);
				// compare startTime of s2 to s1-endTime to see if overlapping, both s1 and s2 are separated
				if (s1.overlap(s2)) {
					// if this is an overlapping shift, we keep track of it but we don't increase the case pointer yet
					overlapping.add(s2);
					if (lateList == list1) {
						idx1++;
					} else {
						idx2++;
					}
				} else {
					// this is the last in the overlaps case, don't update the lateList pointer yet, break from this loop
					break;
				}
			}

			if (overlapping.size() == 0) {
				// if there is no overlap case, we simply add in the s1 shift, without modifications
				finalShifts.add(s1);
				earlyList = null;
				s1 = null;
			} else {
				for (i = 0; i < overlapping.size(); i++) {
					ScheduleShift s2 = (ScheduleShift) overlapping.get(i);
					List tmpSS = s1.combine(s2);

					if (s1.getEndTime().equal(s2.getEndTime())) {
						// s1 and s2 have same end time, so we should add all of the tmpSS back and null out the s1 and early pointers
						finalShifts.addAll(tmpSS);
						earlyList = null;
						s1 = null;
					} else if (s1.getEndTime().after(s2.getEndTime())) {
						// the earlier shift finishes after the later shift
						if (i + 1 >= overlapping.size()) {
							// there are no more overlapping shifts, so take the entire tmpss since it's after the last overlapping shift
							finalShifts.addAll(tmpSS);
							earlyList = null;
							s1 = null;
						} else {
							// take all but the last tmpss (since it might overlap with multiple s2's), set the last tmpss as new s1
							finalShifts.addAll(tmpSS.subList(0, tmpSS.size() - 1));
							// The last piece of tmpSS is carried on as s1 so it can be compared
							// with the next overlapping shift.
							s1 = (ScheduleShift) tmpSS.get(tmpSS.size() - 1);
						}
					} else {
						// the later shift finishes after the earlier shift, add all but the last tmpss, set it to as new s1, and reverse the lists for s2
						finalShifts.addAll(tmpSS.subList(0, tmpSS.size() - 1));
						s1 = (ScheduleShift) tmpSS.get(tmpSS.size() - 1);
						//reverse status of the shifts so that we can test s1 against the previous s2s
						earlyList = (earlyList == list1) ? list2 : list1;
					}
				}
			}

			overlapping.clear();

			//safety mechanism so we don't lock up
			if (cnt++ > 200) {
				break;
			}
		}

		return new ScheduleDay(finalShifts);
	}

	/**
	 * Not implemented; always returns null.
	 *
	 * @return null
	 */
	public ScheduleDay[] timeZoneShift() {
		return null;
	}


	/**
	 * Returns the union of the shifts of the passed ScheduleDay and the current ScheduleDay.
	 * Back to back shifts with equal weights are merged into one shift.
	 *
	 * @param day to union with
	 * @return union of both scheduleDays
	 */
	public ScheduleDay union(ScheduleDay day) throws InvalidScheduleException {
		if (this == day || day == null) {
			return new ScheduleDay(this);
		}

		// Collect the shifts of both days
		List sortedShifts = new ArrayList();
		sortedShifts.addAll(getShifts());
		sortedShifts.addAll(day.getShifts());
		Collections.sort(sortedShifts);

		List<ScheduleShift> mergedShifts = new ArrayList<>();
		for (int i = 0; i < sortedShifts.size(); i++) {
			ScheduleShift s1 = (ScheduleShift) sortedShifts.get(i);

			// Walk through all shifts overlapping s1, and merge endTimes
			for (int j = i + 1; j < sortedShifts.size(); j++) {
				ScheduleShift s2 = (ScheduleShift) sortedShifts.get(j);
				if (s1.overlap(s2)) {
					if (s2.getEndTime().after(s1.getEndTime())) {
						// Only the end is extended. The list is sorted, so s1 already has the
						// earliest start of its group.
						s1 = new ScheduleShift(s1.getStartTime(), s2.getEndTime());
					}
				} else {
					// Set to j-1 so the outer loop's i++ resumes at the first shift that did not
					// overlap s1.
					i = j - 1;
					break;
				}
			}
			// If the inner loop reached the end of the list without breaking, i is not advanced
			// and shifts already folded into s1 come round again. This check drops them when they
			// overlap the last merged shift.
			if (mergedShifts.size() == 0 || !mergedShifts.get(mergedShifts.size() - 1).overlap(s1)) {
				mergedShifts.add(new ScheduleShift(s1));
			}
		}

		// merge back to back shifts
		for (int i = 1; i < mergedShifts.size(); i++) {
			ScheduleShift previous = mergedShifts.get(i - 1);
			ScheduleShift shift = mergedShifts.get(i);
			if (shift.getStartTime().equals(previous.getEndTime())) {
				 if (shift.getWeight() == previous.getWeight()) {
					ScheduleShift merged = new ScheduleShift(previous.getStartTime(), shift.getEndTime(), shift.getWeight());
					mergedShifts.set((i - 1), merged);
					mergedShifts.remove(i);
					// Step back so the merged shift is tested against the one after it. A chain
					// such as 08-10, 10-12, 12-14 of equal weight then collapses into 08-14.
					i--;
				}
			}
		}

		return new ScheduleDay(mergedShifts);
	}

	/**
	 * Returns a new instance which represents a ScheduleDay/Schedule that represents the Intersection of this ScheduleDay and the other one.
	 * This means calculating and creating new ScheduleShifts based on which portions of this ScheduleDay overlap.
	 *
	 * @param day
	 * @return
	 */
	public ScheduleDay intersect(ScheduleDay day) throws InvalidScheduleException {
		if (this == day) {
			return new ScheduleDay(this);
		}

		// Special case check
		if (day == null) {
			// Unlike union and combine, which return a copy for null, this returns null.
			return null;
		}

		List otherShifts = new ArrayList(day.getShifts());
		List mergedShifts = new ArrayList();
		for (int i = 0; i < _shifts.size(); i++) {
			ScheduleShift s1 = _shifts.get(i);

			for (int j = 0; j < otherShifts.size(); j++) {
				ScheduleShift s2 = (ScheduleShift) otherShifts.get(j);
				if (s1.overlap(s2)) {
					// The kept part is [later start, earlier end]. Example: 08:00-12:00 against
					// 10:00-14:00 gives 10:00-12:00.
					if (!s2.getEndTime().after(s1.getEndTime())) {
						if (s1.getStartTime().after(s2.getStartTime())) {
							mergedShifts.add(new ScheduleShift(s1.getStartTime(), s2.getEndTime()));
						} else {
							mergedShifts.add(new ScheduleShift(s2.getStartTime(), s2.getEndTime()));
						}
						// we can remove this one since there cannot be more overlapping shifts with the current s2
						otherShifts.remove(j);
						// Keeps j on the element that moved into slot j after the removal.
						j--;
					} else {
						if (s1.getStartTime().after(s2.getStartTime())) {
							mergedShifts.add(new ScheduleShift(s1.getStartTime(), s1.getEndTime()));
						} else {
							mergedShifts.add(new ScheduleShift(s2.getStartTime(), s1.getEndTime()));
						}
					}
				}
			}
		}
		// No overlap gives null rather than an empty day, since validate rejects empty days.
		if (mergedShifts.size() == 0) {
			return null;
		} else {
			return new ScheduleDay(mergedShifts);
		}
	}

	/**
	 * Relies on at least one shift, since get(0) throws on an empty list.
	 */
	public ScheduleShift getEarliestAvailableShift() {
		sortShifts();
		return _shifts.get(0);
	}

	public ScheduleShift getLatestAvailableShift() {
		sortShifts();
		return _shifts.get(_shifts.size() - 1);
	}

	private static final Comparator SHIFT_COMPARATOR_ASC = new Comparator<ScheduleShift>() {
		public int compare(ScheduleShift a, ScheduleShift b) {
			return a.compareTo(b);
		}
	};

	private static final Comparator SHIFT_COMPARATOR_DESC = new Comparator<ScheduleShift>() {
		public int compare(ScheduleShift a, ScheduleShift b) {
			return b.compareTo(a);
		}
	};

	private void sortShifts() {
		sortShifts(SHIFT_COMPARATOR_ASC);
	}

	private void sortShifts(Comparator comp) {
		Collections.sort(_shifts, comp);
	}

	public AtTime getNextAvailableStartTime(AtTime time) {
		if (time == null) {
			return _shifts.get(0).getStartTime();
		}

		for (ScheduleShift shift : _shifts) {
			// A time equal to a shift's end is not available as a start, so the search moves on to
			// the next shift's start. Returns null when time is after the last shift.
			if (shift.contains(time) && shift.getEndTime().after(time)) {
				return time;
			} else if (time.before(shift.getStartTime())) {
				return shift.getStartTime();
			}
		}
		return null;
	}

	public AtTime getPreviousAvailableCompletionTime(AtTime time) {
		int startIdx = _shifts.size() - 1;
		if (time == null) {
			return _shifts.get(startIdx).getEndTime();
		}

		// Search backwards
		for (int i = _shifts.size() - 1; i >= 0; i--) {
			ScheduleShift shift = _shifts.get(i);

			// This mirrors getNextAvailableStartTime. A time equal to a shift's start cannot
			// complete work there, so the previous shift's end is used.
			if (shift.contains(time) && shift.getStartTime().before(time)) {
				return time;
			} else if (time.after(shift.getEndTime())) {
				return shift.getEndTime();
			}
		}
		return null;
	}

	public boolean isAvailableTime(AtTime time) {
		for (ScheduleShift shift : _shifts) {
			if (shift.contains(time)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns the number of minutes between two times based on the schedule. This would take whatever possible
	 * period that times falls into including the period that includes the time.
	 *
	 *          ### <- shift
	 * 0-----1-----2-----3-----4-----5-----6
	 *       ^           ^
	 *     start       end -> 2
	 * start-----end-----1-----2-----3-----4-----5-----6
	 * ^          					         ^
	 * start                                 end -> 5
	 * 0-----1-----2-----3-----4-----5-----end
	 * ^                                   end -> 6
	 * 		  1-----2-----3-----4-----5-----end -> 0
	 * @param start
	 * @param end
	 * @return
	 */
	public int getMinutesBetweenTimes(AtTime start, AtTime end) {
		if (start == null && end == null) {
			return getTotalMinutes();
		} else if (start == null) {
			return getMinutesBeforeTime(end);
		} else if (end == null) {
			return getMinutesAfterTime(start);
		}

		// Reversed bounds are swapped, so argument order does not matter.
		if (start.after(end)) {
			AtTime tmp = start;
			start = end;
			end = tmp;
		}

		int totalMinutes = 0;
		for (Iterator it = _shifts.iterator(); it.hasNext();) {
			ScheduleShift shift = (ScheduleShift) it.next();

			if (shift.getStartTime().before(start)) {
				if (shift.contains(end)) {
					if (shift.getEndTime().before(end)) {
						// += into an int drops any fraction of the weighted product, one shift at
						// a time.
						totalMinutes += shift.getEndTime().diff(start) * shift.getWeight();
					} else {
						totalMinutes += (end.diff(start) * shift.getWeight());
					}
				} else if (shift.contains(start)) {
					totalMinutes += shift.getMinutesAfterTime(start);
				}
			} else if (shift.getStartTime().before(end)) {
				if (shift.getEndTime().before(end)) {
					totalMinutes += shift.getDurationInMinutes();
				} else {
					totalMinutes += end.diff(shift.getStartTime()) * shift.getWeight();
				}
			} else {
				// end limit is up
				break;
			}
		}
		return totalMinutes;
	}

	/**
	 * Returns the total number of minutes a time occurs on a schedule. If a time is in the middle of a shift the remaining minutes
	 * in that shift will be returned. If the time occurs after any of the shift periods - or the time at the end of all periods
	 * then 0 will be returned, as no time remains on those shifts.
	 *
	 * @param time
	 * @return
	 */
	public int getMinutesAfterTime(AtTime time) {
		if (time == null) {
			return getTotalMinutes();
		}

		int totalMinutes = 0;
		for (ScheduleShift shift : _shifts) {
			if (time.before(shift.getStartTime())) {
				totalMinutes += shift.getDurationInMinutes();
			} else if (shift.contains(time)) {
				totalMinutes += shift.getMinutesAfterTime(time);
			}
		}

		return totalMinutes;
	}

	/**
	 * Returns the total number of minutes a time occurs on a schedule from a start time up to a minimum
	 * leveling threshold. If the required leveling weight is not met before the required number of
	 * minutes, an InvalidScheduleException will be thrown.
	 *
	 * @param time
	 * @return
	 */
	public int getMinutesAfterTimeWithWeight(AtTime time, int minutes, double weight) throws InvalidScheduleException {
		if (time == null) {
			throw new IllegalArgumentException("time must not be null");
		}

		int totalMinutes = 0;
		for (ScheduleShift shift : _shifts) {
			if (minutes <= totalMinutes) {
				break;
			}

			// Shifts ending at or before time are skipped. The first later shift below the
			// leveling weight throws with its end time, unless minutes was already reached.
			if (!shift.getEndTime().beforeOrOn(time)) {
				if (shift.getLevelingWeight() >= weight) {
					if (time.before(shift.getStartTime())) {
						totalMinutes += shift.getDurationInMinutes();
					} else if (shift.contains(time)) {
						totalMinutes += shift.getMinutesAfterTime(time);
					}
				} else {
					throw new InvalidScheduleException(shift.getEndTime());
				}
			}
		}

		// In case we have added more minutes than were requested, return the requested number of minutes
		return Math.min(totalMinutes, minutes);
	}

	/**
	 * Returns the total number of minutes a time occurs on a schedule. If a time is in the middle of a shift the described minutes
	 * in that shift will be returned. If the time occurs before any of the shift periods - or the time at the start of all periods
	 * then 0 will be returned, as no time remains on those shifts.
	 *
	 * @param time
	 * @return
	 */
	public int getMinutesBeforeTime(AtTime time) {
		if (time == null) {
			return getTotalMinutes();
		}

		int totalMinutes = 0;

		// Search backwards to reduce number of passes
		for (int i = _shifts.size() - 1; i >= 0; i--) {
			ScheduleShift shift = _shifts.get(i);
			if (time.after(shift.getEndTime())) {
				totalMinutes += shift.getDurationInMinutes();
			} else if (shift.contains(time)) {
				totalMinutes += shift.getMinutesBeforeTime(time);
			}
		}
		return totalMinutes;
	}

	/**
	 * Returns the total number of minutes a time occurs on a schedule from an end time up to a minimum
	 * leveling threshold. If the required leveling weight is not met before the required number of
	 * minutes, an InvalidScheduleException will be thrown.
	 *
	 * @param time
	 * @return
	 */
	public int getMinutesBeforeTimeWithWeight(AtTime time, int minutes, double weight) throws InvalidScheduleException {
		if (time == null) {
			throw new IllegalArgumentException("time must not be null");
		}

		int totalMinutes = 0;

		// Search backwards to reduce number of passes
		for (int i = _shifts.size() - 1; i >= 0; i--) {
			ScheduleShift shift = _shifts.get(i);
			if (minutes <= totalMinutes) {
				break;
			}

			// Once we've hit our planned start time, stop adding time on
			if (!shift.getStartTime().afterOrOn(time)) {
				if (shift.getLevelingWeight() >= weight) {

					if (time.after(shift.getEndTime())) {
						totalMinutes += shift.getDurationInMinutes();
					} else if (shift.contains(time)) {
						totalMinutes += shift.getMinutesBeforeTime(time);
					}
				} else {
					throw new InvalidScheduleException(shift.getStartTime());
				}
			}
		}

		// In case we have added more minutes than were requested, return the requested number of minutes
		return Math.min(totalMinutes, minutes);
	}

	/**
	 * Returns an AtTime object representing the time that is minutes - taking all shift weights into consideration -
	 * per the schedule
	 *
	 * @param time
	 * @param minutes
	 * @return
	 */
	public AtTime getTimeMinutesAfterTime(AtTime time, int minutes) throws InvalidScheduleException {
		if (time == null) {
			// Null means counting from the start of the day, 00:00.
			time = new AtTime(0, 0);
		}

		int curMinutes = 0;
		for (ScheduleShift shift : _shifts) {
			int tmpMinutes = shift.getMinutesAfterTime(time);
			// The shift that brings the running total to minutes holds the answer. The remainder
			// is added from the later of its start and time, then capped at its end. Returns null
			// when the shifts after time hold fewer than minutes.
			if (curMinutes + tmpMinutes >= minutes) {
				tmpMinutes = minutes - curMinutes;

				AtTime end;
				if (shift.getStartTime().after(time)) {
					end = shift.getStartTime().add(tmpMinutes, shift.getWeight());
				} else {
					end = time.add(tmpMinutes, shift.getWeight());
				}
				if (end.after(shift.getEndTime())) {
					end = shift.getEndTime();
				}
				return end;
			} else {
				curMinutes += tmpMinutes;
			}
		}

		// Didn't find time on given thresholds
		return null;
	}

	/**
	 * Returns an AtTime object representing the time that is minutes before the given time per the schedule.
	 * The minutes account for the weight of the shift when creating the AtTime instance.
	 *
	 * @param time
	 * @param minutes
	 * @return
	 */
	public AtTime getTimeMinutesBeforeTime(AtTime time, int minutes) throws InvalidScheduleException {
		if (time == null) {
			// Null means counting back from the end of the day, 24:00.
			time = new AtTime(24, 0);
		}

		int curMinutes = 0;

		// Search backwards to reduce number of passes
		for (int i = _shifts.size() - 1; i >= 0; i--) {
			ScheduleShift shift = _shifts.get(i);

			int tmpMinutes = shift.getMinutesBeforeTime(time);

			if (curMinutes + tmpMinutes >= minutes) {
				tmpMinutes = minutes - curMinutes;

				if (shift.getEndTime().before(time)) {
					return shift.getEndTime().subtract(tmpMinutes, shift.getWeight());
				} else {
					return time.subtract(tmpMinutes, shift.getWeight());
				}
			} else {
				curMinutes += tmpMinutes;
			}
		}

		// Didn't find time on given thresholds
		return null;
	}


	public ScheduleShift getShiftForStartTime(AtTime time) {
		for (ScheduleShift shift : _shifts) {
			// Excluding the end makes a boundary between back-to-back shifts resolve to the later
			// shift. For example, 12:00 between 08:00-12:00 and 12:00-17:00 resolves to
			// 12:00-17:00, while getShiftForEndTime resolves it to the earlier one.
			if (shift.contains(time) && !shift.getEndTime().equals(time)) {
				return shift;
			}
		}
		return null;
	}

	public ScheduleShift getShiftForEndTime(AtTime time) {
		for (ScheduleShift shift : _shifts) {
			if (shift.contains(time) && !shift.getStartTime().equals(time)) {
				return shift;
			}
		}
		return null;
	}

	/**
	 * Start and end pairs are flattened in shift order, the same layout the AtTime constructor
	 * pairs up.
	 */
	public AtTime[] toTimeArray() {
		AtTime[] result = new AtTime[_shifts.size() * 2];
		for (int i = 0; i < _shifts.size(); i++) {
			result[2 * i] = _shifts.get(i).getStartTime();
			result[2 * i + 1] = _shifts.get(i).getEndTime();
		}
		return result;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		for (Iterator it = _shifts.iterator(); it.hasNext();) {
			ScheduleShift ss = (ScheduleShift) it.next();
			sb.append(ss.toString());
			if (it.hasNext()) {
				sb.append(",");
			}
		}
		return sb.toString();
	}

	public String toDBString() {
		StringBuilder sb = new StringBuilder();
		for (Iterator it = _shifts.iterator(); it.hasNext();) {
			ScheduleShift ss = (ScheduleShift) it.next();
			sb.append(ss.toDBString());
			if (it.hasNext()) {
				sb.append(",");
			}
		}
		return sb.toString();
	}

	/**
	 * Same layout as toTimeArray, as strings, matching the pairs the String[] constructor reads.
	 */
	public String[] toStringArray() {
		String[] vals = new String[_shifts.size() * 2];
		for (int i = 0; i < _shifts.size(); i++) {
			vals[2 * i] = _shifts.get(i).getStartTime().toDBString();
			vals[2 * i + 1] = _shifts.get(i).getEndTime().toDBString();
		}
		return vals;
	}

	@Override
	public int compareTo(Object o) {
		ScheduleDay sd = (ScheduleDay) o;
		int val = 0;
		// Compares shift by shift, and a day that runs out first sorts lower. The loop bound
		// includes size so the end-of-list checks are reached.
		for (int i = 0; i <= _shifts.size(); i++) {
			// Case: Reached the end for either shift
			if (i >= _shifts.size() && i < sd._shifts.size()) {
				return -1;
			} else if (i < _shifts.size() && i >= sd._shifts.size()) {
				return 1;
			} else if (i >= _shifts.size() && i >= sd._shifts.size()) {
				return 0;
			}

			val = _shifts.get(i).compareTo(sd._shifts.get(i));
			if (val != 0) {
				// They're not equal, so return the result
				return val;
			}
		}
		return val;
	}

	@Override
	public int hashCode() {
		// Based on the shift count only, so days that compare equal always share a hash.
		return _shifts.size();
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof ScheduleDay)) {
			return false;
		}
		ScheduleDay sd = (ScheduleDay) o;
		if (sd._shifts.size() != _shifts.size()) {
			return false;
		}

		for (int i = 0; i < _shifts.size(); i++) {
			if (!_shifts.get(i).equals(sd._shifts.get(i))) {
				return false;
			}
		}
		return true;
	}
}
