/*
 * Defines twenty named copy options, each pairing a string value, a message key and a distinct
 * power-of-two bit, so several options can be combined into one long mask. The static block
 * registers all of them in one full list and builds two narrower lists for task and project
 * copying. Lookups by value, by single bit, or from a whole mask all run against the full list.
 * The constants are declared above the lists and the static block, so every instance exists before
 * it is added.
 */
package com.torrerex.common.constants;

import com.torrerex.util.ArrayListMap;
import com.torrerex.util.ArrayListMaps;
import com.torrerex.util.LongBitMap;

import java.util.List;

public class TaskCopyModeEnum extends BitmappableStringEnum {

	/**
	 * Bits run from 1 (2^0) up to 524288 (2^19) across the constants below. A new option needs the
	 * next unused power of two, 1048576, or it would overlap an existing bit in a combined mask.
	 */
	public static final TaskCopyModeEnum CLEAR_CONSTRAINT = new TaskCopyModeEnum("clearConstraints", "enum.taskcopymodeenum.constraint", 1);

	public static final TaskCopyModeEnum CLEAR_ASSIGNMENT = new TaskCopyModeEnum("clearAssignments", "enum.taskcopymodeenum.assignment", 2);

	public static final TaskCopyModeEnum CLEAR_PROGRESS = new TaskCopyModeEnum("clearProgress", "enum.taskcopymodeenum.progress", 4);

	public static final TaskCopyModeEnum CLEAR_PREDECESSORS = new TaskCopyModeEnum("clearPredecessors", "enum.taskcopymodeenum.allpredecessors", 8);

	public static final TaskCopyModeEnum CLEAR_EXTERNAL_PREDECESSORS = new TaskCopyModeEnum("clearExternalPredecessors", "enum.taskcopymodeenum.externalpredecessors", 16);

	public static final TaskCopyModeEnum CLEAR_APPROVERS = new TaskCopyModeEnum("clearApprovers", "enum.taskcopymodeenum.approvers", 32);

	public static final TaskCopyModeEnum CLEAR_FINANCIALS = new TaskCopyModeEnum("clearFinancials", "enum.taskcopymodeenum.financials", 64);

	public static final TaskCopyModeEnum CLEAR_DOCUMENTS = new TaskCopyModeEnum("clearDocuments", "enum.taskcopymodeenum.documents", 128);

	public static final TaskCopyModeEnum CLEAR_TIMEDNOTIFICATIONS = new TaskCopyModeEnum("clearTimedNotifications", "enum.taskcopymodeenum.timednotifications", 256);

	public static final TaskCopyModeEnum CLEAR_EXPENSES = new TaskCopyModeEnum("clearExpenses", "enum.taskcopymodeenum.expenses", 512);

	public static final TaskCopyModeEnum CLEAR_HOURTYPES = new TaskCopyModeEnum("clearHourTypes", "enum.taskcopymodeenum.hourtypes", 1024);

	public static final TaskCopyModeEnum CLEAR_RISKS = new TaskCopyModeEnum("clearRisks", "enum.taskcopymodeenum.risks", 2048);

	public static final TaskCopyModeEnum CLEAR_ALIGNMENT = new TaskCopyModeEnum("clearAlignment", "enum.taskcopymodeenum.alignment", 4096);

	public static final TaskCopyModeEnum CLEAR_DELIVERABLE = new TaskCopyModeEnum("clearDeliverables", "enum.taskcopymodeenum.deliverable", 8192);

	public static final TaskCopyModeEnum CLEAR_ISSUESETUP = new TaskCopyModeEnum("clearIssueSetup", "enum.taskcopymodeenum.issuesetup", 16384);

	public static final TaskCopyModeEnum CLEAR_RESOURCE_ESTIMATES = new TaskCopyModeEnum("clearResourceEstimates", "enum.taskcopymodeenum.resourceestimates", 32768);

	public static final TaskCopyModeEnum CLEAR_UPDATES = new TaskCopyModeEnum("clearUpdates", "enum.taskcopymodeenum.keepupdates", 65536);

	public static final TaskCopyModeEnum CLEAR_RATES = new TaskCopyModeEnum("clearBillingRates", "enum.taskcopymodeenum.keeprates", 131072);

	public static final TaskCopyModeEnum CLEAR_SHARING_OPTIONS = new TaskCopyModeEnum("clearSharingOptions", "enum.taskcopymodeenum.usesharingoptions", 262144);

	public static final TaskCopyModeEnum CLEAR_PERMISSIONS = new TaskCopyModeEnum("clearPermissions", "enum.taskcopymodeenum.permissions", 524288);

	/**
	 * Built with the accessor names getValue and getBitValue. getEnumByBitValue relies on its
	 * getAltValue lookup, while getEnum searches it as a plain list.
	 */
	protected static ArrayListMaps __allEnums = new ArrayListMaps("getValue", "getBitValue");

	/**
	 * Built only with getValue and filled in the static block with eleven options.
	 */
	protected static ArrayListMap __taskEnums;

	protected static ArrayListMap __projectEnums;

	public static List getAllEnums() {
		return __allEnums;
	}

	public static List getTaskEnums() {
		return __taskEnums;
	}

	public static List getProjectEnums() {
		return __projectEnums;
	}

	private TaskCopyModeEnum(String value, String label, long bitValue) {
		super(value, label, bitValue);
	}

	public static TaskCopyModeEnum getEnum(String val) {
		return (TaskCopyModeEnum) StringEnum.getEnum(val, getAllEnums());
	}

	/**
	 * Expects the bit of one constant, such as 4 for CLEAR_PROGRESS. A combined mask like 6 is not
	 * any single constant's bit, so masks go through getEnumsAsStringArray instead.
	 */
	public static TaskCopyModeEnum getEnumByBitValue(Long val) {
		return (TaskCopyModeEnum) __allEnums.getAltValue(val);
	}

	/**
	 * Wraps a stored mask in a LongBitMap and lets BitmappableStringEnum pick entries out of the
	 * full list. For example, 6 = 2 + 4 sets the bits of CLEAR_ASSIGNMENT and CLEAR_PROGRESS.
	 */
	public static String[] getEnumsAsStringArray(long val) {
		return BitmappableStringEnum.getEnumsAsStringArray(new LongBitMap(val), getAllEnums());
	}

	static {

		// List order is not bit order: CLEAR_APPROVERS (32) is placed third, so any code iterating
		// these lists sees it before CLEAR_PROGRESS (4).
		__allEnums.add(CLEAR_CONSTRAINT);
		__allEnums.add(CLEAR_ASSIGNMENT);
		__allEnums.add(CLEAR_APPROVERS);
		__allEnums.add(CLEAR_PROGRESS);
		__allEnums.add(CLEAR_PREDECESSORS);
		__allEnums.add(CLEAR_EXTERNAL_PREDECESSORS);
		__allEnums.add(CLEAR_FINANCIALS);
		__allEnums.add(CLEAR_DOCUMENTS);
		__allEnums.add(CLEAR_TIMEDNOTIFICATIONS);
		__allEnums.add(CLEAR_EXPENSES);
		__allEnums.add(CLEAR_HOURTYPES);
		__allEnums.add(CLEAR_RISKS);
		__allEnums.add(CLEAR_ALIGNMENT);
		__allEnums.add(CLEAR_DELIVERABLE);
		__allEnums.add(CLEAR_ISSUESETUP);
		__allEnums.add(CLEAR_RESOURCE_ESTIMATES);
		__allEnums.add(CLEAR_UPDATES);
		__allEnums.add(CLEAR_RATES);
		__allEnums.add(CLEAR_SHARING_OPTIONS);
		__allEnums.add(CLEAR_PERMISSIONS);

		__taskEnums = new ArrayListMap("getValue");
		__taskEnums.add(CLEAR_CONSTRAINT);
		__taskEnums.add(CLEAR_ASSIGNMENT);
		__taskEnums.add(CLEAR_APPROVERS);
		__taskEnums.add(CLEAR_PROGRESS);
		__taskEnums.add(CLEAR_PREDECESSORS);
		__taskEnums.add(CLEAR_EXTERNAL_PREDECESSORS);
		__taskEnums.add(CLEAR_FINANCIALS);
		__taskEnums.add(CLEAR_DOCUMENTS);
		__taskEnums.add(CLEAR_TIMEDNOTIFICATIONS);
		__taskEnums.add(CLEAR_EXPENSES);
		__taskEnums.add(CLEAR_HOURTYPES);

		// The project list repeats the eleven task options and adds six more, for seventeen in
		// total. CLEAR_UPDATES, CLEAR_RATES and CLEAR_PERMISSIONS appear only in the full list.
		__projectEnums = new ArrayListMap("getValue");
		__projectEnums.add(CLEAR_CONSTRAINT);
		__projectEnums.add(CLEAR_ASSIGNMENT);
		__projectEnums.add(CLEAR_APPROVERS);
		__projectEnums.add(CLEAR_PROGRESS);
		__projectEnums.add(CLEAR_PREDECESSORS);
		__projectEnums.add(CLEAR_EXTERNAL_PREDECESSORS);
		__projectEnums.add(CLEAR_FINANCIALS);
		__projectEnums.add(CLEAR_DOCUMENTS);
		__projectEnums.add(CLEAR_TIMEDNOTIFICATIONS);
		__projectEnums.add(CLEAR_EXPENSES);
		__projectEnums.add(CLEAR_HOURTYPES);
		__projectEnums.add(CLEAR_RISKS);
		__projectEnums.add(CLEAR_ALIGNMENT);
		__projectEnums.add(CLEAR_DELIVERABLE);
		__projectEnums.add(CLEAR_ISSUESETUP);
		__projectEnums.add(CLEAR_RESOURCE_ESTIMATES);
		__projectEnums.add(CLEAR_SHARING_OPTIONS);

	}
}
