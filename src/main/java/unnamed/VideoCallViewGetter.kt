/*
 * On each invocation, returns one view from the video call screen's bindings, chosen by a variant
 * number.
 */
package unnamed

import com.melnevex.garvato.flow.live.activity.VideoCallActivity
import kotlin.jvm.internal.Lambda

class VideoCallViewGetter(private val activity: VideoCallActivity, private val variant: Int) : Lambda<Any?>(0), () -> Any? {
    /**
     * The binding is read on every call, not cached. Any variant outside 0 to 4, for example 5,
     * returns groupMaskVideoCallTop from the live mask binding.
     */
    override fun invoke(): Any? = when (variant) {
        0 -> activity.activityBinding.callingView
        1 -> activity.activityBinding.hangUpView
        2 -> activity.activityBinding.liveMask
        3 -> activity.liveMaskBinding.groupMaskTop
        4 -> activity.activityBinding.ratingView
        else -> activity.liveMaskBinding.groupMaskVideoCallTop
    }
}
