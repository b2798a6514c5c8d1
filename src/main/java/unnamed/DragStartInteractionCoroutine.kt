/*
 * Starts a new drag: a Start still held in the state is first cancelled on the interaction source,
 * then a fresh Start is emitted and stored so the next call can cancel it.
 */
package unnamed

import androidx.compose.foundation.interaction.DragInteraction.Cancel
import androidx.compose.foundation.interaction.DragInteraction.Start
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class DragStartInteractionCoroutine(
    private val dragState: MutableState<Start?>,
    private val interactionSourceState: State<MutableInteractionSource?>
) {

    suspend fun run() {
        dragState.value?.let { interactionSourceState.value?.emit(Cancel(it)) }
        val start = Start()
        // When the source is null nothing is emitted, but the new Start is still stored below.
        interactionSourceState.value?.emit(start)
        dragState.value = start
    }
}
