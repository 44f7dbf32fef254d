/*
 * Enumerates permission actions, each carrying a stored string code, a message key turned into a
 * label on demand, core and additive flags, and up to three references to other actions held as
 * code strings. The five core actions are declared first so that later entries can read their
 * codes while being constructed. getEnum turns any stored code, including the minimum, maximum and
 * dependent codes, back into a constant. Three fixed, read-only groupings are built once every
 * constant exists.
 */
package com.torrerex.sdk.enums;

import com.torrerex.util.MessageUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum ActionType implements APIEnum<String> {
	/**
	 * Core entries come first and hold null for all three related codes; enum constants are
	 * constructed in declaration order, so these must stay above the entries that call their
	 * getValue().
	 */
	ADD("ADD", "enum.actiontypeenum.add", true, true, null, null, null),
	EDIT("EDIT", "enum.actiontypeenum.edit", true, true, null, null, null),
	LIMITED_EDIT("LIMITED_EDIT", "enum.actiontypeenum.limitededit", true, true, null, null, null),
	VIEW("VIEW", "enum.actiontypeenum.view", true, true, null, null, null),
	DELETE("DELETE", "enum.actiontypeenum.delete", true, true, null, null, null),
	/**
	 * From here on isCoreAction is false and the minimum and maximum arguments name core actions
	 * by code, e.g. LEGACY_APPROVE stores "EDIT" and "DELETE".
	 */
	LEGACY_APPROVE("LEGACY_APPROVE", "enum.actiontypeenum.approve", false, true, EDIT.getValue(), DELETE.getValue(), null),
	LEGACY_REQUEST_PROJECT("LEGACY_REQUEST_PROJECT", "enum.actiontypeenum.request", false, true, ADD.getValue(), DELETE.getValue(), null),
	CHANGE_STATUS("CHANGE_STATUS", "enum.actiontypeenum.changestatus", false, false, LIMITED_EDIT.getValue(), LIMITED_EDIT.getValue(), null),
	EDIT_CUSTOMDATA("EDIT_CUSTOMDATA", "enum.actiontypeenum.updatecustomdata", false, false, LIMITED_EDIT.getValue(), DELETE.getValue(), null),
	EDIT_APPROVALPROCESS("EDIT_APPROVALPROCESS", "enum.actiontypeenum.approvalprocess", false, false, EDIT.getValue(), DELETE.getValue(), null),
	EDIT_ROLE_GROUP("EDIT_ROLE_GROUP", "enum.actiontypeenum.updaterolegroup", false, true, EDIT.getValue(), DELETE.getValue(), null),
	EDIT_ACCESSLEVEL("EDIT_ACCESSLEVEL", "enum.actiontypeenum.updateaccesslevel", false, true, EDIT.getValue(), DELETE.getValue(), null),
	ADD_TASKS("ADD_TASKS", "enum.actiontypeenum.addtasks", false, false, LIMITED_EDIT.getValue(), LIMITED_EDIT.getValue(), null),
	ADD_ISSUES("ADD_ISSUES", "enum.actiontypeenum.addissues", false, false, VIEW.getValue(), LIMITED_EDIT.getValue(), null),
	EDIT_ASSIGNMENTS("EDIT_ASSIGNMENTS", "enum.actiontypeenum.editassignments", false, false, LIMITED_EDIT.getValue(), LIMITED_EDIT.getValue(), null),
	ADD_DOCUMENTS("ADD_DOCUMENTS", "enum.actiontypeenum.adddocuments", false, false, VIEW.getValue(), VIEW.getValue(), null),
	EDIT_FINANCE("EDIT_FINANCE", "enum.actiontypeenum.editfinance", false, false, EDIT.getValue(), DELETE.getValue(), "VIEW_FINANCE"), // Editing finance also requires the VIEW_FINANCE
	VIEW_FINANCE("VIEW_FINANCE", "enum.actiontypeenum.viewfinance", false, false, VIEW.getValue(), DELETE.getValue(), null),
	ADD_HOURS("ADD_HOURS", "enum.actiontypeenum.addhours", false, false, LIMITED_EDIT.getValue(), LIMITED_EDIT.getValue(), null),
	ADD_EXPENSES("ADD_EXPENSES", "enum.actiontypeenum.addexpenses", false, false, LIMITED_EDIT.getValue(), DELETE.getValue(), null),
	SHARE("SHARE", "enum.actiontypeenum.share", false, false, VIEW.getValue(), DELETE.getValue(), null),
	PROOF("PROOF", "enum.actiontypeenum.proof", false, false, VIEW.getValue(), VIEW.getValue(), null),
	DOWNLOAD("DOWNLOAD", "enum.actiontypeenum.download", false, false, VIEW.getValue(), DELETE.getValue(), null),
	SHARE_SYSTEMWIDE("SHARE_SYSTEMWIDE", "enum.actiontypeenum.sharesystemwide", false, false, EDIT.getValue(), DELETE.getValue(), null),
	VIEW_CONTACTINFO("VIEW_CONTACTINFO", "enum.actiontypeenum.viewcontactinfo", false, false, VIEW.getValue(), DELETE.getValue(), null);

	private String value;
	private String labelKey;
	/**
	 * True only for the first five entries, the same set that getCoreActions returns, though in a
	 * different order.
	 */
	private boolean isCoreAction;
	private boolean isAdditive;
	/**
	 * Codes of core actions rather than constants; pass them to getEnum to resolve them, and
	 * expect null on core entries.
	 */
	private String minimumCoreActionValue;
	private String maximumCoreActionValue;
	/**
	 * Set only on EDIT_FINANCE, whose code names VIEW_FINANCE; every other entry holds null.
	 */
	private String dependentActionValue;

	private static final List<ActionType> parameterSecurityEnums;
	private static final List<ActionType> coreActions;
	private static final List<ActionType> defaultActions;

	static {
		// Runs after every constant is built, so the lists can name any entry; each list is
		// wrapped read-only, so add() or set() on a returned list throws
		// UnsupportedOperationException.
		parameterSecurityEnums = Collections.unmodifiableList(Arrays.asList(EDIT, CHANGE_STATUS, EDIT_CUSTOMDATA));
		coreActions = Collections.unmodifiableList(Arrays.asList(VIEW, LIMITED_EDIT, EDIT, ADD, DELETE));
		// Same members as the core list minus LIMITED_EDIT.
		defaultActions = Collections.unmodifiableList(Arrays.asList(VIEW, EDIT, ADD, DELETE));
	}

	ActionType(String value, String labelKey, boolean isCoreAction, boolean isAdditive, String minimumCoreActionValue, String maximumCoreActionValue, String dependentActionValue) {
		this.value = value;
		this.labelKey = labelKey;
		this.isCoreAction = isCoreAction;
		this.isAdditive = isAdditive;
		this.minimumCoreActionValue = minimumCoreActionValue;
		this.maximumCoreActionValue = maximumCoreActionValue;
		this.dependentActionValue = dependentActionValue;
	}

	@Override
	public String getValue() {
		return value;
	}

	@Override
	public String getLabel() {
		// Looked up through MessageUtil on each call, so the text is not cached in the constant.
		return MessageUtil.getInstance().message(labelKey);
	}

	public boolean isCoreAction() {
		return isCoreAction;
	}

	public boolean isAdditive() {
		return isAdditive;
	}

	public String getMinimumCoreActionValue() {
		return minimumCoreActionValue;
	}

	public String getMaximumCoreActionValue() {
		return maximumCoreActionValue;
	}

	public String getDependentActionValue(){
		return dependentActionValue;
	}

	/**
	 * Linear scan with case-sensitive equals: getEnum("EDIT") returns EDIT, while "edit", an
	 * unknown code or null returns null instead of throwing.
	 */
	public static ActionType getEnum(String value) {
		for (ActionType enumValue : ActionType.values()) {
			if (enumValue.getValue().equals(value)) {
				return enumValue;
			}
		}

		return null;
	}

	public static List<ActionType> getParameterSecurityEnums() {
		return parameterSecurityEnums;
	}

	public static List<ActionType> getCoreActions() {
		return coreActions;
	}

	public static List<ActionType> getDefaultActions() {
		return defaultActions;
	}
}
