/*
 * Opens the screen for one step of the revenue data flow when a view is clicked, always through
 * startActivityForResult on the owning activity. The step is fixed at construction. For steps 0 to
 * 2, UIHelper.isVnStore picks the Vn variant of the screen. The clicked view itself is not used.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.melnevex.garvato.flow.userprofile.activity.RevenueSaveBookBankActivity
import com.melnevex.garvato.flow.userprofile.activity.RevenueSaveBookBankVnActivity
import com.melnevex.garvato.flow.userprofile.activity.RevenueSaveContactActivity
import com.melnevex.garvato.flow.userprofile.activity.RevenueSaveContactVnActivity
import com.melnevex.garvato.flow.userprofile.activity.RevenueSaveDataActivity
import com.melnevex.garvato.flow.userprofile.activity.RevenueSaveIdCardActivity
import com.melnevex.garvato.flow.userprofile.activity.RevenueSaveIdCardVnActivity
import com.melnevex.garvato.flow.userprofile.activity.VerifyTellerActivity
import com.melnevex.garvato.helper.UIHelper

class RevenueSaveNavClickListener(private val activity: RevenueSaveDataActivity, private val step: Int) : View.OnClickListener {

    override fun onClick(view: View?) {

        // Request code 214 is used only for the Vn bank and contact screens; every other branch,
        // including the Vn ID card screen, uses 213.
        when(step) {
            0 -> {
                val intent = if (UIHelper.isVnStore(activity)) Intent(activity, RevenueSaveIdCardVnActivity::class.java) else Intent(activity, RevenueSaveIdCardActivity::class.java)
                activity.startActivityForResult(intent, 213)
            }

            1 -> {
                if (UIHelper.isVnStore(activity)) {
                    activity.startActivityForResult(Intent(activity, RevenueSaveBookBankVnActivity::class.java), 214)
                } else {
                    activity.startActivityForResult(Intent(activity, RevenueSaveBookBankActivity::class.java), 213)
                }
            }

            2 -> {
                if (UIHelper.isVnStore(activity)) {
                    activity.startActivityForResult(Intent(activity, RevenueSaveContactVnActivity::class.java), 214)
                } else {
                    activity.startActivityForResult(Intent(activity, RevenueSaveContactActivity::class.java), 213)
                }
            }

            else -> {
                // Any step other than 0, 1 or 2, including negative values, opens the verification
                // screen without checking the store.
                val intent = Intent(activity, VerifyTellerActivity::class.java)
                activity.startActivityForResult(intent, 213)
            }
        }

    }
}
