/*
 * An exit transition carrying whatever transition data it is constructed with.
 */
package unnamed

import androidx.compose.animation.ExitTransition
import androidx.compose.animation.TransitionData

class DataExitTransition(override val data: TransitionData) : ExitTransition()
