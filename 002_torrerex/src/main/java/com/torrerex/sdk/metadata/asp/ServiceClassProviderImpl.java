/*
 * Maps short object codes to the APIService subclass that handles each kind of object, so a caller
 * holding only a code string can pick a service type. The constructor fills one HashMap with every
 * pairing up front, and getServiceClass only reads it. Nothing else in the class writes the map,
 * so the set of codes is fixed once the object is built. Lookups return a Class rather than an
 * instance, which leaves creating the service to the caller. A code missing from the table yields
 * null instead of an exception, so callers must check the result before using it.
 */
package com.torrerex.sdk.metadata.asp;

import com.torrerex.sdk.metadata.ServiceClassProvider;
import com.torrerex.sdk.services.APIService;
import com.torrerex.sdk.services.asp.ASPAccessLevelService;
import com.torrerex.sdk.services.asp.ASPAccessScopeService;
import com.torrerex.sdk.services.asp.ASPAccountRepService;
import com.torrerex.sdk.services.asp.ASPAcknowledgementService;
import com.torrerex.sdk.services.asp.ASPAnnouncementOptOutService;
import com.torrerex.sdk.services.asp.ASPAnnouncementService;
import com.torrerex.sdk.services.asp.ASPApprovalProcessService;
import com.torrerex.sdk.services.asp.ASPAssignmentService;
import com.torrerex.sdk.services.asp.ASPBackgroundJobService;
import com.torrerex.sdk.services.asp.ASPBaselineService;
import com.torrerex.sdk.services.asp.ASPBaselineTaskService;
import com.torrerex.sdk.services.asp.ASPBillingRecordService;
import com.torrerex.sdk.services.asp.ASPBrandingService;
import com.torrerex.sdk.services.asp.ASPCalendarEventService;
import com.torrerex.sdk.services.asp.ASPCalendarInfoService;
import com.torrerex.sdk.services.asp.ASPCalendarPortalSectionService;
import com.torrerex.sdk.services.asp.ASPCalendarSectionService;
import com.torrerex.sdk.services.asp.ASPCallableExpressionService;
import com.torrerex.sdk.services.asp.ASPCategoryService;
import com.torrerex.sdk.services.asp.ASPCompanyService;
import com.torrerex.sdk.services.asp.ASPCustomEnumService;
import com.torrerex.sdk.services.asp.ASPCustomerService;
import com.torrerex.sdk.services.asp.ASPDocumentApprovalService;
import com.torrerex.sdk.services.asp.ASPDocumentFolderService;
import com.torrerex.sdk.services.asp.ASPDocumentProviderConfigService;
import com.torrerex.sdk.services.asp.ASPDocumentProviderService;
import com.torrerex.sdk.services.asp.ASPDocumentRequestService;
import com.torrerex.sdk.services.asp.ASPDocumentService;
import com.torrerex.sdk.services.asp.ASPDocumentShareService;
import com.torrerex.sdk.services.asp.ASPDocumentVersionService;
import com.torrerex.sdk.services.asp.ASPEmailTemplateService;
import com.torrerex.sdk.services.asp.ASPEndorsementService;
import com.torrerex.sdk.services.asp.ASPEndorsementShareService;
import com.torrerex.sdk.services.asp.ASPEventHandlerService;
import com.torrerex.sdk.services.asp.ASPEventSubscriptionService;
import com.torrerex.sdk.services.asp.ASPExchangeRateService;
import com.torrerex.sdk.services.asp.ASPExpenseService;
import com.torrerex.sdk.services.asp.ASPExpenseTypeService;
import com.torrerex.sdk.services.asp.ASPExternalSectionService;
import com.torrerex.sdk.services.asp.ASPFavoriteService;
import com.torrerex.sdk.services.asp.ASPFeatureService;
import com.torrerex.sdk.services.asp.ASPFinancialDataService;
import com.torrerex.sdk.services.asp.ASPGroupService;
import com.torrerex.sdk.services.asp.ASPHourService;
import com.torrerex.sdk.services.asp.ASPHourTypeService;
import com.torrerex.sdk.services.asp.ASPIterationService;
import com.torrerex.sdk.services.asp.ASPJournalEntryService;
import com.torrerex.sdk.services.asp.ASPJournalFieldService;
import com.torrerex.sdk.services.asp.ASPLayoutTemplateService;
import com.torrerex.sdk.services.asp.ASPLicenseOrderService;
import com.torrerex.sdk.services.asp.ASPLikeService;
import com.torrerex.sdk.services.asp.ASPMasterTaskService;
import com.torrerex.sdk.services.asp.ASPMilestonePathService;
import com.torrerex.sdk.services.asp.ASPMilestoneService;
import com.torrerex.sdk.services.asp.ASPNoteService;
import com.torrerex.sdk.services.asp.ASPOpTaskService;
import com.torrerex.sdk.services.asp.ASPParameterGroupService;
import com.torrerex.sdk.services.asp.ASPParameterOptionService;
import com.torrerex.sdk.services.asp.ASPParameterService;
import com.torrerex.sdk.services.asp.ASPPortalProfileService;
import com.torrerex.sdk.services.asp.ASPPortalSectionService;
import com.torrerex.sdk.services.asp.ASPPortalTabService;
import com.torrerex.sdk.services.asp.ASPPortfolioService;
import com.torrerex.sdk.services.asp.ASPProgramService;
import com.torrerex.sdk.services.asp.ASPProjectService;
import com.torrerex.sdk.services.asp.ASPQueueDefService;
import com.torrerex.sdk.services.asp.ASPQueueTopicGroupService;
import com.torrerex.sdk.services.asp.ASPQueueTopicService;
import com.torrerex.sdk.services.asp.ASPRateService;
import com.torrerex.sdk.services.asp.ASPRecentService;
import com.torrerex.sdk.services.asp.ASPResellerService;
import com.torrerex.sdk.services.asp.ASPReservedTimeService;
import com.torrerex.sdk.services.asp.ASPResourceAllocationService;
import com.torrerex.sdk.services.asp.ASPResourcePoolService;
import com.torrerex.sdk.services.asp.ASPRiskService;
import com.torrerex.sdk.services.asp.ASPRiskTypeService;
import com.torrerex.sdk.services.asp.ASPRoleService;
import com.torrerex.sdk.services.asp.ASPRoutingRuleService;
import com.torrerex.sdk.services.asp.ASPSSOOptionService;
import com.torrerex.sdk.services.asp.ASPSandboxMigrationService;
import com.torrerex.sdk.services.asp.ASPScheduleService;
import com.torrerex.sdk.services.asp.ASPScoreCardService;
import com.torrerex.sdk.services.asp.ASPSearchEventService;
import com.torrerex.sdk.services.asp.ASPTaskService;
import com.torrerex.sdk.services.asp.ASPTeamService;
import com.torrerex.sdk.services.asp.ASPTemplateAssignmentService;
import com.torrerex.sdk.services.asp.ASPTemplateService;
import com.torrerex.sdk.services.asp.ASPTemplateTaskService;
import com.torrerex.sdk.services.asp.ASPTimedNotificationService;
import com.torrerex.sdk.services.asp.ASPTimesheetProfileService;
import com.torrerex.sdk.services.asp.ASPTimesheetService;
import com.torrerex.sdk.services.asp.ASPUIFilterService;
import com.torrerex.sdk.services.asp.ASPUIGroupByService;
import com.torrerex.sdk.services.asp.ASPUIViewService;
import com.torrerex.sdk.services.asp.ASPUserActivityService;
import com.torrerex.sdk.services.asp.ASPUserAvailabilityService;
import com.torrerex.sdk.services.asp.ASPUserNoteService;
import com.torrerex.sdk.services.asp.ASPUserPrefValueService;
import com.torrerex.sdk.services.asp.ASPUserService;
import com.torrerex.sdk.services.asp.ASPWhatsNewService;
import com.torrerex.sdk.services.asp.ASPWorkItemService;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements ServiceClassProvider as a fixed lookup table. Each instance builds its own copy of
 * the table in its constructor, so creating many instances repeats the same puts and holds
 * separate but equal maps.
 */
public class ServiceClassProviderImpl implements ServiceClassProvider {
	/**
	 * Keys are exact, case-sensitive object codes such as "PROJ", and values are class literals,
	 * not instances. A HashMap keeps no order, so the alphabetical order of the puts below has no
	 * effect on lookups or iteration. Every key in the table as written is distinct. A second put
	 * with a key already present would silently replace the earlier class.
	 */
	private Map<String, Class<? extends APIService>> services = new HashMap<String, Class<? extends APIService>>();

	/**
	 * Registers every supported code before the object can be used, which is why getServiceClass
	 * needs no lazy set-up or null check on the map. Codes are listed in alphabetical order of the
	 * code string, not of the service name. Inserting a new pairing in that order makes it easy to
	 * find and to check for duplicates.
	 */
	public ServiceClassProviderImpl() {
		// Each put binds one code to one service, and no service class appears under two codes, so
		// the table can also be read from class back to code without ambiguity.
		services.put("ACK", ASPAcknowledgementService.class);
		services.put("ACNTRP", ASPAccountRepService.class);
		services.put("ACSCP", ASPAccessScopeService.class);
		services.put("ACSLVL", ASPAccessLevelService.class);
		services.put("AMNTO", ASPAnnouncementOptOutService.class);
		services.put("ANCMNT", ASPAnnouncementService.class);
		services.put("ARVPRC", ASPApprovalProcessService.class);
		services.put("ASSGN", ASPAssignmentService.class);
		services.put("BILL", ASPBillingRecordService.class);
		services.put("BKGJOB", ASPBackgroundJobService.class);
		services.put("BLIN", ASPBaselineService.class);
		services.put("BRND", ASPBrandingService.class);
		services.put("BSTSK", ASPBaselineTaskService.class);
		services.put("CALEND", ASPCalendarInfoService.class);
		services.put("CALEVT", ASPCalendarEventService.class);
		// The code prefix is not a reliable guide to the target class. CALEXP sits among the
		// calendar codes but maps to ASPCallableExpressionService, so when tracing a lookup, read
		// the class rather than guessing from the code.
		services.put("CALEXP", ASPCallableExpressionService.class);
		services.put("CALPTL", ASPCalendarPortalSectionService.class);
		services.put("CALSEC", ASPCalendarSectionService.class);
		services.put("CMPY", ASPCompanyService.class);
		services.put("CSTEM", ASPCustomEnumService.class);
		services.put("CTGY", ASPCategoryService.class);
		services.put("CUST", ASPCustomerService.class);
		services.put("DOCAPL", ASPDocumentApprovalService.class);
		services.put("DOCCFG", ASPDocumentProviderConfigService.class);
		services.put("DOCFDR", ASPDocumentFolderService.class);
		services.put("DOCPRO", ASPDocumentProviderService.class);
		services.put("DOCREQ", ASPDocumentRequestService.class);
		services.put("DOCSHR", ASPDocumentShareService.class);
		services.put("DOCU", ASPDocumentService.class);
		services.put("DOCV", ASPDocumentVersionService.class);
		services.put("EMLTPL", ASPEmailTemplateService.class);
		services.put("ENDR", ASPEndorsementService.class);
		services.put("ENDSHR", ASPEndorsementShareService.class);
		services.put("EVNTH", ASPEventHandlerService.class);
		services.put("EVTSUB", ASPEventSubscriptionService.class);
		services.put("EXPNS", ASPExpenseService.class);
		services.put("EXPTYP", ASPExpenseTypeService.class);
		services.put("EXRATE", ASPExchangeRateService.class);
		services.put("EXTSEC", ASPExternalSectionService.class);
		services.put("FEATR", ASPFeatureService.class);
		services.put("FINDAT", ASPFinancialDataService.class);
		services.put("FVRITE", ASPFavoriteService.class);
		services.put("GROUP", ASPGroupService.class);
		services.put("HOUR", ASPHourService.class);
		services.put("HOURT", ASPHourTypeService.class);
		services.put("ITRN", ASPIterationService.class);
		services.put("JRNLE", ASPJournalEntryService.class);
		services.put("JRNLF", ASPJournalFieldService.class);
		services.put("LICEOR", ASPLicenseOrderService.class);
		services.put("LIKE", ASPLikeService.class);
		services.put("LYTMPL", ASPLayoutTemplateService.class);
		services.put("MILE", ASPMilestoneService.class);
		services.put("MPATH", ASPMilestonePathService.class);
		services.put("MTSK", ASPMasterTaskService.class);
		services.put("NOTE", ASPNoteService.class);
		services.put("OPTASK", ASPOpTaskService.class);
		services.put("PARAM", ASPParameterService.class);
		services.put("PGRP", ASPParameterGroupService.class);
		services.put("POPT", ASPParameterOptionService.class);
		services.put("PORT", ASPPortfolioService.class);
		services.put("PRGM", ASPProgramService.class);
		services.put("PROJ", ASPProjectService.class);
		services.put("PTLPFL", ASPPortalProfileService.class);
		services.put("PTLSEC", ASPPortalSectionService.class);
		services.put("PTLTAB", ASPPortalTabService.class);
		services.put("QUED", ASPQueueDefService.class);
		services.put("QUET", ASPQueueTopicService.class);
		services.put("QUETGP", ASPQueueTopicGroupService.class);
		services.put("RATE", ASPRateService.class);
		services.put("RECENT", ASPRecentService.class);
		services.put("RESVT", ASPReservedTimeService.class);
		services.put("RISK", ASPRiskService.class);
		services.put("ROLE", ASPRoleService.class);
		services.put("RRUL", ASPRoutingRuleService.class);
		services.put("RSALLO", ASPResourceAllocationService.class);
		services.put("RSELR", ASPResellerService.class);
		services.put("RSKTYP", ASPRiskTypeService.class);
		services.put("RSPOOL", ASPResourcePoolService.class);
		services.put("SCHED", ASPScheduleService.class);
		services.put("SCORE", ASPScoreCardService.class);
		services.put("SNDMG", ASPSandboxMigrationService.class);
		services.put("SRCEVT", ASPSearchEventService.class);
		services.put("SSOPT", ASPSSOOptionService.class);
		services.put("TASK", ASPTaskService.class);
		services.put("TASSGN", ASPTemplateAssignmentService.class);
		// TEAMOB selects ASPTeamService. Codes are arbitrary strings and need not match the class
		// name in length or letters, so a new entry cannot be inferred from its service name.
		services.put("TEAMOB", ASPTeamService.class);
		services.put("TMNOT", ASPTimedNotificationService.class);
		services.put("TMPL", ASPTemplateService.class);
		services.put("TSHET", ASPTimesheetService.class);
		services.put("TSPRO", ASPTimesheetProfileService.class);
		services.put("TTSK", ASPTemplateTaskService.class);
		services.put("UIFT", ASPUIFilterService.class);
		services.put("UIGB", ASPUIGroupByService.class);
		services.put("UIVW", ASPUIViewService.class);
		services.put("USER", ASPUserService.class);
		services.put("USERAC", ASPUserActivityService.class);
		services.put("USERPF", ASPUserPrefValueService.class);
		services.put("USRAVL", ASPUserAvailabilityService.class);
		services.put("USRNOT", ASPUserNoteService.class);
		services.put("WRKITM", ASPWorkItemService.class);
		// This is the last registration. Any code not put here gets null from getServiceClass,
		// including lower-case forms such as "proj", because no case folding happens.
		services.put("WTSN", ASPWhatsNewService.class);
	}

	/**
	 * This is the ServiceClassProvider contract method. It only reads the table and never adds to
	 * it, so repeated calls with the same code return the same Class object.
	 */
	@Override
	public Class<? extends APIService> getServiceClass(String objCode) {
		// This is a plain HashMap lookup. For example, getServiceClass("TASK") returns
		// ASPTaskService.class, while an unknown code or null returns null, because HashMap.get
		// accepts a null key and no entry is stored under null. No trimming is done, so " TASK"
		// with a leading space also gives null.
		return services.get(objCode);
	}
}
