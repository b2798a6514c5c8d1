/*
 * Suspend predicate that is true only for values above zero, so zero and negatives give false.
 */
package unnamed

internal class PositiveCheckLambda : suspend (Int) -> Boolean {
    override suspend fun invoke(value: Int): Boolean = value > 0
}
