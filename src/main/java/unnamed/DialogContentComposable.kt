/*
 * Renders stored composable content by type: type 1 wraps it in DialogLayout with dialog
 * semantics, and any other type calls it directly.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

open class DialogContentComposable(
    @JvmField val state: State<@Composable () -> Unit>,
    @JvmField val type: Int
) {

    @Composable
    fun compose() {
        when (type) {
            0 -> state.value()

            1 -> DialogLayout(modifier = Modifier.semantics(properties = SemanticsLambdas.DIALOG_PROPERTIES)) {
                // Recursing with type 0 emits the bare content inside the layout without wrapping
                // it a second time.
                DialogContentComposable(state, 0).compose()
            }

            else -> state.value()
        }
    }
}
