/*
 * Ends an in-progress drag by emitting a Stop interaction paired with its recorded Start, then
 * forgetting that Start.
 */
package unnamed

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** Emits DragInteraction.Stop at most once per active drag */
class DragStopEmitter(
    private val dragStartState: MutableState<DragInteraction.Start?>,
    private val interactionSourceState: State<MutableInteractionSource?>
) {
    suspend fun emitStop() {
        dragStartState.value?.let { start ->
            interactionSourceState.value?.emit(DragInteraction.Stop(start))
            // Cleared even when no interaction source is set, so a repeated call finds null and
            // does nothing.
            dragStartState.value = null
        }
    }
}
