/*
 * Jumps the alpha to the fade's starting value, animates it to fully opaque with the fade's spec,
 * then tells the listener it finished.
 */
package unnamed

import androidx.compose.animation.Fade
import androidx.compose.animation.core.AnimationEndReason

suspend fun fadeIn(transition: FadeTransitionAnimation, fade: Fade) {
    transition.alpha.snapTo(fade.alpha)
    transition.alpha.animateTo(1f, fade.animationSpec)
    transition.listener(AnimationEndReason.Finished, transition.alpha.value)
}
