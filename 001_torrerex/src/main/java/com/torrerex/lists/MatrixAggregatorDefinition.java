/*
 * Extends an aggregator definition for matrix layouts with a showvalues flag and style handling on
 * the backing column. It also decides whether another aggregator refers to the same value key,
 * either directly or by rebuilding that key from the other aggregator's function and value field.
 */
package com.torrerex.lists;

import com.torrerex.common.constants.AggregateTypeEnum;
import com.torrerex.util.StringUtils;

import java.util.Iterator;
import java.util.Map;

public class MatrixAggregatorDefinition extends AggregatorDefinition {
    private boolean _showValues;

    public MatrixAggregatorDefinition() {
        super(new ListColumn());
    }

    public MatrixAggregatorDefinition(ListColumn lc) {
        super(lc);
    }

    public MatrixAggregatorDefinition(ListColumn lc, Map properties) {
        super(lc, properties);
    }

    @Override
    public void addProperty(String property, String value) {
        if (property == null) return;

        super.addProperty(property, value);

        // Boolean.parseBoolean makes any value other than "true", in any case, set the flag to
        // false.
        if (property.equals("showvalues")) {
            setShowValues(Boolean.parseBoolean(value));
        } else if (property.startsWith("styledef") && getListColumn() != null) {
            getListColumn().addProperty(property, value);
        }
    }

    /**
     * Makes the column's style apply every case and compares each case against the raw value as a
     * string instead of the formatted one.
     */
    public void adjustStyleDefinition() {
        if (getListColumn() != null && getListColumn().getStyleDef()  != null) {
            StyleDefinition def =  getListColumn().getStyleDef();
            def.setApplyAllCases("true");
            for (Iterator iterator = getListColumn().getStyleDef().getCase().iterator(); iterator.hasNext();) {
                ListComparison comparison = (ListComparison) iterator.next();
                comparison.setLeftMethod("string(rawvalue)");
            }
        }
    }

    public void setShowValues(boolean val) {
        _showValues = val;
    }

    public boolean isShowValues() {
        return _showValues;
    }

    public boolean compareValueFieldKeys(AggregatorDefinition ad) {
        if (ad == null) {
            return false;
        }

        if (StringUtils.stringsEqual(getAggregateValueFieldKey(), ad.getAggregateValueFieldKey())) {
            return true;
        }

        AggregateTypeEnum ate = ad.getFunctionAsAggregateType();
        if (ate != null && ate.getAggFunc() != null && ad.getListColumn() != null) {
            // Example: if the function's aggregate name is "sum" and the other column's field is
            // "DE:cost a", the key starts as "sum_DE:cost a"; when this definition's own field
            // contains "DE:" it becomes "sum_cost a", then spaces and colons turn into
            // "sum_cost_a" before encoding.
            String valuekey =ate.getAggFunc() + "_" + ad.getListColumn().getValueField();
            String valueField = getValueField();
            if (valueField != null && valueField.contains("DE:")){
                valuekey = valuekey.replaceAll("DE:", "");
            }

            valuekey = valuekey.replaceAll("[ :]", "_");
            valuekey = StringUtils.encodePropertyName(valuekey);

            return StringUtils.stringsEqual(getAggregateValueFieldKey(), valuekey);
        }

        return false;
    }
}
