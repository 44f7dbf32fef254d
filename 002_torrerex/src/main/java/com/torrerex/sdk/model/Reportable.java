package com.torrerex.sdk.model;

/**
 * This differs from Sharable in that there are no accessRules/accessorIDs
 */
public interface Reportable extends APIObject {

}
