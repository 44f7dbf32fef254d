/*
 * Enumerates the named stages of a migration, from NOT_STARTED through a run of access rule, group
 * and level creation stages to FINALIZING_MIGRATION and DONE, each stored under a code equal to
 * its name. Declaration order is what values() and ordinal() report, so any ordering derived from
 * them follows this list. getEnum converts a stored code back to a step and getLabel fetches its
 * display text from the message bundle.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

/**
 * Inserting or reordering constants shifts ordinal() of every step after the change; DONE is
 * ordinal 15 now and becomes 16 if one step is added before it.
 */
public enum LucidMigrationStep implements APIEnum<String> {
    NOT_STARTED("NOT_STARTED", "enum.lucidmigrationstep.not_started"),
    RESET_SECURITY_ROOT("RESET_SECURITY_ROOT", "enum.lucidmigrationstep.reset_security_root"),
    DELETE_ACCESS_RULES("DELETE_ACCESS_RULES", "enum.lucidmigrationstep.delete_access_rules"),
    CREATE_ALL_ACCESS_GROUPS("CREATE_ALL_ACCESS_GROUPS", "enum.lucidmigrationstep.create_all_access_groups"),
    CREATE_PROJECT_ACCESS_RULES("CREATE_PROJECT_ACCESS_RULES", "enum.lucidmigrationstep.create_project_access_rules"),
    CREATE_PERSONAL_TASK_ACCESS_RULES("CREATE_PERSONAL_TASK_ACCESS_RULES", "enum.lucidmigrationstep.create_personal_task_access_rules"),
    CREATE_TOP_ACCESS_RULES("CREATE_TOP_ACCESS_RULES", "enum.lucidmigrationstep.create_top_access_rules"),
    CREATE_ACCESS_SCOPE_ACCESS_RULES("CREATE_ACCESS_SCOPE_ACCESS_RULES", "enum.lucidmigrationstep.create_access_scope_access_rules"),
    CREATE_REQUESTOR_ACCESS_RULES("CREATE_REQUESTOR_ACCESS_RULES", "enum.lucidmigrationstep.create_requestor_access_rules"),
    CREATE_EXTERNAL_USER_ACCESS_RULES("CREATE_EXTERNAL_USER_ACCESS_RULES", "enum.lucidmigrationstep.create_external_user_access_rules"),
    CREATE_DOCUMENT_ACCESS_RULES("CREATE_DOCUMENT_ACCESS_RULES", "enum.lucidmigrationstep.create_document_access_rules"),
    CREATE_APPROVER_ACCESS_RULES("CREATE_APPROVER_ACCESS_RULES", "enum.lucidmigrationstep.create_approver_access_rules"),
    CREATE_REVIEWER_ACCESS_RULES("CREATE_REVIEWER_ACCESS_RULES", "enum.lucidmigrationstep.create_reviewer_access_rules"),
    CREATE_ACCESS_LEVELS("CREATE_ACCESS_LEVELS", "enum.lucidmigrationstep.create_access_levels"),
    FINALIZING_MIGRATION("FINALIZING_MIGRATION", "enum.lucidmigrationstep.finalizing_migration"),
    DONE("DONE", "enum.lucidmigrationstep.done"),
    ;

    private String value;
    private String labelKey;

    private LucidMigrationStep(String value, String labelKey) {
        this.value = value;
        this.labelKey = labelKey;
    }

    public String getValue() {
        return this.value;
    }

    /**
     * Returns the label for this value, looked up in the message bundle by
     * its label key.
     *
     * @return the localized label
     */
    public String getLabel() {
        return MessageUtil.getInstance().message(this.labelKey);
    }

    /**
     * Walks all sixteen steps linearly with exact, case-sensitive matching, so an unknown code or
     * null returns null instead of a default step.
     */
    public static LucidMigrationStep getEnum(String value) {
        for (final LucidMigrationStep enumValue : LucidMigrationStep.values()) {
            if (enumValue.getValue().equals(value)) {
                return enumValue;
            }
        }
        return null;
    }
}
