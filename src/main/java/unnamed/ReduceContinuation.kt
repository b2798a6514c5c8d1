/*
 * Folds the flow with the operation, starting from its first element; on an empty flow reduce
 * throws NoSuchElementException.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.reduce

suspend fun <S, T : S> ReduceContinuation(flow: Flow<T>, operation: suspend (S, T) -> S): S = flow.reduce(operation)
