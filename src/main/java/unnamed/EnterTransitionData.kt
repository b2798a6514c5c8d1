@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.TransitionData

/**
 * Wrapper exposing a TransitionData as an EnterTransition.
 */
class EnterTransitionData(
    override val data: TransitionData
) : EnterTransition()
