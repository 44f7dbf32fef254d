/*
 * Exposes the USER object code through the helper inherited from AbstractAPIService. Each public
 * method does one of two things: it forwards straight to a helper CRUD call, or it packs its
 * parameters into a fresh HashMap keyed by argument name and hands that map to helper.action,
 * helper.query or helper.querySingleResult. Overloads that omit a fields list delegate to the full
 * form with null, so each operation has a single real call site. The only state involved is the
 * inherited helper and the flags list set in the constructor, and no call order between methods is
 * required.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.AccessRulePreference;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.User;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.AddSupported;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.DeleteSupported;
import com.torrerex.sdk.services.EditSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReplaceSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.AtDate;
import com.torrerex.util.ListOptions;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The implemented marker interfaces line up with the method groups below: add, edit, delete,
 * search, get, report, count and replace.
 */
@Version(API.Version.INTERNAL)
public class UserService extends AbstractAPIService<User> implements AddSupported<User>, EditSupported<User>, DeleteSupported<User>, SearchSupported<User>, GetSupported<User>, ReportSupported<User>, CountSupported<User>, ReplaceSupported<User> {
  /**
   * The methods below repeat the literal "USER" instead of reading this constant, so changing the
   * value here does not change what they send.
   */
  public static final String OBJCODE = "USER";
  
  public UserService(API api) {
    super(api);
    // Arrays.asList returns a fixed-size list. Later code that calls add or remove on flags would
    // throw UnsupportedOperationException, although set still works.
    this.flags = Arrays.asList(new String[] { "DATA_EXTENDIBLE", "INLINE_EDITABLE", "REPORTABLE" });
  }
  
  public User get(String id) {
    return get(id, null);
  }
  
  /**
   * Casts the helper's single-record result to User, so a result of any other type fails here with
   * ClassCastException.
   */
  public User get(String id, List<String> fields) {
    return (User)this.helper.get("USER", id, fields);
  }
  
  public List<User> get(List<String> ids) {
    return get(ids, null);
  }
  
  /**
   * Batch form that takes a list of IDs and returns the helper's list as-is, without a cast.
   */
  public List<User> get(List<String> ids, List<String> fields) {
    return this.helper.get("USER", ids, fields);
  }
  
  public List<User> search(Map<String, Object> filters) {
    // The cast on null is needed. A bare null would match both search(Map, List) and search(Map,
    // ListOptions), and the compiler would reject the call as ambiguous.
    return search(filters, (List)null);
  }
  
  public List<User> search(Map<String, Object> filters, List<String> fields) {
    return this.helper.search("USER", filters, fields);
  }
  
  public ListResult<User> search(Map<String, Object> filters, ListOptions listOptions) {
    return search(filters, listOptions, null);
  }
  
  /**
   * Paged form that passes ListOptions through unchanged and returns the helper's ListResult
   * directly, unlike the plain List overloads above.
   */
  public ListResult<User> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
    return this.helper.search("USER", filters, listOptions, fields);
  }
  
  public User add(User user) {
    return add(user, null);
  }
  
  /**
   * No object code is passed here; the helper receives only the User object and the field list,
   * unlike get and search.
   */
  public User add(User user, List<String> fields) {
    return this.helper.add(user, fields);
  }
  
  public List<User> add(List<User> user) {
    return add(user, null);
  }


  public List<User> add(List<User> user, List<String> fields) {
    return this.helper.add(user, fields);
  }
  /**
   * Returns a BackgroundJob from the helper instead of the saved users. There is no overload
   * without fields, so callers must pass the list explicitly, null included.
   */
  public BackgroundJob addAsync(List<User> user, List<String> fields) {
    return this.helper.addAsync(user, fields);
  }
  public User edit(User user) {
    return edit(user, null);
  }
  
  public User edit(User user, List<String> fields) {
    return this.helper.edit(user, fields);
  }
  
  public List<User> edit(List<User> user) {
    return edit(user, null);
  }


  public List<User> edit(List<User> user, List<String> fields) {
    return this.helper.edit(user, fields);
  }
  /**
   * Map-based edit that sends the update map with the "USER" code and casts the result to User,
   * the same way get does.
   */
  public User edit(Map<String, Object> updates) {
    return edit(updates, null);
  }
  
  public User edit(Map<String, Object> updates, List<String> fields) {
    return (User)this.helper.edit("USER", updates, fields);
  }
  
  public BackgroundJob editAsync(List<User> user, List<String> fields) {
    return this.helper.editAsync(user, fields);
  }
  
  /**
   * Passes false as the third argument; forceDelete below differs only by passing true.
   */
  public void delete(String id) {
    this.helper.delete("USER", id, false);
  }
  
  public void forceDelete(String id) {
    this.helper.delete("USER", id, true);
  }
  
  public void delete(List<String> ids) {
    this.helper.delete("USER", ids, false);
  }
  
  public void forceDelete(List<String> ids) {
    this.helper.delete("USER", ids, true);
  }
  
  /**
   * Returns a BackgroundJob instead of void, and the boolean has the same meaning as in delete and
   * forceDelete.
   */
  public BackgroundJob deleteAsync(List<String> ids) {
    return this.helper.deleteAsync("USER", ids, false);
  }
  
  public BackgroundJob forceDeleteAsync(List<String> ids) {
    return this.helper.deleteAsync("USER", ids, true);
  }
  
  /**
   * Report results come back as an untyped Map; the overload with ListOptions forwards to the
   * helper's three-argument report.
   */
  public Map<String, Object> report(Map<String, Object> filters) {
    return this.helper.report("USER", filters);
  }
  
  public Map<String, Object> report(Map<String, Object> filters, ListOptions listOptions) {
    return this.helper.report("USER", filters, listOptions);
  }
  
  /**
   * Has the same parameters as report(filters, listOptions) but calls helper.matrix instead of
   * helper.report.
   */
  public Map<String, Object> matrix(Map<String, Object> filters, ListOptions listOptions) {
    return this.helper.matrix("USER", filters, listOptions);
  }
  
  /**
   * Returns the helper's count as a primitive int.
   */
  public int count(Map<String, Object> filters) {
    return this.helper.count("USER", filters);
  }
  
  /**
   * Both replace overloads pass the replacement ID through unchanged. The list form sends every ID
   * in one helper call rather than looping over them.
   */
  public void replace(List<String> ids, String replacementID) {
    this.helper.replace("USER", ids, replacementID);
  }
  
  public void replace(String id, String replacementID) {
    this.helper.replace("USER", id, replacementID);
  }

    @Override
    public ServiceMetaData metaData(List<String> fields) {
        return this.helper.metaData("USER", fields);
    }

                                                  
  /**
   * An action given null as its target is not bound to one record, so the IDs travel in the
   * argument map under "ids" instead.
   */
  public void addEarlyAccess(List<String> ids){
    Map<String, Object> arguments = new HashMap<>();
          arguments.put("ids", ids);
    this.helper.action("USER", null, "addEarlyAccess", arguments);
  } 
                                             
  /**
   * The result is cast to String; a null result passes the cast and is returned as null.
   */
  public String addExternalUser(String emailAddr){
    Map<String, Object> arguments = new HashMap<>();
          arguments.put("emailAddr", emailAddr);
    return (String) this.helper.action("USER", null, "addExternalUser", arguments);
  } 
                                                    
  /**
   * For actions bound to a record, the user ID goes in the target slot and the argument map is
   * created but left empty.
   */
  public String assignUserToken(String userID){
    Map<String, Object> arguments = new HashMap<>();
    return (String) this.helper.action("USER", userID, "assignUserToken", arguments);
  } 
                                               
  public void calculateDataExtension(String userID){
    Map<String, Object> arguments = new HashMap<>();
    this.helper.action("USER", userID, "calculateDataExtension", arguments);
  } 
                                                   
  /**
   * Returns a boxed Boolean, so callers that unbox it must handle a null result or they will get a
   * NullPointerException.
   */
  public Boolean checkOtherUserEarlyAccess(String userID){
    Map<String, Object> arguments = new HashMap<>();
    return (Boolean) this.helper.action("USER", userID, "checkOtherUserEarlyAccess", arguments);
  } 
                                               
  /**
   * Bound to the user ID and also sends objCode, which narrows the clear to one object type.
   */
  public void clearAccessRulePreferences(String userID, String objCode){
    Map<String, Object> arguments = new HashMap<>();
          arguments.put("objCode", objCode);
    this.helper.action("USER", userID, "clearAccessRulePreferences", arguments);
  } 
                                        
  /**
   * Takes no ID and no arguments, so the helper call carries only the action name; getApiKey below
   * follows the same shape.
   */
  public String clearApiKey(){
    Map<String, Object> arguments = new HashMap<>();
    return (String) this.helper.action("USER", null, "clearApiKey", arguments);
  } 
                                                      
  /**
   * Each parameter becomes one map entry under its own name. HashMap accepts null values, so a
   * null argument is still sent as a key mapped to null.
   */
  public void completeExternalUserRegistration(String userID, String firstName, String lastName, String newPassword){
    Map<String, Object> arguments = new HashMap<>();
          arguments.put("firstName", firstName);
          arguments.put("lastName", lastName);
          arguments.put("newPassword", newPassword);
    this.helper.action("USER", userID, "completeExternalUserRegistration", arguments);
  } 
                                                          
  /**
   * Follows the same pattern with five entries. The order of the put calls does not matter because
   * HashMap keeps no order.
   */
  public void completeUserRegistration(String userID, String firstName, String lastName, String token, String title, String newPassword){
    Map<String, Object> arguments = new HashMap<>();
          arguments.put("firstName", firstName);
          arguments.put("lastName", lastName);
          arguments.put("token", token);
          arguments.put("title", title);
          arguments.put("newPassword", newPassword);
    this.helper.action("USER", userID, "completeUserRegistration", arguments);
  } 
                                             
  public void deleteEarlyAccess(List<String> ids){
    Map<String, Object> arguments = new HashMap<>();
          arguments.put("ids", ids);
    this.helper.action("USER", null, "deleteEarlyAccess", arguments);
  } 
                                               
  public void expirePassword(String userID){
    Map<String, Object> arguments = new HashMap<>();
    this.helper.action("USER", userID, "expirePassword", arguments);
  } 
                                           
  public String getApiKey(){
    Map<String, Object> arguments = new HashMap<>();
    return (String) this.helper.action("USER", null, "getApiKey", arguments);
  } 
                                                 
  public String getOrAddExternalUser(String emailAddr){
    Map<String, Object> arguments = new HashMap<>();
          arguments.put("emailAddr", emailAddr);
    return (String) this.helper.action("USER", null, "getOrAddExternalUser", arguments);
  } 
                                                           
  /**
   * The token goes in the argument map rather than the target slot, so no user ID is needed for
   * this check.
   */
  public Boolean getResetPasswordTokenExpired(String token){
    Map<String, Object> arguments = new HashMap<>();
          arguments.put("token", token);
    return (Boolean) this.helper.action("USER", null, "getResetPasswordTokenExpired", arguments);
  } 
                                          
  public Boolean hasEarlyAccess(){
    Map<String, Object> arguments = new HashMap<>();
    return (Boolean) this.helper.action("USER", null, "hasEarlyAccess", arguments);
  } 
                                               
  public Boolean isNPSSurveyAvailable(){
    Map<String, Object> arguments = new HashMap<>();
    return (Boolean) this.helper.action("USER", null, "isNPSSurveyAvailable", arguments);
  } 
                                               
  public void migrateUsersPPMToAnaconda(){
    Map<String, Object> arguments = new HashMap<>();
    this.helper.action("USER", null, "migrateUsersPPMToAnaconda", arguments);
  } 
                                                       
  /**
   * Both passwords are sent as map entries, while the user ID selects the target record.
   */
  public void resetPassword(String userID, String oldPassword, String newPassword){
    Map<String, Object> arguments = new HashMap<>();
          arguments.put("oldPassword", oldPassword);
          arguments.put("newPassword", newPassword);
    this.helper.action("USER", userID, "resetPassword", arguments);
  } 
                                                                                     
  /**
   * Bound to the user ID, with state and authorizationCode sent together in one call.
   */
  public void retrieveAndStoreOAuth2Tokens(String userID, String state, String authorizationCode){
    Map<String, Object> arguments = new HashMap<>();
          arguments.put("state", state);
          arguments.put("authorizationCode", authorizationCode);
    this.helper.action("USER", userID, "retrieveAndStoreOAuth2Tokens", arguments);
  } 
                                                                       
  /**
   * The key "oauth_token" matches the parameter name exactly; the helper receives the string key,
   * not the Java name.
   */
  public void retrieveAndStoreOAuthToken(String oauth_token){
    Map<String, Object> arguments = new HashMap<>();
          arguments.put("oauth_token", oauth_token);
    this.helper.action("USER", null, "retrieveAndStoreOAuthToken", arguments);
  } 
                                                    
  public void sendInvitationEmail(String userID){
    Map<String, Object> arguments = new HashMap<>();
    this.helper.action("USER", userID, "sendInvitationEmail", arguments);
  } 
                                                                           
  /**
   * The list of AccessRulePreference objects is placed in the map as given, with no copying or
   * checking here.
   */
  public void setAccessRulePreferences(String userID, List<AccessRulePreference> accessRulePreferences){
    Map<String, Object> arguments = new HashMap<>();
          arguments.put("accessRulePreferences", accessRulePreferences);
    this.helper.action("USER", userID, "setAccessRulePreferences", arguments);
  } 
                                             
  public void submitNPSSurvey(Map dataMap){
    Map<String, Object> arguments = new HashMap<>();
          arguments.put("dataMap", dataMap);
    this.helper.action("USER", null, "submitNPSSurvey", arguments);
  } 
                                             
  /**
   * The key "nextSuveyDate" is taken from the parameter name, and the AtDate object is placed in
   * the map unchanged.
   */
  public void updateNextSurveyOnDate(AtDate nextSuveyDate){
    Map<String, Object> arguments = new HashMap<>();
          arguments.put("nextSuveyDate", nextSuveyDate);
    this.helper.action("USER", null, "updateNextSurveyOnDate", arguments);
  } 
                                    
  public User getCurrentUser(){
    return this.getCurrentUser(null);
  }

  /**
   * Named queries differ from actions. querySingleResult takes the query name "currentUser", an
   * argument map, a filter slot (null here) and the field list, and its result is cast to User.
   */
  public User getCurrentUser(List<String> fields){
    Map<String, Object> arguments = new HashMap<>();
    return (User) this.helper.querySingleResult("USER", "currentUser", arguments, null, fields);
  }
                                      
  public List<User> getEarlyAccessUsers(){
    return this.getEarlyAccessUsers(null);
  }

  /**
   * With empty arguments and null filters, only the query name selects which users the list
   * returns.
   */
  public List<User> getEarlyAccessUsers(List<String> fields){
    Map<String, Object> arguments = new HashMap<>();
    return this.helper.query("USER", "earlyAccessUsers", arguments, null, fields);
  }
                                                  
  public List<User> getInvitedUsers(Map<String, Object> filters){
    return this.getInvitedUsers(filters, null);
  }

  /**
   * Unlike the other queries, caller filters go into the fourth argument while the argument map
   * stays empty.
   */
  public List<User> getInvitedUsers(Map<String, Object> filters, List<String> fields){
    Map<String, Object> arguments = new HashMap<>();
    return this.helper.query("USER", "invitedUsers", arguments, filters, fields);
  }
                                                                       
  public List<User> getOtherAnnouncementUsers(String announcementID){
    return this.getOtherAnnouncementUsers(announcementID, null);
  }

  /**
   * The announcement ID is sent as a query argument, not as a filter.
   */
  public List<User> getOtherAnnouncementUsers(String announcementID, List<String> fields){
    Map<String, Object> arguments = new HashMap<>();
          arguments.put("announcementID", announcementID);
    return this.helper.query("USER", "otherAnnouncementUsers", arguments, null, fields);
  }
                                                                                  
  public List<User> getPermissionGranters(String objCode, String objID, String coreAction){
    return this.getPermissionGranters(objCode, objID, coreAction, null);
  }

  /**
   * All three parameters are sent as query arguments.
   */
  public List<User> getPermissionGranters(String objCode, String objID, String coreAction, List<String> fields){
    Map<String, Object> arguments = new HashMap<>();
          arguments.put("objCode", objCode);
          arguments.put("objID", objID);
          arguments.put("coreAction", coreAction);
    return this.helper.query("USER", "permissionGranters", arguments, null, fields);
  }
                                                                                                                                
  public List<User> getRecommendedUsers(String objCode, String objID, List<String> teamIDs, List<String> roleIDs, List<String> userIDs, String roleIDFilter, String searchTerm){
    return this.getRecommendedUsers(objCode, objID, teamIDs, roleIDs, userIDs, roleIDFilter, searchTerm, null);
  }

  /**
   * All seven parameters are put into the map even when null, so the helper always receives every
   * key.
   */
  public List<User> getRecommendedUsers(String objCode, String objID, List<String> teamIDs, List<String> roleIDs, List<String> userIDs, String roleIDFilter, String searchTerm, List<String> fields){
    Map<String, Object> arguments = new HashMap<>();
          arguments.put("objCode", objCode);
          arguments.put("objID", objID);
          arguments.put("teamIDs", teamIDs);
          arguments.put("roleIDs", roleIDs);
          arguments.put("userIDs", userIDs);
          arguments.put("roleIDFilter", roleIDFilter);
          arguments.put("searchTerm", searchTerm);
    return this.helper.query("USER", "recommendedUsers", arguments, null, fields);
  }
                                           
  public User getUserByAccessToken(String accessToken){
    return this.getUserByAccessToken(accessToken, null);
  }

  /**
   * The access token is sent as a query argument, and the single result is cast to User.
   */
  public User getUserByAccessToken(String accessToken, List<String> fields){
    Map<String, Object> arguments = new HashMap<>();
          arguments.put("accessToken", accessToken);
    return (User) this.helper.querySingleResult("USER", "userByAccessToken", arguments, null, fields);
  }
                                               
  public User getUserByRegistrationToken(String token){
    return this.getUserByRegistrationToken(token, null);
  }

  /**
   * Works the same way as getUserByAccessToken, but sends the token under the key "token".
   */
  public User getUserByRegistrationToken(String token, List<String> fields){
    Map<String, Object> arguments = new HashMap<>();
          arguments.put("token", token);
    return (User) this.helper.querySingleResult("USER", "userByRegistrationToken", arguments, null, fields);
  }



}
