/*
 * Abstract serializable base that wraps a dom4j Element given at construction, which subclasses
 * read through the protected _elem field or getElement.
 */
package com.torrerex.util.prefs;

import java.io.Serializable;

import org.dom4j.Element;

public abstract class XMLElement implements Serializable {
    protected Element _elem;

    //--------------------------------------------------------------------------------------------------------------------------
    // Constructor
    //--------------------------------------------------------------------------------------------------------------------------
    protected XMLElement(Element elem) {
        _elem = elem;
    }

    public Element getElement() {
        return _elem;
    }
}
