/*
 * Orders with first and breaks ties with second. Kind 0 keeps second's order, while any other kind
 * swaps the arguments so that ties sort in reverse. For example, if first ties and second puts a
 * before b, kind 1 puts b first.
 */
package unnamed

internal class ThenComparator(
    private val first: Comparator<Any?>,
    private val second: Comparator<Any?>,
    private val kind: Int
) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val result = first.compare(a, b)
        return when (kind) {
            0 -> {
                if (result == 0) second.compare(a, b) else result
            }
            else -> {
                if (result == 0) second.compare(b, a) else result
            }
        }
    }
}
