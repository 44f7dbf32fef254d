/*
 * Report queries that return untyped maps: a plain report, one shaped by list options, and a
 * matrix report.
 */
package com.torrerex.sdk.services;

import com.torrerex.sdk.model.APIObject;
import com.torrerex.util.ListOptions;

import java.util.Map;

public interface ReportSupported<T extends APIObject> extends APIService<T> {
	Map<String, Object> report(Map<String, Object> query);
	Map<String, Object> report(Map<String, Object> query, ListOptions options);
	Map<String, Object> matrix(Map<String, Object> query, ListOptions options);
}
