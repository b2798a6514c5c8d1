/*
 * Collects every interaction from the source and hands each to the Compose drag collector built
 * around dragInteractions; run suspends until the interaction flow ends or the coroutine is
 * cancelled.
 */
package unnamed

import androidx.compose.foundation.interaction.`DragInteractionKt$collectIsDraggedAsState$1$invokeSuspend$$inlined$collect$1`
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.snapshots.SnapshotStateList

class IsDraggedCollector(
    val interactionSource: InteractionSource,
    val dragInteractions: SnapshotStateList<Interaction>
) {

    suspend fun run() {

        interactionSource.interactions.collect(`DragInteractionKt$collectIsDraggedAsState$1$invokeSuspend$$inlined$collect$1`(dragInteractions))
    }

}
