/*
 * Content observer tied to a video call activity. On each change it lets the activity rotate when
 * isActivityCanRotation allows it; otherwise it sets mPortrait to true. Change callbacks run on
 * the handler passed to the constructor.
 */
package unnamed

import android.content.ContentResolver
import android.database.ContentObserver
import android.os.Handler
import com.melnevex.garvato.flow.live.activity.VideoCallActivity

class VideoRotationObserver : ContentObserver {
    val resolver: ContentResolver
    val videoCallActivity: VideoCallActivity

    constructor(activity: VideoCallActivity, handler: Handler) : super(handler) {
        videoCallActivity = activity
        resolver = activity.contentResolver
    }

    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)
        if (videoCallActivity.isActivityCanRotation()) {
            videoCallActivity.onActivityRotation()
        } else {
            videoCallActivity.mPortrait = true
        }
    }
}
