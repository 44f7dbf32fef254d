/*
 * Marks which layout pages can carry a template and ties each one to a LayoutPageEnum page, a tile
 * name, an object code, message and name keys, and global and default flags. Object detail pages
 * carry an object code and no name key, while global list pages carry the reverse. getByPageType
 * maps a page type string back to an entry by comparing it with the linked page's constant name.
 */
package com.torrerex.layout;

public enum LayoutTemplatePageEnum {
    // pageEnum; tileName; objCode; messageKey; nameKey; isGlobal; isDefault
    TASK_DETAIL(LayoutPageEnum.TASK_DETAIL, "tabs-task-details", "TASK", "task", null, false, false),
    /**
     * PROJECT_DETAIL is the only entry with isDefault set to true.
     */
    PROJECT_DETAIL(LayoutPageEnum.PROJECT_DETAIL, "tabs-project-details", "PROJ", "project", null, false, true), // isDefault=true
    ISSUE_DETAIL(LayoutPageEnum.ISSUE_DETAIL, "tabs-issue-details", "OPTASK", "issue", null, false, false),
    PROGRAM_DETAIL(LayoutPageEnum.PROGRAM_DETAIL, "tabs-program-details", "PRGM", "program", null, false, false),
    PORTFOLIO_DETAIL(LayoutPageEnum.PORTFOLIO_DETAIL, "tabs-portfolio-details", "PORT", "portfolio", null, false, false),
    /**
     * Global entries have a null objCode, so callers reading getObjCode must allow for null on
     * these three.
     */
    PROJECTS_HOME(LayoutPageEnum.PROJECTS_HOME, "content-projects", null, "projects", "project.plural", true, false),
    REQUESTS(LayoutPageEnum.REQUESTS, "content-requests", null, "helprequests", "helprequests.abbr", true, false),
    REPORTING(LayoutPageEnum.REPORTING, "content-report-tabs", null, "reporting", "reporting", true, false);

    /**
     * These fields are set only in the constructor and have no setters.
     */
    private LayoutPageEnum pageEnum;
    private String tileName;
    private String objCode;
    private String messageKey;
    private String nameKey;
    private boolean isGlobal;
    private boolean isDefault;

    private LayoutTemplatePageEnum(LayoutPageEnum pageEnum, String tileName, String objCode, String messageKey, String nameKey, boolean isGlobal, boolean isDefault) {
        this.pageEnum = pageEnum;
        this.tileName = tileName;
        this.objCode = objCode;
        this.messageKey = messageKey;
        this.nameKey = nameKey;
        this.isGlobal = isGlobal;
        this.isDefault = isDefault;
    }

    public LayoutPageEnum getPageEnum() {
        return pageEnum;
    }

    public String getTileName() {
        return tileName;
    }

    public String getObjCode() {
        return objCode;
    }

    public String getMessageKey() {
        return messageKey;
    }

    public String getNameKey() {
        return nameKey;
    }

    public boolean isGlobal() {
        return isGlobal;
    }

    public boolean isDefault() {
        return isDefault;
    }

    /**
     * Compares pageType with the linked LayoutPageEnum name and returns the first match. For
     * example, "ISSUE_DETAIL" gives ISSUE_DETAIL. A message key such as "issue", a URL, or null
     * gives no match, because equals(null) is false.
     */
    public static LayoutTemplatePageEnum getByPageType(String pageType) {
        for (LayoutTemplatePageEnum layoutTemplatePageEnum : values()) {
            if (layoutTemplatePageEnum.getPageEnum().name().equals(pageType)) {
                return layoutTemplatePageEnum;
            }
        }
        // Returns null for page types without a template entry, so callers must check the result.
        return null;
    }
}
