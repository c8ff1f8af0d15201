// Stand-in for OkGo 3.x (not served), written from the app's calls.
package com.lzy.okgo.convert;

public class StringConvert implements Converter<String> {

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        return response.body().string();
    }
}
