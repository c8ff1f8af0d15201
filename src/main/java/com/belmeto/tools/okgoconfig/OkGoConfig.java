package com.belmeto.tools.okgoconfig;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Sets up OkGo: one OkHttpClient, and the token and versionName headers sent with every request
 * (called again with the new token after sign-in).
 */
public class OkGoConfig {

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    public static void init(Context context, String token, String versionName) {
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", token);
        headers.put("versionName", versionName);
        OkGo.getInstance().setOkHttpClient(CLIENT).addCommonHeaders(headers);
    }
}
