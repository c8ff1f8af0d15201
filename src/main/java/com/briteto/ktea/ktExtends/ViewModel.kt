package com.briteto.ktea.ktExtends

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes this [LiveData] in [owner] with a lambda; null values are skipped.
 */
fun <T> LiveData<T>.observe(owner: LifecycleOwner, observer: (t: T) -> Unit) {
    this.observe(owner, Observer<T> {
        // Null values are dropped, so observer only ever receives non-null values.
        it?.let {pureObserver ->
            observer(pureObserver)
        }
    })
}
