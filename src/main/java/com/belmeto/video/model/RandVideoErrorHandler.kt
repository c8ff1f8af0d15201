/*
 * Turns an error message into an error LiveResult and posts it to the MutableLiveData held in the
 * Ref; postValue allows calls off the main thread, and the cast throws if the Ref holds anything
 * else.
 */
package com.belmeto.video.model

import androidx.lifecycle.MutableLiveData

import com.belmeto.tiku.entity.LiveResult

import kotlin.jvm.internal.Ref

internal class RandVideoErrorHandler(
    private val pageNum: Int,
    private val pageSize: Int,
    private val liveResult: Ref.ObjectRef<*>
) : Function1<String, kotlin.Unit> {
                                    override fun invoke(it: String) {
                                        (liveResult.element as MutableLiveData<LiveResult<*>>).postValue(
                                            LiveResult<Any?>(Error(it))
                                        )
                                    }
                                }
