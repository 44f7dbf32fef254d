/*
 * Marker interface with no members; types opt in only by implementing it.
 */
package com.torrerex.sdk.enums;

public interface CustomableEnum {
}
