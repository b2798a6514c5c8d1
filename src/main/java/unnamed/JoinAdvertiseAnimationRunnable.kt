/*
 * Slides a view horizontally from x = 20 to a target x over one second, then hands the views and
 * event data to an end listener. The runnable keeps all its inputs from construction, so each run
 * starts a new animator with the same values.
 */
package unnamed

import android.animation.ObjectAnimator
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.melnevex.garvato.custom.view.ProfileWithFrameView
import com.melnevex.garvato.flow.live.activity.BaseLiveActivity
import com.melnevex.garvato.flow.live.activity.JoinAdvertiseEndListener
import com.melnevex.garvato.flow.live.model.LiveJoinAdvertiseEventData

class JoinAdvertiseAnimationRunnable(
    private val rootView: View,
    private val targetX: Int,
    private val activity: BaseLiveActivity,
    private val eventData: LiveJoinAdvertiseEventData?,
    private val profileView: ProfileWithFrameView,
    private val nicknameView: AppCompatTextView,
    private val messageView: AppCompatTextView,
) : Runnable {
    override fun run() {
        val anim = ObjectAnimator.ofFloat(
            rootView,
            View.X,
            20f,
            targetX.toFloat(),
        )
        anim.duration = 1000
        // The listener gets the event data unchanged, even when it is null, together with the
        // profile, nickname and message views.
        anim.addListener(
            JoinAdvertiseEndListener(
                activity,
                rootView,
                eventData,
                profileView,
                nicknameView,
                messageView,
            ),
        )
        anim.start()
    }
}
