/*
 * Records, for each object code, the extra view fields that code supports and the value type of
 * each, kept in the order they were registered. The constructor feeds every pairing through
 * addViewAlias, which creates a per-code LinkedHashMap on first use and appends to it afterwards.
 * getViewAliases then returns that inner map for one code. Type strings are free text: "class
 * java.lang.String", "int" and "double" match what Class.toString gives for String and those
 * primitives, while "enum" is a separate marker. A code with no registered fields returns null
 * rather than an empty map.
 */
package com.torrerex.sdk.metadata.asp;

import com.torrerex.sdk.metadata.ViewAliasProvider;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ViewAliasProviderImpl implements ViewAliasProvider {
	/**
	 * The outer map is keyed by object code and keeps no order. Each inner map is a LinkedHashMap
	 * from field name to type string, so the fields of one code keep their registration order
	 * while the codes themselves have none.
	 */
	private Map<String, Map<String, String>> viewAliases = new HashMap<String, Map<String, String>>();

	/**
	 * The registration order below is the order callers see when iterating a code's fields. For
	 * example, getViewAliases("BLIN") yields duration, actualworkrequired, actualduration and
	 * workrequired, in that sequence.
	 */
	public ViewAliasProviderImpl() {
		addViewAlias("ACSLVL", "displayDescription", "class java.lang.String");
		addViewAlias("ACSLVL", "displayName", "class java.lang.String");
		addViewAlias("ACSLVL", "accessType", "class java.lang.String");
		addViewAlias("ASSGN", "workrequired", "double");
		addViewAlias("BILL", "company", "class java.lang.String");
		addViewAlias("BLIN", "duration", "int");
		addViewAlias("BLIN", "actualworkrequired", "int");
		addViewAlias("BLIN", "actualduration", "int");
		addViewAlias("BLIN", "workrequired", "double");
		addViewAlias("BSTSK", "duration", "int");
		addViewAlias("BSTSK", "actualworkrequired", "int");
		addViewAlias("BSTSK", "actualduration", "int");
		addViewAlias("BSTSK", "statusicons", "enum");
		addViewAlias("BSTSK", "workrequired", "double");
		addViewAlias("CALPTL", "displayDescription", "class java.lang.String");
		addViewAlias("CALPTL", "displayName", "class java.lang.String");
		addViewAlias("CTGY", "customfieldcategory", "enum");
		addViewAlias("DOCU", "documentthumbnail", "enum");
		addViewAlias("DOCU", "referenceObject", "class java.lang.String");
		addViewAlias("DOCU", "viewicons", "enum");
		addViewAlias("DOCU", "topReferenceObject", "class java.lang.String");
		addViewAlias("EXPNS", "plannedDate", "class java.lang.String");
		addViewAlias("EXPNS", "effectiveDate", "class java.lang.String");
		addViewAlias("EXPTYP", "displayDescription", "class java.lang.String");
		addViewAlias("EXPTYP", "rate", "double");
		addViewAlias("EXPTYP", "per", "class java.lang.String");
		addViewAlias("EXPTYP", "referenceObject", "class java.lang.String");
		addViewAlias("EXPTYP", "rateUnit", "class java.lang.String");
		addViewAlias("EXPTYP", "displayName", "class java.lang.String");
		addViewAlias("EXTSEC", "displayDescription", "class java.lang.String");
		addViewAlias("EXTSEC", "displayName", "class java.lang.String");
		addViewAlias("FINDAT", "portfolio", "class java.lang.String");
		addViewAlias("FINDAT", "program", "class java.lang.String");
		addViewAlias("FINDAT", "company", "class java.lang.String");
		addViewAlias("FINDAT", "group", "class java.lang.String");
		addViewAlias("HOUR", "source", "class java.lang.String");
		addViewAlias("HOUR", "program", "class java.lang.String");
		addViewAlias("HOUR", "company", "class java.lang.String");
		addViewAlias("HOUR", "portfolio", "class java.lang.String");
		addViewAlias("HOUR", "type", "class java.lang.String");
		addViewAlias("HOURT", "displayDescription", "class java.lang.String");
		addViewAlias("HOURT", "displayObjObjCode", "class java.lang.String");
		addViewAlias("HOURT", "referenceObject", "class java.lang.String");
		addViewAlias("HOURT", "displayName", "class java.lang.String");
		addViewAlias("JRNLF", "fieldname", "class java.lang.String");
		addViewAlias("MILE", "coloricon", "enum");
		addViewAlias("MTSK", "duration", "int");
		addViewAlias("MTSK", "workrequired", "double");
		addViewAlias("NOTE", "projectportfolio", "class java.lang.String");
		addViewAlias("OPTASK", "projectowner", "class java.lang.String");
		addViewAlias("OPTASK", "requeststatus", "class java.lang.String");
		addViewAlias("OPTASK", "condition", "enum");
		addViewAlias("OPTASK", "assignmentandstatus", "class java.lang.String");
		addViewAlias("OPTASK", "portfolio", "class java.lang.String");
		// Field names are stored whole. A dotted name such as "approversandstatus.plural" is a
		// single key, not a path, and is never split.
		addViewAlias("OPTASK", "approversandstatus.plural", "class java.lang.String");
		addViewAlias("OPTASK", "assignments", "class java.lang.String");
		addViewAlias("OPTASK", "workrequired", "double");
		addViewAlias("OPTASK", "actualworkrequired", "int");
		// Types belong to the pair of code and field, not to the field name alone. "duration" is a
		// String here for OPTASK but "int" for TASK, PROJ and others, so always look a type up by
		// code and field together.
		addViewAlias("OPTASK", "duration", "class java.lang.String");
		addViewAlias("OPTASK", "source", "class java.lang.String");
		addViewAlias("OPTASK", "company", "class java.lang.String");
		addViewAlias("OPTASK", "age", "double");
		addViewAlias("OPTASK", "conditionupdate", "enum");
		addViewAlias("OPTASK", "resolvingObject", "class java.lang.String");
		addViewAlias("OPTASK", "approver.plural", "class java.lang.String");
		addViewAlias("OPTASK", "statusicons", "enum");
		addViewAlias("PARAM", "customfieldforms", "enum");
		addViewAlias("PARAM", "customfield", "enum");
		addViewAlias("PGRP", "customsection", "enum");
		addViewAlias("PGRP", "customsectionforms", "enum");
		addViewAlias("PROJ", "actualduration", "int");
		addViewAlias("PROJ", "approversandstatus.plural", "class java.lang.String");
		addViewAlias("PROJ", "actualhourstwomonthsago", "double");
		addViewAlias("PROJ", "workrequired", "double");
		addViewAlias("PROJ", "progressstatusicon", "enum");
		addViewAlias("PROJ", "conditionupdate", "enum");
		addViewAlias("PROJ", "approver.plural", "class java.lang.String");
		addViewAlias("PROJ", "actualhourslastthreemonths", "double");
		addViewAlias("PROJ", "statusicons", "enum");
		addViewAlias("PROJ", "programowner", "class java.lang.String");
		addViewAlias("PROJ", "portfolioowner", "class java.lang.String");
		addViewAlias("PROJ", "duration", "int");
		addViewAlias("PROJ", "actualworkrequired", "int");
		addViewAlias("PROJ", "expensesicon", "enum");
		addViewAlias("PROJ", "deliverableSuccessScore", "double");
		addViewAlias("PROJ", "numberofopenrisks", "int");
		addViewAlias("PROJ", "actualhourslastmonth", "double");
		addViewAlias("PROJ", "actualhoursthismonth", "double");
		addViewAlias("PTLSEC", "shared", "class java.lang.String");
		addViewAlias("PTLSEC", "displayDescription", "class java.lang.String");
		addViewAlias("PTLSEC", "displayName", "class java.lang.String");
		addViewAlias("QUET", "allowedOpTaskTypes", "enum");
		addViewAlias("RISK", "portfolio", "class java.lang.String");
		addViewAlias("SCHED", "groups", "class java.lang.String");
		addViewAlias("TASK", "assignmentandstatus", "class java.lang.String");
		addViewAlias("TASK", "actualduration", "int");
		addViewAlias("TASK", "approversandstatus.plural", "class java.lang.String");
		addViewAlias("TASK", "dayslate", "int");
		addViewAlias("TASK", "workrequired", "double");
		addViewAlias("TASK", "plannedduration", "int");
		addViewAlias("TASK", "backlogParent", "enum");
		addViewAlias("TASK", "conditionupdate", "enum");
		addViewAlias("TASK", "progressstatusicon", "enum");
		addViewAlias("TASK", "approver.plural", "class java.lang.String");
		addViewAlias("TASK", "statusicons", "enum");
		addViewAlias("TASK", "isReady", "enum");
		addViewAlias("TASK", "requeststatus", "class java.lang.String");
		addViewAlias("TASK", "condition", "enum");
		addViewAlias("TASK", "assignments", "class java.lang.String");
		addViewAlias("TASK", "duration", "int");
		addViewAlias("TASK", "actualworkrequired", "int");
		addViewAlias("TASK", "statusbar", "enum");
		addViewAlias("TASK", "expensesicon", "enum");
		addViewAlias("TASK", "wbs", "double");
		addViewAlias("TASK", "predecessor.plural", "class java.lang.String");
		addViewAlias("TASK", "company", "class java.lang.String");
		addViewAlias("TASK", "projectedduration", "int");
		addViewAlias("TEAMOB", "teammembers", "class java.lang.String");
		addViewAlias("TMNOT", "duration", "int");
		addViewAlias("TMNOT", "description", "class java.lang.String");
		// Codes are plain strings that addViewAlias does not check against any list, so TMNR is
		// stored like any other code.
		addViewAlias("TMNR", "emailSentDate", "class java.lang.String");
		addViewAlias("TMNR", "notificationObj", "class java.lang.String");
		addViewAlias("TMPL", "duration", "int");
		addViewAlias("TMPL", "statusicons", "enum");
		addViewAlias("TMPL", "workrequired", "double");
		addViewAlias("TSHET", "approver.plural", "class java.lang.String");
		addViewAlias("TSPRO", "approver.plural", "class java.lang.String");
		addViewAlias("TTSK", "plannedduration", "int");
		addViewAlias("TTSK", "duration", "int");
		addViewAlias("TTSK", "predecessor.plural", "class java.lang.String");
		addViewAlias("TTSK", "assignments", "class java.lang.String");
		addViewAlias("TTSK", "statusicons", "enum");
		addViewAlias("TTSK", "workrequired", "double");
		addViewAlias("USER", "team", "class java.lang.String");
		addViewAlias("USER", "avatar", "class java.lang.String");
		addViewAlias("USER", "statusicons", "enum");
		addViewAlias("USERAC", "displayName", "class java.lang.String");
	}

	/**
	 * This method is public, so aliases can also be added after construction. The inner map for a
	 * code is created lazily when that code's first field arrives. Calling it again with the same
	 * code and field keeps the field's original position in the order but replaces its type.
	 */
	public void addViewAlias(String objCode, String fieldName, String type) {
		Map<String, String> objectAliases = viewAliases.get(objCode);
		// This branch runs for a code's first field. For example, the first BLIN call finds null,
		// then creates and stores an empty LinkedHashMap. Later BLIN calls reuse that same map.
		if (objectAliases == null) {
			objectAliases = new LinkedHashMap<String, String>();
			viewAliases.put(objCode, objectAliases);
		}
		objectAliases.put(fieldName, type);
	}

	@Override
	public Map<String, String> getViewAliases(String objCode) {
		// Returns the live inner map, not a copy, so changes a caller makes to it alter what later
		// calls see. A code that was never registered, such as "CMPY", gives null.
		return viewAliases.get(objCode);
	}
}
