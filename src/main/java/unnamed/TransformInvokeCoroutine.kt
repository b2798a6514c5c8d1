/*
 * Calls the receiver's block with both arguments and returns its result.
 */
package unnamed

internal suspend fun ExecutorSuspendFunction<Any?, Any?>.transformInvoke(first: Any?, second: Any?) = block(first, second)
