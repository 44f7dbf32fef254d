/*
 * Empty marker interface parameterized by an APIEnum type; it declares no methods.
 */
package com.torrerex.sdk.enums;

public interface ModifiableEnum<T extends APIEnum> {
}
