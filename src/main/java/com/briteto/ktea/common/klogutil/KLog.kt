package com.briteto.ktea.common.klogutil

import android.util.Log
import org.json.JSONArray
import org.json.JSONObject

/**
 * Logcat logging under one tag, on only when [init] is given true.
 */
object KLog {
    private var show = true
    private var tag = "KLog"

    @JvmStatic
    fun init(show: Boolean, tag: String) {
        this.show = show
        this.tag = tag
    }

    @JvmStatic
    fun i(message: Any?) {
        if (show) Log.i(tag, message.toString())
    }

    @JvmStatic
    fun e(message: Any?) {
        if (show) Log.e(tag, message.toString())
    }

    /** Logs [json] indented; text that is not JSON is logged as it is. */
    @JvmStatic
    fun json(json: String?) {
        if (!show) return
        val text = json?.trim() ?: ""
        Log.i(tag, try {
            if (text.startsWith("[")) JSONArray(text).toString(4) else JSONObject(text).toString(4)
        } catch (e: Exception) {
            text
        })
    }
}
