/*
 * Lists the label choices for calendar sections, grouped by the object codes OPTASK, PROJ and
 * TASK, each with a placeholder or custom value and a message key. A static map built after the
 * constants indexes them by object code joined to value, and getByValue reads that map.
 * getAllByUiObjCode filters the constants by object code in declaration order.
 */
package com.torrerex.common.constants;

import com.torrerex.util.MessageUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum CalendarSectionLabelsEnum {
    ISSUE("OPTASK", "{name}", "calendarsection.enum.issue"),
    ISSUE_TASK_NAME("OPTASK", "{sourceTask}", "calendarsection.enum.task"),
    ISSUE_PROJECT_NAME("OPTASK", "{project}", "calendarsection.enum.project"),
    ISSUE_CUSTOM("OPTASK", "custom", "calendarsection.enum.custom"),
    PROJECT("PROJ", "{name}", "calendarsection.enum.project"),
    PROJECT_PORTFOLIO_NAME("PROJ", "{portfolio}", "calendarsection.enum.portfolio"),
    PROJECT_PROGRAM_NAME("PROJ", "{program}", "calendarsection.enum.program"),
    PROJECT_CUSTOM("PROJ", "custom", "calendarsection.enum.custom"),
    TASK("TASK", "{name}", "calendarsection.enum.task"),
    TASK_ITERATION_NAME("TASK", "{iteration}", "calendarsection.enum.iteration"),
    TASK_PARENT_NAME("TASK", "{parent}", "calendarsection.enum.parent"),
    TASK_PROJECT_NAME("TASK", "{project}", "calendarsection.enum.project"),
    TASK_CUSTOM("TASK", "custom", "calendarsection.enum.custom"),;

    private String value;
    private String labelKey;
    private String uiObjCode;
    
    /**
     * The constructor cannot fill this map, because enum constants are built before this field is
     * assigned, so the static block below does it.
     */
    private static final Map<String, CalendarSectionLabelsEnum> valueMap = new HashMap<>();
    
    static{
        for (CalendarSectionLabelsEnum calSectionLabelEnum: CalendarSectionLabelsEnum.values()) {
            // Keys join the code and the value with no separator; for example, PROJ plus
            // {portfolio} gives PROJ{portfolio}. Every pair here is distinct, so no entry
            // overwrites another.
            valueMap.put(calSectionLabelEnum.uiObjCode + calSectionLabelEnum.getValue(), calSectionLabelEnum);
        }
    }
    CalendarSectionLabelsEnum(String uiObjCode, String value, String labelKey) {
        this.uiObjCode = uiObjCode;
        this.value = value;
        this.labelKey = labelKey;
    }

    public String getValue() {
        return this.value;
    }

    public String getLabel() {
        return MessageUtil.getInstance().message(this.labelKey);
    }

    public static List<CalendarSectionLabelsEnum> getAllByUiObjCode(String uiObjCode) {
        List<CalendarSectionLabelsEnum> results = new ArrayList<CalendarSectionLabelsEnum>();
        for (CalendarSectionLabelsEnum val : CalendarSectionLabelsEnum.values()) {
            // A null uiObjCode matches nothing and yields an empty list.
            if (val.uiObjCode.equals(uiObjCode)) {
                results.add(val);
            }
        }
        return results;

    }

    public static CalendarSectionLabelsEnum getByValue(String uiObjCode, String value) {
        // Null arguments become the text null in the key, so they find nothing and return null
        // rather than throwing.
        String compositeKey = uiObjCode+ value;
        
        if (valueMap.containsKey(compositeKey)) {
            return valueMap.get(compositeKey);
        } 
        
        return null;
    }
}
