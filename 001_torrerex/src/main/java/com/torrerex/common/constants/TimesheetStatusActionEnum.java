/*
 * Names seven timesheet status actions, each stored as a single-letter code with a message key.
 * All of them are registered in one list, which getEnum searches by code.
 */
package com.torrerex.common.constants;

import com.torrerex.util.ArrayListMap;

import java.util.List;

public class TimesheetStatusActionEnum extends StringEnum {

	public static final TimesheetStatusActionEnum APPROVE = new TimesheetStatusActionEnum("A", "enum.timesheetstatusactionenum.approve");

	/**
	 * SAVE is stored as V, not S, because SUBMIT holds S; RECALL likewise uses L. Every code must
	 * stay distinct, since getEnum resolves by code alone.
	 */
	public static final TimesheetStatusActionEnum SAVE = new TimesheetStatusActionEnum("V", "enum.timesheetstatusactionenum.save");

	public static final TimesheetStatusActionEnum OPEN = new TimesheetStatusActionEnum("O", "enum.timesheetstatusactionenum.open");

	public static final TimesheetStatusActionEnum SUBMIT = new TimesheetStatusActionEnum("S", "enum.timesheetstatusactionenum.submit");

	public static final TimesheetStatusActionEnum REJECT = new TimesheetStatusActionEnum("R", "enum.timesheetstatusactionenum.reject");

	public static final TimesheetStatusActionEnum CLOSE = new TimesheetStatusActionEnum("C", "enum.timesheetstatusactionenum.close");

	public static final TimesheetStatusActionEnum RECALL = new TimesheetStatusActionEnum("L", "enum.timesheetstatusactionenum.recall");

	protected static ArrayListMap __allEnums = new ArrayListMap("getValue");

	public static TimesheetStatusActionEnum getEnum(String val) {
		return (TimesheetStatusActionEnum) StringEnum.getEnum(val, getAllEnums());
	}

	private TimesheetStatusActionEnum(String val, String label) {
		super(val, label);
	}

	public static List getAllEnums() {
		return __allEnums;
	}

	/**
	 * Overloads equals rather than overriding it, so it runs only when the argument's static type
	 * is String. It compares the stored code, and a null argument yields false.
	 */
	public boolean equals(String val) {
		return _value.equals(val);
	}

	static {
		__allEnums.add(OPEN);
		__allEnums.add(SUBMIT);
		__allEnums.add(REJECT);
		__allEnums.add(CLOSE);
		__allEnums.add(APPROVE);
		__allEnums.add(SAVE);
		__allEnums.add(RECALL);
	}
}
