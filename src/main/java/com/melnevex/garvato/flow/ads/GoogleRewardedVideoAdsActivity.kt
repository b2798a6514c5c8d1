/*
 * Loads and shows a Google Mobile Ads rewarded ad inside the shared rewarded-ad screen. initAd
 * starts the asynchronous load and the loading timeout together. The load callback later fills
 * rewardedAd, and showAd shows the ad only once that field is non-null.
 */
package com.melnevex.garvato.flow.ads

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.melnevex.garvato.utils.AdLog

import unnamed.GoogleRewardedAdCallback
import unnamed.GoogleRewardedAdLoadCallback
import unnamed.RewardEarnedListener

class GoogleRewardedVideoAdsActivity : RewardedVideoAdsActivity() {

    // Set by the load callback once the ad has been loaded
    var rewardedAd: RewardedAd? = null
    var something: String = ""

    override fun initAd() {
        val requestRewardAdsListener = GoogleRewardedAdLoadCallback(delegate = this)
        RewardedAd.load(
                this,
                "ca-app-pub-0000000000000000/0000000000", AdRequest.Builder().build(), requestRewardAdsListener)
        setRewardedAdTimeout()
    }

    override fun isAdLoaded(): Boolean {
        return rewardedAd != null
    }

    override fun showAd() {
        if (isAdLoaded()) {
            // The full-screen callback is attached before show so that it receives the ad's
            // display events.
            rewardedAd?.fullScreenContentCallback = GoogleRewardedAdCallback(activity = this)
            rewardedAd?.show(this, RewardEarnedListener(activity = this))
        } else {
            AdLog.d(TAG, "google The rewarded ad wasn't loaded yet.")
        }
    }

    companion object {
        private const val TAG = "GoogleRewardedVideoAdAtv"
    }
}
