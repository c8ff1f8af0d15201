/*
 * On success, wraps the response's data in a LiveResult and posts it to the MutableLiveData held
 * in the Ref, and the cast throws if the Ref holds anything else. Only data is forwarded; the rest
 * of the response stays behind.
 */
package com.belmeto.video.model

import androidx.lifecycle.MutableLiveData

import com.belmeto.tiku.entity.LiveResult
import com.belmeto.video.response.RandVideoResponse

import kotlin.jvm.internal.Ref

internal class RandVideoLiveResultHandler(
    private val pageNum: Int,
    private val pageSize: Int,
    private val liveResult: Ref.ObjectRef<*>
) : Function1<RandVideoResponse, kotlin.Unit> {
                                    override fun invoke(it: RandVideoResponse) {
                                        (liveResult.element as MutableLiveData<LiveResult<*>>).postValue(
                                            LiveResult(it.data)
                                        )
                                    }
                                }
