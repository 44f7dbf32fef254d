/*
 * A shared contract that lets callers finish any implementing event builder the same way.
 */
package com.torrerex.event;

public interface GeneralBuilder {

    NamedEvent build();

}
