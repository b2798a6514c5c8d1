/*
 * Animation listener whose three callbacks do nothing; being open, a subclass overrides only what
 * it needs, and the player argument is not kept.
 */
package unnamed

import android.view.animation.Animation
import com.melnevex.garvato.custom.playback.view.AdSuperVideoPlayer

open class NoOpAnimationListener(
    player: AdSuperVideoPlayer
) : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation) {
    }

    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationStart(animation: Animation) {
    }
}
