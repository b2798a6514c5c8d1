/*
 * Orders values in one of three ways chosen by kind. Kind 0 puts nulls first, kind 1 puts nulls
 * last, and both hand non-null pairs to the delegate comparator. Any other kind compares through
 * an array of selector functions. The delegate is cast only inside compare, so a delegate of the
 * wrong type fails at the first comparison.
 */
package unnamed

class KeyedOrderComparator(
    private val delegate: Any,
    private val kind: Int
) : Comparator<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int {
        return when (kind) {
            0 -> {
                // null sorts before any non-null value
                val comparator = delegate as Comparator<Any?>
                when {
                    // The identity check comes first, so two nulls compare as 0 before the null
                    // branches run.
                    a === b -> 0
                    a == null -> -1
                    b == null -> 1
                    else -> comparator.compare(a, b)
                }
            }

            1 -> {
                // null sorts after any non-null value
                val comparator = delegate as Comparator<Any?>
                when {
                    a === b -> 0
                    a == null -> 1
                    b == null -> -1
                    else -> comparator.compare(a, b)
                }
            }

            else -> {
                // For this branch the delegate must be an array of selectors that map each value
                // to a Comparable.
                val selectors = delegate as Array<(Any?) -> Comparable<*>?>
                compareValuesBySelectors(a, b, selectors)
            }
        }
    }
}
