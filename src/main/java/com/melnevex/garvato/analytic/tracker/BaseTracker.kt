package com.melnevex.garvato.analytic.tracker

import com.melnevex.garvato.analytic.AnalyticsManager

/**
 * Common parent that gives each tracker the manager all its events are sent through.
 */
abstract class BaseTracker(
    val manager: AnalyticsManager,
)
