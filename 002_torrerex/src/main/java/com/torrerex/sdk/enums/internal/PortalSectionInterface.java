/*
 * Lists portal section interface kinds: five capability kinds such as data-extendible or
 * notes-attachable, then object kinds from portfolio through home. Each has a stored code and a
 * message key. getEnum maps a code back to its constant, and two read-only lists give fixed
 * subsets.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum PortalSectionInterface implements APIEnum<String> {
    DATAEXTENDIBLE("DATEXT", "enum.portalsectioninterface.dataextendible"),
    PERSISTENTOBJECT("PRSTOBJ", "enum.portalsectioninterface.persistentobject"),
    NOTESATTACHABLE("NTATCH", "enum.portalsectioninterface.notesattachable"),
    DOCUMENTSATTACHABLE("DCATCH", "enum.portalsectioninterface.documentsattachable"),
    EXPENSEATTACHABLE("EXATCH", "enum.portalsectioninterface.expenseattachable"),
    PORTFOLIO("PORT", "enum.portalsectioninterface.portfolio"),
    PROGRAM("PRGM", "enum.portalsectioninterface.program"),
    PROJECT("PROJ", "enum.portalsectioninterface.project"),
    TASK("TASK", "enum.portalsectioninterface.task"),
    OPTASK("OPTASK", "enum.portalsectioninterface.issue"),
    HOME("HOME", "enum.portalsectioninterface.home");

    private String value;
    private String labelKey;

    PortalSectionInterface(String value, String labelKey) {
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
     * Exact, case-sensitive code match; "OPTASK" gives OPTASK, while "optask", an unknown code or
     * null gives null.
     */
    public static PortalSectionInterface getEnum(String value) {
        for (PortalSectionInterface portalSectionInterface : PortalSectionInterface.values()) {
            if (portalSectionInterface.getValue().equals(value)) {
                return portalSectionInterface;
            }
        }
        return null;
    }

    public static List<PortalSectionInterface> getExternalSectionEnums() {
        return externalSectionEnums;
    }

    public static List<PortalSectionInterface> getCustomMenuEnums() {
        return customMenuEnums;
    }

    /**
     * Holds the six object kinds, PORTFOLIO through HOME; none of the five capability kinds
     * appears in either list.
     */
    private static final List<PortalSectionInterface> externalSectionEnums = Collections.unmodifiableList(Arrays.asList(
            PORTFOLIO, PROGRAM, PROJECT, TASK, OPTASK, HOME
    ));

    /**
     * Equals externalSectionEnums without HOME; both are unmodifiable views, so add or remove
     * throws UnsupportedOperationException.
     */
    private static final List<PortalSectionInterface> customMenuEnums = Collections.unmodifiableList(Arrays.asList(
            PORTFOLIO, PROGRAM, PROJECT, TASK, OPTASK
    ));
}
