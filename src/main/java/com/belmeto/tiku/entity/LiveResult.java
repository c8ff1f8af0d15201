/*
 * Holds either data or an error: the data constructor leaves error null, and the error constructor
 * leaves data null.
 */
package com.belmeto.tiku.entity;

public class LiveResult<T> {

    public final Error error;

    public final T data;

    public LiveResult(T data) {
        this.error = null;
        this.data = data;
    }

    public LiveResult(Error error) {
        this.error = error;
        this.data = null;
    }
}
