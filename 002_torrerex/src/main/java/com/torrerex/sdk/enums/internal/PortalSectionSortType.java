/*
 * Gives the two sort directions for a portal section, with the lowercase stored codes "asc" and
 * "desc" and message keys for their labels.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum PortalSectionSortType implements APIEnum<String> {
    ASCENDING("asc", "enum.portalsectionsorttypeenum.asc"),
    DESCENDING("desc", "enum.portalSectionSortTypeenum.desc");


    private String value;
    private String labelKey;

    private PortalSectionSortType(String value, String labelKey) {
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
     * Case-sensitive match: "asc" gives ASCENDING, but "ASC", an unknown code or null gives null.
     */
    public static PortalSectionSortType getEnum(String value) {
        for (PortalSectionSortType sortType : PortalSectionSortType.values()) {
            if (sortType.getValue().equals(value)) {
                return sortType;
            }
        }
        return null;
    }
}
