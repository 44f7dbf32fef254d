/*
 * Maps short upper-case object codes to SDK model classes, so that code elsewhere can turn a code
 * string into the Java type that represents that object. The constructor fills one private HashMap
 * with every code-to-class pair. After that, the two interface methods only read the map: one
 * looks up a single code, and the other returns a snapshot of every registered class. No method
 * other than the constructor changes the map, so the set of known codes is fixed once an instance
 * is built.
 */
package com.torrerex.sdk.metadata.asp;

import com.torrerex.sdk.metadata.ModelClassProvider;
import com.torrerex.sdk.model.APIObject;
import com.google.common.collect.ImmutableSet;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements ModelClassProvider as a fixed lookup table in code. A new model type becomes visible
 * through both interface methods only after a put for it is added to the constructor.
 */
public class ModelClassProviderImpl implements ModelClassProvider {

    // API object code -> model class
    private Map<String, Class<? extends APIObject>> objects = new HashMap<String, Class<? extends APIObject>>();

    /**
     * Registers 161 code-to-class pairs, one put per code. Every class named here must extend
     * APIObject, or the put will not compile against the map's value type. If a code were put
     * twice, the later put would silently replace the earlier class, and the first class would
     * then be unreachable through getModelClass.
     */
    public ModelClassProviderImpl() {
        // The entries run in alphabetical order of code, and none of the adjacent keys repeat, so
        // every code is unique. That order has no effect on lookups or on getAllModelClasses,
        // because HashMap does not keep insertion order. Keep new entries in order so that a
        // duplicate code sits next to its twin and is easy to see.
        objects.put("ACK", com.torrerex.sdk.model.internal.Acknowledgement.class);
        objects.put("ACNTRP", com.torrerex.sdk.model.internal.AccountRep.class);
        objects.put("ACSCP", com.torrerex.sdk.model.internal.AccessScope.class);
        objects.put("ACSLVL", com.torrerex.sdk.model.internal.AccessLevel.class);
        objects.put("ACSRUL", com.torrerex.sdk.model.internal.AccessRule.class);
        objects.put("ALVPER", com.torrerex.sdk.model.internal.AccessLevelPermissions.class);
        objects.put("AMNTO", com.torrerex.sdk.model.internal.AnnouncementOptOut.class);
        objects.put("ANCMNT", com.torrerex.sdk.model.internal.Announcement.class);
        objects.put("ANMATT", com.torrerex.sdk.model.internal.AnnouncementAttachment.class);
        objects.put("APEVT", com.torrerex.sdk.model.internal.AppEvent.class);
        objects.put("APGLOB", com.torrerex.sdk.model.internal.AppGlobal.class);
        objects.put("APPBLD", com.torrerex.sdk.model.internal.AppBuild.class);
        objects.put("APPINF", com.torrerex.sdk.model.internal.AppInfo.class);
        objects.put("ARPREF", com.torrerex.sdk.model.internal.AccessRulePreference.class);
        objects.put("ARVPRC", com.torrerex.sdk.model.internal.ApprovalProcess.class);
        objects.put("ARVPTH", com.torrerex.sdk.model.internal.ApprovalPath.class);
        objects.put("ARVSTP", com.torrerex.sdk.model.internal.ApprovalStep.class);
        objects.put("ARVSTS", com.torrerex.sdk.model.internal.ApproverStatus.class);
        objects.put("ASCPAT", com.torrerex.sdk.model.internal.AccessScopeAction.class);
        objects.put("ASSGN", com.torrerex.sdk.model.internal.Assignment.class);
        objects.put("AWAPVL", com.torrerex.sdk.model.internal.AwaitingApproval.class);
        objects.put("BILL", com.torrerex.sdk.model.internal.BillingRecord.class);
        objects.put("BKGJOB", com.torrerex.sdk.model.internal.BackgroundJob.class);
        objects.put("BLIN", com.torrerex.sdk.model.internal.Baseline.class);
        objects.put("BRND", com.torrerex.sdk.model.internal.Branding.class);
        objects.put("BSTSK", com.torrerex.sdk.model.internal.BaselineTask.class);
        objects.put("CALEND", com.torrerex.sdk.model.internal.CalendarInfo.class);
        objects.put("CALEVT", com.torrerex.sdk.model.internal.CalendarEvent.class);
        objects.put("CALEXP", com.torrerex.sdk.model.internal.CallableExpression.class);
        objects.put("CALPTL", com.torrerex.sdk.model.internal.CalendarPortalSection.class);
        objects.put("CALSEC", com.torrerex.sdk.model.internal.CalendarSection.class);
        objects.put("CMPSRV", com.torrerex.sdk.model.internal.ComponentKey.class);
        objects.put("CMPY", com.torrerex.sdk.model.internal.Company.class);
        objects.put("CMSCMS", com.torrerex.sdk.model.internal.CustomMenuCustomMenu.class);
        objects.put("CSTEM", com.torrerex.sdk.model.internal.CustomEnum.class);
        objects.put("CSTEMO", com.torrerex.sdk.model.internal.CustomEnumOrder.class);
        objects.put("CSTMNU", com.torrerex.sdk.model.internal.CustomMenu.class);
        objects.put("CSTSEC", com.torrerex.sdk.model.internal.CustsSections.class);
        objects.put("CTCSRL", com.torrerex.sdk.model.internal.CategoryCascadeRule.class);
        objects.put("CTCSRM", com.torrerex.sdk.model.internal.CategoryCascadeRuleMatch.class);
        objects.put("CTGPEX", com.torrerex.sdk.model.internal.CategoryParameterExpression.class);
        objects.put("CTGY", com.torrerex.sdk.model.internal.Category.class);
        objects.put("CTGYPA", com.torrerex.sdk.model.internal.CategoryParameter.class);
        objects.put("CUST", com.torrerex.sdk.model.internal.Customer.class);
        objects.put("DOCAPL", com.torrerex.sdk.model.internal.DocumentApproval.class);
        objects.put("DOCCFG", com.torrerex.sdk.model.internal.DocumentProviderConfig.class);
        objects.put("DOCFDR", com.torrerex.sdk.model.internal.DocumentFolder.class);
        objects.put("DOCFLD", com.torrerex.sdk.model.internal.DocsFolders.class);
        objects.put("DOCPRO", com.torrerex.sdk.model.internal.DocumentProvider.class);
        objects.put("DOCREQ", com.torrerex.sdk.model.internal.DocumentRequest.class);
        objects.put("DOCSHR", com.torrerex.sdk.model.internal.DocumentShare.class);
        objects.put("DOCU", com.torrerex.sdk.model.internal.Document.class);
        objects.put("DOCV", com.torrerex.sdk.model.internal.DocumentVersion.class);
        objects.put("EMLTPL", com.torrerex.sdk.model.internal.EmailTemplate.class);
        objects.put("ENDR", com.torrerex.sdk.model.internal.Endorsement.class);
        objects.put("ENDSHR", com.torrerex.sdk.model.internal.EndorsementShare.class);
        objects.put("EVNTH", com.torrerex.sdk.model.internal.EventHandler.class);
        objects.put("EVTSUB", com.torrerex.sdk.model.internal.EventSubscription.class);
        objects.put("EXPNS", com.torrerex.sdk.model.internal.Expense.class);
        objects.put("EXPTYP", com.torrerex.sdk.model.internal.ExpenseType.class);
        objects.put("EXRATE", com.torrerex.sdk.model.internal.ExchangeRate.class);
        objects.put("EXTSEC", com.torrerex.sdk.model.internal.ExternalSection.class);
        objects.put("FEATR", com.torrerex.sdk.model.internal.Feature.class);
        objects.put("FINDAT", com.torrerex.sdk.model.internal.FinancialData.class);
        objects.put("FVRITE", com.torrerex.sdk.model.internal.Favorite.class);
        objects.put("GROUP", com.torrerex.sdk.model.internal.Group.class);
        objects.put("HOUR", com.torrerex.sdk.model.internal.Hour.class);
        objects.put("HOURT", com.torrerex.sdk.model.internal.HourType.class);
        objects.put("IDDI", com.torrerex.sdk.model.internal.InstalledDDItem.class);
        objects.put("IROW", com.torrerex.sdk.model.internal.ImportRow.class);
        objects.put("ITMPL", com.torrerex.sdk.model.internal.ImportTemplate.class);
        objects.put("ITRN", com.torrerex.sdk.model.internal.Iteration.class);
        objects.put("JRNLE", com.torrerex.sdk.model.internal.JournalEntry.class);
        objects.put("JRNLF", com.torrerex.sdk.model.internal.JournalField.class);
        objects.put("LICEOR", com.torrerex.sdk.model.internal.LicenseOrder.class);
        objects.put("LIKE", com.torrerex.sdk.model.internal.Like.class);
        objects.put("LTMPLP", com.torrerex.sdk.model.internal.LayoutTemplatePage.class);
        objects.put("LYTMPL", com.torrerex.sdk.model.internal.LayoutTemplate.class);
        objects.put("MILE", com.torrerex.sdk.model.internal.Milestone.class);
        objects.put("MPATH", com.torrerex.sdk.model.internal.MilestonePath.class);
        objects.put("MTSK", com.torrerex.sdk.model.internal.MasterTask.class);
        objects.put("NONWKD", com.torrerex.sdk.model.internal.NonWorkDay.class);
        objects.put("NOTE", com.torrerex.sdk.model.internal.Note.class);
        objects.put("NTAG", com.torrerex.sdk.model.internal.NoteTag.class);
        objects.put("OPTASK", com.torrerex.sdk.model.internal.OpTask.class);
        objects.put("PARAM", com.torrerex.sdk.model.internal.Parameter.class);
        objects.put("PGRP", com.torrerex.sdk.model.internal.ParameterGroup.class);
        objects.put("POPA", com.torrerex.sdk.model.internal.PopAccount.class);
        objects.put("POPT", com.torrerex.sdk.model.internal.ParameterOption.class);
        objects.put("PORT", com.torrerex.sdk.model.internal.Portfolio.class);
        objects.put("PRED", com.torrerex.sdk.model.internal.Predecessor.class);
        objects.put("PRGM", com.torrerex.sdk.model.internal.Program.class);
        objects.put("PROJ", com.torrerex.sdk.model.internal.Project.class);
        objects.put("PROSET", com.torrerex.sdk.model.internal.Preference.class);
        // Codes are not all the same length. Most are three to six characters, and this one has
        // seven. Lookup compares the whole string, so any length works as long as callers pass
        // exactly this text.
        objects.put("PRSTOBJ", com.torrerex.sdk.model.internal.MetaRecord.class);
        objects.put("PRTBSC", com.torrerex.sdk.model.internal.PortalTabSection.class);
        objects.put("PRTU", com.torrerex.sdk.model.internal.ProjectUser.class);
        objects.put("PTEAM", com.torrerex.sdk.model.internal.ProjectUserRole.class);
        objects.put("PTLPFL", com.torrerex.sdk.model.internal.PortalProfile.class);
        objects.put("PTLSEC", com.torrerex.sdk.model.internal.PortalSection.class);
        objects.put("PTLTAB", com.torrerex.sdk.model.internal.PortalTab.class);
        objects.put("QUED", com.torrerex.sdk.model.internal.QueueDef.class);
        objects.put("QUET", com.torrerex.sdk.model.internal.QueueTopic.class);
        objects.put("QUETGP", com.torrerex.sdk.model.internal.QueueTopicGroup.class);
        objects.put("RATE", com.torrerex.sdk.model.internal.Rate.class);
        objects.put("RECENT", com.torrerex.sdk.model.internal.Recent.class);
        objects.put("RECR", com.torrerex.sdk.model.internal.RecurrenceRule.class);
        objects.put("RESVT", com.torrerex.sdk.model.internal.ReservedTime.class);
        objects.put("RISK", com.torrerex.sdk.model.internal.Risk.class);
        objects.put("ROLE", com.torrerex.sdk.model.internal.Role.class);
        objects.put("RPTFDR", com.torrerex.sdk.model.internal.ReportFolder.class);
        objects.put("RRUL", com.torrerex.sdk.model.internal.RoutingRule.class);
        objects.put("RSALLO", com.torrerex.sdk.model.internal.ResourceAllocation.class);
        objects.put("RSELR", com.torrerex.sdk.model.internal.Reseller.class);
        objects.put("RSKTYP", com.torrerex.sdk.model.internal.RiskType.class);
        objects.put("RSPOOL", com.torrerex.sdk.model.internal.ResourcePool.class);
        objects.put("RUPDTE", com.torrerex.sdk.model.internal.RecentUpdate.class);
        objects.put("SCANS", com.torrerex.sdk.model.internal.ScoreCardAnswer.class);
        objects.put("SCHED", com.torrerex.sdk.model.internal.Schedule.class);
        objects.put("SCHREP", com.torrerex.sdk.model.internal.ScheduledReport.class);
        objects.put("SCOPT", com.torrerex.sdk.model.internal.ScoreCardOption.class);
        objects.put("SCORE", com.torrerex.sdk.model.internal.ScoreCard.class);
        objects.put("SCOREQ", com.torrerex.sdk.model.internal.ScoreCardQuestion.class);
        objects.put("SECANC", com.torrerex.sdk.model.internal.SecurityAncestor.class);
        objects.put("SEQ", com.torrerex.sdk.model.internal.Sequence.class);
        objects.put("SHRSET", com.torrerex.sdk.model.internal.SharingSettings.class);
        objects.put("SNDMG", com.torrerex.sdk.model.internal.SandboxMigration.class);
        objects.put("SPAPVR", com.torrerex.sdk.model.internal.StepApprover.class);
        objects.put("SRCEVT", com.torrerex.sdk.model.internal.SearchEvent.class);
        objects.put("SSOMAP", com.torrerex.sdk.model.internal.SSOMapping.class);
        objects.put("SSOMR", com.torrerex.sdk.model.internal.SSOMappingRule.class);
        objects.put("SSOPT", com.torrerex.sdk.model.internal.SSOOption.class);
        objects.put("SSOUSR", com.torrerex.sdk.model.internal.SSOUsername.class);
        objects.put("TASK", com.torrerex.sdk.model.internal.Task.class);
        objects.put("TASSGN", com.torrerex.sdk.model.internal.TemplateAssignment.class);
        objects.put("TEAMMB", com.torrerex.sdk.model.internal.TeamMember.class);
        objects.put("TEAMMR", com.torrerex.sdk.model.internal.TeamMemberRole.class);
        objects.put("TEAMOB", com.torrerex.sdk.model.internal.Team.class);
        objects.put("TMNOT", com.torrerex.sdk.model.internal.TimedNotification.class);
        objects.put("TMNR", com.torrerex.sdk.model.internal.NotificationRecord.class);
        objects.put("TMPL", com.torrerex.sdk.model.internal.Template.class);
        objects.put("TMTU", com.torrerex.sdk.model.internal.TemplateUser.class);
        objects.put("TPRED", com.torrerex.sdk.model.internal.TemplatePredecessor.class);
        objects.put("TSHET", com.torrerex.sdk.model.internal.Timesheet.class);
        objects.put("TSHTMP", com.torrerex.sdk.model.internal.TimesheetTemplate.class);
        objects.put("TSPRO", com.torrerex.sdk.model.internal.TimesheetProfile.class);
        objects.put("TTEAM", com.torrerex.sdk.model.internal.TemplateUserRole.class);
        objects.put("TTSK", com.torrerex.sdk.model.internal.TemplateTask.class);
        objects.put("UIFT", com.torrerex.sdk.model.internal.UIFilter.class);
        objects.put("UIGB", com.torrerex.sdk.model.internal.UIGroupBy.class);
        objects.put("UIVW", com.torrerex.sdk.model.internal.UIView.class);
        objects.put("USER", com.torrerex.sdk.model.internal.User.class);
        objects.put("USERAC", com.torrerex.sdk.model.internal.UserActivity.class);
        objects.put("USERPF", com.torrerex.sdk.model.internal.UserPrefValue.class);
        objects.put("USRAVL", com.torrerex.sdk.model.internal.UserAvailability.class);
        objects.put("USRGPS", com.torrerex.sdk.model.internal.UserGroups.class);
        objects.put("USRNOT", com.torrerex.sdk.model.internal.UserNote.class);
        objects.put("USRSEC", com.torrerex.sdk.model.internal.UsersSections.class);
        objects.put("WATCH", com.torrerex.sdk.model.internal.WatchListEntry.class);
        objects.put("WRKITM", com.torrerex.sdk.model.internal.WorkItem.class);
        // Last registration. Any code not put above is unknown to this provider and resolves to
        // null in getModelClass.
        objects.put("WTSN", com.torrerex.sdk.model.internal.WhatsNew.class);
    }

    /**
     * Resolves one code to its model class. The result comes straight from the map, so it is the
     * same Class object that the constructor registered.
     */
    @Override
    public Class<? extends APIObject> getModelClass(String objCode) {
        // HashMap.get does an exact, case-sensitive match and returns null when the code is
        // missing. For example, "PROJ" yields Project.class, while "proj", "PROJ " or "XYZ" yield
        // null. A null objCode also yields null rather than throwing, because HashMap accepts a
        // null key. Callers must therefore check for null before they use the result.
        return objects.get(objCode);
    }

    /**
     * Builds a fresh immutable set of every registered class each time it is called. Later changes
     * to the map, if any were made, would not show up in a set that was already returned, and
     * callers cannot change the map through it. Each call also copies all the values, so a caller
     * that needs the set more than once may want to keep its own reference.
     */
    @Override
    public ImmutableSet<Class<? extends APIObject>> getAllModelClasses() {
        // Copying from the values iterator means the set's order follows the HashMap's internal
        // order, not the constructor's alphabetical order, so callers should not rely on any
        // order. If two codes ever mapped to the same class, that class would appear once here,
        // and the set would hold fewer than 161 classes. ImmutableSet.copyOf throws on null
        // elements. Every value put in the constructor is a class literal and so is not null,
        // which means the copy succeeds.
        return ImmutableSet.copyOf(objects.values().iterator());
    }
}
