/*
 * Shared integer error codes, mostly spaced 100 apart from 900 to 2100, plus a threshold and two
 * string constants.
 */
package com.torrerex.common;

/**
 * @opt attributes
 */
public interface ApplicationErrorCodes {

    /**
     * Stands apart at 5000, above the 900 to 2100 block.
     */
    int BSF_EXCEPTION = 5000;

    int AUTHENTICATION_ERROR = 900;
    int INVALID_PARAMETER_ERROR = 1000;
    int NO_RECORD_FOUND_ERROR = 1100;
    int MODEL_VALIDATION_ERROR = 1200;
    int ACCESS_DENIED_ERROR = 1300;
    int BUSINESS_RULE_ERROR = 1400;
    int INVALID_TIMELINE_STRUCTURE_ERROR = 1500;
    int TIMELINE_CALCULATION_ERROR = 1600;
    int DATABASE_ERROR = 1700;
    int SYSTEM_CONFIGURATION_ERROR = 1900;
    int INVALID_PREFERENCE_ERROR = 2000;
    int BAD_DEFINITION_FILE_ERROR = 2100;

    /**
     * Set equal to TIMELINE_CALCULATION_ERROR, 1600, so changing that code moves the threshold
     * too.
     */
    int ERROR_LOG_THRESHOLD = TIMELINE_CALCULATION_ERROR;

    String UNIQUE = "unique";
    String PASSWORD_EXCEPTION = "password";
}
