package unnamed

import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.flow.home.timeline.MainTimelineFragment
import com.melnevex.garvato.flow.home.timeline.PublishLiveCancelCallback
import com.melnevex.garvato.flow.home.timeline.PublishLiveScheduleCallback
import com.melnevex.garvato.flow.live.model.LiveScheduleModel
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.services.model.enums.GarvatoDialogType
import java.util.Date

/**
 * The steps of the main timeline's go-live flow, chosen by [kind]: 0 ends the wait for the hub
 * connection, 1 (hub connected) loads the user's live schedules, 2 receives the schedule that
 * starts about now, if any. With one, a dialog offers to broadcast it or to start a new live; with
 * none, the publisher opens at once.
 */
class PublishLiveCallbacks(private val fragment: MainTimelineFragment, private val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> fragment.hideSignalRConnectionProgress()
            1 -> fragment.publishLive()
            else -> {
                val liveSchedule = value as LiveScheduleModel?
                if (liveSchedule == null) {
                    fragment.openLiveWithScheduleCheck(null)
                } else {
                    val context = fragment.requireContext()
                    val time = DateTimeHelper.getDateInFormat(liveSchedule.startDate ?: Date(), "HH:mm")
                    GarvatoDialogController(context).showSimpleDialog(DialogDetailModel().apply {
                        dialogType = GarvatoDialogType.WARNING
                        titleResource = R.string.schedule_live_soon_title
                        contentString = context.getString(R.string.schedule_live_soon_detail, time)
                        positiveText = context.getString(R.string.ok)
                        positiveCallback = PublishLiveScheduleCallback(fragment, liveSchedule)
                        negativeText = context.getString(R.string.cancel)
                        negativeCallback = PublishLiveCancelCallback(fragment)
                    })
                }
            }
        }
    }
}
