/*
 * Holds per-area access settings: a core action and a set of forbidden actions for projects,
 * portfolio groups and requests, plus external-user access levels and restrictions, a company ID
 * and one request flag. Enum and bit-map values are stored in flattened form, as the enum's string
 * value and as a long, so the serializable state holds only strings, longs, a boolean and a list.
 * Getters rebuild the rich types on each call. Changing a returned LongBitMap therefore leaves the
 * stored value alone until it is passed back to its setter.
 */
package com.torrerex.util;

import com.torrerex.common.constants.ActionTypeEnum;

import java.io.Serializable;
import java.util.List;

public class LucidMigrationOptions implements Serializable {
	private static final long serialVersionUID = 2554377791689089888L;
	/**
	 * The enum's string value, or null when unset; getProjectCoreAction turns it back into an
	 * ActionTypeEnum through getEnum.
	 */
	private String projectCoreAction;
	/**
	 * The bits of a LongBitMap packed into a long. 0 means no bits set, and passing null to the
	 * setter also stores 0.
	 */
	private long projectForbiddenActions;
	private String portfolioGroupCoreAction;
	private long portfolioGroupForbiddenActions;
	private String requestCoreAction;
	private long requestForbiddenActions;
	private boolean allowRequestOwnerCompanyAccess;
	/**
	 * Kept by reference in both directions: the setter stores the caller's list and the getter
	 * returns that same list.
	 */
	private List<String> externalUserAccessLevelIDs;
	private long externalUserAccessRestrictions;
	private String primaryCompanyID;

	public ActionTypeEnum getProjectCoreAction() {
		return projectCoreAction == null ? null : ActionTypeEnum.getEnum(projectCoreAction);
	}

	public void setProjectCoreAction(ActionTypeEnum projectCoreAction) {
		this.projectCoreAction = projectCoreAction == null ? null : projectCoreAction.getValueAsString();
	}

	/**
	 * Stores the raw string with no check that it names an ActionTypeEnum value. The getter later
	 * passes it to getEnum as is. Only the project action has this String overload.
	 */
	public void setProjectCoreAction(String projectCoreAction) {
		this.projectCoreAction = projectCoreAction;
	}

	/**
	 * Builds a new LongBitMap from the stored long on every call.
	 */
	public LongBitMap getProjectForbiddenActions() {
		return new LongBitMap(projectForbiddenActions);
	}

	public void setProjectForbiddenActions(LongBitMap projectForbiddenActions) {
		this.projectForbiddenActions = projectForbiddenActions == null ? 0 : projectForbiddenActions.getBitValueAsLong();
	}

	public ActionTypeEnum getPortfolioGroupCoreAction() {
		return portfolioGroupCoreAction == null ? null : ActionTypeEnum.getEnum(portfolioGroupCoreAction);
	}

	public void setPortfolioGroupCoreAction(ActionTypeEnum portfolioGroupCoreAction) {
		this.portfolioGroupCoreAction = portfolioGroupCoreAction == null ? null : portfolioGroupCoreAction.getValueAsString();
	}

	public LongBitMap getPortfolioGroupForbiddenActions() {
		return new LongBitMap(portfolioGroupForbiddenActions);
	}

	public void setPortfolioGroupForbiddenActions(LongBitMap portfolioGroupForbiddenActions) {
		this.portfolioGroupForbiddenActions = portfolioGroupForbiddenActions == null ? 0 : portfolioGroupForbiddenActions.getBitValueAsLong();
	}

	public ActionTypeEnum getRequestCoreAction() {
		return requestCoreAction == null ? null : ActionTypeEnum.getEnum(requestCoreAction);
	}

	public void setRequestCoreAction(ActionTypeEnum requestCoreAction) {
		this.requestCoreAction = requestCoreAction == null ? null : requestCoreAction.getValueAsString();
	}

	public LongBitMap getRequestForbiddenActions() {
		return new LongBitMap(requestForbiddenActions);
	}

	public void setRequestForbiddenActions(LongBitMap requestForbiddenActions) {
		this.requestForbiddenActions = requestForbiddenActions == null ? 0 : requestForbiddenActions.getBitValueAsLong();
	}

	public List<String> getExternalUserAccessLevelIDs() {
		return externalUserAccessLevelIDs;
	}

	public void setExternalUserAccessLevelIDs(List<String> externalUserAccessLevelIDs) {
		this.externalUserAccessLevelIDs = externalUserAccessLevelIDs;
	}

	public LongBitMap getExternalUserAccessRestrictions() {
		return new LongBitMap(externalUserAccessRestrictions);
	}

	public void setExternalUserAccessRestrictions(LongBitMap externalUserAccessRestrictions) {
		this.externalUserAccessRestrictions = externalUserAccessRestrictions == null ? 0L : externalUserAccessRestrictions.getBitValueAsLong();
	}

	public String getPrimaryCompanyID() {
		return primaryCompanyID;
	}

	public void setPrimaryCompanyID(String primaryCompanyID) {
		this.primaryCompanyID = primaryCompanyID;
	}

	/**
	 * Uses the get prefix instead of is for this boolean, so anything that looks up the accessor
	 * by name must use getAllowRequestOwnerCompanyAccess.
	 */
	public boolean getAllowRequestOwnerCompanyAccess() {
		return allowRequestOwnerCompanyAccess;
	}

	public void setAllowRequestOwnerCompanyAccess(boolean allowRequestOwnerCompanyAccess) {
		this.allowRequestOwnerCompanyAccess = allowRequestOwnerCompanyAccess;
	}
}
