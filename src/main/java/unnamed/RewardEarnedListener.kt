/*
 * Handles the rewarded-ad callback. When the user earns a reward, it logs the reward's type and
 * amount and sets the ads activity's result to RESULT_OK for its caller.
 */
package unnamed

import android.app.Activity

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.melnevex.garvato.flow.ads.GoogleRewardedVideoAdsActivity
import com.melnevex.garvato.utils.AdLog

class RewardEarnedListener(private val activity: GoogleRewardedVideoAdsActivity) :
    OnUserEarnedRewardListener {
    override fun onUserEarnedReward(item: RewardItem) {
        AdLog.d("GoogleRewardedVideoAdAtv", "google onRewarded! type: ${item.type} amount: ${item.amount}")
        activity.setResult(Activity.RESULT_OK)
    }
}
