/*
 * Holds a private function object whose each call returns a new, empty MutableLiveData for a list
 * of LeftEntiry.
 */
package com.belmeto.tiku

import androidx.lifecycle.MutableLiveData
import com.belmeto.tiku.entity.LeftEntiry

private object LeftLiveDataFactoryLocal : () -> MutableLiveData<List<LeftEntiry>> {

    override fun invoke(): MutableLiveData<List<LeftEntiry>> {
        return MutableLiveData()

    }

}
