/*
 * Builds a composable drawing lambda that ignores its two Float arguments, drives a transition
 * from targetState, and passes the vector's root group with per-target overrides to content.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.updateTransition
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.AnimatedImageVector
import androidx.compose.ui.graphics.vector.VectorGroup

/**
 * Overrides are keyed by target name, so a repeated name keeps only its last override.
 */
@Composable
fun animatedVectorContent(
  targetState: Boolean,
  content: @Composable (VectorGroup, Map<String, Any>) -> Unit,
  vector: AnimatedImageVector
): @Composable (Float, Float) -> Unit = { _, _ ->
  val transition = updateTransition(targetState, label = null)
  content(vector.imageVector.root, vector.targets.associate { t -> t.name to t.animator.createVectorOverride(transition, vector.totalDuration) })
}
