/*
 * Sends one HTTP request synchronously through a Retrofit API, made lazily from NetClient's client
 * on first use, with the call chosen by Method; the http() function in HttpRequest.kt runs this on
 * the IO threads.
 */
package com.briteto.ktea.net.http

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

object HTTP {
    private val api by lazy { NetClient.getClient().create(API::class.java) }

    /**
     * Sends the request synchronously; null params are left out. POSTJSON sends params["body"] as
     * the JSON body.
     */
    fun execute(method: Method, url: String, params: Map<String, Any?>): Response<ResponseBody> {
        // Null values are dropped first, so the !! cannot fail; {a=1, b=null} sends only a.
        val values = params.filterValues { it != null }.mapValues { it.value!! }
        val call = when (method) {
            Method.GET -> api.getCall(url, values)
            Method.POST -> api.postCall(url, values)
            Method.FILE -> api.fileCall(url, values.mapValues {
                // File parts pass through unchanged; any other value is sent as a text/plain part
                // of its toString().
                it.value as? RequestBody ?: RequestBody.create(MediaType.parse("text/plain"), it.value.toString())
            })
            Method.POSTJSON -> api.postJsonCall(url,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params["body"].toString()))
        }
        return call.execute()
    }
}
