/*
 * Holds the state of a slide transition: optional enter and exit slides, the scope to run them in,
 * an end listener and, once created, the animatable. Its modifier comes from a composed factory
 * that is given this object. isRunning reports whether motion is under way or still pending.
 */
package unnamed

import androidx.compose.animation.AnimStates
import androidx.compose.animation.Slide
import androidx.compose.animation.TransitionAnimation
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import kotlinx.coroutines.CoroutineScope

class SlideTransitionAnimation(
    val enterSlide: Slide? = null,
    val exitSlide: Slide? = null,
    val scope: CoroutineScope,
    override val listener: (AnimationEndReason, Any) -> Unit
) : TransitionAnimation {

    /**
     * Null until an animation is created; while null, isRunning judges from the states alone.
     */
    var animatable: Animatable<Float, AnimationVector1D>? = null

    // Compared with [state] to tell whether a transition is still pending.
    var initialState: AnimStates = AnimStates.Gone

    override var state: AnimStates = AnimStates.Gone
    override val modifier: Modifier = Modifier.composed(factory = TransitionModifierFactory(this, 1))

    override fun isRunning(): Boolean {
        return when {
            animatable?.isRunning == true -> true
            // No state change since the start means nothing to run. Otherwise Entering or Exiting
            // counts as running only when a matching slide exists, so Exiting with exitSlide null
            // gives false.
            state == initialState -> false
            state == AnimStates.Entering -> enterSlide != null
            state == AnimStates.Exiting -> exitSlide != null
            else -> false
        }
    }
}
