package com.belmeto.tools.okgoconfig.callback;

import com.belmeto.tools.MyEvent;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Hands the response body on as a string (callers always use JsonCallback<String>); a lost
 * session (see JsonConvert.checked) ends in onError and the TokenError event instead.
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    @SuppressWarnings("unchecked")
    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        return (T) JsonConvert.checked(response.body().string());
    }

    @Override
    public void onError(Response<T> response) {
        super.onError(response);
        Throwable e = response.getException();
        if (e != null && String.valueOf(e.getMessage()).contains("accessToken")) {
            EventBus.getDefault().post(new MyEvent("TokenError"));
        }
    }
}
