/*
 * Builds a Selector matching messages whose nodeType property equals the name of
 * NodeType.getNodeType() or is absent.
 */
package com.torrerex.jms;

import com.torrerex.common.constants.NodeType;

public class NodeTypeAwareSelectorFactory implements RootSelectorFactory {

    public Selector newSelector() {
        String selectorString = String.format("%s = '%s' OR %s IS NULL", "nodeType", NodeType.getNodeType().name(), "nodeType");
        return Selector.builder(selectorString);
    }
}
