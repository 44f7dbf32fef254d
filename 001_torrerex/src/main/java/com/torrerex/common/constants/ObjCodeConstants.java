/*
 * Holds the short string codes that name object types, one constant per type, such as "PROJ" for a
 * project. They are plain strings, so checking a code means comparing text, and the codes range
 * from four to six characters.
 */
package com.torrerex.common.constants;

/**
 *  This is a list of the objCodes that are used through out the system
 *
 */
public class ObjCodeConstants {
	public static final String COMPANY = "CMPY";
	public static final String PROJECT = "PROJ";
	public static final String TEMPLATE = "TMPL";
	public static final String TEMPLATE_TASK = "TTSK";
	public static final String PROGRAM = "PRGM";
	public static final String PORTFOLIO = "PORT";
	public static final String TASK = "TASK";
	public static final String DOCUMENT = "DOCU";
	/**
	 * The constant name and its code differ: ISSUE is stored as "OPTASK", matching the OpTask
	 * naming used in this package.
	 */
	public static final String ISSUE = "OPTASK";
	public static final String PORTAL_SECTION = "PTLSEC";
	public static final String PORTAL_TAB = "PTLTAB";
	public static final String USER = "USER";
    public static final String TIMESHEET = "TSHET";
    public static final String DOCUMENTREQUEST = "DOCREQ";
    public static final String ROLE = "ROLE";
	public static final String UIVIEW = "UIVW";
	public static final String UIFILTER = "UIFT";
	public static final String UIGROUPBY = "UIGB";
	public static final String CALENDARINFO = "CALEND";
}
