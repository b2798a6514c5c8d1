/*
 * Each call builds a new DNS-over-HTTPS resolver that sends queries to a fixed HTTPS endpoint
 * through the holder's lazily created OkHttp client.
 */
package unnamed

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.dnsoverhttps.DnsOverHttps

class DnsOverHttpsProvider(
        val clientHolder: HttpClientHolder
) : () -> DnsOverHttps {
    override fun invoke(): DnsOverHttps = DnsOverHttps.Builder()
            .client(clientHolder.lazyClient.value as OkHttpClient)
            .url("https://1.1.1.1/dns-query".toHttpUrl())
            .build()
}
