/*
 * Declares the minimal serializable contract of an enum-like constant: a value and a display
 * label.
 */
package com.torrerex.common.constants;

import java.io.Serializable;

public interface IEnum extends Serializable {

    public Object getValue();
    public String getLabel();
}
