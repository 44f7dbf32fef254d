/*
 * Assembles a SearchEvent step by step. A static factory fixes the object, and optionally its
 * original. Chained setters fill the rest, and build passes all eight values to SearchEvent's full
 * constructor. Each build makes a new event, so later setter calls do not change events already
 * built.
 */
package com.torrerex.event;

public class SearchEventBuilder<T> {

    private SearchEventType type;
    private String transactionID;
    private String customerID;
    private String userID;
    private String objCode;
    private String objID;
    private T object;
    private T original;

    /**
     * Delegates with a null original.
     */
    private SearchEventBuilder(T object) {
        this(object, null);
    }

    private SearchEventBuilder(T object, T original) {
        this.object = object;
        this.original = original;
    }

    /**
     * Both constructors are private, so this factory and withObjectAndOriginal are the only entry
     * points. T is inferred from the argument.
     */
    public static <T> SearchEventBuilder<T> withObject(T object) {
        return new SearchEventBuilder<T>(object);
    }

    /**
     * Use this when the event should carry both a new and an original value, for example on an
     * UPDATE.
     */
    public static <T> SearchEventBuilder<T> withObjectAndOriginal(T object, T original) {
        return new SearchEventBuilder<T>(object, original);
    }

    public SearchEventBuilder<T> setType(SearchEventType type) {
        this.type = type;
        return this;
    }

    public SearchEventBuilder<T> setTransactionID(String transactionID) {
        this.transactionID = transactionID;
        return this;
    }

    public SearchEventBuilder<T> setCustomerID(String customerID) {
        this.customerID = customerID;
        return this;
    }

    public SearchEventBuilder<T> setUserID(String userID) {
        this.userID = userID;
        return this;
    }

    public SearchEventBuilder<T> setObjCode(String objCode) {
        this.objCode = objCode;
        return this;
    }

    public SearchEventBuilder<T> setObjID(String objID) {
        this.objID = objID;
        return this;
    }

    public SearchEventBuilder<T> setObject(T object) {
        this.object = object;
        return this;
    }

    public SearchEventBuilder<T> setOriginal(T original) {
        this.original = original;
        return this;
    }

    /**
     * Fields left unset reach the event as null. Nothing is validated, and object and original are
     * passed by reference, not copied.
     */
    public SearchEvent<T> build() {
        return new SearchEvent<T>(type, transactionID, customerID, userID, objCode, objID, object, original);
    }
}
