/*
 * Enumerates preference identifiers, each pairing a wire string of the form area:name with a
 * message key that is turned into display text. Callers go from a constant to its string with
 * getValue, from a string back to a constant with getEnum, and to display text with getLabel.
 * getLabel asks the MessageUtil singleton to resolve the stored label key on each call. Apart from
 * the two fixed strings per constant, the only thing shared across constants is the message source
 * that getLabel consults.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

/**
 * Implements APIEnum with String as its value type, so code that handles APIEnum generically sees
 * getValue as the area:name string and getLabel as resolved text.
 */
public enum CustomerPreferences implements APIEnum<String> {
	/**
	 * Each constant passes the wire value first and the label key second. getEnum matches only on
	 * the wire value, so editing it changes which incoming strings resolve to this constant.
	 * Editing the label key only changes what getLabel returns. Constants are grouped by the text
	 * before the colon: customer, email, helpdesk, notification, password, portfolio.mgmt,
	 * project.mgmt, timesheet and userinvite.
	 */
	CUSTOMER_CUSTOMER_BOUNCEMESSAGE("customer:customer.bouncemessage", "config.mailsetup.bouncemessage"),
	CUSTOMER_CUSTOMER_EARLYACCESS("customer:customer.earlyaccess", "config.earlyaccess"),
	CUSTOMER_CUSTOMER_FROMSYSTEMEMAILADDRESS("customer:customer.fromsystememailaddress", "config.mailsetup.systememailaddress"),
	CUSTOMER_CUSTOMER_HOSTMAILER("customer:customer.hostmailer", "config.mailsetup.hostname"),
	CUSTOMER_EMAIL_GENERICFROMADDRESS("customer:email.genericfromaddress", "config.emailsetup.genericfromaddress"),
	CUSTOMER_EMAIL_USEGENERICFROMADDRESS("customer:email.usegenericfromaddress", "config.emailsetup.usegenericfromaddress"),
	CUSTOMER_LOGINAS_DISABLE("customer:loginas.disable", "config.loginas.disable"),
	CUSTOMER_MESSAGING_COMMENTBOXVISIBILITY("customer:messaging.commentboxvisibility", "config.messaging.commentboxvisibility"),
	CUSTOMER_MESSAGING_EMAILBYDEFAULT("customer:messaging.emailbydefault", "config.messaging.emailbydefault"),
	CUSTOMER_POPEMAILADDRESS("customer:popEmailAddress", "config.general.popemailaddress"),
	CUSTOMER_POPENABLED("customer:popEnabled", "config.general.popenabled"),
	/**
	 * This label key lacks the config.general prefix used by its POP neighbours. Label keys are
	 * free-form message keys and cannot be computed from the wire value, so each one has to be
	 * written out explicitly.
	 */
	CUSTOMER_POPENFORCESSL("customer:popEnforceSSL", "popaccount.enforcessl"),
	CUSTOMER_POPFREQUENCY("customer:popFrequency", "config.general.poptime"),
	CUSTOMER_POPPASSWORD("customer:popPassword", "config.general.poppassword"),
	CUSTOMER_POPPORT("customer:popPort", "popaccount.port"),
	CUSTOMER_POPSERVER("customer:popServer", "config.general.popserver"),
	CUSTOMER_POPUSER("customer:popUser", "config.general.popuser"),
	CUSTOMER_SMTPUSER("customer:smtpUser", "config.general.smtpuser"),
	/**
	 * The constant name ends in SMTPPASS while its wire value ends in smtpPassword. getEnum
	 * compares only the wire value, so callers must send customer:smtpPassword; the constant name
	 * plays no part in lookup.
	 */
	CUSTOMER_SMTPPASS("customer:smtpPassword", "config.general.smtppassword"),
	CUSTOMER_SMTPPORT("customer:smtpPort", "smtpaccount.port"),
	CUSTOMER_SMTPENFORCESSL("customer:smtpEnforceSSL", "smtpaccount.enforcessl"),
	CUSTOMER_TIMEDNOTIFICATION_FREQUENCY("customer:timednotification.frequency", "config.timednotification.frequency"),
	CUSTOMER_USE_PLUS_ADDRESSING("customer:usePlusAddressing", "config.emailsetup.useplusaddressing"),
	/**
	 * The email group uses a label-key namespace of its own, emailmessagehandler, rather than the
	 * config prefix used by most customer entries. The two halves of each pair are independent
	 * strings.
	 */
	EMAIL_CONDITIONCOUNT("email:conditioncount", "emailmessagehandler.conditioncount"),
	EMAIL_CONDITIONMETHOD("email:conditionmethod", "emailmessagehandler.conditionmethod"),
	EMAIL_CONDITIONPROPERTY("email:conditionproperty", "emailmessagehandler.conditionproperty"),
	EMAIL_EMAILACTION("email:emailaction", "emailmessagehandler.action"),
	EMAIL_EMAILSUBJECTKEY("email:emailsubjectkey", "emailmessagehandler.emailsubject"),
	EMAIL_NESTEDPROPERTY("email:nestedproperty", "emailmessagehandler.nestedproperty"),
	EMAIL_OTHEREMAILADDRS("email:otheremailaddrs", "emailmessagehandler.otheremailaddrs"),
	EMAIL_QUERYOBJCODE("email:queryobjcode", "emailmessagehandler.queryobjcode"),
	EMAIL_QUERYOBJECT("email:queryobject", "emailmessagehandler.queryobject"),
	EMAIL_QUERYPKFIELD("email:querypkfield", "emailmessagehandler.querypkfield"),
	EMAIL_SUBJECTPROPERTY("email:subjectproperty", "emailmessagehandler.subjectproperty"),
	EMAIL_TARGETCOUNT("email:targetcount", "emailmessagehandler.targetcount"),
	EMAIL_TARGETPROPERTY("email:targetproperty", "emailmessagehandler.targetproperty"),
	HELPDESK_HELPDESK_COMPANYISSUESVISIBLE("helpdesk:helpdesk.companyissuesvisible", "helpdesksetup.companyissuesvisible"),
	HELPDESK_HELPDESK_DEFAULTACCESSLEVEL("helpdesk:helpdesk.defaultaccesslevel", "helpdesksetup.defaultaccesslevel"),
	HELPDESK_HELPDESK_DEFAULTSSOONLY("helpdesk:helpdesk.defaultssoonly", "helpdesksetup.defaultssoonly"),
	HELPDESK_HELPDESK_EMAIL("helpdesk:helpdesk.email", "helpdesksetup.emailbody"),
	HELPDESK_HELPDESK_PEER_TO_PEER("helpdesk:helpdesk.peertopeer", "peer2peerrequest"),
	HELPDESK_HELPDESK_REGISTRATIONLINKEXPIRATION("helpdesk:helpdesk.registrationlinkexpiration", "helpdesksetup.registrationlinkexpiration"),
	HELPDESK_HELPDESK_TERMSANDCONDITIONS("helpdesk:helpdesk.termsandconditions", "helpdesksetup.termsandconditions"),
	/**
	 * The assigned-to, escalation level one and escalation level two late-notification durations
	 * all share the label key config.latenotification.duration. Their matching unit constants
	 * likewise share config.latenotification.durationunit. getLabel therefore returns identical
	 * text for each member of a trio, while getEnum still tells them apart by their distinct wire
	 * values.
	 */
	NOTIFICATION_ASSIGNEDTOLNDURATION("notification:assignedToLNDuration", "config.latenotification.duration"),
	NOTIFICATION_ASSIGNEDTOLNDURATIONUNIT("notification:assignedToLNDurationUnit", "config.latenotification.durationunit"),
	NOTIFICATION_ASSIGNEDTORNDURATION("notification:assignedToRNDuration", "config.remindernotification.duration"),
	NOTIFICATION_ASSIGNEDTORNDURATIONUNIT("notification:assignedToRNDurationUnit", "config.remindernotification.durationunit"),
	NOTIFICATION_ESCALATIONLEVELONELNDURATION("notification:escalationLevelOneLNDuration", "config.latenotification.duration"),
	NOTIFICATION_ESCALATIONLEVELONELNDURATIONUNIT("notification:escalationLevelOneLNDurationUnit", "config.latenotification.durationunit"),
	NOTIFICATION_ESCALATIONLEVELTWOLNDURATION("notification:escalationLevelTwoLNDuration", "config.latenotification.duration"),
	NOTIFICATION_ESCALATIONLEVELTWOLNDURATIONUNIT("notification:escalationLevelTwoLNDurationUnit", "config.latenotification.durationunit"),
	NOTIFICATION_NOTIFYASSIGNEDTO("notification:notifyAssignedTo", "config.latenotification.notifyassignedto"),
	NOTIFICATION_NOTIFYESCALATIONLEVELONE("notification:notifyEscalationLevelOne", "config.latenotification.notifyescalationlevelone"),
	NOTIFICATION_NOTIFYESCALATIONLEVELTWO("notification:notifyEscalationLevelTwo", "config.latenotification.notifyescalationleveltwo"),
	NOTIFICATION_REMINDASSIGNEDTO("notification:remindAssignedTo", "config.remindernotification.assignedto"),
	/**
	 * The password prefix also carries settings such as the integration, webhook and external-user
	 * entries below. The prefix is just part of the wire string, and getEnum treats the whole
	 * value as opaque text.
	 */
	PASSWORD_CONFIG_REDIRECTTEAMLICENSEUSERS("password:config.redirectteamlicenseusers", "config.redirectteamlicenseusers"),
	PASSWORD_GENERAL_ALLOWUPLOADEDDIRECTORIES("password:general.allowuploadeddirectories", "config.general.allowuploadeddirectories"),
	PASSWORD_BOX_ENABLED("password:boxIntegrationEnabled", "config.general.box.enabled"),
	PASSWORD_SHAREPOINT_AADOMAIN("password:sharePointAADomain", "config.general.sharepoint.aadomain"),
	PASSWORD_SHAREPOINT_ENABLED("password:sharePointIntegrationEnabled", "config.general.sharepoint.enabled"),
	PASSWORD_SHAREPOINT_ENTRYPOINT("password:sharePointEntryPoint", "config.general.sharepoint.entrypoint"),
	PASSWORD_SHAREPOINT_HOST("password:sharePointHost", "config.general.sharepoint.host"),
	PASSWORD_SHAREPOINT_CLIENT_ID("password:sharePointClientId", "config.general.sharepoint.clientid"),
	PASSWORD_SHAREPOINT_CLIENT_SECRET("password:sharePointClientSecret", "config.general.sharepoint.clientsecret"),
	PASSWORD_SHAREPOINT_REALM("password:sharePointRealm", "config.general.sharepoint.realm"),
	PASSWORD_SHAREPOINT_SITECOLLECTIONS("password:sharePointSiteCollections", "config.general.sharepoint.sitecollections"),
	PASSWORD_WEBHOOKS_AUTHENTICATIONURL("password:webhooksAuthenticationURL", "config.general.webhooks.authenticationurl"),
	PASSWORD_WEBHOOKS_TOKENENDPOINTURL("password:webhooksTokenEndpointURL", "config.general.webhooks.tokenendpointurl"),
	PASSWORD_WEBHOOKS_APIKEY("password:webhooksAPIKey", "config.general.webhooks.apikey"),
	PASSWORD_WEBHOOKS_AADOMAIN("password:webhooksAADomain", "config.general.webhooks.aadomain"),
	PASSWORD_WEBHOOKS_ENABLED("password:webhooksIntegrationEnabled", "config.general.webhooks.enabled"),
	PASSWORD_WEBHOOKS_ENTRYPOINT("password:webhooksEntryPoint", "config.general.webhooks.entrypoint"),
	PASSWORD_WEBHOOKS_HOST("password:webhooksHost", "config.general.webhooks.host"),
	PASSWORD_WEBHOOKS_CLIENT_ID("password:webhooksClientId", "config.general.webhooks.clientid"),
	PASSWORD_WEBHOOKS_CLIENT_SECRET("password:webhooksClientSecret", "config.general.webhooks.clientsecret"),
	PASSWORD_WEBHOOKS_AUTH2CONTEXT("password:webhooksAuth2Context", "config.general.webhooks.auth2context"),
	PASSWORD_WEBHOOKS_AUTH2TOKENCONTEXT("password:webhooksAuth2TokenContext", "config.general.webhooks.auth2tokencontext"),
	PASSWORD_WEBHOOKS_AUTH2CONTEXTEXTRA("password:webhooksAuth2ContextExtra", "config.general.webhooks.auth2context.extra"),
	PASSWORD_DRIVE_ENABLED("password:googleDriveIntegrationEnabled", "config.general.google.drive.enabled"),
	PASSWORD_DROPBOX_ENABLED("password:dropboxIntegrationEnabled", "config.general.dropbox.enabled"),
	PASSWORD_WEBDAM_ENABLED("password:webdamIntegrationEnabled", "config.general.webdam.enabled"),
	PASSWORD_WIDEN_ENABLED("password:widenIntegrationEnabled", "config.general.widen.enabled"),
	PASSWORD_WIDEN_URL("password:widenurl", "config.general.widen.url"),
	PASSWORD_EXTERNALUSERS_DISABLED("password:externalUsersDisabled", "config.general.externalusers.disabled"),
	PASSWORD_EXTERNALUSERS_REQUIREREGISTRATION("password:externalUsersRequireRegistration", "config.general.externalusers.requireregistration"),
	/**
	 * The wire value npsDisabled, the label key ending npssurvey.disable and the constant name
	 * PASSWORD_NPSSURVEY are all spelled differently. Searching by any single spelling finds only
	 * part of this entry.
	 */
	PASSWORD_NPSSURVEY("password:npsDisabled", "config.general.npssurvey.disable"),
	PASSWORD_GENERAL_HELPURL("password:general.helpurl", "config.general.helpurl"),
	PASSWORD_GENERAL_REPORTMODHIDDEN("password:general.reportmodhidden", "config.general.reportmodhidden"),
	PASSWORD_GENERAL_REPORTPROMPTSECURITY("password:general.reportpromptsecurity", "config.general.reportpromptsecurity"),
	/**
	 * The wire value ends in showcliklink but the label key ends in showwhatsnewlink. Changing one
	 * does not change the other, and only the wire value affects getEnum.
	 */
	PASSWORD_GENERAL_SHOWCLIKLINK("password:general.showcliklink", "config.general.showwhatsnewlink"),
	PASSWORD_GENERAL_STRICTCACHESETTINGS("password:general.strictcachesettings", "config.general.strictcachesettings"),
	PASSWORD_GENERAL_USEEXTERNALPATHSETTINGS("password:general.useexternalpathsettings", "config.general.useexternalpathsettings"),
	PASSWORD_PASSWORD_FAILEDLOGINTIMEOUT("password:password.failedlogintimeout", "config.password.failedlogintimeout"),
	PASSWORD_PASSWORD_EXPIRATION("password:password.expiration", "config.password.expiration"),
	PASSWORD_PASSWORD_HISTORY("password:password.history", "config.password.history"),
	PASSWORD_PASSWORD_REQUIRECOMPLEXPASSWORDS("password:password.requirecomplexpasswords", "requirecomplexpasswords"),
	PASSWORD_SESSIONTIMEOUT("password:sessionTimeout", "config.timeout.session"),
	PASSWORD_ALLOWMOBILE("password:allowMobileApplications", "config.apiaccess.allowmobileapplications"),
	/**
	 * The area before the colon can itself contain a dot. In
	 * portfolio.mgmt:default.businesscase.detailsection the area is portfolio.mgmt, so anything
	 * that splits these values into area and name has to split at the colon, not at the first dot.
	 */
	PORTFOLIO_MGMT_DEFAULT_BUSINESSCASE_DETAILSECTION("portfolio.mgmt:default.businesscase.detailsection", "businesscase.detailsection"),
	PORTFOLIO_MGMT_DEFAULT_PORTFOLIO_AUDITENTRYTYPES("portfolio.mgmt:default.portfolio.auditentrytypes", "recordedchange.default.portfolio"),
	PORTFOLIO_MGMT_DEFAULT_PROGRAM_AUDITENTRYTYPES("portfolio.mgmt:default.program.auditentrytypes", "recordedchange.default.program"),
	PROJECT_MGMT_DEFAULT_APPROVAL_AUTHENTICATION("project.mgmt:default.approval.authentication", "approvalauthentication"),
	PROJECT_MGMT_DEFAULT_APPROVAL_DURATION("project.mgmt:default.approval.duration", "approvalduration"),
	PROJECT_MGMT_DEFAULT_APPROVAL_DURATIONUNIT("project.mgmt:default.approval.durationunit", "approvaldurationunit"),
	PROJECT_MGMT_DEFAULT_ISSUE_CONVERSION_TASK("project.mgmt:default.issueconversion.task", "config.issueconversiondefaults.task"),
	PROJECT_MGMT_DEFAULT_ISSUE_CONVERSION_PROJECT("project.mgmt:default.issueconversion.project", "config.issueconversiondefaults.project"),
	PROJECT_MGMT_DEFAULT_ISSUE_SHOWQUEUETOPICSATTOP("project.mgmt:default.issue.showqueuetopicsattop", "issue.showqueuetopicsattop"),
	PROJECT_MGMT_DEFAULT_ISSUE_UPDATESTATUS_SHOWCUSTOMDATA("project.mgmt:default.issue.updatestatus.showcustomdata", "issuestatus.showcustomdata"),
	PROJECT_MGMT_DEFAULT_ISSUE_UPDATESTATUS_SHOWDOCUMENTUPLOAD("project.mgmt:default.issue.updatestatus.showdocumentupload", "issuestatus.showdocumentupload"),
	/**
	 * The wire value names minutes but the label key ontimethresholdduration carries no unit. The
	 * enum stores only identifiers, not the setting's value or unit.
	 */
	PROJECT_MGMT_DEFAULT_ONTIMETHRESHOLD_MINUTES("project.mgmt:default.ontimethreshold.minutes", "ontimethresholdduration"),
	PROJECT_MGMT_DEFAULT_OPTASK_AUDITENTRYTYPES("project.mgmt:default.optask.auditentrytypes", "recordedchange.default.issue"),
	PROJECT_MGMT_DEFAULT_PROJECT_AUDITENTRYTYPES("project.mgmt:default.project.auditentrytypes", "recordedchange.default.project"),
	PROJECT_MGMT_DEFAULT_PROJECT_AUTOCREATEBASELINE("project.mgmt:default.project.autocreatebaseline", "default.autocreatebaseline"),
	PROJECT_MGMT_DEFAULT_PROJECT_COMPLETIONMODE("project.mgmt:default.project.completionmode", "completionmode"),
	PROJECT_MGMT_DEFAULT_PROJECT_SUMMARYCOMPLETIONMODE("project.mgmt:default.project.summarycompletionmode", "summarycompletionmode"),
	PROJECT_MGMT_DEFAULT_PROJECT_CONDITIONTYPE("project.mgmt:default.project.conditiontype", "conditiontype"),
	PROJECT_MGMT_DEFAULT_PROJECT_MULTIPLEASSIGNMENTSCHEDULE("project.mgmt:default.project.multipleassignmentschedule", "multipleassignmentschedule"),
	PROJECT_MGMT_DEFAULT_PROJECT_PERFORMANCEINDEXMETHOD("project.mgmt:default.project.performanceindexmethod", "performanceindexmethod"),
	PROJECT_MGMT_DEFAULT_PROJECT_SCHEDULEMODE("project.mgmt:default.project.schedulemode", "schedulemode"),
	/**
	 * Several project.mgmt label keys are bare words such as status, costtype or priority, with no
	 * config prefix. getLabel passes them to MessageUtil exactly as written.
	 */
	PROJECT_MGMT_DEFAULT_PROJECT_STATUS("project.mgmt:default.project.status", "status"),
	PROJECT_MGMT_DEFAULT_PROJECT_UPDATETYPE("project.mgmt:default.project.updatetype", "updatetype"),
	PROJECT_MGMT_DEFAULT_PROJECT_USEWORKPERCENTCOMPLETEMODE("project.mgmt:default.project.useworkpercentcompletemode", "useworkpercentcompletemode"),
	PROJECT_MGMT_DEFAULT_PROJECT_EACCALCULATIONMETHOD("project.mgmt:default.project.eaccalculationmethod", "eaccalculationmethod"),
	PROJECT_MGMT_DEFAULT_RESOURCELEVELING_CALCULATIONMODE("project.mgmt:default.resourceleveling.calculationmode", "resourceleveling.calculationmode"),
	PROJECT_MGMT_DEFAULT_RESOURCELEVELING_CLEAR("project.mgmt:default.resourceleveling.clear", "resourceleveling.clear"),
	PROJECT_MGMT_DEFAULT_RESOURCELEVELING_ORDER("project.mgmt:default.resourceleveling.order", "resourceleveling.order"),
	PROJECT_MGMT_DEFAULT_TASK_AUDITENTRYTYPES("project.mgmt:default.task.auditentrytypes", "recordedchange.default.task"),
	PROJECT_MGMT_DEFAULT_TASK_COSTTYPE("project.mgmt:default.task.costtype", "costtype"),
	PROJECT_MGMT_DEFAULT_TASK_DURATIONTYPE("project.mgmt:default.task.durationtype", "durationtype"),
	PROJECT_MGMT_DEFAULT_TASK_MASTERTASKMODE("project.mgmt:default.task.mastertaskmode", "default.mastertaskmode"),
	PROJECT_MGMT_DEFAULT_TASK_RESOURCESCOPE("project.mgmt:default.task.resourcescope", "resourcescope"),
	PROJECT_MGMT_DEFAULT_TASK_REVENUETYPE("project.mgmt:default.task.revenuetype", "revenuetype"),
	PROJECT_MGMT_DEFAULT_TASK_STARTCONSTRAINT("project.mgmt:default.task.startconstraint", "config.taskstartdate"),
	PROJECT_MGMT_DEFAULT_TASK_TRACKINGMODE("project.mgmt:default.task.trackingmode", "trackingmode"),
	PROJECT_MGMT_DEFAULT_TASK_PRIORITY("project.mgmt:default.task.priority", "priority"),
	PROJECT_MGMT_DEFAULT_TASK_UPDATESTATUS_SHOWCUSTOMDATA("project.mgmt:default.task.updatestatus.showcustomdata", "taskstatus.showcustomdata"),
	PROJECT_MGMT_DEFAULT_TASK_UPDATESTATUS_SHOWDOCUMENTUPLOAD("project.mgmt:default.task.updatestatus.showdocumentupload", "taskstatus.showdocumentupload"),
	PROJECT_MGMT_DEFAULT_TIMELINE_DAYSPERWEEK("project.mgmt:default.timeline.daysperweek", "config.daysperweek"),
	PROJECT_MGMT_DEFAULT_TIMELINE_HOURSPERDAY("project.mgmt:default.timeline.hoursperday", "config.hoursperday"),
	PROJECT_MGMT_DEFAULT_TIMELINE_WEEKSPERMONTH("project.mgmt:default.timeline.weekspermonth", "config.weekspermonth"),
	PROJECT_MGMT_HIDEHELPDESKNAVTAB("project.mgmt:hidehelpdesknavtab", "config.helpdesknavtab.hidden"),
	PROJECT_MGMT_HIDEHOURONUPDATESTATUSTAB("project.mgmt:hidehouronupdatestatustab", "config.hidehouronupdatestatustab"),
	/**
	 * This label key begins with sharingsettings, while the sharing entries that follow begin with
	 * settings. Each key is used verbatim by getLabel, so the two prefixes are not
	 * interchangeable.
	 */
	PROJECT_MGMT_SHARE_TASKASSGNCOREACTION("project.mgmt:default.taskassgn.coreaction", "sharingsettings.taskassignment.coreaction"),
	PROJECT_MGMT_SHARE_TASKASSGNSECONDACTIONS("project.mgmt:default.taskassgn.secondaryactions", "settings.taskassignment.secondaryactions"),
	PROJECT_MGMT_SHARE_TASKASSGNPROJECTCOREACTION("project.mgmt:default.taskassgn.project.coreaction", "settings.taskassignment.project.coreaction"),
	PROJECT_MGMT_SHARE_TASKASSGNPROJECTSECONDACTIONS("project.mgmt:default.taskassgn.project.secondaryactions", "settings.taskassignment.project.secondaryactions"),
	PROJECT_MGMT_SHARE_OPTASKASSGNCOREACTION("project.mgmt:default.optaskassgn.coreaction", "settings.optaskassignment.coreaction"),
	PROJECT_MGMT_SHARE_OPTASKASSGNSECONDACTIONS("project.mgmt:default.optaskassgn.secondaryactions", "settings.optaskassignment.secondaryactions"),
	PROJECT_MGMT_SHARE_OPTASKASSGNPROJECTCOREACTION("project.mgmt:default.optaskassgn.project.coreaction", "settings.optaskassignment.project.coreaction"),
	PROJECT_MGMT_SHARE_OPTASKASSGNPROJECTSECONDACTIONS("project.mgmt:default.optaskassgn.project.secondaryactions", "settings.optaskassignment.project.secondaryactions"),
	PROJECT_MGMT_SHARE_REQUESTCOREACTION("project.mgmt:default.request.coreaction", "settings.request.coreaction"),
	PROJECT_MGMT_SHARE_REQUESTSECONDACTIONS("project.mgmt:default.request.secondaryactions", "settings.request.secondaryactions"),
	PROJECT_MGMT_SHARE_REQUESTSSHAREWITHCOMPANY("project.mgmt:default.request.sharewithcompany", "settings.request.sharewithcompany"),
	PROJECT_MGMT_TIMEENTRYCOMPLETEPROJECT("project.mgmt:timeentrycompleteproject", "config.timeentrycompleteproject"),
	PROJECT_MGMT_TIMEENTRYDEADPROJECT("project.mgmt:timeentrydeadproject", "config.timeentrydeadproject"),
	/**
	 * The timesheet entries follow the pattern timesheet:default.timesheet.X paired with
	 * config.timesheet.X. TIMESHEET_DEFAULT_ENABLE_FUTURE_DATES_LOG keeps that pattern in its
	 * strings even though its constant name drops the repeated TIMESHEET.
	 */
	TIMESHEET_DEFAULT_TIMESHEET_DATEBUFFER("timesheet:default.timesheet.datebuffer", "config.timesheet.datebuffer"),
	TIMESHEET_DEFAULT_TIMESHEET_DISPLAYPROJECTHOURTYPES("timesheet:default.timesheet.displayprojecthourtypes", "config.timesheet.displayprojecthourtypes"),
	TIMESHEET_DEFAULT_TIMESHEET_ENABLEPROJECTHOURENTRY("timesheet:default.timesheet.enableprojecthourentry", "config.timesheet.enableprojecthourentry"),
	TIMESHEET_DEFAULT_TIMESHEET_ENABLEPROJECTHOURTYPES("timesheet:default.timesheet.enableprojecthourtypes", "config.timesheet.enableprojecthourtypes"),
	TIMESHEET_DEFAULT_TIMESHEET_EXPENSES("timesheet:default.timesheet.expenses", "config.timesheet.expenses"),
	TIMESHEET_DEFAULT_TIMESHEET_HOURTYPEPLACEMENT("timesheet:default.timesheet.hourtypeplacement", "config.timesheet.hourtypeplacement"),
	TIMESHEET_DEFAULT_TIMESHEET_INCLUDEACTUALISSUES("timesheet:default.timesheet.includeactualissues", "config.timesheet.includeactualissues"),
	TIMESHEET_DEFAULT_TIMESHEET_INCLUDEACTUALTASKS("timesheet:default.timesheet.includeactualtasks", "config.timesheet.includeactualtasks"),
	TIMESHEET_DEFAULT_TIMESHEET_INCLUDECOMPLETEDISSUES("timesheet:default.timesheet.includecompletedissues", "config.timesheet.includecompletedissues"),
	TIMESHEET_DEFAULT_TIMESHEET_INCLUDECOMPLETEDTASKS("timesheet:default.timesheet.includecompletedtasks", "config.timesheet.includecompletedtasks"),
	TIMESHEET_DEFAULT_TIMESHEET_INCLUDEPLANNEDISSUES("timesheet:default.timesheet.includeplannedissues", "config.timesheet.includeplannedissues"),
	TIMESHEET_DEFAULT_TIMESHEET_INCLUDEPLANNEDTASKS("timesheet:default.timesheet.includeplannedtasks", "config.timesheet.includeplannedtasks"),
	TIMESHEET_DEFAULT_TIMESHEET_INCLUDEPROJECTEDTASKS("timesheet:default.timesheet.includeprojectedtasks", "config.timesheet.includeprojectedtasks"),
	TIMESHEET_DEFAULT_TIMESHEET_ITEMLIMIT("timesheet:default.timesheet.itemlimit", "config.timesheet.itemlimit"),
	TIMESHEET_DEFAULT_TIMESHEET_LIMITEDUSER_SHOWTASKS("timesheet:default.timesheet.limiteduser.showtasks", "config.timesheet.limiteduser.showtasks"),
	TIMESHEET_DEFAULT_TIMESHEET_TASKCOMPLETION("timesheet:default.timesheet.taskcompletion", "config.timesheet.taskcompletion"),
	TIMESHEET_DEFAULT_ENABLE_FUTURE_DATES_LOG("timesheet:default.timesheet.enablefuturedateslog", "config.timesheet.enablefuturedateslog"),
	USER_INVITE_DEFAULTSSOONLY("userinvite:userinvite.defaultssoonly", "userinvite.defaultssoonly"),
	USER_INVITE_EMAIL("userinvite:userinvite.email", "userinvite.email"),
	USER_INVITE_TERMSANDCONDITIONS("userinvite:userinvite.termsandconditions", "userinvitesetup.termsandconditions"),
	/**
	 * The wire value says registrationlinkexpiration while the label key says
	 * invitationlinkexpiration; only the wire value matters for getEnum. The semicolon after this
	 * constant ends the constant list, so any new constant must be added before it.
	 */
	USER_INVITE_REGISTRATIONLINKEXPIRATION("userinvite:userinvite.registrationlinkexpiration", "userinvitesetup.invitationlinkexpiration");


	/**
	 * Wire string returned by getValue and matched by getEnum. It is assigned only in the
	 * constructor, and nothing in the shown code changes it afterwards.
	 */
	private String value;
	/**
	 * Holds a message key, not display text. It is resolved lazily in getLabel, so the stored key
	 * stays fixed whatever text MessageUtil produces for it.
	 */
	private String labelKey;

	/**
	 * Enum constructors are implicitly private and run once per constant during class
	 * initialisation, in declaration order. Each constant's two fields are therefore set exactly
	 * once.
	 */
	private CustomerPreferences(String value, String labelKey) {
		this.value = value;
		this.labelKey = labelKey;
	}

	/**
	 * Returns the stored string with no lookup or transformation; for example, CUSTOMER_POPPORT
	 * yields customer:popPort. Passing that string to getEnum leads back to the same constant.
	 */
	@Override
	public String getValue() {
		return value;
	}

	/**
	 * Resolves labelKey through MessageUtil on every call instead of caching the text, so each
	 * call reflects what MessageUtil returns at that moment. Constants that share a label key,
	 * such as the late-notification durations, receive identical labels.
	 */
	@Override
	public String getLabel() {
		return MessageUtil.getInstance().message(labelKey);
	}

	/**
	 * Maps a wire string back to its constant with a linear, case-sensitive scan in declaration
	 * order, returning the first constant whose value equals the argument. For example,
	 * customer:popPort returns CUSTOMER_POPPORT, but customer:popport and the constant name
	 * CUSTOMER_POPPORT both match nothing.
	 */
	public static CustomerPreferences getEnum(String value) {
		// values() returns a fresh copy of the constant array on each call. Every lookup therefore
		// allocates that array and may walk all constants before finishing.
		for (CustomerPreferences enumValue : values()) {
			// equals is called on the constant's own literal value with the argument as the
			// parameter. A null argument therefore compares as false instead of raising a
			// NullPointerException.
			if (enumValue.getValue().equals(value)) {
				return enumValue;
			}
		}
		// Reached when no constant's value equals the argument, which includes a null argument.
		// Callers get null rather than an exception and must check for it before dereferencing the
		// result.
		return null;
	}
}
