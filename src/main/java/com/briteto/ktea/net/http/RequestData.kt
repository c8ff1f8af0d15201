/*
 * Process-wide mutable holder for the version name and token strings.
 */
package com.briteto.ktea.net.http

/**
 * 请求接口需要传递的数据对象
 */
object RequestData {
    var versionName: String = ""
    var token: String = ""
}
