// Stand-in for OkGo 3.x (not served), written from the app's calls: one OkHttp call and the
// converter for its body. As in OkGo, a 404 or 5xx answer is an error and is not converted.
package com.lzy.okgo.adapter;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.utils.HttpUtils;

import java.io.IOException;

public class Call<T> {

    private final okhttp3.Call rawCall;
    private final Converter<? extends T> converter;

    public Call(okhttp3.Call rawCall, Converter<? extends T> converter) {
        this.rawCall = rawCall;
        this.converter = converter;
    }

    /** Runs on the calling thread. */
    public Response<T> execute() {
        try (okhttp3.Response raw = rawCall.execute()) {
            return convert(raw);
        } catch (IOException e) {
            return Response.error(0, e);
        }
    }

    /** Converts on an OkHttp thread, then calls the callback on the main thread. */
    public void enqueue(final AbsCallback<T> callback) {
        rawCall.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                deliver(callback, Response.<T>error(0, e));
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response raw) {
                try {
                    deliver(callback, convert(raw));
                } finally {
                    raw.close();
                }
            }
        });
    }

    public void cancel() {
        rawCall.cancel();
    }

    private Response<T> convert(okhttp3.Response raw) {
        int code = raw.code();
        if (code == 404 || code >= 500) {
            return Response.error(code, new IOException("network error! http response code is 404 or 5xx! (" + code + ")"));
        }
        try {
            return Response.success(code, converter.convertResponse(raw));
        } catch (Throwable e) {
            return Response.error(code, e);
        }
    }

    private static <T> void deliver(final AbsCallback<T> callback, final Response<T> response) {
        HttpUtils.runOnUiThread(() -> {
            if (response.isSuccessful()) {
                callback.onSuccess(response);
            } else {
                callback.onError(response);
            }
            callback.onFinish();
        });
    }
}
