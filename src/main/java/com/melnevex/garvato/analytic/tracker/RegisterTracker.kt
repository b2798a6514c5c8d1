/*
 * Sends the login and sign_up events, each paired with a fixed CallbackLambda constant instead of
 * a filler built per call.
 */
package com.melnevex.garvato.analytic.tracker

import com.melnevex.garvato.analytic.AnalyticsManager
import unnamed.CallbackLambda

class RegisterTracker(manager: AnalyticsManager) : BaseTracker(manager) {

    fun trackLoginEvent() {
        manager.trackEvent("login", CallbackLambda.LOGIN)
    }

    fun trackSignUpEvent() {
        manager.trackEvent("sign_up", CallbackLambda.SIGN_UP)
    }

    companion object
}
