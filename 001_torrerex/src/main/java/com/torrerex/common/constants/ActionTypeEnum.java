/*
 * Defines the fixed set of permission actions. Each action has a string value, an optional legacy
 * code, a label key and one bit, so sets of actions can be packed into a LongBitMap. Five actions
 * have no minimum core action (VIEW, LIMITED_EDIT, EDIT, ADD, DELETE), and they form an ordered
 * scale. Every other action names its object codes, a minimum and maximum point on that scale, and
 * whether it adds to or takes from the core grant. Each constructor call appends to allEnums. The
 * static block then reorders that list and derives the maps by bit, object code and legacy value.
 */
package com.torrerex.common.constants;

import com.torrerex.util.ArrayListMaps;
import com.torrerex.util.LongBitMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ActionTypeEnum extends BitmappableStringEnum{
	/**
	 * Must be declared before the constants, because each constructor appends to it and would
	 * otherwise find it still null. Its two accessor names give it a primary key, getValue, and an
	 * alternate key, getLegacyValue, which getEnum falls back to.
	 */
	private static final ArrayListMaps<ActionTypeEnum> allEnums = new ArrayListMaps<ActionTypeEnum>("getValue", "getLegacyValue");

	/**
	 * These constructors chain down with DELETE as the maximum, but DELETE is still null while ADD
	 * through DELETE itself are being built. So these core actions store no maximum, and
	 * getMaximumCoreAction returns the action itself.
	 */
	public static final ActionTypeEnum ADD = new ActionTypeEnum("ADD", "A", "enum.actiontypeenum.add", 0x01);
	public static final ActionTypeEnum EDIT = new ActionTypeEnum("EDIT", "E", "enum.actiontypeenum.edit", 0x02);
	/**
	 * Has no minimum core action, so it counts as core. Unlike the other core actions it carries
	 * object codes, so isValidForObjCode accepts it only for these four.
	 */
	public static final ActionTypeEnum LIMITED_EDIT = new ActionTypeEnum("LIMITED_EDIT", "enum.actiontypeenum.limitededit", 0x4000, Arrays.asList("PROJ", "OPTASK", "TASK", "USER"));
	public static final ActionTypeEnum VIEW = new ActionTypeEnum("VIEW", "V", "enum.actiontypeenum.view", 0x04);
	public static final ActionTypeEnum DELETE = new ActionTypeEnum("DELETE", "D", "enum.actiontypeenum.delete", 0x08);

	/**
	 * Excluded by the static block from enumsByObjCode and enumByLegacyValue, so they appear in no
	 * per-object action list, though they stay in allEnums and the bit map.
	 */
	public static final ActionTypeEnum LEGACY_APPROVE = new ActionTypeEnum("LEGACY_APPROVE", "APR", "enum.actiontypeenum.approve", 0x0100, Arrays.asList("PROJ"), EDIT, true);
	public static final ActionTypeEnum LEGACY_REQUEST_PROJECT = new ActionTypeEnum("LEGACY_REQUEST_PROJECT", "RQ", "enum.actiontypeenum.request", 0x0200, Arrays.asList("PROJ"), ADD, true);
	/**
	 * After the object codes come the minimum core action, the maximum core action and the
	 * additive flag. Here the range is LIMITED_EDIT to LIMITED_EDIT and the flag is false, so the
	 * range filters keep it only for a LIMITED_EDIT grant.
	 */
	public static final ActionTypeEnum CHANGE_STATUS = new ActionTypeEnum("CHANGE_STATUS", "CS", "enum.actiontypeenum.changestatus", 0x40, Arrays.asList("OPTASK", "TASK", "TSHET"), LIMITED_EDIT, LIMITED_EDIT, false);
	public static final ActionTypeEnum EDIT_CUSTOMDATA = new ActionTypeEnum("EDIT_CUSTOMDATA", "UDE", "enum.actiontypeenum.updatecustomdata", 0x00000400, Arrays.asList("OPTASK", "PROJ", "TASK", "DOCU", "USER"), LIMITED_EDIT, false);
	public static final ActionTypeEnum EDIT_APPROVALPROCESS = new ActionTypeEnum("EDIT_APPROVALPROCESS", "EAP", "enum.actiontypeenum.approvalprocess", 0x00000800, Arrays.asList("OPTASK", "PROJ", "TASK", "TMPL", "TTSK"), EDIT, false);
	public static final ActionTypeEnum EDIT_ROLE_GROUP = new ActionTypeEnum("EDIT_ROLE_GROUP", "enum.actiontypeenum.updaterolegroup", 0x00001000, Arrays.asList("USER"), EDIT, true);
	public static final ActionTypeEnum EDIT_ACCESSLEVEL = new ActionTypeEnum("EDIT_ACCESSLEVEL", "enum.actiontypeenum.updateaccesslevel", 0x00002000, Arrays.asList("USER"), EDIT, true);

	public static final ActionTypeEnum ADD_TASKS = new ActionTypeEnum("ADD_TASKS", "enum.actiontypeenum.addtasks", 0x00008000, Arrays.asList("PROJ", "TASK"), LIMITED_EDIT, LIMITED_EDIT, false);
	public static final ActionTypeEnum ADD_ISSUES = new ActionTypeEnum("ADD_ISSUES", "enum.actiontypeenum.addissues", 0x00010000, Arrays.asList("PROJ", "TASK"), VIEW, LIMITED_EDIT, false);
	public static final ActionTypeEnum EDIT_ASSIGNMENTS = new ActionTypeEnum("EDIT_ASSIGNMENTS", "enum.actiontypeenum.editassignments", 0x00020000, Arrays.asList("PROJ", "TASK", "OPTASK"), LIMITED_EDIT, LIMITED_EDIT, false);
	public static final ActionTypeEnum ADD_DOCUMENTS = new ActionTypeEnum("ADD_DOCUMENTS", "enum.actiontypeenum.adddocuments", 0x00040000, Arrays.asList("PROJ", "TASK", "OPTASK", "PORT", "PRGM"), VIEW, VIEW, false);
	public static final ActionTypeEnum EDIT_FINANCE = new ActionTypeEnum("EDIT_FINANCE", "enum.actiontypeenum.editfinance", 0x00080000, Arrays.asList("PROJ","TASK","OPTASK", "TMPL", "TTSK", "USER", "ROLE", "CMPY"), EDIT, false);
	public static final ActionTypeEnum VIEW_FINANCE = new ActionTypeEnum("VIEW_FINANCE", "enum.actiontypeenum.viewfinance", 0x00100000, Arrays.asList("PROJ","TASK","OPTASK", "TMPL", "TTSK", "USER", "ROLE", "CMPY"), VIEW, false);
	public static final ActionTypeEnum ADD_HOURS = new ActionTypeEnum("ADD_HOURS", "enum.actiontypeenum.addhours", 0x00200000, Arrays.asList("PROJ", "TASK", "OPTASK"), LIMITED_EDIT, LIMITED_EDIT, false);
	public static final ActionTypeEnum ADD_EXPENSES  = new ActionTypeEnum("ADD_EXPENSES", "enum.actiontypeenum.addexpenses", 0x00400000, Arrays.asList("PROJ", "TASK", "TMPL", "TTSK", "CMPY"), LIMITED_EDIT,false);
	public static final ActionTypeEnum SHARE = new ActionTypeEnum("SHARE", "enum.actiontypeenum.share", 0x00800000, Arrays.asList("PROJ", "TASK", "OPTASK", "DOCU", "PTLSEC", "PTLTAB", "UIFT", "UIGB", "UIVW", "PRGM", "PORT", "CALEND", "DOCREQ", "TMPL"), VIEW, false);
	public static final ActionTypeEnum PROOF = new ActionTypeEnum("PROOF", "enum.actiontypeenum.proof", 0x01000000, Arrays.asList("DOCU"), VIEW, VIEW, false);
	public static final ActionTypeEnum DOWNLOAD = new ActionTypeEnum("DOWNLOAD", "enum.actiontypeenum.download", 0x02000000, Arrays.asList("DOCU"), VIEW, false);
	/**
	 * Reuses the object-code list instance of SHARE, so SHARE must be built first and both report
	 * the same codes.
	 */
	public static final ActionTypeEnum SHARE_SYSTEMWIDE = new ActionTypeEnum("SHARE_SYSTEMWIDE", "enum.actiontypeenum.sharesystemwide", 0x04000000, SHARE.getObjectTypes(), EDIT, false);
	public static final ActionTypeEnum VIEW_CONTACTINFO = new ActionTypeEnum("VIEW_CONTACTINFO", "enum.actiontypeenum.viewcontactinfo", 0x08000000, Arrays.asList("USER"), VIEW, false);


	private static final Map<Long, ActionTypeEnum> enumsByBitValue = new HashMap<Long, ActionTypeEnum>();
	private static final List<ActionTypeEnum> parameterSecurityEnums = new ArrayList<ActionTypeEnum>();
	/**
	 * Only the four LIMITED_EDIT object codes get an entry, each mapped to the shared five-step
	 * coreActions list.
	 */
	private static final Map<String, List<ActionTypeEnum>> coreActionEnumsByObjCode = new HashMap<String, List<ActionTypeEnum>>();
	/**
	 * For each object code this holds the default core actions, with LIMITED_EDIT at index 1 where
	 * it applies. Every non-core, non-legacy action valid for that code follows, in allEnums
	 * order.
	 */
	private static final Map<String, List<ActionTypeEnum>> enumsByObjCode = new HashMap<String, List<ActionTypeEnum>>();
	/**
	 * Keyed by getLegacyValue, which is the plain value when no legacy code was given. Only
	 * non-core, non-legacy actions are entered, so codes such as "A" or "APR" are not found here.
	 */
	private static final Map<String, ActionTypeEnum> enumByLegacyValue = new HashMap<String, ActionTypeEnum>();
	// ORDER MATTERS. Higher permission is to the right.
	private static final List<ActionTypeEnum> coreActions = Arrays.asList(VIEW, LIMITED_EDIT, EDIT, ADD, DELETE);
	/**
	 * Copied as the start of each list in enumsByObjCode. It omits LIMITED_EDIT, which the static
	 * block inserts only for the object codes of LIMITED_EDIT.
	 */
	private static final List<ActionTypeEnum> defaultActions = Arrays.asList(VIEW, EDIT, ADD, DELETE);

	static {
		parameterSecurityEnums.add(ActionTypeEnum.EDIT);
		parameterSecurityEnums.add(ActionTypeEnum.CHANGE_STATUS);
		parameterSecurityEnums.add(ActionTypeEnum.EDIT_CUSTOMDATA);

		// Moves the core actions to the front of allEnums in scale order. The loops below and
		// lookups that walk allEnums then see VIEW, LIMITED_EDIT, EDIT, ADD, DELETE first, ahead
		// of the secondary actions in declaration order.
		allEnums.removeAll(coreActions);
		allEnums.addAll(0, coreActions);

		// This is the only dependency set, so getDependentAction returns null for every other
		// action.
		EDIT_FINANCE.dependentAction = VIEW_FINANCE;

		for (ActionTypeEnum actionType : allEnums) {
			ActionTypeEnum.enumsByBitValue.put(actionType.getBitValue(), actionType);
		}

		for (String objCode : LIMITED_EDIT.getObjectTypes()) {
			coreActionEnumsByObjCode.put(objCode, coreActions);
		}

		for (ActionTypeEnum actionType : allEnums) {
			if (actionType != LEGACY_APPROVE && actionType != LEGACY_REQUEST_PROJECT && !actionType.isCoreAction()) {
				for (String objCode : actionType.getObjectTypes()) {
					// DOCU is an example. The first match, EDIT_CUSTOMDATA, creates [VIEW, EDIT,
					// ADD, DELETE], with no LIMITED_EDIT because DOCU is not one of its codes, and
					// then appends itself. SHARE, PROOF, DOWNLOAD and SHARE_SYSTEMWIDE are
					// appended later in that order.
					List<ActionTypeEnum> actionTypes = enumsByObjCode.get(objCode);
					if (actionTypes == null) {
						actionTypes = new ArrayList<ActionTypeEnum>(defaultActions);
						if (LIMITED_EDIT.getObjectTypes().contains(objCode)) {
							actionTypes.add(1, LIMITED_EDIT);
						}
						enumsByObjCode.put(objCode, actionTypes);
					}
					actionTypes.add(actionType);
				}
				enumByLegacyValue.put(actionType.getLegacyValue(), actionType);
			}
		}

		for (Map.Entry<String, List<ActionTypeEnum>> entry : enumsByObjCode.entrySet()) {
			// Wrapped only after every append has finished, so the lists returned for known codes
			// cannot be changed by callers.
			entry.setValue(Collections.unmodifiableList(entry.getValue()));
		}
	}


	private ActionTypeEnum(String val, String legacyValue, String labelMessageKey, long bitValue) {
		this(val, legacyValue, labelMessageKey, bitValue, null, null, true);
	}

	private ActionTypeEnum(String val, String labelMessageKey, long bitValue, List<String> objectTypes) {
		this(val, labelMessageKey, bitValue, objectTypes, null, true);
	}

	private ActionTypeEnum(String val, String legacyValue, String labelMessageKey, long bitValue, List<String> objectTypes, ActionTypeEnum minimumCoreAction, boolean additive) {
		this(val, legacyValue, labelMessageKey, bitValue, objectTypes, minimumCoreAction, DELETE, additive);
	}

	private ActionTypeEnum(String val, String labelMessageKey, long bitValue, List<String> objectTypes, ActionTypeEnum minimumCoreAction, boolean additive) {
		this(val, labelMessageKey, bitValue, objectTypes, minimumCoreAction, DELETE, additive);
	}

	private ActionTypeEnum(String val, String labelMessageKey, long bitValue, List<String> objectTypes, ActionTypeEnum minimumCoreAction, ActionTypeEnum maximumCoreAction, boolean additive) {
		this(val, null, labelMessageKey, bitValue, objectTypes, minimumCoreAction, maximumCoreAction, additive);
	}

	/**
	 * Every overload ends here. Registering in allEnums during construction is what lets the
	 * static block and the lookups find each constant.
	 */
	private ActionTypeEnum(String val, String legacyValue, String labelMessageKey, long bitValue, List<String> objectTypes, ActionTypeEnum minimumCoreAction, ActionTypeEnum maximumCoreAction, boolean additive) {
		super(val, labelMessageKey, bitValue);
		this.objectTypes = objectTypes;
		this.minimumCoreAction = minimumCoreAction;
		this.maximumCoreAction = maximumCoreAction;
		this.additive = additive;
		this.legacyValue = legacyValue;
		allEnums.add(this);
	}

	private String legacyValue;
	private List<String> objectTypes;
	private ActionTypeEnum minimumCoreAction;
	private ActionTypeEnum maximumCoreAction;
	private Boolean additive;
	/**
	 * Assigned after construction, in the static block.
	 */
	private ActionTypeEnum dependentAction;


	/**
	 * An action is core exactly when it has no minimum core action. That holds for VIEW,
	 * LIMITED_EDIT, EDIT, ADD and DELETE.
	 */
	public boolean isCoreAction() {
		return minimumCoreAction == null;
	}

	/**
	 * Returns the action itself for a core action, so range checks can treat core and secondary
	 * actions alike. getBaseAction returns null in that case instead.
	 */
	public ActionTypeEnum getMinimumCoreAction() {
		if (minimumCoreAction == null) {
			return this;
		}

		return minimumCoreAction;
	}

	public ActionTypeEnum getMaximumCoreAction() {
		if (maximumCoreAction == null) {
			return this;
		}

		return maximumCoreAction;
	}

	/**
	 * Compares positions in coreActions. Any action not in that list, including every secondary
	 * action, gets index -1 and ranks below all core actions. For example,
	 * EDIT.isGreaterThan(LIMITED_EDIT) is 2 > 1, true, and VIEW.isGreaterThan(SHARE) is 0 > -1,
	 * also true.
	 */
	public boolean isGreaterThan(ActionTypeEnum val) {
		int thisIndex = coreActions.indexOf(this);
		int thatIndex = coreActions.indexOf(val);
		return thisIndex > thatIndex;
	}

	public boolean isLessThan(ActionTypeEnum val) {
		int thisIndex = coreActions.indexOf(this);
		int thatIndex = coreActions.indexOf(val);
		return thisIndex < thatIndex;
	}

	/**
	 * The identity check comes first, so that a secondary action, at index -1 like every other
	 * secondary action, still counts as equal to itself.
	 */
	public boolean isGreaterOrEqual(ActionTypeEnum val) {
		return val == this || this.isGreaterThan(val);
	}

	public boolean isLessOrEqual(ActionTypeEnum val) {
		return val == this || this.isLessThan(val);
	}

	/**
	 * True only for secondary actions built with additive set to true, such as EDIT_ROLE_GROUP.
	 * Core actions are excluded whatever their flag.
	 */
	public boolean isSecondaryAdditive() {
		return !isCoreAction() && additive != null && additive;
	}

	public boolean isSecondarySubtractive() {
		return !isCoreAction() && additive != null && !additive;
	}

	/**
	 * An action without object codes is valid for any code only if it is core. LIMITED_EDIT, the
	 * one core action with codes, is limited to those codes.
	 */
	public boolean isValidForObjCode(String objCode) {
		if (this.getObjectTypes() != null) {
			return this.getObjectTypes().contains(objCode);
		} else {
			return this.isCoreAction();
		}
	}

	public ActionTypeEnum getBaseAction() {
		return minimumCoreAction;
	}

	public String getMinimumCoreActionValue(){
		return minimumCoreAction != null ? minimumCoreAction.getValueAsString() : null;
	}

	public String getMaximumCoreActionValue(){
		return maximumCoreAction != null ? maximumCoreAction.getValueAsString() : null;
	}

	public boolean isAdditive(){
		return additive;
	}

	public List<String> getObjectTypes(){
		return objectTypes;
	}

	public ActionTypeEnum getDependentAction() {
		return dependentAction;
	}

	public String getDependentActionValue(){
		return dependentAction != null ? dependentAction.getValueAsString() : null;
	}

	/**
	 * Falls back to the plain value, so actions without a legacy code are keyed by their value in
	 * enumByLegacyValue and in the alternate key of allEnums.
	 */
	public String getLegacyValue() {
		if (legacyValue != null) {
			return legacyValue;
		}

		return getValueAsString();
	}

	/**
	 * Names of the derived properties of this class, matching isCoreAction, isAdditive and the
	 * three get...Value accessors above.
	 */
	public static String[] getKaminoAttributes() {
		return new String[]{
				"isCoreAction",
				"isAdditive",
				"minimumCoreActionValue",
				"maximumCoreActionValue",
				"dependentActionValue"
		};
	}

	/**
	 * Looks up the value first through the inherited helper. Only when that finds nothing does it
	 * return what getAltValue gives for allEnums, whose second accessor is getLegacyValue.
	 */
	public static ActionTypeEnum getEnum(String val) {
		ActionTypeEnum action = (ActionTypeEnum) getEnum(val, getAllEnums());
		if (action == null) {
			action = allEnums.getAltValue(val);
		}
		return action;
	}

	/**
	 * Bit values are distinct across the constants, so each single bit maps to one action. A
	 * bitmap that combines several bits matches no key and gives null.
	 */
	public static ActionTypeEnum getEnumByBitValue(Long val) {
		return enumsByBitValue.get(val);
	}

	/**
	 * Returns the shared registry itself, with the core actions first.
	 */
	public static List<ActionTypeEnum> getAllEnums() {
		return allEnums;
	}

	public static List<ActionTypeEnum> getParameterSecurityEnums() {
		return parameterSecurityEnums;
	}

	/**
	 * Only the four LIMITED_EDIT codes get the five-step scale. Any other code, including one with
	 * no entry, gets a new list of the remaining four.
	 */
	public static List<ActionTypeEnum> getCoreActionsForObjCode(String objCode) {
		List<ActionTypeEnum> actions = coreActionEnumsByObjCode.get(objCode);
		if (actions == null) return Arrays.asList(VIEW, EDIT, ADD, DELETE);
		return actions;
	}

	/**
	 * An unknown code gets a new default list. A known code gets the unmodifiable list built in
	 * the static block.
	 */
	public static List<ActionTypeEnum> getActionsForObjCode(String objCode) {
		List<ActionTypeEnum> actions = enumsByObjCode.get(objCode);
		if (actions == null) return Arrays.asList(VIEW, EDIT, ADD, DELETE);
		return actions;
	}
	public static List<ActionTypeEnum> getSecondarySubtractiveActionsForObjCode(String objCode) {
		List<ActionTypeEnum> allActions = getActionsForObjCode(objCode);
		List<ActionTypeEnum> secondaryActions = new ArrayList<ActionTypeEnum>();

		for (ActionTypeEnum action : allActions) {
			if (action.isSecondarySubtractive()) {
				secondaryActions.add(action);
			}
		}

		return secondaryActions;
	}

	/**
	 * Starts from a new list, so removing entries leaves enumsByObjCode untouched. A null
	 * coreAction returns every subtractive action unfiltered. Otherwise an action stays only when
	 * coreAction lies within its minimum to maximum range. For TASK with EDIT, ADD_ISSUES (VIEW to
	 * LIMITED_EDIT) is dropped because 2 exceeds 1, while EDIT_FINANCE (EDIT to DELETE) stays. A
	 * non-core coreAction has index -1 and empties the list.
	 */
	public static List<ActionTypeEnum> getSecondarySubtractiveActionsForObjCode(String objCode, ActionTypeEnum coreAction) {
		List<ActionTypeEnum> forbiddenActions = getSecondarySubtractiveActionsForObjCode(objCode);

		if (coreAction == null || forbiddenActions == null) {
			return forbiddenActions;
		}

		Iterator<ActionTypeEnum> iterator = forbiddenActions.iterator();
		while (iterator.hasNext()) {
			ActionTypeEnum action = iterator.next();
			ActionTypeEnum min = action.getMinimumCoreAction();
			ActionTypeEnum max = action.getMaximumCoreAction();
			if (coreAction.isLessThan(min) || coreAction.isGreaterThan(max)) {
				iterator.remove();
			}
		}

		return forbiddenActions;
	}

	/**
	 * Same selection as the subtractive variant, but it keeps secondary actions whose additive
	 * flag is true.
	 */
	public static List<ActionTypeEnum> getSecondaryAdditiveActionsForObjCode(String objCode) {
		List<ActionTypeEnum> allActions = getActionsForObjCode(objCode);
		List<ActionTypeEnum> secondaryActions = new ArrayList<ActionTypeEnum>();

		for (ActionTypeEnum action : allActions) {
			if (action.isSecondaryAdditive()) {
				secondaryActions.add(action);
			}
		}

		return secondaryActions;
	}


	public static LongBitMap getLongBitMap(String[] vals) {
		return getLongBitMap(vals, getAllEnums());
	}

	/**
	 * A null collection gives an empty bitmap. Otherwise the actions become value strings and are
	 * packed by the array overload, which resolves them against allEnums.
	 */
	public static LongBitMap getLongBitMap(Collection<ActionTypeEnum> vals) {
		if (vals == null) {
			return new LongBitMap(0L);
		}
		List<String> stringValues = new ArrayList<String>();
		for(ActionTypeEnum val : vals) {
			stringValues.add(val.getValueAsString());
		}

		return getLongBitMap(stringValues.toArray(new String[stringValues.size()]));
	}

	public static BitmappableStringEnum[] getEnums(LongBitMap bitmap) {
		return getEnums(bitmap, allEnums);
	}

	public static String[] getEnumsAsStringArray(LongBitMap bitmap) {
		return getEnumsAsStringArray(bitmap, getAllEnums());
	}

    /**
     * Round-trips through getLongBitMap, so a null list is handled as an empty bitmap.
     */
    public static String[] getEnumsAsStringArray(List<ActionTypeEnum> actions) {
        return getEnumsAsStringArray(ActionTypeEnum.getLongBitMap(actions));
    }

	public static List<ActionTypeEnum> getEnumsAsList(LongBitMap bitmap) {
		return getEnumsAsList(bitmap, getAllEnums());
	}

    public static List<ActionTypeEnum> getEnumsAsList(String[] actions) {
        return getEnumsAsList(actions, getAllEnums());
    }

    public static List<ActionTypeEnum> getEnumsAsList(List<String> actions) {
        return getEnumsAsList(actions, getAllEnums());
    }

	public static List<ActionTypeEnum> getCoreActions() {
		return coreActions;
	}

	public static ActionTypeEnum getEnumByLegacyValue(String legacyValue) {
		return enumByLegacyValue.get(legacyValue);
	}

	/**
	 * Skips secondary actions and keeps the core action with the highest position on the scale. It
	 * returns null for an empty input or one with no core action. For [VIEW, CHANGE_STATUS, EDIT]
	 * the result is EDIT.
	 */
	public static ActionTypeEnum findHighestCoreAction(Iterable<ActionTypeEnum> actions) {
		ActionTypeEnum highest = null;
		for(ActionTypeEnum action : actions) {
			if (action.isCoreAction()) {
				if(highest == null || highest.isLessThan(action)) {
					highest = action;
				}
			}
		}

		return highest;
	}

	/**
	 * Keeps a secondary action only if coreAction lies between its minimum and maximum core
	 * actions, both ends included, and drops core entries. With LIMITED_EDIT, ADD_TASKS and
	 * ADD_ISSUES pass, but EDIT_APPROVALPROCESS (EDIT to DELETE) does not. A null or non-core
	 * coreAction sits at index -1, below every minimum, so nothing passes.
	 */
	public static List<ActionTypeEnum> filterSecondaryActions(ActionTypeEnum coreAction, List<ActionTypeEnum> secondaryActions) {
		List<ActionTypeEnum> validSecondaryActions = new ArrayList<ActionTypeEnum>();

		for (ActionTypeEnum action : secondaryActions) {
			if (!action.isCoreAction() && !action.getMinimumCoreAction().isGreaterThan(coreAction) && !action.getMaximumCoreAction().isLessThan(coreAction)) {
				validSecondaryActions.add(action);
			}
		}

		return validSecondaryActions;
	}

}
