package com.torrerex.util;

import com.torrerex.common.constants.SandboxType;
import com.torrerex.util.prefs.Config;

import java.text.MessageFormat;

/**
 * Handles methods that deal with configuring sandbox settings
 */
public class SandboxConfigManager {
	/**
	 * Created eagerly; the protected constructor and getConfig let a subclass supply a different
	 * Config.
	 */
	private static SandboxConfigManager instance = new SandboxConfigManager();

	public static final String CONFIG_PARAM_NAME = "testEnvironmentType";
	public static final String SANDBOX_URL_PARAM = "sandboxUrl";
	public static final String PREVIEW_URL_PARAM = "previewSandboxUrl";

	protected SandboxConfigManager() {
	}

	public static SandboxConfigManager getInstance() {
		return instance;
	}

	public boolean isTestEnvironment() {
		return getSandboxType() != null;
	}
	
	/**
	 * A preview instance is a test environment but not a sandbox.
	 */
	public boolean isSandboxInstance() {
		SandboxType sandboxType = getSandboxType();
		return sandboxType != null && (sandboxType != SandboxType.PREVIEW);
	}
	
	public boolean isPreviewInstance() {
		return getSandboxType() == SandboxType.PREVIEW;
	}
	
	/**
	 * Returns 0 for preview, for other types and when no type is configured.
	 */
	public int getSandboxNumber() {
		SandboxType sandboxType = getSandboxType();
		if (sandboxType == SandboxType.SANDBOX1) {
			return 1;
		} else if (sandboxType == SandboxType.SANDBOX2) {
			return 2;
		}
		
		return 0;
	}
	
	/**
	 * Null when the setting is missing or blank; otherwise whatever getByValue returns for the
	 * value.
	 */
	public SandboxType getSandboxType() {
		String sandboxTypeVal = getConfig().getString(CONFIG_PARAM_NAME);
		if (!StringUtils.isBlank(sandboxTypeVal)) {
			return SandboxType.getByValue(sandboxTypeVal);
		} else {
			return null;
		}
	}

	/**
	 * Returns the URL for the specified sandbox of the passed in customer.
	 *
	 * @param customerDomain the customer's domain
	 * @param sandboxNumber  sandbox number(1,2)
	 * @return the configured sandbox URL pattern filled in with the domain and number, without a leading period
	 */
	public String getSandboxUrl(String customerDomain, int sandboxNumber) {
		if (customerDomain == null) {
			customerDomain = "";
		}
		String paramValue = getConfig().getString(SANDBOX_URL_PARAM);
		// The pattern takes {0} for the domain and {1} for the sandbox number. A pattern starting
		// "{0}." with no domain leaves a leading period, removed below.
		MessageFormat messageFormat = new MessageFormat(paramValue);
		String url = messageFormat.format(new Object[]{customerDomain, sandboxNumber});
		//If sandbox starts with a period, remove it
		if (url.startsWith(".")) {
			url = url.substring(1);
		}
		return url;
	}

	public String getSandboxUrl(int sandboxNumber) {
		return getSandboxUrl(null, sandboxNumber);
	}

	public String getPreviewSandboxUrl(String customerDomain) {
		// Unlike getSandboxUrl, a blank domain is also treated as empty, not only null.
		if (StringUtils.isBlank(customerDomain)) {
			customerDomain = "";
		}
		String paramValue = getConfig().getString(PREVIEW_URL_PARAM);
		MessageFormat messageFormat = new MessageFormat(paramValue);
		String url =  messageFormat.format(new Object[]{customerDomain});
		//If sandbox starts with a period, remove it
		if (url.startsWith(".")) {
			url = url.substring(1);
		}
		return url;
	}

	protected Config getConfig() {
		return Config.getInstance();
	}
}
