/*
 * Forwards analytics calls to each registered adapter. Adapters added with register receive every
 * later call, in registration order. The list of adapters is the only state.
 */
package com.melnevex.garvato.analytic

import com.melnevex.garvato.analytic.adapter.BaseAnalyticAdapter

class AnalyticsManager {

    private val adapters = mutableListOf<BaseAnalyticAdapter>()

    /**
     * The getter returns the same list typed as read-only, not a copy, so later registrations
     * appear in it.
     */
    val analyticAdapters: List<BaseAnalyticAdapter>
        get() = adapters

    /**
     * Returns this so registrations can be chained. An adapter registered twice receives every
     * call twice.
     */
    fun register(analyticAdapter: BaseAnalyticAdapter): AnalyticsManager {
        adapters += analyticAdapter
        return this
    }

    fun initialize() {
        analyticAdapters.forEach(BaseAnalyticAdapter::initialize)
    }

    fun setUserId(userId: String) {
        analyticAdapters.forEach { analytic ->
            analytic.setUserId(userId)
        }
    }

    fun setUserProperty(key: String, value: String) {
        analyticAdapters.forEach { analytic ->
            analytic.setUserProperty(key, value)
        }
    }

    /**
     * Adapters form the outer loop and properties the inner one, so each adapter gets every
     * property before the next adapter starts. An empty map sends nothing.
     */
    fun setUserProperties(properties: Map<String, String>) {
        analyticAdapters.forEach { analytic ->
            properties.forEach { (key, value) ->
                analytic.setUserProperty(key, value.toString())
            }
        }
    }

    /**
     * The lambda fills a fresh map that is then sent as above. For example, { put("plan", "pro") }
     * sends one property to each adapter.
     */
    inline fun setUserProperties(
        propertiesBuilder: MutableMap<String, String>.() -> Unit,
    ) {
        setUserProperties(
            mutableMapOf<String, String>()
                .apply(propertiesBuilder)
        )
    }

    fun trackEvent(
        eventName: String,
        params: Map<String, Any>,
    ) {
        analyticAdapters.forEach { analytic ->
            analytic.trackEvent(eventName, params)
        }
    }

    /**
     * With no builder the adapters get an empty map. Otherwise the builder fills a LinkedHashMap,
     * which keeps keys in insertion order. A call such as trackEvent(name) alone resolves to this
     * overload through the default null.
     */
    fun trackEvent(
        eventName: String,
        params: (MutableMap<String, Any>.() -> Unit)? = null,
    ) {
        trackEvent(
            eventName, when (params) {
                null -> emptyMap<String, Any>()
                else -> LinkedHashMap<String, Any>().apply(params)
            }
        )
    }

    /**
     * Calls setLogEnabled on the adapters registered at call time; adapters registered afterwards
     * are not changed.
     */
    fun enableAll() {
        analyticAdapters.forEach { analytic ->
            analytic.setLogEnabled(true)
        }
    }

    fun disableAll() {
        analyticAdapters.forEach { analytic ->
            analytic.setLogEnabled(false)
        }
    }
}
