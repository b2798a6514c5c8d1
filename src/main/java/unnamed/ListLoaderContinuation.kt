/*
 * Suspends on the store's addIndexedEvent with a null argument and returns its result.
 */
package unnamed

suspend fun ListLoaderContinuation(owner:EventStore2): Any?  = owner.addIndexedEvent(null)
