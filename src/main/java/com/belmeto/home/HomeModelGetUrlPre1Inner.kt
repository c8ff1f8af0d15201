/*
 * Parses the reply string as JSON and sets it on the model's urlPreLiveData.
 */
package com.belmeto.home

import com.briteto.ktea.common.toJsonObject

internal class HomeModelGetUrlPre1Inner(private val outer: HomeModelGetUrlPre1) : (String) -> Unit {
    override fun invoke(it: String) {
        outer.model.urlPreLiveData.value = it.toJsonObject()
    }
}
