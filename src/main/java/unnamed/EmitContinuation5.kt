/*
 * Suspends while emitting null through the undispatched emit collector.
 */
package unnamed

internal suspend fun UndispatchedEmitCollector.emitNull() = emit(null)
