/*
 * Writes an APIEnum as its value: a JSON number when the value is numeric, otherwise the value's
 * string form, and JSON null for a null enum.
 */
package com.torrerex.sdk.api.serialization.json.jackson;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.json.JSONException;

import org.codehaus.jackson.JsonGenerator;
import org.codehaus.jackson.map.JsonSerializer;
import org.codehaus.jackson.map.SerializerProvider;

public class APIEnumSerializer extends JsonSerializer<APIEnum>{
	@Override
	public void serialize(APIEnum apiEnum, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) {
		try {
			if(apiEnum != null) {
				Object value = apiEnum.getValue();
				if(value instanceof Number) {
					Number number = (Number) value;
					// Double and Float keep their fraction; every other Number is cut to int, so a
					// BigDecimal 2.5 is written as 2.
					if(number instanceof Double || number instanceof Float) {
						jsonGenerator.writeNumber(number.doubleValue());
					} else {
						jsonGenerator.writeNumber(number.intValue());
					}
				} else {
					jsonGenerator.writeString(apiEnum.getValue().toString());
				}
			} else {
				jsonGenerator.writeNull();
			}
		} catch (Exception e) {
			// A non-null enum whose value is null fails on toString and surfaces here as
			// JSONException.
			throw new JSONException(e);
		}
	}
}
