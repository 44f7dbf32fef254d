/*
 * Maps short object codes to the service classes that handle them, filling a fixed lookup table
 * once in the constructor and answering each later lookup from it. The constructor is the only
 * writer of the table. getServiceClass only reads it, so a code resolves to the same class for the
 * life of the instance. Callers pass an object code such as "PROJ" and get a Class object, not an
 * instance, so creating or finding the service object is left to the caller. A code with no entry
 * yields null rather than an exception, so callers must handle that case themselves.
 */
package com.torrerex.sdk.metadata.internal;

import com.torrerex.sdk.metadata.ServiceClassProvider;
import com.torrerex.sdk.services.APIService;
import com.torrerex.sdk.services.internal.AccessLevelService;
import com.torrerex.sdk.services.internal.AccessScopeService;
import com.torrerex.sdk.services.internal.AcknowledgementService;
import com.torrerex.sdk.services.internal.AnnouncementOptOutService;
import com.torrerex.sdk.services.internal.AnnouncementService;
import com.torrerex.sdk.services.internal.ApprovalProcessService;
import com.torrerex.sdk.services.internal.ApprovalService;
import com.torrerex.sdk.services.internal.AssignmentService;
import com.torrerex.sdk.services.internal.AuditLoginAsSessionService;
import com.torrerex.sdk.services.internal.AuthenticationService;
import com.torrerex.sdk.services.internal.AvatarService;
import com.torrerex.sdk.services.internal.BackgroundJobService;
import com.torrerex.sdk.services.internal.BaselineService;
import com.torrerex.sdk.services.internal.BaselineTaskService;
import com.torrerex.sdk.services.internal.BillingRecordService;
import com.torrerex.sdk.services.internal.BrandingService;
import com.torrerex.sdk.services.internal.CalendarEventService;
import com.torrerex.sdk.services.internal.CalendarFeedEntryService;
import com.torrerex.sdk.services.internal.CalendarInfoService;
import com.torrerex.sdk.services.internal.CalendarPortalSectionService;
import com.torrerex.sdk.services.internal.CalendarSectionService;
import com.torrerex.sdk.services.internal.CallableExpressionService;
import com.torrerex.sdk.services.internal.CategoryService;
import com.torrerex.sdk.services.internal.CompanyService;
import com.torrerex.sdk.services.internal.CustomEnumService;
import com.torrerex.sdk.services.internal.CustomQuarterService;
import com.torrerex.sdk.services.internal.CustomerPreferencesService;
import com.torrerex.sdk.services.internal.CustomerService;
import com.torrerex.sdk.services.internal.DocumentApprovalService;
import com.torrerex.sdk.services.internal.DocumentFolderService;
import com.torrerex.sdk.services.internal.DocumentProviderConfigService;
import com.torrerex.sdk.services.internal.DocumentProviderService;
import com.torrerex.sdk.services.internal.DocumentRequestService;
import com.torrerex.sdk.services.internal.DocumentService;
import com.torrerex.sdk.services.internal.DocumentShareService;
import com.torrerex.sdk.services.internal.DocumentVersionService;
import com.torrerex.sdk.services.internal.EmailService;
import com.torrerex.sdk.services.internal.EmailTemplateService;
import com.torrerex.sdk.services.internal.EndorsementService;
import com.torrerex.sdk.services.internal.EndorsementShareService;
import com.torrerex.sdk.services.internal.EventHandlerService;
import com.torrerex.sdk.services.internal.EventSubscriptionService;
import com.torrerex.sdk.services.internal.ExchangeRateService;
import com.torrerex.sdk.services.internal.ExpenseService;
import com.torrerex.sdk.services.internal.ExpenseTypeService;
import com.torrerex.sdk.services.internal.ExternalDocumentService;
import com.torrerex.sdk.services.internal.ExternalSectionService;
import com.torrerex.sdk.services.internal.FavoriteService;
import com.torrerex.sdk.services.internal.FeatureService;
import com.torrerex.sdk.services.internal.FinancialDataService;
import com.torrerex.sdk.services.internal.GroupService;
import com.torrerex.sdk.services.internal.HourService;
import com.torrerex.sdk.services.internal.HourTypeService;
import com.torrerex.sdk.services.internal.IterationService;
import com.torrerex.sdk.services.internal.JournalEntryService;
import com.torrerex.sdk.services.internal.JournalFieldService;
import com.torrerex.sdk.services.internal.KickStartService;
import com.torrerex.sdk.services.internal.LayoutTemplateService;
import com.torrerex.sdk.services.internal.LikeService;
import com.torrerex.sdk.services.internal.MasterTaskService;
import com.torrerex.sdk.services.internal.MilestonePathService;
import com.torrerex.sdk.services.internal.MilestoneService;
import com.torrerex.sdk.services.internal.NoteService;
import com.torrerex.sdk.services.internal.OpTaskService;
import com.torrerex.sdk.services.internal.ParameterGroupService;
import com.torrerex.sdk.services.internal.ParameterOptionService;
import com.torrerex.sdk.services.internal.ParameterService;
import com.torrerex.sdk.services.internal.PortalProfileService;
import com.torrerex.sdk.services.internal.PortalSectionService;
import com.torrerex.sdk.services.internal.PortalTabService;
import com.torrerex.sdk.services.internal.PortfolioService;
import com.torrerex.sdk.services.internal.ProgramService;
import com.torrerex.sdk.services.internal.ProjectService;
import com.torrerex.sdk.services.internal.QueueDefService;
import com.torrerex.sdk.services.internal.QueueTopicGroupService;
import com.torrerex.sdk.services.internal.QueueTopicService;
import com.torrerex.sdk.services.internal.RateService;
import com.torrerex.sdk.services.internal.RecentMenuItemService;
import com.torrerex.sdk.services.internal.RecentService;
import com.torrerex.sdk.services.internal.ReservedTimeService;
import com.torrerex.sdk.services.internal.ResourceAllocationService;
import com.torrerex.sdk.services.internal.ResourcePoolService;
import com.torrerex.sdk.services.internal.RiskService;
import com.torrerex.sdk.services.internal.RiskTypeService;
import com.torrerex.sdk.services.internal.RoleService;
import com.torrerex.sdk.services.internal.RoutingRuleService;
import com.torrerex.sdk.services.internal.SSOOptionService;
import com.torrerex.sdk.services.internal.SandboxMigrationService;
import com.torrerex.sdk.services.internal.ScheduleService;
import com.torrerex.sdk.services.internal.ScoreCardService;
import com.torrerex.sdk.services.internal.TaskService;
import com.torrerex.sdk.services.internal.TeamService;
import com.torrerex.sdk.services.internal.TemplateAssignmentService;
import com.torrerex.sdk.services.internal.TemplateService;
import com.torrerex.sdk.services.internal.TemplateTaskService;
import com.torrerex.sdk.services.internal.TimedNotificationService;
import com.torrerex.sdk.services.internal.TimesheetProfileService;
import com.torrerex.sdk.services.internal.TimesheetService;
import com.torrerex.sdk.services.internal.UIFilterService;
import com.torrerex.sdk.services.internal.UIGroupByService;
import com.torrerex.sdk.services.internal.UIViewService;
import com.torrerex.sdk.services.internal.UpdateService;
import com.torrerex.sdk.services.internal.UserActivityService;
import com.torrerex.sdk.services.internal.UserAvailabilityService;
import com.torrerex.sdk.services.internal.UserNoteService;
import com.torrerex.sdk.services.internal.UserPrefValueService;
import com.torrerex.sdk.services.internal.UserResourceService;
import com.torrerex.sdk.services.internal.UserService;
import com.torrerex.sdk.services.internal.WhatsNewService;
import com.torrerex.sdk.services.internal.WorkItemService;
import com.torrerex.sdk.services.internal.WorkService;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements ServiceClassProvider with a table built in the constructor. No method here adds,
 * removes or replaces an entry after construction, so the set of known codes cannot change once
 * the object exists.
 */
public class ServiceClassProviderImpl implements ServiceClassProvider {
	/**
	 * Keyed by object code, valued by the service class for that code. It is a plain HashMap, so
	 * iteration order carries no meaning; only exact key lookup is used. The map is never handed
	 * out, so outside code can reach it only through getServiceClass.
	 */
	private Map<String, Class<? extends APIService>> services = new HashMap<String, Class<? extends APIService>>();

	/**
	 * Registers every known code with one put per code. Each key here appears once, so no entry is
	 * overwritten. If a later line reused an existing code, HashMap.put would silently replace the
	 * earlier class, and lookups for that code would return only the last class registered. When
	 * adding a service, check that its code is not already present.
	 */
	public ServiceClassProviderImpl() {
		// Entries are listed in alphabetical order of their codes for readability only. HashMap
		// ignores insertion order, so a new line can go anywhere without changing any lookup
		// result, though keeping the order makes duplicates easier to spot.
		services.put("ACK", AcknowledgementService.class);
		services.put("ACSCP", AccessScopeService.class);
		services.put("ACSLVL", AccessLevelService.class);
		services.put("AMNTO", AnnouncementOptOutService.class);
		services.put("ANCMNT", AnnouncementService.class);
		// Codes are not a fixed length or a fixed pattern. Here the key is a full word, while
		// others are three to six letters. Callers must pass the exact string, including case,
		// because HashMap compares keys with String.equals; "approval" finds nothing.
		services.put("APPROVAL", ApprovalService.class);
		services.put("ARVPRC", ApprovalProcessService.class);
		services.put("ASSGN", AssignmentService.class);
		services.put("AUDS", AuditLoginAsSessionService.class);
		services.put("AUTH", AuthenticationService.class);
		services.put("AVATAR", AvatarService.class);
		services.put("BILL", BillingRecordService.class);
		services.put("BKGJOB", BackgroundJobService.class);
		services.put("BLIN", BaselineService.class);
		services.put("BRND", BrandingService.class);
		services.put("BSTSK", BaselineTaskService.class);
		services.put("CALEND", CalendarInfoService.class);
		services.put("CALEVT", CalendarEventService.class);
		// Codes sharing a leading "CAL" map to unrelated service classes here and just above. A
		// lookup cannot infer a service from a prefix, and any code-parsing logic elsewhere should
		// treat each code as an opaque whole string.
		services.put("CALEXP", CallableExpressionService.class);
		services.put("CALITM", CalendarFeedEntryService.class);
		services.put("CALPTL", CalendarPortalSectionService.class);
		services.put("CALSEC", CalendarSectionService.class);
		services.put("CMPY", CompanyService.class);
		services.put("CSTEM", CustomEnumService.class);
		services.put("CSTQRT", CustomQuarterService.class);
		services.put("CTGY", CategoryService.class);
		services.put("CUST", CustomerService.class);
		services.put("CUSTPR", CustomerPreferencesService.class);
		services.put("DOCAPL", DocumentApprovalService.class);
		services.put("DOCCFG", DocumentProviderConfigService.class);
		services.put("DOCFDR", DocumentFolderService.class);
		services.put("DOCPRO", DocumentProviderService.class);
		services.put("DOCREQ", DocumentRequestService.class);
		services.put("DOCSHR", DocumentShareService.class);
		services.put("DOCU", DocumentService.class);
		services.put("DOCV", DocumentVersionService.class);
		services.put("EMAILC", EmailService.class);
		services.put("EMLTPL", EmailTemplateService.class);
		services.put("ENDR", EndorsementService.class);
		services.put("ENDSHR", EndorsementShareService.class);
		services.put("EVNTH", EventHandlerService.class);
		services.put("EVTSUB", EventSubscriptionService.class);
		services.put("EXPNS", ExpenseService.class);
		services.put("EXPTYP", ExpenseTypeService.class);
		services.put("EXRATE", ExchangeRateService.class);
		services.put("EXTDOC", ExternalDocumentService.class);
		services.put("EXTSEC", ExternalSectionService.class);
		services.put("FEATR", FeatureService.class);
		services.put("FINDAT", FinancialDataService.class);
		services.put("FVRITE", FavoriteService.class);
		services.put("GROUP", GroupService.class);
		services.put("HOUR", HourService.class);
		services.put("HOURT", HourTypeService.class);
		services.put("ITRN", IterationService.class);
		services.put("JRNLE", JournalEntryService.class);
		services.put("JRNLF", JournalFieldService.class);
		services.put("KSS", KickStartService.class);
		services.put("LIKE", LikeService.class);
		services.put("LYTMPL", LayoutTemplateService.class);
		services.put("MILE", MilestoneService.class);
		services.put("MPATH", MilestonePathService.class);
		services.put("MTSK", MasterTaskService.class);
		services.put("NOTE", NoteService.class);
		services.put("OPTASK", OpTaskService.class);
		services.put("PARAM", ParameterService.class);
		services.put("PGRP", ParameterGroupService.class);
		services.put("POPT", ParameterOptionService.class);
		services.put("PORT", PortfolioService.class);
		services.put("PRGM", ProgramService.class);
		services.put("PROJ", ProjectService.class);
		services.put("PTLPFL", PortalProfileService.class);
		services.put("PTLSEC", PortalSectionService.class);
		services.put("PTLTAB", PortalTabService.class);
		services.put("QUED", QueueDefService.class);
		services.put("QUET", QueueTopicService.class);
		services.put("QUETGP", QueueTopicGroupService.class);
		services.put("RATE", RateService.class);
		services.put("RECENT", RecentService.class);
		// "RECENT" and "RECENTMENUITEM" are separate keys resolving to different classes. Since
		// lookup is whole-string equality, one code being a prefix of the other causes no overlap:
		// getServiceClass("RECENT") returns RecentService.class, and only the longer string
		// returns RecentMenuItemService.class.
		services.put("RECENTMENUITEM", RecentMenuItemService.class);
		services.put("RESVT", ReservedTimeService.class);
		services.put("RISK", RiskService.class);
		services.put("ROLE", RoleService.class);
		services.put("RRUL", RoutingRuleService.class);
		services.put("RSALLO", ResourceAllocationService.class);
		services.put("RSKTYP", RiskTypeService.class);
		services.put("RSPOOL", ResourcePoolService.class);
		services.put("SCHED", ScheduleService.class);
		services.put("SCORE", ScoreCardService.class);
		services.put("SNDMG", SandboxMigrationService.class);
		services.put("SSOPT", SSOOptionService.class);
		services.put("TASK", TaskService.class);
		services.put("TASSGN", TemplateAssignmentService.class);
		services.put("TEAMOB", TeamService.class);
		services.put("TMNOT", TimedNotificationService.class);
		services.put("TMPL", TemplateService.class);
		services.put("TSHET", TimesheetService.class);
		services.put("TSPRO", TimesheetProfileService.class);
		services.put("TTSK", TemplateTaskService.class);
		services.put("UIFT", UIFilterService.class);
		services.put("UIGB", UIGroupByService.class);
		services.put("UIVW", UIViewService.class);
		services.put("UPDATE", UpdateService.class);
		services.put("USER", UserService.class);
		services.put("USERAC", UserActivityService.class);
		services.put("USERPF", UserPrefValueService.class);
		services.put("USERRS", UserResourceService.class);
		services.put("USRAVL", UserAvailabilityService.class);
		services.put("USRNOT", UserNoteService.class);
		services.put("WORK", WorkService.class);
		services.put("WRKITM", WorkItemService.class);
		services.put("WTSN", WhatsNewService.class);
	}

	/**
	 * Resolves a code with a single map read and no fallback, normalisation or validation. For
	 * example, "PROJ" returns ProjectService.class, while "proj", an empty string or an
	 * unregistered code return null. A null argument also returns null, because the map holds no
	 * null key.
	 */
	@Override
	public Class<? extends APIService> getServiceClass(String objCode) {
		// Returns the stored Class object as is. Callers needing an instance must construct or
		// locate it themselves, and must null-check first, or a code missing from the constructor
		// surfaces later as a NullPointerException at the call site.
		return services.get(objCode);
	}
}
