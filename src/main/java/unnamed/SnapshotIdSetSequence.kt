/*
 * Yields the ids held in a SnapshotIdSet lazily: first each entry of d, then the set bits of b
 * offset by c, then the set bits of a offset by c + 64.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotIdSet

internal fun SnapshotIdSetSequence(snapshotIds: SnapshotIdSet): Sequence<Int> = sequence {
    snapshotIds.d?.let { for (id in it) yield(id) }
    if (snapshotIds.b != 0L) {
        for (bitNum in 0 until 64) {
            // For example, if bit 3 is set and c is 128, this yields 131.
            if (snapshotIds.b and (1L shl bitNum) != 0L) {
                yield(bitNum + snapshotIds.c)
            }
        }
    }
    if (snapshotIds.a != 0L) {
        for (bitNum in 0 until 64) {
            if (snapshotIds.a and (1L shl bitNum) != 0L) {
                yield(bitNum + snapshotIds.c + 64)
            }
        }
    }
}
