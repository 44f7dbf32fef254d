/*
 * Single sign-on types with stored codes and message keys, plus fixed unmodifiable groupings of
 * the constants. getEnum maps a code back to a type, and the group getters return shared lists
 * that callers can test with contains.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum SSOType implements APIEnum<String> {
	/**
	 * NONE's label key is the bare string none, unlike the enum.ssotype keys of the other
	 * constants.
	 */
	NONE("none", "none"),
	LDAP("ldap", "enum.ssotype.ldap"),
	AD("ad", "enum.ssotype.ad"),
	SAML("saml", "enum.ssotype.saml1.1"),
	SAML2("saml2", "enum.ssotype.saml2.0"),
	EXTERNAL("ext", "enum.ssotype.external");

	private String value;
	private String labelKey;

	SSOType(String value, String labelKey) {
		this.value = value;
		this.labelKey = labelKey;
	}

	@Override
	public String getValue() {
		return value;
	}

	@Override
	public String getLabel() {
		return MessageUtil.getInstance().message(labelKey);
	}

	public static SSOType getEnum(String value) {
		for (SSOType enumValue : SSOType.values()) {
			if (enumValue.getValue().equals(value)) {
				return enumValue;
			}
		}
		return null;
	}

	/**
	 * The groups overlap: LDAP and AD are in both directoryServiceEnums and supportsAttributes,
	 * SAML2 is in federatedEnums and supportsAttributes, SAML is only in federatedEnums, EXTERNAL
	 * only in onPremiseEnums, and NONE is in no group.
	 */
	private static final List<SSOType> directoryServiceEnums = Collections.unmodifiableList(Arrays.asList(LDAP, AD));
	private static final List<SSOType> federatedEnums = Collections.unmodifiableList(Arrays.asList(SAML, SAML2));
	private static final List<SSOType> supportsAttributes = Collections.unmodifiableList(Arrays.asList(LDAP, AD, SAML2));
	private static final List<SSOType> onPremiseEnums = Collections.unmodifiableList(Arrays.asList(EXTERNAL));

	public static List<SSOType> getDirectoryServiceEnums() {
		return directoryServiceEnums;
	}

	public static List<SSOType> getFederatedEnums() {
		return federatedEnums;
	}

	public static List<SSOType> getSupportsAttributes() {
		return supportsAttributes;
	}

	public static List<SSOType> getOnPremiseEnums() {
		return onPremiseEnums;
	}
}
