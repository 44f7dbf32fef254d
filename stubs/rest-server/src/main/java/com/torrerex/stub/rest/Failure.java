/*
 * Stand-in for the product's REST API server: an error it answers as
 * {"error": {"message", "title", "class"}} with an HTTP status.
 */
package com.torrerex.stub.rest;

class Failure extends RuntimeException {
    final int status;
    final String title;

    Failure(int status, String title, String message) {
        super(message);
        this.status = status;
        this.title = title;
    }
}
