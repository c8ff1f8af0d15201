package com.belmeto.tools.okgoconfig.callback;

import com.lzy.okgo.callback.AbsCallback;

/**
 * Hands the response body on as a string (callers always use JsonCallback<String>).
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    @SuppressWarnings("unchecked")
    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        return (T) response.body().string();
    }
}
