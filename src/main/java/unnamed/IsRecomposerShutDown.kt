/*
 * True only when the Recomposer state equals ShutDown; every other state gives false.
 */
package unnamed

import androidx.compose.runtime.Recomposer

internal fun isRecomposerShutDown(it: Recomposer.State): Boolean = it == Recomposer.State.ShutDown
