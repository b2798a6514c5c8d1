// Stand-in for Chucker (com.github.chuckerteam.chucker), an HTTP inspector for debug builds: its
// interceptor passes every call through unchanged and records nothing.
package com.chuckerteam.chucker.api

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

class RetentionManager {
    enum class Period { ONE_HOUR, ONE_DAY, ONE_WEEK, FOREVER }
}

class ChuckerCollector @JvmOverloads constructor(
    context: Context,
    showNotification: Boolean = true,
    retentionPeriod: RetentionManager.Period = RetentionManager.Period.ONE_WEEK
)

class ChuckerInterceptor private constructor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())

    class Builder(context: Context) {
        fun collector(collector: ChuckerCollector) = this
        fun build() = ChuckerInterceptor()
    }
}
