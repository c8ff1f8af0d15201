package com.briteto.ktea

import android.app.Activity
import android.content.Context
import com.briteto.ktea.net.http.JsonStyle
import com.briteto.ktea.net.http.RequestData
import java.util.LinkedList

/**
 * App-wide network settings, filled once by [init]; the token and version go on to [RequestData],
 * which the request headers read.
 */
object Settings {
    private lateinit var config: Config

    fun init(block: Config.() -> Unit) {
        config = Config().apply(block)
        RequestData.token = config.token
        RequestData.versionName = config.versionName
    }

    fun appCtx(): Context = config.appCtx

    val baseUrl: String get() = config.baseUrl

    fun objectStyle(): JsonStyle? = config.objectStyle

    fun arrayStyle(): JsonStyle? = config.arrayStyle

    /** Open activities; BaseActivity adds and removes itself. */
    val activityStack: MutableList<Activity> get() = config.activityStack

    class Config {
        lateinit var appCtx: Context
        lateinit var baseUrl: String
        var websocketurl = ""
        var versionName = ""
        var token = ""
        var DEBUG = false
        var objectStyle: JsonStyle? = null
        var arrayStyle: JsonStyle? = null
        var activityStack: MutableList<Activity> = LinkedList()

        fun setActivityStack(stack: LinkedList<Activity>) {
            activityStack = stack
        }
    }
}
