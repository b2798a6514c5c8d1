/*
 * Wraps an AdMob interstitial. load starts an asynchronous AdMob load, and
 * InterstitialLoadCallback stores the result in admobAd. show then displays that stored ad with
 * InterstitialFullScreenCallback attached, so show does nothing until a load has succeeded.
 */
package com.melnevex.garvato.ads

import android.app.Activity
import android.content.Context
import com.melnevex.garvato.ads.extension.toAdMobRequest
import com.google.android.gms.ads.interstitial.InterstitialAd as AdMobInterstitialAd

internal class InterstitialAdImpl internal constructor() : InterstitialAd() {

    internal var admobAd: AdMobInterstitialAd? = null

    /**
     * Both callbacks are lazy, so each is created on first use and the same instance is reused by
     * every later load or show.
     */
    private val loadCallbackLazy = lazy { InterstitialLoadCallback(this) }
    private val fullScreenCallbackLazy = lazy { InterstitialFullScreenCallback(this) }

    override fun load(context: Context, adRequest: AdRequest) {
        AdMobInterstitialAd.load(
            context,
            adUnitId,
            adRequest.toAdMobRequest(),
            loadCallbackLazy.value
        )
    }

    override fun show(activity: Activity) {
        admobAd?.apply {
            // Inside apply the AdMob ad is the innermost receiver, so this sets the AdMob ad's own
            // callback, and the next line calls the AdMob show rather than this class's show.
            fullScreenContentCallback = fullScreenCallbackLazy.value
            show(activity)
        }
    }
}
