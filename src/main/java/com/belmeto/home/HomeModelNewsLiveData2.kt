/*
 * Creates a fresh, empty MutableLiveData for NewsEntiry lists on every invocation.
 */
package com.belmeto.home

import androidx.lifecycle.MutableLiveData
import com.belmeto.home.entity.NewsEntiry

internal object HomeModelNewsLiveData2 : () -> MutableLiveData<List<NewsEntiry>> {
    override fun invoke(): MutableLiveData<List<NewsEntiry>> {
        return MutableLiveData<List<NewsEntiry>>()
    }
}
