/*
 * Small top-level helpers: coroutine launchers on GlobalScope, KLog logging, JSON parsing, string
 * checks and a factory for loading dialogs. @JvmName gives each plain form a different JVM name
 * from its extension twin, whose compiled signature is otherwise identical.
 */
package com.briteto.ktea.common

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.ProgressBar
import com.briteto.ktea.common.klogutil.KLog
import com.bumptech.glide.RequestBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

/** Runs [block] on the main thread. */
@OptIn(DelicateCoroutinesApi::class)
fun launchUI(block: suspend CoroutineScope.() -> Unit): Job = GlobalScope.launch(Dispatchers.Main, block = block)

/** Runs [block] on the IO threads. */
@OptIn(DelicateCoroutinesApi::class)
fun launchIO(block: suspend CoroutineScope.() -> Unit): Job = GlobalScope.launch(Dispatchers.IO, block = block)

/**
 * Logs any value, including null, at info level.
 */
fun logger(message: Any?) = KLog.i(message)

fun String.logger() = KLog.i(this)

/**
 * The JSONObject constructor throws JSONException for text that is not a JSON object.
 */
fun String.toJsonObject() = JSONObject(this)

@JvmName("toJsonObjectOf")
fun toJsonObject(json: String) = JSONObject(json)

/**
 * Returns true for both null and "".
 */
fun isEmpty(s: String?) = s.isNullOrEmpty()

/**
 * matches tests the whole string: "123" gives true, while "" and "12a" give false, since at least
 * one ASCII digit is required.
 */
fun isOnlyNumbers(s: String) = s.matches(Regex("[0-9]+"))

/** A not yet shown, untitled dialog with a spinner, set up further by [block]. */
fun Context.createLoadingDialog(block: Dialog.() -> Unit): Dialog = Dialog(this).apply {
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    // A default ProgressBar is an indeterminate spinner, and here it uses the dialog's own
    // context.
    setContentView(ProgressBar(context))
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    setCanceledOnTouchOutside(false)
    // block runs last, so it can override any of the settings above.
    block()
}

/**
 * Without the JvmName, this and the extension would both compile to createLoadingDialog(Context,
 * Function1).
 */
@JvmName("createLoadingDialogFor")
fun createLoadingDialog(context: Context, block: Dialog.() -> Unit): Dialog = context.createLoadingDialog(block)

/**
 * Gives Glide's centerCrop this other name, and the result stays chainable.
 */
fun <T> RequestBuilder<T>.cropCenter(): RequestBuilder<T> = centerCrop()
