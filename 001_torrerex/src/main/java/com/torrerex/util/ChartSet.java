/*
 * Models one data series of a chart and writes it as the opening and closing row tags of the chart
 * XML. toXMLStartTag and toXMLEndTag both pick the tag name from the chart type in ChartProperties
 * and from this set's type and parent axis, so both must be called with the same chart to produce
 * matching tags. compareTo sorts sets by their raw value.
 */
package com.torrerex.util;

import com.torrerex.common.constants.ChartTypeEnum;

public class ChartSet
        implements ChartConstants, Comparable<ChartSet> {

    protected String _id;
    protected String _name;
    protected Object _rawValue;
    protected String _fullLabel;
    protected String _color;
    protected String _type;
    protected String _parentYAxis;
    protected boolean _hiddenInLegend = false;
    public String _nameattribute = "label";

    public ChartSet(String name) {
        setName(name);
    }

    /**
     * Copies the identity and presentation fields only; the new set starts with a null raw value
     * and a false legend flag.
     */
    public ChartSet(ChartSet copy) {
        _id = copy._id;
        _name = copy._name;
        _fullLabel = copy._fullLabel;
        _color = copy._color;
        _type = copy._type;
        _parentYAxis = copy._parentYAxis;
    }

    public ChartSet(String id, String name) {
        setID(id);
        setName(name);
    }

    /**
     * Falls back to the name when no explicit ID was set, adding ':' and the parent axis when the
     * axis is not blank; name 'Sales' on axis 'S' gives 'Sales:S'.
     */
    public String getID() {
        if (_id == null) {
            String val = _name;
            if (!StringUtils.isBlank(_parentYAxis))
                val += ":" + _parentYAxis;
            return val;
        } else {
            return _id;
        }
    }

    public void setID(String val) {
        _id = val;
    }

    public String getName() {
        return _name;
    }

    public void setName(String val) {
        _name = val;
    }

    public Object getRawValue() {
        return _rawValue;
    }

    public void setRawValue(Object val) {
        _rawValue = val;
    }

    /**
     * Returns the name when no full label was set.
     */
    public String getFullLabel() {
        return _fullLabel != null ? _fullLabel : _name;
    }

    public void setFullLabel(String val) {
        _fullLabel = val;
    }

    public String getColor() {
        return _color;
    }

    public void setColor(String val) {
        _color = val;
    }


    public String getType() {
        return _type;
    }

    public void setType(String val) {
        // Accepts only LINE, COLUMN or AREA; any other value, null included, is ignored and the
        // previous type is kept.
        if ("LINE".equals(val) || "COLUMN".equals(val) || "AREA".equals(val)) {
            _type = val;
        }
    }

    public String getParentYAxis() {
        return _parentYAxis;
    }

    public void setParentYAxis(String val) {
        _parentYAxis = val;
    }

    public boolean getHiddenInLegend() {
        return _hiddenInLegend;
    }

    public void setHiddenInLegend(boolean val) {
        _hiddenInLegend = val;
    }

    public String toXMLStartTag(ChartProperties chart, String defaultColor) {
        StringBuffer XML = new StringBuffer();
        XML.append("\n<");

        // Stacked column/line charts use separate tags for column rows and line rows
        if (chart.getChartType() == ChartTypeEnum.COLUMNANDLINESTACKED2D) {
            if ("LINE".equals(getType()) || "S".equals(getParentYAxis())) {
                // Line sets and sets on the secondary axis render as lines
                XML.append(chart.getChartType().getRowXMLLineTag());
            } else {
                // Everything else renders as a column
                XML.append(chart.getChartType().getRowXMLParentTag());
            }
        } else {
            XML.append(chart.getChartType().getRowXMLParentTag());
            // For other chart types, a set type goes into a renderAs attribute; the stacked branch
            // above never writes renderAs.
            if (getType() != null) {
                XML.append(" ");
                XML.append(toAttribute("renderAs", getType()));
            }
        }
        // Separates the tag name from the attributes; toAttribute adds its own trailing space
        // after each attribute.
        XML.append(" ");

        // Add the series name for multi-series charts
        if (chart.getHasMultipleSets() || chart.getChartType() == ChartTypeEnum.BUBBLE) {
            String chartSetID = getID();
            String seriesName;
            // A blank ID falls back to the localized 'novalue' message, so every series in a
            // multi-set or bubble chart gets a seriesname.
            if (StringUtils.isBlank(getID())) {
                seriesName = MessageUtil.getInstance().message("novalue");
            } else {
                seriesName = chartSetID;
            }
            XML.append(toAttribute("seriesname", ChartProperties.encodeHTMLSafe(seriesName)));
        }
        if (_hiddenInLegend) {
            XML.append(toAttribute("includeInLegend", "0"));
        }
        if (getParentYAxis() != null) {
            XML.append(toAttribute("parentYAxis", getParentYAxis()));
        }

        // Color is written only when the chart ignores its default row colors; the set's own color
        // wins, otherwise the caller's defaultColor is used.
        if (chart.ignoreDefaultRowColors()) {
            XML.append(toAttribute("color", (getColor() != null) ? getColor() : defaultColor));
        }

        XML.append(">");
        return XML.toString();
    }

    /**
     * Repeats the tag choice of toXMLStartTag so the closing tag matches; a change to one branch
     * has to be made in both.
     */
    public String toXMLEndTag(ChartProperties chart) {
        StringBuffer XML = new StringBuffer();
        String tagName = chart.getChartType().getRowXMLParentTag();

        if (chart.getChartType() == ChartTypeEnum.COLUMNANDLINESTACKED2D) {
            if ("LINE".equals(getType()) || "S".equals(getParentYAxis())) {
                tagName = chart.getChartType().getRowXMLLineTag();
            }
        }

        XML.append("\n</");
        XML.append(tagName);
        XML.append(">");
        return XML.toString();
    }

    /**
     * Builds name='value' followed by a space; the value is appended as given, so a null value
     * appears as the text null.
     */
    public static StringBuffer toAttribute(String name, String value) {
        StringBuffer result = new StringBuffer();
        result.append(name);
        result.append("='");
        result.append(value);
        result.append("' ");
        return result;
    }

    /**
     * Orders by raw value: null sorts before any value and two nulls are equal; values of
     * different classes, or values that are not Comparable, count as equal.
     */
    public int compareTo(ChartSet other) {
        Object a = getRawValue();
        Object b = other.getRawValue();

        if (a == null && b == null) return 0;
        if (a == null) return -1;
        if (b == null) return 1;

        if (a.getClass() != b.getClass()) return 0;

        if (a instanceof Comparable) {
            return ((Comparable) a).compareTo(b);
        } else {
            return 0;
        }
    }
}
