/*
 * Holds every argument of an AnimatedVisibility call and replays it from renderContent inside the
 * scope it was given. kind picks the scope type: 0 treats scope as a RowScope and any other value
 * treats it as a ColumnScope. A scope object of the wrong type fails with ClassCastException
 * during composition. The remaining arguments pass through unchanged.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class AnimatedVisibilityContent(
    private val scope: Any,
    private val visible: Boolean,
    private val modifier: Modifier,
    private val enter: EnterTransition,
    private val exit: ExitTransition,
    private val clip: Boolean,
    private val content: @Composable () -> Unit,
    private val kind: Int,
) {

    @Composable
    fun renderContent() {
        when (kind) {
            0 -> {
                var scope = scope as RowScope
                scope.AnimatedVisibility(
                    visible, modifier, enter, exit, clip, content
                )
            }
            else -> {
                var scope = scope as ColumnScope
                scope.AnimatedVisibility(
                    visible, modifier, enter, exit, clip, content
                )
            }
        }
    }
}
