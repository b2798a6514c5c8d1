// DialogDismissListener kind 1: another version of LivePlayerActivity (isSubscribed, netBusyCounter); nothing builds this kind, so it stays out of the build.

package unnamed

import com.melnevex.garvato.flow.live.activity.LivePlayerActivity

fun onDismissOtherVersions(target: Any, classId: Int) {
    when (classId) {
        //LivePlayerActivity
        1 -> (target as LivePlayerActivity).apply {
            isSubscribed = 0
            // Only the decrement that reaches zero resets the bar colour.
            if (netBusyCounter.decrementAndGet() == 0) {
                // Colour 0 is fully transparent.
                window.navigationBarColor = 0
            }
        }
    }
}
