/*
 * Suspends while passing a null value to the collector's emit.
 */
package unnamed

suspend fun EmitContinuation6(receiver: DropWhileCollector) = receiver.emit(null)
