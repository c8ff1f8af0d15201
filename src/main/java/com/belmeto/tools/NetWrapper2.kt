/*
 * Holds one request's url, params, method and callbacks, which the request helpers read.
 */
package com.belmeto.tools

import com.briteto.ktea.net.http.Method

class NetWrapper2<T> {
    lateinit var url: String
    var params: MutableMap<String, Any> = mutableMapOf()
    var method: Method? = null
    var onSuccess: ((T) -> Unit)? = null
    var onError: ((e: String) -> Unit)? = null

    var onErrorFull:((msg: String,result: T?) -> Unit)? = null


}
