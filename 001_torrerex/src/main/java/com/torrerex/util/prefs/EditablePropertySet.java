/*
 * Groups editable properties under an id plus an object id and code.
 */
package com.torrerex.util.prefs;

import java.util.Collection;

public interface EditablePropertySet
{
	public String getID();
	public String getObjID();
	public String getObjCode();
	public Collection getEditableProperties();
} // end interface EditablePropertySet
