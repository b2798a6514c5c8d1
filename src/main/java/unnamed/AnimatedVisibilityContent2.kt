/*
 * Holds a visibility flag, a modifier, enter and exit transitions, a second flag and composable
 * content, and on each render passes all six unchanged to a single Compose animation call.
 */
package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class AnimatedVisibilityContent2(
    private val visible: Boolean,
    private val modifier: Modifier,
    private val enter: EnterTransition,
    private val exit: ExitTransition,
    private val flag: Boolean,
    private val content: @Composable () -> Unit
) {

    @Composable
    fun render() {
        // Arguments are passed by position, so their order here must stay in step with the
        // callee's parameter order.
        androidx.compose.animation.a(
            visible,
            modifier,
            enter,
            exit,
            flag,
            content
        )
    }
}
