package com.torrerex.lists;

import com.torrerex.common.constants.DurationRangeEnum;
import com.torrerex.common.constants.ReportGroupOrientationEnum;
import com.torrerex.util.ListConstants;
import com.torrerex.util.ListExpressionUtil;
import com.torrerex.util.StringUtils;

import java.util.Iterator;
import java.util.Map;

/**
 * One grouping level. Keys are matched by exact name after ListBase has also received them.
 */
public class GroupByDefinition extends ListBase implements ListConstants {

    /**
     * A special constant used to denote groupby's that are custom data fields, but are to represent a raw list of key-value string pairs
     */
    public static final String CUSTOM_DATA_FORMAT = "customDataLabelsAsString";

    private int _displayOrder;
    private int _groupingNumber;

    protected String _displayType;

    // How dates are grouped; resolved through DurationRangeEnum.
    protected String _groupDatesBy;

    // Name of a method used to parse multiple values in a custom data field.
    protected String _listGroupingParsedMethod;

    /**
     * Horizontal until an "orientation" key replaces it.
     */
    private String _orientation = ReportGroupOrientationEnum.HORIZONTAL.getValueAsString();

    private boolean _insertPlaceHolder = false;

    private String _customGroupView;

    public GroupByDefinition() {
    }

    /**
     * Keys and values are cast to String, so a non-String entry throws ClassCastException. Each
     * key sets its own field, so map order does not matter.
     */
    public GroupByDefinition(Map props) {
        this();
        if (props != null) {
            Iterator it = props.keySet().iterator();
            while (it.hasNext()) {
                String s = (String)it.next();
                addProperty(s, (String)props.get(s));
            }
        }
    }

    public void addProperty(String property, String value) {
        if (property == null) return;
        super.addProperty(property, value);
        if (property.equals("displaytype")) {
            setDisplayType(value);
        }
        else if (property.equals("groupdatesby")) {
            setGroupDatesBy(value);
        }
        else if (property.equals("listgrouingparsedmethod")) {
            setListGroupingParsedMethod(value);
        }
        else if (property.equals("orientation")) {
            setGroupOrientation(value);
        }
        else if (property.equals("insertPlaceholder")) {
            // Matched case-sensitively with a capital P, unlike the other keys here.
            setInsertPlaceHolder(StringUtils.convertToBoolean(value));
        }
        else if (property.equals("customgroupview")) {
            setCustomGroupView(value);
        }
    }

    public int getDisplayOrder () {
        return _displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        _displayOrder = displayOrder;
    }

    public String getDisplayType () {
        return _displayType;
    }

    public void setDisplayType(String displayType) {
        _displayType = displayType;
    }

    public int getGroupingNumber () {
        return _groupingNumber;
    }

    public void setGroupingNumber(int groupingNumber) {
        _groupingNumber = groupingNumber;
    }

    public String getListGroupingParsedMethod () {
        return _listGroupingParsedMethod;
    }

    public void setListGroupingParsedMethod(String listGroupingParsedMethod) {
        _listGroupingParsedMethod = listGroupingParsedMethod;
    }

    /**
     * The key for the aggregate map: the value field plus the duration group-by, if any.
     * @return the encoded key, or null if there is no value field
     */
    public String getAggregateValueFieldKey(){
        String namekey = getValueField();
        //no key without a value field
        if(StringUtils.isBlank(namekey))
            return null;
        // When a date grouping resolves to a duration range, its query group-by text is appended
        // to the value field.
        DurationRangeEnum dre = getGroupDateAsDurationRange();
        if(dre!=null){
            namekey += dre.getQueryGroupBy();
        }
        //for custom data support
        if(namekey.startsWith("DE:")){
            if(namekey.contains(":"))
                namekey = namekey.substring(namekey.lastIndexOf(":")+1);
            else
                namekey = namekey.substring("DE:".length(),namekey.length());
        }
        //encode any special characters in the field name
        namekey = StringUtils.encodePropertyName( namekey );
        return namekey ;
    }

    public String getGroupDatesBy () {
        return _groupDatesBy;
    }

    public DurationRangeEnum getGroupDateAsDurationRange () {
        return DurationRangeEnum.getEnum(getGroupDatesBy());
    }

    public void setGroupDatesBy(String groupDatesBy) {
        _groupDatesBy = groupDatesBy;
    }

    public void setGroupOrientation(String orientation) {
        _orientation = orientation;
    }

    public String getGroupOrientation() {
        return _orientation;
    }

    public ReportGroupOrientationEnum getGroupOrientationAsEnum() {
        return ReportGroupOrientationEnum.getEnum(_orientation);
    }

    public void setInsertPlaceHolder(boolean insertPlaceHolder) {
        _insertPlaceHolder = insertPlaceHolder;
    }

    public boolean isInsertPlaceHolder() {
        return _insertPlaceHolder;
    }

    public void setCustomGroupView(String value) {
        _customGroupView = value;
    }

    public String getCustomGroupView() {
        return _customGroupView;
    }

    public String getDisplayName() {
        // custom data fields with a name key but no name key arg keys show their raw value field as the label
        if(isCustomData() && StringUtils.isBlank(getNameKeyArgKeys()) && !StringUtils.isBlank(getNameKey()))
            return getValueField();
         return super.getDisplayName();
    }

    /**
     * Returns null for the CUSTOM_DATA_FORMAT, otherwise the parse method for the map form.
     * @param valueField the valueField
     * @param valueFormat the Map form
     * @return null for the CUSTOM_DATA_FORMAT, otherwise the parse method for the map form
     */
    public static String parseMethod (String valueField, String valueFormat) {
        // valueFormat must be non-null, or this throws NullPointerException.
        if (valueFormat.equals(CUSTOM_DATA_FORMAT)) {
            return null;
        } else {
            return ListExpressionUtil.parseMapFormMethod(valueField, valueFormat);
        }
    }

    public String toString() {
        // Emits "group.N.key=value" lines. Arg arrays are numbered from 0, for example
        // "\ngroup.0.namekeyarg.1=x".
        String header = "\n" + "group." + getGroupingNumber() + ".";
        StringBuilder sb = new StringBuilder();


        if (getNameKey() != null) {
            sb.append(header).append("namekey").append("=").append(getNameKey());
        }

        if (getValueField() != null) {
            sb.append(header).append("valuefield").append("=").append(getValueField());
        }

        if (getValueFormat() != null) {
            sb.append(header).append("valueformat").append("=").append(getValueFormat());
        }

        if (getEnumClassname() != null) {
            sb.append(header).append("enumclass").append("=").append(getEnumClassname());
        }

        if (getGroupDatesBy() != null) {
            sb.append(header).append("groupdatesby").append("=").append(getGroupDatesBy());
        }

        if (getDisplayType() != null) {
            sb.append(header).append("displaytype").append("=").append(getDisplayType());
        }

        if (getNameKeyArgKeysAsArray() != null) {
            String[] argKeys = getNameKeyArgKeysAsArray();
            for (int i = 0; i < argKeys.length; i++) {
                String argKey = argKeys[i];
                sb.append(header).append("namekeyargkey").append(".").append(i).append("=").append(argKey);
            }
        }

        if (getNameKeyArgsAsArray() != null) {
            String[] argKeys = getNameKeyArgsAsArray();
            for (int i = 0; i < argKeys.length; i++) {
                String argKey = argKeys[i];
                sb.append(header).append("namekeyarg").append(".").append(i).append("=").append(argKey);
            }
        }

        return sb.toString();
    }
}
