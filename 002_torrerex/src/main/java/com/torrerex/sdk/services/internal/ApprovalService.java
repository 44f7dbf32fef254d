/*
 * Offers the remote type coded APPROVAL through metadata plus actions and named queries that ask
 * about approvals for a given object type. Each method places its inputs in a map under fixed
 * argument keys. Action calls cast the helper result to Integer or Boolean, and query calls return
 * a typed list. The single-argument list methods pass null for fields to their two-argument forms.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.Approval;
import com.torrerex.sdk.services.AbstractAPIService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL) public class ApprovalService extends AbstractAPIService<Approval> {

    public static final String OBJCODE = "APPROVAL";

    public ApprovalService(API api) {
        super(api);
    }

    public ServiceMetaData metaData(List<String> fields) {
        return helper.metaData(OBJCODE, fields);
    }

    /**
     * Sends objectType as the only argument and casts the result to Integer. A null result stays
     * null, so unboxing it into an int would throw NullPointerException.
     */
    public Integer getMyApprovalsCount(String objectType) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("objectType", objectType);
        return (Integer) helper.action(OBJCODE, null, "getMyApprovalsCount", arguments);
    }

    public Integer getMySubmittedApprovalsCount(String objectType) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("objectType", objectType);
        return (Integer) helper.action(OBJCODE, null, "getMySubmittedApprovalsCount", arguments);
    }

    /**
     * Sends both objectType and objectID. The Boolean cast passes null through, so callers that
     * unbox it into a boolean risk NullPointerException.
     */
    public Boolean isInMyApprovals(String objectType, String objectID) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("objectType", objectType);
        arguments.put("objectID", objectID);
        return (Boolean) helper.action(OBJCODE, null, "isInMyApprovals", arguments);
    }

    public Boolean isInMySubmittedApprovals(String objectType, String objectID) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("objectType", objectType);
        arguments.put("objectID", objectID);
        return (Boolean) helper.action(OBJCODE, null, "isInMySubmittedApprovals", arguments);
    }

    public List<Approval> getMyApprovals(String objectType) {
        return getMyApprovals(objectType, null);
    }

    /**
     * Runs the named query "myApprovals" with objectType as its argument and null in the fourth
     * position. The submitted variant below differs only in the query name.
     */
    public List<Approval> getMyApprovals(String objectType, List<String> fields) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("objectType", objectType);
        return helper.query(OBJCODE, "myApprovals", arguments, null, fields);
    }

    public List<Approval> getMySubmittedApprovals(String objectType) {
        return getMySubmittedApprovals(objectType, null);
    }

    public List<Approval> getMySubmittedApprovals(String objectType, List<String> fields) {
        Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("objectType", objectType);
        return helper.query(OBJCODE, "mySubmittedApprovals", arguments, null, fields);
    }
}
