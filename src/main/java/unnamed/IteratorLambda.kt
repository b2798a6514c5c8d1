/*
 * A function object that returns an iterator over the wrapped IntArray. kind 0 gives Int values,
 * and any other kind reads the same bits as unsigned, so -1 becomes 4294967295.
 */
package unnamed

import kotlin.collections.unsigned.asUIntArray

class IteratorLambda(private val array: IntArray, private val kind: Int) :() -> Any{
    override fun invoke(): Any {
        return when (kind) {
            0 -> array.iterator()
            else -> array.asUIntArray().iterator()
        }
    }
}
