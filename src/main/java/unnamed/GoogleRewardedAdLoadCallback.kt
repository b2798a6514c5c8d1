/*
 * Handles the result of a rewarded-ad load for an ads activity. On failure it maps the error code
 * to a message and returns that message under the extra "error_result" with result code 0, which
 * is RESULT_CANCELED. On success it stores the ad on the activity and shows it unless loading was
 * cancelled first. Both paths hide the loading dialog.
 */
package unnamed

import android.content.Intent
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.ads.GoogleRewardedVideoAdsActivity
import com.melnevex.garvato.utils.AdLog

class GoogleRewardedAdLoadCallback(private val delegate: GoogleRewardedVideoAdsActivity) : RewardedAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        AdLog.d("GoogleRewardedVideoAdAtv", "google onRewardedAdFailedToLoad error = " + loadAdError.getMessage())
        val intent = Intent()
        // Codes 0 to 3 have their own messages, and any other code falls back to the timeout text.
        val building = when (loadAdError.getCode()) {
            0 -> R.string.error_code_internal_error
            1 -> R.string.error_code_invalid_request
            2 -> R.string.error_code_network_error
            3 -> R.string.error_code_no_fill
            else -> R.string.load_rewarded_ads_timeout
        }
        intent.putExtra("error_result", delegate.getString(building))
        delegate.setResult(0, intent)
        delegate.lottieLoading.dismissAllowingStateLoss()
    }

    override fun onAdLoaded(rewardedAd: RewardedAd) {
        delegate.rewardedAd = rewardedAd
        AdLog.d("GoogleRewardedVideoAdAtv", "google onRewardedAdLoaded")
        delegate.lottieLoading.dismissAllowingStateLoss()
        // The ad stays stored even when cancelled, so it is only not shown.
        if (!delegate.isCancelBeforeAdsLoad) {
            delegate.showAd()
        }
    }
}
