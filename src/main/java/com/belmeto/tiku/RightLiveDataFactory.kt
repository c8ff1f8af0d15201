/*
 * Singleton function object returning a fresh MutableLiveData for LeftEntiry lists each time.
 */
package com.belmeto.tiku

import androidx.lifecycle.MutableLiveData
import com.belmeto.tiku.entity.LeftEntiry

internal object RightLiveDataFactory:()->MutableLiveData<List<LeftEntiry>> {
    override fun invoke() = MutableLiveData<List<LeftEntiry>>()
}
