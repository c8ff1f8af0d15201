package com.belmeto.tools.okgoconfig.callback;

import com.briteto.ktea.Settings;
import com.briteto.ktea.net.http.JsonStyle;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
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
        return new Gson().fromJson(checked(response.body().string()), type);
    }

    /**
     * The body as it came, unless its status is the lost-token value of Settings' objectStyle: then
     * an error whose message names accessToken, which MyHttpRequest and JsonCallback turn into the
     * TokenError event.
     */
    public static String checked(String body) {
        JsonStyle style = Settings.INSTANCE.objectStyle();
        JsonElement reply;
        try {
            reply = JsonParser.parseString(body);
        } catch (RuntimeException e) {
            return body;
        }
        if (style != null && style.getTokenLoseStatusValue() != null && reply.isJsonObject()
                && reply.getAsJsonObject().has(style.getStatusName())
                && style.getTokenLoseStatusValue().equals(reply.getAsJsonObject().get(style.getStatusName()).getAsString())) {
            JsonElement msg = reply.getAsJsonObject().get(style.getMessageName());
            String text = msg == null || msg.isJsonNull() ? "" : msg.getAsString();
            throw new IllegalStateException(text.contains("accessToken") ? text : "accessToken " + text);
        }
        return body;
    }
}
