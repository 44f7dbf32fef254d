/*
 * Lists the application's layout pages, pairing each one with a message key used as its label and
 * the URL path that opens it. It implements IEnum so a page can be shown by its key and stored or
 * looked up by its constant name. LayoutTemplatePageEnum refers to these constants and matches
 * page types against their names.
 */
package com.torrerex.layout;

import com.torrerex.common.constants.IEnum;

public enum LayoutPageEnum implements IEnum {
    MY_WORK("mywork", "/myWork"),
    MY_UPDATE("myupdate.plural", "/myUpdates"),
    /**
     * HOME shares "/myWork" with MY_WORK, and TEAMS shares "/people" with PEOPLE, so a URL alone
     * does not pick out one constant.
     */
    HOME("home", "/myWork"),
    PEOPLE("people", "/people"),
    TEAMS("team.plural", "/people"),
    TIMESHEET("timesheet", "/timesheets/current"),
    TIMESHEETS("timesheet.plural", "/timesheets"),
    REQUESTS("request.plural", "/requests"),
    REPORTING("reporting", "/reporting"),
    DOCUMENTS("documents", "/documents"),
    MY_PROFILE("myprofile", "/myProfile"),
    PROJECTS_HOME("project.plural", "/projects"),
    USER("user", "/user/view"),
    PROGRAM_DETAIL("program", "/program/view"),
    PROJECT_DETAIL("project", "/project/view"),
    TEMPLATE_DETAIL("template", "/template/view"),
    PORTFOLIO_DETAIL("portfolio", "/portfolio/view"),
    COMPANY_DETAIL("company", "/company/view"),
    RESOURCE_POOL_DETAIL("resourcepool", "/resourcepool/view"),
    TASK_DETAIL("task", "/task/view"),
    TEMPLATETASK_DETAIL("templatetask", "/templatetask/view"),
    BILLINGRECORD_DETAIL("billingrecord", "/billingrecord/view"),
    ISSUE_DETAIL("issue", "/issue/view"),
    DOCUMENT_DETAIL("document", "/document/view"),
    SETUP("setup", "/setup"),
    HELP("help", "/help"),
    SETTINGS("mysetting.plural", "/settings"),
    ITERATION_DETAIL("iteration", "/iteration/view"),
    ANNOUNCEMENTS("announcement.plural", "/announcements");

    private final String messageKey;
    private final String url;

    private LayoutPageEnum(String messageKey, String url) {
        this.messageKey = messageKey;
        this.url = url;
    }

    @Override
    public String getLabel() {
        // The label is the raw message key, such as "team.plural", not translated text.
        return messageKey;
    }

    @Override
    public String getValue() {
        // Returns the constant name, e.g. "TASK_DETAIL", rather than the message key or the URL.
        return name();
    }

    public String getUrl() {
        return url;
    }
}
