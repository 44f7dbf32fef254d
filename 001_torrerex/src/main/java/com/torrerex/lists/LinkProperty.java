/*
 * Holds one named link property in the list that LinkDefinition fills from
 * "linkproperty.<index>.<rest>" keys, passing each key's remaining part to addProperty here.
 */
package com.torrerex.lists;

import com.torrerex.util.ListConstants;

/**
 * Used to define link properties
 */
public class LinkProperty extends ListBase implements ListConstants {

    private String _name;
    /**
     * Properties are active until setActive(false) is called.
     */
    private boolean _active = true;

    @Override
    public String getName() {
        return _name;
    }

    @Override
    public void setName(String name) {
        _name = name;
    }

    public boolean getActive() {
        return _active;
    }

    public void setActive(boolean val) {
        _active = val;
    }

    @Override
    public void addProperty(String property, String value) {
        // The base class sees every key first. Only "name" is also kept here.
        super.addProperty(property, value);
        if (property==null) return;
        if (property.equals("name")) {
            setName(value);
        }
    }
}
