/*
 * Supplies a banner ad by calling BannerAd.create() on every invocation.
 */
package unnamed

import com.melnevex.garvato.ads.BannerAd

object BannerAdProvider : () -> BannerAd {
    override fun invoke(): BannerAd = BannerAd.create()
}
