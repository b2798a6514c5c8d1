/*
 * Animation start listener: when the animation begins it casts its four untyped arguments, clears
 * the activity's bullet-showing flag, makes both views visible and stores the message's id as the
 * activity's last message id.
 */
package unnamed

import android.view.View

import com.github.florent37.viewanimator.AnimationListener
import com.melnevex.garvato.flow.live.activity.BaseLiveActivity
import com.melnevex.garvato.flow.live.model.LiveMessageModel


class CallbackAdapter(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : AnimationListener.Start {

    override fun onStart() {
        // A null argument, or one of another type, makes these casts throw.
        val activity = first as BaseLiveActivity
        val rootBulletView = second as View
        val groupBulletMsg = third as View
        val liveMessageModel = fourth as LiveMessageModel

        activity.isBulletShowing = false
        rootBulletView.setVisibility(View.VISIBLE)
        groupBulletMsg.setVisibility(View.VISIBLE)
        activity.lastMessageId = liveMessageModel.getId()
    }
}
