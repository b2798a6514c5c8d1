/*
 * Combines two nested-scroll connections into one. Before a scroll or fling, [parent] sees the
 * delta first and [self] gets only what is left. After a scroll or fling, the order flips: [self]
 * consumes first and [parent] gets the remainder. Each method returns the sum of what both
 * consumed.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * Combines two connections: pre-events go to [parent] first, post-events go to [self] first,
 * and the consumed amounts are added up.
 */
class ChainedNestedScrollConnection(
    private val parent: NestedScrollConnection,
    private val self: NestedScrollConnection,
) : NestedScrollConnection {

    override fun onPreScroll(
        available: Offset,
        source: NestedScrollSource,
    ): Offset {
        val parentConsumed = parent.onPreScroll(available, source)
        // Self is offered only the leftover: with available (0, 10) and the parent taking (0, 4),
        // self gets (0, 6), and if it takes all of that, (0, 10) is returned.
        val selfConsumed = self.onPreScroll(available - parentConsumed, source)
        return parentConsumed + selfConsumed
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource,
    ): Offset {
        val selfConsumed = self.onPostScroll(consumed, available, source)
        // The parent is told that self's share is already consumed, so it is offered only what
        // self left and does not use that delta again.
        return selfConsumed + parent.onPostScroll(
            consumed = consumed + selfConsumed,
            available = available - selfConsumed,
            source = source,
        )
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        val parentConsumed = parent.onPreFling(available)
        val selfConsumed = self.onPreFling(available - parentConsumed)
        return parentConsumed + selfConsumed
    }

    override suspend fun onPostFling(
        consumed: Velocity,
        available: Velocity,
    ): Velocity {
        val selfConsumed = self.onPostFling(consumed, available)
        val parentConsumed = parent.onPostFling(
            consumed = consumed + selfConsumed,
            available = available - selfConsumed,
        )
        return selfConsumed + parentConsumed
    }
}
