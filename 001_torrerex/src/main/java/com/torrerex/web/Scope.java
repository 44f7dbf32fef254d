package com.torrerex.web;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Marks the scope of a request parameter.
 *
 * Request parameters come in a few types.  Tile parameters, Request parameters,
 * which can be submitted via request parameters, POST parameters, or java entities. Session parameters, which
 * persist data accross an entire session.
 */
public enum  Scope {
    TILE,

    /** A request param that can be submitted as HTTP request or post parameters, and can be set as a JAX-RS entity. */
    REQUEST,

    /** A parameter which may only be set via HTTP request parameters, including url parameters and post parameters. */
    REQUEST_PARAM,

    SESSION,

    /**
     * ALL must list every other scope, and those scopes must be declared above it. A newly added
     * scope is not part of ALL until it is listed here.
     */
    ALL(TILE, REQUEST, REQUEST_PARAM, SESSION);

    private Set<Scope> scopes = new HashSet<Scope>();

    Scope() {
        
    }

    Scope(Scope... scopes) {
        this.scopes.addAll(Arrays.asList(scopes));
    }

    /**
     * Every scope includes itself, but only ALL includes others: ALL.includes(SESSION) is true,
     * while SESSION.includes(ALL) is false.
     */
    public boolean includes(Scope scope) {
        return this == scope || scopes.contains(scope);
    }
}
