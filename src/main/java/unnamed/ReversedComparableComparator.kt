package unnamed

/**
 * Orders comparable values in descending order.
 */
object ReversedComparableComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)

    /**
     * Reversing descending order gives natural ascending order.
     */
    override fun reversed(): Comparator<Comparable<Any>> = NaturalComparableComparator
}
