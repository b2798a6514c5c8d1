/*
 * Creates a new ScrollState at the given initial position on each call.
 */
package unnamed

import androidx.compose.foundation.ScrollState

class ScrollStateFactory(
  private val initial: Int,
) : Function0<ScrollState> {

  override fun invoke(): ScrollState = ScrollState(initial)
}
