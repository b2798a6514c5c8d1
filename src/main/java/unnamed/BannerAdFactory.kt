/*
 * Supplies a fresh BannerAd from BannerAd.create() on each invoke call.
 */
package unnamed

import com.melnevex.garvato.ads.BannerAd

object BannerAdFactory : Function0<Any?> {
    override fun invoke(): BannerAd = BannerAd.create()
}
