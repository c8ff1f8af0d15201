package com.briteto.ktea.base

import androidx.lifecycle.ViewModel
import com.briteto.ktea.Settings
import com.briteto.ktea.common.launchIO
import com.briteto.ktea.net.http.JsonStyle
import com.briteto.ktea.net.http.Method
import com.briteto.ktea.net.http.NetWrapper
import com.briteto.ktea.net.http.httpBaseList
import kotlinx.coroutines.Job

/**
 * Keeps the jobs its requests start (`jobs + job` or `jobs += job`) and cancels them when cleared.
 */
abstract class BaseViewModel : ViewModel() {
    @JvmField
    val jobs = Jobs()

    fun getJobs() = jobs

    /**
     * Sends the request [block] sets up, on the IO threads; onSuccess gets the reply's data field
     * as a list of T (Settings.arrayStyle, else objectStyle).
     */
    inline fun <reified T> httpBaseList(noinline block: NetWrapper<List<T>>.() -> Unit): Job {
        val wrapper = NetWrapper<List<T>>().apply(block)
        return launchIO { wrapper.httpBaseList<T>(Settings.arrayStyle() ?: Settings.objectStyle() ?: JsonStyle()) }
    }

    // Call forms of the request set-up: url { }, method { }, success { } / onSuccess { },
    // error { } / onError { }.
    fun <T> NetWrapper<T>.url(block: () -> String) {
        url = block()
    }

    fun <T> NetWrapper<T>.method(block: () -> Method) {
        method = block()
    }

    fun <T> NetWrapper<T>.success(block: (T) -> Unit) {
        onSuccess = block
    }

    fun <T> NetWrapper<T>.onSuccess(block: (T) -> Unit) {
        onSuccess = block
    }

    fun <T> NetWrapper<T>.error(block: (String) -> Unit) {
        onError = block
    }

    fun <T> NetWrapper<T>.onError(block: (String) -> Unit) {
        onError = block
    }

    override fun onCleared() {
        jobs.cancel()
        super.onCleared()
    }

    class Jobs {
        private val list = mutableListOf<Job>()

        operator fun plus(job: Job) = apply { list.add(job) }

        operator fun plusAssign(job: Job) {
            list.add(job)
        }

        fun cancel() = list.forEach { it.cancel() }
    }
}
