/*
 * Routes clicks from AskQuestionActivity views to one of five actions fixed by the index given at
 * construction: opening the portune screen, reloading the ticket balance, opening the discount
 * code screen for a result, showing a simple dialog, or editing the active user's profile. The
 * activity's state is read at click time, so the service and user id are the ones present when the
 * view is tapped.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.extension.showSimpleDialog
import com.melnevex.garvato.flow.discountcode.activity.MyDiscountCodeActivity
import com.melnevex.garvato.flow.horobox.activity.qa.AskQuestionActivity
import com.melnevex.garvato.flow.portune.activity.PortuneActivity
import com.melnevex.garvato.flow.userprofile.activity.ProfileEditActivity

/**
 * Click handler shared by several AskQuestionActivity views; [index] selects the action.
 */
internal class AskQuestionClickListener(
    private val activity: AskQuestionActivity,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any index outside 0 to 3, including a negative one, falls through to the profile edit
        // branch.
        when (index) {
            0 -> {
                activity.startActivity(Intent(activity, PortuneActivity::class.java).apply {
                    this.putExtra("portune_feature", "service")
                })
            }
            1 -> {
                activity.loadTicketBalance(true)
            }
            2 -> {
                Trackers.gaTracker?.trackDiscountCodeShowEvent()
                // The screen's result comes back to the activity under discountRequestCode.
                activity.startActivityForResult(Intent(activity, MyDiscountCodeActivity::class.java).apply {
                    this.putExtra("service_id", activity.service?.id)
                }, activity.discountRequestCode)
            }
            3 -> {
                activity.showSimpleDialog(AskQuestionDialogListener(activity, 2), SimpleDialogAction)
            }
            else -> {
                val intent = Intent(
                    activity,
                    ProfileEditActivity::class.java
                )
                // The user id is null when the active user holds no user object.
                intent.putExtra(
                    "user_id",
                    GarvaToApplication.activeUser.user?.userId
                )
                intent.putExtra(
                    "show_only_private_info",
                    true
                )
                activity.startActivity(intent)
            }
        }
    }

}
