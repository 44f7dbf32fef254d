/*
 * Wraps the named actions of the code "AUTH" as typed Java methods: session creation, login,
 * logout, password complexity and resets, SSO lookup and upgrade control. Each method builds a new
 * HashMap of arguments and calls helper.action with a null id and an action name equal to its own
 * method name. It then casts the Object result to its return type, or drops it for void methods.
 * Apart from metaData, the class implements no Supported interface, so get, search and edit are
 * not offered.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.Authentication;
import com.torrerex.sdk.services.AbstractAPIService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class AuthenticationService extends AbstractAPIService<Authentication> {
  /**
   * Object code sent with every action and with the metaData call.
   */
  public static final String OBJCODE = "AUTH";

  public AuthenticationService(API api) {
    super(api);
  }

  @Override
  public ServiceMetaData metaData(List<String> fields) {
    return helper.metaData(OBJCODE, fields);
  }

  public Map<String, Object> createPublicSession() {
    Map<String, Object> arguments = new HashMap<String, Object>();
    // Empty argument map; the raw Map result is cast to Map<String, Object> without checking its
    // entries.
    return (Map) helper.action(OBJCODE, null, "createPublicSession", arguments);
  }

  public void createSchema() {
    Map<String, Object> arguments = new HashMap<String, Object>();
    helper.action(OBJCODE, null, "createSchema", arguments);
  }

  public Map<String, Object> createSession() {
    Map<String, Object> arguments = new HashMap<String, Object>();
    return (Map) helper.action(OBJCODE, null, "createSession", arguments);
  }

  public Integer getDaysToExpirationForUser() {
    Map<String, Object> arguments = new HashMap<String, Object>();
    // Cast to Integer, so a null result comes back as null, and unboxing it into an int at the
    // call site would throw NullPointerException.
    return (Integer) helper.action(OBJCODE, null, "getDaysToExpirationForUser", arguments);
  }

  public String getPasswordComplexityByToken(String token) {
    Map<String, Object> arguments = new HashMap<String, Object>();
    arguments.put("token", token);
    return (String) helper.action(OBJCODE, null, "getPasswordComplexityByToken", arguments);
  }

  public String getPasswordComplexityByUsername(String username) {
    Map<String, Object> arguments = new HashMap<String, Object>();
    arguments.put("username", username);
    return (String) helper.action(OBJCODE, null, "getPasswordComplexityByUsername", arguments);
  }

  /**
   * Returns a raw Map, so callers must cast its keys and values themselves.
   */
  public Map getSSOOptionByDomain(String domain) {
    Map<String, Object> arguments = new HashMap<String, Object>();
    arguments.put("domain", domain);
    return (Map) helper.action(OBJCODE, null, "getSSOOptionByDomain", arguments);
  }

  public Map getUpgradesInfo() {
    Map<String, Object> arguments = new HashMap<String, Object>();
    return (Map) helper.action(OBJCODE, null, "getUpgradesInfo", arguments);
  }

  public Map<String, Object> loginWithUserName(String sessionID, String username) {
    Map<String, Object> arguments = new HashMap<String, Object>();
    // Both values go in under keys named like the parameters; a null is stored as given.
    arguments.put("sessionID", sessionID);
    arguments.put("username", username);
    return (Map) helper.action(OBJCODE, null, "loginWithUserName", arguments);
  }

  public Map<String, Object> loginWithUserNameAndPassword(String username, String password) {
    Map<String, Object> arguments = new HashMap<String, Object>();
    arguments.put("username", username);
    // The username and password are sent only inside the argument map; the helper call itself
    // carries no record id.
    arguments.put("password", password);
    return (Map) helper.action(OBJCODE, null, "loginWithUserNameAndPassword", arguments);
  }

  public void logout(boolean ssoUser, boolean isMobile) {
    Map<String, Object> arguments = new HashMap<String, Object>();
    // The primitive booleans are autoboxed to Boolean when put into the map.
    arguments.put("ssoUser", ssoUser);
    arguments.put("isMobile", isMobile);
    helper.action(OBJCODE, null, "logout", arguments);
  }

  public void performUpgrade() {
    Map<String, Object> arguments = new HashMap<String, Object>();
    helper.action(OBJCODE, null, "performUpgrade", arguments);
  }

  /**
   * Void, so any result of the resetPassword action is dropped; resetPasswordByToken instead
   * returns the action's result as a String.
   */
  public void resetPassword(String userName, String oldPassword, String newPassword) {
    Map<String, Object> arguments = new HashMap<String, Object>();
    arguments.put("userName", userName);
    arguments.put("oldPassword", oldPassword);
    arguments.put("newPassword", newPassword);
    helper.action(OBJCODE, null, "resetPassword", arguments);
  }

  public String resetPasswordByToken(String token, String newPassword) {
    Map<String, Object> arguments = new HashMap<String, Object>();
    arguments.put("token", token);
    arguments.put("newPassword", newPassword);
    return (String) helper.action(OBJCODE, null, "resetPasswordByToken", arguments);
  }

  public Map<String, Object> upgradeProgress() {
    Map<String, Object> arguments = new HashMap<String, Object>();
    // Same empty-map action call as createSession; the result is cast to Map<String, Object>.
    return (Map) helper.action(OBJCODE, null, "upgradeProgress", arguments);
  }

}
