/*
 * Handles a hub event by flagging the chat activity as opening a video call and then starting
 * VideoCallActivity for a result. The CenterHubData argument is not read.
 */
package unnamed

import android.content.Intent
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.chat.activity.ChatActivity
import com.melnevex.garvato.flow.live.activity.VideoCallActivity
import com.melnevex.garvato.signalr.CenterHubData

class ChatVideoCallStarter(val activity: ChatActivity) : (CenterHubData) -> Unit {
    override fun invoke(it: CenterHubData) {
        activity.setOpenVideoCallActivity(true)
        val intent = Intent(activity, VideoCallActivity::class.java)
        val user = GarvaToApplication.getActiveUser().getUser()
        // With no active user, a null user_id extra is sent instead of failing.
        intent.putExtra("user_id", if (user != null) user.userId else null)
        intent.putExtra("session_id", activity.getChatRoomId())
        intent.putExtra("key_videocall_price", 0)
        intent.putExtra("calling", true)
        // The outcome returns to ChatActivity's onActivityResult under this request code.
        activity.startActivityForResult(intent, 333)
    }
}
