/*
 * Singleton function object whose every call builds a separate, empty MutableLiveData holding
 * LeftEntiry lists.
 */
package com.belmeto.tiku

import androidx.lifecycle.MutableLiveData
import com.belmeto.tiku.entity.LeftEntiry

internal object RightCyLiveDataFactory:()->MutableLiveData<List<LeftEntiry>> {
    override fun invoke() = MutableLiveData<List<LeftEntiry>>()
}
