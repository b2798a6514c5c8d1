/*
 * Mirrors the focus interactions of a source that are still active into a snapshot list, adding
 * each focus as it arrives and removing it once its matching unfocus arrives.
 */
package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Removal uses the Focus object carried by the Unfocus, so the list must still hold that same
 * instance for it to be removed.
 */
public suspend fun collectInteractions(
  interactionSource: InteractionSource,
  interactionList: SnapshotStateList<Interaction>
) {
  // Keeps the focus interactions that have not been released yet.
  interactionSource.interactions.collect { interaction ->
    when (interaction) {
      is FocusInteraction.Focus -> interactionList.add(interaction)
      is FocusInteraction.Unfocus -> interactionList.remove(interaction.focus)
    }
  }
}
