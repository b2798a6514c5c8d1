/*
 * Per-frame callback for a lazy list's smooth scroll to one item index. While the target item is
 * off screen, it scrolls by the animation's progress, tracking progress and failure through the
 * shared consumed and scrollSuccessful refs. Once the target is visible, it either throws
 * ScrollTargetFoundException carrying the item or snaps to the item and cancels. The animation
 * also stops early when the value runs past target or when the list consumes less than requested.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.lazy.LazyListScrollingKt
import androidx.compose.foundation.lazy.LazyListState
import kotlin.jvm.internal.Ref

class SmoothScrollToItemAnimation(
    val forward: Boolean,
    val state: LazyListState,
    val index: Int,
    val scrollOffset: Int,
    val consumed: Ref.FloatRef,
    val scrollAction: LazyListSmoothScrollAction,
    val scrollSuccessful: Ref.BooleanRef,
    val target: Float
) : Function1<AnimationScope<Float, AnimationVector1D>, Unit> {

    override fun invoke(animationScope: AnimationScope<Float, AnimationVector1D>) {
        val targetItem = LazyListScrollingKt.`_access$doSmoothScrollToItem$getTargetItem`(state, index)
        // The target was already skipped over: going forward, the first visible index is past it;
        // going backward, the last visible index is still before it.
        if (targetItem == null && ((forward && state.firstVisibleItemIndex > index) || (!forward && state.layoutInfo.visibleItemsInfo.last().index < index))) {
            state.snapToItemIndexInternal(index, scrollOffset)
            animationScope.cancelAnimation()
        } else if (targetItem != null) {
            // The item has reached the requested offset in the scroll direction, so the throw
            // hands it out. Forward that means offset at least scrollOffset; backward, at most
            // scrollOffset. Otherwise the list snaps to it.
            if ((!forward || targetItem.offset >= scrollOffset) && (forward || targetItem.offset <= scrollOffset)) {
                throw ScrollTargetFoundException(targetItem)
            }
            state.snapToItemIndexInternal(index, scrollOffset)
            animationScope.cancelAnimation()
        } else {
            // The animation value is cumulative, so only the unconsumed part is scrolled. A value
            // of 120 with 100 consumed scrolls 20; if scrollBy returns 15, the animation stops and
            // scrollSuccessful turns false.
            val delta = animationScope.value - consumed.element
            if (delta != scrollAction.scrollScope.scrollBy(delta)) {
                animationScope.cancelAnimation()
                scrollSuccessful.element = false
            }
            consumed.element += delta
            if (forward) {
                if (animationScope.value > target) {
                    animationScope.cancelAnimation()
                }
            } else if (animationScope.value < target) {
                animationScope.cancelAnimation()
            }
        }
    }
}
