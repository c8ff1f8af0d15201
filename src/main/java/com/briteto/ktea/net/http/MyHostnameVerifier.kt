/*
 * Hostname verifier that hands every check to the platform's default HttpsURLConnection verifier
 * and returns its answer unchanged.
 */
package com.briteto.ktea.net.http

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

class MyHostnameVerifier : HostnameVerifier {
    override fun verify(hostname: String, session: SSLSession): Boolean {
        // 验证主机名是否匹配
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
    }
}
