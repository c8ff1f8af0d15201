// Stand-in for OkGo 3.x (not served), written from the app's calls.
package com.lzy.okgo.convert;

public interface Converter<T> {

    /** Runs on a background thread. */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
