/*
 * Holds the shared OkHttp client and the Retrofit instance built on it, and creates both lazily on
 * first use. Every request through them gets 30-second timeouts and a 50 MB (1024*1024*50 bytes)
 * disk cache in the app cache directory. Each request also goes through an in-memory cookie jar
 * and two interceptors, which run in the order they are added.
 */
package com.briteto.ktea.net.http

import androidx.collection.ArrayMap
import com.briteto.ktea.Settings
import com.briteto.ktea.net.http.interceptor.HLog
import com.briteto.ktea.net.http.interceptor.HttpHeadInterceptor
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit

object NetClient {
    internal val okHttpClient by lazy {
        OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .cache(Cache(File(Settings.appCtx().cacheDir, "HttpResponseCache"), 1024 * 1024 * 50))
                .cookieJar(object : CookieJar {
                    // Cookies are keyed by the exact HttpUrl, so a request only receives cookies
                    // saved from that same URL, and each response replaces the list for it.
                    var cookieStore = ArrayMap<HttpUrl, List<Cookie>>()
                    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
                        synchronized(this) { cookieStore[url] = cookies }
                    }

                    override fun loadForRequest(url: HttpUrl): List<Cookie> =
                            synchronized(this) { if (cookieStore[url] != null) cookieStore[url]!! else ArrayList<Cookie>() }
                })
                .addInterceptor(HttpHeadInterceptor())
                .addInterceptor(HLog())
                .build()
    }

    private val retrofitClient by lazy {
        Retrofit.Builder().baseUrl(Settings.baseUrl)
                .client(okHttpClient)
                .build()
    }

    fun getClient() = retrofitClient
}
