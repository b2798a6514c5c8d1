/*
 * Keeps paging load states in a LoadStateTracker and publishes a LoadStates snapshot to a
 * StateFlow after every locked update.
 */
package unnamed

import androidx.paging.LoadStates
import androidx.paging.LoadType
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class LoadStatesHolder {

    val lock = ReentrantLock()
    val state = MutableStateFlow<LoadStates>(LoadStates.IDLE)
    val holder = LoadStateTracker()

    // Runs the block under the lock and publishes the resulting load states
    fun <R> updateState(
            block: (LoadStateTracker) -> R
    ): R {
        return with(holder) {
            lock.withLock {
                val result = block.invoke(this)
                // The snapshot is built inside the lock, so each published value matches the
                // tracker right after its block. If block throws, nothing is published.
                state.value = LoadStates(
                        refresh = holder.getLoadState(LoadType.REFRESH),
                        append = holder.getLoadState(LoadType.APPEND),
                        prepend = holder.getLoadState(LoadType.PREPEND),
                )
                result
            }
        }
    }
}
