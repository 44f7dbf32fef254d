/*
 * Names the document and integration providers by upper-case codes equal to the constant names,
 * and resolves each provider's display name through MessageUtil.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum ExternalIntegrationType implements APIEnum<String> {
	TORREREX("TORREREX", "document.provider.torrerex.name"),
	BOX("BOX", "document.provider.box.name"),
	GOOGLE("GOOGLE", "document.provider.google.name"),
	SHAREPOINT("SHAREPOINT", "document.provider.sharepoint.name"),
	WEBDAM("WEBDAM", "document.provider.webdam.name"),
	WIDEN("WIDEN", "document.provider.widen.name"),
	DROPBOX("DROPBOX", "document.provider.dropbox.name"),
	WEBHOOKS("WEBHOOKS", "document.provider.webhooks.name")
	;

	/**
	 * Both fields are assigned only in the constructor, so each constant keeps one code and one
	 * label key.
	 */
	private String labelKey;
	private String value;

	private ExternalIntegrationType(String value, String labelKey) {
		this.labelKey = labelKey;
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	public String getLabel() {
		return MessageUtil.getInstance().message(labelKey);
	}

	/**
	 * Compares each constant's code with equals, so "google" returns null and only "GOOGLE"
	 * returns GOOGLE. Null or an unknown provider also returns null.
	 */
	public static ExternalIntegrationType getEnum(String value) {
		for (ExternalIntegrationType inteationType : ExternalIntegrationType.values()) {
			if (inteationType.getValue().equals(value)) {
				return inteationType;
			}
		}
		return null;
	}
}
