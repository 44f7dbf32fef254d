/*
 * Holds the configuration of one list column or definition and turns it into labels and cell
 * values for a row object. addProperty fills the fields from configuration name/value pairs,
 * building a ListComparison for "comparison" keys and an indexed list of ListComparison objects
 * for "case" keys. The label methods resolve keys through MessageUtil and fall back to the name or
 * to text derived from the value field. getObject resolves a value through a ListEvaluator in a
 * fixed order: nested-object swap, comparison, cases, value expression, then a chain of direct
 * sources. Several getters store what they derive (parsed method, description, description key,
 * delimiter), so later setter calls do not always change their results.
 */
package com.torrerex.lists;

import com.torrerex.common.TorreRexException;
import com.torrerex.util.HTMLUtil;
import com.torrerex.util.ListConstants;
import com.torrerex.util.ListExpressionUtil;
import com.torrerex.util.MessageUtil;
import com.torrerex.util.StringUtils;
import com.torrerex.util.log.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.collections.Factory;
import org.apache.commons.collections.ListUtils;

/**
 * Subclasses share all of this state; ListColumn is one, and several methods check for it to
 * prefer its view alias over the value field.
 */
public class ListBase implements ListConstants {
    private static Logger log = Logger.getLogger(ListBase.class);

    protected String _name;
    protected String _namekey;
    protected String _nameFormat;
    protected String _nameField;
    /**
     * Cached parse of _nameField with _nameFormat, filled on the first getDisplayName(Object) call
     * that needs it; setNameField and setNameFormat do not clear it.
     */
    private String _nameParsedMethod;
    /**
     * The key-argument lists stay null until their getters or addProperty create them as lazy
     * lists; getDisplayName only builds an argument array once one of them is non-null.
     */
    protected List _namekeyargkeys;
    protected List _namekeyargs;
    protected String _nameValue;
    protected String _nameValueKey;
    protected String _displayName;
    protected String _description;
    protected String _descriptionkey;
    protected List _descriptionkeyargkeys;
    protected String _value;
    protected String _valueMessage;
    /**
     * Cached parse of _valueField with _valueFormat; only recalculateParsedMethod replaces a value
     * that is already cached.
     */
    private String _parsedMethod;
    protected String _valueFormat;
    protected String _valueField;
    protected String _secondaryValueFormat;
    protected String _secondaryValueField;
    protected String _valueExpression;
    protected String _gwtWidget;
    protected String _durationUnitField;
    protected String _nestedObjCode;
    protected String _nestedObjID;
    protected String _IDMethod;
    protected String _querySort;
    protected String _listSort;
    protected String _listMethod;
    protected String _iterateDelimiter;
    /**
     * A single comparison checked before the cases in getObject; its result wins when it matches
     * and yields a non-null value.
     */
    protected ListComparison _comparison;
    /**
     * Ordered ListComparison entries, created lazily by addProperty; getObject tries them in list
     * order.
     */
    protected List _case;
    protected String _type;
    protected AggregatorDefinition _aggregator;
    protected String _enumClassName;
    protected String _enumType;
    protected boolean _isEllipsable;
    protected boolean _useEntireRow;
    protected String _sortOrder;
    protected String _sortType;
    protected String _nestedAttribute;

    public ListBase() {
    }

    /**
     * Copies field by field, so the lists, the comparison, the case list and the aggregator are
     * shared by reference; a case or argument added through either object is seen by both. The
     * cached parse results are copied too, so the copy does not re-parse.
     */
    public ListBase(ListBase obj) {

        this._name = obj._name;
        this._namekey = obj._namekey;
        this._nameFormat = obj._nameFormat;
        this._nameField = obj._nameField;
        this._nameParsedMethod = obj._nameParsedMethod;
        this._namekeyargkeys = obj._namekeyargkeys;
        this._namekeyargs = obj._namekeyargs;
        this._nameValue = obj._nameValue;
        this._nameValueKey = obj._nameValueKey;
        this._displayName = obj._displayName;
        this._description = obj._description;
        this._descriptionkey = obj._descriptionkey;
        this._descriptionkeyargkeys = obj._descriptionkeyargkeys;
        this._value = obj._value;
        this._valueMessage = obj._valueMessage;
        this._parsedMethod = obj._parsedMethod;
        this._valueFormat = obj._valueFormat;
        this._valueField = obj._valueField;
        this._secondaryValueFormat = obj._secondaryValueFormat;
        this._secondaryValueField = obj._secondaryValueField;
        this._valueExpression = obj._valueExpression;
        this._nestedObjCode = obj._nestedObjCode;
        this._nestedObjID = obj._nestedObjID;
        this._IDMethod = obj._IDMethod;
        this._querySort = obj._querySort;
        this._listSort = obj._listSort;
        this._listMethod = obj._listMethod;
        this._iterateDelimiter = obj._iterateDelimiter;
        this._comparison = obj._comparison;
        this._case = obj._case;
        this._type = obj._type;
        this._aggregator = obj._aggregator;
        this._enumClassName = obj._enumClassName;
        this._enumType = obj._enumType;
        this._nestedAttribute = obj._nestedAttribute;
        this._isEllipsable = obj._isEllipsable;
        this._useEntireRow = obj._useEntireRow;
        this._gwtWidget = obj._gwtWidget;
        this._sortOrder = obj._sortOrder;
        this._sortType = obj._sortType;
        this._durationUnitField = obj._durationUnitField;
    }

    /**
     * Calling this creates _namekeyargkeys through the getter, so afterwards getDisplayName treats
     * the list as present, even if it is empty.
     */
    public String[] getNameKeyArgKeysAsArray() {
        List list = getNameKeyArgKeys();
        if (StringUtils.isBlank(list)) {
            return null;
        }

        return (String[]) list.toArray(new String[list.size()]);
    }

    /**
     * Commons-collections lazy list: get at an index past the end grows the list and fills the gap
     * with empty strings instead of throwing.
     */
    public List getNameKeyArgKeys() {
        if (this._namekeyargkeys == null) {
            this._namekeyargkeys = ListUtils.lazyList(new ArrayList(), new Factory() {
                public Object create() {
                    return "";
                }
            });
        }

        return this._namekeyargkeys;
    }

    public String[] getNameKeyArgsAsArray() {
        List list = getNameKeyArgs();
        if (StringUtils.isBlank(list)) {
            return null;
        }

        return (String[]) list.toArray(new String[list.size()]);
    }

    /**
     * Same lazy behaviour as the argument-key list; entries here are literal arguments used where
     * no argument key is set.
     */
    public List getNameKeyArgs() {
        if (this._namekeyargs == null) {
            this._namekeyargs = ListUtils.lazyList(new ArrayList(), new Factory() {
                public Object create() {
                    return "";
                }
            });
        }

        return this._namekeyargs;
    }

    public String[] getDescriptionKeyArgKeysAsArray() {
        List list = getDescriptionKeyArgKeys();
        if (StringUtils.isBlank(list)) {
            return null;
        }

        return (String[]) list.toArray(new String[list.size()]);
    }

    /**
     * Same lazy behaviour; getDisplayDescription resolves each entry as a message key.
     */
    public List getDescriptionKeyArgKeys() {
        if (this._descriptionkeyargkeys == null) {
            this._descriptionkeyargkeys = ListUtils.lazyList(new ArrayList(), new Factory() {
                public Object create() {
                    return "";
                }
            });
        }

        return this._descriptionkeyargkeys;
    }

    /**
     * Returns the _namekey
     */
    public String getNameKey() {
        return this._namekey;
    }

    /**
     * Sets the message key used to resolve the display name.
     */
    public void setNameKey(String namekey) {
        this._namekey = namekey;
    }

    public String getName() {
        return this._name;
    }

    /**
     * Sets the name of the displayed column.
     * <p/>
     * <p>
     * If no name is provided for a column the value field will determine the name.
     */
    public void setName(String name) {
        this._name = name;
    }

    /**
     * Returns the display name, resolved from the name key, the name or the value field.
     */
    public String getDisplayName() {
        // Precedence: an explicit display name, then the name key (only when the message key
        // exists), then the name, then a label built from the value field.
        if (!StringUtils.isBlank(this._displayName)) {
            return this._displayName;
        } else if ((this._namekey != null) && !this._namekey.equals("")) {
            Object[] args = null;
            if ((this._namekeyargkeys != null) || (this._namekeyargs != null)) {
                // Arguments are sized to the longer list; because both are lazy lists, reading
                // past the end of the shorter one yields an empty string and grows it rather than
                // throwing.
                int max = Math.max(((this._namekeyargkeys != null) ? this._namekeyargkeys.size() : 0), ((this._namekeyargs != null) ? this._namekeyargs.size() : 0));
                args = new Object[max];
                for (int i = 0; i < max; i++) {
                    // Per index an argument key wins: it is lowercased and resolved as a message
                    // if that key exists, otherwise used as is. Example: keys ["col.a"], args ["",
                    // "5"] gives max 2; index 0 uses "col.a" or its message, index 1 reads an
                    // empty key and falls back to "5".
                    if ((this._namekeyargkeys != null) && !StringUtils.isBlank(this._namekeyargkeys.get(i))) {
                        if (MessageUtil.getInstance().exists(((String) this._namekeyargkeys.get(i)).toLowerCase())) {
                            args[i] = MessageUtil.getInstance().message(((String) this._namekeyargkeys.get(i)).toLowerCase());
                        } else {
                            args[i] = this._namekeyargkeys.get(i);
                        }
                    } else {
                        // If only the key list exists, this slot is null.
                        args[i] = (this._namekeyargs != null) ? this._namekeyargs.get(i) : null;
                    }
                }
            }

            // An unknown name key does not stop the lookup; control falls through to the name or
            // the value-field label.
            if (MessageUtil.getInstance().messageKeyExists(this._namekey.toLowerCase())) {
                return MessageUtil.getInstance().message(this._namekey.toLowerCase(), args);
            }
        }
        if (this._name != null) {
            return this._name;
        } else {
            return getLabelByValueField();
        }
    }

    /**
     * Returns the part before the first colon of the value field, or of the view alias for a
     * ListColumn that has one, after removing a leading "DE:". Example: "DE:owner:name" gives
     * "owner"; a value with no colon gives "".
     */
    public String getNestedByValueField() {
        String valueField = this.getValueField();
        if ((this instanceof ListColumn) && !StringUtils.isBlank(((ListColumn) this).getViewAlias())) {
            valueField = ((ListColumn) this).getViewAlias();
        }
        if (valueField == null) {
            return "";
        }
        if (valueField.startsWith("DE:")) {
            valueField = valueField.substring(3);
        }
        if (valueField.contains(":")) {
            String[] split = valueField.split(":");
            return split[0];
        }
        return "";
    }

    /**
     * Companion to getNestedByValueField: returns the second colon-separated part, or the whole
     * string when there is no colon. Example: "owner:name" gives "name", and "a:b:c" gives "b",
     * not "c".
     */
    public String getFieldByValueField() {
        String valueField = this.getValueField();
        if ((this instanceof ListColumn) && !StringUtils.isBlank(((ListColumn) this).getViewAlias())) {
            valueField = ((ListColumn) this).getViewAlias();
        }
        if (valueField == null) {
            return "";
        }
        if (valueField.startsWith("DE:")) {
            valueField = valueField.substring(3);
        }
        if (valueField.contains(":")) {
            String[] split = valueField.split(":");
            return split[1];
        }
        return valueField;
    }

    /**
     * Compute a name based off of the value field being tracked.
     */
    private String getLabelByValueField() {
        // Builds "<nested label> <field label>" from the split value field; returns "" only when
        // both the value field and any view alias are blank.
        String returnString = "";
        String viewAlias = "";
        if (this instanceof ListColumn) {
            viewAlias = ((ListColumn) this).getViewAlias();
        }

        if (StringUtils.isBlank(this._valueField) && StringUtils.isBlank(viewAlias)) {
            return returnString;
        }
        String nested = getNestedByValueField();
        String field = getFieldByValueField();
        if (!StringUtils.isBlank(nested)) {
            // The nested part "owner" is looked up under the "originator" mapping; the nested
            // label always gets a trailing space before the field part is added.
            if ("owner".equals(nested)) {
                nested = "originator";
            }
            returnString += MessageUtil.getInstance().messageByMappingValue(nested.toLowerCase()) + " ";
        }
        // The "DE:" test reads the raw value field, not the view alias, and such fields are
        // appended without message lookup.
        if ((this._valueField != null) && this._valueField.startsWith("DE:")) {
            returnString += field;
        } else if (!StringUtils.isBlank(field)) {
            // This check is case-sensitive and runs before lowercasing, so only exactly "ownerID"
            // is remapped. Example: "owner:ownerID" becomes the mapped labels for "originator" and
            // "originatorid".
            if ("ownerID".equals(field)) {
                field = "originatorid";
            }
            if (MessageUtil.getInstance().messageKeyExists(field.toLowerCase())) {
                returnString += MessageUtil.getInstance().messageByMappingValue(field.toLowerCase());
            } else {
                returnString += field;
            }
        }
        return returnString;

    }

    /**
     * Returns the _displayName
     */
    public String getDisplayName(Object mf) {
        // Takes precedence the other way round from the no-arg version: a name key delegates to
        // getDisplayName(); otherwise a name field is read from the row object; otherwise the
        // plain name or "". The explicit display name is only used on the name-key path.
        if ((this._namekey != null) && !this._namekey.equals("")) {
            return getDisplayName();
        } else if (!StringUtils.isBlank(this._nameField)) {
            if (this._nameParsedMethod == null) {
                this._nameParsedMethod = ListExpressionUtil.parseMapFormMethod(this._nameField, this._nameFormat);
            }

            // Any failure reading the property, including a non-String result failing the cast,
            // yields "".
            try {
                return (String) PropertyUtils.getProperty(mf, this._nameParsedMethod);
            } catch (Exception e) {
                return "";
            }
        }

        return (this._name == null) ? "" : this._name;
    }

    /**
     * Returns the _description
     */
    public String getDisplayDescription() {
        // Derives and stores a description key from a name key ending in "abbr". Example:
        // "col.owner.abbr" gives "col.owner". The stored key then stays even if the name key
        // changes later.
        if ((this._description == null) && (this._descriptionkey == null) && (this._namekey != null) && this._namekey.endsWith("abbr")) {
            this._descriptionkey = this._namekey.substring(0, this._namekey.indexOf(".abbr"));
        }

        if ((this._descriptionkey != null) && !this._descriptionkey.equals("")) {
            Object[] args = null;
            // Unlike the name arguments, each key here is passed straight to message without an
            // existence check or lowercasing.
            if (this._descriptionkeyargkeys != null) {
                args = new Object[this._descriptionkeyargkeys.size()];
                for (int i = 0; i < this._descriptionkeyargkeys.size(); i++) {
                    args[i] = MessageUtil.getInstance().message(
                            (String) this._descriptionkeyargkeys.get(i));
                }
            }

            return MessageUtil.getInstance().message(this._descriptionkey, args);
        } else {
            return this._description;
        }
    }

    /**
     * A non-empty name value key takes precedence over the name value expression.
     */
    public String getDisplayNameValue(ListEvaluator evaluator, Object mf) {
        if ((this._nameValueKey != null) && !this._nameValueKey.equals("")) {
            return getNameValueKey(evaluator, mf);
        } else {
            return getNameValue(evaluator, mf);
        }
    }

    /**
     * Evaluates _nameValue as a property expression on the row object; on failure it logs at debug
     * level and returns the raw expression, and a null expression returns null.
     */
    public String getNameValue(ListEvaluator evaluator, Object mf) {
        try {
            if (this._nameValue != null) {
                return StringUtils.toString(evaluator.getObjectValueFromPropertyExpression(mf, this._nameValue));
            }
        } catch (Exception e) {
            log.debug(e);
        }

        return this._nameValue;
    }

    /**
     * @param nameValue The _nameValue to set.
     */
    public void setNameValue(String nameValue) {
        this._nameValue = nameValue;
    }

    /**
     * @return The raw value of the _nameValue property, i.e. without evaluating it as an
     * expression.
     */
    public String getRawNameValue() {
        return this._nameValue;
    }

    public void setDisplayName(String displayName) {
        this._displayName = displayName;
    }

    /**
     * With an enum class, reads the value at the name value key and turns it into an enum label
     * for the object code; otherwise uses the property value at that key as a message key. Any
     * failure returns the raw key.
     */
    public String getNameValueKey(ListEvaluator evaluator, Object mf) {
        try {
            if (this._enumClassName != null) {
                // figure out the object that is being used.
                String enumTypeObjCode = this._enumType;
                // A failed object-code lookup is only logged, so the enum label is still requested
                // with a blank object code.
                if (StringUtils.isBlank(enumTypeObjCode)) {
                    try {
                        enumTypeObjCode = getValueFieldObjCode(evaluator, mf);
                    } catch (TorreRexException ate) {
                        log.debug(ate);
                    }
                }
                String value = (String) evaluator.getObjectValueFromPropertyExpression(mf, this._nameValueKey);
                return evaluator.getEnumLabelValue(this._enumClassName, enumTypeObjCode, this._valueField, value);
            } else if (this._nameValueKey != null) {
                return MessageUtil.getInstance().message((String) evaluator.getPropertyValue(mf, this._nameValueKey));
            }
        } catch (Exception e) {
            log.debug(e.getMessage());
        }

        return this._nameValueKey;
    }

    /**
     * Replaces the last colon-separated part of the value field with "objCode" and reads it as a
     * string. Example: "owner:name" reads "owner:objCode", "a:b:c" reads "a:b:objCode", and a
     * field with no colon reads the object's own "objCode".
     */
    protected String getValueFieldObjCode(ListEvaluator evaluator, Object object) throws TorreRexException {
        if (!StringUtils.isBlank(this._valueField) && this._valueField.contains(":")) {
            StringBuilder sb = new StringBuilder();
            String[] split = this._valueField.split(":");
            for (int i = 0; i < (split.length - 1); i++) {
                sb.append(split[i]).append(":");
            }
            sb.append("objCode");
            return (String) evaluator.getObjectValue(object, sb.toString(), "string");
        } else {
            return (String) evaluator.getObjectValue(object, "objCode", "string");
        }
    }

    /**
     * @param nameValueKey The _nameValueKey to set.
     */
    public void setNameValueKey(String nameValueKey) {
        this._nameValueKey = nameValueKey;
    }

    /**
     * Returns the _description
     */
    public String getDescription() {
        // Computed once and stored: a name ending in "abbr" gives the name up to ".abbr" (the text
        // itself, not a message), otherwise the message for the value field. Later name or
        // value-field changes do not update it.
        if (this._description == null) {
            if ((this._name != null) && this._name.endsWith("abbr")) {
                this._description = this._name.substring(0, this._name.indexOf(".abbr"));
            } else {
                this._description = MessageUtil.getInstance().message(this._valueField);
            }
        }

        return this._description;
    }

    public void setDescription(String description) {
        this._description = description;
    }

    /**
     * Gets the key name, not internationalised, for the description.
     */
    public String getDescriptionKey() {
        return this._descriptionkey;
    }

    public void setDescriptionKey(String dk) {
        this._descriptionkey = dk;
    }

    public String getValue() {
        return this._value;
    }

    public void setValue(String method) {
        this._value = method;
    }

    /**
     * @return Returns the _IDMethod.
     */
    public String getIDMethod() {
        return this._IDMethod;
    }

    public void setIDMethod(String idmethod) {
        this._IDMethod = idmethod;
    }

    /**
     * Returns the _valueMessage
     */
    public String getValueMessage() {
        return this._valueMessage;
    }

    public void setValueMessage(String method) {
        this._valueMessage = method;
    }

    /**
     * Converts _valueField and _valueFormat into a parsed method, cached after the first call.
     */
    public String getParsedMethod() {
        // Returns whatever is cached, which stays null until a non-null value field has been
        // parsed.
        getParsedMethod(false);
        return this._parsedMethod;
    }

    /**
     * Forces the parsed method to be recomputed.
     */
    public void recalculateParsedMethod() {
        // Needed after changing the value field or format once a parse is cached, because the
        // setters do not clear _parsedMethod.
        getParsedMethod(true);
    }

    /**
     * With update false an existing cache is kept; a null value field leaves the cache untouched
     * in both modes.
     */
    private void getParsedMethod(boolean update) {
        if (this._valueField == null) {
            return;
        }

        // Check to see if we actually have to do anything
        if (!update && (this._parsedMethod != null)) {
            return;
        }

        this._parsedMethod = ListExpressionUtil.parseMapFormMethod(this._valueField, this._valueFormat);
    }

    /**
     * Grabs the parsed secondary method; it is not cached.
     */
    private String getSecondardParsedMethod() {
        // Parsed again on each call; getObject only uses it to test that a secondary field is
        // configured.
        return ListExpressionUtil.parseMapFormMethod(this._secondaryValueField, this._secondaryValueFormat);
    }

    public void setValueField(String val) {
        this._valueField = val;
    }

    public String getValueField() {
        return this._valueField;
    }

    public void setSecondaryValueField(String val) {
        this._secondaryValueField = val;
    }

    /**
     * Returns the field that will be used to get the secondary object value.
     */
    public String getSecondaryValueField() {
        return this._secondaryValueField;
    }

    /**
     * This allows the value to be defined as a formula evaluated against the object.
     *
     * @return String
     */
    public String getValueExpression() {
        return this._valueExpression;
    }

    public void setValueExpression(String valueExpression) {
        this._valueExpression = valueExpression;
    }

    public String getNestedObjCode() {
        return this._nestedObjCode;
    }

    /**
     * Set the object code for a nested object fetch.
     */
    public void setNestedObjCode(String nestedObjCode) {
        this._nestedObjCode = nestedObjCode;
    }

    public String getNestedObjID() {
        return this._nestedObjID;
    }

    /**
     * Set the object ID for a nested object fetch.
     */
    public void setNestedObjID(String nestedObjID) {
        this._nestedObjID = nestedObjID;
    }

    /**
     * The value format provides a simple mapping to reduce the complexities of the value field.
     * <p/>
     * <p>
     * A format starting with <code>#</code> is applied as a custom number format.
     */
    public void setValueFormat(String val) {
        // getObject treats a leading '#' as a custom number pattern, and isCustomData treats a
        // "custom" prefix as custom data.
        this._valueFormat = val;
    }

    public String getValueFormat() {
        return this._valueFormat;
    }

    /**
     * Sets the format used with the secondary value field.
     */
    public void setSecondaryValueFormat(String val) {
        this._secondaryValueFormat = val;
    }

    public String getSecondaryValueFormat() {
        return this._secondaryValueFormat;
    }

    public void setNameField(String val) {
        this._nameField = val;
    }

    public String getNameField() {
        return this._nameField;
    }

    public void setNameFormat(String val) {
        this._nameFormat = val;
    }

    public String getNameFormat() {
        return this._nameFormat;
    }

    public String getQuerySort() {
        return this._querySort;
    }

    /**
     * Sets the recommended sort to be used when fetching reports that use this list definition.
     */
    public void setQuerySort(String val) {
        this._querySort = val;
    }

    public String getListSort() {
        return this._listSort;
    }

    /**
     * Sets a method that can be used to specifically sort the list values.
     */
    public void setListSort(String val) {
        this._listSort = val;
    }

    /**
     * @return The sort order.
     */
    public String getSortOrder() {
        return this._sortOrder;
    }

    /**
     * Sets the sort order for the columns values.
     * <p/>
     * <p>
     * This is normally <code>asc</code> or <code>desc</code>
     */
    public void setSortOrder(String sortOrder) {
        this._sortOrder = sortOrder;

    }

    public String getSortType() {
        return this._sortType;
    }

    /**
     * Sets the type of sort to be carried out on the column. This determines how the sort method
     * treats the values.
     *
     * @param sortType
     */
    public void setSortType(String sortType) {
        this._sortType = sortType;
    }

    public String getNestedAttribute() {
        return this._nestedAttribute;
    }

    public void setNestedAttribute(String val) {
        this._nestedAttribute = val;
    }

    public String getDurationUnitField() {
        return this._durationUnitField;
    }

    public void setDurationUnitField(String durationUnitField) {
        this._durationUnitField = durationUnitField;
    }

    public String getType() {
        return this._type;
    }

    public void setType(String type) {
        this._type = type;
    }

    /**
     * Only the exact, case-sensitive "querysort" selects the query sort; any other non-null type
     * returns the list sort, and null returns null.
     */
    public String getSortField(String type) {
        if (type == null) {
            return null;
        }

        if (type.equals("querysort")) {
            return getQuerySort();
        }

        return getListSort();
    }

    public String getListMethod() {
        return this._listMethod;
    }

    public void setListMethod(String method) {
        this._listMethod = method;
    }

    /**
     * A blank delimiter is replaced by ", " and stored; the stored text is passed through
     * HTMLUtil.unescapeHTML on each call, so the configured value may be escaped.
     */
    public String getIterateDelimiter() {
        if (StringUtils.isBlank(this._iterateDelimiter)) {
            this._iterateDelimiter = ", ";
        }
        return HTMLUtil.unescapeHTML(this._iterateDelimiter);
    }

    public void setIterateDelimiter(String method) {
        this._iterateDelimiter = method;
    }

    /**
     * @return Returns the _comparison.
     */
    public ListComparison getComparison() {
        return this._comparison;
    }

    /**
     * @param ellipsable The boolean to set if the characters of this field can be ellipsed.
     */
    public void setIsEllipsable(boolean ellipsable) {
        this._isEllipsable = ellipsable;
    }

    /**
     * @return The boolean to set if the characters of this field can be ellipsed.
     */
    public boolean getIsEllipsable() {
        return this._isEllipsable;
    }

    /**
     * @param value The boolean to set if the entire row is clickable.
     */
    public void setUseEntireRow(boolean value) {
        this._useEntireRow = value;
    }

    /**
     * @return The boolean to set if the entire row is clickable.
     */
    public boolean getUseEntireRow() {
        return this._useEntireRow;
    }

    /**
     * Primary value as text: no alternate method, no secondary field, row cases skipped, and a
     * null result becomes "".
     */
    public String getObjectValue(ListEvaluator evaluator, Object mf) {
        return getObjectValue(evaluator, mf, null, false);
    }

    public String getObjectSecondaryValue(ListEvaluator evaluator, Object mf) {
        return getObjectValue(evaluator, mf, null, true);
    }

    public String getObjectValue(ListEvaluator evaluator, Object mf, String altMethod) {
        return getObjectValue(evaluator, mf, altMethod, false);
    }

    /**
     * The row cases are never applied here, and no ID lookup is done.
     */
    public String getObjectValue(ListEvaluator evaluator, Object mf, String altMethod, boolean useSecondary) {
        Object obj = getObject(evaluator, mf, altMethod, false, useSecondary, false);
        if (obj == null) {
            return "";
        }
        return obj.toString();
    }

    public Object getObject(ListEvaluator evaluator, Object mf) {
        return getObject(evaluator, mf, null);
    }

    public Object getObject(ListEvaluator evaluator, Object mf, String altMethod) {
        return getObject(evaluator, mf, altMethod, false);
    }

    public Object getObject(ListEvaluator evaluator, Object object, final String altMethod, final boolean applyAllCases) {
        // Unlike getObjectValue, this passes useSecondary as true, so a configured secondary field
        // is used before the primary value field when no fixed value, value message or '#' format
        // applies.
        return getObject(evaluator, object, altMethod, applyAllCases, true, false);
    }

    public Object getObject(ListEvaluator evaluator, Object object, final String altMethod, final boolean applyAllCases, boolean useSecondary, boolean getID) {
        // The nested object replaces the row object for every later step; this needs both the
        // nested code and ID and a non-null evaluator.
        if ((this._nestedObjCode != null) && (this._nestedObjID != null) && (evaluator != null)) {
            object = evaluator.getNestedObject(object, this._nestedObjCode, this._nestedObjID);
        }

        // A matching comparison whose true branch yields null does not end the lookup; control
        // continues with the cases.
        if ((this._comparison != null) && this._comparison.matches(evaluator, object)) {
            Object value = this._comparison.evaluateTrueCondition(evaluator, object);
            if (value != null) {
                return value;
            }
        }

        if (this._case != null) {
            Map propertiesMap = null;
            // With applyAllCases, collection results from matching cases are merged instead of
            // returned, and row cases are included; without it, row cases are skipped.
            if (applyAllCases) {
                propertiesMap = new LinkedHashMap();
            }
            for (Iterator it = this._case.iterator(); it.hasNext(); ) {
                ListComparison comparison = (ListComparison) it.next();
                if ((comparison != null) && (!comparison.getIsRowCase() || applyAllCases) &&
                        comparison.matches(evaluator, object)) {
                    Object value = comparison.evaluateTrueCondition(evaluator, object);
                    if (value != null) {
                        // when applying all cases, collected properties are merged (first one wins)
                        if ((value instanceof Collection) && (propertiesMap != null)) {
                            for (ListProperty property : (Collection<ListProperty>) value) {
                                if (!propertiesMap.containsKey(property.getName())) {
                                    propertiesMap.put(property.getName(), property);
                                }
                            }
                        } else {
                            // A non-collection value ends the loop at once, even in applyAllCases
                            // mode, and any properties merged so far are discarded.
                            return value;
                        }
                    }
                }
            }
            // With applyAllCases and a case list present, a list is always returned here, possibly
            // empty, so the value expression and field lookups are not reached.
            if (propertiesMap != null) {
                return new ArrayList(propertiesMap.values());
            }
        }
        // A value expression needs an evaluator; the formatted value is used unless formatting
        // returns null, in which case the raw formula result is returned.
        if ((this._valueExpression != null) && (evaluator != null)) {
            Object value = evaluator.evaluateFormula(object, this._valueExpression);
            if (StringUtils.isBlank(this._valueFormat)) {
                return value;
            } else {
                Object formatValue = evaluator.applyFormat(value, this._valueFormat);
                return (formatValue == null) ? value : formatValue;
            }
        } else {
            // Direct sources are tried in this order: value message, ID lookup, fixed value, '#'
            // number format, secondary field, parsed value field, enum label. Nothing matching
            // leaves null.
            Object value = null;
            if (this._valueMessage != null) {
                value = MessageUtil.getInstance().message(this._valueMessage);
            } else if (getID) {
                value = evaluator.getNestedFieldID(object, this._valueField);
            } else if (this._value != null) {
                value = this._value;
            } else if (!StringUtils.isBlank(this._valueFormat) && (this._valueFormat.charAt(0) == '#')) {
                // custom number format, e.g. "#0.00"
                try {
                    Object rawObj = evaluator.getPropertyValue(object, ListExpressionUtil.parseMapFormMethod(this._valueField, "val"));
                    value = StringUtils.toCustomFormattedString(rawObj, this._valueFormat);
                } catch (Exception e) {
                    value = "";
                }

            } else if (useSecondary && !StringUtils.isBlank(getSecondardParsedMethod())) {
                try {
                    value = evaluator.getObjectValue(object, this._secondaryValueField, this._secondaryValueFormat);
                } catch (Exception e) {
                    value = "";
                }
            } else if (getParsedMethod() != null) {
                try {
                    if (!StringUtils.isBlank(altMethod)) {
                        value = evaluator.getPropertyValue(object, altMethod);
                    } else {
                        value = evaluator.getObjectValue(object, this._valueField, this._valueFormat, this._durationUnitField);
                    }
                } catch (Exception e) {
                    value = "";
                }
            } else if (!StringUtils.isBlank(this._enumClassName)) {
                String fieldName = this._valueFormat;
                String enumTypeObjCode = this._enumType;
                if (StringUtils.isBlank(enumTypeObjCode)) {
                    try {
                        enumTypeObjCode = getValueFieldObjCode(evaluator, object);
                    } catch (TorreRexException ate) {
                        log.debug(ate);
                    }
                }
                // With no value format, the field name comes from the list method after
                // legacy-expression conversion.
                if (StringUtils.isBlank(fieldName)) {
                    if (!StringUtils.isBlank(this._listMethod)) {
                        fieldName = ListExpressionUtil.convertLegacyExpression(this._listMethod);
                    }
                }

                value = evaluator.getEnumLabelValue(this._enumClassName, enumTypeObjCode, fieldName, object);
            }
            return value;
        }

    }

    /**
     * Reads the list method as a bean property path; any failure, including a non-List result,
     * gives a new empty list.
     */
    public List getListValue(Object mf) {
        try {
            return (List) PropertyUtils.getProperty(mf, this._listMethod);
        } catch (Exception e) {
            log.debug(e.getMessage());
            return new ArrayList();
        }
    }

    /**
     * Arrays are wrapped with Arrays.asList, which gives a fixed-size view. A null result throws
     * on getClass and is caught, so it also gives an empty list, as does an array of primitives
     * that fails the cast.
     */
    public List getListValue(ListEvaluator evaluator, Object mf) {
        try {
            Object value = evaluator.getObjectValueFromPropertyExpression(mf, this._listMethod);
            if (value.getClass().isArray()) {
                return Arrays.asList((Object[]) value);
            } else {
                return (List) value;
            }
        } catch (Exception e) {
            // if there is a problem getting the objects return an empty list
            log.debug(e);

            return new ArrayList();
        }
    }

    /**
     * Sets a property by its configuration name. Dotted names configure the comparison, the
     * cases and the key arguments.
     */
    public void addProperty(String property, String value) {
        // Names are matched exactly and case-sensitively; most are lowercase, but "gwtWidget",
        // "sortOrder" and "sortType" are camel case. Every property then also goes through the
        // dotted-name block below.
        if (property == null) {
            return;
        }

        if (property.equals("name")) {
            setName(value);
        } else if (property.equals("namekey")) {
            setNameKey(value);
        } else if (property.equals("namefield")) {
            setNameField(value);
        } else if (property.equals("nameformat")) {
            setNameFormat(value);
        } else if (property.equals("enumclass")) {
            setEnumClassname(value);
        } else if (property.equals("enumtype")) {
            setEnumType(value);
        } else if (property.equals("description")) {
            setDescription(value);
        } else if (property.equals("descriptionkey")) {
            setDescriptionKey(value);
        } else if (property.equals("namevalue")) {
            setNameValue(value);
        } else if (property.equals("displayname")) {
            setDisplayName(value);
        } else if (property.equals("namevaluekey")) {
            setNameValueKey(value);
        } else if (property.equals("type")) {
            setType(value);
        } else if (property.equals("gwtWidget")) {
            setGwtWidget(value);
        } else if (property.equals("durationunitfield")) {
            setDurationUnitField(value);
        } else if (property.equals("ellipsable")) {
            setIsEllipsable(Boolean.parseBoolean(value));
        } else if (property.equals("useentirerow")) {
            setUseEntireRow(Boolean.parseBoolean(value));
        } else if (property.equals("value")) {
            setValue(value);
        } else if (property.equals("valuemessage")) {
            setValueMessage(value);
        } else if (property.equals("valuefield")) {
            // A null value throws here. The nested attribute is set only when there is a colon and
            // is not cleared otherwise. Example: "owner:name" sets it to "owner".
            setValueField(value);
            // use the part before the first ':' as the nested attribute if there is one
            int dotIndex = value.indexOf(":");
            if (dotIndex > -1) {
                setNestedAttribute(value.substring(0, dotIndex));
            }
        } else if (property.equals("nestedobjcode")) {
            setNestedObjCode(value);
        } else if (property.equals("nestedobjid")) {
            setNestedObjID(value);
        } else if (property.equals("valueexpression")) {
            setValueExpression(value);
        } else if (property.equals("valueformat")) {
            setValueFormat(value);
        } else if (property.equals("secondaryvalueformat")) {
            setSecondaryValueFormat(value);
        } else if (property.equals("secondaryvaluefield")) {
            setSecondaryValueField(value);
        } else if (property.equals("idmethod")) {
            setIDMethod(value);
        } else if (property.equals("listmethod")) {
            setListMethod(value);
        } else if (property.equals("listdelimiter")) {
            setIterateDelimiter(value);
        } else if (property.equals("querysort")) {
            setQuerySort(value);
        } else if (property.equals("listsort")) {
            setListSort(value);
        } else if (property.equals("sortOrder")) {
            setSortOrder(value);
        } else if (property.equals("sortType")) {
            setSortType(value);
        }

        // The first part of the property name picks the group and the second part, when present,
        // is passed on as its sub-key.
        String[] split = StringUtils.splitFast(property, '.');
        String propertyName = split[0];
        String secondPart = split.length > 1 ? split[1] : null;

        if (propertyName.equals("comparison")) {
            if (this._comparison == null) {
                this._comparison = new ListComparison();
            }
            this._comparison.addProperty(secondPart, value);
        } else if (propertyName.equals("case")) {
            if (this._case == null) {
                // The lazy list creates a new ListComparison for any index not yet present, so
                // case indexes may be configured in any order.
                this._case = ListUtils.lazyList(new ArrayList(), new Factory() {
                    public Object create() {
                        return new ListComparison();
                    }
                });
            }

            String fieldIndex = null;
            String subProperty = null;
            if (secondPart != null) {
                String[] subSplit = StringUtils.splitFast(secondPart, '.');
                fieldIndex = subSplit[0];
                if (subSplit.length > 1) {
                    subProperty = StringUtils.splitFastSecond(subSplit[1], '.');
                }
            }
            // A missing index means case 0; a non-numeric index throws NumberFormatException out
            // of addProperty.
            int field = (fieldIndex == null) ? 0 : Integer.parseInt(fieldIndex);
            ListComparison lc = (ListComparison) this._case.get(field);
            lc.addProperty(subProperty, value);
        } else if (property.startsWith("namekeyargkey")) {
            if (secondPart != null) {
                String index = StringUtils.splitFastFirst(secondPart, '.');
                // The get call grows the lazy list so the set below does not go out of bounds.
                // Example: on an empty list, index 2 first fills ["", "", ""] and then sets slot
                // 2.
                this.getNameKeyArgKeys().get(Integer.parseInt(index));
                this.getNameKeyArgKeys().set(Integer.parseInt(index), value);
            }
        } else if (property.startsWith("namekeyarg")) {
            if (secondPart != null) {
                String index = StringUtils.splitFastFirst(secondPart, '.');
                // Same grow-then-set step for the literal name arguments.
                this.getNameKeyArgs().get(Integer.parseInt(index));
                this.getNameKeyArgs().set(Integer.parseInt(index), value);
            }
        } else if (property.startsWith("descriptionkeyargkey")) {
            if (secondPart != null) {
                String index = StringUtils.splitFastFirst(secondPart, '.');
                // Same grow-then-set step for the description argument keys.
                this.getDescriptionKeyArgKeys().get(Integer.parseInt(index));
                this.getDescriptionKeyArgKeys().set(Integer.parseInt(index), value);
            }
        }
    }

    public String getEnumClassname() {
        return this._enumClassName;
    }

    public void setEnumClassname(String enumclass) {
        this._enumClassName = enumclass;
    }

    /**
     * @return Returns the enumType.
     */
    public String getEnumType() {
        return this._enumType;
    }

    /**
     * @param enumType The enumType to set.
     */
    public void setEnumType(String enumType) {
        this._enumType = enumType;
    }

    public String getGwtWidget() {
        return this._gwtWidget;
    }

    public void setGwtWidget(String gwtWidget) {
        this._gwtWidget = gwtWidget;
    }

    /**
     * True for a value format starting with "custom" or a value field starting with "DE:"; both
     * checks are case-sensitive.
     */
    public boolean isCustomData() {
        return (this._valueFormat != null && this._valueFormat.startsWith("custom")) ||
                (this._valueField != null && this._valueField.startsWith("DE:"));
    }

    /**
     * Returns the live case list, which is null until a "case" property has been added; changes
     * made through it affect getObject.
     */
    public List<ListComparison> getCase() {
        return _case;
    }
}
