/*
 * Sharing operations for one or many objects: grant a target, given by ID and object code, an
 * access type with allowed and denied action types, or apply lists of access rules; share
 * publicly; and remove shares for one target, public access, or all of them.
 */
package com.torrerex.sdk.services;

import com.torrerex.sdk.enums.ActionType;
import com.torrerex.sdk.model.APIAccessRule;
import com.torrerex.sdk.model.APIObject;

import java.util.List;
import java.util.Map;

public interface ShareSupported<T extends APIObject> extends APIService<T> {
	void share(String id, String targetObjID, String targetObjCode, ActionType accessType, List<ActionType> actionTypes, List<ActionType> actionTypesWithDeny);
	void share(List<String> ids, String targetObjID, String targetObjCode, ActionType accessType, List<ActionType> actionTypes, List<ActionType> actionTypesWithDeny);

	/**
	 * Among the rule-based forms, only this single-ID overload and bulkShare take an options map.
	 */
	void share(String id, List<APIAccessRule> accessRules);
	void share(String id, List<APIAccessRule> accessRules, Map<String, Object> options);
	void share(List<String> ids, List<APIAccessRule> accessRules);
	void bulkShare(List<String> ids, List<APIAccessRule> accessRules, Map<String, Object> options);

	void sharePublic(String id, ActionType accessType, List<ActionType> actionTypes, List<ActionType> actionTypesWithDeny);
	/**
	 * Unlike the single-ID public share, the list form also takes a target ID and object code.
	 */
	void sharePublic(List<String> ids, String targetObjID, String targetObjCode, ActionType accessType, List<ActionType> actionTypes, List<ActionType> actionTypesWithDeny);

	void unshare(String id, String targetObjID, String targetObjCode);
	void unshare(List<String> ids, String targetObjID, String targetObjCode);
	void unsharePublic(String id);
	void unsharePublic(List<String> ids);
	void unshareAll(String id);
	void unshareAll(List<String> ids);
}
