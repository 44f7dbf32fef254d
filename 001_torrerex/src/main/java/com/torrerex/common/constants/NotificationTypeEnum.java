/*
 * Declares the notification event types, each carrying an event value, a label key for
 * notification settings, and two flags that place it in the help desk and team home subsets. Every
 * constructor call adds the new instance to the all-types list and to each subset whose flag is
 * true, so the three lists fill as the constants are created in declaration order. getEnum looks a
 * value up through the all-types list via the inherited lookup, and the getters hand out the lists
 * themselves.
 */
package com.torrerex.common.constants;

import com.torrerex.util.ArrayListMap;

import java.util.List;

/**
 * Represents types of notifications sent based on events. Each instance contains the locale strings that represent what
 * to show users when creating their notification settings
 *
 */
public class NotificationTypeEnum extends StringEnum {
	
	/**
	 * These three lists must stay declared above the constants: static fields initialize in
	 * textual order and each constant's constructor adds to them, so moving them below would leave
	 * them null when the constructors run.
	 */
	static protected List<NotificationTypeEnum> __allEnums = new ArrayListMap("getValue");
	static protected List<NotificationTypeEnum> __helpDeskEnums = new ArrayListMap("getValue");
	static protected List<NotificationTypeEnum> __teamHomeEnums = new ArrayListMap("getValue");

	/**
	 * First argument is the event value used by getEnum, second the settings label key; these
	 * first five are team home types but not help desk types.
	 */
	public static final NotificationTypeEnum WORKITEM_POST_COMMENT = new NotificationTypeEnum("default.eventhandler.workitemcommented.assignee",
                        "notification.setting.workitem.commented", false, true);
	public static final NotificationTypeEnum POST_ON_COMMENTED_THREAD = new NotificationTypeEnum("default.eventhandler.threadcommented.participants",
                        "notification.setting.workitem.othercomment", false, true);
	public static final NotificationTypeEnum WORKREQUEST_ADDED = new NotificationTypeEnum("default.eventhandler.workrequestassign.assignedto",
                        "notification.setting.request.got", false, true);
	public static final NotificationTypeEnum WORKREQUEST_ADDED_TEAM = new NotificationTypeEnum("default.eventhandler.workrequestassign.team",
                        "notification.setting.request.team.got", false, true);
	/**
	 * Uses the same string for both the value and the label key.
	 */
	public static final NotificationTypeEnum DIRECTED_UPDTAE = new NotificationTypeEnum("default.eventhandler.directednote",
                        "default.eventhandler.directednote", false, true);

    //Help desk notifications
    public static final NotificationTypeEnum ISSUE_ADD = new NotificationTypeEnum("default.eventhandler.helpdeskrequestadd.issueowner",
                        "notification.setting.request.submit", true, true);
    public static final NotificationTypeEnum ISSUE_ASSIGNMENT = new NotificationTypeEnum("default.eventhandler.helpdeskrequestassign.issueowner",
                        "notification.setting.request.assigned", true, true);
    public static final NotificationTypeEnum ISSUE_POST_COMMENT = new NotificationTypeEnum("default.eventhandler.helpdeskrequestnoteadd.issueowner",
                        "notification.setting.request.commentposted", true, true);
    public static final NotificationTypeEnum ISSUE_STATUS_CHANGE = new NotificationTypeEnum("default.eventhandler.helpdeskrequeststatuschange.issueowner",
    					"notification.setting.request.statuschanged", true, true);
    public static final NotificationTypeEnum ISSUE_DOCUMENT_ADD = new NotificationTypeEnum("default.eventhandler.helpdeskrequestdocumentadd.issueowner",
    					"notification.setting.request.documentschanged", true, true);
    public static final NotificationTypeEnum ISSUE_COMPLETE = new NotificationTypeEnum("default.eventhandler.helpdeskrequestclosed.issueowner",
    					"notification.setting.request.closed", true, true);

	/**
	 * Fixed at construction; among the constants here only the six ISSUE types are help desk,
	 * while all eleven are team home, so the team home list ends up with the same members as the
	 * full list.
	 */
	private boolean isHelpDesk;
	private boolean isTeamHome;
	
	public static List<NotificationTypeEnum> getAllEnums() {
		return __allEnums;
	}

    /**
     * Returns the live shared list, not a copy, so callers must not modify it.
     */
    public static List<NotificationTypeEnum> getHelpDeskEnums() {
        return __helpDeskEnums;
    }

    public static List<NotificationTypeEnum> getTeamHomeEnums() {
            return __teamHomeEnums;
    }

	public static NotificationTypeEnum getEnum(String val) {
		return (NotificationTypeEnum) getEnum(val, getAllEnums());
	}

	/**
	 * Public, so an instance built outside this class is also added to the shared lists, not just
	 * the constants above.
	 */
	public NotificationTypeEnum (String val, String message, boolean isHelpDesk, boolean isTeamHome) {
		super(val,message);
		this.isHelpDesk = isHelpDesk;
		this.isTeamHome = isTeamHome;
		__allEnums.add(this);
		if (isHelpDesk) {
			__helpDeskEnums.add(this);
		}

		if (isTeamHome) {
			__teamHomeEnums.add(this);
		}
	}
	
	public boolean isHelpDesk() {
		return isHelpDesk;
	}

    public boolean isTeamHome() {
            return isTeamHome;
    }
}
