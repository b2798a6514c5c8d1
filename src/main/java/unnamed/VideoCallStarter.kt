/*
 * Starts the video call screen from a user profile fragment when invoked with hub data. The intent
 * carries the active user's id, the session id given at construction, a price of zero and a
 * calling flag set to true.
 */
package unnamed

import android.content.Intent
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.live.activity.VideoCallActivity
import com.melnevex.garvato.flow.userprofile.fragment.UserProfileDetailFragment
import com.melnevex.garvato.signalr.CenterHubData

class VideoCallStarter(private val fragment: UserProfileDetailFragment, private val sessionId: Int) : (CenterHubData) -> Unit {
    override fun invoke(it: CenterHubData) {
        val intent = Intent(fragment.context, VideoCallActivity::class.java)
        val user = GarvaToApplication.getActiveUser().getUser()
        // The user id is read from the active user at invoke time, not at construction.
        intent.putExtra("user_id", user?.userId)
        intent.putExtra("session_id", sessionId)
        intent.putExtra("key_videocall_price", 0)
        intent.putExtra("calling", true)
        fragment.startActivity(intent)
    }
}
