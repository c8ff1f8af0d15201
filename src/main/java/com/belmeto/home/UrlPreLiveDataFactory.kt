/*
 * Creates a fresh, empty MutableLiveData holding a JSONObject whenever this function object is
 * called.
 */
package com.belmeto.home

import androidx.lifecycle.MutableLiveData
import org.json.JSONObject

internal object UrlPreLiveDataFactory : () -> MutableLiveData<JSONObject> {
    override fun invoke(): MutableLiveData<JSONObject> {
        return MutableLiveData()
    }
}
