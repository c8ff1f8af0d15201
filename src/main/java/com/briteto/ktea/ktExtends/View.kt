package com.briteto.ktea.ktExtends

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/*
 * If you want to register click events for multiple views, you should use
 * [com.jakewharton.rxbinding2.view] RxView.clicks().
 */

/**
 * simple click action implement
 */
fun View.onclick(listener: () -> Unit) {
    setOnClickListener { listener() }
}

/**
 * [throttleFirst] click event. The throttle interval is 2000 mill-seconds
 */
fun View.singleClick(listener: (Any?) -> Unit): Disposable {
    // Only the first click in each 2000 ms window reaches listener; clicks at 0, 500 and 2100 ms
    // deliver 0 and 2100. Dispose the result to stop listening.
    return RxView.clicks(this)
            .throttleFirst(2_000L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { listener(it) }
}

/**
 * [throttleFirst] click event. The throttle interval is given by [milliSeconds]
 */
fun View.singleClick(milliSeconds : Long, listener: (Any?) -> Unit): Disposable {
    return RxView.clicks(this)
            .throttleFirst(milliSeconds, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { listener(it) }
}

/**
 * [debounce] the [EditText.getText] changed event. The debounce interval is 2000 mill-seconds
 */
fun EditText.changed(listener: (s: String) -> Unit): Disposable {
    // Fires only once the text stays unchanged for 2000 ms; edits at 0, 500 and 900 ms give one
    // call near 2900 ms. Debounce emits off the main thread, hence observeOn.
    return RxTextView.afterTextChangeEvents(this)
            .debounce(2_000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { listener(this.text.toString().trim()) }
}

/**
 * [debounce] the [EditText.getText] changed event. The debounce interval is given by [milliSeconds]
 */
fun EditText.changed(milliSeconds : Long, listener: (s: String) -> Unit): Disposable {
    return RxTextView.afterTextChangeEvents(this)
            .debounce(milliSeconds, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { listener(this.text.toString().trim()) }
}

/**
 * [throttleFirst] the editor action event of this [EditText], then hides the soft keyboard.
 * The throttle interval is 2_000 mill-seconds
 */
fun EditText.done(listener: (s: String) -> Unit): Disposable {
    return RxTextView.editorActions(this)
            .throttleFirst(2_000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The trimmed current field text is passed, not the event, and the keyboard is
                // hidden only after listener returns.
                listener(this.text.toString().trim())
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(this.windowToken, 0)
            }
}
