package com.torrerex.common;

/**
 * Marker for the query enums (WildCardSearchEnum, WildCardApprovalEnum); no constant of it is read
 * in this code.
 */
public interface QueryConstants {
}
