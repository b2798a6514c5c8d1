/*
 * Serves as both an activity-result callback and a window-insets listener for the referral
 * activity, with kind choosing the behaviour. Kind 0 refreshes the main fragment after an
 * auto-claim result, pads the root for system bars and passes the insets to the container. Any
 * other kind claims a mission reward after a verified phone result and passes the insets to each
 * child of the container.
 */
package unnamed

import android.app.Activity
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children

import com.afollestad.materialdialogs.utils.MDUtil.updatePadding
import com.melnevex.garvato.flow.referral.MainReferralActivity
import com.melnevex.garvato.services.model.enums.VerifyPhoneStatus

class MainReferralActivityListener(private val activity: MainReferralActivity,
                            private val kind: Int) : ActivityResultCallback<ActivityResult>, OnApplyWindowInsetsListener {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.updateMainFragmentAfterAutoClaim()
                }
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    // A missing intent skips the claim, and a missing extra reads as 0, which
                    // claims only if 0 equals the verified value.
                    result.data?.getIntExtra("verify_status", 0)?.let {
                        if (it == VerifyPhoneStatus.VERIFIED.value) {
                            activity.viewModel.claimRewardByMissionId(activity.viewModel.missionIdFlow)
                        }
                    }
                }
            }
        }
    }

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            0 -> {
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Only the bottom padding changes, to the height of the system bars.
                activity.binding.root.updatePadding(
                    bottom = insets.bottom
                )
                activity.binding.container.dispatchApplyWindowInsets(windowInsets.toWindowInsets())
            }
            else -> {
                val container = activity.binding.container
                // The insets go to each child separately, not to the container itself.
                container.children.forEach { it.let { child -> ViewCompat.dispatchApplyWindowInsets(child, windowInsets)
                } }
            }
        }

        // The insets are returned unconsumed, so the caller may still pass them on.
        return windowInsets
    }

}
