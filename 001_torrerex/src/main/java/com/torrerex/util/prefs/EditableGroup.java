/*
 * Read-only view of a group: its name, display name and sort sequence.
 */
package com.torrerex.util.prefs;

public interface EditableGroup
{
	public String getName();
	public String getDisplayName();
	public int    getSequence();
	
} // end interface EditableGroup
