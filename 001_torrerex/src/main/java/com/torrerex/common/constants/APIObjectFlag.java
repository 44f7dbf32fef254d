/*
 * Capability flags for API object types, seven in all.
 */
package com.torrerex.common.constants;

public enum APIObjectFlag {
	DATA_EXTENDIBLE,
	DOCUMENT_ATTACHABLE,
	INLINE_EDITABLE,
	REPORTABLE,
	SHARABLE,
	PUBLIC_SHARABLE,
	ASP_ONLY
}
