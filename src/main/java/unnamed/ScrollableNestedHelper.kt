/*
 * Connects a scrollable state to nested scrolling along one axis. dispatchScroll lets the parent
 * consume first, scrolls by the rest in the state's direction, then reports consumed and leftover
 * amounts to the parent. performFling scrolls only when the axis speed exceeds 1 and returns
 * whatever velocity is left.
 */
package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlin.jvm.internal.Ref
import kotlin.math.abs

public class ScrollableNestedHelper(
  public val orientation: Orientation,
  public val reverseDirection: Boolean,
  public val nestedScrollDispatcher: State<NestedScrollDispatcher>,
  public val scrollableState: ScrollableState,
  public val flingBehavior: FlingBehavior,
) {

  /**
   * Scrolls by [delta] between the nested pre- and post-scroll passes and returns the part left over.
   */
  public fun dispatchScroll(
    scope: ScrollScope,
    delta: Float,
    nestedScrollSource: NestedScrollSource,
  ): Float {
    // The parent's pre-scroll share is subtracted. For example, vertical delta 10 with 4
    // pre-consumed leaves Offset(0, 6).
    val offset: Offset = (toOffset(delta) - nestedScrollDispatcher.value.dispatchPreScroll(toOffset(delta),
        nestedScrollSource))
    // The sign is flipped on the way in and back on the way out. In reverse, 6 becomes
    // scrollBy(-6); a returned -6 is reported as 6 consumed.
    val consumed: Float = scope.scrollBy(if (orientation == Orientation.Vertical) {
      offset.y
    } else {
      offset.x
    } * (if (reverseDirection) {
      -1.0f
    } else {
      1.0f
    })) * (if (reverseDirection) {
      -1.0f
    } else {
      1.0f
    })
    // Whatever the scroll did not consume becomes overscroll. In the example, 6 - 6 = 0.
    val overscrollOffset: Offset = (offset - toOffset(consumed))
    nestedScrollDispatcher.value.dispatchPostScroll(toOffset(consumed), overscrollOffset,
        nestedScrollSource)
    // Only the axis component is returned, so the other component is dropped.
    if (orientation == Orientation.Vertical) {
      return overscrollOffset.y
    } else {
      return overscrollOffset.x
    }
  }

  /**
   * Returns the velocity left after the fling. It equals the input when no fling runs.
   */
  public suspend fun performFling(velocity: Velocity): Velocity {
    // The reference lets the fling block write back the leftover velocity, which is read at 296.
    val available: Ref.ObjectRef<Velocity> = Ref.ObjectRef()
    available.element = velocity
    // Axis speeds of at most 1 skip scrolling entirely. For example, y = 0.8 returns the velocity
    // untouched.
    if (abs((if (orientation == Orientation.Vertical) {
      velocity.y
    } else {
      velocity.x
    })) > 1.0f) {
      scrollableState.scroll(block = FlingScrollBlock(this, available, velocity))
    }
    return available.element
  }

  /**
   * Places [value] on this helper's scroll axis.
   */
  public fun toOffset(value: Float): Offset = if (orientation == Orientation.Horizontal) {
    Offset(value, 0.0f)
  } else {
    Offset(0.0f, value)
  }
}
