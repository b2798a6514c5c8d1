/*
 * Returns at once, doing nothing with either argument.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal suspend fun EmptySuspendLambda(scope: CoroutineScope, value: Float) {}
