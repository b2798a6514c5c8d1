/*
 * Forwards a frame time, given as any Number, to InfiniteTransition.onFrame as a Long.
 */
package unnamed

import androidx.compose.animation.core.InfiniteTransition

class InfiniteTransitionFrameRef(private val transition: InfiniteTransition) : (Any?) -> Unit
{
    override fun invoke(p1: Any?): Unit = transition.onFrame((p1 as Number).toLong())
}
