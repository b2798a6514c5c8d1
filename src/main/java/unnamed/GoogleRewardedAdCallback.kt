/*
 * Receives full-screen content events for the activity's rewarded ad, calls the base handler first
 * and logs each event under one tag.
 */
package unnamed

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.melnevex.garvato.flow.ads.GoogleRewardedVideoAdsActivity
import com.melnevex.garvato.utils.AdLog

class GoogleRewardedAdCallback(val activity: GoogleRewardedVideoAdsActivity) : FullScreenContentCallback()
{
    override fun onAdClicked()
    {
        super.onAdClicked()
        AdLog.d("GoogleRewardedVideoAdAtv", "onAdClicked")
    }

    override fun onAdDismissedFullScreenContent()
    {
        super.onAdDismissedFullScreenContent()
        AdLog.d("GoogleRewardedVideoAdAtv", "onAdDismissedFullScreenContent")

        // Dismissal is the only event here that closes the activity.
        activity.finish()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError)
    {
        super.onAdFailedToShowFullScreenContent(adError)
        // A show failure is only logged, with its message and code, so the activity remains open.
        AdLog.e("GoogleRewardedVideoAdAtv", "onAdFailedToShowFullScreenContent: ${adError.message} (${adError.code})")
    }

    override fun onAdImpression()
    {
        super.onAdImpression()
        AdLog.d("GoogleRewardedVideoAdAtv", "onAdImpression")
    }
}
