// LiveHubActionLambda case 1: another version of WidgetHomeTabFragment (liveId; this one opens LiveRoomActivity itself in goLive); nothing builds this case. LiveHubActionLambda holds it too, now that WidgetHomeTabFragment has liveId; this copy stays out of the build.

package unnamed

import com.melnevex.garvato.flow.fortune.widget.ui.WidgetHomeTabFragment
import com.melnevex.garvato.flow.live.activity.LivePlayerActivity

fun handleHubDataOtherVersions(target: Any, argument: Int, caseId: Int) {
    when (caseId) {
        1 -> (target as WidgetHomeTabFragment).apply {
            // room_id is put as an Int extra, so LivePlayerActivity has to read it as an Int.
            startActivity(android.content.Intent(activity, LivePlayerActivity::class.java).apply { putExtra("room_id", argument) })
            // The stored live id is cleared only after the player activity has been started.
            liveId = null
        }
    }
}
