/*
 * Holds one numbered color range of a chart. ChartDefinition assigns the number and forwards keys
 * to it, and toString writes the set values back as colorrange.<n>.<key>=<value> lines.
 */
package com.torrerex.lists;

import com.torrerex.util.ListConstants;

public class ColorRangeDefinition extends ListBase implements ListConstants {

    private int _rangeNumber;
    private String _color;

    public ColorRangeDefinition() {
    }

    public void addProperty(String property, String value) {
        if (property == null) return;
        // Every key also goes to ListBase; only "color" is kept here.
        super.addProperty(property, value);
        if (property.equals("color")) {
            setColor(value);
        }
    }

    public int getRangeNumber() {
        return _rangeNumber;
    }

    public void setRangeNumber(int rangeNumber) {
        _rangeNumber = rangeNumber;
    }

    public String getColor() {
        return _color;
    }

    public void setColor(String color) {
        _color = color;
    }

    public String toString() {
        // For range 2 with color red this gives "\ncolorrange.2.color=red". A null value or color
        // adds no line.
        String header = "\n" + "colorrange." + getRangeNumber() + ".";
        StringBuffer sb = new StringBuffer();

        if (getValue() != null) {
            sb.append(header).append("value").append("=").append(getValue());
        }

        if (getColor() != null) {
            sb.append(header).append("color").append("=").append(getColor());
        }

        return sb.toString();
    }

}
