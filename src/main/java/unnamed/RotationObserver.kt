/*
 * Watches a setting through the activity's content resolver and re-applies the live pusher's
 * orientation each time it changes.
 */
package unnamed

import android.content.ContentResolver
import android.database.ContentObserver
import android.os.Handler
import com.melnevex.garvato.flow.live.activity.LivePublisherActivity

internal class RotationObserver(
    private val activity: LivePublisherActivity,
    handler: Handler
) : ContentObserver(handler) {
    val resolver: ContentResolver = activity.contentResolver

    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)
        // When rotation is not allowed, the portrait flag and home orientation are forced.
        // setConfig comes last, so the pusher gets the config after it has been updated.
        if (activity.isActivityCanRotation()) {
            activity.updatePushOrientation()
        } else {
            activity.mPortrait = true
            activity.pushConfig?.setHomeOrientation(1)
            activity.livePusher?.setRenderRotation(0)
            activity.livePusher?.setConfig(activity.pushConfig)
        }
    }
}
