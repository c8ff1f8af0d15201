/*
 * Fills in a NetWrapper as a parameterless GET to common/file/getUrlPre whose success callback
 * writes the parsed reply into the model.
 */
package com.belmeto.home

import com.briteto.ktea.net.http.Method
import com.briteto.ktea.net.http.NetWrapper

internal class HomeModelGetUrlPre1(val model: HomeModel) : (NetWrapper<String>) -> Unit {
    override fun invoke(netWrapper: NetWrapper<String>) {
        netWrapper.apply {
            url = "common/file/getUrlPre"
            method = Method.GET
            params = mutableMapOf()
            onSuccess = HomeModelGetUrlPre1Inner(this@HomeModelGetUrlPre1)
        }
    }
}
