/*
 * Exposes a color string for implementing types to supply.
 */
package com.torrerex.common.constants;

public interface ColorEnum {
	public String getColor();
}
