/*
 * Holds update actions, each of which adds itself to __allEnums from the constructor; parse turns
 * an array of value strings into the matching actions.
 */
package com.torrerex.common.constants;

import com.torrerex.util.ArrayListMaps;

import java.util.ArrayList;
import java.util.List;

public class UpdateActionEnum extends StringEnum {

	/**
	 * Must stay declared above the constants: static fields initialise in textual order, and each
	 * constructor adds to this list.
	 */
	protected static ArrayListMaps __allEnums = new ArrayListMaps("getValue", "getLabel");

	public static List<UpdateActionEnum> getAllEnums() {
		return __allEnums;
	}

	public static UpdateActionEnum getEnum(String val) {
		return (UpdateActionEnum) StringEnum.getEnum(val, getAllEnums());
	}

	public static final UpdateActionEnum TIMELINE_CRITICALPATH_STATUS = new UpdateActionEnum("timelineCriticalpathStatus", "enum.updateactionenum.timelinecriticalpathstatus");

	public static final UpdateActionEnum SET_PLANNEDDATE_TO_COMMITDATE = new UpdateActionEnum("setPlannedDateToCommitDate", "enum.updateactionenum.setplanneddatetocommitdate");

	/**
	 * A null array returns null, but keys that getEnum does not resolve are dropped, so an array
	 * of only unknown keys gives an empty list.
	 */
	public static List<UpdateActionEnum> parse(String[] val) {
		if (val == null) {
			return null;
		}
		List<UpdateActionEnum> result = new ArrayList<UpdateActionEnum>();
		for (String key : val) {
			UpdateActionEnum e = UpdateActionEnum.getEnum(key);
			if (e != null) {
				result.add(e);
			}
		}
		return result;
	}

	public UpdateActionEnum(String val, String label) {
		super(val, label);
		__allEnums.add(this);
	}
}
