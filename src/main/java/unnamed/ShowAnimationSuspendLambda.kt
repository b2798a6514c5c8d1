/*
 * Suspending block that calls snapTo(1.0f) on the owner's alpha, jumping it to fully opaque.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ShowAnimationSuspendLambda(val owner: ShowAnimationState) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.alpha.snapTo(1.0f)
    }
}
