/*
 * Wraps Jackson's standard number serializer. Negative infinity for Double and Float, and the
 * minimum value for Integer and Long, are written as JSON null. All other numbers go to the
 * standard serializer.
 */
package com.torrerex.util.json.jackson.custom;

import com.torrerex.util.json.JSONException;

import org.codehaus.jackson.JsonGenerator;
import org.codehaus.jackson.map.JsonSerializer;
import org.codehaus.jackson.map.SerializerProvider;
import org.codehaus.jackson.map.ser.StdSerializers;

/**
 * A custom NumberSerializer that writes NULL when NEGATIVE INFINITY, or the smallest long or integer is found.
 */
public class NumberSerializer extends JsonSerializer<Number> {
	private StdSerializers.NumberSerializer defaultSerializer = new StdSerializers.NumberSerializer();

	@Override
	public void serialize(Number number, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) {
		try {
			// Each check is tied to the boxed type, so Integer.MIN_VALUE becomes null, but a
			// Double holding -2147483648.0 is written as a number.
			if ((number instanceof Double              && number.doubleValue() == Double.NEGATIVE_INFINITY) ||
					(number instanceof Integer         && number.doubleValue() == Integer.MIN_VALUE) ||
					(number instanceof Long            && number.doubleValue() == Long.MIN_VALUE) ||
					(number instanceof Float           && number.doubleValue() == Float.NEGATIVE_INFINITY)) {
				jsonGenerator.writeNull();
			} else {
				// Positive infinity and NaN match none of the checks above and reach the default
				// serializer.
				defaultSerializer.serialize(number, jsonGenerator, serializerProvider);
			}
		} catch (Exception e) {
			throw new JSONException(e);
		}
	}
}
