/*
 * Read-only view whose size follows delegate live; get reads delegate at
 * reverseElementIndex(index) and copies nothing.
 */
package unnamed

internal class ReversedListView<T>(val delegate: List<T>) : AbstractList<T>() {

    override val size: Int get() = delegate.size

    override fun get(index: Int): T = delegate[reverseElementIndex(index)]

}
