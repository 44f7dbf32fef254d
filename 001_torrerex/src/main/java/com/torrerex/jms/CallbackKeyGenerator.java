/*
 * Declares a single method that supplies a string key.
 */
package com.torrerex.jms;

public interface CallbackKeyGenerator {
    public String getKey();
}
