/*
 * Enumerates the kinds of update entries, each binding a string value, a message key for its
 * display label and an icon path. getEnum maps a received string back to its constant by scanning
 * all constants, and getLabel turns the key into text through the shared MessageUtil instance on
 * every call. Five fixed, read-only lists group the constants under project, template, task,
 * template-task and op-task names, and the static getters hand out those same list instances.
 * Several constants share a label key or an icon, so only the value tells them apart.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("RSReferenceInspection")
public enum UpdateType implements APIEnum<String> {
    /**
     * Each constant takes its value, then its message key, then its icon path; the value is what
     * getEnum matches, and since the scan returns the first match in declaration order, a value
     * repeated on a later constant would make that later constant unreachable by lookup.
     */
    NOTE("note", "enum.updatetypeenum.note", "interface/images/v4_redux/updates/null"),
    ENDORSEMENT("endorsement", "enum.updatetypeenum.endorsement", "interface/images/v4_redux/updates/ribbon-small.png"),
    TEAM_ASSIGNMENT_ADD("teamAssignmentAdd", "enum.updatetypeenum.teamassignmentadd", "interface/images/v4_redux/updates/assignment.png"),
    TEAM_ASSIGNMENT_DELETE("teamAssignmentDelete", "enum.updatetypeenum.teamassignmentdelete", "interface/images/v4_redux/updates/assignment.png"),
    TEAM_ASSIGNMENT_REASSIGN("teamAssignmentReassign", "enum.updatetypeenum.teamassignmentreassign", "interface/images/v4_redux/updates/assignment.png"),
    ASSIGNMENT_ADD("assignmentAdd", "enum.updatetypeenum.assignmentadd", "interface/images/v4_redux/updates/assignment.png"),
    ASSIGNMENT_DELETE("assignmentDelete", "enum.updatetypeenum.assignmentdelete", "interface/images/v4_redux/updates/assignment.png"),
    ASSIGNMENT_REASSIGN("assignmentReassign", "enum.updatetypeenum.assignmentreassign", "interface/images/v4_redux/updates/assignment.png"),

    /**
     * The four top-object access-rule constants reuse the exact label keys of the four plain
     * access-rule constants below, so both groups show identical labels and differ only in value,
     * for example topObjectAccessRuleAdd versus accessRuleAdd.
     */
    TOP_OBJECT_ACCESSRULE_ADD("topObjectAccessRuleAdd", "enum.updatetypeenum.accessruleadd", "interface/images/v4_redux/updates/generalEdit.png"),
    TOP_OBJECT_ACCESSRULE_EDIT("topObjectAccessRuleEdit", "enum.updatetypeenum.accessruleedit", "interface/images/v4_redux/updates/generalEdit.png"),
    TOP_OBJECT_ACCESSRULE_EDITFORBIDDEN("topObjectAccessRuleEditForbidden", "enum.updatetypeenum.accessruleeditforbidden", "interface/images/v4_redux/updates/generalEdit.png"),
    TOP_OBJECT_ACCESSRULE_DELETE("topObjectAccessRuleDelete", "enum.updatetypeenum.accessruledelete", "interface/images/v4_redux/updates/generalEdit.png"),

    // TODO: Figure out what topObjectID and objCode mean
    ACCESSRULE_ADD("accessRuleAdd", "enum.updatetypeenum.accessruleadd", "interface/images/v4_redux/updates/generalEdit.png"),
    ACCESSRULE_EDIT("accessRuleEdit", "enum.updatetypeenum.accessruleedit", "interface/images/v4_redux/updates/generalEdit.png"),
    ACCESSRULE_EDITFORBIDDEN("accessRuleEditForbidden", "enum.updatetypeenum.accessruleeditforbidden", "interface/images/v4_redux/updates/generalEdit.png"),
    ACCESSRULE_DELETE("accessRuleDelete", "enum.updatetypeenum.accessruledelete", "interface/images/v4_redux/updates/generalEdit.png"),

    // TODO Find out why next two status updates have a different icon...
    WORK_ACCEPT("workAccept", "enum.updatetypeenum.assignmentaccept", "interface/images/v4_redux/updates/acceptWork.png"),
    COMBINED_WORK_ACCEPT("combinedWorkAccept", "enum.updatetypeenum.combinedworkaccept", "interface/images/v4_redux/updates/acceptWork.png"),
    WORK_DONE("workDone", "enum.updatetypeenum.assignmentdone", "interface/images/v4_redux/updates/done.png"),
    WORK_NOTDONE("workNotDone", "enum.updatetypeenum.assignmentnotdone", "interface/images/v4_redux/updates/statusChange.png"),
    WORK_APPROVED("workApproved", "enum.updatetypeenum.workapproved", "interface/images/v4_redux/updates/statusChange.png"),
    WORK_REJECTED("workRejected", "enum.updatetypeenum.workrejected", "interface/images/v4_redux/updates/statusChange.png"),
    // TODO find out where this code is used
    COMBINED_DONE("combinedDone", "enum.updatetypeenum.combineddone", "interface/images/v4_redux/updates/done.png"),
    // TODO find out where this code is used
    COMBINED_UPDATE_STATUS("combinedUpdateStatus", "enum.updatetypeenum.combinedupdatestatus", "interface/images/v4_redux/updates/statusChange.png"),
    // TODO find out where this code is used
    COMBINED_TWO_ENTRIES("combinedTwoEntries", "enum.updatetypeenum.combinedtwoentries", "interface/images/v4_redux/updates/null"),
    /**
     * STATUS goes only into the task and op-task lists while PROJECT_STATUS goes only into
     * projectEnums, though both use the same statusChange icon.
     */
    STATUS("status", "enum.updatetypeenum.status", "interface/images/v4_redux/updates/statusChange.png"),
    PROJECT_STATUS("projectStatus", "enum.updatetypeenum.projectstatus", "interface/images/v4_redux/updates/statusChange.png"),
    // TODO When to use projectTimelinePriority vs. timelinePriority
    PROJECT_TIMELINE_PRIORITY("projectTimelinePriority", "enum.updatetypeenum.timelinepriority", "interface/images/v4_redux/updates/generalEdit.png"),
    /**
     * Shares its label key with PROJECT_TIMELINE_PRIORITY, so the two read the same once resolved;
     * likewise PROJECT_CONDITION and CONDITION share both a key and an icon.
     */
    TIMELINE_PRIORITY("timelinePriority", "enum.updatetypeenum.timelinepriority", "interface/images/v4_redux/updates/generalEdit.png"),

    // TODO figure out the difference between labeled enum
    PROJECT_CONDITION("projectCondition", "enum.updatetypeenum.condition", "interface/images/v4_redux/updates/conditionGreen.png"),
    /**
     * These two use dotted sub-keys under the update-type prefix and appear in none of the five
     * lists below.
     */
    TASK_WORK_REQUIRED("taskWorkRequired", "enum.updatetypeenum.task.workrequired", "interface/images/v4_redux/updates/generalEdit.png"),
    OPTASK_WORK_REQUIRED("opTaskWorkRequired", "enum.updatetypeenum.optask.workrequired", "interface/images/v4_redux/updates/generalEdit.png"),
    CONDITION("condition", "enum.updatetypeenum.condition", "interface/images/v4_redux/updates/conditionGreen.png"),
    PERCENT_COMPLETE("percentComplete", "enum.updatetypeenum.percentcomplete", "interface/images/v4_redux/updates/percentMedium.png"),
    COMMIT_DATE("commitDate", "enum.updatetypeenum.commitdate", "interface/images/v4_redux/updates/date.png"),
    COMMIT_DATE_DIFFERENT_THAN_PLANNED("commitDateDifferentThanPlanned", "enum.updatetypeenum.commitdatedifferentthanplanned", "interface/images/v4_redux/updates/date.png"),
    PLANNED_COMPLETION_DATE("plannedCompletionDate", "enum.updatetypeenum.plannedcompletiondate", "interface/images/v4_redux/updates/date.png"),

    /**
     * The document-approval constants in this group appear in none of the five lists, while the
     * plain document ones do.
     */
    DOCUMENT_ADD("documentAdd", "enum.updatetypeenum.documentadd", "interface/images/v4_redux/updates/document.png"),
    COMBINED_DOCUMENT_ADD("combinedDocumentAdd", "enum.updatetypeenum.combineddocumentadd", "interface/images/v4_redux/updates/document.png"),
    DOCUMENT_REMOVE("documentRemove", "enum.updatetypeenum.documentremove", "interface/images/v4_redux/updates/document.png"),
    DOCUMENTAPPROVAL_ADD("documentApprovalAdd", "enum.updatetypeenum.documentapprovaladd", "interface/images/v4_redux/updates/document.png"),
    DOCUMENTAPPROVAL_REMOVE("documentApprovalRemove", "enum.updatetypeenum.documentapprovalremove", "interface/images/v4_redux/updates/document.png"),
    // TODO: Figure out what this status does
    DOCUMENTAPPROVAL_STATUS("documentApprovalStatus", "enum.updatetypeenum.documentapprovalstatus", "interface/images/v4_redux/updates/statusChange.png"),

    /**
     * All four hour constants share one icon and appear together in the project, task and op-task
     * lists but in neither template list.
     */
    HOUR_ADD("hourAdd", "enum.updatetypeenum.houradd", "interface/images/v4_redux/updates/time.png"),
    HOUR_ADD_BEHALF("hourAddBehalf", "enum.updatetypeenum.houradd.behalf", "interface/images/v4_redux/updates/time.png"),
    COMBINED_HOUR_ADD("combinedHourAdd", "enum.updatetypeenum.combinedhouradd", "interface/images/v4_redux/updates/time.png"),
    HOUR_UPDATED("hourUpdated", "enum.updatetypeenum.hourupdated", "interface/images/v4_redux/updates/time.png"),

    TASK_ADD("taskAdd", "enum.updatetypeenum.taskadd", "interface/images/v4_redux/updates/taskAdded.gif"),
    TASK_REMOVE("taskRemove", "enum.updatetypeenum.taskremove", "interface/images/v4_redux/updates/taskRemoved.gif"),
    ISSUE_ADD("issueAdd", "enum.updatetypeenum.issueadd", "interface/images/v4_redux/updates/taskAdded.gif"),
    ISSUE_REMOVE("issueRemove", "enum.updatetypeenum.issueremove", "interface/images/v4_redux/updates/taskRemoved.gif"),
    MOVE_PROJECT("moveProject", "enum.updatetypeenum.moveproject", "interface/images/v4_redux/updates/taskMoved.gif"),

    // TODO what is the difference between template owner and event owner
    PROJECT_OWNER("projectOwner", "enum.updatetypeenum.projectowner", "interface/images/v4_redux/updates/assignment.png"),
    PROJECT_CURRENCY("projectCurrency", "enum.updatetypeenum.projectcurrency", "interface/images/v4_redux/updates/generalEdit.png"),

    // TODO Do the profile updates work?
    PROFILE_AVATAR("avatarUpload", "enum.updatetypeenum.avatarupload", "interface/images/v4_redux/updates/profileUpdates.gif"),
    /**
     * PROFILE_AVATAR above has the value avatarUpload rather than one shaped like its name, so
     * getEnum("profileAvatar") returns null; lookups must use the values exactly as written here.
     */
    PROFILE_TALK_TO_ME("profileTalkToMe", "enum.updatetypeenum.profiletalktome", "interface/images/v4_redux/updates/profileUpdates.gif"),
    PROFILE_TITLE("profileTitle", "enum.updatetypeenum.profiletitle", "interface/images/v4_redux/updates/profileUpdates.gif"),
    PROFILE_MOBILE_PHONE("profileMobilePhone", "enum.updatetypeenum.profilemobilephone", "interface/images/v4_redux/updates/profileUpdates.gif"),

    PORTFOLIO_CUSTOM_DATA("portfolioCustomData", "enum.updatetypeenum.portfoliocustomdata", "interface/images/v4_redux/updates/generalEdit.gif"),
    PROGRAM_CUSTOM_DATA("programCustomData", "enum.updatetypeenum.programcustomdata", "interface/images/v4_redux/updates/generalEdit.gif"),
    PROJECT_CUSTOM_DATA("projectCustomData", "enum.updatetypeenum.projectcustomdata", "interface/images/v4_redux/updates/generalEdit.gif"),

    TEMPLATE_OWNER("templateOwner", "enum.updatetypeenum.templateowner", "interface/images/v4_redux/updates/assignment.png"),
    // TODO When to use topObject vs. custom data
    CUSTOM_DATA("customData", "enum.updatetypeenum.customdata", "interface/images/v4_redux/updates/generalEdit.gif"),

    /**
     * Its label key sits outside the enum.updatetypeenum prefix that every other constant's key
     * uses.
     */
    LOGIN_AS_USER("loginAsUser", "enum.loginAsUser", "interface/images/v4_redux/updates/"),

    TIMESHEET_STATUS("timesheetStatus", "enum.updatetypeenum.timesheetstatuschanged", "interface/images/v4_redux/updates/statusChange.png"),

    PORTFOLIO_FINANCIAL_DATA("portfolioFinancialData", "enum.updatetypeenum.financialdata.portfolio", "interface/images/v4_redux/updates/expenses.png"),
    PROGRAM_FINANCIAL_DATA("programFinancialData", "enum.updatetypeenum.financialdata.program", "interface/images/v4_redux/updates/expenses.png"),
    PROJECT_FINANCIAL_DATA("projectFinancialData", "enum.updatetypeenum.financialdata.project", "interface/images/v4_redux/updates/expenses.png"),
    FINANCIAL_DATA("financialData", "enum.updatetypeenum.financialdata", "interface/images/v4_redux/updates/expenses.png"),
    EXPENSE_ADD("expenseAdd", "enum.updatetypeenum.expenseadd", "interface/images/v4_redux/updates/expenses.png"),
    EXPENSE_REMOVE("expenseRemove", "enum.updatetypeenum.expenseremove", "interface/images/v4_redux/updates/expenses.png"),
    BILLINGRECORD_ADD("billingRecordAdd", "enum.updatetypeenum.billingrecordadd", "interface/images/v4_redux/updates/expenses.png"),
    BILLINGRECORD_REMOVE("billingRecordRemove", "enum.updatetypeenum.billingrecordremove", "interface/images/v4_redux/updates/expenses.png"),

    /**
     * The generic-field constants use plural label keys; only the project, task and op-task ones
     * are placed in a list below, while the portfolio, program and user ones appear in none.
     */
    GENERIC_PROJECT_FIELDS("genericProjectFields", "enum.updatetypeenum.generic.project.field.plural", "interface/images/v4_redux/updates/generalEdit.gif"),
    GENERIC_TASK_FIELDS("genericTaskFields", "enum.updatetypeenum.generic.task.field.plural", "interface/images/v4_redux/updates/generalEdit.gif"),
    GENERIC_OPTASK_FIELDS("genericOpTaskFields", "enum.updatetypeenum.generic.optask.field.plural", "interface/images/v4_redux/updates/generalEdit.gif"),
    GENERIC_PORTFOLIO_FIELDS("genericPortfolioFields", "enum.updatetypeenum.generic.portfolio.field.plural", "interface/images/v4_redux/updates/generalEdit.gif"),
    GENERIC_PROGRAM_FIELDS("genericProgramFields", "enum.updatetypeenum.generic.program.field.plural", "interface/images/v4_redux/updates/generalEdit.gif"),
    GENERIC_USER_FIELDS("genericUserFields", "enum.updatetypeenum.generic.user.field.plural", "interface/images/v4_redux/updates/generalEdit.gif");


    /**
     * Set once by the constructor and never reassigned in this enum, so each constant's three
     * strings stay fixed for the life of the class.
     */
    private String value;
    private String labelKey;
    private String iconPath;

    /**
     * Runs once per constant while the enum class initializes, before the static lists further
     * down are built, so it must not read those lists; they are still null at that point.
     */
    UpdateType(String value, String labelKey, String iconPath) {
        this.value = value;
        this.labelKey = labelKey;
        this.iconPath = iconPath;
    }

    /**
     * Returns the raw string that identifies the constant externally, the same string getEnum
     * compares against.
     */
    @Override
    public String getValue() {
        return value;
    }

    /**
     * Looks the key up anew on every call rather than caching the text, so the result follows
     * whatever MessageUtil.getInstance() returns at that moment; what comes back for a key
     * MessageUtil lacks is decided there, not here.
     */
    @Override
    public String getLabel() {
        return MessageUtil.getInstance().message(labelKey);
    }

    public String getIconPath() {
        return iconPath;
    }

    /**
     * Linear scan in declaration order, returning the first constant whose value equals the
     * argument exactly. Matching is case-sensitive, so "workdone" gives null while "workDone"
     * gives WORK_DONE. Because equals is called on the constant's own non-null value, a null
     * argument fails every test and returns null instead of throwing; an unknown string also
     * returns null, so callers must check the result.
     */
    public static UpdateType getEnum(String value) {
        for (UpdateType enumValue : values()) {
            if (enumValue.getValue().equals(value)) {
                return enumValue;
            }
        }
        return null;
    }

    /**
     * Built after every constant exists, since enum constants initialize before later static
     * fields; Arrays.asList fixes order and size and Collections.unmodifiableList makes add,
     * remove and set throw UnsupportedOperationException. Unlike the task lists it carries the
     * top-object access-rule constants and the project owner, currency, status and financial-data
     * entries.
     */
    private static final List<UpdateType> projectEnums = Collections.unmodifiableList(Arrays.asList(
            NOTE,
            PROJECT_STATUS,
            PROJECT_CUSTOM_DATA,
            COMBINED_TWO_ENTRIES,
            PROJECT_CONDITION,
            PLANNED_COMPLETION_DATE,
            DOCUMENT_ADD,
            COMBINED_DOCUMENT_ADD,
            DOCUMENT_REMOVE,
            HOUR_ADD,
            HOUR_ADD_BEHALF,
            COMBINED_HOUR_ADD,
            HOUR_UPDATED,
            PROJECT_OWNER,
            PROJECT_CURRENCY,
            PROJECT_FINANCIAL_DATA,
            EXPENSE_ADD,
            EXPENSE_REMOVE,
            BILLINGRECORD_ADD,
            BILLINGRECORD_REMOVE,
            GENERIC_PROJECT_FIELDS,
            ENDORSEMENT,
            ACCESSRULE_ADD,
            ACCESSRULE_EDIT,
            ACCESSRULE_EDITFORBIDDEN,
            ACCESSRULE_DELETE,
            TOP_OBJECT_ACCESSRULE_ADD,
            TOP_OBJECT_ACCESSRULE_EDIT,
            TOP_OBJECT_ACCESSRULE_EDITFORBIDDEN,
            TOP_OBJECT_ACCESSRULE_DELETE
    ));

    /**
     * Like projectEnums it holds both access-rule groups, but its owner entry is TEMPLATE_OWNER
     * rather than PROJECT_OWNER and it has no status, hour or combined entries.
     */
    private static final List<UpdateType> templateEnums = Collections.unmodifiableList(Arrays.asList(
            NOTE,
            TEMPLATE_OWNER,
            BILLINGRECORD_ADD,
            BILLINGRECORD_REMOVE,
            DOCUMENT_ADD,
            DOCUMENT_REMOVE,
            EXPENSE_ADD,
            EXPENSE_REMOVE,
            ACCESSRULE_ADD,
            ACCESSRULE_EDIT,
            ACCESSRULE_EDITFORBIDDEN,
            ACCESSRULE_DELETE,
            TOP_OBJECT_ACCESSRULE_ADD,
            TOP_OBJECT_ACCESSRULE_EDIT,
            TOP_OBJECT_ACCESSRULE_EDITFORBIDDEN,
            TOP_OBJECT_ACCESSRULE_DELETE
    ));

    /**
     * Holds the assignment, work-state, status, date, document and hour entries plus
     * PERCENT_COMPLETE and FINANCIAL_DATA, and only the plain access-rule group, none of the
     * top-object ones.
     */
    private static final List<UpdateType> taskEnums = Collections.unmodifiableList(Arrays.asList(
            NOTE,
            TEAM_ASSIGNMENT_ADD,
            TEAM_ASSIGNMENT_DELETE,
            TEAM_ASSIGNMENT_REASSIGN,
            ASSIGNMENT_ADD,
            ASSIGNMENT_DELETE,
            ASSIGNMENT_REASSIGN,
            WORK_ACCEPT,
            COMBINED_WORK_ACCEPT,
            WORK_DONE,
            WORK_NOTDONE,
            WORK_APPROVED,
            WORK_REJECTED,
            COMBINED_DONE,
            COMBINED_UPDATE_STATUS,
            COMBINED_TWO_ENTRIES,
            STATUS,
            CONDITION,
            PERCENT_COMPLETE,
            COMMIT_DATE,
            COMMIT_DATE_DIFFERENT_THAN_PLANNED,
            PLANNED_COMPLETION_DATE,
            DOCUMENT_ADD,
            COMBINED_DOCUMENT_ADD,
            DOCUMENT_REMOVE,
            HOUR_ADD,
            HOUR_ADD_BEHALF,
            COMBINED_HOUR_ADD,
            HOUR_UPDATED,
            MOVE_PROJECT,
            CUSTOM_DATA,
            FINANCIAL_DATA,
            EXPENSE_ADD,
            EXPENSE_REMOVE,
            GENERIC_TASK_FIELDS,
            ENDORSEMENT,
            ACCESSRULE_ADD,
            ACCESSRULE_EDIT,
            ACCESSRULE_EDITFORBIDDEN,
            ACCESSRULE_DELETE
    ));

    /**
     * Has the individual assignment entries but none of the TEAM_ASSIGNMENT ones, and no
     * work-state, status or hour entries.
     */
    private static final List<UpdateType> templateTaskEnums = Collections.unmodifiableList(Arrays.asList(
            NOTE,
            DOCUMENT_ADD,
            DOCUMENT_REMOVE,
            EXPENSE_ADD,
            EXPENSE_REMOVE,
            ASSIGNMENT_ADD,
            ASSIGNMENT_DELETE,
            ASSIGNMENT_REASSIGN,
            ACCESSRULE_ADD,
            ACCESSRULE_EDIT,
            ACCESSRULE_EDITFORBIDDEN,
            ACCESSRULE_DELETE
    ));

    /**
     * Same entries in the same order as taskEnums except that PERCENT_COMPLETE, FINANCIAL_DATA,
     * EXPENSE_ADD and EXPENSE_REMOVE are absent and GENERIC_OPTASK_FIELDS takes the place of
     * GENERIC_TASK_FIELDS.
     */
    private static final List<UpdateType> opTaskEnums = Collections.unmodifiableList(Arrays.asList(
            NOTE,
            TEAM_ASSIGNMENT_ADD,
            TEAM_ASSIGNMENT_DELETE,
            TEAM_ASSIGNMENT_REASSIGN,
            ASSIGNMENT_ADD,
            ASSIGNMENT_DELETE,
            ASSIGNMENT_REASSIGN,
            WORK_ACCEPT,
            COMBINED_WORK_ACCEPT,
            WORK_DONE,
            WORK_NOTDONE,
            WORK_APPROVED,
            WORK_REJECTED,
            COMBINED_DONE,
            COMBINED_UPDATE_STATUS,
            COMBINED_TWO_ENTRIES,
            STATUS,
            CONDITION,
            COMMIT_DATE,
            COMMIT_DATE_DIFFERENT_THAN_PLANNED,
            PLANNED_COMPLETION_DATE,
            DOCUMENT_ADD,
            COMBINED_DOCUMENT_ADD,
            DOCUMENT_REMOVE,
            HOUR_ADD,
            HOUR_ADD_BEHALF,
            COMBINED_HOUR_ADD,
            HOUR_UPDATED,
            MOVE_PROJECT,
            CUSTOM_DATA,
            GENERIC_OPTASK_FIELDS,
            ENDORSEMENT,
            ACCESSRULE_ADD,
            ACCESSRULE_EDIT,
            ACCESSRULE_EDITFORBIDDEN,
            ACCESSRULE_DELETE
    ));

    /**
     * Each getter returns the shared unmodifiable instance, not a copy, so every caller sees the
     * same list and any attempt to change it throws UnsupportedOperationException; copy it first
     * to filter or sort.
     */
    public static List<UpdateType> getProjectEnums() {
        return projectEnums;
    }
    public static List<UpdateType> getTemplateEnums() {
        return templateEnums;
    }
    public static List<UpdateType> getTaskEnums() {
        return taskEnums;
    }
    public static List<UpdateType> getTemplateTaskEnums() {
        return templateTaskEnums;
    }
    public static List<UpdateType> getOpTaskEnums() {
        return opTaskEnums;
    }
}
