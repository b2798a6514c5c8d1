/*
 * Handles clicks on the referral reward detail screen. Action 0 shows a purchase confirmation
 * dialog and tracks that it was shown; any other action goes back.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.flow.referral.rewarddetail.fragment.ReferralRewardDetailFragment

class ReferralRewardClickListener(private val fragment: ReferralRewardDetailFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            // Show purchase dialog
            0 -> {
                val dialogController = GarvatoDialogController(fragment.requireContext())
                // Both dialog callbacks route back to the fragment through detail actions with
                // codes 3 and 4.
                dialogController.showConfirmPurchaseRewardProduct(
                    ReferralRewardDetailAction(fragment, 3),
                    ReferralRewardDetailAction(fragment, 4)
                )
                // Tracking is skipped when no referral tracker is set.
                Trackers.referralTracker?.trackReferralDialogRewardClaimShowEvent(fragment.rewardId)
            }

            // Navigate back
            else -> {
                fragment.requireActivity().onBackPressed()
            }
        }
    }
}
