package unnamed

import com.melnevex.garvato.flow.live.activity.VideoCallActivity
import kotlin.jvm.internal.Lambda

class VideoCallViewGetter(private val activity: VideoCallActivity, private val variant: Int) : Lambda<Any?>(0), () -> Any? {
    /**
     * Variants 3 and 5 read maskBinding; any value outside 0 to 4 yields groupMaskVideoCallTop.
     */
    override fun invoke(): Any? = when (variant) {
        0 -> activity.callBinding.callingView
        1 -> activity.callBinding.hangUpView
        2 -> activity.callBinding.liveMask
        3 -> activity.maskBinding.groupMaskTop
        4 -> activity.callBinding.ratingView
        else -> activity.maskBinding.groupMaskVideoCallTop
    }
}
