/*
 * Builds a new DNS-over-HTTPS resolver on each call, sending queries to a fixed IP endpoint
 * through the holder's OkHttp client.
 */
package unnamed

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.dnsoverhttps.DnsOverHttps

class DnsOverHttpsProvider2(private val holder: OkHttpClientHolder) : () -> DnsOverHttps {
    override fun invoke(): DnsOverHttps = DnsOverHttps.Builder()
            .client(holder.okHttpClient.value)
            .url("https://8.8.8.8/dns-query".toHttpUrl())
            .build()
}
