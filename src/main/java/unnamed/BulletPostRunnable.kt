/*
 * Runnable that, when run, shows rootBulletView for a fixed time by chaining two
 * ViewPropertyAnimator runs on it: a fade-in, then a delayed fade-out that ends by setting the
 * view GONE.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.melnevex.garvato.custom.view.ProfileWithFrameView
import com.melnevex.garvato.flow.live.activity.BaseLiveActivity
import com.melnevex.garvato.flow.live.model.LiveMessageModel

/**
 * Shows a bullet (paid) chat message once its view is laid out: it fades in, stays
 * SHOW_MILLIS and fades out.
 */
class BulletPostRunnable(
    private val rootBulletView: View,
    private val activity: BaseLiveActivity,
    private val groupBulletMsg: View,
    private val liveMessageModel: LiveMessageModel,
    private val ownerImage: ProfileWithFrameView,
    private val ownerName: AppCompatTextView,
    private val ownerMessage: AppCompatTextView
) : Runnable {

    /**
     * Alpha is set to 0 before VISIBLE so the view never shows at full opacity first; the fade-out
     * starts from the fade-in's end action, so the view is gone 500 + 9000 + 500 = 10000 ms after
     * run.
     */
    override fun run() {
        rootBulletView.alpha = 0f
        rootBulletView.visibility = View.VISIBLE
        rootBulletView.animate().alpha(1f).setDuration(FADE_MILLIS).withEndAction {
            rootBulletView.animate().alpha(0f).setStartDelay(SHOW_MILLIS).setDuration(FADE_MILLIS).withEndAction {
                rootBulletView.visibility = View.GONE
            }.start()
        }.start()
    }

    companion object {
        private const val FADE_MILLIS = 500L
        private const val SHOW_MILLIS = 9000L
    }
}
