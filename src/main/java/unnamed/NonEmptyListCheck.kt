/*
 * Reports whether the snapshot list currently holds any element, whatever kind is.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList

class NonEmptyListCheck(private val list: SnapshotStateList<*>, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        return list.isNotEmpty()
    }
}
