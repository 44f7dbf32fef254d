/*
 * Lists the states of a background job. Each state has a stored code, a message key for its label,
 * and two flags that say whether the job has finished and whether it finished with an error.
 * getEnum maps a stored code back to its constant.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum BackgroundJobStatus implements APIEnum<String> {

    NONE("NONE", "enum.backgroundjobstatus.none", false, false),
    RUNNING("RUNNING", "enum.backgroundjobstatus.running", false, false),
    SUCCESS("SUCCESS", "enum.backgroundjobstatus.success", true, false),
    FAILED("FAILED", "enum.backgroundjobstatus.failed", true, true),
    ERROR("ERROR", "enum.backgroundjobstatus.error", true, true),
    CANCELLED("CANCELLED", "enum.backgroundjobstatus.cancelled", true,true);

    private String value;
    private String labelKey;
    /**
     * True for SUCCESS, FAILED, ERROR and CANCELLED. NONE and RUNNING count as not finished.
     */
    private boolean isComplete;
    /**
     * Set only on constants that are also complete, so every error state is also a complete state.
     * SUCCESS is complete without an error, and CANCELLED counts as an error here.
     */
    private boolean isError;

    BackgroundJobStatus(String value, String labelKey, boolean isComplete, boolean isError) {
        this.value = value;
        this.labelKey = labelKey;
        this.isComplete = isComplete;
        this.isError = isError;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public String getLabel() {
        return MessageUtil.getInstance().message(this.labelKey);
    }

    public boolean isComplete() {
        return this.isComplete;
    }

    public boolean isError() {
        return this.isError;
    }

    /**
     * Codes equal the constant names, so "FAILED" gives FAILED. An unknown code or null gives
     * null.
     */
    public static BackgroundJobStatus getEnum(String value) {
        for(BackgroundJobStatus enumValue : BackgroundJobStatus.values()) {
            if(enumValue.getValue().equals(value)) {
                return enumValue;
            }
        }
        return null;
    }

}
