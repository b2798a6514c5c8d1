/*
 * Handles reward-claim outcomes for the referral activity, and kind decides what the incoming
 * value is. Kinds 0 and 1 receive a bare Throwable, while any other kind receives a Result.
 * Loading shows the Lottie dialog, and success or failure dismisses it before refreshing the main
 * fragment or printing the error.
 */
package unnamed

import com.melnevex.garvato.flow.referral.MainReferralActivity
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

class MainReferralLambda(
    private val activity: MainReferralActivity,
    private val kind: Int
) : (Any?) -> Unit {

    fun onClaimRewardsSuccess(it: Unit) {
        activity.dismissLottieLoadingDialog()
        activity.updateMainFragmentAfterAutoClaim()
        activity.viewModel.fetchReferralMissionDialogDetail()
    }

    fun onClaimRewardsError(error: Throwable) {
        activity.dismissLottieLoadingDialog()
        error.printStackTrace()
        // Kind 0 only reports the error; the other kinds also reload the mission dialog
        if (kind != 0) {
            activity.viewModel.fetchReferralMissionDialogDetail()
        }
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            // A kind 1 error still reloads the mission dialog, because only kind 0 skips that
            // step.
            0, 1 -> onClaimRewardsError(p1 as Throwable)
            else -> {
                when (val result = p1 as Result<*>) {
                    is ResultSuccess -> onClaimRewardsSuccess(result.item as Unit)
                    is ResultFailed -> onClaimRewardsError(result.failed)
                    is ResultLoading -> activity.showLottieLoadingDialog()
                }
            }
        }
    }
}
