/*
 * Folds each collected value into the accumulator in emission order; an empty flow returns initial
 * unchanged.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

suspend fun <T, R> Flow<T>.fold(
    initial: R,
    operation: suspend (acc: R, value: T) -> R
): R {
    var accumulator = initial
    collect { value ->
        accumulator = operation(accumulator, value)
    }
    return accumulator
}
