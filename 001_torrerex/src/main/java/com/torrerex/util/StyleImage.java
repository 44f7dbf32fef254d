package com.torrerex.util;

import com.torrerex.common.TorreRexException;
import com.torrerex.common.InvalidStyleException;
import com.torrerex.util.prefs.XMLElement;

import org.dom4j.Attribute;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * Represents an image defined in a custom or home page style file.
 * For example:
 * <image
 *         name="logo"
 *         url="/plugins/modityCrmExt/hostAppLogoBE.gif"
 * />
 *
 * The kweb app just defines the name and a URL for the image.
 *
 */
public class StyleImage extends XMLElement implements StylesSchemaConstants {

    /**
     * @param elem The XML el whose structure of the el var
     * will be modified by this class.
     */
    public StyleImage(Element elem) {
        super(elem);
    }

    /**
     * Creates an instance of this class, initializing the 'name' and 'url' attributes.
     * @param name the value of the image el/@name attribute
     * @param url the value of the image el/@url attribute
     */
    public StyleImage(String name, String url) {
        // Builds a detached "image" element, then fills in the two attributes.
        this(DocumentHelper.createElement(IMAGE));
        setName(name);
        setURL(url);
    }

    /**
     * Returns the value of the 'name' attribute, which is the
     * property name referenced in property style files to map
     * the property to a URL.
     * @return value of the 'name' attribute
     */
    public String getName() {
        try {
            // A missing attribute makes attribute() return null, and the resulting exception is
            // turned into a null return.
            return _elem.attribute(NAME).getValue();
        } catch (Exception x) {
            return null;
        }
    }

    /**
     * Sets the value of the 'name' attribute, which is the
     * logical name of the image.
     * @param val new 'name' value
     */
    public void setName(String val) {
        _elem.addAttribute(NAME, val);
    }

    /**
     * Returns the value of the 'url' attribute, which is the value of the image src attribute.
     * @return value of the 'url' attribute
     */
    public String getURL() {
        try {
            return _elem.attribute(URL).getValue();
        } catch (Exception x) {
            return null;
        }
    }

    /**
     * Sets the value of the 'url' attribute
     * @param val new 'url' value e.g. /hostapp/plugins/jetspeedWorkloadExt/toolbar/action_add.gif
     */
    public void setURL(String val) {
        _elem.addAttribute(URL, val);
    }

    /**
     * Checks only that both attributes are present, so an empty name or url passes. The exception
     * carries the name of the first missing attribute.
     */
    public void validate() throws TorreRexException {
        Attribute attr = _elem.attribute(NAME);
        if (attr == null) {
            throw new InvalidStyleException("name");
        }
        attr = _elem.attribute(URL);

        if (attr == null) {
            throw new InvalidStyleException("url");
        }
    }

}
