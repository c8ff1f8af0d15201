// Stand-in for OkGo 3.x (not served), written from the app's calls: turns a Call into what
// Request.adapt returns.
package com.lzy.okgo.adapter;

public interface CallAdapter<T, R> {

    R adapt(Call<T> call);
}
