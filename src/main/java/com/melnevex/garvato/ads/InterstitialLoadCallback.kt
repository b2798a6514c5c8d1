/*
 * Receives the result of an AdMob interstitial load and records it on impl before notifying impl's
 * adLoadCallback, if one is set.
 */
package com.melnevex.garvato.ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.interstitial.InterstitialAd as AdMobInterstitialAd

internal class InterstitialLoadCallback(
    val impl: InterstitialAdImpl,
) : InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        // Cleared on failure, so a later show finds no ad and does nothing instead of showing one
        // from an earlier load.
        impl.admobAd = null
        impl.adLoadCallback?.onAdFailedToLoad()
    }

    override fun onAdLoaded(admobAd: AdMobInterstitialAd) {
        super.onAdLoaded(admobAd)
        // Stored before the listener is told, so calling show from onAdLoaded finds the ad.
        impl.admobAd = admobAd
        impl.adLoadCallback?.onAdLoaded()
    }
}
