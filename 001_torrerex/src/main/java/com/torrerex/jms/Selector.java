/*
 * Builds JMS message selector strings as an immutable chain of nodes, each holding one expression
 * and a link to the node it was added to, ending at the shared NULL root. Adding an expression
 * returns a new node, or the same node when the expression is already in the chain. build walks
 * from the newest node back to the root and joins the expressions with AND.
 */
package com.torrerex.jms;

import java.util.Iterator;

/**
 * A convenience api for constructing JMS Selectors.
 */
public class Selector {

    /**
     * Returns the empty root, whose build yields null rather than an empty string.
     */
    public static Selector builder() {
        return NULL;
    }

    public static Selector builder(String expression) {
        // Starts a chain of one expression; builder("a").build() gives a, unwrapped, because its
        // parent is the empty root.
        return NULL.and(expression);
    }

    private final Selector parent;
    private final String andExpression;

    public static final Selector NULL = new Selector(null, null);

    private Selector(Selector parent, String andExpression) {
        this.parent = parent;
        // Empty strings are stored as null, the same marker the root uses for having no
        // expression.
        this.andExpression = "".equals(andExpression) ? null : andExpression;
    }

    public Selector and(String expression) {
        // Null, empty and duplicate expressions leave the chain unchanged, so a condition is never
        // added twice.
        if (has(expression)) {
            return this;
        }
        return new Selector(this, expression);
    }

    public Selector and(Selector another) {
        if (another == null) {
            return this;
        }

        Selector result = this;
        // Walks the other chain from its newest node to its root, so its expressions are appended
        // in reverse order; the root's null expression is skipped because has returns true for
        // null.
        for (Selector chain : another.visit()) {
            result = result.and(chain.andExpression);
        }
        return result;
    }

    public Selector priority(int priority) {
        if (priority < 0 || priority > 9) {
            throw new IllegalArgumentException("Priority outside acceptable JMS priorities: " + priority);
        }
        // Priority 0 adds no condition, so any priority matches; otherwise a message must exceed
        // the level, e.g. priority(3) adds JMSPriority > 3, allowing 4 to 9, while 9 needs an
        // exact match.
        if (priority == 0) {
            return this;
        }
        if (priority == 9) {
            return this.and("JMSPriority = 9");
        }
        return this.and("JMSPriority > " + priority);
    }

    public boolean has(String expression) {
        if (expression == null || "".equals(expression) || expression.equals(andExpression)) {
            return true;
        }
        return parent != null && parent.has(expression);
    }

    public String build() {
        // A single-node chain returns its expression without parentheses, and the root alone
        // returns null.
        if (parent == null || parent.andExpression == null) {
            return andExpression;
        }

        StringBuilder result = new StringBuilder();
        boolean first = true;
        // Longer chains wrap each expression and join them newest first, so builder("a").and("b")
        // builds (b) AND (a).
        for (Selector builder : visit()) {
            if (builder.andExpression != null) {
                if (first) {
                    first = false;
                    result.append("(").append(builder.andExpression).append(")");
                } else {
                    result.append(" AND (").append(builder.andExpression).append(")");
                }
            }
        }
        return result.toString();
    }

    @Override
    public String toString() {
        return build();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Selector selector = (Selector) o;

        if (andExpression != null ? !andExpression.equals(selector.andExpression) : selector.andExpression != null)
            return false;
        // Equality compares expressions node by node up to the root, so the same expressions added
        // in a different order are not equal.
        if (parent != null ? !parent.equals(selector.parent) : selector.parent != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = parent != null ? parent.hashCode() : 0;
        result = 31 * result + (andExpression != null ? andExpression.hashCode() : 0);
        return result;
    }

    /**
     * Iterates from this node through each parent to the root inclusive; remove is unsupported
     * because the chain is immutable.
     */
    private Iterable<Selector> visit() {
        return new Iterable<Selector>() {
            @Override
            public Iterator<Selector> iterator() {
                return new Iterator<Selector>() {
                    private Selector current = Selector.this;
                    @Override
                    public boolean hasNext() {
                        return current != null;
                    }

                    @Override
                    public Selector next() {
                        final Selector result = current;
                        current = current.parent;
                        return result;
                    }

                    @Override
                    public void remove() {
                        throw new UnsupportedOperationException();
                    }
                };
            }
        };
    }
}
