package com.briteto.ktea.net.http

/**
 * Request kinds read from NetWrapper.method and passed to HTTP.execute.
 */
enum class Method {
    GET,
    POST,
    FILE, //上传文件
    POSTJSON//post json 直接提交
}
