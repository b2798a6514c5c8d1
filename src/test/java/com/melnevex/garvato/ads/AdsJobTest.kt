package com.melnevex.garvato.ads

import android.os.Looper
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.utils.EnvConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Ads: the app's full-screen ad, loaded as the card of the day loads it, gets nothing from the stand-in network and reports that to the screen's callback. */
@RunWith(RobolectricTestRunner::class)
class AdsJobTest {

    @Test
    fun fullScreenAdReportsNoFill() {
        try {
            val app = GarvaToApplication.getInstance()
            val outcomes = mutableListOf<String>()
            val ad = InterstitialAd.create().apply {
                adUnitId = EnvConfig.getCardOfTheDayFullscreenAdUnitId(app)
                adLoadCallback = object : InterstitialAd.AdLoadCallback {
                    override fun onAdLoaded() { outcomes += "loaded" }
                    override fun onAdFailedToLoad() { outcomes += "failed" }
                }
            }
            ad.load(app, AdRequest.Builder().build())
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf("failed"), outcomes)
        } finally {
            stopKoin()
        }
    }
}
