/*
 * Handles VideoCallActivity callbacks by caseId: case 1 stores the chat hub from the hub data and
 * observes its send-event live data with a case-0 instance, case 0 appends each non-JSON chat
 * message and scrolls the chat list to the end, and any other id shows the elapsed time from a
 * Long.
 */
package unnamed

import com.melnevex.garvato.flow.live.activity.VideoCallActivity
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.helper.DetectHtmlHelper
import com.melnevex.garvato.models.data.signalr.ChatOnSendEventData
import com.melnevex.garvato.signalr.CenterHubData

class VideoCallHandler(private val activity: VideoCallActivity, private val caseId: Int) : (Any?) -> Unit {
   override fun invoke(p1: Any?) {
      when (caseId) {
         0 -> {
            val data = p1 as ChatOnSendEventData?
            if (data != null) {
               val chatModel = data.chatModel
               val content = chatModel.content ?: ""
               // Messages whose content passes the JSON check are not added to the chat.
               if (!DetectHtmlHelper.isJSONValid(content)) {
                  activity.chatAdapter?.addMessage(chatModel)
                  activity.scrollToEnd(activity.liveMaskBinding.recyclerViewLiveChat)
               }
            }
         }
         1 -> {
            val centerHubData = p1 as CenterHubData
            activity.chatHub = centerHubData.chatHub
            val hub = activity.chatHub
            if (hub != null) {
               val liveData = hub.onChatOnSendEventLiveData
               if (liveData != null) {
                  val handler = VideoCallHandler(activity, 0)
                  // Observing with the activity as owner ties message delivery to the activity's
                  // lifecycle.
                  liveData.observe(activity, ObserverFunctionAdapter(23, handler))
               }
            }
         }
         else -> {
            // The Long is narrowed to Int before the spend time is computed.
            val time = (p1 as Long).toInt()
            val txtTimeCounter = activity.maskTopBinding.txtTimeCounter
            CommonHelpers.setFormattedText(
               arrayOf<Any?>(DateTimeHelper.calculateSpendTime(time)),
               1,
               "%s",
               "format(format, *args)",
               txtTimeCounter
            )
         }
      }
   }
}
