/*
 * Holds inline-edit settings for a list column, set through addProperty with defaults for object
 * code, object id, autosave and option label and value. getObjId and getObjCode read the
 * configured bean property path from a row object with commons-beanutils PropertyUtils.
 */
package com.torrerex.lists;

import com.torrerex.util.ListConstants;

import java.lang.reflect.InvocationTargetException;

import org.apache.commons.beanutils.PropertyUtils;

public class InlineEditDefinition extends ListBase implements ListConstants {

    protected String _property;
    /**
     * In PropertyUtils syntax this reads mapped property "val" with key "objCode" from the row
     * object; objId likewise reads key "ID".
     */
    protected String _objCode = "val(objCode)";
    protected String _objId = "val(ID)";
    // default is auto-save = true if no indication is received
    protected String _autoSave = "true";
    protected String _optionLabel = "label";
    protected String _optionValue = "value";
    protected String _emptyLabel;
    protected String _sort;
    protected String _minWidth;

    public void addProperty(String property, String value) {
        // The key goes to ListBase before the null check, then matches at most one branch here.
        super.addProperty(property, value);
        if (property == null) return;
        if (property.equals("objcode")) {
            _objCode = value;
        }
        else if (property.equals("objid")) {
            _objId = value;
        }
        else if (property.equals("property")) {
            _property = value;
        }
        else if (property.equals("optionlabel")) {
            _optionLabel = value;
        }
        else if (property.equals("optionvalue")) {
            _optionValue = value;
        }
        else if (property.equals("emptylabel")) {
            _emptyLabel = value;
        }
        else if (property.equals("sort")) {
            _sort = value;
        }
        else if (property.equals("minwidth")) {
            _minWidth = value;
        }
        else if (property.equals("autosave")) {
            _autoSave = value;
        }
    }

    public String getObjId(Object mf) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // Reflection failures are thrown as the declared exceptions. A property that resolves to
        // null throws NullPointerException at toString.
        return PropertyUtils.getProperty(mf, _objId).toString();        
    }
	public String getObjCode(Object mf) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
		return PropertyUtils.getProperty(mf,_objCode).toString();
	}
    public String getProperty() {
        return _property;
    }

    /**
     * Returns the raw string, "true" unless an autosave key replaced it; the value is never parsed
     * here.
     */
    public String isAutoSave() {
        return _autoSave;
    }

    public String getOptionLabel() {
        return _optionLabel;
    }

    public String getOptionValue() {
        return _optionValue;
    }

    public String getEmptyLabel() {
        return _emptyLabel;
    }

    public String getSort() {
        return _sort;
    }

    public String getMinWidth() {
        return _minWidth;
    }

    /**
     * Sort and minimum width are not included in this text.
     */
    public String toString() {
        return "InlineEditDefinition{" +
                ", _objCode='" + _objCode + '\'' +
                ", _objId='" + _objId + '\'' +
                ", _property='" + _property + '\'' +
                ", _autoSave='" + _autoSave + '\'' +
                ", _optionLabel='" + _optionLabel + '\'' +
                ", _optionValue='" + _optionValue + '\'' +
                ", _emptyLabel='" + _emptyLabel + '\'' +
                '}';
    }
}
