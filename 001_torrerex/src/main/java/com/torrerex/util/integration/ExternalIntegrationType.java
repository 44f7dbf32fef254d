/*
 * Lists the external document providers. Each constant pairs a stable string value with a message
 * key that MessageUtil turns into a display label, an authentication scheme name, two proxy flags
 * and an optional table mapping the provider's own file extensions to exported ones. fromValue
 * turns stored strings back into constants, and getMappedExtension scans the extension table in
 * order.
 */
package com.torrerex.util.integration;

import com.torrerex.common.constants.KeyedEnum;
import com.torrerex.util.MessageUtil;
import com.torrerex.util.StringUtils;

public enum ExternalIntegrationType implements KeyedEnum {
	TORREREX("TORREREX", "document.provider.torrerex.name", null, false, false, null),
	BOX("BOX", "document.provider.box.name", "oauth2", false, false, null),
	GOOGLE("GOOGLE", "document.provider.google.name", "oauth2", false, false, 
			new String[][] {{"gdoc", "docx"}, {"gsheet", "xlsx"}, {"gslides", "pptx"}, {"gdraw", "???"}}),
	SHAREPOINT("SHAREPOINT", "document.provider.sharepoint.name", "oauth2", false, false, null),
	WEBDAM("WEBDAM", "document.provider.webdam.name", "oauth2", false, false, null),
	WIDEN("WIDEN", "document.provider.widen.name", "oauth2", false, false, null),
	DROPBOX("DROPBOX", "document.provider.dropbox.name", "oauth1", false, false, null),
	WEBHOOKS("WEBHOOKS", "document.provider.webhooks.name", "oauth2", false, false, null)
	;

	private String value;
	private String labelKey;
	private String authenticationType;
	private boolean proxyDownload;
	private boolean proxyView;
	/**
	 * Pairs of source and target extension; GOOGLE is the only constant that sets this table, and
	 * every other constant passes null.
	 */
	private String[][] mappedExtensions;


	private ExternalIntegrationType(String identifier, String labelKey, String authenticationType, boolean proxyDownload, boolean proxyView, String[][] mappedExtensions) {
		this.value = identifier;
		this.labelKey = labelKey;
		this.authenticationType = authenticationType;
		this.proxyDownload = proxyDownload;
		this.proxyView = proxyView;
		this.mappedExtensions = mappedExtensions;
	}

	public String getAuthenticationType() {
		return authenticationType;
	}

	public boolean isProxyDownload() {
		return proxyDownload;
	}

	public boolean isProxyView() {
		return proxyView;
	}

	@Override
	public String getValue() {
		return value;
	}

	@Override
	public String getKeyLabel() {
		return labelKey;
	}

	@Override
	public String getLabel() {
		// The label is looked up through MessageUtil on every call rather than stored on the
		// constant.
		return MessageUtil.getInstance().message(labelKey);
	}

	public static ExternalIntegrationType fromValue(String value) {
		// Blank input falls back to TORREREX; any other unknown value makes valueOf throw
		// IllegalArgumentException.
		if (StringUtils.isBlank(value)) {
			return TORREREX;
		}
		return valueOf(value);
	}

	/**
	 * Returns the second entry of the first pair whose first entry equals extension, so GOOGLE
	 * maps "gsheet" to "xlsx". The result is null when no table is set or nothing matches. A null
	 * extension throws NullPointerException only when a table exists.
	 */
	public String getMappedExtension(String extension) {
		if (mappedExtensions != null) {
			for (String[] mapping : mappedExtensions) {
				if (extension.equals(mapping[0])) {
					return mapping[1];
				}
			}
		}
		return null;
	}
}
