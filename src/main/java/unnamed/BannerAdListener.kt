/*
 * Passes banner load results on to BannerAdImpl: a failure forwards only the numeric error code, a
 * success calls onAdLoaded, and closing does nothing.
 */
package unnamed

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.melnevex.garvato.ads.BannerAdImpl

internal class BannerAdListener(private val bannerAd: BannerAdImpl) : AdListener() {
    override fun onAdClosed() {}

    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        bannerAd.onAdFailedToLoad(error.code)
    }

    override fun onAdLoaded() {
        bannerAd.onAdLoaded()
    }
}
