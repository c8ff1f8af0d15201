/*
 * Each invocation returns a new empty MutableLiveData<String>, for use as a Function0 factory.
 */
package com.belmeto.tiku

import androidx.lifecycle.MutableLiveData

internal object ErrorLiveDataFactory:Function0<MutableLiveData<String>> {

    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData()
    }

}
