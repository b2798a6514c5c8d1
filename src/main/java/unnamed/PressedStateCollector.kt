/*
 * Mirrors an interaction source's flow into a snapshot state list, so the list holds exactly the
 * presses still in progress.
 */
package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class PressedStateCollector(
    private val interactionSource: InteractionSource,
    private val pressedInteractions: SnapshotStateList<Interaction>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Set to the scope of the latest invocation before collection begins.
     */
    var scope: CoroutineScope? = null

    override suspend operator fun invoke(scope: CoroutineScope) {
        this.scope = scope
        // Keeps the presses that have not been released or cancelled yet
        interactionSource.interactions.collect(object : FlowCollector<Interaction> {
            // Release and Cancel carry their original Press, so removal drops exactly that entry;
            // other interactions leave the list unchanged.
            override suspend fun emit(value: Interaction) {
                when (value) {
                    is PressInteraction.Press -> pressedInteractions.add(value)
                    is PressInteraction.Release -> pressedInteractions.remove(value.press)
                    is PressInteraction.Cancel -> pressedInteractions.remove(value.press)
                }
            }
        })
    }
}
