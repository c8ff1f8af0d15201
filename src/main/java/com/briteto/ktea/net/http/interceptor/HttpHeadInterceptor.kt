package com.briteto.ktea.net.http.interceptor

import com.briteto.ktea.net.http.RequestData
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the current token and app version (set by Settings.init and on sign-in) to every request.
 */
class HttpHeadInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder()
            .header("token", RequestData.token)
            .header("versionName", RequestData.versionName)
            .build())
}
