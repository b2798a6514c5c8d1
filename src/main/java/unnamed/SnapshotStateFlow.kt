/*
 * Turns a block that reads Compose snapshot state into a cold flow that reruns the block whenever
 * an applied snapshot change touches state it read, emitting only values that differ. Each run
 * happens in a read-only snapshot whose read observer records every state object read, while an
 * apply observer pushes each applied change set into an unbounded channel.
 */
package unnamed

import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T> SnapshotStateFlow(block: () -> T): Flow<T> = flow {
    val observedSet = mutableSetOf<Any>()
    val observer: (Any) -> Unit = { observedSet += it }
    val notificationChannel = Channel<Set<Any>>(Channel.UNLIMITED)
    // Registered before the first read, so changes applied during or after it queue up in the
    // channel.
    val observerHandle = Snapshot.registerApplyObserver { applied, _ ->
        notificationChannel.offer(applied)
    }
    try {
        val snapshot = Snapshot.takeSnapshot(observer)
        var emitElement = try {
            snapshot.enter(block)
        } finally {
            snapshot.dispose()
        }
        emit(emitElement)
        while (true) {
            var needToEmit = false
            var changedSet: Set<Any>? = notificationChannel.receive()
            // Drain all pending change sets before deciding whether to re-read the block
            do {
                // A change set counts only if it contains an object read by the last run.
                needToEmit = needToEmit || changedSet!!.any { it in observedSet }
                changedSet = notificationChannel.poll()
            } while (changedSet != null)
            if (needToEmit) {
                // Cleared before rerunning, so only reads from the newest run decide later
                // emissions.
                observedSet.clear()
                val newSnapshot = Snapshot.takeSnapshot(observer)
                val newValue = try {
                    newSnapshot.enter(block)
                } finally {
                    newSnapshot.dispose()
                }
                // Values equal by equals are skipped, so a change that leaves the result the same
                // emits nothing.
                if (newValue != emitElement) {
                    emitElement = newValue
                    emit(newValue)
                }
            }
        }
    } finally {
        // Unregisters the apply observer when collection ends through cancellation or an
        // exception.
        observerHandle.dispose()
    }
}
