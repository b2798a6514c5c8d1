/*
 * Handles activity results and pull-to-refresh for MyDiscountCodeFragment, with actionType
 * choosing what a RESULT_OK result does. Type 1 reloads the list, type 2 returns the received
 * discount code to the host activity's caller and leaves the screen, and any other type stores a
 * returned verification status on the active user. Any other result code is ignored, and onRefresh
 * always reloads the list whatever the actionType.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.discountcode.fragment.MyDiscountCodeFragment
import com.melnevex.garvato.services.model.enums.VerifyMobileStatus
import com.melnevex.garvato.services.model.enums.VerifyPhoneStatus
import com.melnevex.garvato.utils.SharedPrefUtils

class DiscountCodeCallback(val fragment: MyDiscountCodeFragment, val actionType: Int) :
    SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (actionType) {
            1 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    fragment.refreshList()
                }
            }
            2 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    val discountCode = data?.getStringExtra("DISCOUNT_CODE")
                    val resultIntent = Intent()
                    resultIntent.putExtra("DISCOUNT_CODE", discountCode)
                    // The result is set before onBackPressed so that it is already in place if the
                    // activity finishes.
                    fragment.requireActivity().setResult(Activity.RESULT_OK, resultIntent)
                    fragment.requireActivity().onBackPressed()
                }
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    // A missing Intent gives null and a missing extra gives NO_DATA's value, and
                    // both map to NO_DATA below.
                    val verifyStatus = data?.getIntExtra(
                        "verify_status",
                        VerifyPhoneStatus.NO_DATA.value
                    )
                    // Each known phone status becomes the mobile status of the same name, so
                    // VerifyPhoneStatus.VERIFIED.value becomes VerifyMobileStatus.VERIFIED.
                    val mobileVerifyStatus = when (verifyStatus) {
                        VerifyPhoneStatus.PENDING.value -> VerifyMobileStatus.PENDING
                        VerifyPhoneStatus.VERIFIED.value -> VerifyMobileStatus.VERIFIED
                        VerifyPhoneStatus.REJECT.value -> VerifyMobileStatus.REJECT
                        VerifyPhoneStatus.BYPASS.value -> VerifyMobileStatus.BYPASS
                        else -> VerifyMobileStatus.NO_DATA
                    }
                    val user = GarvaToApplication.Companion.getActiveUser().getUser()
                    // apply changes the user object returned by getUser() in place, and when there
                    // is no active user nothing is saved.
                    val updatedUser = user?.apply {
                        mobileVerifiedState = mobileVerifyStatus
                    }
                    if (updatedUser != null) {
                        SharedPrefUtils.saveCurrentUser(fragment.requireContext(), updatedUser)
                    }
                }
            }
        }
    }

    override fun onRefresh() {
        fragment.refreshList()
    }
}
