package com.melnevex.garvato.analytic.adapter

import android.content.Context

/**
 * One analytics service behind AnalyticsManager. User calls do nothing unless the service
 * overrides them; trackEvent implementations send only while logging is enabled.
 */
abstract class BaseAnalyticAdapter(context: Context) {

    protected val applicationContext: Context = context.applicationContext

    private var logEnabled: Boolean = true

    abstract fun initialize()

    open fun setUserId(userId: String) {}

    open fun setUserProperty(key: String, value: String) {}

    open fun trackEvent(eventName: String, params: Map<String, Any?>) {}

    fun isLogEnabled(): Boolean = logEnabled

    fun setLogEnabled(enabled: Boolean) {
        logEnabled = enabled
    }
}
