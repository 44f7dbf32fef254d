/*
 * Two completion modes, MANUAL and AUTOMATIC, stored as three-letter codes, with labels looked up
 * from message keys.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum CompletionType implements APIEnum<String> {

    MANUAL("MAN", "enum.completiontypeenum.manual"),
    AUTOMATIC("AUT", "enum.completiontypeenum.automatic");

    private String value;
    private String labelKey;

    CompletionType(String value, String labelKey) {
        this.value = value;
        this.labelKey = labelKey;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public String getLabel() {
        return MessageUtil.getInstance().message(this.labelKey);
    }

    /**
     * Returns MANUAL for "MAN" and AUTOMATIC for "AUT". Anything else, including null, returns
     * null, so callers must check before use.
     */
    public static CompletionType getEnum(String value) {
        for(CompletionType enumValue : CompletionType.values()) {
            if(enumValue.getValue().equals(value)) {
                return enumValue;
            }
        }
        return null;
    }

}
