/*
 * Reads, replacements and removals map view indices through reverseElementIndex, while insertion
 * maps through reversePositionIndex. Size and clear go straight to the delegate, so this view
 * keeps no state of its own and every change writes through to the delegate.
 */
package unnamed

// Mutable view that exposes the delegate list in reverse order.
internal class ReversedMutableList(private val delegate: MutableList<Any?>) : AbstractMutableList<Any?>() {
    override fun add(index: Int, element: Any?) {
        delegate.add(reversePositionIndex(index), element)
    }

    override fun clear() {
        delegate.clear()
    }

    override fun get(index: Int): Any? {
        return delegate[reverseElementIndex(index)]
    }

    override val size: Int
        get() = delegate.size

    override fun removeAt(index: Int): Any? {
        return delegate.removeAt(reverseElementIndex(index))
    }

    override fun set(index: Int, element: Any?): Any? {
        return delegate.set(reverseElementIndex(index), element)
    }

}
