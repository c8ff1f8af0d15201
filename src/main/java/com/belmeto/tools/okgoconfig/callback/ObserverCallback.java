package com.belmeto.tools.okgoconfig.callback;

/**
 * Result of a MyHttpRequest call: the parsed data, or an error message (may be null).
 */
public interface ObserverCallback<T> {

    void onSuccess(T t) throws Exception;

    void onError(String msg);
}
