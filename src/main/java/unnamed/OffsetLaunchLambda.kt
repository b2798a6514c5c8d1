/*
 * Offset callback that launches a press-interaction coroutine in the given scope, with kind
 * choosing the block type.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OffsetLaunchLambda(
    val scope: CoroutineScope,
    val state: MutableState<Any?>,
    val interactionSource: MutableInteractionSource,
    val kind: Int,
) : Function1<Offset, Unit> {
    fun launchAt(offset: Offset) {
        // Each call builds a fresh block from the state, offset and interaction source. Kinds 0
        // and 1 pick their own block, and every other value picks PressInteractionTask.
        if (kind == 0) scope.launch(block = PressInteractionEffect(state, offset, interactionSource, null, null))
        else if (kind == 1) scope.launch(block = PressInteractionJob(state, offset, interactionSource, null, null))
        else scope.launch(block = PressInteractionTask(state, offset, interactionSource, null, null))
    }

    override fun invoke(offset: Offset) {
        launchAt(offset)
    }
}
