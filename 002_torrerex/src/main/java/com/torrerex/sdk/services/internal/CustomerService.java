package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.internal.LucidMigrationMode;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.Customer;
import com.torrerex.sdk.services.AbstractAPIService;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Service class for Customer objects.
 */
@Version(API.Version.INTERNAL)
public class CustomerService extends AbstractAPIService<Customer> {

	public CustomerService(API api) {
		super(api);
		// The flags are assigned after the superclass constructor runs. Arrays.asList gives a
		// fixed-size list, so adding to it later throws UnsupportedOperationException.
		flags = Arrays.asList("ASP_ONLY");
	}

	public static final String OBJCODE = "CUST";

	public ServiceMetaData metaData(List<String> fields) {
		return helper.metaData(OBJCODE, fields);
	}

	/**
	 * Accepts the customer's license agreement.
	 */
	public void acceptLicenseAgreement(
	) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		// An empty map is passed rather than null, even though this action takes no arguments.
		helper.action(OBJCODE, null, "acceptLicenseAgreement", arguments);
	}

	/**
	 * Checks the customer's license expiration.
	 */
	public Integer checkLicenseExpiration(
	) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		// The result is cast to Integer, so any other returned type fails here with a
		// ClassCastException.
		return (Integer) helper.action(OBJCODE, null, "checkLicenseExpiration", arguments);
	}

	/**
	 * Retrieves an Authentication URL for the given provider type
	 */
	public String getAuthenticationUrlForProvider(
			String providerType,
			String documentProviderID,
			String documentProviderConfigID
	) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("providerType", providerType);
		arguments.put("documentProviderID", documentProviderID);
		arguments.put("documentProviderConfigID", documentProviderConfigID);
		return (String) helper.action(OBJCODE, null, "getAuthenticationUrlForProvider", arguments);
	}

	/**
	 * Retrieves the customer's license information.
	 */
	public Map<String, Integer> getLicenseInfo(
	) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		// This cast is unchecked. A map with other value types passes here and fails only when an
		// entry is read as an Integer.
		return (Map<String, Integer>) helper.action(OBJCODE, null, "getLicenseInfo", arguments);
	}

	/**
	 * Returns true if the provided bizRule should be ignored for the provided objCode and objID
	 */
	public Boolean isBizRuleExclusionEnabled(
			String customerID,
			String bizRule,
			String objCode,
			String objID
	) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("bizRule", bizRule);
		arguments.put("objCode", objCode);
		arguments.put("objID", objID);
		// The customerID is sent as the target object ID, not as an argument. Only bizRule,
		// objCode and objID go into the arguments map.
		return (Boolean) helper.action(OBJCODE, customerID, "isBizRuleExclusionEnabled", arguments);
	}

	/**
	 * Indicates if SSO is enabled for the provided customer
	 */
	public Boolean isSSOEnabled(
			String customerID
	) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return (Boolean) helper.action(OBJCODE, customerID, "isSSOEnabled", arguments);
	}

	/**
	 * Migrates the customer to Lucid security
	 */
	public String migrateToLucidSecurity(
			LucidMigrationMode migrationMode,
			Map<String, Object> migrationOptions
	) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		// The enum constant is put into the map as-is, and the helper handles how it is sent.
		arguments.put("migrationMode", migrationMode);
		arguments.put("migrationOptions", migrationOptions);
		return (String) helper.action(OBJCODE, null, "migrateToLucidSecurity", arguments);
	}

	/**
	 * Resets the progress of a Lucid security migration
	 */
	public void resetLucidSecurityMigrationProgress(
	) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		helper.action(OBJCODE, null, "resetLucidSecurityMigrationProgress", arguments);
	}

	/**
	 * Reverts a Lucid security migration
	 */
	public void revertLucidSecurityMigration(
	) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		helper.action(OBJCODE, null, "revertLucidSecurityMigration", arguments);
	}

	/**
	 * set exclusions for various rules by OBJCODE
	 */
	public void setExclusions(
			String exclusions,
			boolean state
	) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("exclusions", exclusions);
		// The primitive boolean is autoboxed into the Object-valued map, so a value is always
		// present.
		arguments.put("state", state);
		helper.action(OBJCODE, null, "setExclusions", arguments);
	}

	/**
	 * Sets isCustomQuarterEnabled in CUST prefs.
	 */
	public void setIsCustomQuarterEnabled(
			boolean isCustomQuarterEnabled
	) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("isCustomQuarterEnabled", isCustomQuarterEnabled);
		helper.action(OBJCODE, null, "setIsCustomQuarterEnabled", arguments);
	}

	/**
	 * Enables or disables Lucid Migration Mode for the Current Customer (CUST)
	 */
	public void setLucidMigrationEnabled(
			boolean enabled
	) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("enabled", enabled);
		helper.action(OBJCODE, null, "setLucidMigrationEnabled", arguments);
	}

	/**
	 * Updates the base currency.
	 */
	public void updateCurrency(
			String baseCurrency
	) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("baseCurrency", baseCurrency);
		helper.action(OBJCODE, null, "updateCurrency", arguments);
	}

	/**
	 * Updates time zone, locale and admin account name for customer
	 */
	public void updateCustomerBase(
			String customerID,
			String timeZone,
			String locale,
			String adminAcctName
	) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("timeZone", timeZone);
		arguments.put("locale", locale);
		arguments.put("adminAcctName", adminAcctName);
		// The customerID is the target object ID. Only the time zone, locale and admin account
		// name travel as arguments.
		helper.action(OBJCODE, customerID, "updateCustomerBase", arguments);
	}

	/**
	 * Update a customer's proofing billing plan
	 */
	public Boolean updateProofingBillingPlan(
			String customerID,
			String planID
	) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("planID", planID);
		return (Boolean) helper.action(OBJCODE, customerID, "updateProofingBillingPlan", arguments);
	}

	/**
	 * Retrieves the current customer.
	 */
	public Customer getCurrentCustomer() {
		return getCurrentCustomer(null);
	}
	@SuppressWarnings("unchecked")
	public Customer getCurrentCustomer(List<String> fields) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		// This looks up the named query "currentCustomer" with empty arguments and a null fourth
		// argument. The fields list decides what the returned Customer carries.
		return helper.querySingleResult(OBJCODE, "currentCustomer", arguments, null, fields);
	}

}
