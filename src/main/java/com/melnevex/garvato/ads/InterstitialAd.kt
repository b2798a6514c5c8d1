/*
 * An interstitial's subclass loads it with load(context, request) and displays it with
 * show(activity), reporting through two optional callbacks whose methods default to doing nothing;
 * create() returns InterstitialAdImpl.
 */
package com.melnevex.garvato.ads

import android.app.Activity
import android.content.Context

abstract class InterstitialAd {
    companion object {
        fun create(): InterstitialAd {
            return InterstitialAdImpl()
        }
    }

    abstract fun load(context: Context, adRequest: AdRequest)
    abstract fun show(activity: Activity)

    var adLoadCallback: AdLoadCallback? = null
    var fullScreenContentCallback: FullScreenContentCallback? = null

    var adUnitId: String = ""

    interface AdLoadCallback {
        fun onAdLoaded() {}
        fun onAdFailedToLoad() {}
    }

    interface FullScreenContentCallback {
        fun onShowed() {}
        fun onFailedToShow() {}
        fun onDismissed() {}
    }
}
