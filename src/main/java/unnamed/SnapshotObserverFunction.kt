/*
 * Serves two roles chosen by kind: with kind 0 it builds a new mutable snapshot from an invalid-id
 * set, tied to both observers; with any other kind it hands a state object to the read observer
 * and then the write observer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.snapshots.MutableSnapshot
import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.runtime.snapshots.lock
import androidx.compose.runtime.snapshots.nextSnapshotId

internal class SnapshotObserverFunction : Function1<Any, Any> {

    private val readObserver: (Any) -> Unit
    private val writeObserver: (Any) -> Unit
    private val kind: Int

    constructor(readObserver: (Any) -> Unit, writeObserver: (Any) -> Unit, kind: Int) : super() {
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
        this.kind = kind;
    }

    private fun dispatch(state: Any) {
        readObserver(state);
        writeObserver(state);
    }

    public override fun invoke(value: Any): Any {
        // Kind 0 opens a new mutable snapshot; every other kind forwards the state to both observers.
        when (kind) {
            0 -> {
                val invalid = value as SnapshotIdSet
                // The id is read and bumped under the snapshot lock so concurrent callers here
                // never share an id; for example, nextSnapshotId 7 gives this snapshot 7 and
                // leaves 8.
                val id = synchronized(lock) {
                    val current = nextSnapshotId
                    nextSnapshotId = current + 1
                    current
                }
                return MutableSnapshot(id, invalid, readObserver, writeObserver)
            }
            else -> dispatch(value);
        }
        // Non-zero kinds return Unit.
        return Unit;
    }
}
