/*
 * Serves as a no-argument callback for the reward detail fragment and runs one step picked by the
 * action code. Code 0 reloads the reward detail, and 1 and 2 show the activity's loading dialog.
 * Code 3 starts the reward purchase and logs a claim click, and any other code logs a claim-later
 * click.
 */
package unnamed

import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.flow.referral.MainReferralActivity
import com.melnevex.garvato.flow.referral.rewarddetail.fragment.ReferralRewardDetailFragment

class ReferralRewardDetailAction(val fragment: ReferralRewardDetailFragment, private val action: Int) : () -> Unit {

    fun refreshRewardDetail() {
        fragment.viewModel.fetchRewardDetail(fragment.rewardId)
    }

    /**
     * requireActivity throws while the fragment is detached, and the cast needs a
     * MainReferralActivity host.
     */
    fun showLoadingDialog() {
        (fragment.requireActivity() as MainReferralActivity).setLoadingDialogVisibility(true)
    }

    fun purchaseReward() {
        fragment.viewModel.purchaseRewardProduct(fragment.rewardId)
        Trackers.referralTracker?.trackReferralDialogRewardClaimClickEvent(fragment.rewardId)
    }

    fun trackClaimLater() {
        Trackers.referralTracker?.trackReferralDialogRewardClaimLaterClickEvent(fragment.rewardId)
    }

    fun performAction() {
        when (action) {
            0 -> refreshRewardDetail()
            1 -> showLoadingDialog()
            2 -> showLoadingDialog()
            3 -> purchaseReward()
            else -> trackClaimLater()
        }
    }

    override fun invoke() {
        performAction()
    }
}
