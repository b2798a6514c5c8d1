/*
 * Handles the cancel button on a video call in one of two ways, chosen by index. Index 0 hangs up
 * through the hub and finishes the activity. Any other index leaves the hang-up to hangUpByCaller.
 * Both record the same cancel event, with the caller id set to 0 when there is no active user.
 */
package unnamed

import android.view.View

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.flow.chat.model.UserChatInfoModel
import com.melnevex.garvato.flow.live.activity.VideoCallActivity

class VideoCallCancelClickListener(
    val userChatInfo: UserChatInfoModel,
    val activity: VideoCallActivity,
    val index: Int,
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        when (index) {
            0 -> {
                val receiver = userChatInfo.userId
                val caller = GarvaToApplication.getActiveUser().user?.userId ?: 0
                // The hub call is skipped when videoCallHub is null, but the activity still
                // finishes and the event is still tracked.
                activity.videoCallHub?.hangup(receiver, 0)
                activity.finish()
                Trackers.getGaTracker()?.trackVideoCallCancelClickEvent(caller, receiver)
            }

            else -> {
                val receiver = userChatInfo.userId
                val caller = GarvaToApplication.getActiveUser().user?.userId ?: 0
                activity.hangUpByCaller(userChatInfo.userId)
                Trackers.getGaTracker()?.trackVideoCallCancelClickEvent(caller, receiver)
            }
        }
    }
}
