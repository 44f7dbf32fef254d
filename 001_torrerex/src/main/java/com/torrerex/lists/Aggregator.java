package com.torrerex.lists;

/**
 * T is the type of the aggregate result, U is the type of each value passed to update.
 */
public interface Aggregator<T, U> {
    // return the aggregate value
    public T getValue();

    // update the aggregate with the new passed value
    public void update(U val, int indexAt);


}
