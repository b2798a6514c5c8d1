/*
 * Builds a Chucker OkHttp interceptor, sharing one lazily created collector across calls while
 * returning a fresh interceptor each time.
 */
package com.melnevex.garvato.helper

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager

object ChuckerHelper {
    private var collector: ChuckerCollector? = null
    fun getChucker(context: Context): ChuckerInterceptor {
        if (collector == null) {
            // Uses the application context, shows no notification and keeps recorded traffic for
            // one hour.
            collector = ChuckerCollector(
                context.applicationContext,
                false,
                RetentionManager.Period.ONE_HOUR
            )
        }
        return ChuckerInterceptor.Builder(context.applicationContext)
            .collector(collector!!)
            .build()
    }
}
