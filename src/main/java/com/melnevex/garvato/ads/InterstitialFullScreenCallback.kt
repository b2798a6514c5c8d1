/*
 * Relays AdMob full-screen events to the fullScreenContentCallback held on impl, and drops each
 * event while that is null.
 */
package com.melnevex.garvato.ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

internal class InterstitialFullScreenCallback(
    val impl: InterstitialAdImpl,
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        impl.fullScreenContentCallback?.onDismissed()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        // The AdError is not passed on, so listeners learn only that showing failed, not why.
        impl.fullScreenContentCallback?.onFailedToShow()
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        impl.fullScreenContentCallback?.onShowed()
    }
}
