/*
 * Handles clicks on the main activity, with action choosing the response: open the terms screen,
 * start the provider join once email is verified, complete a downloaded app update, or dismiss the
 * exit snackbar.
 */
package unnamed

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import com.melnevex.garvato.base.MainActivity
import com.melnevex.garvato.flow.userprofile.activity.TermAndPrivacyActivity
import com.melnevex.garvato.flow.userprofile.controller.VerifyEmailController
import com.melnevex.garvato.services.model.enums.FeatureVerifyEmailType

class MainActivityClickListener(val activity: MainActivity, val action: Int) : android.view.View.OnClickListener {
    override fun onClick(view: View?) {

        when (action) {
            0 -> {
                val intent = Intent(
                    activity,
                    TermAndPrivacyActivity::class.java
                )
                intent.putExtra(
                    "term_policy_type",
                    "term"
                )
                activity.startActivity(intent)

            }

            1 -> {
                // When the email check returns false, nothing else runs.
                val verifyEmailController = VerifyEmailController(activity, activity.disposable)
                if (verifyEmailController.checkIsEmailVerify(FeatureVerifyEmailType.JoinProvider)) {
                    activity.binding.drawerLayout.closeDrawer(Gravity.START)
                    // The 500 ms delay lets the drawer begin closing before the follow-up runnable
                    // runs on the main thread.
                    Handler(Looper.getMainLooper()).postDelayed(
                        MainActivityRunnable2(
                            activity
                        ), 500
                    )
                }
            }

            // The ?. skips the call when appUpdateManager is null.
            2 -> activity.appUpdateManager?.completeUpdate()

            else -> {
                activity.exitSnackbar?.dismiss()
            }
        }
    }
}
