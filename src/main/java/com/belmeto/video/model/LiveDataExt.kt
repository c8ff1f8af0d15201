package com.belmeto.video.model

import androidx.lifecycle.MutableLiveData
import com.belmeto.tiku.entity.LiveResult

/** Posts a successful result (safe off the main thread). */
fun <T> MutableLiveData<LiveResult<T>>.loadSuccess(data: T?) {
    postValue(LiveResult<T>(data))
}

/** Posts the error message wrapped in an Error. */
fun <T> MutableLiveData<LiveResult<T>>.loadError(msg: String) {
    postValue(LiveResult<T>(Error(msg)))
}
