/*
 * Maps object codes to lists of default field names. Each code serves as both value and label, and
 * the constants are registered in a list built on getValue so getEnum can resolve a stored code
 * through the inherited lookup. CMPY, PTLTAB and USER carry null instead of a list, so callers of
 * getFieldNames have to handle null.
 */
package com.torrerex.common.constants;

import com.torrerex.util.ArrayListMap;

import java.util.Arrays;
import java.util.List;

public class SearchFieldDefaultsEnum extends StringEnum{

	public static final SearchFieldDefaultsEnum CMPY = new SearchFieldDefaultsEnum("CMPY", null);
	public static final SearchFieldDefaultsEnum DOCU = new SearchFieldDefaultsEnum("DOCU", Arrays.asList("ownerID", "lastUpdateDate"));
	public static final SearchFieldDefaultsEnum OPTASK = new SearchFieldDefaultsEnum("OPTASK", Arrays.asList("assignedToID", "priority", "entryDate"));
	/**
	 * Value differs from the constant name: PORTFOLIO is stored as "PORT", just as PROGRAM and
	 * PROJECT use "PRGM" and "PROJ".
	 */
	public static final SearchFieldDefaultsEnum PORTFOLIO = new SearchFieldDefaultsEnum("PORT", Arrays.asList("ownerID"));
	public static final SearchFieldDefaultsEnum PROGRAM = new SearchFieldDefaultsEnum("PRGM", Arrays.asList("ownerID"));
	public static final SearchFieldDefaultsEnum PROJECT = new SearchFieldDefaultsEnum("PROJ", Arrays.asList("ownerID", "status", "priority", "entryDate"));
	public static final SearchFieldDefaultsEnum PTLSEC = new SearchFieldDefaultsEnum("PTLSEC", Arrays.asList("enteredByID", "uiObjCode"));
	public static final SearchFieldDefaultsEnum PTLTAB = new SearchFieldDefaultsEnum("PTLTAB", null);
	public static final SearchFieldDefaultsEnum TASK = new SearchFieldDefaultsEnum("TASK", Arrays.asList("assignedToID", "priority", "entryDate"));
	public static final SearchFieldDefaultsEnum USER = new SearchFieldDefaultsEnum("USER", null);
	public static final SearchFieldDefaultsEnum TMPL = new SearchFieldDefaultsEnum("TMPL", Arrays.asList("enteredBy:name"));

	protected static ArrayListMap __allEnums = new ArrayListMap("getValue");
	static {
		__allEnums.add(CMPY);
		__allEnums.add(DOCU);
		__allEnums.add(OPTASK);
		__allEnums.add(PORTFOLIO);
		__allEnums.add(PROGRAM);
		__allEnums.add(PROJECT);
		__allEnums.add(PTLSEC);
		__allEnums.add(PTLTAB);
		__allEnums.add(TASK);
		__allEnums.add(USER);
		__allEnums.add(TMPL);
	}
	
	public static SearchFieldDefaultsEnum getEnum(String val) {
		return (SearchFieldDefaultsEnum) getEnum(val, getAllEnums());
	}
	
	private List<String> fieldNames;
	
	private SearchFieldDefaultsEnum(String val, List<String> fieldNames) {
		// The code is passed as the label too, so these constants have no separate message key.
		super(val, val);
		this.fieldNames = fieldNames;
	}

	public static List getAllEnums() {
		return __allEnums;
	}

	/**
	 * Lists made by Arrays.asList are fixed-size, so add or remove on them throws
	 * UnsupportedOperationException; the result may also be null.
	 */
	public List<String> getFieldNames() {
		return fieldNames;
	}

	/**
	 * Replaces the list on the shared constant, which affects every caller using that code.
	 */
	public void setFieldNames(List<String> fieldNames) {
		this.fieldNames = fieldNames;
	}
}
