/*
 * Acts as an activity-result callback and a pull-to-refresh listener for the referral screen, with
 * tag choosing the result flow. Each flow ignores results other than RESULT_OK and reloads data in
 * the fragment's lifecycle scope.
 */
package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melnevex.garvato.flow.referral.fragment.MainReferralFragment
import com.melnevex.garvato.services.model.enums.VerifyPhoneStatus
import kotlinx.coroutines.launch

class ReferralFragmentCallback(
    private val fragment: MainReferralFragment,
    private val tag: Int
) : ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener {

    override fun onActivityResult(result: ActivityResult) {
        when (tag) {
            0 -> {
                if (result.resultCode != Activity.RESULT_OK) return

                // A missing extra gives the NO_DATA value and a null intent gives null. Neither
                // equals VERIFIED, so missions reload only after verification.
                val verifyStatus =
                    result.data?.getIntExtra("verify_status", VerifyPhoneStatus.NO_DATA.value)
                val verified = VerifyPhoneStatus.VERIFIED.value

                if (verifyStatus == verified) {
                    fragment.lifecycleScope.launch{
                        fragment.viewModel.fetchMissions()
                    }
                }
            }
            else -> {
                // Any tag other than 0 reloads progress on an OK result without reading its data.
                if (result.resultCode != Activity.RESULT_OK) return

                fragment.lifecycleScope.launch {
                    fragment.viewModel.fetchMyProgress()
                }
            }
        }
    }

    override fun onRefresh() {
        // Refresh ignores tag and calls the view model directly, with no coroutine.
        fragment.viewModel.refreshAllData()
    }

}
