package com.torrerex.util.prefs;

import com.torrerex.common.constants.ParameterSecurityLevelEnum;

/**
 * A property that can be edited through an EditablePropertySet.
 */
public interface EditableProperty
{
	public String getMod();
	public String getRange();
	public String getExpression();
	public ParameterSecurityLevelEnum getSecurityLevel();
	public void setSecurityLevel(ParameterSecurityLevelEnum level);
} // end interface EditableProperty
