/*
 * Creates one of two interstitial ad callbacks, both bound to the same ad, and exposes the choice
 * as a function value.
 */
package unnamed

import com.melnevex.garvato.ads.InterstitialAdImpl
import com.melnevex.garvato.ads.InterstitialFullScreenCallback
import com.melnevex.garvato.ads.InterstitialLoadCallback

internal class InterstitialAdFactory(
    private val kind: Int,
    private val ads: InterstitialAdImpl,
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            // Kind 0 gives the load callback. Every other kind gives the full-screen callback.
            0 -> InterstitialLoadCallback(ads)
            else -> InterstitialFullScreenCallback(ads)
        }
}
