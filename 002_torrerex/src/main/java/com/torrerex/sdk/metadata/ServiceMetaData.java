package com.torrerex.sdk.metadata;

import com.torrerex.metadata.FieldMetaData;

import java.util.Map;

/**
 * The metadata of an object type: its fields by name. Jackson fills it from a metadata reply, and
 * ModelConverter.convertToServiceMetaData by field name.
 */
public class ServiceMetaData {
    private Map<String, FieldMetaData> fields;

    public Map<String, FieldMetaData> getFields() {
        return fields;
    }

    public void setFields(Map<String, FieldMetaData> fields) {
        this.fields = fields;
    }
}
