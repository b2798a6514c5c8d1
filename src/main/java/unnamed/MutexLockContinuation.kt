/*
 * Calls clearJobIfCurrent with null on the receiving SingleRunnerGuard.
 */
package unnamed

internal suspend fun SingleRunnerGuard.mutexLockContinuation() = clearJobIfCurrent(null)
