/*
 * Exposes the WRKITM object code through the inherited helper with get, search, edit, delete,
 * report, count and metaData, plus two actions. It declares no add or replace support, so nothing
 * here creates work items or replaces them. Every overload without a fields list forwards null to
 * the full form, and each typed single result is cast from what the helper returns.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.api.ListResult;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.CountSupported;
import com.torrerex.sdk.services.DeleteSupported;
import com.torrerex.sdk.services.EditSupported;
import com.torrerex.sdk.services.GetSupported;
import com.torrerex.sdk.services.ReportSupported;
import com.torrerex.sdk.services.SearchSupported;
import com.torrerex.util.ListOptions;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class WorkItemService extends AbstractAPIService<com.torrerex.sdk.model.internal.WorkItem> implements EditSupported<com.torrerex.sdk.model.internal.WorkItem>, DeleteSupported<com.torrerex.sdk.model.internal.WorkItem>, SearchSupported<com.torrerex.sdk.model.internal.WorkItem>, GetSupported<com.torrerex.sdk.model.internal.WorkItem>, ReportSupported<com.torrerex.sdk.model.internal.WorkItem>, CountSupported<com.torrerex.sdk.model.internal.WorkItem> {
  /**
   * The methods use the literal "WRKITM" directly rather than this constant.
   */
  public static final String OBJCODE = "WRKITM";
  
  public WorkItemService(API api) {
    super(api);
    // Only the REPORTABLE flag is set, in a fixed-size list from Arrays.asList.
    this.flags = Arrays.asList(new String[] { "REPORTABLE" });
  }
  
  public com.torrerex.sdk.model.internal.WorkItem get(String id) {
    return get(id, null);
  }
  
  public com.torrerex.sdk.model.internal.WorkItem get(String id, List<String> fields) {
    // Casts the helper's result to WorkItem, so a result of another type fails with
    // ClassCastException.
    return (com.torrerex.sdk.model.internal.WorkItem)this.helper.get("WRKITM", id, fields);
  }
  
  public List<com.torrerex.sdk.model.internal.WorkItem> get(List<String> ids) {
    return get(ids, null);
  }
  
  public List<com.torrerex.sdk.model.internal.WorkItem> get(List<String> ids, List<String> fields) {
    return this.helper.get("WRKITM", ids, fields);
  }
  
  public List<com.torrerex.sdk.model.internal.WorkItem> search(Map<String, Object> filters) {
    // Casting null to List picks search(Map, List) over search(Map, ListOptions), which would
    // otherwise be ambiguous.
    return search(filters, (List)null);
  }
  
  public List<com.torrerex.sdk.model.internal.WorkItem> search(Map<String, Object> filters, List<String> fields) {
    return this.helper.search("WRKITM", filters, fields);
  }
  
  public ListResult<com.torrerex.sdk.model.internal.WorkItem> search(Map<String, Object> filters, ListOptions listOptions) {
    return search(filters, listOptions, null);
  }
  
  public ListResult<com.torrerex.sdk.model.internal.WorkItem> search(Map<String, Object> filters, ListOptions listOptions, List<String> fields) {
    // Passes ListOptions through and returns the helper's ListResult directly.
    return this.helper.search("WRKITM", filters, listOptions, fields);
  }
  
  public com.torrerex.sdk.model.internal.WorkItem edit(com.torrerex.sdk.model.internal.WorkItem workitem) {
    return edit(workitem, null);
  }

  public com.torrerex.sdk.model.internal.WorkItem edit(com.torrerex.sdk.model.internal.WorkItem workitem, List<String> fields) {
    // No object code is passed here; the helper receives only the WorkItem and the field list.
    return this.helper.edit(workitem, fields);
  }

  public List<com.torrerex.sdk.model.internal.WorkItem> edit(List<com.torrerex.sdk.model.internal.WorkItem> workitem) {
    return edit(workitem, null);
  }


  public List<com.torrerex.sdk.model.internal.WorkItem> edit(List<com.torrerex.sdk.model.internal.WorkItem> workitem, List<String> fields) {
    return this.helper.edit(workitem, fields);
  }
  public com.torrerex.sdk.model.internal.WorkItem edit(Map<String, Object> updates) {
    return edit(updates, null);
  }
  
  public com.torrerex.sdk.model.internal.WorkItem edit(Map<String, Object> updates, List<String> fields) {
    // Map-based edit that sends the "WRKITM" code and casts the result to WorkItem.
    return (com.torrerex.sdk.model.internal.WorkItem)this.helper.edit("WRKITM", updates, fields);
  }
  
  /**
   * Returns a BackgroundJob handle instead of the edited items, and fields must be passed
   * explicitly.
   */
  public BackgroundJob editAsync(List<com.torrerex.sdk.model.internal.WorkItem> workitem, List<String> fields) {
    return this.helper.editAsync(workitem, fields);
  }
  
  /**
   * Passes false as the third argument; forceDelete differs only by passing true.
   */
  public void delete(String id) {
    this.helper.delete("WRKITM", id, false);
  }
  
  public void forceDelete(String id) {
    this.helper.delete("WRKITM", id, true);
  }
  
  public void delete(List<String> ids) {
    this.helper.delete("WRKITM", ids, false);
  }
  
  public void forceDelete(List<String> ids) {
    this.helper.delete("WRKITM", ids, true);
  }
  
  /**
   * Returns a BackgroundJob, with the boolean carrying the same meaning as in delete.
   */
  public BackgroundJob deleteAsync(List<String> ids) {
    return this.helper.deleteAsync("WRKITM", ids, false);
  }
  
  public BackgroundJob forceDeleteAsync(List<String> ids) {
    return this.helper.deleteAsync("WRKITM", ids, true);
  }
  
  public Map<String, Object> report(Map<String, Object> filters) {
    return this.helper.report("WRKITM", filters);
  }
  
  public Map<String, Object> report(Map<String, Object> filters, ListOptions listOptions) {
    return this.helper.report("WRKITM", filters, listOptions);
  }
  
  /**
   * Has the same parameters as report with ListOptions but calls helper.matrix.
   */
  public Map<String, Object> matrix(Map<String, Object> filters, ListOptions listOptions) {
    return this.helper.matrix("WRKITM", filters, listOptions);
  }
  
  public int count(Map<String, Object> filters) {
    return this.helper.count("WRKITM", filters);
  }


    @Override
    public ServiceMetaData metaData(List<String> fields) {
        return this.helper.metaData("WRKITM", fields);
    }

                                                                                            
  /**
   * Not bound to one record: the target is null, and the work item is identified by objCode,
   * assignableID and userID in the argument map.
   */
  public void makeTopPriority(String objCode, String assignableID, String userID){
    Map<String, Object> arguments = new HashMap<>();
          arguments.put("objCode", objCode);
          arguments.put("assignableID", assignableID);
          arguments.put("userID", userID);
    this.helper.action("WRKITM", null, "makeTopPriority", arguments);
  } 
                                           
  /**
   * The work item ID goes in the target slot and the argument map is sent empty.
   */
  public void markViewed(String workitemID){
    Map<String, Object> arguments = new HashMap<>();
    this.helper.action("WRKITM", workitemID, "markViewed", arguments);
  } 



}
