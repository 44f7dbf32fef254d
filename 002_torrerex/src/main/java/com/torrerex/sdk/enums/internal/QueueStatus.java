/*
 * Five queue visibility levels stored as the integers 0 to 4, with message keys and a lookup from
 * integer to constant.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum QueueStatus implements APIEnum<Integer> {
    /**
     * Zero is a real constant, NONE, so a stored 0 is not the same as a missing value;
     * getEnum(null) returns null.
     */
    NONE(0, "enum.queuestatusenum.none"),
    PUBLIC(1, "enum.queuestatusenum.public"),
    PRIVATE(2, "enum.queuestatusenum.private"),
    COMPANY(3, "enum.queuestatusenum.company"),
    GROUP(4, "enum.queuestatusenum.group");

    private Integer value;
    private String labelKey;

    QueueStatus(Integer value, String labelKey) {
        this.value = value;
        this.labelKey = labelKey;
    }

    public Integer getValue() {
        return this.value;
    }

    public String getLabel() {
        return MessageUtil.getInstance().message(this.labelKey);
    }

    /**
     * getEnum(3) gives COMPANY, while 5 or null gives null.
     */
    public static QueueStatus getEnum(Integer value) {
        for (QueueStatus enumValue : values()) {
            if (enumValue.getValue().equals(value)) {
                return enumValue;
            }
        }
        return null;
    }
}
