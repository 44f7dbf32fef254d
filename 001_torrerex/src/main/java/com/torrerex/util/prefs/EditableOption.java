/*
 * Read-only view of one selectable option with its value, labels, order, flags and preview.
 */
package com.torrerex.util.prefs;

public interface EditableOption
{
	public String getID();
	public Object getValue();
	public String getLabel();
	public String getDisplayLabel();
	public int    getDisplayOrder();
	public boolean getIsHidden();
	public boolean getIsDefault();
	
	public String  getPreviewImage();
	public String  getPreviewText();
} // end interface EditableOption
