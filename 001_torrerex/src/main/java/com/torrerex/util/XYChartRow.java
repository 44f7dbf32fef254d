/*
 * A chart row that stores x, y and z values as strings and adds them to the attribute map that
 * ChartRow builds.
 */
package com.torrerex.util;

import java.util.Map;

/**
 * Defines an XY based row to be used in the Chart.
 */
public class XYChartRow extends ChartRow {

    private String _x;
    private String _y;
    private String _z;

    public XYChartRow(String name) {
        super(name, null);
        this._nameattribute = "name";
    }

    public String getX() {
        return _x;
    }

    public void setX(String val) {
        this._x = val;
    }

    public String getY() {
        return _y;
    }

    public void setY(String val) {
        this._y = val;
    }

    public String getZ() {
        return _z;
    }

    public void setZ(String val) {
        this._z = val;
    }



    /**
     * Puts x, y and z after the base attributes, so these keys replace any values the superclass
     * stored under the same names.
     */
    @Override
    public void populateAdditionalAttributes(ChartProperties chart, Map val) {
        super.populateAdditionalAttributes(chart, val);
        val.put("x", this.getX());
        val.put("y", this.getY());
        val.put("z", this.getZ());
    }
}
