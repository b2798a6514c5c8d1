/*
 * Fades content by animating one alpha value in the given scope and exposing it through a
 * graphics-layer modifier. Setting state launches the matching animation. The listener receives
 * the end reason and final alpha only from runs started through launchAlphaAnimation.
 */
package unnamed

import androidx.compose.animation.AnimStates
import androidx.compose.animation.Fade
import androidx.compose.animation.TransitionAnimation
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FadeTransitionAnimation(
    private val enterFade: Fade? = null,
    private val exitFade: Fade? = null,
    private val scope: CoroutineScope,
    override val listener: (AnimationEndReason, Any) -> Unit
) : TransitionAnimation {

    /**
     * Starts fully opaque, and 0.02 is the visibility threshold: the distance from the target
     * within which the animation counts as settled.
     */
    private val alpha = Animatable(1f, 0.02f)

    override val isRunning: Boolean
        get() = alpha.isRunning

    /**
     * The layer stays while Exiting with an exit fade, so the faded alpha persists after the run
     * ends; otherwise an idle animation returns the plain Modifier and adds no layer.
     */
    override val modifier: Modifier
        get() = if (alpha.isRunning || (state == AnimStates.Exiting && exitFade != null)) {
            Modifier.graphicsLayer(alpha = alpha.value)
        } else {
            Modifier
        }

    override var state: AnimStates = AnimStates.Gone
        set(value) {
            // Setting the current state again is ignored, so no second animation is launched.
            if (value == field) return
            if (value == AnimStates.Entering) {
                if (alpha.isRunning) {
                    enterFade?.let { launchAlphaAnimation(1f, it.animationSpec, listener) }
                        ?: launchAlphaAnimation(1f, spring(visibilityThreshold = 0.02f), listener)
                } else {
                    enterFade
                        ?.let { scope.launch { alpha.animateTo(1f, it.animationSpec) } }
                        ?: scope.launch {
                            // Without an enter fade, alpha jumps to transparent and then springs
                            // back to opaque with the default spec, and the listener is not
                            // called.
                            alpha.snapTo(0f)
                            alpha.animateTo(1f)
                        }
                }
            } else if (value == AnimStates.Exiting) {
                if (alpha.isRunning) {
                    exitFade?.let { launchAlphaAnimation(it.alpha, it.animationSpec, listener) }
                } else {
                    exitFade?.let { launchAlphaAnimation(it.alpha, it.animationSpec, listener) }
                }
            }
            field = value
        }

    private fun launchAlphaAnimation(
        targetAlpha: Float,
        spec: FiniteAnimationSpec<Float>,
        function: (AnimationEndReason, Any) -> Unit
    ) {
        scope.launch {
            val result = alpha.animateTo(targetAlpha, spec)
            function(result.endReason, result.endState.value)
        }
    }
}
