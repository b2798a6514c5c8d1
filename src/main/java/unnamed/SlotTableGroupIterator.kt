/*
 * Iterates the top-level groups of a SlotTable from index up to end, stepping by each group's size
 * so nested groups are skipped.
 */
package unnamed

import androidx.compose.runtime.`GroupIterator$next$1`
import androidx.compose.runtime.SlotTable
import androidx.compose.runtime.groupSize
import java.util.ConcurrentModificationException

internal class SlotTableGroupIterator(
    private val table: SlotTable,
    private var index: Int,
    private val end: Int
) :
    Iterator<Any> {
    /**
     * Compared on every next call, so any edit to the table after construction makes iteration
     * fail fast.
     */
    private val version = table.version
    init {
        if (table.writer) throw ConcurrentModificationException()
    }

    override fun hasNext(): Boolean {
        return index < end
    }

    override fun next(): Any {
        if (table.version != version) throw ConcurrentModificationException()
        val group = index
        // For example, a group at 3 with size 4 moves index to 7.
        index += table.groups.groupSize(group)
        return `GroupIterator$next$1`(this, group)
    }
}
