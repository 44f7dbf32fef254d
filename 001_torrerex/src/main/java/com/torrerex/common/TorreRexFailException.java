/*
 * Exception that keeps its own message text and an optional title key; the one-argument
 * constructor leaves the title key null.
 */
package com.torrerex.common;

public class TorreRexFailException extends TorreRexException implements ApplicationErrorCodes, RedRockConstants {

    private String message;

    public TorreRexFailException(String message) {
        this(message, null);
    }

    public TorreRexFailException(String message, String titleKey) {
        this.message = message;
        setTitleKey(titleKey);
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String getTitleKey() {
        // Returns _titleKey as it is, which is null when none was given.
        if (_titleKey != null) {
            return _titleKey;
        }
        return null;
    }

}
