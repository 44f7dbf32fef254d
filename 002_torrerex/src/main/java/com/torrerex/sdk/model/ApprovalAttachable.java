/*
 * Objects that can carry an approval process, read by ID or as an ApprovalProcess object.
 */
package com.torrerex.sdk.model;

import com.torrerex.sdk.model.internal.ApprovalProcess;

public interface ApprovalAttachable extends APIObject {
    String getApprovalProcessID();
	ApprovalProcess getApprovalProcess();
	void setApprovalProcess(ApprovalProcess approvalProcess);
}
