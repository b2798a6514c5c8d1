/*
 * Body of a sequence builder that yields a running fold. The fold is seeded with the source's
 * first element, and the operation also receives the index of each later element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package unnamed

import kotlin.collections.throwIndexOverflow

/* Yields the first element, then each result of the operation applied to the running value */
class RunningFoldSequenceLambda<S, T : S>(
    private val source: Sequence<T>,
    private val operation: (index: Int, acc: S, T) -> S
) : suspend SequenceScope<S>.() -> Unit {
    override suspend fun invoke(scope: SequenceScope<S>) {
        val iterator = source.iterator()
        // An empty source yields nothing at all.
        if (!iterator.hasNext()) return
        var accumulator: S = iterator.next()
        scope.yield(accumulator)
        var index = 1
        while (iterator.hasNext()) {
            // index turns negative only after Int overflow, beyond Int.MAX_VALUE elements.
            if (index < 0) throwIndexOverflow()
            // Example: source 1, 2, 3 with a summing operation yields 1, then 3 (index 1), then 6
            // (index 2).
            accumulator = operation(index++, accumulator, iterator.next())
            scope.yield(accumulator)
        }
    }
}
