package unnamed

import com.melnevex.garvato.custom.UnsafeOkHttpClient
import java.security.KeyStore
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlin.jvm.internal.Lambda

/**
 * A lambda that constructs an OkHttpClient. This lambda's invoke() returns a new client
 * built from [UnsafeOkHttpClient.getUnsafeOkHttpClient], using the platform's default
 * certificate and host name verification.
 */
class UnsafeClientProvider : Lambda<Any>(0), Function0<Any> {
    companion object {
        /** Shared instance of this lambda. */
        @JvmField
        val INSTANCE = UnsafeClientProvider()
    }

    override fun invoke(): Any {
        // Build an OkHttpClient from the static helper in [UnsafeOkHttpClient] with the platform's TLS checks.
        val trustManager = defaultTrustManager()
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, arrayOf(trustManager), null)
        // The socket factory and the trust manager passed alongside it come from the same
        // instance, so OkHttp checks certificates with the same trust manager.
        return UnsafeOkHttpClient.getUnsafeOkHttpClient().newBuilder()
            .sslSocketFactory(sslContext.socketFactory, trustManager)
            .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
            .build()
    }

    private fun defaultTrustManager(): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the platform's default trusted certificates.
        factory.init(null as KeyStore?)
        // first throws NoSuchElementException if the factory offers no X509TrustManager.
        return factory.trustManagers.first { it is X509TrustManager } as X509TrustManager
    }
}
