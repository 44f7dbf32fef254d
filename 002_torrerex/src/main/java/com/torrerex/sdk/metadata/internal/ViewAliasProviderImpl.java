/*
 * Records, for each object code, an ordered set of field names with a type label for each, and
 * hands that set back on request. The constructor seeds the table through the same addViewAlias
 * method that callers can use later, so seeded and later-added entries are stored identically.
 * Type labels are plain strings: "class java.lang.String", "double" and "int" match what
 * Class.toString() prints for String.class, double.class and int.class, while "enum" is a separate
 * label. getViewAliases returns the per-object map itself, not a copy.
 */
package com.torrerex.sdk.metadata.internal;

import com.torrerex.sdk.metadata.ViewAliasProvider;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Implements ViewAliasProvider as a two-level map. The outer level is created eagerly in the field
 * initializer. Each inner level is created lazily on the first alias added for its object code, so
 * codes never passed to addViewAlias have no inner map at all.
 */
public class ViewAliasProviderImpl implements ViewAliasProvider {
	/**
	 * Outer HashMap: object code to inner map. Inner maps are LinkedHashMaps, so getViewAliases
	 * returns a code's field names in the order they were first added, even though the outer map
	 * itself has no order.
	 */
	private Map<String, Map<String, String>> viewAliases = new HashMap<String, Map<String, String>>();

	/**
	 * Seeds aliases only for the codes listed below. Any other code, for example "ACK", gets null
	 * from getViewAliases rather than an empty map.
	 */
	public ViewAliasProviderImpl() {
		// The three "ACSLVL" calls share one inner map. The first call creates it and the next two
		// reuse it, giving displayDescription, displayName, accessType in that order.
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
		// Field names are stored as literal keys, dots included. "approversandstatus.plural" is
		// one key and is not split into a path, so lookups must use the full dotted string.
		addViewAlias("OPTASK", "approversandstatus.plural", "class java.lang.String");
		addViewAlias("OPTASK", "assignments", "class java.lang.String");
		addViewAlias("OPTASK", "workrequired", "double");
		addViewAlias("OPTASK", "actualworkrequired", "int");
		// Types are kept per object code, so the same field name can carry different labels.
		// "duration" is "class java.lang.String" for OPTASK but "int" for TASK, PROJ and others.
		// Never assume one label for a field name across codes.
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
	 * Public, so aliases can be added after construction. It creates the inner map for objCode if
	 * absent, then puts fieldName to type into it.
	 */
	public void addViewAlias(String objCode, String fieldName, String type) {
		Map<String, String> objectAliases = viewAliases.get(objCode);
		// Absence is detected by a null get, so the first call for a code installs a new
		// LinkedHashMap and every later call for that code writes into the same instance.
		if (objectAliases == null) {
			objectAliases = new LinkedHashMap<String, String>();
			viewAliases.put(objCode, objectAliases);
		}
		// Re-adding an existing field for the same code replaces its type but keeps its original
		// position, since LinkedHashMap insertion order is unaffected by re-insertion. Adding
		// "duration" for TASK again with "double" would change its label but not move it.
		objectAliases.put(fieldName, type);
	}

	/**
	 * Returns the live inner map, or null for a code with no aliases. Changes a caller makes to
	 * the returned map, or later addViewAlias calls for that code, show up in every holder of the
	 * same reference.
	 */
	@Override
	public Map<String, String> getViewAliases(String objCode) {
		return viewAliases.get(objCode);
	}
}
