package com.belmeto.tools.okgoconfig.callback;

import com.google.gson.Gson;
import com.lzy.okgo.convert.Converter;

import java.lang.reflect.Type;

/**
 * Parses the body with Gson into the given type (a LzyResponse<X>); the code is checked by the
 * caller. T is the whole parsed type: MyHttpRequest.kt builds it on a Request<*, *>, where Kotlin
 * can infer no LzyResponse<X>.
 */
public class JsonConvert<T> implements Converter<T> {

    private final Type type;

    public JsonConvert(Type type) {
        this.type = type;
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        return new Gson().fromJson(response.body().charStream(), type);
    }
}
