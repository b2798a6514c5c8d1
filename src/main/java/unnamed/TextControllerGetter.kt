/*
 * On each call it reads the controller's state: kind 0 returns the layout coordinates and any
 * other kind returns the layout result.
 */
package unnamed

import androidx.compose.foundation.text.TextController

class TextControllerGetter(
    private val controller: TextController,
    private val kind: Int,
) : () -> Any? {
    override operator fun invoke(): Any? {
        return when (kind) {
            0 -> controller.state.layoutCoordinates
            else -> controller.state.layoutResult
        }
    }
}
