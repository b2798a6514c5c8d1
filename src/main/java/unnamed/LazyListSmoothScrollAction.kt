/*
 * Smoothly scrolls a LazyListState to an item index in repeated animation steps. If the target
 * item is already available, it goes straight to the final animation. Otherwise it animates a
 * fixed distance at a time in the right direction, and each step's SmoothScrollStepBlock shares
 * the loop flag, the step bound and the last value. A TargetItemFoundException leads to one last
 * animation onto the item's offset plus scrollOffset, followed by a snap to the exact position.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateTo
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.a
import androidx.compose.foundation.lazy.b
import kotlin.collections.first
import kotlin.collections.last
import kotlin.jvm.internal.Ref

internal class LazyListSmoothScrollAction(
    private val state: LazyListState,
    private val index: Int,
    private val animationSpec: AnimationSpec<Float>,
    private val scrollOffset: Int
) {
    /**
     * Set at the start of invoke; reading it earlier throws because it is lateinit.
     */
    lateinit var scrollScope: ScrollScope

    suspend operator fun invoke(scope: ScrollScope) {
        scrollScope = scope
        // Both step distances are converted to pixels with the state's density.
        val targetDistancePx = with(state.density) { a.toPx() }
        val boundDistancePx = with(state.density) { b.toPx() }
        val previousValue = Ref.FloatRef()
        val anim = AnimationState(0f)
        // The loop continues for as long as this flag, shared with each step block, stays true.
        val loop = Ref.BooleanRef()
        loop.element = true
        try {
            val targetItem = state.getTargetItem(index)
            if (targetItem != null) {
                throw TargetItemFoundException(targetItem)
            }
            // An index equal to the first visible index counts as backward.
            val forward = index > state.firstVisibleItemIndex
            while (loop.element) {
                val target: Float
                val bound: Float
                if (forward) {
                    // target item is too far, jump closer to limit prefetch
                    if (anim.value >= 2 * targetDistancePx &&
                        index - state.layoutInfo.visibleItemsInfo.last().index > 100
                    ) {
                        // Example: with index 500, the last visible item at 250 and at least two
                        // steps already animated, 500 − 250 > 100, so the list snaps to item 400
                        // and 100 items remain.
                        state.snapToItemIndexInternal(index - 100, 0)
                    }
                    // The target and the bound are measured from the current animation value on
                    // each pass, so every step moves one more distance.
                    target = anim.value + targetDistancePx
                    bound = anim.value + boundDistancePx
                } else {
                    if (anim.value <= -2 * targetDistancePx &&
                        state.layoutInfo.visibleItemsInfo.first().index - index > 100
                    ) {
                        state.snapToItemIndexInternal(index + 100, 0)
                    }
                    target = anim.value - targetDistancePx
                    bound = anim.value - boundDistancePx
                }
                anim.animateTo(
                    target,
                    animationSpec,
                    sequentialAnimation = anim.velocity != 0f,
                    block = SmoothScrollStepBlock(forward, state, index, scrollOffset, previousValue, this, loop, bound)
                )
            }
        } catch (e: TargetItemFoundException) {
            // the target item became visible: finish with one animation onto its offset
            val target = anim.value + e.item.offset + scrollOffset
            // Resetting to the current value makes the block measure movement from this point.
            previousValue.element = anim.value
            anim.animateTo(
                target,
                sequentialAnimation = anim.velocity != 0f,
                block = ScrollAnimationBlock(7, previousValue, this)
            )
            // The final snap puts the item exactly at scrollOffset, whatever the animation left
            // over.
            state.snapToItemIndexInternal(index, scrollOffset)
        }
    }
}
