/*
 * The three operations a SearchEvent can report in its type field.
 */
package com.torrerex.event;

public enum SearchEventType {
    INSERT,
    UPDATE,
    DELETE
}
