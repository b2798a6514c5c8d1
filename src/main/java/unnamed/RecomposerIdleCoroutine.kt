package unnamed

import androidx.compose.runtime.Recomposer

// True when the recomposer is in any state past Idle.
suspend fun Recomposer.State.hasPendingWork(): Boolean = (this > Recomposer.State.Idle)
