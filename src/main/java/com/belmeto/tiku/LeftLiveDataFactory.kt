/*
 * Singleton function object giving a new, empty MutableLiveData of LeftEntiry lists per call.
 */
package com.belmeto.tiku

import androidx.lifecycle.MutableLiveData
import com.belmeto.tiku.entity.LeftEntiry

internal object LeftLiveDataFactory:()->MutableLiveData<List<LeftEntiry>> {
    override fun invoke() = MutableLiveData<List<LeftEntiry>>()
}
