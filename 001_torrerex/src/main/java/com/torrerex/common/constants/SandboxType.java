/*
 * Java enum of sandbox kinds, each with a short stored code and a message key. A static map built
 * from values() lets getByValue turn a stored code back into its constant, and getLabel resolves
 * the key through MessageUtil.
 */
package com.torrerex.common.constants;

import com.torrerex.util.MessageUtil;

import java.util.HashMap;
import java.util.Map;

public enum SandboxType implements KeyedEnum {
	//NOTE: These should be one or two characters.
	SANDBOX1("S1", "testenvironment.sandboxtype.enum.sandbox1"),
	SANDBOX2("S2", "testenvironment.sandboxtype.enum.sandbox2"),
	PREVIEW("P", "testenvironment.sandboxtype.enum.preview");

	private String value;
	private String labelKey;


	private static Map<String, SandboxType> byValueMap = new HashMap<String, SandboxType>();
	static {
		// Filling the map from values() keeps it in step with the constants; an unknown or null
		// code makes getByValue return null.
		for(SandboxType sandboxType : SandboxType.values()) {
			byValueMap.put(sandboxType.value, sandboxType);
		}
	}

	SandboxType(String value, String labelKey){
		this.value = value;
		this.labelKey = labelKey;
	}

	public static SandboxType getByValue(String value) {
		return byValueMap.get(value);
	}

	public String getKeyLabel(){
		return this.labelKey;
	}

	/**
	 * Returns the same code as getValueAsString, typed as Object.
	 */
	public Object getValue(){
		return this.value;
	}

	public String getValueAsString()  {
		return this.value;
	}

	public String getLabel() {
		return MessageUtil.getInstance().message(labelKey);
	}


}
