/*
 * Describes one field for display: its name, message key, order, display size, shared and required
 * flags, and display type. The constructor sets every value, and there are no setters, so the
 * fields do not change after construction.
 */
package com.torrerex.util;

import com.torrerex.common.constants.ParameterDisplayTypeEnum;

/**
 * Simple class for storing class, field information
 */
public class OrderedField  {
	private String __field = null;
	private String __messageKey = null;
	private boolean __isShared = false;
	private boolean __isRequired = false;
	private int __order = 0;
	/**
	 * The default of -1 is always overwritten by the constructor argument.
	 */
	private int __displaySize = -1;
	private ParameterDisplayTypeEnum __displayType = null;
	
	public OrderedField(String field, String messageKey, int order, int displaySize, boolean isShared, boolean isRequired, ParameterDisplayTypeEnum displayType) {
		__field = field;
		__messageKey = messageKey;
		__order = order;
		__displaySize = displaySize;
		__isShared = isShared;
		__isRequired = isRequired;
		__displayType = displayType;
	}
	
	public String getField() {
		return __field;
	}

	/**
	 * Builds a getter name by capitalizing the first letter, so "name" gives "getName". An empty
	 * field name makes substring(0, 1) throw, and a null name throws NullPointerException.
	 */
	public String getFieldGetterMettod() {
 		return "get" + __field.substring(0, 1).toUpperCase() + __field.substring(1);
	}
	
	public String getMessageKey() {
		return __messageKey;
	}
	
	public int getOrder() {
		return __order;
	}
	
	public int getDisplaySize() {
		return __displaySize;
	}
	
	public boolean getIsShared() {
		return __isShared;
	}
	
	public boolean getIsRequired() {
		return __isRequired;
	}
	
	public ParameterDisplayTypeEnum getDisplayType() {
		return __displayType;
	}
	
	/**
	 * The output leaves out the message key, and each label begins with a space.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(" fieldName: ");
		sb.append(__field);
		sb.append(" order: ");
		sb.append(__order);
		sb.append(" displaySize: ");
		sb.append(__displaySize);
		sb.append(" isShared: ");
		sb.append(__isShared);
		sb.append(" isRequired: ");
		sb.append(__isRequired);
		sb.append(" displayType: ");
		sb.append(__displayType);
		return sb.toString();
	}
}
