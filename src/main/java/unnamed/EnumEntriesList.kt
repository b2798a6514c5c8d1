/*
 * Presents a lazily fetched array of enum constants as a read-only, serializable list, so the
 * provider is first called when a size, element or lookup is needed.
 */
package unnamed

import java.io.Serializable
import kotlin.collections.AbstractList
import kotlin.enums.EnumEntries
import kotlin.enums.EnumEntriesSerializationProxy

class EnumEntriesList(
    val entriesProvider: () -> Array<Enum<*>>,
) : AbstractList<Enum<*>>(), EnumEntries<Enum<*>>, Serializable {

    @Volatile
    var entries: Array<out Enum<*>>? = null

    // Entries are fetched from the provider once and then cached.
    val entriesArray: Array<out Enum<*>>
        get() = entries ?: entriesProvider.invoke().also { entries = it }

    override val size: Int
        get() = entriesArray.size

    override fun get(index: Int): Enum<*> {
        checkElementIndex(index, entriesArray.size)
        return entriesArray[index]
    }

    /**
     * The constant's ordinal is used as its index and the slot is checked to hold that same
     * constant, so a constant of another enum gives -1 without a scan.
     */
    override fun indexOf(element: Enum<*>): Int =
        element.ordinal.takeIf { it in entriesArray.indices && entriesArray[it] == element } ?: -1

    override fun lastIndexOf(element: Enum<*>): Int = indexOf(element)

    override fun contains(element: Enum<*>): Boolean =
        element.ordinal in entriesArray.indices && entriesArray[element.ordinal] == element

    private fun writeReplace(): Any = EnumEntriesSerializationProxy(entriesArray)
}
