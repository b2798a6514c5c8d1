/*
 * Builds an OkHttpClient and a SignalR HubConnection that both use the same TLS setup. A custom
 * X509TrustManager hands server chain checks to the platform's default trust manager, and host
 * names are checked by the default HttpsURLConnection verifier. Client chain checks do nothing,
 * and the list of accepted issuers is empty. Any exception during setup is rethrown wrapped in a
 * RuntimeException.
 */
package com.melnevex.garvato.custom

import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionBuilder

import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate

import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.OkHttpClient

class UnsafeOkHttpClient {
    companion object {
        /**
         * Created on first use and shared by both builders. The first use comes from
         * checkServerTrusted during a handshake, so an error here surfaces from that handshake and
         * not from these factory methods. init(null) loads the system's default trust store.
         */
        private val defaultTrustManager: X509TrustManager by lazy {
            val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            factory.init(null as KeyStore?)
            factory.trustManagers.first { it is X509TrustManager } as X509TrustManager
        }

        fun getUnsafeOkHttpClient(): OkHttpClient {
            return try {
                // Create a trust manager that validates certificate chains against the platform trust store
                val trustAllCerts = arrayOf<TrustManager>(object : X509TrustManager {
                    override fun checkClientTrusted(chain: Array<X509Certificate>?, authType: String?) {}
                    override fun checkServerTrusted(chain: Array<X509Certificate>?, authType: String?) {
                        // Throws a CertificateException when the platform rejects the chain, which
                        // stops the handshake.
                        defaultTrustManager.checkServerTrusted(chain, authType)
                    }
                    override fun getAcceptedIssuers(): Array<X509Certificate> {
                        return arrayOf()
                    }
                })

                // Install the trust manager
                val sslContext = SSLContext.getInstance("SSL")
                // Passing null key managers means this context never presents a client
                // certificate.
                sslContext.init(null, trustAllCerts, SecureRandom())

                // Create an ssl socket factory with our trust manager
                val sslSocketFactory = sslContext.socketFactory
                val builder = OkHttpClient.Builder()
                // OkHttp takes the socket factory together with the trust manager it was built
                // from, so the same instance is passed here.
                builder.sslSocketFactory(sslSocketFactory, trustAllCerts[0] as X509TrustManager)
                builder.hostnameVerifier { host: String?, session: SSLSession? -> HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session) }
                builder.build()
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }

        /**
         * Returns a built HubConnection rather than a builder. The callback applies the TLS
         * settings to the OkHttp builder that SignalR creates for its own HTTP client.
         */
        fun createHubConnectionBuilder(serverUrl: String): HubConnection {
            return try {
                // Create a trust manager that validates certificate chains against the platform trust store
                val trustAllCerts = arrayOf<TrustManager>(
                    object : X509TrustManager {
                        override fun checkClientTrusted(chain: Array<X509Certificate>?, authType: String?) {}
                        override fun checkServerTrusted(chain: Array<X509Certificate>?, authType: String?) {
                            defaultTrustManager.checkServerTrusted(chain, authType)
                        }
                        override fun getAcceptedIssuers(): Array<X509Certificate?> = arrayOfNulls(0)
                    }
                )

                // Install the trust manager
                val sslContext: SSLContext = SSLContext.getInstance("SSL")
                sslContext.init(null, trustAllCerts, SecureRandom())

                // Create an ssl socket factory with our trust manager
                val sslSocketFactory: SSLSocketFactory = sslContext.getSocketFactory()
                // Returns from inside the try, so a failure in create or build is also wrapped in
                // a RuntimeException.
                return HubConnectionBuilder
                    .create(serverUrl)
                    .setHttpClientBuilderCallback { builder ->
                        builder.hostnameVerifier { host: String?, session: SSLSession? -> HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session) }
                        builder.sslSocketFactory(sslSocketFactory, trustAllCerts[0] as X509TrustManager)

                    }
                    .build()
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }
    }
}
