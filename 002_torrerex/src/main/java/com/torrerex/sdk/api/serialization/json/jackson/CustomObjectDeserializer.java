/*
 * Reads untyped JSON objects as maps, then turns any map with an objCode key into a model object
 * through ModelConverter. Other maps pass through unchanged.
 */
package com.torrerex.sdk.api.serialization.json.jackson;

import com.torrerex.sdk.api.ModelConverter;

import java.io.IOException;
import java.util.Map;

import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.map.DeserializationContext;
import org.codehaus.jackson.map.deser.std.UntypedObjectDeserializer;

public class CustomObjectDeserializer extends UntypedObjectDeserializer{
	@Override
	protected Object mapObject(JsonParser jp, DeserializationContext ctxt) throws IOException {
		Object result = super.mapObject(jp, ctxt);
		if(result instanceof Map) {
			Map<String,Object> resultMap = (Map<String, Object>) result;
			// Only the key's presence is checked, not its value.
			if(resultMap.containsKey("objCode")) {
				result = ModelConverter.convertToObject(resultMap);
			}
		}
		return result;
	}
}
