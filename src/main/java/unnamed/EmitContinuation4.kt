/*
 * Suspends on the owner's emit with a null argument and returns whatever that call returns.
 */
package unnamed

suspend fun EmitContinuation4(owner:TakeFlowCollector): Any?  = owner.emit(null)
