/*
 * Starts the Google Mobile Ads SDK with the application context, and later calls return early once
 * the flag is set; the Huawei entry point only logs a warning.
 */
package com.melnevex.garvato.ads

import android.content.Context
import android.util.Log

import com.google.android.gms.ads.MobileAds

object AdEngineInitializer {

    private var initialized = false

    fun initGoogleAds(context: Context) {
        if (initialized) return
        MobileAds.initialize(context.applicationContext)
        initialized = true
    }

    fun initHuaweiAds(context: Context) {
        Log.w("AdEngineInitializer", "Cannot initialize Huawei Ads on Google build")
    }

}
