/*
 * Holds one named chart style of a given type together with its attribute map, and renders it as a
 * self-closing style XML element. The String constants supply the style types, the attribute keys
 * used with setProperty, and the names of chart elements a style can apply to. Setters return the
 * instance, so calls can be chained before toXML.
 */
package com.torrerex.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ChartStyle {
    private String _name;
    private String _type;

    //Type
    public final static String ANIMATION = "Animation";
    public final static String FONT = "Font";
    public final static String SHADOW = "Shadow";
    public final static String GLOW = "Glow";
    public final static String BLUR = "Blur";
    public final static String BEVEL = "Bevel";

    // Attributes
    public final static String COLOR = "color";
    public final static String ALIGN = "align";
    public final static String ALPHA = "alpha";
    public final static String ANGLE = "angle";
    public final static String DISTANCE = "distance";
    public final static String FACE = "face";
    public final static String SIZE = "size";
    public final static String BOLD = "bold";
    public final static String BLUR_X = "blurX";
    public final static String BLUR_Y = "blurY";
    public final static String QUALITY = "quality";

    // Applies To
    public final static String CANVAS = "CANVAS";
    public final static String CAPTION = "CAPTION";
    public final static String SUB_CAPTION = "SUB_CAPTION";
    public final static String DATAPLOT = "DATAPLOT";
    public final static String DATAPLOTLINE = "DATAPLOTLINE";
    public final static String DATAPLOTCOLUMN = "DATAPLOTCOLUMN";
    public final static String DATALABELS = "DATALABELS";
    public final static String DATAVALUES = "DATAVALUES";
    public final static String DIVLINES = "DIVLINES";
    public final static String VDIVLINES = "VDIVLINES";
    public final static String TOOLTIP = "TOOLTIP";
    public final static String XAXISNAME = "XAXISNAME";
    public final static String YAXISNAME = "YAXISNAME";
    public final static String YAXISVALUES = "YAXISVALUES";

    /**
     * Keyed by attribute name; because it is a HashMap, toXML writes the attributes in no fixed
     * order.
     */
    private Map _properties = new HashMap();

    public ChartStyle(String name, String type) {
        setName(name);
        setType(type);
    }

    public ChartStyle setName(String val) {
        _name = val;
        return this;
    }

    public String getName() {
        return _name;
    }

    public ChartStyle setType(String val) {
        _type = val;
        return this;
    }

    public String getType() {
        return _type;
    }

    public ChartStyle setProperty(String key, String val) {
        _properties.put(key, val);
        return this;
    }

    public String getProperty(String key) {
        return (String)_properties.get(key);
    }

    /**
     * Name and type are written only when not blank, then each property as key='value'; a style
     * named CaptionFont of type Font with size 12 yields <style name='CaptionFont' type='Font'
     * size='12' />.
     */
    public String toXML() {
        StringBuffer XML = new StringBuffer();
        XML.append("<style ");
        if (!StringUtils.isBlank(getName())) {
            XML.append("name='").append(getName()).append("' ");
        }

        if (!StringUtils.isBlank(getType())) {
            XML.append("type='").append(getType()).append("' ");
        }

        Set propsList = _properties.keySet();
        Iterator itr = propsList.iterator();
        while (itr.hasNext()) {
            String key = (String)itr.next();
            String value = StringUtils.toString(_properties.get(key));
            // Properties whose value converts to null are left out rather than written as empty
            // attributes.
            if (value == null) continue;

            XML.append(key).append("='").append(value).append("' ");
        }

        XML.append("/>");

        return XML.toString();
    }
}
