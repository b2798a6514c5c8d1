/*
 * Connects the AppsFlyer SDK to the shared adapter contract. initialize() sets up and starts the
 * process-wide AppsFlyerLib instance, setUserId() tags it with a customer id, and trackEvent()
 * forwards events while isLogEnabled() allows it.
 */
package com.melnevex.garvato.analytic.adapter

import android.content.Context
import com.appsflyer.AppsFlyerLib
import unnamed.ConversionDataListener

class AppsFlyerAnalyticAdapter(
    context: Context,
    private val appsFlyerDevKey: String,
) : BaseAnalyticAdapter(
    context,
) {

    private val appsFlyerLib = AppsFlyerLib.getInstance()

    override fun initialize() {
        val conversionDataListener = ConversionDataListener()
        // init() has to run before start(). The listener receives the SDK's conversion callbacks.
        appsFlyerLib.init(appsFlyerDevKey, conversionDataListener, applicationContext)
        appsFlyerLib.setDebugLog(false)
        appsFlyerLib.start(applicationContext)
        appsFlyerLib.setAppInviteOneLink("esip")
    }

    override fun setUserId(userId: String) {
        appsFlyerLib.setCustomerUserId(userId)
    }

    override fun trackEvent(
        eventName: String,
        params: Map<String, Any?>,
    ) {
        if (isLogEnabled()) {
            appsFlyerLib.logEvent(applicationContext, eventName, params)
        }
    }

    companion object
}
