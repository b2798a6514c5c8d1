/*
 * Backs BannerAd with a Google Mobile Ads AdView. onCreateView builds the view with the current ad
 * unit id and size and attaches a BannerAdListener bound to this banner. Loads and size changes
 * made before the view exists do nothing, because adView is still null.
 */
package com.melnevex.garvato.ads

import android.content.Context
import android.util.Log
import android.view.View

import com.google.android.gms.ads.AdView
import com.melnevex.garvato.ads.extension.toAdMobAdSize
import com.melnevex.garvato.ads.extension.toAdMobRequest

import unnamed.BannerAdListener

class BannerAdImpl : BannerAd() {
    private var adView: AdView? = null

    override fun onCreateView(context: Context): View {
        val adView = AdView(context)
        adView.adUnitId = adUnitId

        if (adSize.isValid) {
            adView.adSize = adSize.toAdMobAdSize()
        }

        adView.adListener = BannerAdListener(this)
        this.adView = adView

        return adView
    }

    override fun getView(): View? {
        return adView
    }

    override fun onLoadAd(adRequest: AdRequest) {
        adView?.loadAd(adRequest.toAdMobRequest())
    }

    override fun onSetAdSize(adSize: AdSize) {
        // AdView accepts its size only once; a second set throws, and the error is logged while
        // the earlier size stays.
        try {
            adView?.adSize = adSize.toAdMobAdSize()
        } catch (e: Exception) {
            Log.e(TAG, "Cannot set adSize", e)
        }
    }

    companion object {
        private const val TAG = "BannerAdImpl"
    }

}
