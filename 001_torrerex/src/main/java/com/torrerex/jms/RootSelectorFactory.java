/*
 * Declares one factory method producing a new Selector to start a selector chain.
 */
package com.torrerex.jms;

public interface RootSelectorFactory {

    Selector newSelector();
}
