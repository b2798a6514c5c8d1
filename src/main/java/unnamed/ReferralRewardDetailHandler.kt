/*
 * Handles the reward-list and reward-claim results of the referral reward detail screen. onResult
 * hides the loading dialog and updates the view on success, passes failures to an error handler
 * and passes loading states to an action. A mode 1 handler builds a mode 0 handler for its errors,
 * which shows an error view. Any other mode builds a mode 2 handler, which shows an error dialog.
 * The mode fixed at construction picks both the result branch and the error style.
 */
package unnamed

import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.extension.gone
import com.melnevex.garvato.extension.visible
import com.melnevex.garvato.flow.referral.MainReferralActivity
import com.melnevex.garvato.flow.referral.rewarddetail.fragment.ReferralRewardDetailFragment
import com.melnevex.garvato.models.response.ReferralRewardListResponse
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

/**
 * Result and error handling of [ReferralRewardDetailFragment].
 * Modes 0 and 2 handle errors, mode 1 handles the reward list and any other mode the reward claim.
 */
class ReferralRewardDetailHandler(
    val fragment: ReferralRewardDetailFragment,
    val mode: Int
) : (Any?) -> Unit {

    /**
     * The value must match the mode: a Throwable for modes 0 and 2 and a Result otherwise, or the
     * cast throws.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> invoke(value as Throwable)
            1 -> onResult(value as Result<*>)
            2 -> invoke(value as Throwable)
            else -> onResult(value as Result<*>)
        }
    }

    fun onResult(result: Result<*>) {
        when (mode) {
            1 -> {
                // List errors go to a mode 0 handler, so they replace the page with an error view
                // rather than a dialog.
                val errorHandler = ReferralRewardDetailHandler(fragment, 0)
                val loadingAction = ReferralRewardDetailAction(fragment, 1)
                if (result is ResultSuccess) {
                    val referralRewardListResponse = result.item as ReferralRewardListResponse
                    (fragment.requireActivity() as MainReferralActivity).setLoadingDialogVisibility(false)
                    // The content group is shown and the warning layout is hidden before the data
                    // is bound.
                    fragment.binding.contentGroupView.visible()
                    fragment.binding.warningLayout.gone()
                    fragment.bindData(referralRewardListResponse)
                } else if (result is ResultFailed) {
                    errorHandler.invoke(result.failed)
                } else if (result is ResultLoading) {
                    loadingAction.invoke()
                }
            }
            else -> {
                // Claim errors go to a mode 2 handler, which shows them as a dialog over the
                // current page.
                val errorHandler = ReferralRewardDetailHandler(fragment, 2)
                val loadingAction = ReferralRewardDetailAction(fragment, 2)
                if (result is ResultSuccess) {
                    (fragment.requireActivity() as MainReferralActivity).setLoadingDialogVisibility(false)
                    fragment.showPurchaseSuccessDialog()
                    val referralTracker = Trackers.referralTracker
                    // The success dialog is shown even when no referral tracker is set. Only the
                    // tracking event is skipped.
                    if (referralTracker != null) {
                        referralTracker.trackReferralRewardClaimSuccessEvent(fragment.rewardId)
                    }
                } else if (result is ResultFailed) {
                    errorHandler.invoke(result.failed)
                } else if (result is ResultLoading) {
                    loadingAction.invoke()
                }
            }
        }
    }

    fun invoke(error: Throwable) {
        when (mode) {
            0 -> {
                (fragment.requireActivity() as MainReferralActivity).setLoadingDialogVisibility(false)
                // The error view gets a mode 0 action built on the same fragment.
                fragment.showErrorView(error, ReferralRewardDetailAction(fragment, 0))
            }
            else -> {
                (fragment.requireActivity() as MainReferralActivity).setLoadingDialogVisibility(false)
                fragment.showErrorDialog(error)
            }
        }
    }
}
