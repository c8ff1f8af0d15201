/*
 * Carries one request's method, URL, parameters and callbacks.
 */
package com.briteto.ktea.net.http

class NetWrapper<T> {
    var method: Method = Method.GET //请求方法
    lateinit var url: String //url地址（相对）
    private var rawParams: MutableMap<String, Any?>? = null //接口提交参数
    /**
     * When nothing has been set, the getter returns a fresh empty map on every read, so changes
     * made to it are lost.
     */
    var params: MutableMap<String, Any?>
        get() = this.rawParams ?: mutableMapOf()
        set(value) {
            this.rawParams = value
        }
    lateinit var onSuccess: (T) -> Unit //成功回调
    lateinit var onError: (String) -> Unit //失败回调
}
