package com.torrerex.util;

import com.torrerex.common.constants.ActionTypeEnum;

public class CommonSharingUtil {
    /**
     * Returns the localized verb for a sharing action. EDIT and DELETE share one message key.
     */
    public static String getCoreActionAsVerb(String coreActionValue) {
        ActionTypeEnum coreAction = ActionTypeEnum.getEnum(coreActionValue);
        String messageKey;

        // Use coreAction to pick the description message key
        if (coreAction == ActionTypeEnum.VIEW) {
            messageKey = "email.template.share.object.action.view";
        } else if (coreAction == ActionTypeEnum.LIMITED_EDIT) {
            messageKey = "email.template.share.object.action.contribute";
        } else if (coreAction == ActionTypeEnum.EDIT || coreAction == ActionTypeEnum.DELETE) {
            messageKey = "email.template.share.object.action.manage";
        } else {
            // Actions other than VIEW, LIMITED_EDIT, EDIT and DELETE return an empty string
            // without any message lookup.
            return "";
        }

        // Fetch the localized message using the chosen message key
        return MessageUtil.getInstance().message(messageKey);
    }

    /**
     * Returns the abbreviated action name, with the same mapping as getCoreActionAsVerb and "" for
     * other actions.
     */
    public static String getCoreActionName(String coreActionValue) {
        ActionTypeEnum coreAction = ActionTypeEnum.getEnum(coreActionValue);
        String messageKey;

        // Use coreAction to pick the abbreviation message key
        if (coreAction == ActionTypeEnum.VIEW) {
            messageKey = "share.coreaction.view.abbr";
        } else if (coreAction == ActionTypeEnum.LIMITED_EDIT) {
            messageKey = "share.coreaction.limitededit.abbr";
        } else if (coreAction == ActionTypeEnum.EDIT || coreAction == ActionTypeEnum.DELETE) {
            messageKey = "share.coreaction.edit.abbr";
        } else {
            return "";
        }

        // Fetch the localized message using the chosen message key
        return MessageUtil.getInstance().message(messageKey);
    }

    /**
     * Returns the full action description. It groups the actions the same way as the two methods
     * above and returns "" for any other action.
     */
    public static String getCoreActionWithIt(String coreActionValue) {
        ActionTypeEnum coreAction = ActionTypeEnum.getEnum(coreActionValue);
        String messageKey;

        // Use coreAction to pick the description message key
        if (coreAction == ActionTypeEnum.VIEW) {
            messageKey = "share.coreaction.view";
        } else if (coreAction == ActionTypeEnum.LIMITED_EDIT) {
            messageKey = "share.coreaction.limitededit";
        } else if (coreAction == ActionTypeEnum.EDIT || coreAction == ActionTypeEnum.DELETE) {
            messageKey = "share.coreaction.edit";
        } else {
            return "";
        }

        // Fetch the localized message using the chosen message key
        return MessageUtil.getInstance().message(messageKey);
    }
}
