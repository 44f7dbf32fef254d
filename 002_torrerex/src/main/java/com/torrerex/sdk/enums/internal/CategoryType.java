/*
 * Lists the kinds of object a category can apply to, each with a stored code and a message key.
 * getLabel resolves the key on every call, and getEnum maps a stored code back to its constant.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum CategoryType implements APIEnum<String> {
    CMPY("CMPY", "enum.categorytypeenum.company"),
    TASK("TASK", "enum.categorytypeenum.task"),
    /**
     * Several codes differ from the constant names (PROJ, PORT, PRGM, DOCU, ITRN), so lookups must
     * use getValue, not name().
     */
    PROJECT("PROJ", "enum.categorytypeenum.project"),
    PORTFOLIO("PORT", "enum.categorytypeenum.portfolio"),
    PROGRAM("PRGM", "enum.categorytypeenum.program"),
    USER("USER", "enum.categorytypeenum.user"),
    DOCUMENT("DOCU", "enum.categorytypeenum.document"),
    OPTASK("OPTASK", "enum.categorytypeenum.optask"),
    EXPNS("EXPNS", "enum.categorytypeenum.expense"),
    ITERATION("ITRN", "enum.categorytypeenum.iteration");

    private String value;
    private String labelKey;

    private CategoryType(String value, String labelKey) {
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
     * A linear scan over all ten constants. "PROJ" returns PROJECT, while "PROJECT" returns null,
     * as does null.
     */
    public static CategoryType getEnum(String value) {
        for(CategoryType catType : CategoryType.values()) {
            if(catType.getValue().equals(value)) {
                return catType;
            }
        }
        return null;
    }

}
