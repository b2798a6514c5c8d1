/*
 * Suspends while the collector's start runs with argument 0.
 */
package unnamed

internal suspend fun startOnce(owner: StartOnceCollector) = owner.start(0)
