// Stand-in for OkGo 3.x (not served), written from the app's calls: builds an OkHttp request with
// OkGo's common headers and the tag (used by OkGo.cancelTag). The cache settings are no-ops.
// Unlike OkGo, params(Map) and converter return Request<T, R> and converter/adapt take
// `? extends T`: MyHttpRequest.kt calls them on a Request<String, *> and a Request<*, *>, and
// Kotlin then keeps T (R's star projection would lose it) and can infer JsonConvert and
// ObservableBody.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.adapter.Call;
import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.utils.HttpUtils;

import java.util.LinkedHashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {

    protected final String url;
    protected final LinkedHashMap<String, String> urlParams = new LinkedHashMap<>();
    private Object tag;
    private Converter<? extends T> converter;

    public Request(String url) {
        this.url = url;
    }

    /** The method, url and body; headers and tag are added by the base. */
    protected abstract okhttp3.Request.Builder generateRequest();

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** A null map or null values are skipped, as in OkGo. PostRequest narrows the return type. */
    public Request<T, R> params(Map<String, String> params) {
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                params(entry.getKey(), entry.getValue());
            }
        }
        return this;
    }

    public R params(String key, String value) {
        if (value != null) urlParams.put(key, value);
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, boolean value) {
        return params(key, String.valueOf(value));
    }

    public R cacheKey(String cacheKey) {
        return (R) this;
    }

    public R cacheTime(long cacheTime) {
        return (R) this;
    }

    public R cacheMode(CacheMode cacheMode) {
        return (R) this;
    }

    public Request<T, R> converter(Converter<? extends T> converter) {
        this.converter = converter;
        return this;
    }

    public <E> E adapt(CallAdapter<? extends T, E> adapter) {
        return ((CallAdapter<T, E>) adapter).adapt(new Call<T>(rawCall(), converter));
    }

    /** Runs the call in the background: callback.convertResponse there, the rest on the main thread. */
    public void execute(final AbsCallback<T> callback) {
        Call<T> call = new Call<>(rawCall(), callback);
        HttpUtils.runOnUiThread(() -> callback.onStart(this));
        call.enqueue(callback);
    }

    private okhttp3.Call rawCall() {
        okhttp3.Request.Builder builder = generateRequest().tag(tag);
        for (Map.Entry<String, String> header : OkGo.getInstance().getCommonHeaders().headersMap.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return OkGo.getInstance().getOkHttpClient().newCall(builder.build());
    }
}
