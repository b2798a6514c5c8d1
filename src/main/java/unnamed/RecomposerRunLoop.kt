/*
 * Inline wrapper that suspends while the recomposer runs its recompose-and-apply loop.
 */
package unnamed

import androidx.compose.runtime.Recomposer

suspend inline fun runRecomposerLoop(recomposer: Recomposer): Unit =
    recomposer.runRecomposeAndApplyChanges()
