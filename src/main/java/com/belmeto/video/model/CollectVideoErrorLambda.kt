/*
 * Error callback that takes a failure message and posts a LiveResult wrapping Error(it) to the
 * MutableLiveData held by the shared Ref.ObjectRef.
 */
package com.belmeto.video.model

import androidx.lifecycle.MutableLiveData

import com.belmeto.tiku.entity.LiveResult

import kotlin.jvm.internal.Ref

internal class CollectVideoErrorLambda : Function1<String, Unit> {

    private val params: Map<*, *>
    private val liveResult: Ref.ObjectRef<*>

    constructor(params: Map<*, *>, liveResult: Ref.ObjectRef<*>) {
        this.params = params
        this.liveResult = liveResult
    }

    /**
     * postValue is used rather than setValue, so this may be called from a background thread.
     */
    override fun invoke(it: String): Unit =
        (((this.liveResult.element) as MutableLiveData<LiveResult<Any?>>)).postValue(LiveResult(Error(it)))


}
