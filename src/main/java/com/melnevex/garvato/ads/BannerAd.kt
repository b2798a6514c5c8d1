/*
 * Tracks a banner's view and load state and leaves the ad-network work to subclasses through
 * onCreateView, getView, onLoadAd and onSetAdSize. createView must run first, because loadAd does
 * nothing while getView returns null. Results come back through onAdLoaded, onAdFailedToLoad and
 * onAdClosed, which update the flags and then forward to adCallback. create() returns a
 * BannerAdImpl.
 */
package com.melnevex.garvato.ads

import android.content.Context
import android.view.View

abstract class BannerAd {
    abstract fun onCreateView(context: Context): View
    abstract fun getView(): View?
    abstract fun onLoadAd(adRequest: AdRequest)

    var isViewCreated = false
        private set
    var isLoadingAd = false
        private set
    var isAdLoaded = false
        private set
    var isAdFailedToLoad = false
    var isAdClosed = false
    var adCallback: AdCallback? = null

    var adUnitId: String = ""
    var size = SIZE_INVALID
    var customWidth = 0
    var customHeight = 0

    var adSize = AdSize.INVALID
        set(value) {
            field = value
            // Runs on every assignment, including before the view exists, so the subclass has to
            // handle a missing view.
            onSetAdSize(value)
        }

    open fun onSetAdSize(adSize: AdSize) {}

    fun createView(context: Context): View {
        // Later calls return the existing view, and throw if getView() returns null.
        if (isViewCreated) {
            return getView()!!
        }
        val view = onCreateView(context)
        isViewCreated = true
        return view
    }

    fun loadAd(adRequest: AdRequest) {
        // Ignored before the view exists, while a load is running or after success. A failure
        // clears both flags, so loading can be retried.
        if (isAdLoaded || isLoadingAd || getView() == null) return
        isLoadingAd = true
        onLoadAd(adRequest)
    }

    fun onAdLoaded() {
        isAdFailedToLoad = false
        isAdLoaded = true
        isLoadingAd = false
        adCallback?.onAdLoaded()
    }

    fun onAdFailedToLoad(errorCode: Int) {
        isAdFailedToLoad = true
        isAdLoaded = false
        isLoadingAd = false
        adCallback?.onAdFailedToLoad(errorCode)
    }

    fun onAdClosed() {
        // isAdLoaded stays true, so later loadAd calls are still ignored after a close.
        isAdClosed = true
        adCallback?.onAdClosed()
    }

    interface AdCallback {
        fun onAdLoaded() {}
        fun onAdFailedToLoad(errorCode: Int) {}
        fun onAdClosed() {}
    }

    companion object {
        const val SIZE_CUSTOM = -2
        const val SIZE_FLUID = -1

        const val SIZE_INVALID = -255

        const val SIZE_BANNER = 1
        const val SIZE_FULL_BANNER = 2
        const val SIZE_LARGE_BANNER = 3
        const val SIZE_SMART_BANNER = 4
        const val SIZE_LEADERBOARD = 5
        const val SIZE_MEDIUM_RECTANGLE = 6
        const val SIZE_SEARCH = 7
        const val SIZE_WIDE_SKYSCRAPER = 8

        fun create(): BannerAd {
            return BannerAdImpl()
        }
    }
}
