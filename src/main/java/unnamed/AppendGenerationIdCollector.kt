/*
 * Takes the append generation id flow from a paging fetcher snapshot while a lock is held, then
 * hands that flow to a snapshot call together with LoadType.APPEND once the lock is released.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.paging.LoadType
import androidx.paging.PageFetcherSnapshot
import kotlinx.coroutines.sync.withLock

internal class AppendGenerationIdCollector(
    private val snapshot: PageFetcherSnapshot<*, *>
) {
    public suspend fun collect(): Unit {
        // Read the append generation ids while holding the state holder's lock.
        val holder = snapshot.e
        val appendGenerationIdsFlow = holder.a.withLock {
            holder.b.consumeAppendGenerationIdAsFlow()
        }
        snapshot.a(appendGenerationIdsFlow, LoadType.APPEND)
    }
}
