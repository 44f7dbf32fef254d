/*
 * Contract for API-facing enums: a typed value plus a display label, written to JSON by
 * APIEnumSerializer.
 */
package com.torrerex.sdk.enums;

import com.torrerex.common.constants.IEnum;
import com.torrerex.sdk.api.serialization.json.jackson.APIEnumSerializer;

import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonSerialize(using = APIEnumSerializer.class)
public interface APIEnum<T> extends IEnum {
	T getValue();

	String getLabel();
}
