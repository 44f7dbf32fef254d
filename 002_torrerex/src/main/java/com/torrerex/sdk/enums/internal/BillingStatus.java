/*
 * Two billing states keyed by the Integer codes 0 and 1, with labels looked up from message keys
 * each time getLabel runs.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum BillingStatus implements APIEnum<Integer> {

    NONE(0, "enum.billingstatusenum.none"),
    BILLED(1, "enum.billingstatusenum.billed");

    private Integer value;
    private String labelKey;

    BillingStatus(Integer value, String labelKey) {
        this.value = value;
        this.labelKey = labelKey;
    }

    @Override
    public Integer getValue() {
        return this.value;
    }

    @Override
    public String getLabel() {
        return MessageUtil.getInstance().message(this.labelKey);
    }

    /**
     * Compares with Integer.equals, so boxed values match by number. getEnum(1) returns BILLED,
     * while getEnum(2) or null returns null.
     */
    public static BillingStatus getEnum(Integer value) {
        for(BillingStatus enumValue : BillingStatus.values()) {
            if(enumValue.getValue().equals(value)) {
                return enumValue;
            }
        }
        return null;
    }

}
