/*
 * Builds a TLS socket factory whose trust manager comes from the platform's default
 * TrustManagerFactory, initialised with a null KeyStore, so the system's installed certificate
 * authorities decide trust.
 */
package com.dalvovex.ald.module.http

import java.security.KeyStore
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Socket factory for HttpApi's client, which uses the platform's default certificate checks.
 */
class SSLSocketClient {
    val trustManager: X509TrustManager =
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).run {
            init(null as KeyStore?)
            // first throws NoSuchElementException if no X509TrustManager is returned.
            trustManagers.first { it is X509TrustManager } as X509TrustManager
        }

    fun getSSLSocketFactory(): SSLSocketFactory {
        val context = SSLContext.getInstance("TLS")
        context.init(null, arrayOf(trustManager), SecureRandom())
        return context.socketFactory
    }
}
