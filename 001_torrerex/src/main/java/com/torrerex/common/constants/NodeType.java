/*
 * Picks this JVM's role by matching the nodeType system property against the constant names,
 * ignoring case, and can overwrite that property for the life of the process.
 */
package com.torrerex.common.constants;

/**
 * Node role, read from the nodeType system property
 */
public enum NodeType {

    MASTER,
    REPORT,
	DEFAULT,
	NA;

    public static final String PROPERTYNAME = "nodeType";

    public boolean isActive() {
        return name().equalsIgnoreCase(System.getProperty(PROPERTYNAME));
    }

    /**
     * Checks constants in declared order; an unset property is null and matches nothing, so the
     * result falls back to DEFAULT, as it does for any unknown text.
     */
    public static NodeType getNodeType() {
        for (NodeType nodeType : values()) {
            if (nodeType.isActive()) {
                return nodeType;
            }
        }

        return NodeType.DEFAULT;

    }

    public void setNodeTypeUntilRestart() { //Does not persist
        System.setProperty(PROPERTYNAME, name());
    }

}
