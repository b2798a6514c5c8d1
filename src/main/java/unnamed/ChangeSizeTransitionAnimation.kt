/*
 * Computes the offset and size at which a composable is drawn while it enters or leaves, animating
 * between a ChangeSize's startSize and the measured layout size. getAnimatedSize drives
 * everything: on each call it compares state with previousState, and on a change, or when no
 * animation exists yet, it builds or retargets a SizeAnimationImpl and stores it in anim.
 * isRunning and modifier read the same anim, state and transitions, so clipping follows whichever
 * ChangeSize is in effect. With no animation, the layout size passes through unchanged at zero
 * offset.
 */
package unnamed

import androidx.compose.animation.AnimStates
import androidx.compose.animation.ChangeSize
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.SizeAnimation
import androidx.compose.animation.TransitionAnimation
import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.spring
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope

@ExperimentalAnimationApi
class ChangeSizeTransitionAnimation(
    /**
     * Used to animate adding/removing the composable from the tree. These ChangeSize animations
     * will run when the target composable hasn't appeared / is disappearing from the parent
     * composable's draw tree, respectively.
     *
     */
    val enterTransition: ChangeSize? = null,
    val exitTransition: ChangeSize? = null,
    private val scope: CoroutineScope,
    private val onAnimationFinished: (AnimationEndReason,Any?) -> Unit,
) : TransitionAnimation {
    /**
     * Kept across calls so that later state changes retarget the same object unless a new one is
     * built; stays null until a matching transition first runs.
     */
    var anim: SizeAnimation? = null
    override var state = AnimStates.Gone
    /**
     * State seen at the last update in getAnimatedSize; because state is settable from outside, a
     * mismatch with it is what triggers creating or retargeting the animation.
     */
    private var previousState: AnimStates = state

    /**
     * True while the size animation moves, and also when state has just become Entering or Exiting
     * with a matching transition that getAnimatedSize has not yet processed, so a pending
     * transition already counts as running.
     */
    override val isRunning: Boolean
        get() = anim?.isAnimating == true || (state != previousState && ((state == AnimStates.Entering && enterTransition != null) || (state == AnimStates.Exiting && exitTransition != null)))

    override val listener: (AnimationEndReason,Any?) -> Unit
        get() = onAnimationFinished

    override fun getAnimatedSize(layoutSize: IntSize): Pair<IntOffset, IntSize> {
        var curAnim = anim
        // When the animation exists and state is unchanged, this block is skipped and the current
        // offset and size are returned without retargeting.
        if (curAnim == null || state != previousState) {
            // Creating / updating the animation
            if (state == AnimStates.Entering) {
                // Entering
                enterTransition?.let { change ->
                    val targetSize = layoutSize
                    // Builds a fresh animation when none exists; otherwise the existing object is
                    // kept and only retargeted below.
                    if (curAnim == null || (!isRunning && curAnim.alignment != change.alignment)) {
                        // startSize maps the final size to the size to start from; for example, a
                        // function returning IntSize(0, 0) makes the content grow from nothing to
                        // layoutSize.
                        val startingSize = change.startSize.invoke(targetSize)
                        // The IntSize(1, 1) visibility threshold lets the animation settle once it
                        // is within one pixel on each axis.
                        curAnim = SizeAnimationImpl(
                            Animatable(
                                startingSize,
                                IntSize.VectorConverter,
                                IntSize(1, 1)
                            ),
                            change.alignment,
                            change.clip,
                            listener
                        )
                    }
                    // animateTo returns the animation to keep, so curAnim is reassigned, and anim
                    // is updated with it below.
                    curAnim = curAnim.animateTo(
                        targetSize,
                        change.alignment,
                        layoutSize,
                        change.animationSpec,
                        scope
                    )
                } ?: run {
                    // With no enter transition, an existing animation is sent to layoutSize with a
                    // default spring and its own alignment; the returned value is discarded, and
                    // if there is no animation nothing happens.
                    curAnim?.animateTo(layoutSize, curAnim.alignment, layoutSize,
                        spring(), scope)
                }
            } else if (state == AnimStates.Exiting) {
                // Exiting
                exitTransition?.let { change ->
                    val toSize = layoutSize
                    // On exit the direction is reversed: startSize gives the size to shrink
                    // toward, starting from the current layout size.
                    val startingSize = change.startSize.invoke(toSize)
                    if (curAnim == null || (!isRunning && curAnim.alignment != change.alignment)) {
                        curAnim = SizeAnimationImpl(
                            Animatable(
                                toSize,
                                IntSize.VectorConverter,
                                IntSize(1, 1)
                            ),
                            change.alignment,
                            change.clip,
                            listener
                        )
                    }
                    curAnim =
                        curAnim.animateTo(
                            startingSize,
                            change.alignment,
                            layoutSize,
                            change.animationSpec,
                            scope
                        )
                }
            }
            // Recording the state here makes the next call with the same state skip retargeting;
            // states other than Entering and Exiting only update this and keep anim as it was.
            previousState = state
            anim = curAnim
        }
        // offset is a function of layoutSize, so the position is recomputed on every call against
        // the animation's current size.
        return curAnim?.run {
            Pair(
                offset.invoke(layoutSize),
                size
            )
        } ?: Pair(IntOffset.Zero, layoutSize)
    }

    @ExperimentalAnimationApi
    override val modifier: Modifier
        get() {
            // A live animation decides the clip; otherwise Entering uses the enter transition and
            // any other state the exit transition, falling back to false when neither exists.
            val clip = anim?.clip ?: run {
                if (state == AnimStates.Entering) enterTransition?.clip else (exitTransition?.clip)
            } ?: false
            return if (clip) Modifier.clipToBounds() else Modifier
        }
}
