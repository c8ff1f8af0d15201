/*
 * Builds a TLS socket factory whose trust store holds one certificate read from an app asset.
 * Connections made with it accept only servers whose chain leads to that certificate.
 */
package com.briteto.ktea.net.http

import android.content.Context
import java.security.KeyStore
import java.security.cert.CertificateFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory

object MySSLSocketFactory {
    fun createSSLSocketFactory(context: Context): SSLSocketFactory {
        val sslContext = SSLContext.getInstance("TLS")
        val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
        // load(null) creates an empty key store, and without it setCertificateEntry throws.
        keyStore.load(null)
        val inputStream = context.assets.open("MyTest.cer")//这里导入SSL证书文件
        val cerFactory = CertificateFactory.getInstance("X.509")
        keyStore.setCertificateEntry("MyTest", inputStream.use { cerFactory.generateCertificate(it) })
        tmf.init(keyStore)
        sslContext.init(null, tmf.trustManagers, null)
        return sslContext.socketFactory
    }
}
