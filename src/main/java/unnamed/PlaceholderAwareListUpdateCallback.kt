/*
 * Translates diff callbacks, computed over only the loaded items of two null-padded lists, into
 * callbacks for the full list including placeholders. Every position is shifted by the current
 * count of leading placeholders. Inserts at either end first turn existing placeholders into
 * items, and removals at either end turn items back into placeholders, up to the new list's
 * placeholder counts, using change payloads instead of insert or remove events. Counts update as
 * each callback arrives, so calls must come in the diff's dispatch order.
 */
package unnamed

import androidx.paging.DiffingChangePayload
import androidx.paging.NullPaddedList
import androidx.recyclerview.widget.ListUpdateCallback

internal class PlaceholderAwareListUpdateCallback<T : Any>(private val oldList: NullPaddedList<T>, private val newList: NullPaddedList<T>, private val callback: ListUpdateCallback) : ListUpdateCallback
{
    // Leading placeholders in the list as dispatched so far; starts at the old list's count and
    // shrinks or grows as placeholders convert.
    private var placeholdersBefore: Int
    private var placeholdersAfter: Int
    // Loaded items so far, used to tell whether an insert or removal reaches the end; starts at
    // the old storageCount.
    private var itemCount: Int
    // Per-end state: 1 means untouched, 3 means placeholders became items, and 2 means items
    // became placeholders. Each end converts in only one direction.
    private var lastBeforeState: Int
    private var lastAfterState: Int
    override fun onChanged(position: Int, count: Int, payload: Any?)
    {
        // Diff positions exclude placeholders, so the leading placeholders are added.
        callback.onChanged(position + placeholdersBefore, count, payload)
    }

    override fun onInserted(position: Int, count: Int)
    {
        val inserted: Boolean
        // An insert at or past the last loaded item counts as an append unless this end has
        // already turned items into placeholders.
        if (position >= itemCount && lastAfterState != 2)
        {
            // Example: with 5 trailing placeholders and 3 appended items, those 3 placeholders
            // change to items, placeholdersAfter becomes 2, and nothing is inserted; with 7
            // appended items, all 5 convert and 2 are inserted.
            val placeholderInserts: Int = Math.min(count, placeholdersAfter)
            if (placeholderInserts > 0)
            {
                lastAfterState = 3
                callback.onChanged(
                    placeholdersBefore + position, placeholderInserts,
                    DiffingChangePayload.PLACEHOLDER_TO_ITEM
                )
                placeholdersAfter -= placeholderInserts
            }
            val itemInserts = count - placeholderInserts
            if (itemInserts > 0)
            {
                callback.onInserted(
                    placeholdersBefore + position + placeholderInserts,
                    itemInserts
                )
            }
            inserted = true
        }
        else
        {
            inserted = false
        }
        if (!inserted)
        {
            // Example: with placeholdersBefore 4 and 3 prepended items, positions 1 to 3 (the
            // placeholders next to the first item) change, placeholdersBefore becomes 1, and
            // nothing is inserted.
            val prependItems = position <= 0 && lastBeforeState != 2
            if (prependItems)
            {
                val placeholderInserts: Int = Math.min(count, placeholdersBefore)
                if (placeholderInserts > 0)
                {
                    lastBeforeState = 3
                    callback.onChanged(
                        0 + placeholdersBefore - placeholderInserts, placeholderInserts,
                        DiffingChangePayload.PLACEHOLDER_TO_ITEM
                    )
                    placeholdersBefore -= placeholderInserts
                }
                val itemInserts = count - placeholderInserts
                if (itemInserts > 0)
                {
                    // Extra items go right after the remaining leading placeholders, which here
                    // equals the updated placeholdersBefore.
                    callback.onInserted(0 + placeholdersBefore, itemInserts)
                }
            }
            if (!prependItems)
            {
                // A middle insert, or one at an end already converted the other way, passes
                // through with only the offset added.
                callback.onInserted(placeholdersBefore + position, count)
            }
        }
        // Counts every inserted item, including those that replaced placeholders, since all of
        // them are now loaded.
        itemCount += count
    }

    override fun onMoved(fromPosition: Int, toPosition: Int)
    {
        callback.onMoved(fromPosition + placeholdersBefore, toPosition + placeholdersBefore)
    }

    override fun onRemoved(position: Int, count: Int)
    {
        val removed: Boolean
        // A removal reaching the last loaded item counts as trailing unless this end has already
        // turned placeholders into items.
        if (position + count >= itemCount && lastAfterState != 3)
        {
            // Only as many items become placeholders as the new list has extra trailing
            // placeholders, never a negative number. Example: new list 4 after, current 1,
            // removing 5 gives 3 changes and 2 removals.
            var placeholderChanges: Int = Math.min(newList.placeholdersAfter - placeholdersAfter, count)
            placeholderChanges = placeholderChanges.coerceAtLeast(0)
            val itemRemovals = count - placeholderChanges
            if (placeholderChanges > 0)
            {
                lastAfterState = 2
                callback.onChanged(
                    placeholdersBefore + position, placeholderChanges,
                    DiffingChangePayload.ITEM_TO_PLACEHOLDER
                )
                placeholdersAfter += placeholderChanges
            }
            if (itemRemovals > 0)
            {
                callback.onRemoved(
                    placeholdersBefore + position + placeholderChanges,
                    itemRemovals
                )
            }
            removed = true
        }
        else
        {
            removed = false
        }
        if (!removed)
        {
            val prepend = position <= 0 && lastBeforeState != 3
            if (prepend)
            {
                var placeholderChanges: Int = Math.min(newList.placeholdersBefore - placeholdersBefore, count)
                placeholderChanges = placeholderChanges.coerceAtLeast(0)
                val itemRemovals = count - placeholderChanges
                // Removal comes first here, so the items converted next sit directly after the
                // existing leading placeholders.
                if (itemRemovals > 0)
                {
                    callback.onRemoved(placeholdersBefore + 0, itemRemovals)
                }
                if (placeholderChanges > 0)
                {
                    lastBeforeState = 2
                    callback.onChanged(
                        placeholdersBefore + 0, placeholderChanges,
                        DiffingChangePayload.ITEM_TO_PLACEHOLDER
                    )
                    placeholdersBefore += placeholderChanges
                }
            }
            if (!prepend)
            {
                callback.onRemoved(placeholdersBefore + position, count)
            }
        }
        // Drops by the full count, since items that became placeholders are no longer loaded.
        itemCount -= count
    }

    private companion object {}

    init
    {
        placeholdersBefore = oldList.placeholdersBefore
        placeholdersAfter = oldList.placeholdersAfter
        itemCount = oldList.storageCount
        lastBeforeState = 1
        lastAfterState = 1
    }
}
