/*
 * Calls server actions for object code EMAILC: a metadata lookup and two mail-connection tests.
 * Each test puts its arguments into a map keyed by parameter name and sends it to helper.action
 * with no object ID.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.Email;
import com.torrerex.sdk.services.AbstractAPIService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Object code EMAILC
 */
@Version(API.Version.INTERNAL)
@SuppressWarnings("unused")
public class EmailService extends AbstractAPIService<Email> {

	public static final String OBJCODE = "EMAILC";

	public EmailService(API api) {
		super(api);
	}

	@Override
	public ServiceMetaData metaData(List<String> requestedFields) {
		return helper.metaData(OBJCODE, requestedFields);
	}

	/**
	 * The Boolean usessl may be null and is passed into the map as null, unlike the primitive
	 * boolean in testPopAccountSettings.
	 */
	public String sendTestEmail(String emailAddress, String username, String password, String host, String port, Boolean usessl) {
		Map<String, Object> arguments = new HashMap<>();
		arguments.put("emailAddress", emailAddress);
		arguments.put("username", username);
		arguments.put("password", password);
		arguments.put("host", host);
		arguments.put("port", port);
		arguments.put("usessl", usessl);

		// The reply is cast to String, so a reply of any other type throws ClassCastException.
		return (String) helper.action(OBJCODE, null, "sendTestEmail", arguments);
	}

	public String testPopAccountSettings(String username, String password, String host, String port, boolean usessl) {
		Map<String, Object> arguments = new HashMap<>();
		arguments.put("username", username);
		arguments.put("password", password);
		arguments.put("host", host);
		arguments.put("port", port);
		arguments.put("usessl", usessl);

		return (String) helper.action(OBJCODE, null, "testPopAccountSettings", arguments);
	}
}
