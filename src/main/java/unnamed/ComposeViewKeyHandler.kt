/*
 * Serves as one function object whose behaviour is picked by kind: kind 0 turns a Compose key
 * event into a focus move and returns whether focus moved, and any other kind runs or posts a
 * command through the view's handler.
 */
package unnamed

import android.os.Looper
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.AndroidComposeView

class ComposeViewKeyHandler(
    val composeView: AndroidComposeView,
    val kind: Int,
) : (Any?) -> Any? {
    override operator fun invoke(p: Any?): Any? =
        when (kind) {
            0 -> {
                val keyEvent = p as KeyEvent
                // Only key-down events move focus, so a key-up always yields false.
                if (keyEvent.type == KeyEventType.KeyDown) {
                    composeView.getFocusDirection(keyEvent)?.let {
                        composeView.focusManager.moveFocus(it)
                        true
                    } ?: false
                } else {
                    false
                }
            }
            else -> {
                offerAtFront(p as () -> Unit)
            }
        }

    // Runs the command right away on the view's looper thread, otherwise posts it to the view's handler.
    fun offerAtFront(command: () -> Unit) {
        val handler = composeView.handler
        // Comparing loopers tells whether the caller is already on the view's thread; with no
        // handler the left side is null.
        if (handler?.looper == Looper.myLooper()) {
            command.invoke()
        } else {
            val handler2 = composeView.handler
            if (handler2 != null) {
                handler2.post(FunctionRunnable(command, 0))
            }
        }
    }
}
