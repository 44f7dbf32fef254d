/*
 * Generic record of a search change: its type, transaction, customer, user, object code and ID,
 * plus an object and its original, both of type T. There are no setters, so values are fixed by
 * the full constructor, which SearchEventBuilder calls.
 */
package com.torrerex.event;

public class SearchEvent<T> {

    private SearchEventType type;
    private String transactionID;
    private String customerID;
    private String userID;
    private String objCode;
    private String objID;
    private T object;
    /**
     * Same type as object. It is null when the builder was started with withObject and setOriginal
     * was never called.
     */
    private T original;

    /**
     * Leaves every field null; nothing can fill them afterwards, since there are no setters.
     */
    public SearchEvent() {
    }

    public SearchEvent(SearchEventType type, String transactionID, String customerID, String userID, String objCode,
                       String objID, T object, T original) {
        this.type = type;
        this.transactionID = transactionID;
        this.customerID = customerID;
        this.userID = userID;
        this.objCode = objCode;
        this.objID = objID;
        this.object = object;
        this.original = original;
    }

    public SearchEventType getType() {
        return type;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public String getCustomerID() {
        return customerID;
    }

    public String getUserID() {
        return userID;
    }

    public String getObjCode() {
        return objCode;
    }

    public String getObjID() {
        return objID;
    }

    public T getObject() {
        return object;
    }

    public T getOriginal() {
        return original;
    }

    /**
     * Concatenates the getter values, so null fields print as "null" and object and original use
     * their own toString.
     */
    @Override
    public String toString() {

        return "SearchEvent: type: " + getType() + " transactionID: " + getTransactionID()
                + " customerID: " + getCustomerID() + " userID: " + getUserID() + " objCode: " + getObjCode()
                + " objID: " + getObjID() + " object: " + getObject() + " original: " + getOriginal();
    }

}
