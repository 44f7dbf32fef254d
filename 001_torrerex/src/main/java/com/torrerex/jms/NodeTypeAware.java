/*
 * Declares a single accessor for the NodeType an implementing object belongs to.
 */
package com.torrerex.jms;

import com.torrerex.common.constants.NodeType;

public interface NodeTypeAware {

    NodeType getNodeType();
}
