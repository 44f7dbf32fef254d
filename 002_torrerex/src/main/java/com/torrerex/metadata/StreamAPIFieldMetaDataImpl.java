/*
 * Holds one field's metadata as an immutable value. Callers create a Builder with the flags and
 * label, chain setters for the other properties, and call build, which copies the builder's values
 * into final fields. Jackson deserializes FieldMetaData into this class through the private
 * no-argument constructor. The flag and possible-value collections are exposed as read-only views,
 * and equals and hashCode both cover all eleven fields.
 */
package com.torrerex.metadata;

import com.torrerex.common.constants.APIFieldFlag;

import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StreamAPIFieldMetaDataImpl implements FieldMetaData, Serializable {
    private final Set<APIFieldFlag> flags;
    private final String label;
    private final String typeObjCode;
    private final String targetTypeObjCode;
    private final String fieldType;
    private final String enumTargetObjCode;
    private final String enumType;
    private final String url;
    private final boolean isMirrored;
    private final List<Map<String, Object>> possibleValues;
    private final String searchAliasEnumClass;

    /**
     * Collects values before construction. Each setter returns the builder itself so calls can be
     * chained, and any field never set stays null, or false for isMirrored.
     */
    public static class Builder {
        private Set<APIFieldFlag> flags;
        private String label;
        private String typeObjCode;
        private String targetTypeObjCode;
        private String fieldType;
        private String enumTargetObjCode;
        private String enumType;
        private String url;
        private boolean isMirrored;
        private List<Map<String, Object>> possibleValues;
        private String searchAliasEnumClass;

        public Builder(Set<APIFieldFlag> flags, String label) {
            // Copying keeps the iteration order of the given set, and later changes to the
            // caller's set do not reach the built object; a null set throws NullPointerException
            // here.
            this.flags = new LinkedHashSet<APIFieldFlag>(flags);
            this.label = label;
        }

        public Builder setTypeObjCode(String typeObjCode) {
            this.typeObjCode = typeObjCode;
            return this;
        }
        public Builder setTargetTypeObjCode(String targetTypeObjCode) {
            this.targetTypeObjCode = targetTypeObjCode;
            return this;
        }
        public Builder setFieldType(String fieldType) {
            this.fieldType = fieldType;
            return this;
        }
        /**
         * Replaces the label given to the constructor.
         */
        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }
        public Builder setEnumTargetObjCode(String enumTargetObjCode) {
            this.enumTargetObjCode = enumTargetObjCode;
            return this;
        }
        public Builder setEnumType(String enumType) {
            this.enumType = enumType;
            return this;
        }
        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }
        public Builder setIsMirrored(boolean isMirrored) {
            this.isMirrored = isMirrored;
            return this;
        }
        /**
         * The list is held by reference until build wraps it.
         */
        public Builder setPossibleValues(List<Map<String, Object>> possibleValues) {
            this.possibleValues = possibleValues;
            return this;
        }
        public Builder setSearchAliasEnumClass(String searchAliasEnumClass) {
            this.searchAliasEnumClass = searchAliasEnumClass;
            return this;
        }
        /**
         * Each call returns a new instance, and instances built from the same builder share its
         * flag set behind read-only views.
         */
        public StreamAPIFieldMetaDataImpl build() {
            return new StreamAPIFieldMetaDataImpl(this);
        }
    }
    /**
     * Gives every field a non-null default except searchAliasEnumClass, whereas builder-made
     * instances leave unset strings null. Because equals tells "" from null, the two paths yield
     * unequal objects when a string field is left unset.
     */
    private StreamAPIFieldMetaDataImpl() {
        // used for Jackson
        flags = Collections.emptySet();
        label = "";
        typeObjCode = "";
        targetTypeObjCode = "";
        fieldType = "";
        enumTargetObjCode = "";
        enumType = "";
        url = "";
        isMirrored = false;
        possibleValues = Collections.emptyList();
        searchAliasEnumClass = null;
    }
    private StreamAPIFieldMetaDataImpl(Builder builder) {
        // Wrapping stops callers of getFlags from adding or removing flags; a null set falls back
        // to the shared empty set.
        this.flags = builder.flags == null ? Collections.<APIFieldFlag>emptySet() : Collections.unmodifiableSet(builder.flags);
        this.label = builder.label;
        this.typeObjCode = builder.typeObjCode;
        this.targetTypeObjCode = builder.targetTypeObjCode;
        this.fieldType = builder.fieldType;
        this.enumTargetObjCode = builder.enumTargetObjCode;
        this.enumType = builder.enumType;
        this.url = builder.url;
        this.isMirrored = builder.isMirrored;
        // Null becomes an empty list, so getPossibleValues never returns null here. A supplied
        // list is wrapped rather than copied, so changes made to it after build show through the
        // getter.
        this.possibleValues = builder.possibleValues == null ?
                Collections.<Map<String, Object>>emptyList() :
                Collections.unmodifiableList(builder.possibleValues);
        this.searchAliasEnumClass = builder.searchAliasEnumClass;
    }

    @Override
    public String getTypeObjCode() {
        return typeObjCode;
    }
    @Override
    public String getTargetTypeObjCode() {
        return targetTypeObjCode;
    }
    @Override
    public Set<APIFieldFlag> getFlags() {
        return flags;
    }
    @Override
    public String getFieldType() {
        return fieldType;
    }
    @Override
    public String getLabel() {
        return label;
    }
    @Override
    public String getEnumTargetObjCode() {
        return enumTargetObjCode;
    }
    @Override
    public String getEnumType() {
        return enumType;
    }
    @Override
    public String getUrl() {
        return url;
    }
    @Override
    public boolean isMirrored() {
        return isMirrored;
    }
    @Override
    public List<Map<String, Object>> getPossibleValues() {
        return possibleValues;
    }
    @Override
    public String getSearchAliasEnumClass() {
        return searchAliasEnumClass;
    }

    /**
     * Requires the exact same runtime class, then compares each of the eleven fields null-safely.
     * Flags compare as sets, so their order is ignored, while possibleValues compare as lists, so
     * order matters.
     */
    @SuppressWarnings({"RedundantIfStatement"})
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        StreamAPIFieldMetaDataImpl that = (StreamAPIFieldMetaDataImpl) o;

        if (isMirrored != that.isMirrored) return false;
        if (enumTargetObjCode != null ? !enumTargetObjCode.equals(that.enumTargetObjCode) : that.enumTargetObjCode != null) {
            return false;
        }
        if (enumType != null ? !enumType.equals(that.enumType) : that.enumType != null) return false;
        if (fieldType != null ? !fieldType.equals(that.fieldType) : that.fieldType != null) return false;
        if (flags != null ? !flags.equals(that.flags) : that.flags != null) return false;
        if (label != null ? !label.equals(that.label) : that.label != null) return false;
        if (possibleValues != null ? !possibleValues.equals(that.possibleValues) : that.possibleValues != null) {
            return false;
        }
        if (searchAliasEnumClass != null ?
                !searchAliasEnumClass.equals(that.searchAliasEnumClass) :
                that.searchAliasEnumClass != null) {
            return false;
        }
        if (targetTypeObjCode != null ?
                !targetTypeObjCode.equals(that.targetTypeObjCode) :
                that.targetTypeObjCode != null) {
            return false;
        }
        if (typeObjCode != null ? !typeObjCode.equals(that.typeObjCode) : that.typeObjCode != null) return false;
        if (url != null ? !url.equals(that.url) : that.url != null) return false;

        return true;
    }

    /**
     * Folds the same eleven fields with multiplier 31, so objects that are equal hash equally.
     * Example: a builder instance with empty flags and nothing else set starts at 0 for the empty
     * set. It stays 0 through the null strings and the false isMirrored, becomes 1 at the empty
     * list, and ends at 31 after the null searchAliasEnumClass.
     */
    @Override
    public int hashCode() {
        int result = flags != null ? flags.hashCode() : 0;
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (typeObjCode != null ? typeObjCode.hashCode() : 0);
        result = 31 * result + (targetTypeObjCode != null ? targetTypeObjCode.hashCode() : 0);
        result = 31 * result + (fieldType != null ? fieldType.hashCode() : 0);
        result = 31 * result + (enumTargetObjCode != null ? enumTargetObjCode.hashCode() : 0);
        result = 31 * result + (enumType != null ? enumType.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        // True adds 1 and false adds 0 before the next multiply.
        result = 31 * result + (isMirrored ? 1 : 0);
        result = 31 * result + (possibleValues != null ? possibleValues.hashCode() : 0);
        result = 31 * result + (searchAliasEnumClass != null ? searchAliasEnumClass.hashCode() : 0);
        return result;
    }
}
