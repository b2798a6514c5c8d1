/*
 * Runs as a Runnable that shrinks the bullet view's width from its current size to 40 dp while
 * fading it out over 500 ms, keeping its height fixed. When the animation stops, control passes to
 * BulletAnimationStop along with the activity and the message views, so all six references must
 * stay valid until then.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.github.florent37.viewanimator.ViewAnimator
import com.melnevex.garvato.custom.view.ProfileWithFrameView
import com.melnevex.garvato.flow.live.activity.BaseLiveActivity
import com.melnevex.garvato.helper.UIHelper

class BulletAnimationTask(
    private val rootBulletView: View,
    private val activity: BaseLiveActivity,
    private val groupBulletMsg: View,
    private val ownerImage: ProfileWithFrameView,
    private val ownerName: AppCompatTextView,
    private val ownerMessage: AppCompatTextView
) : Runnable {

    override fun run() {
        ViewAnimator.animate(rootBulletView)
            .width(rootBulletView.width, UIHelper.dpToPx(40))
            .height(rootBulletView.height, rootBulletView.height)
            .alpha(1f, 0f)
            .duration(500)
            .onStop(
                BulletAnimationStop(
                    activity,
                    rootBulletView,
                    groupBulletMsg,
                    ownerImage,
                    ownerName,
                    ownerMessage
                )
            )
            .start()
    }
}
