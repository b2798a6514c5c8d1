package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches [StateSyncBlock] for [state] and [otherState] in the given [CoroutineScope].
 */
class StateLaunchBlock(
    val state: MutableState<*>,
    val otherState: State<*>
) : suspend (CoroutineScope) -> Job {

    /**
     * Returns the launched Job without waiting for it. Syncing stops only when the job or its
     * scope is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope): Job = scope.launch(block = StateSyncBlock(state, otherState))
}
