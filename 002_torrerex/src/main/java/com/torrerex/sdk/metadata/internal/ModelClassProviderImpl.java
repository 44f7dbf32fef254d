/*
 * Resolves short object codes such as "PROJ" or "TASK" to the APIObject subclasses that model
 * them, and can list every class it knows. The constructor fills a single HashMap from code to
 * class. getModelClass reads one entry, and getAllModelClasses copies all the values into an
 * immutable set. Nothing writes to the map after construction, so both methods read the same fixed
 * table for the life of the instance.
 */
package com.torrerex.sdk.metadata.internal;

import com.torrerex.sdk.metadata.ModelClassProvider;
import com.torrerex.sdk.model.APIObject;
import com.torrerex.sdk.model.internal.AccessLevel;
import com.torrerex.sdk.model.internal.AccessLevelPermissions;
import com.torrerex.sdk.model.internal.AccessRule;
import com.torrerex.sdk.model.internal.AccessRulePreference;
import com.torrerex.sdk.model.internal.AccessScope;
import com.torrerex.sdk.model.internal.AccessScopeAction;
import com.torrerex.sdk.model.internal.AccountRep;
import com.torrerex.sdk.model.internal.Acknowledgement;
import com.torrerex.sdk.model.internal.Announcement;
import com.torrerex.sdk.model.internal.AnnouncementAttachment;
import com.torrerex.sdk.model.internal.AnnouncementOptOut;
import com.torrerex.sdk.model.internal.AppBuild;
import com.torrerex.sdk.model.internal.AppEvent;
import com.torrerex.sdk.model.internal.AppGlobal;
import com.torrerex.sdk.model.internal.AppInfo;
import com.torrerex.sdk.model.internal.Approval;
import com.torrerex.sdk.model.internal.ApprovalPath;
import com.torrerex.sdk.model.internal.ApprovalProcess;
import com.torrerex.sdk.model.internal.ApprovalProcessAttachable;
import com.torrerex.sdk.model.internal.ApprovalStep;
import com.torrerex.sdk.model.internal.ApproverStatus;
import com.torrerex.sdk.model.internal.Assignment;
import com.torrerex.sdk.model.internal.AuditLoginAsSession;
import com.torrerex.sdk.model.internal.Authentication;
import com.torrerex.sdk.model.internal.Avatar;
import com.torrerex.sdk.model.internal.AwaitingApproval;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.Baseline;
import com.torrerex.sdk.model.internal.BaselineTask;
import com.torrerex.sdk.model.internal.BillingRecord;
import com.torrerex.sdk.model.internal.Branding;
import com.torrerex.sdk.model.internal.CalendarEvent;
import com.torrerex.sdk.model.internal.CalendarFeedEntry;
import com.torrerex.sdk.model.internal.CalendarInfo;
import com.torrerex.sdk.model.internal.CalendarPortalSection;
import com.torrerex.sdk.model.internal.CalendarSection;
import com.torrerex.sdk.model.internal.CallableExpression;
import com.torrerex.sdk.model.internal.Category;
import com.torrerex.sdk.model.internal.CategoryCascadeRule;
import com.torrerex.sdk.model.internal.CategoryCascadeRuleMatch;
import com.torrerex.sdk.model.internal.CategoryParameter;
import com.torrerex.sdk.model.internal.CategoryParameterExpression;
import com.torrerex.sdk.model.internal.Company;
import com.torrerex.sdk.model.internal.ComponentKey;
import com.torrerex.sdk.model.internal.CustomEnum;
import com.torrerex.sdk.model.internal.CustomEnumOrder;
import com.torrerex.sdk.model.internal.CustomMenu;
import com.torrerex.sdk.model.internal.CustomMenuCustomMenu;
import com.torrerex.sdk.model.internal.CustomQuarter;
import com.torrerex.sdk.model.internal.Customer;
import com.torrerex.sdk.model.internal.CustomerPreferences;
import com.torrerex.sdk.model.internal.CustsSections;
import com.torrerex.sdk.model.internal.DocsFolders;
import com.torrerex.sdk.model.internal.Document;
import com.torrerex.sdk.model.internal.DocumentApproval;
import com.torrerex.sdk.model.internal.DocumentFolder;
import com.torrerex.sdk.model.internal.DocumentProvider;
import com.torrerex.sdk.model.internal.DocumentProviderConfig;
import com.torrerex.sdk.model.internal.DocumentRequest;
import com.torrerex.sdk.model.internal.DocumentShare;
import com.torrerex.sdk.model.internal.DocumentVersion;
import com.torrerex.sdk.model.internal.Email;
import com.torrerex.sdk.model.internal.EmailTemplate;
import com.torrerex.sdk.model.internal.Endorsement;
import com.torrerex.sdk.model.internal.EndorsementShare;
import com.torrerex.sdk.model.internal.EventHandler;
import com.torrerex.sdk.model.internal.EventSubscription;
import com.torrerex.sdk.model.internal.ExchangeRate;
import com.torrerex.sdk.model.internal.Expense;
import com.torrerex.sdk.model.internal.ExpenseType;
import com.torrerex.sdk.model.internal.ExternalDocument;
import com.torrerex.sdk.model.internal.ExternalSection;
import com.torrerex.sdk.model.internal.Favorite;
import com.torrerex.sdk.model.internal.Feature;
import com.torrerex.sdk.model.internal.FinancialData;
import com.torrerex.sdk.model.internal.Group;
import com.torrerex.sdk.model.internal.Hour;
import com.torrerex.sdk.model.internal.HourType;
import com.torrerex.sdk.model.internal.ImportRow;
import com.torrerex.sdk.model.internal.ImportTemplate;
import com.torrerex.sdk.model.internal.InstalledDDItem;
import com.torrerex.sdk.model.internal.Iteration;
import com.torrerex.sdk.model.internal.JournalEntry;
import com.torrerex.sdk.model.internal.JournalField;
import com.torrerex.sdk.model.internal.KickStart;
import com.torrerex.sdk.model.internal.LayoutTemplate;
import com.torrerex.sdk.model.internal.LayoutTemplatePage;
import com.torrerex.sdk.model.internal.LicenseOrder;
import com.torrerex.sdk.model.internal.Like;
import com.torrerex.sdk.model.internal.MasterTask;
import com.torrerex.sdk.model.internal.MessageArg;
import com.torrerex.sdk.model.internal.MetaRecord;
import com.torrerex.sdk.model.internal.Milestone;
import com.torrerex.sdk.model.internal.MilestonePath;
import com.torrerex.sdk.model.internal.NonWorkDay;
import com.torrerex.sdk.model.internal.Note;
import com.torrerex.sdk.model.internal.NoteTag;
import com.torrerex.sdk.model.internal.NotificationRecord;
import com.torrerex.sdk.model.internal.OpTask;
import com.torrerex.sdk.model.internal.Parameter;
import com.torrerex.sdk.model.internal.ParameterGroup;
import com.torrerex.sdk.model.internal.ParameterOption;
import com.torrerex.sdk.model.internal.PopAccount;
import com.torrerex.sdk.model.internal.PortalProfile;
import com.torrerex.sdk.model.internal.PortalSection;
import com.torrerex.sdk.model.internal.PortalTab;
import com.torrerex.sdk.model.internal.PortalTabSection;
import com.torrerex.sdk.model.internal.Portfolio;
import com.torrerex.sdk.model.internal.Predecessor;
import com.torrerex.sdk.model.internal.Preference;
import com.torrerex.sdk.model.internal.Program;
import com.torrerex.sdk.model.internal.Project;
import com.torrerex.sdk.model.internal.ProjectUser;
import com.torrerex.sdk.model.internal.ProjectUserRole;
import com.torrerex.sdk.model.internal.QueueDef;
import com.torrerex.sdk.model.internal.QueueTopic;
import com.torrerex.sdk.model.internal.QueueTopicGroup;
import com.torrerex.sdk.model.internal.Rate;
import com.torrerex.sdk.model.internal.Recent;
import com.torrerex.sdk.model.internal.RecentMenuItem;
import com.torrerex.sdk.model.internal.RecentUpdate;
import com.torrerex.sdk.model.internal.RecurrenceRule;
import com.torrerex.sdk.model.internal.ReportFolder;
import com.torrerex.sdk.model.internal.Reseller;
import com.torrerex.sdk.model.internal.ReservedTime;
import com.torrerex.sdk.model.internal.ResourceAllocation;
import com.torrerex.sdk.model.internal.ResourcePool;
import com.torrerex.sdk.model.internal.Risk;
import com.torrerex.sdk.model.internal.RiskType;
import com.torrerex.sdk.model.internal.Role;
import com.torrerex.sdk.model.internal.RoutingRule;
import com.torrerex.sdk.model.internal.SSOMapping;
import com.torrerex.sdk.model.internal.SSOMappingRule;
import com.torrerex.sdk.model.internal.SSOOption;
import com.torrerex.sdk.model.internal.SSOUsername;
import com.torrerex.sdk.model.internal.SandboxMigration;
import com.torrerex.sdk.model.internal.Schedule;
import com.torrerex.sdk.model.internal.ScheduledReport;
import com.torrerex.sdk.model.internal.ScoreCard;
import com.torrerex.sdk.model.internal.ScoreCardAnswer;
import com.torrerex.sdk.model.internal.ScoreCardOption;
import com.torrerex.sdk.model.internal.ScoreCardQuestion;
import com.torrerex.sdk.model.internal.SearchEvent;
import com.torrerex.sdk.model.internal.SecurityAncestor;
import com.torrerex.sdk.model.internal.Sequence;
import com.torrerex.sdk.model.internal.SharingSettings;
import com.torrerex.sdk.model.internal.StepApprover;
import com.torrerex.sdk.model.internal.Task;
import com.torrerex.sdk.model.internal.Team;
import com.torrerex.sdk.model.internal.TeamMember;
import com.torrerex.sdk.model.internal.TeamMemberRole;
import com.torrerex.sdk.model.internal.Template;
import com.torrerex.sdk.model.internal.TemplateAssignment;
import com.torrerex.sdk.model.internal.TemplatePredecessor;
import com.torrerex.sdk.model.internal.TemplateTask;
import com.torrerex.sdk.model.internal.TemplateUser;
import com.torrerex.sdk.model.internal.TemplateUserRole;
import com.torrerex.sdk.model.internal.TimedNotification;
import com.torrerex.sdk.model.internal.Timesheet;
import com.torrerex.sdk.model.internal.TimesheetProfile;
import com.torrerex.sdk.model.internal.TimesheetTemplate;
import com.torrerex.sdk.model.internal.UIFilter;
import com.torrerex.sdk.model.internal.UIGroupBy;
import com.torrerex.sdk.model.internal.UIView;
import com.torrerex.sdk.model.internal.Update;
import com.torrerex.sdk.model.internal.User;
import com.torrerex.sdk.model.internal.UserActivity;
import com.torrerex.sdk.model.internal.UserAvailability;
import com.torrerex.sdk.model.internal.UserGroups;
import com.torrerex.sdk.model.internal.UserNote;
import com.torrerex.sdk.model.internal.UserPrefValue;
import com.torrerex.sdk.model.internal.UserResource;
import com.torrerex.sdk.model.internal.UsersSections;
import com.torrerex.sdk.model.internal.WatchListEntry;
import com.torrerex.sdk.model.internal.WhatsNew;
import com.torrerex.sdk.model.internal.Work;
import com.torrerex.sdk.model.internal.WorkItem;
import com.google.common.collect.ImmutableSet;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps an object code to its model class in com.torrerex.sdk.model.internal. The table is filled
 * once in the constructor, and afterwards this class only reads it.
 */
public class ModelClassProviderImpl implements ModelClassProvider {
    /**
     * Keyed by object code and matched with String.equals, so lookups are exact and
     * case-sensitive. Each code must appear only once, because a second put with the same key
     * silently replaces the first class. A model class with no entry here cannot be resolved by
     * code and is not returned by getAllModelClasses.
     */
    private Map<String, Class<? extends APIObject>> objects = new HashMap<String, Class<? extends APIObject>>();

    /**
     * Entries are listed in ascending code order, which keeps any repeated code next to its first
     * use where it is easy to spot. Codes are not derived from class names by any rule, so neither
     * can be computed from the other. For example, PRSTOBJ maps to MetaRecord and TEAMOB maps to
     * Team, so every new model class needs its own put here.
     */
    public ModelClassProviderImpl() {
        objects.put("ACK", Acknowledgement.class);
        objects.put("ACNTRP", AccountRep.class);
        objects.put("ACSCP", AccessScope.class);
        objects.put("ACSLVL", AccessLevel.class);
        objects.put("ACSRUL", AccessRule.class);
        objects.put("ALVPER", AccessLevelPermissions.class);
        objects.put("AMNTO", AnnouncementOptOut.class);
        objects.put("ANCMNT", Announcement.class);
        objects.put("ANMATT", AnnouncementAttachment.class);
        objects.put("APEVT", AppEvent.class);
        objects.put("APGLOB", AppGlobal.class);
        objects.put("APPBLD", AppBuild.class);
        objects.put("APPINF", AppInfo.class);
        // Codes vary in length: APPROVAL and APRPROCATCH are longer than most codes around them.
        // Because the lookup is an exact key match, callers must pass the whole code; a prefix
        // such as "APR" returns null.
        objects.put("APPROVAL", Approval.class);
        objects.put("APRPROCATCH", ApprovalProcessAttachable.class);
        objects.put("ARPREF", AccessRulePreference.class);
        objects.put("ARVPRC", ApprovalProcess.class);
        objects.put("ARVPTH", ApprovalPath.class);
        objects.put("ARVSTP", ApprovalStep.class);
        objects.put("ARVSTS", ApproverStatus.class);
        objects.put("ASCPAT", AccessScopeAction.class);
        objects.put("ASSGN", Assignment.class);
        objects.put("AUDS", AuditLoginAsSession.class);
        objects.put("AUTH", Authentication.class);
        objects.put("AVATAR", Avatar.class);
        objects.put("AWAPVL", AwaitingApproval.class);
        // BILL resolves to BillingRecord, not to a class named after the code. Read the class from
        // this table, not from the code's spelling.
        objects.put("BILL", BillingRecord.class);
        objects.put("BKGJOB", BackgroundJob.class);
        objects.put("BLIN", Baseline.class);
        objects.put("BRND", Branding.class);
        objects.put("BSTSK", BaselineTask.class);
        // CALEND resolves to CalendarInfo, while CALEVT resolves to CalendarEvent. The two codes
        // share their first three letters, so a slip between them yields a valid but different
        // class, not null.
        objects.put("CALEND", CalendarInfo.class);
        objects.put("CALEVT", CalendarEvent.class);
        objects.put("CALEXP", CallableExpression.class);
        objects.put("CALITM", CalendarFeedEntry.class);
        objects.put("CALPTL", CalendarPortalSection.class);
        objects.put("CALSEC", CalendarSection.class);
        objects.put("CMPSRV", ComponentKey.class);
        objects.put("CMPY", Company.class);
        // CMSCMS maps to CustomMenuCustomMenu, a class separate from CustomMenu under CSTMNU.
        // Looking up one code never returns the other class.
        objects.put("CMSCMS", CustomMenuCustomMenu.class);
        objects.put("CSTEM", CustomEnum.class);
        objects.put("CSTEMO", CustomEnumOrder.class);
        objects.put("CSTMNU", CustomMenu.class);
        objects.put("CSTQRT", CustomQuarter.class);
        objects.put("CSTSEC", CustsSections.class);
        objects.put("CTCSRL", CategoryCascadeRule.class);
        objects.put("CTCSRM", CategoryCascadeRuleMatch.class);
        objects.put("CTGPEX", CategoryParameterExpression.class);
        objects.put("CTGY", Category.class);
        objects.put("CTGYPA", CategoryParameter.class);
        objects.put("CUST", Customer.class);
        objects.put("CUSTPR", CustomerPreferences.class);
        objects.put("DOCAPL", DocumentApproval.class);
        objects.put("DOCCFG", DocumentProviderConfig.class);
        // DOCFDR and DOCFLD, on the next line, differ by one letter yet map to different classes:
        // DocumentFolder and DocsFolders. A misspelt code returns the other class, not null, so
        // check both lines when editing either.
        objects.put("DOCFDR", DocumentFolder.class);
        objects.put("DOCFLD", DocsFolders.class);
        objects.put("DOCPRO", DocumentProvider.class);
        objects.put("DOCREQ", DocumentRequest.class);
        objects.put("DOCSHR", DocumentShare.class);
        objects.put("DOCU", Document.class);
        objects.put("DOCV", DocumentVersion.class);
        // EMAILC maps to Email and EMLTPL to EmailTemplate. A lookup of plain "EMAIL" finds no key
        // and returns null.
        objects.put("EMAILC", Email.class);
        objects.put("EMLTPL", EmailTemplate.class);
        objects.put("ENDR", Endorsement.class);
        objects.put("ENDSHR", EndorsementShare.class);
        objects.put("EVNTH", EventHandler.class);
        objects.put("EVTSUB", EventSubscription.class);
        objects.put("EXPNS", Expense.class);
        objects.put("EXPTYP", ExpenseType.class);
        objects.put("EXRATE", ExchangeRate.class);
        objects.put("EXTDOC", ExternalDocument.class);
        objects.put("EXTSEC", ExternalSection.class);
        objects.put("FEATR", Feature.class);
        objects.put("FINDAT", FinancialData.class);
        objects.put("FVRITE", Favorite.class);
        objects.put("GROUP", Group.class);
        objects.put("HOUR", Hour.class);
        objects.put("HOURT", HourType.class);
        objects.put("IDDI", InstalledDDItem.class);
        objects.put("IROW", ImportRow.class);
        objects.put("ITMPL", ImportTemplate.class);
        objects.put("ITRN", Iteration.class);
        objects.put("JRNLE", JournalEntry.class);
        objects.put("JRNLF", JournalField.class);
        // KSS is one of the shortest codes, alongside ACK and SEQ. Short codes are matched as
        // exactly as long ones, so "KS" or "KSS " with a trailing space returns null.
        objects.put("KSS", KickStart.class);
        objects.put("LICEOR", LicenseOrder.class);
        objects.put("LIKE", Like.class);
        objects.put("LTMPLP", LayoutTemplatePage.class);
        objects.put("LYTMPL", LayoutTemplate.class);
        objects.put("MILE", Milestone.class);
        objects.put("MPATH", MilestonePath.class);
        objects.put("MSGARG", MessageArg.class);
        // MTSK resolves to MasterTask. The other task-like classes have their own codes, TASK,
        // OPTASK and TTSK, and a lookup never falls back from one to another.
        objects.put("MTSK", MasterTask.class);
        objects.put("NONWKD", NonWorkDay.class);
        objects.put("NOTE", Note.class);
        objects.put("NTAG", NoteTag.class);
        objects.put("OPTASK", OpTask.class);
        objects.put("PARAM", Parameter.class);
        objects.put("PGRP", ParameterGroup.class);
        objects.put("POPA", PopAccount.class);
        objects.put("POPT", ParameterOption.class);
        objects.put("PORT", Portfolio.class);
        objects.put("PRED", Predecessor.class);
        objects.put("PRGM", Program.class);
        objects.put("PROJ", Project.class);
        objects.put("PROSET", Preference.class);
        // PRSTOBJ maps to MetaRecord; the code shares no letters in order with the class name.
        // This is one of the entries where the table, not the name, is the only way to find the
        // class.
        objects.put("PRSTOBJ", MetaRecord.class);
        objects.put("PRTBSC", PortalTabSection.class);
        objects.put("PRTU", ProjectUser.class);
        // PTEAM resolves to ProjectUserRole, and TTEAM, further down, to TemplateUserRole. TEAMOB
        // is the code for Team itself, so a lookup of "TEAM" returns null.
        objects.put("PTEAM", ProjectUserRole.class);
        objects.put("PTLPFL", PortalProfile.class);
        objects.put("PTLSEC", PortalSection.class);
        objects.put("PTLTAB", PortalTab.class);
        objects.put("QUED", QueueDef.class);
        objects.put("QUET", QueueTopic.class);
        objects.put("QUETGP", QueueTopicGroup.class);
        objects.put("RATE", Rate.class);
        objects.put("RECENT", Recent.class);
        // RECENTMENUITEM sorts after RECENT because it extends that code; both keys exist, so
        // "RECENT" resolves to Recent and not to RecentMenuItem.
        objects.put("RECENTMENUITEM", RecentMenuItem.class);
        objects.put("RECR", RecurrenceRule.class);
        objects.put("RESVT", ReservedTime.class);
        objects.put("RISK", Risk.class);
        objects.put("ROLE", Role.class);
        objects.put("RPTFDR", ReportFolder.class);
        objects.put("RRUL", RoutingRule.class);
        objects.put("RSALLO", ResourceAllocation.class);
        objects.put("RSELR", Reseller.class);
        objects.put("RSKTYP", RiskType.class);
        objects.put("RSPOOL", ResourcePool.class);
        objects.put("RUPDTE", RecentUpdate.class);
        objects.put("SCANS", ScoreCardAnswer.class);
        objects.put("SCHED", Schedule.class);
        objects.put("SCHREP", ScheduledReport.class);
        objects.put("SCOPT", ScoreCardOption.class);
        objects.put("SCORE", ScoreCard.class);
        objects.put("SCOREQ", ScoreCardQuestion.class);
        objects.put("SECANC", SecurityAncestor.class);
        objects.put("SEQ", Sequence.class);
        objects.put("SHRSET", SharingSettings.class);
        objects.put("SNDMG", SandboxMigration.class);
        objects.put("SPAPVR", StepApprover.class);
        objects.put("SRCEVT", SearchEvent.class);
        objects.put("SSOMAP", SSOMapping.class);
        objects.put("SSOMR", SSOMappingRule.class);
        objects.put("SSOPT", SSOOption.class);
        objects.put("SSOUSR", SSOUsername.class);
        // TASK maps to Task only. OpTask, MasterTask and TemplateTask are reached through OPTASK,
        // MTSK and TTSK, each an independent key in the map.
        objects.put("TASK", Task.class);
        objects.put("TASSGN", TemplateAssignment.class);
        objects.put("TEAMMB", TeamMember.class);
        objects.put("TEAMMR", TeamMemberRole.class);
        objects.put("TEAMOB", Team.class);
        // TMNOT gives TimedNotification and TMNR, on the next line, gives NotificationRecord. The
        // two codes share a prefix but name separate classes.
        objects.put("TMNOT", TimedNotification.class);
        objects.put("TMNR", NotificationRecord.class);
        objects.put("TMPL", Template.class);
        objects.put("TMTU", TemplateUser.class);
        objects.put("TPRED", TemplatePredecessor.class);
        objects.put("TSHET", Timesheet.class);
        objects.put("TSHTMP", TimesheetTemplate.class);
        objects.put("TSPRO", TimesheetProfile.class);
        objects.put("TTEAM", TemplateUserRole.class);
        objects.put("TTSK", TemplateTask.class);
        objects.put("UIFT", UIFilter.class);
        objects.put("UIGB", UIGroupBy.class);
        objects.put("UIVW", UIView.class);
        objects.put("UPDATE", Update.class);
        // USER maps to User, while USERAC, USERPF and USERRS map to other classes. Keys are
        // compared exactly, so "user" in lower case returns null.
        objects.put("USER", User.class);
        objects.put("USERAC", UserActivity.class);
        objects.put("USERPF", UserPrefValue.class);
        objects.put("USERRS", UserResource.class);
        objects.put("USRAVL", UserAvailability.class);
        objects.put("USRGPS", UserGroups.class);
        objects.put("USRNOT", UserNote.class);
        objects.put("USRSEC", UsersSections.class);
        objects.put("WATCH", WatchListEntry.class);
        objects.put("WORK", Work.class);
        objects.put("WRKITM", WorkItem.class);
        objects.put("WTSN", WhatsNew.class);
    }

    /**
     * Returns the class stored for the code, or null when there is none. Nothing throws for an
     * unknown code, so callers must check for null before using the result.
     */
    @Override
    public Class<? extends APIObject> getModelClass(String objCode) {
        // For example, getModelClass("PROJ") returns Project.class, while "proj" and "PROJECT"
        // both return null. A null objCode also returns null, because HashMap accepts a null key
        // and none was stored.
        return objects.get(objCode);
    }

    /**
     * Returns every class that has a code here. Codes themselves are not returned, so a caller
     * that needs the code for a class must look elsewhere.
     */
    @Override
    public ImmutableSet<Class<? extends APIObject>> getAllModelClasses() {
        // Builds a new ImmutableSet from the map's values on each call, so callers cannot change
        // the table through the result, and each call pays for a full copy. Iteration order
        // follows the HashMap's value order, which is unspecified. A class stored under two codes
        // would appear only once, because the set drops duplicates.
        return ImmutableSet.copyOf(objects.values().iterator());
    }
}
