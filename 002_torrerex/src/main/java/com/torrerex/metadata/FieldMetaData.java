/*
 * Declares read-only access to one field's metadata, offering getters only and no way to change
 * any value.
 */
package com.torrerex.metadata;

import com.torrerex.common.constants.APIFieldFlag;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.codehaus.jackson.map.annotate.JsonDeserialize;

/**
 * Points Jackson at StreamAPIFieldMetaDataImpl whenever JSON is read into this interface type.
 */
@JsonDeserialize(as = StreamAPIFieldMetaDataImpl.class)
public interface FieldMetaData {
    public String getTypeObjCode();
    public String getTargetTypeObjCode();
    public Set<APIFieldFlag> getFlags();
    public String getFieldType();
    public String getLabel();
    public String getEnumTargetObjCode();

    public String getEnumType();

    public String getUrl();

    public boolean isMirrored();

    public List<Map<String, Object>> getPossibleValues();

    public String getSearchAliasEnumClass();
}
