/*
 * Wraps the WTSN object code for two productToggle-based calls, an availability check and a
 * release-data query, both routed through the inherited helper. The class implements none of the
 * CRUD marker interfaces, so beyond metaData these two calls are all it offers.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.services.AbstractAPIService;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class WhatsNewService extends AbstractAPIService<com.torrerex.sdk.model.internal.WhatsNew> {
  public static final String OBJCODE = "WTSN";
  
  public WhatsNewService(API api) {
    super(api);
    this.flags = Arrays.asList(new String[] { "ASP_ONLY" });
  }
  
  public ServiceMetaData metaData(List<String> fields) {
    return this.helper.metaData("WTSN", fields);
  }
                                               
  public Boolean isWhatsNewAvailable(int productToggle){
    Map<String, Object> arguments = new HashMap<>();
          // productToggle is autoboxed to Integer when put into the map, because a HashMap stores
          // only objects.
          arguments.put("productToggle", productToggle);
    // The Boolean result may be null, so callers that unbox it must check for null first.
    return (Boolean) this.helper.action("WTSN", null, "isWhatsNewAvailable", arguments);
  } 
                                              
  public com.torrerex.sdk.model.internal.WhatsNew getReleaseData(int productToggle){
    return this.getReleaseData(productToggle, null);
  }

  public com.torrerex.sdk.model.internal.WhatsNew getReleaseData(int productToggle, List<String> fields){
    Map<String, Object> arguments = new HashMap<>();
          arguments.put("productToggle", productToggle);
    // The query result is cast to WhatsNew; the one-argument overload supplies null for fields.
    return (com.torrerex.sdk.model.internal.WhatsNew) this.helper.querySingleResult("WTSN", "releaseData", arguments, null, fields);
  }



}
