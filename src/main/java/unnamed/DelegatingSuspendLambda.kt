/*
 * Calls the given suspend block with both arguments and returns its result.
 */
package unnamed

suspend fun delegatingSuspend(first: Any?, second: Any?, block: suspend (Any?, Any?) -> Any?) = block(first, second)
