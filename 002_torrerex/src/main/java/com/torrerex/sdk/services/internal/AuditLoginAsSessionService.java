/*
 * Gives access to records under the code "AUDS": get, search, report, count and metadata forward
 * to the inherited helper, and there are no add, edit or delete operations. The matrix method
 * throws UnsupportedOperationException instead of calling the helper. The remaining public methods
 * each build a fresh argument map and invoke a named helper action with a null id. They then cast
 * the result to the declared return type.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.AuditLoginAsSession;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class AuditLoginAsSessionService extends AbstractAPIService<AuditLoginAsSession>
    implements SearchSupported<AuditLoginAsSession>, GetSupported<AuditLoginAsSession>,
               ReportSupported<AuditLoginAsSession>, CountSupported<AuditLoginAsSession> {
  /**
   * Object code for every helper call here; it is also the code named in the matrix exception
   * text.
   */
  public static final String OBJCODE = "AUDS";

  public AuditLoginAsSessionService(API api) {
    super(api);
  }

  @Override
  public AuditLoginAsSession get(String id) {
    return get(id, null);
  }

  @Override
  public AuditLoginAsSession get(String id, List<String> fields) {
    return (AuditLoginAsSession) helper.get(OBJCODE, id, fields);
  }

  @Override
  public List<AuditLoginAsSession> get(List<String> ids) {
    return get(ids, null);
  }

  @Override
  public List<AuditLoginAsSession> get(List<String> ids, List<String> fields) {
    return helper.get(OBJCODE, ids, fields);
  }

  @Override
  public List<AuditLoginAsSession> search(Map<String, Object> filters) {
    // The null is cast to List<String> to pick the fields overload over the ListOptions one of the
    // same arity.
    return search(filters, (List<String>) null);
  }

  @Override
  public List<AuditLoginAsSession> search(Map<String, Object> filters, List<String> fields) {
    return helper.search(OBJCODE, filters, fields);
  }

  @Override
  public ListResult<AuditLoginAsSession> search(Map<String, Object> filters, ListOptions listOptions) {
    return search(filters, listOptions, null);
  }

  @Override
  public ListResult<AuditLoginAsSession> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
    return helper.search(OBJCODE, filters, listOptions, fields);
  }

  @Override
  public Map<String, Object> report(Map<String, Object> filters) {
    return helper.report(OBJCODE, filters);
  }

  @Override
  public Map<String, Object> report(Map<String, Object> filters, ListOptions listOptions) {
    return helper.report(OBJCODE, filters, listOptions);
  }

  @Override
  public Map<String, Object> matrix(Map<String, Object> filters, ListOptions listOptions) {
    // Fails on every call, so callers reaching this through ReportSupported must expect
    // UnsupportedOperationException; report and count still delegate to the helper.
    throw new UnsupportedOperationException("Matrix report is not available for object type 'AUDS'");
  }

  @Override
  public int count(Map<String, Object> filters) {
    return helper.count(OBJCODE, filters);
  }

  @Override
  public ServiceMetaData metaData(List<String> fields) {
    return helper.metaData(OBJCODE, fields);
  }

  public Map<String, String> allAccessedUsers() {
    // An empty map rather than null is passed for actions that take no parameters.
    Map<String, Object> arguments = new HashMap<String, Object>();
    // Raw Map cast: the declared String key and value types are not checked here, so a non-String
    // entry only fails where a caller reads it as a String.
    return (Map) helper.action(OBJCODE, null, "allAccessedUsers", arguments);
  }

  public Map<String, String> allAdmins() {
    Map<String, Object> arguments = new HashMap<String, Object>();
    return (Map) helper.action(OBJCODE, null, "allAdmins", arguments);
  }

  public String auditSession(String userID, String targetUserID) {
    Map<String, Object> arguments = new HashMap<String, Object>();
    // Map keys match the parameter names; null IDs are stored as given, since HashMap accepts null
    // values.
    arguments.put("userID", userID);
    arguments.put("targetUserID", targetUserID);
    // No record id is passed to the helper; both user IDs travel only in the argument map.
    return (String) helper.action(OBJCODE, null, "auditSession", arguments);
  }

  public void endAudit(String sessionID) {
    Map<String, Object> arguments = new HashMap<String, Object>();
    arguments.put("sessionID", sessionID);
    // The action's result is dropped, so this method returns nothing.
    helper.action(OBJCODE, null, "endAudit", arguments);
  }

  public Map<String, String> getAccessedUsers(String userID) {
    Map<String, Object> arguments = new HashMap<String, Object>();
    arguments.put("userID", userID);
    // Same raw Map cast as allAccessedUsers, with the one userID argument.
    return (Map) helper.action(OBJCODE, null, "getAccessedUsers", arguments);
  }

  public Map<String, String> whoAccessedUser(String userID) {
    Map<String, Object> arguments = new HashMap<String, Object>();
    arguments.put("userID", userID);
    return (Map) helper.action(OBJCODE, null, "whoAccessedUser", arguments);
  }

}
