/*
 * Forwards the user id, user properties and events to the FirebaseAnalytics singleton, converting
 * each event's parameter map into a Bundle first. initialize() has nothing to do because the
 * instance is already obtained at construction.
 */
package com.melnevex.garvato.analytic.adapter

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder

class FirebaseAnalyticAdapter(context: Context) : BaseAnalyticAdapter(context) {

    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext)

    override fun initialize() {
        // No-op
    }

    override fun setUserId(userId: String) {
        firebaseAnalytics.setUserId(userId)
    }

    override fun setUserProperty(key: String, value: String) {
        firebaseAnalytics.setUserProperty(key, value)
    }

    override fun trackEvent(
        eventName: String,
        params: Map<String, Any?>,
    ) {
        // Events are dropped entirely while isLogEnabled() returns false.
        if (isLogEnabled()) {
            firebaseAnalytics.logEvent(eventName, parametersOf(params))
        }
    }

    /**
     * Double, Long, String and Bundle values keep their type, and anything else becomes a string.
     * For example, an Int 3 is sent as "3" and a null value as "null".
     */
    private fun parametersOf(params: Map<String, Any?>): Bundle {
        return ParametersBuilder()
            .apply {
                params.forEach {
                    when (val value = it.value) {
                        is Double -> param(it.key, value)
                        is Long -> param(it.key, value)
                        is String -> param(it.key, value)
                        is Bundle -> param(it.key, value)
                        else -> param(it.key, value.toString())
                    }
                }
            }
            .bundle
    }
}
