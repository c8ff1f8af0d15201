package com.briteto.ktea.net.http

import com.alibaba.fastjson.JSON
import com.briteto.ktea.Settings
import com.briteto.ktea.common.klogutil.KLog
import com.briteto.ktea.common.launchIO
import com.briteto.ktea.common.toJsonObject
import com.briteto.ktea.net.http.interceptor.HLog
import com.briteto.ktea.rxbus.RxBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Sends the request [block] sets up, on the IO threads. onSuccess gets the whole reply: as text
 * for String, as an org.json JSONObject, else parsed into T by fastjson. A lost-token status
 * (Settings.objectStyle) is posted as TokenLose.
 */
inline fun <reified T> http(noinline block: NetWrapper<T>.() -> Unit): Job {
    val wrapper = NetWrapper<T>().apply(block)
    return launchIO {
        var result: T? = null
        var errorMessage: String? = null
        try {
            val response = HTTP.execute(wrapper.method, wrapper.url, wrapper.params)
            if (response.isSuccessful) {
                val body = response.body()!!.string().trim()
                val style = Settings.objectStyle()
                if (style?.tokenLoseStatusValue != null &&
                    runCatching { body.toJsonObject().optString(style.statusName) }.getOrNull() == style.tokenLoseStatusValue
                ) {
                    RxBus.BUS.post(TokenLose())
                }
                result = when (T::class.java) {
                    String::class.java -> body as T
                    JSONObject::class.java -> body.toJsonObject() as T
                    else -> JSON.parseObject(body, T::class.java)
                }
            } else {
                KLog.i("code:${response.code()} ; 连接错误:${response.errorBody()!!.string()}")
                errorMessage = "连接错误"
            }
        } catch (e: Exception) {
            errorMessage = HLog.onErrorTips(e.message)
        }
        withContext(Dispatchers.Main) {
            result?.let { wrapper.onSuccess(it) }
            errorMessage?.let { wrapper.onError(it) }
        }
    }
}

/** [http] with the reply as text, for calls that name no type. */
@JvmName("httpText")
fun http(block: NetWrapper<String>.() -> Unit): Job = http<String>(block)
