/*
 * Exposes a Recomposer as RecomposerInfo. Each property is read from the recomposer on every
 * access, so no value is cached.
 */
package unnamed

import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.RecomposerInfo
import kotlinx.coroutines.flow.Flow

class RecomposerInfoWrapper(
   private val recomposer: Recomposer
) : RecomposerInfo {
   override val changeCount: Long
      get() = recomposer.changeCount

   override val hasPendingWork: Boolean
      get() = recomposer.hasPendingWork

   override val state: Flow<Recomposer.State>
      get() = recomposer.state
}
