/*
 * Membership test used as a function value: kind 0 compares the argument as an Int, and every
 * other kind compares the argument as given.
 */
package unnamed

private class CollectionContainsPredicate(
    private val kind: Int,
    private val collection: Collection<Any?>,
) : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean =
        when (kind) {
            // Converts the value to Int before the lookup, so an argument that is not a Number,
            // null included, makes the cast throw.
            0 -> collection.contains((p1 as Number).toInt())
            1 -> collection.contains(p1)
            2 -> collection.contains(p1)
            else -> collection.contains(p1)
        }
}
