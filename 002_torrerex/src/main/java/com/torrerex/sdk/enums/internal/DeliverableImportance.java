/*
 * Five importance levels stored as the Integer codes 5 to 25 in steps of 5. The codes rise with
 * importance, so they can be compared as numbers. Labels come from message keys.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum DeliverableImportance implements APIEnum<Integer> {

    LOWEST(5, "enum.deliverableimportanceenum.lowest"),
    LOW(10, "enum.deliverableimportanceenum.low"),
    AVERAGE(15, "enum.deliverableimportanceenum.average"),
    HIGH(20, "enum.deliverableimportanceenum.high"),
    HIGHEST(25, "enum.deliverableimportanceenum.highest");

    private Integer value;
    private String labelKey;

    DeliverableImportance(Integer value, String labelKey) {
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
     * Only the listed values match. getEnum(15) returns AVERAGE, but 12 returns null instead of
     * rounding to a nearby level, and a null input also returns null.
     */
    public static DeliverableImportance getEnum(Integer value) {
        for(DeliverableImportance enumValue : DeliverableImportance.values()) {
            if(enumValue.getValue().equals(value)) {
                return enumValue;
            }
        }
        return null;
    }

}
