package com.melnevex.garvato.analytic.tracker

import com.melnevex.garvato.analytic.AnalyticsManager

/**
 * Common parent that gives each tracker the manager all its events are sent through.
 */
abstract class BaseTracker(
    val manager: AnalyticsManager,
) {

    /**
     * Adds one event parameter; a null value is left out of the event.
     */
    protected fun MutableMap<String, Any>.putParam(key: String, value: Any?) {
        if (value != null) put(key, value)
    }

    protected fun MutableMap<String, Any>.addParam(key: String, value: Any?) {
        putParam(key, value)
    }
}
