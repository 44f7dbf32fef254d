/*
 * Defines placeholder approver values, each beginning with $$, and lets every constant map an
 * object code to the dotted path that finds that person from the object. Each anonymous subclass
 * overrides the abstract getSearchExpression, and any code a constant does not handle gives an
 * empty string. The static block registers all seven constants and builds two narrower lists.
 * getAllEnums(String) then chooses among these lists by object code.
 */
package com.torrerex.common.constants;

import com.torrerex.common.QueryConstants;
import com.torrerex.util.ArrayListMap;

import java.util.List;

/**
 * Represents possible wild card approvers
 */

public abstract class WildCardApprovalEnum extends StringEnum implements QueryConstants {

	/**
	 * These object codes are compared against the caller's objCode. TEMPLATE and TEMPLATE_TASK are
	 * checked only in getAllEnums(String), so every search expression returns an empty string for
	 * them.
	 */
	protected static final String PROJECT = "PROJ";
	protected static final String TASK = "TASK";
	protected static final String OPTASK = "OPTASK";
	protected static final String TEMPLATE = "TMPL";
	protected static final String TEMPLATE_TASK = "TTSK";

	/**
	 * Gets the originator (owner) of the page object; only issues have one.
	 */

	public static final WildCardApprovalEnum ORIGINATOR = new WildCardApprovalEnum("$$ORIGINATOR", "enum.wildcard.approval.originator") {
		@Override
		public String getSearchExpression(String objCode) {
			if (OPTASK.equals(objCode)) {
				return "Owner";
			}
			return "";
		}
	};

	/**
	 * Gets the project owner of the project selected in the page object.
	 */

	public static final WildCardApprovalEnum PROJECT_OWNER = new WildCardApprovalEnum("$$PROJECT_OWNER", "enum.wildcard.approval.projectowner") {
		// The path is relative to the object: for PROJ the owner is read directly, while TASK and
		// OPTASK go through their Project first.
		@Override
		public String getSearchExpression(String objCode) {
			if (PROJECT.equals(objCode)) {
				return "Owner";
			} else if (TASK.equals(objCode) || OPTASK.equals(objCode)) {
				return "Project.Owner";
			}
			return "";
		}
	};

	/**
	 * Gets the sponsor of the project
	 */

	public static final WildCardApprovalEnum PROJECT_SPONSOR = new WildCardApprovalEnum("$$PROJECT_SPONSOR", "enum.wildcard.approval.projectsponsor") {
		@Override
		public String getSearchExpression(String objCode) {
			if (PROJECT.equals(objCode)) {
				return "Sponsor";
			} else if (TASK.equals(objCode) || OPTASK.equals(objCode)) {
				return "Project.Sponsor";
			}
			return "";
		}
	};

	/**
	 * Gets the portfolio owner of the portfolio that the project belongs to
	 */

	public static final WildCardApprovalEnum PORTFOLIO_OWNER = new WildCardApprovalEnum("$$PORTFOLIO_OWNER", "enum.wildcard.approval.portfolioowner") {
		// For example, PORTFOLIO_OWNER gives Portfolio.Owner for PROJ and Project.Portfolio.Owner
		// for TASK, one hop further.
		@Override
		public String getSearchExpression(String objCode) {
			if (PROJECT.equals(objCode)) {
				return "Portfolio.Owner";
			} else if (TASK.equals(objCode) || OPTASK.equals(objCode)) {
				return "Project.Portfolio.Owner";
			}
			return "";
		}
	};

	/**
	 * Gets the program owner of the program that the project belongs to
	 */

	public static final WildCardApprovalEnum PROGRAM_OWNER = new WildCardApprovalEnum("$$PROGRAM_OWNER", "enum.wildcard.approval.programowner") {
		@Override
		public String getSearchExpression(String objCode) {
			if (PROJECT.equals(objCode)) {
				return "Program.Owner";
			} else if (TASK.equals(objCode) || OPTASK.equals(objCode)) {
				return "Project.Program.Owner";
			}
			return "";
		}
	};

	/**
	 * Gets the manager of the person the task or issue is assigned to.
	 */

	public static final WildCardApprovalEnum MANAGER = new WildCardApprovalEnum("$$MANAGER", "enum.wildcard.approval.manager") {
		// Resolves only for TASK and OPTASK, via AssignedTo.Manager; every other code, PROJ
		// included, gets an empty string.
		@Override
		public String getSearchExpression(String objCode) {
			if (TASK.equals(objCode) || OPTASK.equals(objCode)) {
				return "AssignedTo.Manager";
			}
			return "";
		}
	};

	/**
	 * Gets the manager of the originator of the page object.
	 */

	public static final WildCardApprovalEnum ORIGINATOR_MANAGER = new WildCardApprovalEnum("$$ORIGINATOR_MANAGER", "enum.wildcard.approval.originatormanager") {
		@Override
		public String getSearchExpression(String objCode) {
			if (OPTASK.equals(objCode)) {
				return "Owner.Manager";
			}
			return "";
		}
	};

	public abstract String getSearchExpression(String objCode);

	protected static ArrayListMap __allEnums = new ArrayListMap("getValue");

	protected static ArrayListMap __projectEnums;

	protected static ArrayListMap __taskEnums;

	public WildCardApprovalEnum(String val, String label) {
		super(val, label);
	}

	public static List getAllEnums() {
		return __allEnums;
	}

	/**
	 * PROJ and TMPL get the four project-level entries, and TASK and TTSK get those four plus
	 * MANAGER. OPTASK, null or any other code falls through to all seven, the only list holding
	 * ORIGINATOR and ORIGINATOR_MANAGER.
	 */
	public static List getAllEnums(String objCode) {
		if (PROJECT.equals(objCode) || TEMPLATE.equals(objCode)) {
			return __projectEnums;
		} else if (TASK.equals(objCode) || TEMPLATE_TASK.equals(objCode)) {
			return __taskEnums;
		}
		return __allEnums;
	}

	/**
	 * Searches the full list whatever the object code, so a key resolves even when it is absent
	 * from the filtered list for that code.
	 */
	public static WildCardApprovalEnum getEnum(String key) {
		return (WildCardApprovalEnum) getEnum(key, getAllEnums());
	}

	static {
		// Each constant must be added here, because the anonymous subclasses do not register
		// themselves.
		__allEnums.add(ORIGINATOR);
		__allEnums.add(PROJECT_OWNER);
		__allEnums.add(PROJECT_SPONSOR);
		__allEnums.add(PORTFOLIO_OWNER);
		__allEnums.add(PROGRAM_OWNER);
		__allEnums.add(MANAGER);
		__allEnums.add(ORIGINATOR_MANAGER);

		__projectEnums = new ArrayListMap("getValue");
		__projectEnums.add(PROJECT_OWNER);
		__projectEnums.add(PROJECT_SPONSOR);
		__projectEnums.add(PORTFOLIO_OWNER);
		__projectEnums.add(PROGRAM_OWNER);

		__taskEnums = new ArrayListMap("getValue");
		__taskEnums.add(PROJECT_OWNER);
		__taskEnums.add(PROJECT_SPONSOR);
		__taskEnums.add(PORTFOLIO_OWNER);
		__taskEnums.add(PROGRAM_OWNER);
		__taskEnums.add(MANAGER);
	}
}
