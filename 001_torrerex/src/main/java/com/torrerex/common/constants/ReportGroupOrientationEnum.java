/*
 * Two report grouping orientations, stored as "H" and "V", each paired with a groups key of "row"
 * or "column"; getEnum resolves a stored value against the registered list.
 */
package com.torrerex.common.constants;

import com.torrerex.util.ArrayListMap;

import java.util.List;

public class ReportGroupOrientationEnum extends StringEnum {
	public static final ReportGroupOrientationEnum HORIZONTAL = new ReportGroupOrientationEnum("H", "enum.reportgrouporient.horizontal", "row");
	public static final ReportGroupOrientationEnum VERTICAL = new ReportGroupOrientationEnum("V", "enum.reportgrouporient.vertical", "column");

	protected static ArrayListMap __allEnums = new ArrayListMap("getValue");
	static {
		__allEnums.add(HORIZONTAL);
		__allEnums.add(VERTICAL);
	}
	
	private String _groupsKey;
	
	private ReportGroupOrientationEnum(String val, String label, String groupsKey) {
		super(val, label);
		_groupsKey = groupsKey;
	}
	
	public static List getAllEnums() {
		return __allEnums;
	}
	
	public static ReportGroupOrientationEnum getEnum(String val) {
		return (ReportGroupOrientationEnum)getEnum(val, getAllEnums());
	}
	
	public String getGroupsKey() {
		return _groupsKey;
	}
	
	/**
	 * HORIZONTAL and VERTICAL are static singletons, so setting the key here changes it for every
	 * user of that constant.
	 */
	public void setGroupsKey(String groupsKey) {
		_groupsKey = groupsKey;
	}
}
