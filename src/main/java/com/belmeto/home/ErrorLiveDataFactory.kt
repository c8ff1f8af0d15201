/*
 * Yields a new empty MutableLiveData of String on every invocation.
 */
package com.belmeto.home

import androidx.lifecycle.MutableLiveData

internal object ErrorLiveDataFactory : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> = MutableLiveData()
}
