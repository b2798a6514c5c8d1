package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DefaultTransformableState
import androidx.compose.foundation.gestures.TransformScope
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] on the state's transform scope while holding its mutex with [priority].
 */
class TransformMutateBlock(
    val state: DefaultTransformableState,
    val priority: MutatePriority,
    val block: suspend TransformScope.() -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is unused. The mutex cancels a running transform of lower or equal
        // priority, otherwise this call is cancelled.
        state.transformMutex.mutateWith(state.transformScope, priority, TransformGestureBlock(state, block))
    }
}
