/*
 * Runs one of several MainLiveTabFragment callbacks, chosen by index. They cover publishing,
 * setting up and handling a failure dialog, counting failures, going live, and opening a scheduled
 * live. The argument's type depends on the index and is cast without a check, so giving the wrong
 * type for an index throws ClassCastException. Index 3 builds new instances with indices 1 and 2
 * and passes them to showSimpleDialog.
 */
package unnamed

import androidx.fragment.app.DialogFragment

import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.dialog.common.SimpleDialogModel
import com.melnevex.garvato.extension.showSimpleDialog
import com.melnevex.garvato.flow.live.model.LiveScheduleModel
import com.melnevex.garvato.flow.live.view.CancelScheduleCallback
import com.melnevex.garvato.flow.live.view.OpenScheduledLiveCallback
import com.melnevex.garvato.flow.live.view.MainLiveTabFragment
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.services.model.enums.GarvatoDialogType

import java.util.Date

class MainLiveTabCallback(
    val fragment: MainLiveTabFragment,
    val index: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (index) {
            // Publishes only while the live tab is marked active, so the callback does nothing
            // once index 2 has cleared that flag.
            0 -> if (fragment.isLiveTabActive) {
                fragment.publishLive()
            }

            // Fills in a dialog model the caller passed in, setting the title, a sad-avatar image
            // and the button label.
            1 -> (p1 as SimpleDialogModel).apply {
                title = fragment.getString(
                    com.melnevex.garvato.R.string.something_went_wrong_and_try_again
                )
                imageResId = com.melnevex.garvato.R.drawable.ic_avatar_sad
                positiveTitle = fragment.getString(com.melnevex.garvato.R.string.got_it)
            }

            2 -> {
                // Clears the active flag before dismissing, so later index-0 calls stop
                // publishing.
                fragment.isLiveTabActive = false
                fragment.hideSignalRConnectionProgress()
                (p1 as DialogFragment).dismiss()
            }

            3 -> {
                // selectedTabPosition serves as the failure counter here. It is never reset in
                // this code, so it keeps counting past 30.
                fragment.selectedTabPosition++
                // Show the error dialog only once, after more than 30 failures.
                if (fragment.selectedTabPosition > 30 && fragment.isGoLiveRequested) {
                    // Clearing the request flag means later failures skip the dialog until
                    // isGoLiveRequested is set true again.
                    fragment.isGoLiveRequested = false
                    fragment.showSimpleDialog(MainLiveTabCallback(fragment, 1), MainLiveTabCallback(fragment, 2))
                }
            }

            4 -> fragment.goLive(p1 as Boolean)
            else -> {
                // Any index of 5 or more lands here and expects a nullable LiveScheduleModel.
                val schedule = p1 as LiveScheduleModel?
                if (schedule == null) {
                    fragment.openLiveWithScheduleCheck(null)
                } else {
                    // If the fragment is no longer attached to an activity, no dialog is shown.
                    val liveTabActivity = fragment.activity ?: return
                    val scheduleList = fragment.getString(
                        com.melnevex.garvato.R.string.schedule_live_soon_detail_1
                    )
                    // A schedule with no start date is shown with the current time.
                    val startDate = schedule.startDate ?: Date()
                    // For example, a start at 14:05 gives "<detail_1> 14:05 <detail_2>", with the
                    // two parts coming from string resources.
                    val scheduleMessage = String.format(
                        "%s %s %s",
                        *arrayOf<Any>(
                            scheduleList,
                            DateTimeHelper.getDateInFormat(startDate, "HH:mm"),
                            fragment
                                .getString(com.melnevex.garvato.R.string.schedule_live_soon_detail_2),
                        )
                    )
                    val controller = GarvatoDialogController(liveTabActivity)
                    val dialogDetail = DialogDetailModel().apply {
                        dialogType = GarvatoDialogType.WARNING
                        titleResource = com.melnevex.garvato.R.string.schedule_live_soon_title
                        contentString = scheduleMessage
                        positiveText = fragment.getString(com.melnevex.garvato.R.string.ok)
                        // OK continues into the scheduled live. Cancel is handled by
                        // CancelScheduleCallback with the host activity.
                        positiveCallback = OpenScheduledLiveCallback(fragment, schedule)
                        negativeText = fragment.getString(com.melnevex.garvato.R.string.cancel)
                        negativeCallback = CancelScheduleCallback(fragment, liveTabActivity)
                    }
                    controller.showSimpleDialog(dialogDetail)
                }
            }
        }
    }
}
