/*
 * Supplies a new, empty MutableLiveData for lists of banner entities each time it is invoked.
 */
package com.belmeto.home

import androidx.lifecycle.MutableLiveData
import com.belmeto.home.entity.HomeBannerEntity

internal object BannerLiveDataFactory : () -> MutableLiveData<List<HomeBannerEntity>> {
    override fun invoke(): MutableLiveData<List<HomeBannerEntity>> {
        return MutableLiveData()
    }
}
