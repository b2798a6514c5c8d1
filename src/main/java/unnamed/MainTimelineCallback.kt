/*
 * Dispatches a one-argument callback from the timeline screen to one of three fragment reactions,
 * chosen by the type fixed at construction. The argument is cast separately in each branch, so a
 * value of the wrong type fails the cast. For a scheduled live, it builds a warning dialog whose
 * OK and Cancel buttons hand control back to the fragment through separate callback objects.
 */
package unnamed

import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.flow.home.timeline.MainTimelineFragment
import com.melnevex.garvato.flow.home.timeline.PublishLiveCancelCallback
import com.melnevex.garvato.flow.home.timeline.PublishLiveScheduleCallback
import com.melnevex.garvato.flow.live.model.LiveScheduleModel
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.services.model.enums.GarvatoDialogType
import com.melnevex.garvato.signalr.CenterHubData
import java.util.Date

/**
 * [type] 0 handles the connection state, 1 handles center hub data,
 * any other value handles the scheduled live model.
 */
class MainTimelineCallback constructor(
    private val fragment: MainTimelineFragment,
    private val type: Int
) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        when (type) {
            // Only false hides the connection progress; true does nothing, and a null argument
            // fails the cast.
            0 -> if (!(p0 as Boolean)) {
                fragment.hideSignalRConnectionProgress()
            }
            1 -> {
                // The cast only checks the type; the hub data is not passed on, so publishLive
                // runs for any CenterHubData.
                p0 as CenterHubData
                fragment.publishLive()
            }
            else -> {
                val scheduleLive = p0 as LiveScheduleModel?
                if (scheduleLive != null) {
                    // A missing start date falls back to the current time, so the dialog shows the
                    // current time as HH:mm, e.g. 14:05.
                    val dateInFormat = DateTimeHelper.getDateInFormat(scheduleLive.startDate ?: Date(), "HH:mm")
                    // Puts the time between the two localized parts with single spaces, e.g. part1
                    // + " 14:05 " + part2.
                    val content = listOf(
                        fragment.resources.getString(R.string.schedule_live_soon_detail_1), " ", dateInFormat,
                        " ", fragment.resources.getString(R.string.schedule_live_soon_detail_2)
                    ).joinToString("")
                    val context = fragment.requireContext()
                    val controller = GarvatoDialogController(context)
                    val dialogDetail = DialogDetailModel()
                    dialogDetail.dialogType = GarvatoDialogType.WARNING
                    dialogDetail.titleResource = R.string.schedule_live_soon_title
                    dialogDetail.contentString = content
                    dialogDetail.positiveText = fragment.getString(R.string.ok)
                    // OK hands the fragment and this schedule to PublishLiveScheduleCallback;
                    // Cancel hands only the fragment to PublishLiveCancelCallback.
                    dialogDetail.positiveCallback = PublishLiveScheduleCallback(fragment, scheduleLive)
                    dialogDetail.negativeText = fragment.getString(R.string.cancel)
                    dialogDetail.negativeCallback = PublishLiveCancelCallback(fragment)
                    controller.showSimpleDialog(dialogDetail)
                } else {
                    // With no scheduled live, the fragment's opening path runs with null instead
                    // of showing a dialog.
                    fragment.openLiveWithScheduleCheck(null)
                }
            }
        }
    }

}
