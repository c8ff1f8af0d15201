package com.briteto.ktea.net.http.interceptor

import com.briteto.ktea.common.klogutil.KLog
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each request and its reply through KLog.
 */
class HLog : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        KLog.i("--> ${request.method()} ${request.url()}")
        val response = chain.proceed(request)
        KLog.i("<-- ${response.code()} ${request.url()} ${response.peekBody(1024 * 1024).string()}")
        return response
    }

    companion object {
        /** Turns an exception message into the text shown to the user. */
        @JvmStatic
        fun onErrorTips(message: String?): String =
            if (message != null && (message.contains("Failed to") || message.contains("resolve host")
                        || message.contains("timeout") || message.contains("timed out")))
                "网络异常，请检查网络重试"
            else
                "服务器异常，请稍后重试"
    }
}
