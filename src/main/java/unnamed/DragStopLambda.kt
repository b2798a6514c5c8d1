/*
 * Ends a drag in progress by emitting a Stop paired with the stored Start, then clearing it; does
 * nothing if no drag is recorded.
 */
package unnamed

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

suspend fun stopDrag(dragState: MutableState<DragInteraction.Start?>, draggedInteractionState: State<MutableInteractionSource?>) {
    dragState.value?.let { dragCurrent ->
        draggedInteractionState.value?.emit(DragInteraction.Stop(dragCurrent))
        dragState.value = null
    }
}
