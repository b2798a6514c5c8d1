/*
 * Decides, once a Remote Config task completes, whether to show the daily login dialog. Showing
 * depends on the popup_dailylogin_enable flag and on the day of month saved in shared preferences.
 * When the task fails, the flag is off, or the day matches, onDialogClose is called. A failed show
 * calls onDialogNotOpen instead. A successful show, or a null fragmentManager, fires no callback.
 */
package unnamed

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.melnevex.garvato.dialog.DialogFragmentCallback
import com.melnevex.garvato.flow.achievement.fragment.DailyLoginDialogFragment
import com.melnevex.garvato.utils.AdLog
import com.melnevex.garvato.utils.SharedPrefUtils

import java.util.Calendar

class RemoteConfigCompleteListener(
    private val config: FirebaseRemoteConfig,
    private val context: Context,
    private val fragmentManager: FragmentManager?,
    private val dialogCallback: DialogFragmentCallback,
    private val dailyLoginFragment: DailyLoginDialogFragment
) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        if (task.isSuccessful) {
            // updated is only logged; the decision below does not depend on it.
            val updated = task.result
            AdLog.d("config", "Config params updated: $updated")
            if (config.getBoolean("popup_dailylogin_enable")) {
                val now = Calendar.getInstance()
                val currentDay = now.get(Calendar.DAY_OF_MONTH)
                val dayOpen = SharedPrefUtils.getDailyLoginOpenDay(context)
                // A stored 0 means the dialog was never opened, and today is saved. dayOpen stays
                // 0 locally, and DAY_OF_MONTH runs from 1 to 31, so the dialog still shows below.
                if (dayOpen == 0) {
                    SharedPrefUtils.setDailyLoginOpenDay(context, currentDay)
                }
                // Only the day of month is compared, so opening on the 5th of one month and again
                // on the 5th of the next counts as the same day and shows nothing.
                if (currentDay != dayOpen) {
                    try {
                        // With a null fragmentManager nothing is shown, yet the day below is still
                        // saved.
                        fragmentManager?.let { dailyLoginFragment.show(fragmentManager, "DailyLoginDialogFragment") }
                        SharedPrefUtils.setDailyLoginOpenDay(context, currentDay)
                    } catch (ex: Exception) {
                        // Because show threw before the save, the day is not stored and the next
                        // completion tries again.
                        dialogCallback.onDialogNotOpen()
                    }
                } else {
                    dialogCallback.onDialogClose()
                }
            } else {
                dialogCallback.onDialogClose()
            }
        } else {
            AdLog.d("config", "Config params updated: Fetch failed")
            dialogCallback.onDialogClose()
        }
    }
}
