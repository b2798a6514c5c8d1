/*
 * One class serves several callbacks for the PDPA settings screen, chosen by kind: toggling
 * loading, filling the generic error dialog, handling an error and submitting items to the
 * adapter. Kind 2 builds a kind 1 instance to fill the dialog it shows.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.common.SimpleDialogModel
import com.melnevex.garvato.extension.showSimpleDialog
import com.melnevex.garvato.flow.pdpa.ui.SettingPdpaActivity
import com.melnevex.garvato.utils.AdLog

class SettingPdpaLambda(private val activity: SettingPdpaActivity, private val kind: Int): Function1<Any?, Unit> {
    // Kind 0 toggles the inline progress bar, the other loading kind the lottie dialog
    fun showLoading(isLoading: Boolean) {
        when (kind) {
            0 -> activity.binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
            else -> if (isLoading) {
                activity.showLottieLoadingDialog()
            } else {
                activity.dismissLottieLoadingDialog()
            }
        }
    }

    override operator fun invoke(p1: Any?): Unit {
        when (kind) {
            // The argument must match the kind: a Boolean for 0 and 3, a SimpleDialogModel for 1,
            // a Throwable for 2, and a list for any other kind. A mismatch throws
            // ClassCastException.
            0 -> showLoading(p1 as Boolean)
            1 -> {
                // Fills the passed model in place; nothing is returned.
                val model = p1 as SimpleDialogModel
                model.title = activity.getString(R.string.sorry)
                model.message = activity.getString(R.string.something_went_wrong)
                model.imageResId = R.drawable.ic_avatar_sad
                model.positiveTitle = activity.getString(R.string.ok)
            }
            2 -> {
                val error = p1 as Throwable
                // The error is only logged; the dialog always shows the same generic text.
                activity.showSimpleDialog(SettingPdpaLambda(activity, 1))
                AdLog.e("SettingPdpaActivity", "Error occurred", error)
            }
            3 -> showLoading(p1 as Boolean)
            else -> activity.adapter.submitList(p1 as List<Nothing>)
        }
    }
}
