/*
 * Declares no members of its own; extending IEnum only gives a distinct type.
 */
package com.torrerex.common.constants;

public interface ExternalServiceEnum extends IEnum {
}
