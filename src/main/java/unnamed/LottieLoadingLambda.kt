/*
 * Wraps the referral activity's showLottieLoadingDialog call as a no-argument function that can be
 * handed over as a callback.
 */
package unnamed

import com.melnevex.garvato.flow.referral.MainReferralActivity

class LottieLoadingLambda(
    private val activity: MainReferralActivity,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        activity.showLottieLoadingDialog()
    }
}
